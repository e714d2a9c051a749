// Stand-in for the RongCloud IM SDK (not served here): the built-in image message.
package io.rong.message;

import android.net.Uri;

import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ImageMessage extends MediaMessageContent {
    private String thumbUri;
    private boolean full;

    public static ImageMessage obtain(Uri thumbUri, Uri localUri, boolean isFull) {
        ImageMessage message = new ImageMessage();
        message.thumbUri = thumbUri == null ? null : thumbUri.toString();
        message.setLocalPath(localUri);
        message.full = isFull;
        return message;
    }

    private ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        JSONObject json = decode(data);
        thumbUri = json.optString("thumbUri", null);
        full = json.optBoolean("full");
    }

    public Uri getLocalUri() {
        return getLocalPath();
    }

    /** The uploaded picture, set once the message is sent. */
    public Uri getRemoteUri() {
        return getMediaUrl();
    }

    @Override
    public byte[] encode() {
        return encode("thumbUri", thumbUri, "full", full);
    }
}
