/*
 * Starts whatever activity the manifest marks as launcher, found through the package manager's
 * launch intent rather than a named class, and checks its screen. One test renders the laid-out
 * window into target/screen.png. The other clicks the three children of the content root in turn
 * and reads the intent each one started.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    private static Activity startLauncher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Null when the manifest has no launcher activity; the next line then throws
        // NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    /**
     * The start (README): the manifest's launcher activity, drawn into target/screen.png.
     */
    @Test
    public void start() throws Exception {
        View screen = startLauncher().getWindow().getDecorView();
        // The decor view needs a size from setup; a zero size makes createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and FileOutputStream throws
        // FileNotFoundException if target does not exist there.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality of 100 is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void buttonsOpenTheScreensWithTheirExtras() throws Exception {
        Activity main = startLauncher();
        ViewGroup buttons = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(3, buttons.getChildCount());

        buttons.getChildAt(0).performClick();
        // getNextStartedActivity removes each intent as it is read, so every click is checked
        // against its own start.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(DjsActivity.class.getName(), started.getComponent().getClassName());
        // 0 is the default, so a missing extra fails too.
        assertEquals(25, started.getIntExtra("num", 0));

        buttons.getChildAt(1).performClick();
        started = shadowOf(main).getNextStartedActivity();
        assertEquals(BoFangActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("sound.wav", started.getStringExtra("path"));
        assertEquals("白噪音", started.getStringExtra("title"));

        buttons.getChildAt(2).performClick();
        started = shadowOf(main).getNextStartedActivity();
        assertEquals(DoodleActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("file:///android_asset/template1.png", started.getStringExtra("type"));
    }
}
