package com.synodex.profile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.dashboard.adapter.ViewPagerAdapter;
import com.synodex.dashboard.ui.DashboardHomeActivityNew;
import com.synodex.profile.ui.ProfileActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opens profiles as the app does (the drawer header for one's own, a "profileid" extra for another member's) and
 * reads what the profile screen and the backend replacement hold.
 */
public abstract class ProfileTestCase extends AppTestCase {

    protected ActivityController<ProfileActivity> profileScreen;
    protected ProfileActivity profile;

    /** Signs the member in and opens the home screen, as the app does after login. */
    protected static DashboardHomeActivityNew signInAtHome(String email, String password) {
        signIn(email, password);
        return Robolectric.buildActivity(DashboardHomeActivityNew.class).setup().get();
    }

    /** Signs the member in, opens the home screen and taps the drawer header, which opens their own profile. */
    protected void openOwnProfile(String email, String password, String name) {
        DashboardHomeActivityNew home = signInAtHome(email, password);
        click(((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0));
        showProfile(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), name);
    }

    /** Opens ProfileActivity with this Intent and waits until the member's name shows. */
    protected void showProfile(Intent intent, String name) {
        assertNotNull(intent);
        profileScreen = Robolectric.buildActivity(ProfileActivity.class, intent).setup();
        profile = profileScreen.get();
        idleUntil(() -> name.contentEquals(((TextView) profile.findViewById(R.id.tv_profile_name)).getText()));
    }

    /** The profile screen comes back to the front (an editor closed): it loads the profile again. */
    protected void returnToProfile() {
        Object shown = profile.getProfileData();
        profileScreen.pause().resume();
        idleUntil(() -> profile.getProfileData() != shown);
    }

    /** The view of the page at this position of one of the profile's pagers. */
    protected View page(int pagerId, int position) {
        ViewPager pager = profile.findViewById(pagerId);
        pager.setCurrentItem(position, false);
        Fragment fragment = ((ViewPagerAdapter) pager.getAdapter()).getItem(position);
        idleUntil(() -> fragment.getView() != null);
        return fragment.getView();
    }

    /** Waits until the page shows this text. */
    protected static void shows(View page, String text) {
        idleUntil(() -> findText(page, text) != null);
    }

    /** Taps the edit icon of the list row on this page that shows the text. */
    protected static void editRow(View page, String text) {
        RecyclerView list = page.findViewById(R.id.rv_profile);
        idleUntil(() -> findText(list, text) != null);
        View row = findText(list, text);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        click(row.findViewById(R.id.btn_edit));
    }

    /** Opens the activity the app started last. */
    protected static <T extends Activity> T open(Class<T> type) {
        return type.cast(follow());
    }

    /** The member's stored profile entry on the server. */
    protected static JsonObject storedProfile(String userId) {
        for (JsonElement e : backend.state().profiles()) {
            if (userId.equals(e.getAsJsonObject().get("user_id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The stored entries of one section of a member's profile. */
    protected static JsonArray stored(String userId, String section) {
        return storedProfile(userId).getAsJsonArray(section);
    }
}
