// Stand-in for the RongCloud IM SDK (not served here): who a message mentions (@).
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MentionedInfo implements Parcelable {
    public enum MentionedType {
        /** Every member of the conversation. */
        ALL,
        /** The users in the list. */
        PART
    }

    private MentionedType type;
    private List<String> mentionedUserIdList;

    public MentionedType getType() {
        return type;
    }

    public void setType(MentionedType type) {
        this.type = type;
    }

    public List<String> getMentionedUserIdList() {
        return mentionedUserIdList;
    }

    public void setMentionedUserIdList(List<String> mentionedUserIdList) {
        this.mentionedUserIdList = mentionedUserIdList;
    }

    /** Whether this mentions the given user. */
    public boolean mentions(String userId) {
        return type == MentionedType.ALL || (mentionedUserIdList != null && mentionedUserIdList.contains(userId));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type == null ? null : type.name());
        dest.writeStringList(mentionedUserIdList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MentionedInfo> CREATOR = new Creator<MentionedInfo>() {
        @Override
        public MentionedInfo createFromParcel(Parcel in) {
            MentionedInfo info = new MentionedInfo();
            String type = in.readString();
            info.setType(type == null ? null : MentionedType.valueOf(type));
            info.setMentionedUserIdList(new ArrayList<>());
            in.readStringList(info.getMentionedUserIdList());
            return info;
        }

        @Override
        public MentionedInfo[] newArray(int size) {
            return new MentionedInfo[size];
        }
    };
}
