/*
 * Common contract for brand-specific code that applies an app icon badge count through a
 * notification.
 */
package com.jalronor.badges;

import android.app.Application;
import android.app.Notification;

public interface IconBadgeNumModel {


    /**
     * 设置角标方法
     */
    Notification setIconBadgeNum(Application context, Notification notification, int num) throws Exception;


}
