/*
 * Gives typed access to the views of the fragment_pqz layout: inflate builds the view tree from
 * that resource and passes it to bind, which finds seven required children by id and only then
 * constructs the binding. All references are final and set once by the private constructor, so a
 * caller gets either a complete object or an exception, never a partly filled one.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drljxar.xjqzkhjz.dqdqfd.R;
import com.zenreria.zdzq.view.TypefaceTextView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class FragmentPqzBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object that bind
   * received.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootLayout;

  @NonNull
  public final ImageView bg1ImageView;

  @NonNull
  public final ImageView bgvImageView;

  @NonNull
  public final QMUIAlphaImageButton addButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TypefaceTextView tomatoTextView;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TypefaceTextView tv1TextView;

  private FragmentPqzBinding(@NonNull QMUIWindowInsetLayout2 rootLayout,
      @NonNull ImageView bg1ImageView, @NonNull ImageView bgvImageView,
      @NonNull QMUIAlphaImageButton addButton, @NonNull RecyclerView recyclerView,
      @NonNull TypefaceTextView tomatoTextView, @NonNull QMUITopBarLayout topBar,
      @NonNull TypefaceTextView tv1TextView) {
    this.rootLayout = rootLayout;
    this.bg1ImageView = bg1ImageView;
    this.bgvImageView = bgvImageView;
    this.addButton = addButton;
    this.recyclerView = recyclerView;
    this.tomatoTextView = tomatoTextView;
    this.topBar = topBar;
    this.tv1TextView = tv1TextView;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPqzBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPqzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is left
    // to the next step, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pqz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPqzBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break the variable names the view that was
    // missing.
    int id;
    // Leaving this labelled block by break is the only way to reach the exception below; passing
    // every check returns instead.
    missingId: {
      id = R.id.bg1;
      ImageView bg1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (bg1ImageView == null) {
        break missingId;
      }

      id = R.id.bgv;
      ImageView bgvImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgvImageView == null) {
        break missingId;
      }

      id = R.id.qibadd;
      QMUIAlphaImageButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tomatoView;
      TypefaceTextView tomatoTextView = ViewBindings.findChildViewById(rootView, id);
      if (tomatoTextView == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TypefaceTextView tv1TextView = ViewBindings.findChildViewById(rootView, id);
      if (tv1TextView == null) {
        break missingId;
      }

      // The root must be a QMUIWindowInsetLayout2, otherwise this cast throws ClassCastException.
      return new FragmentPqzBinding((QMUIWindowInsetLayout2) rootView, bg1ImageView, bgvImageView,
          addButton, recyclerView, tomatoTextView, topBar, tv1TextView);
    }
    // Example: a tree with bg1 and bgv but no qibadd breaks at the third check with id equal to
    // R.id.qibadd, so that resource name goes into the message and the later views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
