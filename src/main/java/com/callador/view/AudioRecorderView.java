/*
 * A layout that inflates a recording-hint view and switches between a normal "recording" look and
 * a red "release to cancel" look. It also shows a countdown as the recording nears a 30-second
 * limit. init() must run in every constructor before recording(), wantToCancel() or updateTime()
 * are called, because they use the views it finds.
 */
package com.callador.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callador.R;

/**
 * 自定义RelativeLayout, 录音提示视图
 */
public class AudioRecorderView extends RelativeLayout {
    private static final String TAG = "VoiceRecorderView";

    private ImageView cancelImageView;
    private TextView cancelHintTextView;
    private TextView confirmHintTextView;

    public AudioRecorderView(Context context) {
        super(context);
        init(context);
    }

    public AudioRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AudioRecorderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * 触摸开始
     */
    public void recording() {
        cancelImageView.setImageResource(R.mipmap.cancel_voice);
        confirmHintTextView.setVisibility(View.VISIBLE);
        cancelHintTextView.setVisibility(View.GONE);
    }

    /**
     * 触摸开始,准备取消
     */
    public void wantToCancel() {
        cancelImageView.setImageResource(R.mipmap.cancel_red);
        confirmHintTextView.setVisibility(View.GONE);
        cancelHintTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Gives the number of seconds left out of 30. For example, time 22 gives s = 8 and the text
     * "you can still record 8 seconds", while time 15 gives s = 15 and restores the "release
     * finger to cancel sending" text.
     */
    public void updateTime(int time) {
        int s = 30 - time;
        if (s <= 10) {
            // Only cancelHintTextView is updated, and it is visible only after wantToCancel(), so
            // the countdown shows only in the cancel state.
            cancelHintTextView.setText("你还可以录"+s+"秒");
        } else
            cancelHintTextView.setText("松开手指，取消发送");
    }

    private void init(Context context) {
        // Passing this as the root attaches the inflated layout to this view, so the findViewById
        // calls below search this view's own children.
        View view = LayoutInflater.from(context).inflate(
                R.layout.audio_recorder_dialog_view, this);
        View container = view.findViewById(R.id.container);
        cancelImageView = (ImageView) view.findViewById(R.id.cancelImageView);
        cancelHintTextView = (TextView) view.findViewById(R.id.cancelHintTextView);
        confirmHintTextView = (TextView) view.findViewById(R.id.confirmHintTextView);

        // 消费点击事件, 不向下层传递
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                return;
            }
        });
    }

}
