/*
 * Carries one guild as read from a response, through read-only getters. Being Serializable, it can
 * go into an Intent or Bundle as an extra, but only if FriendBean is serializable too, since the
 * user and the member list are serialized with it.
 */
package com.jalronor.model;

import com.base.model.FriendBean;
import java.io.Serializable;
import java.util.List;

/**
 * A guild: its master (uid, user), members, notice, power and rank (index).
 */
public class ChatGroup implements Serializable {

    /**
     * id identifies the guild itself, unlike uid, which belongs to a user.
     */
    private int id;
    private int uid;
    private String name;
    private String icon;
    private String notice;
    private int power;
    private int index;
    private FriendBean user;
    private List<FriendBean> members;

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getNotice() {
        return notice;
    }

    public int getPower() {
        return power;
    }

    public int getIndex() {
        return index;
    }

    public FriendBean getUser() {
        return user;
    }

    public List<FriendBean> getMembers() {
        return members;
    }
}
