// Stand-in for com.google.android.libraries.places.api.Places (Places SDK 2.x): the Places web service is not
// reached from here; autocomplete and fetch work over a small built-in list of real cities.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Entry point of the Places API. The client it makes answers from a built-in list of cities: a
 * query matches the cities whose name or full text ("name, region, country") contains it, ignoring
 * case, those whose name starts with it first.
 */
public final class Places {

    /** Status code of a failed call (the general error code of Google APIs). */
    private static final int STATUS_ERROR = 13;

    /** The most suggestions one query returns. */
    private static final int MAX_PREDICTIONS = 5;

    private static final List<KnownPlace> KNOWN_PLACES = new ArrayList<>();

    static {
        add("in-mumbai", "Mumbai", "Maharashtra", "India", "IN", 19.0760, 72.8777);
        add("in-new-delhi", "New Delhi", "Delhi", "India", "IN", 28.6139, 77.2090);
        add("in-bengaluru", "Bengaluru", "Karnataka", "India", "IN", 12.9716, 77.5946);
        add("in-hyderabad", "Hyderabad", "Telangana", "India", "IN", 17.3850, 78.4867);
        add("in-chennai", "Chennai", "Tamil Nadu", "India", "IN", 13.0827, 80.2707);
        add("in-kolkata", "Kolkata", "West Bengal", "India", "IN", 22.5726, 88.3639);
        add("in-pune", "Pune", "Maharashtra", "India", "IN", 18.5204, 73.8567);
        add("in-ahmedabad", "Ahmedabad", "Gujarat", "India", "IN", 23.0225, 72.5714);
        add("in-jaipur", "Jaipur", "Rajasthan", "India", "IN", 26.9124, 75.7873);
        add("in-lucknow", "Lucknow", "Uttar Pradesh", "India", "IN", 26.8467, 80.9462);
        add("in-kochi", "Kochi", "Kerala", "India", "IN", 9.9312, 76.2673);
        add("in-chandigarh", "Chandigarh", "Chandigarh", "India", "IN", 30.7333, 76.7794);
        add("gb-london", "London", "England", "United Kingdom", "GB", 51.5074, -0.1278);
        add("us-new-york", "New York", "NY", "USA", "US", 40.7128, -74.0060);
        add("us-san-francisco", "San Francisco", "CA", "USA", "US", 37.7749, -122.4194);
        add("sg-singapore", "Singapore", "Central Region", "Singapore", "SG", 1.3521, 103.8198);
        add("ae-dubai", "Dubai", "Dubai", "United Arab Emirates", "AE", 25.2048, 55.2708);
        add("au-sydney", "Sydney", "New South Wales", "Australia", "AU", -33.8688, 151.2093);
        add("ca-toronto", "Toronto", "Ontario", "Canada", "CA", 43.6532, -79.3832);
        add("fr-paris", "Paris", "Ile-de-France", "France", "FR", 48.8566, 2.3522);
        add("de-berlin", "Berlin", "Berlin", "Germany", "DE", 52.5200, 13.4050);
        add("jp-tokyo", "Tokyo", "Tokyo", "Japan", "JP", 35.6762, 139.6503);
    }

    private static boolean initialized;

    private Places() {
    }

    private static void add(String id, String name, String region, String country, String countryCode,
                            double lat, double lng) {
        KNOWN_PLACES.add(new KnownPlace(id, name, region + ", " + country, countryCode, new LatLng(lat, lng)));
    }

    /**
     * Sets the API up; the key is not needed by the built-in list.
     */
    public static synchronized void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    /**
     * A client over the built-in list. As with the real API, initialize must have run first.
     */
    public static synchronized PlacesClient createClient(Context context) {
        if (!initialized) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new LocalPlacesClient();
    }

    /**
     * One city of the built-in list.
     */
    private static final class KnownPlace {
        final String id;
        final String name;
        final String secondaryText;
        final String countryCode;
        final LatLng latLng;

        KnownPlace(String id, String name, String secondaryText, String countryCode, LatLng latLng) {
            this.id = id;
            this.name = name;
            this.secondaryText = secondaryText;
            this.countryCode = countryCode;
            this.latLng = latLng;
        }

        String fullText() {
            return name + ", " + secondaryText;
        }
    }

    /**
     * Answers from the built-in list; every call has finished when its task is returned.
     */
    private static final class LocalPlacesClient implements PlacesClient {

        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
            List<AutocompletePrediction> startsWith = new ArrayList<>();
            List<AutocompletePrediction> contains = new ArrayList<>();
            String query = request.getQuery() == null ? "" : request.getQuery().trim();
            // The list holds only cities, which are geocoding results and never street addresses.
            if (!query.isEmpty() && request.getTypeFilter() != TypeFilter.ADDRESS) {
                String lowerQuery = query.toLowerCase(Locale.ROOT);
                for (KnownPlace place : KNOWN_PLACES) {
                    if (request.getCountry() != null && !request.getCountry().equalsIgnoreCase(place.countryCode)) {
                        continue;
                    }
                    AutocompletePrediction prediction =
                            new AutocompletePrediction(place.id, place.name, place.secondaryText, query);
                    if (place.name.toLowerCase(Locale.ROOT).startsWith(lowerQuery)) {
                        startsWith.add(prediction);
                    } else if (place.fullText().toLowerCase(Locale.ROOT).contains(lowerQuery)) {
                        contains.add(prediction);
                    }
                }
            }
            List<AutocompletePrediction> predictions = new ArrayList<>(startsWith);
            predictions.addAll(contains);
            if (predictions.size() > MAX_PREDICTIONS) {
                predictions = predictions.subList(0, MAX_PREDICTIONS);
            }
            return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
        }

        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            for (KnownPlace place : KNOWN_PLACES) {
                if (place.id.equals(request.getPlaceId())) {
                    List<Place.Field> fields = request.getPlaceFields();
                    return Tasks.forResult(FetchPlaceResponse.newInstance(new Place(
                            fields.contains(Place.Field.ID) ? place.id : null,
                            fields.contains(Place.Field.NAME) ? place.name : null,
                            fields.contains(Place.Field.LAT_LNG) ? place.latLng : null)));
                }
            }
            return Tasks.forException(new ApiException(new Status(STATUS_ERROR, "Place not found: " + request.getPlaceId())));
        }
    }
}
