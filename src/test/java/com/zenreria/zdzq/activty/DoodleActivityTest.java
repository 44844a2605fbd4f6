/*
 * Native-graphics Robolectric tests of DoodleActivity, opened on the first of
 * ModelAdapter.TEMPLATES with storage writing granted. Each test waits for the doodle view to
 * appear as the laid-out first child of holder d, then feeds it synthetic touches. Results are
 * judged three ways: the visibility of the activity's single-letter views, the pixel at the centre
 * of the drawn screen, and exact pixel counts in the one file a save writes.
 */
package com.zenreria.zdzq.activty;

import static com.zenreria.zdzq.TestViews.waitFor;
import static com.zenreria.zdzq.TestViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drljxar.xjqzkhjz.dqdqfd.R;
import com.zenreria.zdzq.App;
import com.zenreria.zdzq.adapter.ModelAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoodleActivityTest {
    /**
     * Expected centre colours of the three templates as drawn; showsCentre compares them with a
     * tolerance, so scaling need not hit them exactly.
     */
    private static final int TEMPLATE1_CENTRE = 0xFFFFB74D;
    private static final int TEMPLATE2_CENTRE = 0xFF81C784;
    private static final int TEMPLATE3_CENTRE = 0xFF64B5F6;
    private DoodleActivity doodle;

    @Before
    public void open() throws InterruptedException {
        // Granted before the activity is built, so the permission is already held when setup
        // creates it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        doodle = Robolectric.buildActivity(DoodleActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DoodleActivity.class).putExtra("type", ModelAdapter.TEMPLATES.get(0))).setup().get();
        // The doodle view is added to holder d after setup and must be laid out before touches or
        // screenshots, since a zero width makes createBitmap throw.
        waitFor(() -> doodleView() != null && doodleView().getWidth() > 0);
    }

    private View view(int id) {
        return doodle.findViewById(id);
    }

    private View doodleView() {
        ViewGroup holder = doodle.findViewById(R.id.d);
        // Null while the holder is still empty, so the wait condition can test it safely.
        return holder.getChildCount() > 0 ? holder.getChildAt(0) : null;
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant; coordinates are in the view's own pixels.
        doodleView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private void stroke(float x0, float y0, float x1, float y1) {
        touch(MotionEvent.ACTION_DOWN, x0, y0);
        touch(MotionEvent.ACTION_MOVE, x1, y1);
        touch(MotionEvent.ACTION_UP, x1, y1);
    }

    /**
     * Whether the centre of the shown picture has the colour, give or take scaling's rounding.
     */
    private boolean showsCentre(int color) {
        Bitmap shot = Bitmap.createBitmap(doodleView().getWidth(), doodleView().getHeight(), Bitmap.Config.ARGB_8888);
        doodleView().draw(new Canvas(shot));
        int shown = shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2);
        // Channel differences are summed and alpha is ignored: off by 3, 4 and 4 gives 11 and
        // passes, 12 or more fails.
        return Math.abs(Color.red(shown) - Color.red(color)) + Math.abs(Color.green(shown) - Color.green(color))
                + Math.abs(Color.blue(shown) - Color.blue(color)) < 12;
    }

    /**
     * Saves through the save button and counts the pixels of the given colour in the saved file.
     */
    private int saveAndCount(int color) throws Exception {
        view(R.id.i).performClick();
        waitFor(doodle::isFinishing);
        assertEquals("保存成功~", ShadowToast.getTextOfLatestToast());
        // Exactly one file must be in the image folder, so each test saves at most once.
        File[] saved = new File(App.getInstance().getImagePath()).listFiles();
        assertEquals(1, saved.length);
        Bitmap picture;
        try (FileInputStream in = new FileInputStream(saved[0])) {
            picture = BitmapFactory.decodeStream(in);
        }
        int count = 0;
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                // Exact match, unlike showsCentre, so anti-aliased edge pixels don't count and a
                // nonzero count needs pixels drawn wholly in the colour.
                count += picture.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    public void strokesHideTheControlsAndAreSaved() throws Exception {
        // The test expects f shown once j is clicked; while a finger is down h, i, e and f are
        // gone, and the up brings them back.
        view(R.id.j).performClick();
        assertEquals(View.VISIBLE, view(R.id.f).getVisibility());
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        for (int id : new int[]{R.id.h, R.id.i, R.id.e, R.id.f}) {
            assertEquals(View.GONE, view(id).getVisibility());
        }
        touch(MotionEvent.ACTION_MOVE, 200, 200);
        touch(MotionEvent.ACTION_UP, 200, 200);
        for (int id : new int[]{R.id.h, R.id.i, R.id.e, R.id.f}) {
            assertEquals(View.VISIBLE, view(id).getVisibility());
        }
        assertTrue(saveAndCount(Color.BLACK) > 0);
    }

    @Test
    public void eraserExcludesTheBrushAndRubsStrokesOut() throws Exception {
        view(R.id.j).performClick();
        stroke(100, 100, 200, 200);
        // After l, j is deselected, f gives way to g, and progress 40 on o is shown as 50 in q.
        view(R.id.l).performClick();
        assertFalse(view(R.id.j).isSelected());
        assertEquals(View.GONE, view(R.id.f).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.g).getVisibility());
        ((SeekBar) view(R.id.o)).setProgress(40);
        assertEquals("50", ((TextView) view(R.id.q)).getText().toString());
        stroke(100, 100, 200, 200);
        // Going over the same path after l clears every black pixel the first stroke left.
        assertEquals(0, saveAndCount(Color.BLACK));
    }

    @Test
    public void withNoToolNothingIsDrawnAndSaveIsRefused() {
        view(R.id.j).performClick();
        // A second click on j leaves no tool: the stroke draws nothing, save brings a dialog
        // instead of finishing, and h still finishes.
        view(R.id.j).performClick();
        stroke(100, 100, 200, 200);
        view(R.id.i).performClick();
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您还未开始绘制！"));
        assertFalse(doodle.isFinishing());
        view(R.id.h).performClick();
        assertTrue(doodle.isFinishing());
    }

    @Test
    public void pickedColourColoursTheSwatchAndThePen() throws Exception {
        view(R.id.m).performClick();
        waitFor(() -> doodle.getSupportFragmentManager().findFragmentByTag("pickerColor") != null);
        Dialog picker = ((DialogFragment) doodle.getSupportFragmentManager().findFragmentByTag("pickerColor")).getDialog();
        assertNotNull(withText(picker.getWindow().getDecorView(), "✓"));
        // The swatches are the ✓ view's siblings; every child's background must be a ColorDrawable
        // or the cast throws, and only the red one is clicked.
        ViewGroup swatches = (ViewGroup) withText(picker.getWindow().getDecorView(), "✓").getParent();
        for (int i = 0; i < swatches.getChildCount(); i++) {
            if (((ColorDrawable) swatches.getChildAt(i).getBackground()).getColor() == Color.RED) {
                swatches.getChildAt(i).performClick();
            }
        }
        // Picking closes the picker, colours m's background and gives later strokes the same
        // colour.
        assertFalse(picker.isShowing());
        assertEquals(Color.RED, ((ColorDrawable) view(R.id.m).getBackground()).getColor());
        view(R.id.j).performClick();
        stroke(100, 100, 200, 200);
        assertTrue(saveAndCount(Color.RED) > 0);
    }

    private void pickTemplate(int position) throws InterruptedException {
        view(R.id.k).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recycler_model) != null);
        RecyclerView templates = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_model);
        // Waiting for position 2's holder means all three rows are bound before one is clicked;
        // positions 0 to 2 go with TEMPLATE1 to TEMPLATE3.
        waitFor(() -> templates.findViewHolderForAdapterPosition(2) != null);
        templates.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void templateSwitchAsksFirstWhenThereAreStrokes() throws InterruptedException {
        assertTrue(showsCentre(TEMPLATE1_CENTRE));
        // With no strokes the switch happens without asking.
        pickTemplate(1);
        waitFor(() -> showsCentre(TEMPLATE2_CENTRE));

        view(R.id.j).performClick();
        stroke(10, 10, 30, 30);
        pickTemplate(2);
        // With a stroke drawn the switch waits for this dialog: 取消 keeps template 2, and a second
        // pick confirmed with 确定 moves to template 3.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(withText(confirm.getWindow().getDecorView(), "当前有正在编辑的，是否确定切换？"));
        withText(confirm.getWindow().getDecorView(), "取消").performClick();
        waitFor(() -> !confirm.isShowing());
        assertTrue(showsCentre(TEMPLATE2_CENTRE));

        pickTemplate(2);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        waitFor(() -> showsCentre(TEMPLATE3_CENTRE));

        view(R.id.k).performClick();
        RecyclerView templates = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_model);
        waitFor(() -> templates.findViewHolderForAdapterPosition(2) != null);
        // v_item shows on row 2, the template now showing, and is gone on row 1.
        assertEquals(View.GONE, templates.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.v_item).getVisibility());
        assertEquals(View.VISIBLE, templates.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.v_item).getVisibility());
    }
}
