// Stand-in for the RongCloud IM SDK (not served here): the built-in voice message, a recorded file.
package io.rong.message;

import android.net.Uri;

import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class HQVoiceMessage extends MediaMessageContent {
    private int duration;
    private String extra;

    public static HQVoiceMessage obtain(Uri localPath, int duration) {
        HQVoiceMessage message = new HQVoiceMessage();
        message.setLocalPath(localPath);
        message.duration = duration;
        return message;
    }

    private HQVoiceMessage() {
    }

    public HQVoiceMessage(byte[] data) {
        JSONObject json = decode(data);
        duration = json.optInt("duration");
        extra = json.optString("extra", null);
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public byte[] encode() {
        return encode("duration", duration, "extra", extra);
    }
}
