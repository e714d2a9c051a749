/*
 * Builds the chat input bar: a text field with send, voice, emoji and more-panel buttons whose
 * taps mostly switch which parts are visible and pass the rest to one ChatOnClickListener. All
 * wiring happens once in initView, which each constructor calls; afterwards the host sets the
 * listener, the message RecyclerView and the recorder hooks through setters. The text field,
 * recorder button, emoji panel and media panel act as modes: opening one hides the others and
 * hides or shows the soft keyboard, and each mode switch scrolls the message list to position 0.
 * Soft-keyboard calls cast the stored context to Activity, so the view must be created with an
 * Activity context.
 */
package com.callador.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.base.manager.RecycleViewManager;
import com.base.utils.CommonUtil;
import com.callador.R;
import com.callador.databinding.ViewChatEdittextLayoutBinding;

public class ChatEditTextView extends RelativeLayout {
    /**
     * Public, so code outside this class can reach the inflated child views directly; assigned
     * once in initView.
     */
    public ViewChatEdittextLayoutBinding mBinding;
    private Context context;
    /**
     * Null until setChatOnClickListener is called; every forwarding site checks for null, so taps
     * before that are dropped.
     */
    private ChatOnClickListener chatOnClickListener;
    private final static String TAG = "ChatEditTextView";
    /**
     * Passed unchecked to RecycleViewManager.smoothMoveToPosition; null until setMsgRecyclerView
     * is called.
     */
    private RecyclerView msgRecyclerView;

    public void setChatOnClickListener(ChatOnClickListener chatOnClickListener) {
        this.chatOnClickListener = chatOnClickListener;
    }

    public ChatEditTextView(Context context) {
        super(context);
        initView(context);
    }

