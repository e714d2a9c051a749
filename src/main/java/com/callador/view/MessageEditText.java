package com.callador.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

/**
 * Message input that keeps the users mentioned with "@name" as spans over their names, so the ids
 * of the mentions still in the text can be sent with the message.
 */
public class MessageEditText extends AppCompatEditText {

    public MessageEditText(Context context) {
        super(context);
    }

    public MessageEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inserts "@name " at the cursor. An "@" just typed before the cursor becomes part of the
     * mention.
     */
    public void addAtSpan(String name, int id) {
        Editable text = getText();
        int end = Math.max(getSelectionEnd(), 0);
        int start = end > 0 && text.charAt(end - 1) == '@' ? end - 1 : end;
        SpannableString mention = new SpannableString("@" + name + " ");
        mention.setSpan(new AtSpan(id), 0, mention.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.replace(start, end, mention);
    }

    /**
     * The ids of the mentions left in the text, comma-separated, or "" when there are none.
     */
    public String getUserIdString() {
        Editable text = getText();
        StringBuilder ids = new StringBuilder();
        for (AtSpan span : text.getSpans(0, text.length(), AtSpan.class)) {
            String id = String.valueOf(span.id);
            if (!("," + ids + ",").contains("," + id + ",")) {
                ids.append(ids.length() > 0 ? "," : "").append(id);
            }
        }
        return ids.toString();
    }

    private static class AtSpan extends ForegroundColorSpan {
        private final int id;

        AtSpan(int id) {
            super(Color.parseColor("#2E7CF6"));
            this.id = id;
        }
    }
}
