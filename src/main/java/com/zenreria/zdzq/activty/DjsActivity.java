/*
 * Runs a countdown shown in tomatoView and keeps a list of BjEvent items. The length in minutes
 * comes from the "num" extra (60 if absent) or the edit dialog, and startTimer and stopTimer start
 * and reset it. The add button and list taps record clickAction and call showAd; onReady then
 * opens AddActivity blank or with the tapped item, and the saved event returns through EventBus to
 * onBjEvent, which appends it or replaces the item at editIndex.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drljxar.xjqzkhjz.dqdqfd.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.DjsAdapter;
import com.zenreria.zdzq.databinding.FragmentPqzBinding;
import com.zenreria.zdzq.entity.BjEvent;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.Timer;
import java.util.TimerTask;

import util.TextCountDownTimer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DjsActivity extends AdActivity<FragmentPqzBinding> {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tomatoView)
    TextView tomatoView;
    @BindView(R.id.qibadd)
    QMUIAlphaImageButton qibadd;
    @BindView(R.id.rv)
    RecyclerView rv;
    private boolean running = false;
    private TextCountDownTimer countDown;
    //定时器
    private Timer timer = new Timer();
    private Handler handler;
    private TimerTask timerTask;
    private DjsAdapter adapter;
    /**
     * Position of the last tapped item, used both to open AddActivity and to replace the item on
     * return; -1 until a tap.
     */
    private int editIndex = -1;
    /**
     * 0 means add, 1 means edit; onReady does nothing for -1.
     */
    private int clickAction = -1;
    /**
     * The default 25 is shown only briefly in initView before the extra overwrites it.
     */
    private int minutes = 25;

    public static void start(Context context, int num) {
        Intent intent = new Intent(context, DjsActivity.class);
        intent.putExtra("num", num);
        context.startActivity(intent);
    }

    /**
     * 倒计时控件的实现
     */
    private void startTimer() {
        // A java.util.Timer cannot be scheduled again after cancel, so each start builds a new
        // one.
        timer = new Timer();
        // Length in milliseconds, ticking every 1000 ms; 25 minutes gives 1500000.
        countDown = new TextCountDownTimer(minutes * 60 * 1000, 1000) {
            @Override
            public void onFinish() {

                // Back and outside taps cannot close this dialog; its confirm button calls
                // stopTimer, which resets the display to the full length.
                new QMUIDialog.MessageDialogBuilder(mContext)
                        .setTitle("提示")
                        .setMessage("恭喜您，倒计时完成")
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .addAction("确认", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                stopTimer();
                            }
                        }).show();
            }
        };

        handler = new Handler() {

            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
            }
        };
        // The task posts a message with what 1 to handler every 1000 ms, starting 2000 ms after
        // scheduling; handleMessage only defers to Handler's default.
        timerTask = new TimerTask() {

            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        countDown.setTextView(tomatoView);
        countDown.start();
        timer.schedule(timerTask, 2000, 1000);
    }

    private void stopTimer() {
        // Both null checks let stopTimer run before any start and twice in a row, as from the
        // finish dialog and onDestroy.
        if (countDown != null) {
            countDown.cancel();
        }
        //倒计时的在这里也停止；
        if (timer != null) {//把 timer置空掉呀
            timer.cancel();
            timer = null;
        }
        // Shows the full length again, so 45 minutes reads 45:00.
        tomatoView.setText(String.valueOf(minutes) + ":00");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBjEvent(BjEvent meEvent) {
        // Edit replaces the item at editIndex by removing and reinserting at the same position; a
        // new event is appended at the end.
        if (meEvent.isedit) {
            adapter.removeAt(editIndex);
            adapter.addData(editIndex, meEvent);
        } else {
            adapter.addData(meEvent);
        }
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy; onBjEvent runs on the main thread.
        EventBus.getDefault().register(this);
        topBar.addLeftBackImageButton().setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }));
        topBar.addRightTextButton("编辑", R.id.topbar_right_btn).setOnClickListener((v) -> {
            // The countdown stays stopped while the dialog is open; cancel restarts it at the full
            // value of minutes.
            stopTimer();
            QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(mContext);
            builder.setTitle("倒计时").setPlaceholder("在此输入倒计时时长(分钟)").setInputType(InputType.TYPE_CLASS_NUMBER)
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            startTimer();
                        }
                    }).addAction("确定", new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    CharSequence text = builder.getEditText().getText();
                    if (text != null && text.length() > 0) {
                        // parseInt throws on non-numeric text. A value of 0 is shown but leaves
                        // the countdown stopped; empty input shows a toast and, as cancel does,
                        // restarts the old value.
                        minutes = Integer.parseInt(text.toString());
                        tomatoView.setText(String.valueOf(minutes) + ":00");
                        if (minutes != 0) {
                            startTimer();
                        }
                        qibadd.setOnClickListener((v) -> {
                            clickAction = 0;
                            showAd();
                        });

                    } else {
                        Toast.makeText(getApplicationContext(), "请输入时长", Toast.LENGTH_SHORT).show();
                        startTimer();
                    }
                    dialog.dismiss();

                }
            }).show();
        });
        tomatoView.setText(String.valueOf(minutes) + ":00");
        // The extra overrides the default; num 0 shows 0:00 and leaves the countdown stopped.
        minutes = getIntent().getIntExtra("num", 60);
        tomatoView.setText(String.valueOf(minutes) + ":00");
        if (minutes != 0) {
            startTimer();
        }
        qibadd.setOnClickListener((v) -> {
            clickAction = 0;
            showAd();
        });
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DjsAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The action and position are stored before showAd, and onReady reads them.
                clickAction = 1;
                editIndex = position;
                showAd();
            }
        });
    }


    @Override
    protected void onReady() {
        super.onReady();
        // Case 0 opens AddActivity without an extra, so its event is appended; case 1 passes the
        // tapped item, so AddActivity sends it back marked as an edit.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                switch (clickAction) {
                    case 0:
                        startActivity(new Intent(mContext, AddActivity.class));
                        break;
                    case 1:
                        AddActivity.start(mContext, adapter.getItem(editIndex));
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The countdown and timer are cancelled before unregistering from EventBus.
        stopTimer();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
