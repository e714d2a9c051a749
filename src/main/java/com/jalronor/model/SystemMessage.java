package com.jalronor.model;

import com.base.model.FriendBean;

/**
 * A message: type 0 from the system (title, info), 1 an interaction of another user (extStr.subType
 * "1" follow, "2" like, "3" comment) and 2 a guild message (chatGroup; subType "4" for a join request).
 */
public class SystemMessage {

    private int type;
    private String title;
    private String info;
    private long ctime;
    private int unReadNum;
    private ExtStrBean extStr;
    private FriendBean user;
    private SupportBean support;
    private Timeline timeline;
    private Comment comment;
    private ChatGroup chatGroup;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public long getCtime() {
        return ctime;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public ExtStrBean getExtStr() {
        return extStr;
    }

    public FriendBean getUser() {
        return user;
    }

    public SupportBean getSupport() {
        return support;
    }

    public Timeline getTimeline() {
        return timeline;
    }

    public Comment getComment() {
        return comment;
    }

    public ChatGroup getChatGroup() {
        return chatGroup;
    }

    public static class ExtStrBean {

        private String subType;
        private int cgid;

        public String getSubType() {
            return subType;
        }

        public int getCgid() {
            return cgid;
        }
    }

    /**
     * The like that the message tells of, with the post liked.
     */
    public static class SupportBean {

        private Timeline timeline;

        public Timeline getTimeline() {
            return timeline;
        }
    }
}
