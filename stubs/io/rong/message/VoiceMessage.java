// Stand-in for the RongCloud IM SDK (not served here): the built-in standard voice message, which
// other clients may still send.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:VcMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class VoiceMessage extends MessageContent {
    private int duration;

    public static VoiceMessage obtain(int duration) {
        VoiceMessage message = new VoiceMessage();
        message.duration = duration;
        return message;
    }

    private VoiceMessage() {
    }

    public VoiceMessage(byte[] data) {
        duration = decode(data).optInt("duration");
    }

    @Override
    public byte[] encode() {
        return encode("duration", duration);
    }
}
