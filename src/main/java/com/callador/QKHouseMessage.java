/*
 * Defines a custom chat message, QK:HouseMsg, that carries an integer house type, a houseJson
 * string and an extra string alongside the inherited user and mention info. encode and the
 * byte-array constructor convert it to and from UTF-8 JSON. writeToParcel and the Parcel
 * constructor carry it, with the destruct flag and time, across Android components. Each pair must
 * list fields in the same order and under the same keys.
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
 * Registers the content under QK:HouseMsg with the counted and persisted flags.
 */
@DestructionTag(destructionFlag = 0)
@MessageTag(value = "QK:HouseMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class QKHouseMessage extends MessageContent {

    private static final String TAG = "QKHouseMessage";

    // 房间类型
    private int houseType;
    /**
     * Stored and sent as an opaque string; decoding does not parse it.
     */
    private String houseJson;
    private String extra;

    public static QKHouseMessage obtain() {
        return new QKHouseMessage();
    }

    public static QKHouseMessage obtain(int houseType, String houseJson, String extra) {
        return new QKHouseMessage(houseType, houseJson, extra);
    }

    /**
     * Null bytes or a JSON error leave the remaining fields at their defaults, so houseType stays
     * 0 when its key is absent or never reached.
     */
    public QKHouseMessage(byte[] data) {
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
        // A user or mentionedInfo key whose value is not an object throws here and skips every
        // later key.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
            if (jsonObject.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObject.getJSONObject("mentionedInfo")));
            }
            // optInt coerces numeric strings, so {"houseType":"3"} sets 3, while a non-numeric
            // value sets 0.
            if (jsonObject.has("houseType")) {
                setHouseType(jsonObject.optInt("houseType"));
            }
            if (jsonObject.has("houseJson")) {
                setHouseJson(jsonObject.optString("houseJson"));
            }
            if (jsonObject.has("extra")) {
                setExtra(jsonObject.optString("extra"));
            }
        } catch (JSONException e) {
            Log.i(TAG, "JSONException " + e.getMessage());
        }

    }

    public QKHouseMessage() {
    }

    public QKHouseMessage(int houseType, String houseJson, String extra) {
        this.houseType = houseType;
        this.houseJson = houseJson;
        this.extra = extra;
    }


    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public String getHouseJson() {
        return houseJson;
    }

    public void setHouseJson(String houseJson) {
        this.houseJson = houseJson;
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
            // houseType is written every time, even when 0. The strings, by contrast, are dropped
            // when null or empty, so an empty houseJson decodes as null.
            jsonObject.put("houseType", getHouseType());
            if (!TextUtils.isEmpty(getHouseJson()))
                jsonObject.put("houseJson", getHouseJson());
            if (!TextUtils.isEmpty(getExtra()))
                jsonObject.put("extra", getExtra());
        } catch (JSONException e) {
            Log.i(TAG, "JSONException " + e.getMessage());
        }

        try {
            // UTF-8 is a required charset on Java platforms, so the null return below should not
            // be reached.
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.i(TAG, "UnsupportedEncodingException ", e);
        }

        return null;
    }

    /**
     * Parcelable factory that routes to the Parcel constructor.
     */
    public static final Parcelable.Creator<QKHouseMessage> CREATOR = new Parcelable.Creator<QKHouseMessage>() {

        @Override
        public QKHouseMessage createFromParcel(Parcel source) {
            return new QKHouseMessage(source);
        }

        @Override
        public QKHouseMessage[] newArray(int size) {
            return new QKHouseMessage[size];
        }
    };

    /**
     * Mirrors writeToParcel field for field: int type, two strings, user info, mention info, the
     * destruct flag as 1 or 0, and the destruct time as a long. Reordering either side shifts
     * every later read.
     */
    public QKHouseMessage(Parcel in) {

        setHouseType(ParcelUtils.readIntFromParcel(in));
        setHouseJson(ParcelUtils.readFromParcel(in));
        setExtra(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
        setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
        setDestructTime(ParcelUtils.readLongFromParcel(in));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int is written first so the reader's first readIntFromParcel gets the house type.
        ParcelUtils.writeToParcel(dest, getHouseType());
        ParcelUtils.writeToParcel(dest, getHouseJson());
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, getMentionedInfo());
        ParcelUtils.writeToParcel(dest, (isDestruct() ? 1 : 0));
        ParcelUtils.writeToParcel(dest, getDestructTime());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
