/*
 * Binds the item_djs layout to a ConstraintLayout root, one image view and two text views: inflate
 * creates the tree, and bind looks up bg, tv1 and tv2 in that order, building the instance only
 * when all three exist.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drljxar.xjqzkhjz.dqdqfd.R;
import com.zenreria.zdzq.view.TypefaceTextView;

public final class ItemDjsBinding implements ViewBinding {
  /**
   * Returned by getRoot as the top of the bound tree.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final TypefaceTextView tv1TextView;

  @NonNull
  public final TypefaceTextView tv2TextView;

  private ItemDjsBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView bgImageView,
      @NonNull TypefaceTextView tv1TextView, @NonNull TypefaceTextView tv2TextView) {
    this.rootLayout = rootLayout;
    this.bgImageView = bgImageView;
    this.tv1TextView = tv1TextView;
    this.tv2TextView = tv2TextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemDjsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDjsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the view is added only once, by addView below; attachToParent
    // true with a null parent ends in a NullPointerException from that call.
    View root = inflater.inflate(R.layout.item_djs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDjsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the throw below can report whichever id was not found.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TypefaceTextView tv1TextView = ViewBindings.findChildViewById(rootView, id);
      if (tv1TextView == null) {
        break missingId;
      }

      id = R.id.tv2;
      TypefaceTextView tv2TextView = ViewBindings.findChildViewById(rootView, id);
      if (tv2TextView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type raises ClassCastException.
      return new ItemDjsBinding((ConstraintLayout) rootView, bgImageView, tv1TextView, tv2TextView);
    }
    // Example: if tv1 is absent, id holds R.id.tv1 here, tv2 is never searched, and the exception
    // carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
