/*
 * Builds its dialog in code: onCreateDialog lays out one equal-width TextView per entry of COLORS.
 * The chained setters must run before the dialog is shown, because the tick and the click handler
 * read their values then.
 */
package com.zenreria.zdzq.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;

/**
 * A row of colour swatches with the current colour ticked; a pick hands its colour to the listener
 * and closes the dialog.
 */
public class ColorPickerDialog extends DialogFragment {
    private static final int[] COLORS = {Color.BLACK, Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE};
    /**
     * Starts at 0, which equals none of the opaque swatch colours, so no swatch is ticked until
     * setColor is called.
     */
    private int color;
    private OnColorPickListener onColorPickListener;

    public interface OnColorPickListener {
        void onColorPick(int color);
    }

    public ColorPickerDialog setColor(int color) {
        this.color = color;
        return this;
    }

    public ColorPickerDialog setOnColorPickListener(OnColorPickListener onColorPickListener) {
        this.onColorPickListener = onColorPickListener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout row = new LinearLayout(requireContext());
        for (int swatchColor : COLORS) {
            TextView swatch = new TextView(requireContext());
            swatch.setBackgroundColor(swatchColor);
            swatch.setGravity(Gravity.CENTER);
            // An exact int match, so a colour that differs in alpha or in a single bit gets no
            // tick.
            swatch.setText(swatchColor == color ? "✓" : "");
            // A luminance above 0.5 picks a black tick, so white, yellow and green get black,
            // while black, red and blue get white.
            swatch.setTextColor(ColorUtils.calculateLuminance(swatchColor) > 0.5 ? Color.BLACK : Color.WHITE);
            swatch.setOnClickListener(v -> {
                if (onColorPickListener != null) {
                    onColorPickListener.onColorPick(swatchColor);
                }
                // Dismisses even when no listener is set.
                dismiss();
            });
            // Width 0 with weight 1 splits the row evenly among the six swatches, each 120 px
            // high.
            row.addView(swatch, new LinearLayout.LayoutParams(0, 120, 1));
        }
        return new AlertDialog.Builder(requireContext()).setTitle("选择颜色").setView(row).create();
    }
}
