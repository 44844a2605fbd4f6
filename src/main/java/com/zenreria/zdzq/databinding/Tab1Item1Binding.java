/*
 * Binds the tab1_item1 layout: inflate creates the tree, and bind finds its single required child,
 * iv1, returning a binding with that image view and the ConstraintLayout root, or throwing when
 * iv1 is absent.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drljxar.xjqzkhjz.dqdqfd.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class Tab1Item1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final QMUIRadiusImageView2 ivImageView;

  private Tab1Item1Binding(@NonNull ConstraintLayout rootLayout,
      @NonNull QMUIRadiusImageView2 ivImageView) {
    this.rootLayout = rootLayout;
    this.ivImageView = ivImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static Tab1Item1Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root stays detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab1Item1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional addView below does, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.tab1_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab1Item1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, id can only be R.id.iv1 when the block is left by break.
      id = R.id.iv1;
      QMUIRadiusImageView2 ivImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageView == null) {
        break missingId;
      }

      return new Tab1Item1Binding((ConstraintLayout) rootView, ivImageView);
    }
    // The message holds the resource name of iv1, found through rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
