/*
 * Binds activity_doodle for the drawing screen: inflate builds the layout, and bind walks fourteen
 * child ids from d to q in that order, building the binding around the FrameLayout root only if
 * all of them resolve.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drljxar.xjqzkhjz.dqdqfd.R;

/**
 * Views of activity_doodle, named by what they hold. Bind either fills every field or throws.
 */
public final class ActivityDoodleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Comes from id d; the lookups below go id by id, in the order these fields are declared.
   */
  @NonNull
  public final FrameLayout doodleContainer;

  /**
   * Ids e through g give the three LinearLayouts: toolBar, brushSizePanel and eraserSizePanel.
   */
  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final LinearLayout brushSizePanel;

  @NonNull
  public final LinearLayout eraserSizePanel;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final ImageView brushButton;

  @NonNull
  public final TextView templateButton;

  @NonNull
  public final ImageView eraserButton;

  /**
   * Kept as a plain View, so any view class is accepted under id m and its cast can't fail.
   */
  @NonNull
  public final View colorButton;

  /**
   * The two SeekBars come from ids n and o, and the two size labels from p and q.
   */
  @NonNull
  public final SeekBar brushSizeSeekBar;

  @NonNull
  public final SeekBar eraserSizeSeekBar;

  @NonNull
  public final TextView brushSizeText;

  @NonNull
  public final TextView eraserSizeText;

  /**
   * This constructor is private; bind calls it only once every lookup has returned a view.
   */
  private ActivityDoodleBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout doodleContainer, @NonNull LinearLayout toolBar,
      @NonNull LinearLayout brushSizePanel, @NonNull LinearLayout eraserSizePanel,
      @NonNull TextView backButton, @NonNull TextView saveButton, @NonNull ImageView brushButton,
      @NonNull TextView templateButton, @NonNull ImageView eraserButton, @NonNull View colorButton,
      @NonNull SeekBar brushSizeSeekBar, @NonNull SeekBar eraserSizeSeekBar,
      @NonNull TextView brushSizeText, @NonNull TextView eraserSizeText) {
    this.rootLayout = rootLayout;
    this.doodleContainer = doodleContainer;
    this.toolBar = toolBar;
    this.brushSizePanel = brushSizePanel;
    this.eraserSizePanel = eraserSizePanel;
    this.backButton = backButton;
    this.saveButton = saveButton;
    this.brushButton = brushButton;
    this.templateButton = templateButton;
    this.eraserButton = eraserButton;
    this.colorButton = colorButton;
    this.brushSizeSeekBar = brushSizeSeekBar;
    this.eraserSizeSeekBar = eraserSizeSeekBar;
    this.brushSizeText = brushSizeText;
    this.eraserSizeText = eraserSizeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root that bind cast to FrameLayout; AdActivity makes it the content view.
    return rootLayout;
  }

  @NonNull
  public static ActivityDoodleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoodleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the bare root; a given parent is only joined
    // afterwards.
    View root = inflater.inflate(R.layout.activity_doodle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind returns, so inflating a layout that lacks any of the ids throws here
    // too.
    return bind(root);
  }

  @NonNull
  public static ActivityDoodleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id on the view that was missing;
      // for example, with every view present but h, the search stops after g, and the message
      // names h.
      id = R.id.d;
      FrameLayout doodleContainer = ViewBindings.findChildViewById(rootView, id);
      if (doodleContainer == null) {
        break missingId;
      }

      id = R.id.e;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.f;
      LinearLayout brushSizePanel = ViewBindings.findChildViewById(rootView, id);
      if (brushSizePanel == null) {
        break missingId;
      }

      id = R.id.g;
      LinearLayout eraserSizePanel = ViewBindings.findChildViewById(rootView, id);
      if (eraserSizePanel == null) {
        break missingId;
      }

      id = R.id.h;
      // The generic lookup is cast by this assignment, so a view under h that isn't a TextView
      // throws ClassCastException instead of breaking out.
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.i;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.j;
      ImageView brushButton = ViewBindings.findChildViewById(rootView, id);
      if (brushButton == null) {
        break missingId;
      }

      id = R.id.k;
      TextView templateButton = ViewBindings.findChildViewById(rootView, id);
      if (templateButton == null) {
        break missingId;
      }

      id = R.id.l;
      ImageView eraserButton = ViewBindings.findChildViewById(rootView, id);
      if (eraserButton == null) {
        break missingId;
      }

      id = R.id.m;
      View colorButton = ViewBindings.findChildViewById(rootView, id);
      if (colorButton == null) {
        break missingId;
      }

      id = R.id.n;
      SeekBar brushSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (brushSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.o;
      SeekBar eraserSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (eraserSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.p;
      TextView brushSizeText = ViewBindings.findChildViewById(rootView, id);
      if (brushSizeText == null) {
        break missingId;
      }

      id = R.id.q;
      TextView eraserSizeText = ViewBindings.findChildViewById(rootView, id);
      if (eraserSizeText == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups; the root must itself be a FrameLayout, or this
      // cast throws.
      return new ActivityDoodleBinding((FrameLayout) rootView, doodleContainer, toolBar,
          brushSizePanel, eraserSizePanel, backButton, saveButton, brushButton, templateButton,
          eraserButton, colorButton, brushSizeSeekBar, eraserSizeSeekBar, brushSizeText,
          eraserSizeText);
    }
    // The resource name of the first missing id, such as R.id.h above, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
