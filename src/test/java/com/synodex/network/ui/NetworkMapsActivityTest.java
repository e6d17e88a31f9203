/*
 * Drives one member's path from the home screen to the member list behind a city marker on the
 * network map. The shadow geocoder gets a known city, fine location is granted, and a member signs
 * in; then the test taps the nearby tile, the dashboard's first map entry, the map itself and
 * finally reaches the list. Each follow() opens the activity that the tap before it started, so
 * these steps must run in this order.
 */
package com.synodex.network.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.synodex.AppTestCase;
import com.synodex.DeviceGeocoder;
import com.synodex.R;
import com.synodex.dashboard.ui.DashboardHomeActivityNew;
import com.synodex.network.fragment.ActivityViewAllNetwork;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The network map as a tap on the network tab's map opens it: the marker of the member's city, and its members.
 */
@Config(shadows = DeviceGeocoder.class)
public class NetworkMapsActivityTest extends AppTestCase {

    @Test
    public void theMarkerOfTheMembersCityLeadsToItsMembers() {
        // The city name registered here with these coordinates is the one asserted later as the
        // map's "city" extra.
        DeviceGeocoder.know(12.9716, 77.5946, "Bengaluru", "Karnataka");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        signIn("asha@alumni.test", "Alumni@123");
        DashboardHomeActivityNew home = Robolectric.buildActivity(DashboardHomeActivityNew.class).setup().get();
        click(home.findViewById(R.id.layout_alumni_nearby));
        Activity dashboard = follow();
        // The wait for user_count to show text ensures the dashboard's data has arrived before the
        // map container's first child is tapped.
        idleUntil(() -> ((TextView) dashboard.findViewById(R.id.user_count)).getText().length() > 0);
        click(((ViewGroup) dashboard.findViewById(R.id.mapContainer)).getChildAt(0));
        Activity map = follow();
        assertEquals("Bengaluru", map.getIntent().getStringExtra("city"));

        // the map's camera ends on the city's marker: a tap there is a tap on the marker
        View mapView = ((FragmentActivity) map).getSupportFragmentManager().findFragmentById(R.id.map).getView();
        // The click is repeated inside the wait because the camera may not yet rest on the marker.
        // Peeking leaves the started intent in place, so follow() below can still open it.
        idleUntil(() -> {
            mapView.performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        Activity members = follow();
        assertEquals(ActivityViewAllNetwork.class, members.getClass());
        TextView header = members.findViewById(R.id.likecount_header);
        idleUntil(() -> header.getText().toString().equals("6 Users"));
    }
}
