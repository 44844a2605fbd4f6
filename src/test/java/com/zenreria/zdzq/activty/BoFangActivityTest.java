/*
 * Drives the player screen under Robolectric with a shadow MediaPlayer. Set-up starts the screen
 * with a path and a title; each test then works the buttons, the seek bar and the permission flow,
 * and reads the player state, the icon resource and the texts.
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
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;

import com.drljxar.xjqzkhjz.dqdqfd.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BoFangActivityTest {
    private ActivityController<BoFangActivity> controller;
    private BoFangActivity player;

    @Before
    public void play() {
        // Frames run only as the test moves the clock: else idling plays the cover's 83-minute spin.
        ShadowChoreographer.setPaused(true);
        // Every data source reports a length of 185_000 ms and prepares with no delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(185_000, 0));
        // Any call in a state that a device refuses fails the player's set-up, even one that it catches.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
        controller = Robolectric.buildActivity(BoFangActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BoFangActivity.class).putExtra("path", "sound.wav").putExtra("title", "白噪音")).setup();
        player = controller.get();
        // From here on, a call in a refused state behaves as it would on a device instead of
        // failing the test.
        shadowOf(mediaPlayer()).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // Runs the work the screen posted during set-up, over 100 ms of main-looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Ends the screen's ProgressThread, which copies the position into the bar as long as playing
     * is true.
     */
    @After
    public void stopProgressThread() throws InterruptedException {
        ReflectionHelpers.setField(player, "playing", false);
        // Gives the thread time to see the flag and leave its loop.
        Thread.sleep(20);
    }

    private MediaPlayer mediaPlayer() {
        return ReflectionHelpers.getField(player, "mediaPlayer");
    }

    /**
     * Names the icon by the resource it was made from, such as R.mipmap.bf_stop while playing.
     */
    private int image() {
        return shadowOf(player.playOrPause.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playsOnALoopWithItsTitleLengthAndSpinningCover() throws Exception {
        assertEquals("白噪音", player.topBar.getTopBar().getTitle().toString());
        assertTrue(mediaPlayer().isPlaying());
        assertTrue(mediaPlayer().isLooping());
        // The bar's max is the length in milliseconds, 185_000, and the total text shows it as 185
        // s, "03:05".
        assertEquals(185_000, player.seekBar.getMax());
        assertEquals(R.mipmap.bf_stop, image());
        // The 65 s move turns the cover; the progress text comes from the screen's other thread,
        // so it is polled with waitFor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        assertTrue(player.imgSong.getRotation() > 0);
        waitFor(() -> "01:05".contentEquals(player.proTime.getText()));
        assertEquals("03:05", player.totalTime.getText().toString());

        // Stopped first so that the thread can't write the old position back over the seek.
        stopProgressThread();
        player.seekBar.setProgress(120_000);
        // setProgress alone reports fromUser as false, so the listener is called again as a user
        // drag would call it.
        shadowOf(player.seekBar).getOnSeekBarChangeListener().onProgressChanged(player.seekBar, 120_000, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(120_000, mediaPlayer().getCurrentPosition());

        // Closing through the right top-bar button finishes the screen and stops the player; only
        // destroy then releases it, which takes it to END.
        player.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(player.isFinishing());
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(mediaPlayer()).getState());
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mediaPlayer()).getState());
    }

    @Test
    public void playOrPauseTogglesAndLeavingPauses() {
        player.playOrPause.performClick();
        assertFalse(mediaPlayer().isPlaying());
        assertEquals(R.mipmap.bf_start, image());
        player.playOrPause.performClick();
        assertTrue(mediaPlayer().isPlaying());
        assertEquals(R.mipmap.bf_stop, image());

        // Leaving the screen pauses playback and swaps the icon back to bf_start.
        controller.pause();
        assertFalse(mediaPlayer().isPlaying());
        assertEquals(R.mipmap.bf_start, image());
    }

    @Test
    public void downloadWithPermissionCopiesTheSound() {
        // With the permission granted, PermissionUtils calls back at once, and the copy happens
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        player.xiazai.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "sound.wav");
        // The copy is checked by its byte count, and the loading dialog must be closed afterwards.
        assertEquals(32_044, saved.length());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已保存到"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void deniedDownloadClosesTheLoading() {
        player.xiazai.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertNotNull(withText(loading.getWindow().getDecorView(), "下载中"));
        assertEquals("是否授权存储权限，用于文件保存", ShadowToast.getTextOfLatestToast());
        // The request code the screen used is read back, so the answer reaches PermissionUtils
        // under its own code.
        int requestCode = shadowOf(player).getLastRequestedPermission().requestCode;
        player.onRequestPermissionsResult(requestCode, new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(loading.isShowing());
        // Denial dismisses the loading dialog and writes no file.
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "sound.wav").exists());
    }

    @Test
    public void formatTimePadsMinutesAndSeconds() {
        // Takes seconds and gives zero-padded minutes and seconds; minutes past 99 just grow, so
        // 6000 s gives "100:00".
        assertEquals("00:05", player.formatTime(5));
        assertEquals("01:05", player.formatTime(65));
        assertEquals("10:00", player.formatTime(600));
        assertEquals("100:00", player.formatTime(6000));
    }
}
