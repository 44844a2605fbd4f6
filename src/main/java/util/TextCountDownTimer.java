/*
 * Subclasses still supply onFinish; onTick writes the rounded-up time left, so setTextView must be
 * called before the timer starts.
 */
package util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * A countdown that shows the time left on its text view at each tick, as minutes and two-digit
 * seconds: "25:00", "4:59".
 */
public abstract class TextCountDownTimer extends CountDownTimer {
    private TextView textView;

    public TextCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds up to whole seconds: 4_001 ms gives 5 s and "0:05", and 1_500_000 ms gives 1500 s
        // and "25:00".
        long seconds = (millisUntilFinished + 999) / 1000;
        textView.setText(String.format("%d:%02d", seconds / 60, seconds % 60));
    }
}
