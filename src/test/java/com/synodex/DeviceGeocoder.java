/*
 * A Robolectric shadow standing in for Geocoder's reverse look-up. Tests call know() to register
 * an address for exact coordinates, getFromLocation returns it, and the resetter empties the table
 * between tests.
 */
package com.synodex;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The device's geocoder, which Robolectric lacks: answers reverse look-ups for the places a test names.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {

    /**
     * Keyed by the two doubles joined with a comma, so a look-up matches only the exact values
     * passed to know(); for example, 12.97 and 77.59 give "12.97,77.59".
     */
    private static final Map<String, Address> PLACES = new HashMap<>();

    /** Makes the geocoder know the city and state at these coordinates. */
    public static void know(double latitude, double longitude, String city, String state) {
        Address address = new Address(Locale.getDefault());
        address.setLocality(city);
        address.setAdminArea(state);
        PLACES.put(latitude + "," + longitude, address);
    }

    @Implementation
    protected static boolean isPresent() {
        // Reports a geocoder as available, so app code that checks first goes on to call
        // getFromLocation.
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        Address address = PLACES.get(latitude + "," + longitude);
        if (address != null) {
            found.add(address);
        }
        return found;
    }

    @Resetter
    public static void reset() {
        // The table is static, so without this reset the places one test registers would still
        // answer in later tests.
        PLACES.clear();
    }
}
