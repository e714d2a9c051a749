/*
 * Sets the badge count by reflection on the given notification, so a notification is required.
 */
package com.jalronor.badges;

import android.app.Application;
import android.app.Notification;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class XiaoMiModelImpl implements IconBadgeNumModel {

    private static final String NOTIFICATION_ERROR = "Xiaomi phones must send notification";

    @Override
    public Notification setIconBadgeNum(Application context, Notification notification, int num) throws Exception{

        // The count can only travel inside a notification, so a null one is rejected.
        if( notification == null ){
            throw new Exception( NOTIFICATION_ERROR );
        }

        // Any failure to find or call the field or method propagates through the throws clause; on
        // success the same notification comes back with its count set.
        Field field = notification.getClass().getDeclaredField("extraNotification");
        Object extraNotification = field.get(notification);
        Method method = extraNotification.getClass()
                .getDeclaredMethod("setMessageCount", int.class);
        method.invoke(extraNotification, num);

        return notification;
    }

}
