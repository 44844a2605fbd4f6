/*
 * Binds activity_add: inflate builds the layout and hands its root to bind, which looks up the top
 * bar, the save text and the two edit texts in order, then wraps them together with the root.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drljxar.xjqzkhjz.dqdqfd.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Views of activity_add. Bind either fills all four fields or throws.
 */
public final class ActivityAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final QMUIAlphaTextView saveTextView;

  @NonNull
  public final EditText et1EditText;

  @NonNull
  public final EditText et2EditText;

  /**
   * This constructor is private, so an instance only comes out of bind, after every view has been
   * found.
   */
  private ActivityAddBinding(@NonNull LinearLayout rootLayout, @NonNull QMUITopBarLayout topBar,
      @NonNull QMUIAlphaTextView saveTextView, @NonNull EditText et1EditText,
      @NonNull EditText et2EditText) {
    this.rootLayout = rootLayout;
    this.topBar = topBar;
    this.saveTextView = saveTextView;
    this.et1EditText = et1EditText;
    this.et2EditText = et2EditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the parent only lends layout params; attaching
    // happens by hand afterwards.
    View root = inflater.inflate(R.layout.activity_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block ends early at the first view not found and leaves id on that view, so the
    // message names the first missing one; for example, with tv_save gone, id stays at tv_save and
    // et1 is never looked up.
    missingId: {
      id = R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      QMUIAlphaTextView saveTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveTextView == null) {
        break missingId;
      }

      id = R.id.et1;
      EditText et1EditText = ViewBindings.findChildViewById(rootView, id);
      if (et1EditText == null) {
        break missingId;
      }

      id = R.id.et2;
      EditText et2EditText = ViewBindings.findChildViewById(rootView, id);
      if (et2EditText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAddBinding((LinearLayout) rootView, topBar, saveTextView, et1EditText,
          et2EditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up as a NullPointerException, never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
