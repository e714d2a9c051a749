/*
 * Badge implementation that supports nothing: every call throws a checked Exception with a fixed
 * message, so callers have to handle it.
 */
package com.jalronor.badges;

import android.app.Application;
import android.app.Notification;

public class MeizuModelImpl implements IconBadgeNumModel {

    private static final String NOTIFICATION_ERROR = "not support : meizu";

    @Override
    public Notification setIconBadgeNum(Application context, Notification notification, int num) throws Exception {

        throw new Exception(NOTIFICATION_ERROR);
    }
}
