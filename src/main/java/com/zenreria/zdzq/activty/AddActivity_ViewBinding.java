/*
 * Wires AddActivity's four view fields from an inflated layout and clears them again. The
 * constructor looks up each id under source and stores the typed view in the matching field;
 * unbind later nulls those fields and its own target.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.drljxar.xjqzkhjz.dqdqfd.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AddActivity_ViewBinding implements Unbinder {
    private AddActivity target;

    @UiThread
    public AddActivity_ViewBinding(AddActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is absent under source, so a layout lacking any
        // of these four views fails here, before initView runs.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", QMUIAlphaTextView.class);
        target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
        target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddActivity target = this.target;
        // target is cleared before the fields, so a second unbind call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.topBar = null;
        target.tv_save = null;
        target.et1 = null;
        target.et2 = null;
    }
}
