/*
 * Plays one audio asset in a looping MediaPlayer and can copy that asset into the public Music
 * folder. start passes the asset path and title as extras; initView reads them, wires the controls
 * and calls prepareMedia, whose prepared callback starts playback, the cover rotation and a
 * ProgressThread that moves the seek bar. The playing flag is shared by that thread, the seek bar
 * listener and onDestroy, which clears it under the activity's lock before releasing the player.
 * The copy to storage runs in onReady behind a permission request.
 */
package com.zenreria.zdzq.activty;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.drljxar.xjqzkhjz.dqdqfd.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityBofangBinding;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import util.PermissionUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class BoFangActivity extends AdActivity<ActivityBofangBinding> {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.img)
    ImageView imgSong;
    @BindView(R.id.seekbar)
    SeekBar seekBar;
    @BindView(R.id.playorpause)
    ImageButton playOrPause;
    @BindView(R.id.progress)
    TextView proTime;
    /**
     * This id comes from the media picker library's R class, not the app's own.
     */
    @BindView(com.doris.media.picker.R.id.total)
    TextView totalTime;
    @BindView(R.id.shezhi)
    ImageView shezhi;
    @BindView(R.id.xiazai)
    ImageView xiazai;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private MediaPlayer mediaPlayer;
    private ObjectAnimator rotateAnimator;
    private String path;
    /**
     * paused drives the play button toggle, while playing keeps ProgressThread looping and is
     * cleared only in onDestroy.
     */
    private boolean paused = false;
    private boolean playing = false;
    private String title;

    //开始播放准备
    private void prepareMedia() {
        // path must already hold an asset path, because openFd reads it from the app's assets;
        // initView sets it before calling this.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayer.reset();
            AssetFileDescriptor afd = getResources().getAssets().openFd(path);
            //资源文件：
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The descriptor can be closed once setDataSource has taken its offset and length,
            // which locate the track inside the packaged assets.
            afd.close();
            // prepareAsync returns at once; everything that needs the track's length waits in the
            // prepared listener.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(mp -> {
                runOnUiThread(() -> {
                    hideLoading();
                    startRotation();
                });
                mediaPlayer.start();
                playOrPause.setImageResource(R.mipmap.bf_stop);
                int duration = mediaPlayer.getDuration();
                // getDuration is in milliseconds, so the bar's range and the positions
                // ProgressThread writes share one unit; a 3 minute track gives a max of 180000.
                seekBar.setMax(duration);
                playing = true;
                new ProgressThread().start();
            });

            mediaPlayer.setLooping(true);
        } catch (Exception e) {
            // A failure to open or read the asset is only printed, and playback never starts.
            e.printStackTrace();
        }

    }

    private void startRotation() {
        //创建旋转动画
        rotateAnimator = ObjectAnimator.ofFloat(imgSong, "rotation", 0f, 360.0f);
        // One turn takes 5000 ms at constant speed; a repeat count of 1000 means 1001 turns in
        // all, about 5005 s or 83 minutes.
        rotateAnimator.setDuration(5000);

        rotateAnimator.setStartDelay(0);
        //匀速动画
        rotateAnimator.setInterpolator(new LinearInterpolator());
        //设置重复次数
        rotateAnimator.setRepeatCount(1000);
        rotateAnimator.start();
    }

    private class PlayPauseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.playorpause:
                    // Pauses only when the player is running and not marked paused; every other
                    // state goes to start and resume.
                    if (mediaPlayer.isPlaying() && !paused) {
                        mediaPlayer.pause();
                        paused = true;
                        playOrPause.setImageResource(R.mipmap.bf_start);
                        rotateAnimator.pause();
                    } else {
                        mediaPlayer.start();
                        paused = false;
                        playOrPause.setImageResource(R.mipmap.bf_stop);
                        rotateAnimator.resume();

                    }
                    break;
            }
        }
    }

    private void bindPlayPause() {
        playOrPause.setOnClickListener(new PlayPauseClickListener());
    }

    // 循环发送SeekBar进度
    class ProgressThread extends Thread {
        @Override
        public void run() {
            super.run();
            // Ends once playing is cleared or the bar reaches its max; it polls with no sleep
            // between reads.
            while (playing && seekBar.getProgress() < seekBar.getMax()) {
                // onDestroy sets playing false under this lock before it releases the player.
                synchronized (BoFangActivity.this) {
                    if (!playing) {
                        break;
                    }
                    int position = mediaPlayer.getCurrentPosition();
                    seekBar.setProgress(position);
                }
            }


        }

    }

    /**
     * initView reads both extras: path names the asset to play and title goes on the top bar.
     */
    public static void start(Context context, String path, String title) {
        Intent intent = new Intent(context, BoFangActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The right-hand button closes the screen and stops the player; release still waits for
        // onDestroy.
        topBar.addRightImageButton(R.mipmap.bf_back, R.id.topbar_right_btn).setOnClickListener((view -> {
            finish();
            mediaPlayer.stop();
        }));
        path = getIntent().getStringExtra("path");
        title = getIntent().getStringExtra("title");
        topBar.setTitle(title);
        bindPlayPause();
        prepareMedia();
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; progress written by ProgressThread also arrives here but
                // just refreshes the time labels.
                if (fromUser) {
                    mediaPlayer.seekTo(BoFangActivity.this.seekBar.getProgress());
                    // Dragging to the very end rewinds to 0 and resets the bar, so the new
                    // thread's progress < max test holds. Each user change starts another
                    // ProgressThread.
                    if (seekBar.getProgress() == seekBar.getMax()) {
                        mediaPlayer.seekTo(0);
                        seekBar.setProgress(0);
                    }
                    playing = true;
                    new ProgressThread().start();
                }
                // Milliseconds are cut to whole seconds; position 75300 and duration 200000 show
                // 01:15 and 03:20.
                int duration = mediaPlayer.getDuration() / 1000;
                int position = mediaPlayer.getCurrentPosition();
                proTime.setText(formatTime(position / 1000));
                totalTime.setText(formatTime(duration));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The download icon only calls showAd; the save itself sits in onReady.
        xiazai.setOnClickListener(v -> {
            showAd();
        });
        showBannerAd(bannerView);
    }

    @Override
    protected void onReady() {
        super.onReady();

        // Posting to proTime's queue defers the loading dialog and permission request until
        // current UI work finishes; both outcomes hide the loading again.
        proTime.post(() -> {
            showLoading("下载中");
            PermissionUtils.request(mContext, "是否授权存储权限，用于文件保存", new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
                    try (InputStream in = getAssets().open(path)) {
                        dir.mkdirs();
                        // The asset keeps its own file name and replaces a same-named file; path
                        // a/b.mp3 becomes Music/b.mp3. An IOException skips the toast but
                        // hideLoading still runs.
                        Files.copy(in, new File(dir, new File(path).getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                        Toast.makeText(mContext, "已保存到" + dir, Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    hideLoading();
                }

                @Override
                public void onDenied() {
                    hideLoading();
                }
            }, "android.permission.MANAGE_EXTERNAL_STORAGE");
        });
    }

    /**
     * Whole seconds become mm:ss, minutes padded only below 10: 5 gives 00:05, 754 gives 12:34,
     * 3725 gives 62:05, and -3 falls in the first branch as 00:-3.
     */
    public String formatTime(int seconds) {
        String timeStr;
        int minute;
        int second;
        if (seconds < 60) {
            second = seconds;
            if (second < 0 || second >= 10) {
                timeStr = "00:" + second;
            } else {
                timeStr = "00:0" + second;
            }
        } else {
            minute = seconds / 60;
            second = seconds % 60;
            if (minute < 10) {
                if (second < 0 || second >= 10)
                    timeStr = "0" + minute + ":" + second;
                else
                    timeStr = "0" + minute + ":0" + second;
            } else {
                if (second < 0 || second >= 10)
                    timeStr = minute + ":" + second;
                else
                    timeStr = minute + ":0" + second;
            }
        }
        return timeStr;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("TAG", "onPause: ");
        // paused is not touched here, so after returning isPlaying is false and the next tap takes
        // the start branch.
        if (mediaPlayer != null) {
            playOrPause.setImageResource(R.mipmap.bf_start);
            mediaPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the ProgressThreads before the player they read is released.
        synchronized (this) {
            playing = false;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
