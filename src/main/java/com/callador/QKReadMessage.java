/*
 * Defines a custom chat message, QK:ReadMsg, holding readMessageUID, contentID and extra strings
 * together with the inherited user and mention info. encode turns the message into UTF-8 JSON and
 * the byte-array constructor rebuilds it. writeToParcel flattens it and the Parcel constructor
 * rebuilds it, and these two also carry the destruct flag and time. Keys and field order must
 * match within each pair, or values are lost or land in the wrong field.
 */
package com.callador;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.DestructionTag;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers the content under QK:ReadMsg with the counted and persisted flags.
 */
@DestructionTag(destructionFlag = 0)
@MessageTag(value = "QK:ReadMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class QKReadMessage extends MessageContent {

    private static final String TAG = "QKHouseMessage";

    /**
     * Plain strings copied into and out of JSON as they are; nothing here checks their format.
     */
    private String readMessageUID;
    private String contentID;
    private String extra;

    public static QKReadMessage obtain() {
        return new QKReadMessage();
    }

    public static QKReadMessage obtain(String readMessageUID, String contentID, String extra) {
        return new QKReadMessage(readMessageUID, contentID, extra);
    }

    /**
     * Any failure logs and returns early, leaving later fields null; the object is still created.
     */
    public QKReadMessage(byte[] data) {
        if (data == null) {
            Log.i(TAG, "data is null ");
            return;
        }

        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.i(TAG, "UnsupportedEncodingException ", e);
        }
        if (jsonStr == null) {
            Log.i(TAG, "jsonStr is null ");
            return;
        }
        try {
            // Parsing stops at the first JSONException, so invalid JSON sets nothing, and a
            // non-object user value also skips mentionedInfo and the three strings.
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
            if (jsonObject.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObject.getJSONObject("mentionedInfo")));
            }
            // Only present keys are copied: {"contentID":"c1"} sets contentID and leaves
            // readMessageUID and extra null.
            if (jsonObject.has("readMessageUID")) {
                setReadMessageUID(jsonObject.optString("readMessageUID"));
            }
            if (jsonObject.has("contentID")) {
                setContentID(jsonObject.optString("contentID"));
            }
            if (jsonObject.has("extra")) {
                setExtra(jsonObject.optString("extra"));
            }
        } catch (JSONException e) {
            Log.i(TAG, "JSONException " + e.getMessage());
        }

    }

    public QKReadMessage() {
    }

    public QKReadMessage(String readMessageUID, String contentID, String extra) {
        this.readMessageUID = readMessageUID;
        this.contentID = contentID;
        this.extra = extra;
    }


    public String getReadMessageUID() {
        return readMessageUID;
    }

    public void setReadMessageUID(String readMessageUID) {
        this.readMessageUID = readMessageUID;
    }

    public String getContentID() {
        return contentID;
    }

    public void setContentID(String contentID) {
        this.contentID = contentID;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (getJSONUserInfo() != null) {
                jsonObject.putOpt("user", getJSONUserInfo());
            }
            if (getJsonMentionInfo() != null) {
                jsonObject.putOpt("mentionedInfo", getJsonMentionInfo());
            }
            // Null and empty values are omitted; with every string empty and no user or mention
            // info, the result is {}.
            if (!TextUtils.isEmpty(getReadMessageUID()))
                jsonObject.put("readMessageUID", getReadMessageUID());
            if (!TextUtils.isEmpty(getContentID()))
                jsonObject.put("contentID", getContentID());
            if (!TextUtils.isEmpty(getExtra()))
                jsonObject.put("extra", getExtra());
        } catch (JSONException e) {
            Log.i(TAG, "JSONException " + e.getMessage());
        }

        try {
            // Java guarantees UTF-8, so the catch and the null return below are not expected to
            // run.
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.i(TAG, "UnsupportedEncodingException ", e);
        }

        return null;
    }

    /**
     * Parcelable factory; createFromParcel delegates to the Parcel constructor and newArray
     * returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<QKReadMessage> CREATOR = new Parcelable.Creator<QKReadMessage>() {

        @Override
        public QKReadMessage createFromParcel(Parcel source) {
            return new QKReadMessage(source);
        }

        @Override
        public QKReadMessage[] newArray(int size) {
            return new QKReadMessage[size];
        }
    };

    /**
     * Reads values in the exact order writeToParcel writes them: three strings, user info, mention
     * info, destruct flag, destruct time.
     */
    public QKReadMessage(Parcel in) {

        setReadMessageUID(ParcelUtils.readFromParcel(in));
        setContentID(ParcelUtils.readFromParcel(in));
        setExtra(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
        // The flag arrives as an int; only 1 counts as true.
        setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
        setDestructTime(ParcelUtils.readLongFromParcel(in));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getReadMessageUID());
        ParcelUtils.writeToParcel(dest, getContentID());
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, getMentionedInfo());
        // Written as 1 or 0 to match the int read in the Parcel constructor.
        ParcelUtils.writeToParcel(dest, (isDestruct() ? 1 : 0));
        ParcelUtils.writeToParcel(dest, getDestructTime());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
