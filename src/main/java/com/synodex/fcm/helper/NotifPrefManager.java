/*
 * Keeps received push notifications as one JSON array string in the private "synodex_fcm"
 * preferences file. addNotification reads the current array, appends an entry with the sender and
 * the body under the Config key names, and writes the whole string back with a synchronous commit.
 * getNotifications returns that string, and clear empties the file.
 */
package com.synodex.fcm.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.synodex.SynodexApplication;
import com.synodex.fcm.utils.Config;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotifPrefManager {
    private String TAG = NotifPrefManager.class.getSimpleName();
    // Shared Preferences
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;

    // Shared pref mode
    int PRIVATE_MODE = 0;

    // Shared preferences file name
    private static final String PREF_NAME = "synodex_fcm";

    private static final String KEY_NOTIFICATIONS = "notifications";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_USER_EMAIL = "user_email";

    @SuppressLint("CommitPrefEdits")
    public NotifPrefManager(Context context) {
        this._context = context;
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One editor is made here and reused for every write; lint's commit check is silenced
        // because commit is called later, in addNotification and clear.
        editor = pref.edit();
    }

    public void addNotification(String senderName,String notification) {
        // get old notifications
        String oldNotifications = SynodexApplication.getInstance().getPrefManager().getNotifications();

        // Example: an empty store becomes "[]", and the new entry then makes it an array holding
        // one object with message_text and msg_sender_name; a later call appends a second object.
        if (oldNotifications == null || oldNotifications.equals(""))
            oldNotifications = "[]";

        JSONArray data = null;
        try {
            data = new JSONArray(oldNotifications);
            JSONObject entry = new JSONObject();
            entry.put(Config.PUSH_MSG_BODY, notification);
            entry.put(Config.PUSH_MSG_SENDER_NAME, senderName);


            // adding the new notification
            data.put(entry);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        editor.putString(KEY_NOTIFICATIONS, data.toString());
        editor.commit();
    }

    public String getNotifications() {
        return pref.getString(KEY_NOTIFICATIONS, "");
    }

    public void clear() {
        // Removes every key in the file, not only the notification list.
        editor.clear();
        editor.commit();
    }
}
