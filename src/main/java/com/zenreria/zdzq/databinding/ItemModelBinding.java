/*
 * Binds the item_model layout, a FrameLayout root holding iv_item and v_item: inflate creates the
 * tree, and bind finds both children by id before building the instance, or throws for the first
 * one that is absent.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drljxar.xjqzkhjz.dqdqfd.R;

public final class ItemModelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ImageView ivItemImageView;

  /**
   * Typed only as View, so bind accepts any view class that carries the v_item id.
   */
  @NonNull
  public final View vItemView;

  private ItemModelBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView ivItemImageView,
      @NonNull View vItemView) {
    this.rootLayout = rootLayout;
    this.ivItemImageView = ivItemImageView;
    this.vItemView = vItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree whose root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching happens only in the branch below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item;
      ImageView ivItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImageView == null) {
        break missingId;
      }

      id = R.id.v_item;
      View vItemView = ViewBindings.findChildViewById(rootView, id);
      if (vItemView == null) {
        break missingId;
      }

      return new ItemModelBinding((FrameLayout) rootView, ivItemImageView, vItemView);
    }
    // If iv_item is found and v_item is not, id still holds R.id.v_item, whose resource name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
