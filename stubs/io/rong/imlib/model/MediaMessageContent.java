// Stand-in for the RongCloud IM SDK (not served here): a content with a file, uploaded when sent.
package io.rong.imlib.model;

import android.net.Uri;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class MediaMessageContent extends MessageContent {
    /** Kept as text so that messages serialise with Gson. */
    private String localPath;
    private String mediaUrl;

    public Uri getLocalPath() {
        return localPath == null ? null : Uri.parse(localPath);
    }

    public void setLocalPath(Uri localPath) {
        this.localPath = localPath == null ? null : localPath.toString();
    }

    /** The uploaded file, set once the message is sent. */
    public Uri getMediaUrl() {
        return mediaUrl == null ? null : Uri.parse(mediaUrl);
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl == null ? null : mediaUrl.toString();
    }

    @Override
    protected byte[] encode(Object... fields) {
        List<Object> all = new ArrayList<>(Arrays.asList(fields));
        Collections.addAll(all, "localPath", localPath, "mediaUrl", mediaUrl);
        return super.encode(all.toArray());
    }

    @Override
    protected JSONObject decode(byte[] data) {
        JSONObject json = super.decode(data);
        localPath = json.optString("localPath", null);
        mediaUrl = json.optString("mediaUrl", null);
        return json;
    }
}
