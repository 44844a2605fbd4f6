/*
 * Gives each screen its binding, its ButterKnife fields and a fixed start-up order, plus shared
 * helpers: one loading dialog at a time, short tips that close themselves, and a hook that passes
 * permission answers on to PermissionUtils.
 */
package com.zenreria.zdzq.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.lang.reflect.ParameterizedType;

import util.PermissionUtils;

/**
 * Base of every screen: inflates the binding named by the subclass's generic type, binds the
 * ButterKnife fields and runs init(). No ad network is named or reachable here: showAd() goes
 * straight on to onReady(), and showBannerAd() leaves its container empty.
 */
public abstract class AdActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected VB binding;
    protected Context mContext;
    private QMUITipDialog loadingDialog;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Reads the binding type from the generic superclass, so the running class must extend
        // AdActivity directly with a concrete type; a subclass of a subclass has no type argument
        // here, and the cast fails.
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Calls the binding's static inflate(LayoutInflater); any failure to find or run it
            // becomes an IllegalStateException, and the screen is not created.
            binding = (VB) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The content view goes in before ButterKnife.bind, which looks its views up in it; init
        // runs last so that both the binding and the bound fields are ready.
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        init();
    }

    protected void init() {
        initView();
    }

    protected void initView() {
    }

    /**
     * Called once the ad step that showAd() starts has ended.
     */
    protected void onReady() {
    }

    protected void showAd() {
        onReady();
    }

    protected void showBannerAd(FrameLayout container) {
    }

    public void showLoading(String message) {
        // Closing the old dialog first keeps a single loading dialog on screen and referenced.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message).create();
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    protected void showTip(View view, String message) {
        showTip(view, message, QMUITipDialog.Builder.ICON_TYPE_INFO);
    }

    protected void showErrorTip(View view, String message) {
        showTip(view, message, QMUITipDialog.Builder.ICON_TYPE_FAIL);
    }

    private void showTip(View view, String message, int iconType) {
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(this).setIconType(iconType).setTipWord(message).create();
        tipDialog.show();
        // Each tip dismisses itself 1500 ms later through the given view's message queue.
        view.postDelayed(tipDialog::dismiss, 1500);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The pending callback lives in PermissionUtils, so every screen must pass the answer on
        // here for it to be called.
        PermissionUtils.onRequestPermissionsResult(requestCode, grantResults);
    }
}
