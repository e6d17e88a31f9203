/*
 * Checks that the location search looks up a picked row's place off the main thread and returns
 * that place's city and state to its caller. WatchedGeocoder is installed through @Config as
 * Geocoder's shadow. It records where the last reverse lookup ran, then hands the call on to
 * DeviceGeocoder. The test seeds DeviceGeocoder with one place, searches and picks the row, then
 * reads the flag and the result intent once the activity is finishing.
 */
package com.synodex.location;

import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.widget.EditText;

import com.synodex.AppTestCase;
import com.synodex.DeviceGeocoder;
import com.synodex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The location search: the place of a picked row is looked up for its city and state, then returned.
 */
@Config(shadows = SearchLocationTest.WatchedGeocoder.class)
public class SearchLocationTest extends AppTestCase {

    /** The device's geocoder, noting whether it was last asked on the main thread. */
    @Implements(Geocoder.class)
    public static class WatchedGeocoder extends DeviceGeocoder {
        /**
         * Static because Robolectric creates the shadow instances itself, so the test reads it
         * through the class. It holds only the last call, so a later main-thread lookup overwrites
         * an earlier one.
         */
        static boolean askedOnMainThread;

        @Implementation
        @Override
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Compares loopers, not threads: a thread without a looper gets null from myLooper,
            // which differs from the main looper and so counts as off the main thread.
            askedOnMainThread = Looper.myLooper() == Looper.getMainLooper();
            return super.getFromLocation(latitude, longitude, maxResults);
        }
    }

    @Test
    public void aPickedPlaceIsLookedUpOffTheMainThreadAndReturned() {
        DeviceGeocoder.know(18.5204, 73.8567, "Pune", "Maharashtra");
        SearchLocation search = Robolectric.buildActivity(SearchLocation.class).setup().get();
        ((EditText) search.findViewById(R.id.etlocation)).setText("Pune");
        click(search.findViewById(R.id.ic_search_icon));
        pickRow(search.getWindow().getDecorView(), "Pune, Maharashtra, India");
        idleUntil(search::isFinishing);
        assertFalse(WatchedGeocoder.askedOnMainThread);
        assertEquals("Pune", shadowOf(search).getResultIntent().getStringExtra("city"));
        assertEquals("Maharashtra", shadowOf(search).getResultIntent().getStringExtra("statename"));
    }
}
