/*
 * Shows the stored push notifications in a vertical list and closes on the header button. On
 * creation it binds its views and turns the stored JSON array from Config into NotificationModel
 * entries held in notiData. It hands that same list to a NotificationAdaptor, restyles the header
 * button as a clear icon and centers the title.
 */
package com.synodex.notification.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.R;
import com.synodex.fcm.utils.Config;
import com.synodex.notification.adapter.NotificationAdaptor;
import com.synodex.notification.modelclass.NotificationModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The push notifications stored since the app last cleared them (NotifPrefManager), newest last.
 */
public class NotificationActivity extends AppCompatActivity {
    @BindView(R.id.notificationRv)
    RecyclerView notificationRv;
    @BindView(R.id.menu_back)
    ImageButton menuBack;
    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    private NotificationAdaptor adapter;

    ArrayList<NotificationModel> notiData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // Must run after setContentView, since the bound views are looked up in that layout;
        // setListView and the header setup below both use them.
        ButterKnife.bind(this);

        setListView();

        menuBack.setBackgroundResource(R.mipmap.ic_clear);
        tvActivityTitle.setText("NOTIFICATIONS");
        tvActivityTitle.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    // setting list view
    private void setListView() {
        // Cleared first so that running this again does not append the stored entries a second
        // time.
        notiData.clear();
        JSONArray stored = Config.getPrefNotifications();
        // A null array from Config yields an empty list instead of failing on length().
        for (int i = 0; stored != null && i < stored.length(); i++) {
            JSONObject entry = stored.optJSONObject(i);
            // optString gives an empty string for a missing key, so an entry without a sender or
            // body shows that field blank instead of throwing.
            notiData.add(new NotificationModel(entry.optString(Config.PUSH_MSG_SENDER_NAME),
                    entry.optString(Config.PUSH_MSG_BODY)));
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        notificationRv.setLayoutManager(mLayoutManager);
        adapter = new NotificationAdaptor(this, notiData);
        notificationRv.setAdapter(adapter);
    }

    /**
     * The header button's click and the system back key both end here, so both close the screen
     * the same way.
     */
    @OnClick({R.id.menu_back})
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
