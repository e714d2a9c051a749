// Stand-in for the RongCloud IM SDK (not served here): a push notification's payload, a plain type.
package io.rong.push.notification;

import java.io.Serializable;

public class PushNotificationMessage implements Serializable {
    private final String targetId;
    private final String senderId;
    private final String pushContent;
    private final String pushData;

    public PushNotificationMessage(String targetId, String senderId, String pushContent, String pushData) {
        this.targetId = targetId;
        this.senderId = senderId;
        this.pushContent = pushContent;
        this.pushData = pushData;
    }
}
