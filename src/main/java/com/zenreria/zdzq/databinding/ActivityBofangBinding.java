/*
 * Binds activity_bofang for the player screen: inflate builds the layout and passes its root to
 * bind, which looks up each child view in a fixed order, from topbar to bannerView, and only then
 * calls the private constructor.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drljxar.xjqzkhjz.dqdqfd.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Views of activity_bofang. Bind either fills all nine fields or throws.
 */
public final class ActivityBofangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageButton playOrPauseButton;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final ImageView shezhiImageView;

  @NonNull
  public final ImageView xiazaiImageView;

  /**
   * Its type matches the FrameLayout parameter of showBannerAd.
   */
  @NonNull
  public final FrameLayout bannerView;

  /**
   * This constructor is private, and bind is its only caller, after each lookup has succeeded, so
   * none of the fields is null.
   */
  private ActivityBofangBinding(@NonNull LinearLayout rootLayout, @NonNull QMUITopBarLayout topBar,
      @NonNull ImageView coverImageView, @NonNull SeekBar seekBar,
      @NonNull ImageButton playOrPauseButton, @NonNull TextView progressTextView,
      @NonNull TextView totalTextView, @NonNull ImageView shezhiImageView,
      @NonNull ImageView xiazaiImageView, @NonNull FrameLayout bannerView) {
    this.rootLayout = rootLayout;
    this.topBar = topBar;
    this.coverImageView = coverImageView;
    this.seekBar = seekBar;
    this.playOrPauseButton = playOrPauseButton;
    this.progressTextView = progressTextView;
    this.totalTextView = totalTextView;
    this.shezhiImageView = shezhiImageView;
    this.xiazaiImageView = xiazaiImageView;
    this.bannerView = bannerView;
  }

  /**
   * Returns the inflated root, which bind cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityBofangBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBofangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so bind sees the same root whether or not the view is
    // added.
    View root = inflater.inflate(R.layout.activity_bofang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBofangBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, the break jumps past the return with id still holding that view's id; for
    // example, if seekbar is absent, topbar and img were found, id equals R.id.seekbar, and the
    // later six are never looked up.
    missingId: {
      id = R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.img;
      // findChildViewById is generic, so this assignment casts; a view of another class under this
      // id throws ClassCastException rather than breaking out.
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.playorpause;
      ImageButton playOrPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playOrPauseButton == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.total;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      id = R.id.shezhi;
      ImageView shezhiImageView = ViewBindings.findChildViewById(rootView, id);
      if (shezhiImageView == null) {
        break missingId;
      }

      id = R.id.xiazai;
      ImageView xiazaiImageView = ViewBindings.findChildViewById(rootView, id);
      if (xiazaiImageView == null) {
        break missingId;
      }

      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // This casts the root itself, so a layout whose root isn't a LinearLayout fails here even
      // after all nine lookups have passed.
      return new ActivityBofangBinding((LinearLayout) rootView, topBar, coverImageView, seekBar,
          playOrPauseButton, progressTextView, totalTextView, shezhiImageView, xiazaiImageView,
          bannerView);
    }
    // getResourceName gives the full package:type/name of the first missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
