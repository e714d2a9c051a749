/*
 * Holds the commenting user and the text. Being Serializable, it can be nested in other
 * serializable objects.
 */
package com.jalronor.model;

import com.base.model.FriendBean;
import java.io.Serializable;

/**
 * A comment on a post.
 */
public class Comment implements Serializable {

    private FriendBean user;
    private String content;

    public FriendBean getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }
}
