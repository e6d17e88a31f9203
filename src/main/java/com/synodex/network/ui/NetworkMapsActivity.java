/*
 * Shows a map with one marker counting the user's connections near a location, and lets the user
 * search for another place. onCreate binds views, requests the map asynchronously and sets up the
 * Places client. It then takes the location from the intent extras or from the stored user's
 * "lat,long" pair and asks the server for connections in that city. The server response, the map
 * callback and place lookups can arrive in any order, so setMarkersOnMap defers itself through
 * pendingMarkers until onMapReady. The lat and lon fields are shared: place selection overwrites
 * them before a new request, and the marker is drawn wherever they point when it is placed.
 */
package com.synodex.network.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.synodex.R;
import com.synodex.database.DBManager;
import com.synodex.login.model.AuthResponse;
import com.synodex.network.fragment.ActivityViewAllNetwork;
import com.synodex.network.model.ConnectionDataModel;
import com.synodex.network.model.ConnectionUsers;
import com.synodex.network.model.PlaceAutocomplete;
import com.synodex.profile.ui.ProfileActivity;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the map callback in onCreate. The GoogleApiClient callbacks only report
 * connection state and never start a request.
 */
public class NetworkMapsActivity extends FragmentActivity implements
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener{
    private static final String TAG = NetworkMapsActivity.class.getName();
    /**
     * Created in initViews. processSearch and findPlaceById both depend on it.
     */
    PlacesClient placesClient;
    @BindView(R.id.edtSearchText)
    AutoCompleteTextView autocompleteView;

    @BindView(R.id.parent_network_card_view)
    CardView networkCardView;
    @BindView(R.id.profile_name_network)
    TextView profile_name_network;
    @BindView(R.id.profile_occupation_network)
    TextView profile_occupation_network;
    @BindView(R.id.batch)
    TextView tvBatch;
    @BindView(R.id.img_renown)
    ImageView imgRenown;
    @BindView(R.id.img_mentor)
    ImageView imgMentor;

    @BindView(R.id.profile_image)
    ImageView profileImage;

    Marker currentMarker;

    private GoogleMap mMap;
    /**
     * Coordinates of the marker to place. They are set in onCreate from the extras or stored data,
     * overwritten by findPlaceById, and read by setMarkersOnMap when it actually runs, not when it
     * is queued.
     */
    private double lat;
    private double lon;
    /**
     * Set only in onMapReady. Until then setMarkersOnMap keeps its latest call and runs it once
     * the map arrives.
     */
    private boolean isMapReady = false;
    /**
     * Holds at most one deferred setMarkersOnMap call. A later call made before the map is ready
     * replaces an earlier one.
     */
    private Runnable pendingMarkers;

   @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       setContentView(R.layout.activity_network_maps);
       // Binding must come before initViews, which uses autocompleteView.
       ButterKnife.bind(this);
       SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
               .findFragmentById(R.id.map);
       // The map arrives later through onMapReady. The data requests below do not wait for it.
       mapFragment.getMapAsync(this);

       initViews();
       // Both extras default to 0 when absent.
       lat = getIntent().getDoubleExtra("lat", 0);
       lon = getIntent().getDoubleExtra("lon", 0);
       String city = getIntent().getStringExtra("city");
       autocompleteView.setText(city);
       // Only strictly positive values count as a passed location. For example, lat 12.97 and lon
       // 77.59 go straight to the request with the passed city. Missing extras (0, 0) or any
       // negative value fall back to the stored user location.
       if (lat > 0 && lon > 0) {
           getNearByConnections(city);
       } else {
           AuthResponse response = DBManager.getInstance(NetworkMapsActivity.this).fetchUserData();
           // Expects the stored value as "latitude,longitude", and each part must parse as a
           // double. For "28.61,77.20", lat becomes 28.61 and lon 77.20. A null or empty value, or
           // one without a comma, makes no request and only shows an error message.
           if(response.getLatLong() != null && !response.getLatLong().equalsIgnoreCase("") && response.getLatLong().contains(",")){
               lat = Double.parseDouble(response.getLatLong().split(",")[0]);
               lon = Double.parseDouble(response.getLatLong().split(",")[1]);
               // The parsed pair places the marker and is looked up for the city name.
               getNearByConnections(getCityName(lat, lon));
           }else{
               Utility.displayErrorMessage(networkCardView, "User Latitude/Longitude not found.");
           }


       }

    }

    private void getNearByConnections(String city) {
        // Asks for 10 users ordered by ID descending, from offset 1, in the given city. Every
        // value is sent as a string; a city the geocoder could not name goes as "".
        Map<String, String> param = new HashMap<>();
        param.put("orderby", "ID");
        param.put("order", "DESC");
        param.put("number", "10");
        param.put("offset", "1");
        param.put("city", city != null ? city : "");
        // The call is asynchronous, and nothing is drawn until onResponse.
        new ApiManager().getService(NetworkMapsActivity.this).getConnection(param).enqueue(new Callback<ConnectionDataModel>() {
            @Override
            public void onResponse(Call<ConnectionDataModel> call, Response<ConnectionDataModel> response) {
                // Retrofit gives a null body for a non-success status, so such a response leaves
                // the map unchanged, as does a failure in onFailure.
                ConnectionDataModel connectionData = response.body();
                if(connectionData != null) {
                    // count arrives as a string and is parsed here. city is the one the request
                    // was made for, so the marker opens the list for that same city.
                    setMarkersOnMap(Integer.parseInt(connectionData.getData().getCount()), connectionData.getData().getUsers(), city);
                }

            }

            @Override
            public void onFailure(Call<ConnectionDataModel> call, Throwable t) {
                try {
                    Utility.printLog(TAG, "response failure: " + t.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private String getCityName(double lattitude, double longitude) {
        Geocoder geocoder;
        List<Address> addresses = null;
        geocoder = new Geocoder(this, Locale.getDefault());

        try {
            // Asks for at most one address. If the catch runs, addresses stays null and the method
            // returns "".
            addresses = geocoder.getFromLocation(lattitude, longitude, 1);
        } catch (IOException e) {
            // no address available; an empty city name is returned below
        }
        String city = "";
        if (addresses != null && addresses.size() > 0) {
            Utility.printLog("TAG", "Location address:" + addresses.get(0).getLocality());
            // getLocality can be null when the address has no city. getNearByConnections turns
            // that null into an empty city parameter.
            city = addresses.get(0).getLocality();
        }
        return city;
    }

    private void setMarkersOnMap(int count, List<ConnectionUsers> users, String city) {
        // Before onMapReady, the call is stored with its arguments and replayed later. lat and lon
        // are read only on that replay.
        if (!isMapReady) {
            pendingMarkers = () -> setMarkersOnMap(count, users, city);
            return;
        }
        if (count > 0 && isMapReady){
            LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
            View markerView = inflater.inflate(R.layout.marker_layout, null, false);
            TextView numTxt = markerView.findViewById(R.id.num_txt);
            // The count is written into the inflated marker layout. It was inflated with no
            // parent, so createDrawableFromView sets the layout params it needs.
            numTxt.setText(""+count);

            // The marker goes at the current lat and lon, not at any user's own position.
            Marker m = mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(lat, lon))
                    .icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(NetworkMapsActivity.this, markerView)))
            );

            // A 2000 ms zoom to level 10 is started just before the animation to the marker
            // position built below.
            mMap.animateCamera(CameraUpdateFactory.zoomTo( 10 ), 2000, null );
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(m.getPosition())      // Sets the center of the map to the marker
                    .zoom(17)                   // Sets the zoom
                    .bearing(90)                // Sets the orientation of the camera to east
                    .tilt(30)                   // Sets the tilt of the camera to 30 degrees
                    .build();                   // Creates a CameraPosition from the builder
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            // Setting this on every call replaces the previous listener, so a click on any marker
            // opens the list for the latest city.
            mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    Utility.printLog("TAG", "marker clicked: city="+city);
                    Intent intent = new Intent(NetworkMapsActivity.this, ActivityViewAllNetwork.class);
                    intent.putExtra("CITY", city);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim);
                    // Returning false lets the map's default marker-click handling run as well as
                    // starting the list activity.
                    return false;
                }
            });

        }else{
            // Reached when the server reports a count of zero or less.
            Toast.makeText(NetworkMapsActivity.this, "No nearby connections found.",Toast.LENGTH_LONG).show();
        }
    }

    // renders the marker view, with its number, into a bitmap
    private Bitmap createDrawableFromView(Context context, View view) {
        // Lays the view out against the screen's pixel size, then draws it onto an ARGB_8888
        // bitmap of its measured width and height.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }
    private void initViews() {
        // Places must be initialized with the key before createClient is called.
        String apiKey = this.getResources().getString(R.string.google_maps_key);
        Places.initialize(getApplicationContext(), apiKey);
        placesClient = Places.createClient(this);
        autocompleteView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a lookup. Other actions return false
                // and fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    processSearch(autocompleteView.getText().toString());
                    return true;
                }
                return false;
            }
        });
        autocompleteView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Items come from the adapter built in processSearch, so each is a
                // PlaceAutocomplete carrying its place ID.
                PlaceAutocomplete item = (PlaceAutocomplete) autocompleteView.getAdapter().getItem(i);
                findPlaceById(item.getPlaceId());
            }
        });
    }

    private void processSearch(final String query) {

        // Create a new token for the autocomplete session.
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();

        // Use the builder to create a FindAutocompletePredictionsRequest.
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setCountry("in")
                .setTypeFilter(TypeFilter.ADDRESS)
                .setTypeFilter(TypeFilter.GEOCODE)
                .setSessionToken(token)
                .setQuery(query)
                .build();
        // The request above is limited to country code "in" and uses a new session token for each
        // search. On success, the predictions replace the dropdown's adapter and the dropdown is
        // shown. An empty result gives an empty list.
        placesClient.findAutocompletePredictions(request).addOnSuccessListener((response) -> {
            List<PlaceAutocomplete> addressList = new ArrayList<>();
            for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                Log.i(TAG, prediction.getPlaceId());
                Log.i(TAG, prediction.getPrimaryText(null).toString());
                // Stores the place ID alongside the full text. The ID is what selecting the item
                // later fetches.
                addressList.add(new PlaceAutocomplete(prediction.getPlaceId(), String.valueOf(prediction.getFullText(null))));
            }
            ArrayAdapter adapter = new ArrayAdapter<PlaceAutocomplete>(this, R.layout.autocomplete_list_item, addressList);
            autocompleteView.setAdapter(adapter);
            autocompleteView.showDropDown();

        }).addOnFailureListener((exception) -> {
            // Failures other than ApiException are ignored, and no failure changes the UI.
            if (exception instanceof ApiException) {
                ApiException apiException = (ApiException) exception;
                Log.e(TAG, "Place not found: " + apiException.getStatusCode());
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
       mMap = googleMap;
        isMapReady = true;
        // The pending call is cleared before it runs, so it is replayed exactly once.
        if (pendingMarkers != null) {
            Runnable pending = pendingMarkers;
            pendingMarkers = null;
            pending.run();
        }
    }


    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }

    @OnClick(R.id.ic_clear_icon)
    void onClearLocation() {
        autocompleteView.setText("");
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Toast.makeText(this, "Google Places API connection failed with error code:" +
                connectionResult.getErrorCode(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.e(TAG, "Google Places API connection suspended."+i);
    }

    private LatLng findPlaceById(String placeId) {

        // Specify the fields to return.
        final List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);

        // Construct a request object, passing the place ID and fields array.
        final FetchPlaceRequest request = FetchPlaceRequest.newInstance(placeId, placeFields);

        // Fetches only ID, name and coordinates. On success, the old marker is cleared and lat and
        // lon are replaced before the new request. The next marker therefore lands on the chosen
        // place, and the place name is sent as the city.
        placesClient.fetchPlace(request).addOnSuccessListener((response) -> {
            Place place = response.getPlace();
            if(place != null && place.getLatLng() != null){
                LatLng latLng = place.getLatLng();
                Toast.makeText(NetworkMapsActivity.this, place.getName(), Toast.LENGTH_SHORT).show();
                mMap.clear();
                lat = latLng.latitude;
                lon = latLng.longitude;
                Utility.hideSoftKeyboard(NetworkMapsActivity.this);
                getNearByConnections(place.getName());
                Log.i(TAG, "Place found: " + place.getName());
            }else{
                Log.e("location_error", "Place not found");
            }

        });
        return null;
    }




    /**
     * Opens the profile screen with the ID under the "profileid" extra.
     */
    private void startprofile(String profileid) {
        Intent listintent=new Intent(this, ProfileActivity.class);
        listintent.putExtra("profileid",profileid);
        startActivity(listintent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes the keyboard each time the screen returns to the foreground.
        Utility.hideSoftKeyboard(NetworkMapsActivity.this);
    }

    /**
     * Both close controls lead to the same back navigation.
     */
    @OnClick({R.id.btn_close,R.id.view_btn_close})
    void onBack() {
        onBackPressed();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch anywhere on the screen hides the profile card before the event is dispatched
        // normally.
        networkCardView.setVisibility(View.GONE);
        return super.dispatchTouchEvent(ev);
    }
}
