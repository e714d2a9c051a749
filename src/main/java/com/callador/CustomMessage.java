/*
 * Message content for the Rong IM library, carrying a notice text, uid and name strings, and a
 * type code. encode writes these as UTF-8 JSON together with optional user and mention info, and
 * the byte[] constructor parses that JSON back. The Parcel constructor and writeToParcel carry the
 * same fields, plus the destruct settings, between components in a fixed order.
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
 * Guild notice registered under "QK:GMMsg": extType says what happened (1 joined ... 10 created)
 * and extUids/extNames whom it concerns. Shown as a centred system line.
 */
@DestructionTag(destructionFlag = 0)
@MessageTag(value = "QK:GMMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class CustomMessage extends MessageContent {

    private static final String TAG = "CustomMessage";

    private String content;
    private String extUids;
    private String extNames;
    private int extType;

    /**
     * Calls the four-argument constructor; user and mention info stay unset until set through the
     * base class.
     */
    public static CustomMessage obtain(String content, String extUids, String extNames, int extType) {
        return new CustomMessage(content, extUids, extNames, extType);
    }

    public CustomMessage(byte[] data) {
        // With null data every field keeps its default: strings stay null and extType stays 0.
        if (data == null) {
            Log.i(TAG, "data is null ");
            return;
        }

        String jsonStr = null;
        try {
            // A failed decode leaves jsonStr null, so the message stays empty.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.i(TAG, "UnsupportedEncodingException ", e);
        }
        if (jsonStr == null) {
            Log.i(TAG, "jsonStr is null ");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Each key is read only when present, so a missing key leaves its field null or 0. A
            // JSONException part-way through keeps the fields already set.
            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
            if (jsonObject.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObject.getJSONObject("mentionedInfo")));
            }
            if (jsonObject.has("content")) {
                setContent(jsonObject.optString("content"));
            }
            if (jsonObject.has("extUids")) {
                setExtUids(jsonObject.optString("extUids"));
            }
            if (jsonObject.has("extNames")) {
                setExtNames(jsonObject.optString("extNames"));
            }
            if (jsonObject.has("extType")) {
                setExtType(jsonObject.optInt("extType"));
            }
        } catch (JSONException e) {
            Log.i(TAG, "JSONException " + e.getMessage());
        }
    }

    public CustomMessage(String content, String extUids, String extNames, int extType) {
        this.content = content;
        this.extUids = extUids;
        this.extNames = extNames;
        this.extType = extType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtUids() {
        return extUids;
    }

    public void setExtUids(String extUids) {
        this.extUids = extUids;
    }

    public String getExtNames() {
        return extNames;
    }

    public void setExtNames(String extNames) {
        this.extNames = extNames;
    }

    public int getExtType() {
        return extType;
    }

    public void setExtType(int extType) {
        this.extType = extType;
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
            // Null or empty strings are left out, so they decode as null. extType is always
            // written, so a value of 0 survives a round trip.
            if (!TextUtils.isEmpty(getContent()))
                jsonObject.put("content", getContent());
            if (!TextUtils.isEmpty(getExtUids()))
                jsonObject.put("extUids", getExtUids());
            if (!TextUtils.isEmpty(getExtNames()))
                jsonObject.put("extNames", getExtNames());
            jsonObject.put("extType", getExtType());
        } catch (JSONException e) {
            Log.i(TAG, "JSONException " + e.getMessage());
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.i(TAG, "UnsupportedEncodingException ", e);
        }
        // Reached only if UTF-8 is unsupported, and every Java platform must support it.
        return null;
    }

    /**
     * Android uses CREATOR to rebuild the message from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<CustomMessage> CREATOR = new Parcelable.Creator<CustomMessage>() {

        @Override
        public CustomMessage createFromParcel(Parcel source) {
            return new CustomMessage(source);
        }

        @Override
        public CustomMessage[] newArray(int size) {
            return new CustomMessage[size];
        }
    };

    /**
     * Fields are read in the order writeToParcel writes them.
     */
    public CustomMessage(Parcel in) {
        setContent(ParcelUtils.readFromParcel(in));
        setExtUids(ParcelUtils.readFromParcel(in));
        setExtNames(ParcelUtils.readFromParcel(in));
        setExtType(ParcelUtils.readIntFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
        // Destruct travels as the int 1 or 0, because writeToParcel writes it as an int rather
        // than a boolean.
        setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
        setDestructTime(ParcelUtils.readLongFromParcel(in));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be written here and read in the Parcel constructor at the same
        // position, or every later field reads the wrong value.
        ParcelUtils.writeToParcel(dest, getContent());
        ParcelUtils.writeToParcel(dest, getExtUids());
        ParcelUtils.writeToParcel(dest, getExtNames());
        ParcelUtils.writeToParcel(dest, getExtType());
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, getMentionedInfo());
        ParcelUtils.writeToParcel(dest, (isDestruct() ? 1 : 0));
        ParcelUtils.writeToParcel(dest, getDestructTime());
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }
}
