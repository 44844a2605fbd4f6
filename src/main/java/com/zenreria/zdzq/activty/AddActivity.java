package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.drljxar.xjqzkhjz.dqdqfd.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityAddBinding;
import com.zenreria.zdzq.entity.BjEvent;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Form for creating or editing a BjEvent. Saving builds a new BjEvent from both fields, hands it
 * to EventBus.getDefault().post and closes the screen.
 */
public class AddActivity extends AdActivity<ActivityAddBinding> {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_save)
    QMUIAlphaTextView tv_save;
    @BindView(R.id.et1)
    EditText et1;
    @BindView(R.id.et2)
    EditText et2;
    private boolean editMode = false;

    public static void start(Context context, BjEvent event) {
        Intent intent = new Intent(context, AddActivity.class);
        intent.putExtra("BjEvent", event);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // Only start() puts the "BjEvent" extra. Opening with a plain intent leaves editMode false
        // and both fields empty.
        if (getIntent().hasExtra("BjEvent")) {
            editMode = true;
            BjEvent bjEvent = (BjEvent) getIntent().getSerializableExtra("BjEvent");
            et1.setText(bjEvent.time + "");
            et2.setText(bjEvent.title + "");
        }

        tv_save.setOnClickListener(v -> {
            // et1 must hold a whole number. Integer.parseInt throws on empty or non-numeric text,
            // so the event is never built and a toast asks for the time. editMode is passed along
            // with the new object.
            try {
                EventBus.getDefault().post(new BjEvent(et2.getText().toString(), editMode, Integer.parseInt(et1.getText().toString())));
                finish();
            } catch (NumberFormatException e) {
                Toast.makeText(mContext, "请输入时间", Toast.LENGTH_SHORT).show();
            }
        });

    }

}
