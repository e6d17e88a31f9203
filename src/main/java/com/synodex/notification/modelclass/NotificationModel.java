package com.synodex.notification.modelclass;

/**
 * One stored push notification as the list shows it: who it is from and its text.
 */
public class NotificationModel {

    private final String senderName;
    private final String message;

    public NotificationModel(String senderName, String message) {
        this.senderName = senderName;
        this.message = message;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getMessage() {
        return message;
    }
}
