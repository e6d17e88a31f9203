// Stand-in for com.google.android.libraries.places.api.net.PlacesClient (Places SDK 2.x).
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

/**
 * Answers autocomplete queries and place fetches.
 */
public interface PlacesClient {

    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);
}
