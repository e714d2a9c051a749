// Stand-in for the RongCloud IM SDK (not served here): the built-in short video message.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class SightMessage extends MediaMessageContent {
    private int duration;

    public static SightMessage obtain(Uri localPath, int duration) {
        SightMessage message = new SightMessage();
        message.setLocalPath(localPath);
        message.duration = duration;
        return message;
    }

    private SightMessage() {
    }

    public SightMessage(byte[] data) {
        duration = decode(data).optInt("duration");
    }

    /** The uploaded video once sent; an image loader draws its first frame as the thumbnail. */
    public Uri getThumbUri() {
        return getMediaUrl();
    }

    @Override
    public byte[] encode() {
        return encode("duration", duration);
    }
}
