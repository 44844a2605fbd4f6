/*
 * Test helpers: withText searches a view tree depth-first and returns the first TextView whose
 * text equals the string, or null; waitFor polls a condition while draining the main looper.
 */
package com.zenreria.zdzq;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

/**
 * Finds views by their text and waits for work that ends on the main looper.
 */
public final class TestViews {

    public static View withText(View root, String text) {
        // contentEquals compares against any CharSequence, so styled text still matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs up to 500 rounds of idling plus a 10 ms sleep, about five seconds in all, giving
        // other threads time to post their work.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The condition is checked once more after the last round before the test fails.
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
