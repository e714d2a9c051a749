/*
 * A Dialog that sets up its layout, window placement and keyboard mode in onCreate. The Send view
 * trims the field and refuses empty text with a toast. Otherwise it passes the text to the
 * listener, when one is set, and dismisses the dialog.
 */
package com.jalronor.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.base.utils.ToastUtils;
import com.jalronor.R;

/**
 * A one-line input at the bottom of the screen (a comment); Send hands the text to the listener
 * and closes.
 */
public class InputDialog extends Dialog {

    private OnTextSendListener mOnTextSendListener;

    public interface OnTextSendListener {
        void onTextSend(String msg);
    }

    public InputDialog(Context context) {
        super(context, R.style.TransparentDialog);
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.mOnTextSendListener = onTextSendListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_input_dialog_layout);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // Opens the keyboard with the dialog and resizes the window so the field stays above the
        // keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        final EditText messageEditText = findViewById(R.id.messageEditText);
        messageEditText.requestFocus();
        findViewById(R.id.sendTextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input trims to empty and is refused. The listener receives the
                // trimmed text.
                String msg = messageEditText.getText().toString().trim();
                if (msg.isEmpty()) {
                    ToastUtils.showShort(getContext(), "请输入内容");
                    return;
                }
                if (mOnTextSendListener != null) {
                    mOnTextSendListener.onTextSend(msg);
                }
                // The dialog dismisses even without a listener, in which case the text is dropped.
                dismiss();
            }
        });
    }
}
