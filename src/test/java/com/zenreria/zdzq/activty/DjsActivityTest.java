/*
 * Robolectric tests drive DjsActivity, a countdown shown in tomatoView, and the AddActivity form
 * it opens. They move the paused main looper's clock by hand, so each expected text follows from
 * an exact number of seconds. Each test gets a fresh activity started with "num" set to 1, which
 * the tests expect to show as 1:00. @After destroys that activity unless the test already has. The
 * helpers tap the latest dialog by button text and build an AddActivity from the intent
 * DjsActivity started, whose saved entry the tests read back from rv.
 */
package com.zenreria.zdzq.activty;

import static com.zenreria.zdzq.TestViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.drljxar.xjqzkhjz.dqdqfd.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import util.TextCountDownTimer;

@RunWith(RobolectricTestRunner.class)
public class DjsActivityTest {
    private ActivityController<DjsActivity> controller;
    private DjsActivity djs;

    @Before
    public void startWithOneMinute() {
        controller = Robolectric.buildActivity(DjsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DjsActivity.class).putExtra("num", 1)).setup();
        djs = controller.get();
    }

    @After
    public void leave() {
        // countsDownAndAnnouncesTheEnd destroys the activity itself, so this check keeps its
        // lifecycle from being driven a second time.
        if (!djs.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    private static void idleFor(int seconds) {
        // Work already due runs before the clock moves, and idleFor then runs each delayed task
        // that falls due within the given seconds, so one second after 1:00 the display reads
        // 0:59.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private String shown() {
        return djs.tomatoView.getText().toString();
    }

    private void tapInLatestDialog(String text) {
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
    }

    private void setLength(String minutes) {
        djs.findViewById(R.id.topbar_right_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.qmuiteam.qmui.R.id.qmui_dialog_edit_input)).setText(minutes);
        tapInLatestDialog("确定");
    }

    private void saveInAddScreen(String time, String title) {
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent from the queue, so each call takes the next
        // form started; the idle first lets posted work finish.
        AddActivity add = Robolectric.buildActivity(AddActivity.class, shadowOf(djs).getNextStartedActivity()).setup().get();
        add.et1.setText(time);
        add.et2.setText(title);
        add.tv_save.performClick();
        assertTrue(add.isFinishing());
    }

    @Test
    public void countsDownAndAnnouncesTheEnd() {
        assertEquals("1:00", shown());
        // After 1 second the display is 0:59; 60 more, 61 in all, pass the one-minute end, so the
        // finish dialog is up.
        idleFor(1);
        assertEquals("0:59", shown());
        idleFor(60);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        assertTrue(withText(done.getWindow().getDecorView(), "恭喜您，倒计时完成") != null);
        tapInLatestDialog("确认");
        assertFalse(done.isShowing());
        assertEquals("1:00", shown());

        // Once destroyed, the countdown must stop writing to the view: text set by hand survives
        // three more seconds of looper time.
        controller.pause().stop().destroy();
        djs.tomatoView.setText("left");
        idleFor(3);
        assertEquals("left", shown());
    }

    @Test
    public void editSetsTheLengthAndCancelRestarts() {
        setLength("5");
        assertEquals("5:00", shown());
        idleFor(1);
        assertEquals("4:59", shown());

        // A press while running resets to 5:00, which holds for two seconds while the dialog is
        // open. After 取消, one second gives 4:59 again, so cancel restarts from the full five
        // minutes instead of resuming.
        djs.findViewById(R.id.topbar_right_btn).performClick();
        assertEquals("5:00", shown());
        idleFor(2);
        assertEquals("5:00", shown());
        tapInLatestDialog("取消");
        idleFor(1);
        assertEquals("4:59", shown());
    }

    @Test
    public void emptyLengthShowsAToastAndZeroLeavesItStopped() {
        // An empty entry is refused with a toast and the one-minute length stays; 0 is accepted
        // and shows 0:00, unchanged two seconds later.
        setLength("");
        assertEquals("请输入时长", ShadowToast.getTextOfLatestToast());
        assertEquals("1:00", shown());

        setLength("0");
        idleFor(2);
        assertEquals("0:00", shown());
    }

    @Test
    public void tickShowsMinutesAndPaddedSeconds() {
        TextCountDownTimer timer = new TextCountDownTimer(1, 1) {
            @Override
            public void onFinish() {
            }
        };
        timer.setTextView(djs.tomatoView);
        // 25 × 60 × 1000 = 1,500,000 ms shows as 25:00 and 299,000 ms, 4 min 59 s, as 4:59:
        // minutes are not padded, seconds are padded to two digits.
        timer.onTick(25 * 60 * 1000);
        assertEquals("25:00", shown());
        timer.onTick(299_000);
        assertEquals("4:59", shown());
    }

    @Test
    public void addOpensAnEmptyFormAndSavingAddsARow() {
        djs.qibadd.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // peek leaves the intent queued, so saveInAddScreen below builds a second form from this
        // same intent; no BjEvent extra goes with a new row.
        Intent opened = shadowOf(djs).peekNextStartedActivity();
        assertFalse(opened.hasExtra("BjEvent"));
        AddActivity empty = Robolectric.buildActivity(AddActivity.class, opened).setup().get();
        empty.tv_save.performClick();
        assertEquals("请输入时间", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());
        saveInAddScreen("30", "读书");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, djs.rv.getAdapter().getItemCount());
        assertTrue(withText(djs.rv, "读书") != null);
        assertTrue(withText(djs.rv, "30") != null);
    }

    @Test
    public void tappingARowEditsItInPlace() {
        djs.qibadd.performClick();
        saveInAddScreen("30", "读书");
        djs.qibadd.performClick();
        saveInAddScreen("45", "跑步");
        shadowOf(Looper.getMainLooper()).idle();

        djs.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddActivity add = Robolectric.buildActivity(AddActivity.class, shadowOf(djs).getNextStartedActivity()).setup().get();
        assertEquals("30", add.et1.getText().toString());
        assertEquals("读书", add.et2.getText().toString());
        add.et2.setText("写作");
        add.tv_save.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Editing replaces the row in place: still two rows, the new title first, 跑步 second, the
        // old title gone.
        assertEquals(2, djs.rv.getAdapter().getItemCount());
        assertTrue(withText(djs.rv.getChildAt(0), "写作") != null);
        assertTrue(withText(djs.rv.getChildAt(1), "跑步") != null);
        assertTrue(withText(djs.rv, "读书") == null);
    }
}
