package com.synodex.notification.modelclass;

/**
 * This class declares no members, so notification lists hold only empty instances.
 */
public class NotificationModel {
}
