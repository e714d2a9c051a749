/*
 * Defines a custom chat message that carries gift details through the io.rong message layer in two
 * forms. encode and the byte-array constructor turn the four gift strings, plus the inherited user
 * and mention info, into UTF-8 JSON and back. writeToParcel and the Parcel constructor pass the
 * same data, plus the destruct flag and time, between Android components. Each pair must stay in
 * step: a field added to one side and not to its partner is lost or misread.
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
 * Registers the content under the type name QK:GiftMsg with the counted and persisted flags.
 */
@DestructionTag(destructionFlag = 0)
@MessageTag(value = "QK:GiftMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class QKGiftMessage extends MessageContent {

    private static final String TAG = "QKHouseMessage";

    private String giftUrl;
    private String giftName;
    private String giftMoney;
    private String extra;

    public static QKGiftMessage obtain() {
        return new QKGiftMessage();
    }

    public static QKGiftMessage obtain(String giftUrl, String giftName, String giftMoney, String extra) {
        return new QKGiftMessage(giftUrl, giftName, giftMoney, extra);
    }

    /**
     * Decodes the JSON produced by encode; null input, or a failure partway, leaves the remaining
     * fields null instead of throwing.
     */
    public QKGiftMessage(byte[] data) {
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
        // Keys are read in order and a JSONException stops the rest, so a "user" value that is not
        // an object leaves mentionedInfo and all gift fields unset.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
            if (jsonObject.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObject.getJSONObject("mentionedInfo")));
            }
            // A missing key leaves the field null; for {"giftName":"Rose"} only giftName is set.
            if (jsonObject.has("giftUrl")) {
                setGiftUrl(jsonObject.optString("giftUrl"));
            }
            if (jsonObject.has("giftName")) {
                setGiftName(jsonObject.optString("giftName"));
            }
            if (jsonObject.has("giftMoney")) {
                setGiftMoney(jsonObject.optString("giftMoney"));
            }
            if (jsonObject.has("extra")) {
                setExtra(jsonObject.optString("extra"));
            }
        } catch (JSONException e) {
            Log.i(TAG, "JSONException " + e.getMessage());
        }

    }

    /**
     * Empty instance for the caller to fill through the setters.
     */
    public QKGiftMessage() {
    }

    public QKGiftMessage(String giftUrl, String giftName, String giftMoney, String extra) {
        this.giftUrl = giftUrl;
        this.giftName = giftName;
        this.giftMoney = giftMoney;
        this.extra = extra;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftMoney() {
        return giftMoney;
    }

    public void setGiftMoney(String giftMoney) {
        this.giftMoney = giftMoney;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public byte[] encode() {
        // Builds the JSON that the byte-array constructor reads back, using the same key names.
        JSONObject jsonObject = new JSONObject();
        try {
            if (getJSONUserInfo() != null) {
                jsonObject.putOpt("user", getJSONUserInfo());
            }
            if (getJsonMentionInfo() != null) {
                jsonObject.putOpt("mentionedInfo", getJsonMentionInfo());
            }
            // Null or empty strings are left out, so a giftUrl of "" comes back as null after a
            // decode.
            if (!TextUtils.isEmpty(getGiftUrl()))
                jsonObject.put("giftUrl", getGiftUrl());
            if (!TextUtils.isEmpty(getGiftName()))
                jsonObject.put("giftName", getGiftName());
            if (!TextUtils.isEmpty(getGiftMoney()))
                jsonObject.put("giftMoney", getGiftMoney());
            if (!TextUtils.isEmpty(getExtra()))
                jsonObject.put("extra", getExtra());
        } catch (JSONException e) {
            Log.i(TAG, "JSONException " + e.getMessage());
        }

        try {
            // Java platforms must support UTF-8, so the catch below and the null return are not
            // expected to run.
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.i(TAG, "UnsupportedEncodingException ", e);
        }

        return null;
    }

    /**
     * Lets Android rebuild the message from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<QKGiftMessage> CREATOR = new Parcelable.Creator<QKGiftMessage>() {

        @Override
        public QKGiftMessage createFromParcel(Parcel source) {
            return new QKGiftMessage(source);
        }

        @Override
        public QKGiftMessage[] newArray(int size) {
            return new QKGiftMessage[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes: four strings, user info, mention info, the
     * destruct flag as an int and the destruct time as a long.
     */
    public QKGiftMessage(Parcel in) {

        setGiftUrl(ParcelUtils.readFromParcel(in));
        setGiftName(ParcelUtils.readFromParcel(in));
        setGiftMoney(ParcelUtils.readFromParcel(in));
        setExtra(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
        // The flag travels as 1 or 0; any other int reads as false.
        setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
        setDestructTime(ParcelUtils.readLongFromParcel(in));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getGiftUrl());
        ParcelUtils.writeToParcel(dest, getGiftName());
        ParcelUtils.writeToParcel(dest, getGiftMoney());
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, getMentionedInfo());
        // The boolean is written as an int because the reader expects an int at this position.
        ParcelUtils.writeToParcel(dest, (isDestruct() ? 1 : 0));
        ParcelUtils.writeToParcel(dest, getDestructTime());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
