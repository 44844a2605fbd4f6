/*
 * Wires DjsActivity's four view fields from an inflated layout and clears them again. The
 * constructor finds each id under source, checks its type and assigns it, throwing when one is
 * missing; unbind nulls the target and each field.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.drljxar.xjqzkhjz.dqdqfd.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class DjsActivity_ViewBinding implements Unbinder {
    private DjsActivity target;

    @UiThread
    public DjsActivity_ViewBinding(DjsActivity target, View source) {
        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.tomatoView = Utils.findRequiredViewAsType(source, R.id.tomatoView, "field 'tomatoView'", TextView.class);
        target.qibadd = Utils.findRequiredViewAsType(source, R.id.qibadd, "field 'qibadd'", QMUIAlphaImageButton.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DjsActivity target = this.target;
        // target is cleared first, so a second unbind call finds null and throws instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.topBar = null;
        target.tomatoView = null;
        target.qibadd = null;
        target.rv = null;
    }
}
