// Stand-in for com.google.android.libraries.places.api.Places (Places SDK 2.x): the Places web service is not
// reached from here; autocomplete and fetch work over a small built-in list of Indian cities.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Entry point of the Places API. The client it makes answers from a built-in list of Indian cities
 * (every caller limits its queries to India): a query matches the cities whose full text ("name,
 * state, India") contains it, ignoring case. Every call has finished when its task is returned.
 */
public final class Places {

    private static final List<City> CITIES = new ArrayList<>();

    static {
        add("Mumbai", "Maharashtra", 19.0760, 72.8777);
        add("New Delhi", "Delhi", 28.6139, 77.2090);
        add("Bengaluru", "Karnataka", 12.9716, 77.5946);
        add("Hyderabad", "Telangana", 17.3850, 78.4867);
        add("Chennai", "Tamil Nadu", 13.0827, 80.2707);
        add("Kolkata", "West Bengal", 22.5726, 88.3639);
        add("Pune", "Maharashtra", 18.5204, 73.8567);
        add("Ahmedabad", "Gujarat", 23.0225, 72.5714);
        add("Jaipur", "Rajasthan", 26.9124, 75.7873);
        add("Lucknow", "Uttar Pradesh", 26.8467, 80.9462);
        add("Kochi", "Kerala", 9.9312, 76.2673);
        add("Chandigarh", "Chandigarh", 30.7333, 76.7794);
    }

    private static final PlacesClient CLIENT = new PlacesClient() {
        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
            List<AutocompletePrediction> predictions = new ArrayList<>();
            String query = request.getQuery().trim().toLowerCase(Locale.ROOT);
            for (City city : CITIES) {
                if (!query.isEmpty() && (city.name + ", " + city.secondaryText).toLowerCase(Locale.ROOT).contains(query)) {
                    predictions.add(new AutocompletePrediction(city.name, city.name, city.secondaryText));
                }
            }
            return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
        }

        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            for (City city : CITIES) {
                if (city.name.equals(request.getPlaceId())) {
                    return Tasks.forResult(FetchPlaceResponse.newInstance(new Place(city.name, city.latLng)));
                }
            }
            return Tasks.forException(new ApiException(
                    new Status(CommonStatusCodes.ERROR, "Place not found: " + request.getPlaceId())));
        }
    };

    private Places() {
    }

    private static void add(String name, String state, double lat, double lng) {
        CITIES.add(new City(name, state + ", India", new LatLng(lat, lng)));
    }

    /**
     * Sets the API up; the key is not needed by the built-in list.
     */
    public static void initialize(Context context, String apiKey) {
    }

    /**
     * A client over the built-in list.
     */
    public static PlacesClient createClient(Context context) {
        return CLIENT;
    }

    /**
     * One city of the built-in list; its name is its place id.
     */
    private static final class City {
        final String name;
        final String secondaryText;
        final LatLng latLng;

        City(String name, String secondaryText, LatLng latLng) {
            this.name = name;
            this.secondaryText = secondaryText;
            this.latLng = latLng;
        }
    }
}
