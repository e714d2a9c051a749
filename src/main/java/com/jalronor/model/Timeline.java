package com.jalronor.model;

import com.base.model.FriendBean;
import com.base.model.Pet;
import java.io.Serializable;
import java.util.List;

/**
 * A post: its author (user, with the author's pet), text, images, the dress it shows (backUrl),
 * its likes (support: liked by the asking user) and its comment count.
 */
public class Timeline implements Serializable {

    private int id;
    private int uid;
    private FriendBean user;
    private Pet pet;
    private String content;
    private List<String> images;
    private String backUrl;
    private int supportNum;
    private boolean support;
    private int commentNum;

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public FriendBean getUser() {
        return user;
    }

    public Pet getPet() {
        return pet;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImages() {
        return images;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public int getSupportNum() {
        return supportNum;
    }

    public void setSupportNum(int supportNum) {
        this.supportNum = supportNum;
    }

    public boolean isSupport() {
        return support;
    }

    public void setSupport(boolean support) {
        this.support = support;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }
}