    public ChatEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChatEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(final Context context) {
        this.context = context;
        // Inflated without a parent, so the layout root's own params are not applied; the addView
        // call at the end of initView supplies full width and wrap-content height.
        View view = LayoutInflater.from(context).inflate(R.layout.view_chat_edittext_layout, null);
        mBinding = DataBindingUtil.bind(view);

        // Swaps the send and media buttons: send shows only while CommonUtil.isBlank reports the
        // text non-blank, media only while it is blank.
        mBinding.messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null){
                    if (CommonUtil.isBlank(s.toString())) {
                        mBinding.sendTextView.setVisibility(GONE);
                        mBinding.mediaImageView.setVisibility(VISIBLE);

                    } else {
                        mBinding.sendTextView.setVisibility(VISIBLE);
                        mBinding.mediaImageView.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.messageEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false leaves every key event unconsumed, so the field's normal key
                // handling still runs.
                return false;
            }
        });

        mBinding.messageEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the field closes the emoji and media panels before the keyboard takes
                // over; returning false lets the EditText still take focus and place the cursor.
                mBinding.emotionView.setVisibility(GONE);
                mBinding.mediaLayout.setVisibility(GONE);
                return false;
            }
        });

        mBinding.audioImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the record-audio permission the tap goes to the listener (view plus null
                // data) so the host can request it.
                int permissionState = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);
                if (permissionState != PackageManager.PERMISSION_GRANTED) {
                    if (chatOnClickListener != null)
                        chatOnClickListener.onClick(v, null);
                    return;
                }
                // The selected state marks voice mode: selected shows the recorder button in place
                // of the text field and hides the keyboard, and a second tap restores the field
                // and keyboard.
                mBinding.audioImageView.setSelected(!mBinding.audioImageView.isSelected());
                if (mBinding.audioImageView.isSelected()) {
                    mBinding.audioRecorderButton.setVisibility(VISIBLE);
                    mBinding.messageEditText.setVisibility(GONE);
                    CommonUtil.hideSoftInput((Activity) context, mBinding.messageEditText);
                } else {
                    mBinding.audioRecorderButton.setVisibility(GONE);
                    mBinding.messageEditText.setVisibility(VISIBLE);
                    CommonUtil.showSoftInput((Activity) context, mBinding.messageEditText);
                }

                // In both branches the panels close and the emoji button is deselected, so no
                // panel stays open beside voice or text mode.
                mBinding.emotionView.setVisibility(GONE);
                mBinding.mediaLayout.setVisibility(GONE);
                mBinding.emotionImageView.setSelected(false);
                RecycleViewManager.smoothMoveToPosition(msgRecyclerView, 0);
            }
        });

        mBinding.sendTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Data is always null in this view's forwards, so only the passed view tells the
                // host which control was tapped.
                if (chatOnClickListener != null)
                    chatOnClickListener.onClick(v, null);
            }
        });

        // 更多功能面板
        mBinding.mediaImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.emotionView.setVisibility(GONE);
                // Visibility toggles on isShown, which is also false while any ancestor is hidden,
                // so a tap in that state opens the panel; the keyboard branch re-reads isShown
                // after the change.
                mBinding.mediaLayout.setVisibility(mBinding.mediaLayout.isShown() ? GONE : VISIBLE);
                if (mBinding.mediaLayout.isShown()) {
                    CommonUtil.hideSoftInput((Activity) context, mBinding.messageEditText);
                } else {
                    CommonUtil.showSoftInput((Activity) context, mBinding.messageEditText);
                }
                // Whether the panel opened or closed, this leaves voice mode: recorder hidden,
                // field visible, voice and emoji buttons deselected.
                mBinding.audioRecorderButton.setVisibility(GONE);
                mBinding.messageEditText.setVisibility(VISIBLE);
                mBinding.audioImageView.setSelected(false);
                mBinding.emotionImageView.setSelected(false);
                RecycleViewManager.smoothMoveToPosition(msgRecyclerView, 0);
            }
        });

        // 表情
        mBinding.emotionImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emoji button's selected state flips on its own rather than following the
                // panel, whose visibility is toggled by isShown as in the media handler.
                mBinding.emotionImageView.setSelected(!mBinding.emotionImageView.isSelected());
                mBinding.mediaLayout.setVisibility(GONE);
                mBinding.emotionView.setVisibility(mBinding.emotionView.isShown() ? GONE : VISIBLE);
                if (mBinding.emotionView.isShown()) {
                    CommonUtil.hideSoftInput((Activity) context, mBinding.messageEditText);
                } else {
                    CommonUtil.showSoftInput((Activity) context, mBinding.messageEditText);
                }

                mBinding.audioRecorderButton.setVisibility(GONE);
                mBinding.messageEditText.setVisibility(VISIBLE);
                mBinding.audioImageView.setSelected(false);
                RecycleViewManager.smoothMoveToPosition(msgRecyclerView, 0);
            }
        });
        mBinding.emotionView.setEditText(mBinding.messageEditText);

        //相册
        mBinding.picturesLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Album, camera, gift and my-gift taps are only forwarded; this view changes no
                // state for them.
                if (chatOnClickListener != null)
                    chatOnClickListener.onClick(v, null);
            }
        });

        //拍摄
        mBinding.cameraLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatOnClickListener != null)
                    chatOnClickListener.onClick(v, null);
            }
        });

        // 送礼物
        mBinding.giftLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatOnClickListener != null)
                    chatOnClickListener.onClick(v, null);
            }
        });

        // 我的礼物
        mBinding.myGiftLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatOnClickListener != null)
                    chatOnClickListener.onClick(v, null);
            }
        });
        mBinding.messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires only on pure insertion, since before == 0 means no characters were
                // replaced. Example: "hi" becoming "hi@" gives before=0 and fires, while deleting
                // x from "hi@x" gives before=1 and does not. The test is on the whole text's end,
                // so any insertion while the text ends with "@" also fires.
                if (s != null && s.toString().endsWith("@") && before == 0){
                    if (chatOnClickListener != null)
                        chatOnClickListener.onClick(mBinding.messageEditText, null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setMsgRecyclerView(RecyclerView msgRecyclerView) {
        this.msgRecyclerView = msgRecyclerView;
    }

    /**
     * Closes both panels, deselects emoji and hides the keyboard; voice mode is left as it is.
     */
    public void hideChatEdittextView() {
        mBinding.emotionView.setVisibility(GONE);
        mBinding.mediaLayout.setVisibility(GONE);
        mBinding.emotionImageView.setSelected(false);
        CommonUtil.hideSoftInput((Activity) context);
    }

    /**
     * This setter and the next only forward to the recorder button inside the layout.
     */
    public void setAudioRecorderView(AudioRecorderView audioRecorderView) {
        mBinding.audioRecorderButton.setAudioRecorderView(audioRecorderView);
    }

    public void setmRecorderListener(AudioRecorderButton.AudioFinishRecorderListener mRecorderListener) {
        mBinding.audioRecorderButton.setAudioFinishRecorderListener(mRecorderListener);
    }

    public void setHintGiftView(){
        // INVISIBLE rather than GONE, so the two gift entries still take up their space.
        mBinding.giftLayout.setVisibility(INVISIBLE);
        mBinding.myGiftLayout.setVisibility(INVISIBLE);
    }
}
