// Stand-in for the RongCloud IM SDK (not served here): the base of every message content. A content
// travels as the JSON bytes of encode() and is rebuilt on the receiving side by its registered
// class's (byte[]) constructor.
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;
    private MentionedInfo mentionedInfo;
    private boolean destruct;
    private long destructTime;

    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public MentionedInfo getMentionedInfo() {
        return mentionedInfo;
    }

    public void setMentionedInfo(MentionedInfo mentionedInfo) {
        this.mentionedInfo = mentionedInfo;
    }

    public boolean isDestruct() {
        return destruct;
    }

    public void setDestruct(boolean destruct) {
        this.destruct = destruct;
    }

    public long getDestructTime() {
        return destructTime;
    }

    public void setDestructTime(long destructTime) {
        this.destructTime = destructTime;
    }

    public JSONObject getJSONUserInfo() {
        if (userInfo == null) {
            return null;
        }
        Uri portrait = userInfo.getPortraitUri();
        return put(new JSONObject(), "id", userInfo.getUserId(), "name", userInfo.getName(),
                "portrait", portrait == null ? null : portrait.toString(), "extra", userInfo.getExtra());
    }

    public JSONObject getJsonMentionInfo() {
        if (mentionedInfo == null) {
            return null;
        }
        List<String> ids = mentionedInfo.getMentionedUserIdList();
        return put(new JSONObject(), "type", mentionedInfo.getType() == null ? null : mentionedInfo.getType().name(),
                "userIdList", ids == null ? null : new JSONArray(ids));
    }

    public UserInfo parseJsonToUserInfo(JSONObject json) {
        String portrait = json.optString("portrait", null);
        UserInfo info = new UserInfo(json.optString("id", null), json.optString("name", null),
                portrait == null ? null : Uri.parse(portrait));
        info.setExtra(json.optString("extra", null));
        return info;
    }

    public MentionedInfo parseJsonToMentionInfo(JSONObject json) {
        MentionedInfo info = new MentionedInfo();
        if (json.has("type")) {
            info.setType(MentionedInfo.MentionedType.valueOf(json.optString("type")));
        }
        JSONArray ids = json.optJSONArray("userIdList");
        if (ids != null) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < ids.length(); i++) {
                list.add(ids.optString(i));
            }
            info.setMentionedUserIdList(list);
        }
        return info;
    }

    /** For the built-in contents: the JSON bytes of the given name/value pairs, the user and the mentions. */
    protected byte[] encode(Object... fields) {
        JSONObject json = put(new JSONObject(), fields);
        put(json, "user", getJSONUserInfo(), "mentionedInfo", getJsonMentionInfo());
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** For the built-in contents: reads the user and mentions from encode()'s bytes and returns the JSON (empty when unreadable). */
    protected JSONObject decode(byte[] data) {
        try {
            JSONObject json = data == null ? new JSONObject() : new JSONObject(new String(data, StandardCharsets.UTF_8));
            if (json.optJSONObject("user") != null) {
                setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
            }
            if (json.optJSONObject("mentionedInfo") != null) {
                setMentionedInfo(parseJsonToMentionInfo(json.optJSONObject("mentionedInfo")));
            }
            return json;
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static JSONObject put(JSONObject json, Object... pairs) {
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                json.putOpt((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    /** The built-in contents travel in a Parcel as their encoded bytes. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
