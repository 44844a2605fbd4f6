/*
 * Only the (Context, AttributeSet) constructor exists, the one that layout inflation calls, so
 * code can't build this view from a context alone.
 */
package com.zenreria.zdzq.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view of the countdown layouts; no font is named for it, so it keeps the default one.
 */
public class TypefaceTextView extends AppCompatTextView {
    public TypefaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
