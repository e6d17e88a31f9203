/*
 * Checks the network filter opened from the network tab. Choosing a city and two values under
 * More, then applying, opens the full member list narrowed to one match. choose taps a label in
 * the left list, then ticks each named value in the right list, waiting for each value to appear
 * first.
 */
package com.synodex.network.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.dashboard.ui.DashboardHomeActivityNew;
import com.synodex.network.fragment.ActivityViewAllNetwork;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The network filter as the network tab opens it: the chosen filters narrow the full list.
 */
public class FilterActivityTest extends AppTestCase {

    /** Taps the left-hand label, then ticks the named values in the right-hand list. */
    private static void choose(Activity filter, String label, String... values) {
        RecyclerView labels = filter.findViewById(R.id.rv_filter_labels);
        // The label text sits inside its row, so the parent row is what gets tapped.
        click((View) findText(labels, label).getParent());
        RecyclerView list = filter.findViewById(R.id.rv_filter);
        for (String value : values) {
            // Each value is waited for because the right-hand list is filled after the label tap.
            idleUntil(() -> findText(list, value) != null);
            View row = (View) findText(list, value).getParent();
            // More's boxes report through a checked-change listener, not a click listener
            row.findViewById(R.id.chb_select).performClick();
        }
    }

    @Test
    public void aCityAndTwoMarksNarrowTheList() {
        signIn("asha@alumni.test", "Alumni@123");
        DashboardHomeActivityNew home = Robolectric.buildActivity(DashboardHomeActivityNew.class).setup().get();
        click(home.findViewById(R.id.layout_alumni_nearby));
        Activity dashboard = follow();
        click(dashboard.findViewById(R.id.btn_filter));
        Activity filter = follow();
        View city = (View) findText(filter.findViewById(R.id.rv_filter_labels), "City").getParent();
        // City's counter showing 7 means the city options have loaded before one is chosen.
        idleUntil(() -> ((TextView) city.findViewById(R.id.tv_count_item)).getText().toString().equals("7"));

        choose(filter, "City", "Bengaluru");
        choose(filter, "More", "Renowned", "Life Member");
        click(filter.findViewById(R.id.btn_apply));
        Activity all = follow();
        // Apply opens the full list, ActivityViewAllNetwork, rather than going back to the tab.
        assertEquals(ActivityViewAllNetwork.class, all.getClass());
        TextView header = all.findViewById(R.id.likecount_header);
        // Bengaluru together with both marks leaves a single member, Kiran Nair.
        idleUntil(() -> header.getText().toString().equals("1 User"));
        assertNotNull(findText(all.findViewById(R.id.my_conn_recycleView), "Kiran Nair"));
    }
}
