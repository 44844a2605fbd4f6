/*
 * Builds the launcher's screen in code rather than from a layout: a vertical LinearLayout receives
 * one Button per entry through addButton, in the order shown, and then becomes the content view.
 */
package com.zenreria.zdzq.activty;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zenreria.zdzq.adapter.ModelAdapter;

/**
 * The launcher: one button for each screen, opening it through its own entry point.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        addButton(root, "倒计时", v -> DjsActivity.start(this, 25));
        addButton(root, "播放", v -> BoFangActivity.start(this, "sound.wav", "白噪音"));
        // Opens on the first entry of ModelAdapter.TEMPLATES, so that list must keep at least one
        // entry.
        addButton(root, "涂鸦", v -> DoodleActivity.Companion.launch(this, ModelAdapter.TEMPLATES.get(0)));
        setContentView(root);
    }

    private void addButton(LinearLayout root, String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        root.addView(button);
    }
}
