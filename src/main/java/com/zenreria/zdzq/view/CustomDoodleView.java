/*
 * Wraps the doodle library's view and reports strokes to an optional listener from onTouchEvent,
 * only for touches the library handled, so touches it ignores change nothing.
 */
package com.zenreria.zdzq.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;

import cn.hzw.doodle.DoodleView;
import cn.hzw.doodle.IDoodleListener;

/**
 * The doodle view that tells its screen about each stroke: editing while a stroke is drawn, edited
 * once the picture holds a stroke, controls hidden while the finger is down.
 */
public class CustomDoodleView extends DoodleView {
    private OnDoodleStateListener stateListener;

    public interface OnDoodleStateListener {
        void onEditingChanged(boolean editing);

        void onEditedChanged(boolean edited);

        void onHideControls(boolean hide);
    }

    public CustomDoodleView(Context context, Bitmap bitmap, IDoodleListener listener) {
        super(context, bitmap, listener);
    }

    public void setListener(OnDoodleStateListener stateListener) {
        this.stateListener = stateListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The library handles the event first; its return value gates the callbacks below and is
        // passed back unchanged.
        boolean drawing = super.onTouchEvent(event);
        if (drawing && stateListener != null) {
            switch (event.getActionMasked()) {
                // On down, the controls hide before editing is reported as started.
                case MotionEvent.ACTION_DOWN:
                    stateListener.onHideControls(true);
                    stateListener.onEditingChanged(true);
                    break;
                case MotionEvent.ACTION_UP:
                // Cancel is treated like up, so an interrupted stroke still ends editing, marks
                // the picture as edited and brings the controls back.
                case MotionEvent.ACTION_CANCEL:
                    stateListener.onEditingChanged(false);
                    stateListener.onEditedChanged(true);
                    stateListener.onHideControls(false);
                    break;
            }
        }
        return drawing;
    }
}
