/*
 * Wires BoFangActivity's nine view fields from an inflated layout and clears them again. The
 * constructor looks up each id under source, checks its type and assigns it to the matching field;
 * unbind nulls its target and then every field.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.drljxar.xjqzkhjz.dqdqfd.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class BoFangActivity_ViewBinding implements Unbinder {
    private BoFangActivity target;

    @UiThread
    public BoFangActivity_ViewBinding(BoFangActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing under source, so every listed view
        // must exist before initView runs.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.imgSong = Utils.findRequiredViewAsType(source, R.id.img, "field 'imgSong'", ImageView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekBar'", SeekBar.class);
        target.playOrPause = Utils.findRequiredViewAsType(source, R.id.playorpause, "field 'playOrPause'", ImageButton.class);
        target.proTime = Utils.findRequiredViewAsType(source, R.id.progress, "field 'proTime'", TextView.class);
        // The id for totalTime comes from the media picker library's R class, yet the layout must
        // still contain it.
        target.totalTime = Utils.findRequiredViewAsType(source, com.doris.media.picker.R.id.total, "field 'totalTime'", TextView.class);
        target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", ImageView.class);
        target.xiazai = Utils.findRequiredViewAsType(source, R.id.xiazai, "field 'xiazai'", ImageView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BoFangActivity target = this.target;
        // target is cleared before the fields, so a second unbind finds null and throws; the
        // activity must not use these fields after unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.topBar = null;

        target.imgSong = null;
        target.seekBar = null;
        target.playOrPause = null;
        target.proTime = null;
        target.totalTime = null;
        target.shezhi = null;
        target.xiazai = null;
        target.bannerView = null;
    }
}
