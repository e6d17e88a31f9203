/*
 * Lets the user type a place, lists Google Places autocomplete predictions limited to India, and
 * returns the chosen place to the calling activity in a result Intent. A search starts from the
 * keyboard action or the search icon, shows a progress dialog and fills the list with new
 * predictions. Tapping a prediction fetches its coordinates, reverse-geocodes them on a worker
 * thread to get the city and state, stores them in the shared fields and finishes with RESULT_OK.
 * The typed text can also be returned directly through the echo card or the close button, with
 * whatever coordinates and names are stored so far.
 */
package com.synodex.location;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.synodex.R;
import com.synodex.location.adapter.LocationListAdapter;
import com.synodex.network.model.PlaceAutocomplete;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class SearchLocation extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = "SearchLocation";
    private RecyclerView mRecyclerView;
    private LocationListAdapter adapter;
    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    PlacesClient placesClient;
    @BindView(R.id.txt_location_sub)
    TextView txt_location_sub;
    @BindView(R.id.cv_txt_location)
    CardView cv_txt_location;
    @BindView(R.id.etlocation)
    AutoCompleteTextView etlocation;
    boolean loaction_with_text;
    private ProgressDialog mProgressDialog;
    /**
     * These start at 0.0 and empty text, and they are returned as they are if the user finishes
     * before choosing any place.
     */
    private double latitide = 0.0, longitude = 0.0;
    private String cityName = "", stateName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_location_new);
        // Binding must follow setContentView, because the view lookups search the layout that was
        // just set, and a missing required id throws here.
        ButterKnife.bind(this);

        // Only the presence of the extra is checked, not its value. When the extra is present, a
        // card echoing the typed text is shown, and tapping it returns that text.
        if (getIntent().hasExtra("LOCATION_WITH_TEXT")) {
            cv_txt_location.setVisibility(View.VISIBLE);
        } else cv_txt_location.setVisibility(View.GONE);

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setVisibility(View.VISIBLE);
        // Initialize Places.
        Places.initialize(getApplicationContext(), getResources().getString(R.string.google_maps_key));
        // The client is created after initialize, which it requires, and is reused for every
        // prediction and place-detail request.
        placesClient = Places.createClient(this);
        tvActivityTitle.setText("Search Location");
        setSearchListeners();

        etlocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit copies the text into the echo label, which is also where
                // OnCardViewLocationClick reads the value it returns.
                txt_location_sub.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {



            }
        });
    }

    private void setSearchListeners() {
        etlocation.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // This fires for any editor action, and returning false leaves the action
                // unconsumed, so the system's default handling for it still runs.
                txt_location_sub.setText(etlocation.getText().toString());
                processSearch(etlocation.getText().toString());
                return false;
            }
        });

    }

    @OnClick({R.id.txt_location_sub, R.id.cv_txt_location})
    void OnCardViewLocationClick() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("location", txt_location_sub.getText().toString());
        // Coordinates are sent as strings, so 12.97 becomes "12.97", and "0.0" is sent when no
        // place was picked. Concatenation turns a null city into the text "null", while statename
        // is put in as it is.
        resultIntent.putExtra("latitude", "" + latitide);
        resultIntent.putExtra("longitude", "" + longitude);
        resultIntent.putExtra("city", "" + cityName);
        resultIntent.putExtra("statename", stateName);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @OnClick(R.id.menu_back)
    void onBackClick() {
        if (mProgressDialog != null && mProgressDialog.isShowing())
            hideDialog(mProgressDialog);
        finish();
        SearchLocation.super.onBackPressed();
    }

    @OnClick(R.id.menu_close)
    void setResult() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("location", etlocation.getText().toString());
        resultIntent.putExtra("latitude", "" + latitide);
        resultIntent.putExtra("longitude", "" + longitude);
        resultIntent.putExtra("city", "" + cityName);
        resultIntent.putExtra("statename", stateName);
        setResult(RESULT_OK, resultIntent);
        finish();

    }

    public void processSearch(String address) {
        // One dialog instance is shared by every search and is dismissed when predictions arrive
        // or when an ApiException is reported.
        mProgressDialog = showDialog(this,"","Please wait");
        List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME);
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
        // Use the builder to create a FindAutocompletePredictionsRequest.
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setCountry("in")
                .setTypeFilter(TypeFilter.ADDRESS)
                .setTypeFilter(TypeFilter.GEOCODE)
                .setSessionToken(token)
                .setQuery(address)
                .build();
        // Predictions arrive asynchronously. Each one becomes a PlaceAutocomplete holding its
        // place id and full text, and the whole list replaces the adapter.
        placesClient.findAutocompletePredictions(request).addOnSuccessListener((response) -> {
            List<PlaceAutocomplete> searchList = new ArrayList<>();
            for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                Log.i(TAG, prediction.getPlaceId());
                Log.i(TAG, prediction.getPrimaryText(null).toString());
                // Passing null asks for the text with no highlight style, and String.valueOf turns
                // the returned character sequence into plain text.
                PlaceAutocomplete placeAutocomplete = new PlaceAutocomplete(prediction.getPlaceId(), String.valueOf(prediction.getFullText(null)));
                searchList.add(placeAutocomplete);
            }
            setAdapter(searchList);
            hideDialog(mProgressDialog);
        }).addOnFailureListener((exception) -> {
            // Only an ApiException dismisses the dialog and shows the toast, and other failure
            // types take neither step.
            if (exception instanceof ApiException) {
                hideDialog(mProgressDialog);
                Toast.makeText(this, "Places error", Toast.LENGTH_SHORT).show();
                ApiException apiException = (ApiException) exception;
                int statusCode = apiException.getStatusCode();
                Log.e(TAG, "Place not found: " + statusCode);
            }
        });
    }

    /**
     * Builds a new adapter for each search, so earlier predictions are dropped. The item click
     * handler closes over this activity's fields and client.
     */
    void setAdapter(List<PlaceAutocomplete> searchlist) {
        adapter = new LocationListAdapter(searchlist, this, new LocationListAdapter.OnItemClicked() {
            @Override
            public void setOnItemClick(PlaceAutocomplete location) {
                final FetchPlaceRequest fetchPlaceRequest;

                // Asks only for id, name and coordinates, and LAT_LNG is needed because the
                // geocoder step starts from the place's coordinates.
                fetchPlaceRequest = FetchPlaceRequest.newInstance(location.getPlaceId(),
                        Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG));
                placesClient.fetchPlace(fetchPlaceRequest).addOnSuccessListener((fetchPlaceResponse1) -> {
                    Place place = fetchPlaceResponse1.getPlace();
                    // Without coordinates there is nothing to geocode, so the dialog is hidden and
                    // no result is sent.
                    if (place != null && place.getLatLng() != null) {
                        LatLng place_loc = place.getLatLng();
                        Geocoder geocoder = new Geocoder(SearchLocation.this, Locale.getDefault());
                        // The blocking lookup runs on a worker thread; its result is used back on
                        // the main thread.
                        AsyncTask.execute(() -> {
                            List<Address> addresses = null;
                            try {
                                // Asks for at most one match; it throws IOException when the
                                // geocoder service is unreachable.
                                addresses = geocoder.getFromLocation(place_loc.latitude, place_loc.longitude, 1);
                                // A null or empty list leaves the screen open with no result, and
                                // only a match goes on to finish the activity.
                                if (addresses != null && addresses.size() > 0) {
                                    Address found = addresses.get(0);
                                    // Fields and views are set on the main thread. Coordinates
                                    // come from the Place, while state and city come from the
                                    // geocoded Address and may be null.
                                    runOnUiThread(() -> {
                                        stateName = found.getAdminArea();
                                        cityName = found.getLocality();
                                        latitide = place.getLatLng().latitude;
                                        longitude = place.getLatLng().longitude;
                                        // The text is whatever PlaceAutocomplete's toString gives.
                                        // setText also fires the text watcher, so the echo label
                                        // gets the same text before setResult returns the edit box
                                        // value.
                                        etlocation.setText(location.toString());
                                        setResult();
                                    });
                                }

                            } catch (IOException e) {
                                // The dialog belongs to the main thread, so hiding it is posted
                                // there from the worker thread.
                                runOnUiThread(() -> hideDialog(mProgressDialog));
                                e.printStackTrace();
                            }
                        });
                        // This is logged right after the lookup is queued, before the geocoder
                        // result is known.
                        Log.i(TAG, "Place found: " + place.getName());
                    } else {
                        hideDialog(mProgressDialog);
                        Log.e("location_error", "Place not found");
                    }

                }).addOnFailureListener((e) -> {
                    // Only ApiException failures hide the dialog and log the message.
                    if (e instanceof ApiException) {
                        final ApiException apiException = (ApiException) e;
                        final int statusCode = apiException.getStatusCode();
                        hideDialog(mProgressDialog);
                        Log.e(TAG, "Place not found: " + e.getMessage());
                    }
                });

            }
        });
        mRecyclerView.setAdapter(adapter);
    }


    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // GoogleApiClient calls this when a connection fails, and it only hides any dialog that is
        // showing.
        hideDialog(mProgressDialog);
    }

    @OnClick(R.id.ic_search_icon)
    void searchLocation(View view) {
        // The search icon runs the same search as the keyboard action, reading the edit box text
        // directly.
        processSearch(etlocation.getText().toString());
    }

    private ProgressDialog showDialog(Context mContext, String title, String msg) {
        // The dialog is created on first use and reused afterwards, and each call resets the title
        // and message and shows it again.
        if (mProgressDialog == null)
            mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
        return mProgressDialog;
    }

    private void hideDialog(ProgressDialog mProgressDialog) {
        // The parameter shadows the field, and passing null or a dialog that is not showing does
        // nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }


}
