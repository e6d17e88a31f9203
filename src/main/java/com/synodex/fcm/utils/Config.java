/*
 * Collects the string keys, intent actions, notification ids and push type codes shared by the
 * push notification code, plus one helper that reads the stored notification list back as JSON.
 * NotifPrefManager.addNotification writes its entries under PUSH_MSG_BODY and
 * PUSH_MSG_SENDER_NAME, so entries already stored keep the old key names if those values change.
 * Several fields are static but not final, so they can be reassigned at runtime and every reader
 * sees the new value. getPrefNotifications goes through the application's pref manager and returns
 * either a parsed array or null.
 */
package com.synodex.fcm.utils;

import com.synodex.SynodexApplication;

import org.json.JSONArray;
import org.json.JSONException;

public class Config {

    // global topic to receive app wide push notifications
    public static final String TOPIC_GLOBAL = "global";

    // broadcast receiver intent filters
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String PUSH_NOTIFICATION = "pushNotification";

    // id to handle the notification in the notification tray
    public static int NOTIFICATION_ID = 1;
    public static int NOTIFICATION_CHAT_ID = 100;
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;

    /**
     * PUSH_MSG and PUSH_TYPE_CHATROOM both hold "message", so a comparison against either one
     * matches the same string.
     */
    public static String PUSH_MSG = "message";

    public static final String PUSH_MSG_MESSAGE_ID = "msg_message_id";
    public static final String PUSH_MSG_THREAD_ID = "msg_thread_id";

    public static String PUSH_TYPE = "push_type";
    public static String PUSH_MSG_BODY = "message_text";
    public static String PUSH_MSG_SENDER_NAME = "msg_sender_name";
    /**
     * String codes naming each kind of push; most use a category.action form such as
     * "event.invitation", while a few are single words such as "birthday" or "refer".
     */
    public static final String PUSH_TYPE_POST_COMMENT = "general.postcomment";
    public static final String PUSH_TYPE_POST_EVENT = "notify.event";
    public static final String PUSH_TYPE_POST_WEBINAR = "notify.webinar";
    public static final String PUSH_TYPE_BIRTHDAY_REMINDER = "birthday";
    public static final String PUSH_TYPE_EVENT_INVITE = "event.invitation";
    public static final String PUSH_TYPE_EVENT_TODAY = "event.datenotify";
    public static final String PUSH_TYPE_EVENT_ATTEND_DATE_CHANGE = "event.datechanged";
    public static final String PUSH_TYPE_MENTORE_REQUEST_RECEIVED = "mentorship.sendrequest";
    public static final String PUSH_TYPE_MENTORE_ACCEPT_REQUEST = "mentorship.acceptrequest";
    public static final String PUSH_TYPE_JOB_CREATE = "opportunity";
    public static final String PUSH_TYPE_JOB_APPLY = "opportunity.applied";
    public static final String PUSH_TYPE_JOB_APPLY_CLOSE = "opportunity.closed";
    public static final String PUSH_TYPE_CHATROOM = "message";
    public static final String PUSH_TYPE_FUND_RAISE = "donation.newfundraisingcampaign";
    public static final String PUSH_TYPE_FUND_RAISE_EXPIRE = "donation.expiretime";
    public static final String PUSH_TYPE_REFER = "refer";
    public static final String PUSH_TYPE_USER_ADDED_AS_ADMIN = "group.addadmin";
    public static final String PUSH_TYPE_USER_REMOVE_AS_ADMIN = "group.removeadmin";
    public static final String PUSH_TYPE_CHANGE_PASSWORD = "profile.changepassword";
    public static final String PUSH_TYPE_CHANGE_EMAIL = "profile.changeemail";
    public static final String PUSH_TYPE_VIDEO_LIKE = "video.like";
    public static final String PUSH_TYPE_PHOTO_LIKE = "photo.like";
    public static final String PUSH_TYPE_PHOTO_COMMENT = "photo.comment";
    public static final String PUSH_TYPE_NEWSLETTER = "newsletter";
    public static final String PUSH_TYPE_BLOG_COMMENT = "general.blogpostcomment";
    public static final String PUSH_TYPE_DEFAULT = "default";
    public static final String PUSH_TYPE_VIDEO_COMMENT = "video.comment";
    public static final String PUSH_TYPE_GROUP_POST_LIKE = "group.postlike";
    public static final String PUSH_TYPE_GROUP_POST_COMMENT = "group.postcomment";
    public static final String PUSH_TYPE_GENERAL_POST_LIKE = "general.postlike";
    public static final String PUSH_TYPE_GENERAL_BLOG_LIKE = "general.blogpostlike";
    public static final String PUSH_TYPE_VIDEO_INTERVIEW = "notify.publishvideointerview";

    /**
     * These two codes are ints, unlike the string codes above, so they cannot be compared with
     * them directly.
     */
    public static final int PUSH_TYPE_USER = 2;
    public static final int PUSH_TYPE_TRANSACTION = 3;

    /**
     * Both constants hold "sentTokenToServer", so either name refers to the same key.
     */
    public static final String SENT_TOKEN = "sentTokenToServer";
    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";

    public static String IS_FROM_NOTIFICATION = "is_notification_clicked";
    public static String IS_NOTIFICATION_FROM_BACKGROUND = "is_notification_from_background";

    public static boolean appendNotificationMessages = true;

    public static JSONArray getPrefNotifications() {
        // get old notifications
        String oldNotifications = SynodexApplication.getInstance().getPrefManager().getNotifications();

        // A missing or empty store returns null. A string that fails to parse also returns null,
        // because the exception is printed and control falls through to the final return. Callers
        // must handle null rather than an empty array.
        if (oldNotifications != null && !oldNotifications.equals(""))
            try {
                return new JSONArray(oldNotifications);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        return null;
    }
}
