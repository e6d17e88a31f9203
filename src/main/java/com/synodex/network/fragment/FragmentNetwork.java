/*
 * Shows the signed-in user's network connections in a list, with a search box, filter and sort
 * controls, and a small map of the user's position that opens a full map screen when tapped.
 * onCreateView fetches connections from the server through Retrofit, or falls back to users cached
 * in the local database when offline, and each successful fetch writes its users to that cache.
 * Location comes from a GoogleApiClient built in initViews and connected in onStart. onConnected
 * reads the last known fix, or the latLong stored with the user's login data, into the shared
 * mLatitude and mLongitude fields. loadMap runs on every onResume and places a marker at those
 * coordinates, and moveMap adds further markers as they change. The host activity must be a
 * DashboardActivity, because progress bars and snackbars are shown through casts to it.
 */
package com.synodex.network.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.synodex.R;
import com.synodex.dashboard.ui.DashboardActivity;
import com.synodex.database.DBManager;
import com.synodex.login.model.AuthResponse;
import com.synodex.network.adapter.NetworkAdapter;
import com.synodex.network.model.ConnectionDataModel;
import com.synodex.network.model.ConnectionUsers;
import com.synodex.network.ui.FilterActivity;
import com.synodex.network.ui.NetworkMapsActivity;
import com.synodex.serverUtils.ApiManager;
import com.synodex.splashscreen.ui.SplashscreenActivity;
import com.synodex.utils.Utility;
import com.synodex.utils.CheckPermission;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment itself is the connection callback, failure listener and location listener, so
 * buildGoogleApiClient and startLocationUpdates register this instance, and stopLocationUpdates
 * and onDestroy remove it again.
 */
public class FragmentNetwork extends Fragment implements GoogleApiClient.ConnectionCallbacks
        , GoogleApiClient.OnConnectionFailedListener, LocationListener {
    View view;
    @BindView(R.id.img_filter)
    ImageView imgFilter;
    @BindView(R.id.img_sort)
    ImageView imgSort;
    @BindView(R.id.btn_filter)
    RadioButton btnFilter;
    @BindView(R.id.btn_sort)
    RadioButton btnSort;
    NetworkAdapter networkAdapter, networkAdapterfindMore;
    @BindView(R.id.btn_entreprenour)
    ImageView img_entreprenour;
    @BindView(R.id.btn_renown)
    ImageView img_renown;
    @BindView(R.id.linlayt_your_connection)
    LinearLayout linlayt_your_connection;
    @BindView(R.id.down_arrow)
    ImageView downArrow;
    @BindView(R.id.parent_filter_option)
    View filterOptionView;
    @BindView(R.id.my_conn_recycleView)
    RecyclerView rclNetwork;
    @BindView(R.id.find_more_conn_recycleView)
    RecyclerView rclFindMore;
    /**
     * Holds the users shown in rclNetwork. A successful fetch replaces it with the server's list
     * and that list backs the new adapter; the "No users found." reply clears it instead.
     */
    List<ConnectionUsers> connectionList;
    @BindView(R.id.layout_filter_sort)
    View layout_filter_sort;
    @BindView(R.id.layout_map_fragment_framell)
    View layout_map_fragment_framell;
    @BindView(R.id.user_count)
    TextView user_count;
    /**
     * The server's total count as text; it is parsed to an int only to choose between "User" and
     * "Users".
     */
    String usercount;

    @BindView(R.id.progress_loading_network_users)
    ProgressBar progress_loading_network_users;

    @BindView(R.id.mainLayout)
    View mainLayout;
    private static final String TAG = SplashscreenActivity.class.getSimpleName();
    @BindView(R.id.searchView)
    SearchView searchView;

    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;

    public boolean isLoading = false;
    /**
     * Kept so onDestroy can cancel a request still in flight; onFailure then sees isCanceled and
     * returns before touching any view.
     */
    Call<ConnectionDataModel> fetchConnectionCall;
    @BindView(R.id.view_all_my_connection)
    TextView viewAllMyConn;

    @BindView(R.id.view_all_more_connection)
    TextView viewAllMoreConn;


    Activity activity;
    private ImageView mSearchCloseButton;


    /**
     * Coordinates shared by all the location code: onConnected, onLocationChanged and onMapReady
     * write them, and moveMap, the map click handlers and the first marker read them. In
     * onConnected the pair (0.0, 0.0) counts as not yet known, and only then does it fall back to
     * the stored latLong.
     */
    double mLatitude = 0.0, mLongitude = 0.0;
    private int totalItemCount;
    private int lastVisibleItem;
    private int visibleThreshold = 10;
    private int pageNum = 1;
    private boolean isLoadedCompletely = false;
    private String searchName = "";

    /**
     * Map variable
     */
    protected GoogleApiClient mGoogleApiClient;
    /**
     * Last fix read in onConnected; onMapReady falls back to the stored latLong only while this is
     * still null.
     */
    protected Location mLastLocation;
    /**
     * Request code passed to startResolutionForResult in onConnectionFailed.
     */
    private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
    private LocationRequest mLocationRequest;

    GoogleMap mGoogleMap;
    /**
     * Locality from getCityName, sent as the "city" extra to NetworkMapsActivity; it stays null
     * until a geocoder lookup returns an address.
     */
    private String cityName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_network, container, false);
        ButterKnife.bind(this, view);
        activity = getActivity();
        connectionList = new ArrayList<>();

        // Online, the list comes from the server. Offline, any cached users are put in the list,
        // but the connection, map and filter sections are hidden, the no-record view is shown, and
        // a snackbar reports the missing connection.
        if (Utility.isConnectedToInternet(getActivity())) {
            fetchConnectionList("");
        } else {
            // An adapter is built only when the cache has rows, so an empty cache leaves
            // rclNetwork without one.
            if (DBManager.getInstance(getActivity()).fetchListFromDB(ConnectionUsers.class).size() != 0) {
                connectionList = new ArrayList<>();
                connectionList.clear();
                connectionList.addAll(DBManager.getInstance(getActivity()).fetchListFromDB(ConnectionUsers.class));
                networkAdapter = new NetworkAdapter(connectionList, activity);
                rclNetwork.setAdapter(networkAdapter);
            }
            linlayt_your_connection.setVisibility(View.GONE);
            layout_map_fragment_framell.setVisibility(View.GONE);
            layout_filter_sort.setVisibility(View.GONE);
            tv_no_record_found.setVisibility(View.VISIBLE);
            ((DashboardActivity) getActivity()).showSnackbarOnFrag(getString(R.string.error_internet_connection));

        }
        // initViews runs after the fetch has been started, but Retrofit delivers the response
        // later on the main thread, so the layout managers are in place before any response sets
        // an adapter.
        initViews();
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    public void loadMap() {


        // Each call creates a fresh map fragment and replaces whatever sits in mapContainer, so
        // every onResume rebuilds the map and its first marker.
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();

        FragmentManager fm = getChildFragmentManager();
        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved, instead of throwing.
        fm.beginTransaction()
                .replace(R.id.mapContainer, mapFragment)
                .commitAllowingStateLoss();


        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {

                if (googleMap != null) {
                    mGoogleMap = googleMap;
                    mGoogleMap.getUiSettings().setAllGesturesEnabled(true);
                    AuthResponse authResponse = DBManager.getInstance(getActivity()).fetchUserData();
                    if (mLastLocation == null && authResponse != null && authResponse.getLatLong() != null) {
                        String latLong = authResponse.getLatLong();
                        // The same "latitude,longitude" parsing as in onConnected. When no user
                        // data exists or a last location was read, the previous coordinates are
                        // kept, and the marker lands at (0.0, 0.0) if none were ever set.
                        if (latLong.contains(",")) {
                            mLatitude = Double.parseDouble(latLong.split(",")[0]);
                            mLongitude = Double.parseDouble(latLong.split(",")[1]);
                        } else {
                            mLatitude = 0.0;
                            mLongitude = 0.0;
                        }
                    }

                    // The first marker uses hue 330 on the default pin, and the camera is placed
                    // on it at zoom 15 without animation.
                    MarkerOptions mp = new MarkerOptions().position(new LatLng(mLatitude, mLongitude));
                    mp.icon(BitmapDescriptorFactory.defaultMarker(330));
                    mGoogleMap.addMarker(mp);

                    CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                            .target(mp.getPosition()).zoom(15).build());

                    mGoogleMap.moveCamera(update);


                    // A marker tap and a tap anywhere on the map both open NetworkMapsActivity
                    // with the fragment's own coordinates and city, not the tapped point.
                    // Returning true from the marker listener consumes the tap, so the map's
                    // default marker behaviour does not run.
                    mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                        @Override
                        public boolean onMarkerClick(Marker marker) {
                            Intent intent = new Intent(getActivity(), NetworkMapsActivity.class);
                            intent.putExtra("lat", mLatitude);
                            intent.putExtra("lon", mLongitude);
                            intent.putExtra("city", cityName);
                            getActivity().startActivity(intent);
                            return true;
                        }
                    });
                    mGoogleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                        @Override
                        public void onMapClick(LatLng point) {
                            Intent intent = new Intent(getActivity(), NetworkMapsActivity.class);
                            intent.putExtra("lat", mLatitude);
                            intent.putExtra("lon", mLongitude);
                            intent.putExtra("city", cityName);
                            getActivity().startActivity(intent);
                        }
                    });
                }
            }
        });


    }


    /**
     * Returns true when fine location is already granted or the device is below Lollipop.
     * Otherwise it asks for the permission and returns false, and the answer arrives later in
     * onRequestPermissionsResult.
     */
    public boolean checkLocationPermssion() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                )) {
                    // Both branches send the same request. The code REQUEST_FINE_LOCATION must match the case in
                    // onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, CheckPermission.REQUEST_FINE_LOCATION);
                } else {
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION
                            }, CheckPermission.REQUEST_FINE_LOCATION);

                }
                return false;
            }

        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CheckPermission.REQUEST_FINE_LOCATION: {

                // The grant is checked again rather than read from grantResults, so an empty
                // result array causes no index error here.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // Granted: builds the client on first use or reconnects it. Denied: initMap
                    // still loads the map, which then shows the stored or zero coordinates.
                    buildGoogleApiClient();
                } else {
                    Toast.makeText(getActivity(), "Permission denied !", Toast.LENGTH_SHORT).show();
                    initMap();


                }
                break;
            }
        }
    }


    private void initViews() {

        // Each RecyclerView gets its own layout manager, since one manager cannot serve two views.
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getActivity().getBaseContext());
        rclNetwork.setLayoutManager(layoutManager);
        rclNetwork.setHasFixedSize(true);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(
                getActivity().getBaseContext());
        rclFindMore.setLayoutManager(layoutManager2);
        rclFindMore.setHasFixedSize(true);


        btnFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
        btnSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));

        // The first call only builds the client; onStart, which runs after onCreateView, makes the
        // connect call.
        buildGoogleApiClient();


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String searchKey) {
                // Submitting a search first drops every cached user, so after a successful fetch
                // the cache holds only the search results.
                DBManager.getInstance(getActivity()).deleteAllData(ConnectionUsers.class);
                searchName = searchKey;
                fetchConnectionList(searchKey);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String searchKey) {
                // Clearing the text reloads the unfiltered list. Clearing or typing without submitting
                // resets searchName, so View All only ever receives a submitted query.
                searchName = "";
                if (TextUtils.isEmpty(searchKey)) {
                    fetchConnectionList(searchKey);
                }
                return true;
            }
        });

        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus collapses the search view back to its icon.
                if (!hasFocus) {
                    searchView.setIconified(true);
                }
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Resets searchName and empties the query without submitting it. The empty query
                // fires onQueryTextChange, which reloads the unfiltered list. Returning false lets
                // the SearchView carry out its normal close.
                searchName = "";
                searchView.clearFocus();
                searchView.setQuery("", false);
                return false;
            }
        });

    }

    /**
     * Asks for users ordered by ID in descending order, with number 2, offset 1 and the given name
     * as the search term; an empty name requests the unfiltered list. The dashboard's progress bar
     * and the local one both stay visible until a response or a failure that was not a cancel
     * arrives.
     */
    private void fetchConnectionList(String name) {
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).showProgressBar();
        }
        Map<String, String> params = new HashMap<>();
        params.put("orderby", "ID");
        params.put("order", "DESC");
        params.put("number", "2");
        params.put("offset", "1");
        params.put("search", name);
        progress_loading_network_users.setVisibility(View.VISIBLE);
        ApiManager manager = new ApiManager();
        fetchConnectionCall = manager.getService(getActivity()).getConnection(params);
        fetchConnectionCall.enqueue(new Callback<ConnectionDataModel>() {
            @Override
            public void onResponse(Call<ConnectionDataModel> call, Response<ConnectionDataModel> response) {
                progress_loading_network_users.setVisibility(View.GONE);
                if (getActivity() != null) {
                    ((DashboardActivity) getActivity()).hideProgressBar();
                }
                ConnectionDataModel getConnectionModel = response.body();
                // A null body, or any status other than SUCCESS (case ignored), shows the
                // no-record view and leaves the current list as it was.
                if (getConnectionModel != null && getConnectionModel.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                    Utility.hideSoftKeyboard(getActivity());
                    // The empty result is recognised only by this exact message text; it clears
                    // the list, hides View All and shows the no-record view.
                    if (getConnectionModel.getStatus().getMessage().equals("No users found.")) {
                        connectionList.clear();
                        networkAdapter = new NetworkAdapter(connectionList, activity);
                        rclNetwork.setAdapter(networkAdapter);
                        viewAllMyConn.setVisibility(View.GONE);
                        tv_no_record_found.setVisibility(View.VISIBLE);
                    } else {
                        // Any other successful reply replaces connectionList with the server's
                        // list. That list backs the new adapter and is also written to the cache.
                        connectionList = getConnectionModel.getData().getUsers();
                        if (connectionList.size() != 0) {
                            viewAllMyConn.setVisibility(View.VISIBLE);
                            networkAdapter = new NetworkAdapter(connectionList, activity);
                            rclNetwork.setAdapter(networkAdapter);

                            // A failed cache write is only logged, so the list on screen is still
                            // updated.
                            try {
                                DBManager.getInstance(getActivity()).addOrUpdateListInDB(connectionList);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (connectionList.size() > 0) {
                                // Any user found hides the no-record view an earlier empty search
                                // showed.
                                tv_no_record_found.setVisibility(View.GONE);
                            }
                            // View All appears only when at least two users came back and the
                            // total count is not exactly "2". For example, a count of "5" with two
                            // users shows it, while a count of "2" hides it because both users are
                            // already listed. This decision overrides the VISIBLE set a few lines
                            // above.
                            if (connectionList.size() >= 2 && !getConnectionModel.getData().getCount().equals("2")) {
                                viewAllMyConn.setVisibility(View.VISIBLE);
                            } else {
                                viewAllMyConn.setVisibility(View.GONE);
                            }
                        } else {
                            tv_no_record_found.setVisibility(View.VISIBLE);
                        }
                        usercount = getConnectionModel.getData().getCount();
                        // A count of "1" gives "1 User" and a count of "3" gives "3 Users". A
                        // count that is not a whole number makes parseInt throw
                        // NumberFormatException.
                        user_count.setText(usercount + " User" + (Integer.parseInt(usercount) > 1 ? "s" : ""));
                    }
                } else {
                    tv_no_record_found.setVisibility(View.VISIBLE);
                }
                Utility.hideSoftKeyboard(getActivity());
            }

            @Override
            public void onFailure(Call<ConnectionDataModel> call, Throwable t) {
                // A call cancelled in onDestroy returns at once, so no view of the destroyed
                // fragment is touched. Other failures only clear the progress bars and the
                // keyboard and show no message.
                if (call.isCanceled()) {
                    return;
                }
                progress_loading_network_users.setVisibility(View.GONE);
                if (getActivity() != null) {
                    ((DashboardActivity) getActivity()).hideProgressBar();
                }
                Utility.hideSoftKeyboard(getActivity());


            }
        });
    }


    @OnClick({R.id.parent_btn_filter, R.id.btn_filter})
    void onClickFilterClick() {
        // Marks Filter as selected, tints its icon, clears Sort and opens FilterActivity; the
        // selection is held only in these views.
        btnFilter.setChecked(true);
        imgFilter.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        btnSort.setChecked(false);
        imgSort.setColorFilter(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        startActivity(new Intent(getContext(), FilterActivity.class));
        radioTextColor("filter");
    }

    @OnClick({R.id.parent_btn_sort, R.id.btn_sort})
    void onClickSortClick() {
        // Sort only changes which option is highlighted; no sorting is done here.
        btnSort.setChecked(true);
        imgSort.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        btnFilter.setChecked(false);
        imgFilter.setColorFilter(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        radioTextColor("sort");
    }

    @OnClick(R.id.view_all_my_connection)
    void showAllConnections() {
        // Passes searchName under "SEARCH". It holds the last submitted query, or an empty string
        // once the text has changed or the search was closed.
        Intent i = new Intent(activity, ActivityViewAllNetwork.class);
        i.putExtra("SEARCH", searchName);
        startActivity(i);
        // Called after startActivity, so the slide-in-up animation applies to the screen just
        // launched.
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim);
    }

    private void radioTextColor(String filter) {

        // null resets both labels to the plain colour. "filter" or "sort", in any letter case,
        // highlights that label and dims the other. Any other string leaves both colours
        // unchanged.
        if (filter == null) {
            btnSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
            btnFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));

        } else if (filter.equalsIgnoreCase("FILTER")) {
            btnFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            btnSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
        } else if (filter.equalsIgnoreCase("SORT")) {
            btnSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            btnFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
        }
    }

    /**
     * This does nothing until mGoogleMap is set by onMapReady. Each call adds a further marker, and
     * earlier markers remain on the map.
     */
    private void moveMap() {
        if (mGoogleMap == null) {
            return;
        }
        // Unlike the first marker, this one is draggable and titled. The camera jumps to it and
        // then animates its zoom to 15.
        LatLng latLng = new LatLng(mLatitude, mLongitude);
        mGoogleMap.addMarker(new MarkerOptions().position(latLng)
                .draggable(true).title("Current Location"));
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        mGoogleMap.animateCamera(CameraUpdateFactory.zoomTo(15));
    }

    /**
     * Clears the private child fragment manager through reflection.
     */

    @Override
    public void onStop() {
        super.onStop();
        // If the support library has no field named mChildFragmentManager, this throws a
        // RuntimeException, and the disconnect below is never reached.
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }

        // Disconnecting here pairs with the connect in onStart, so the client is connected only
        // between start and stop.
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                mGoogleApiClient.disconnect();

            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The permission request is started but its result is not awaited. The client connects
        // anyway, and onConnected returns early unless fine or coarse location has been granted.
        checkLocationPermssion();
        if (mGoogleApiClient != null) {
            if (!mGoogleApiClient.isConnected()) {
                mGoogleApiClient.connect();
            }
        }
    }


    public void initMap() {
        // Does nothing when Play Services are unavailable, so the map is not loaded from here.
        if (Utility.isGooglePlayServicesAvailable(activity)) {
            buildGoogleApiClient();
            loadMap();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadMap runs on every resume, so coming back from NetworkMapsActivity or FilterActivity
        // rebuilds the map fragment.
        loadMap();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Same reflection as in onStop, run again on detach, with the same RuntimeException if the
        // field is missing.
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }


    //Map methods

    protected synchronized void buildGoogleApiClient() {
        // synchronized keeps the null check and the build together. The first call only builds the
        // client; later calls connect it if it is not connected.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        } else {
            if (!mGoogleApiClient.isConnected()) {
                mGoogleApiClient.connect();
            }
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        try {
            // Either fine or coarse permission is enough to go on.
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Updates are requested before the single getLastLocation read and removed right after
            // it, so they stay registered only for the span of that read.
            startLocationUpdates();
            mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            stopLocationUpdates();

            // A fresh fix overwrites the coordinates and looks up the city. Without a fix, the
            // stored latLong is used only while the coordinates are still (0.0, 0.0). For example,
            // "12.5,77.6" gives latitude 12.5 and longitude 77.6, and a value without a comma
            // resets both to zero.
            if (mLastLocation != null) {
                mLatitude = mLastLocation.getLatitude();
                mLongitude = mLastLocation.getLongitude();
                cityName = getCityName(mLatitude, mLongitude);
                moveMap();
            } else if (mLatitude == 0.0 && mLongitude == 0.0) {
                AuthResponse authResponse = DBManager.getInstance(getActivity()).fetchUserData();
                if (authResponse != null && authResponse.getLatLong() != null) {
                    String latLong = authResponse.getLatLong();
                    if (latLong.contains(",")) {
                        mLatitude = Double.parseDouble(latLong.split(",")[0]);
                        mLongitude = Double.parseDouble(latLong.split(",")[1]);
                        cityName = getCityName(mLatitude, mLongitude);
                    } else {
                        mLatitude = 0.0;
                        mLongitude = 0.0;
                    }
                }
                moveMap();
            }
        } catch (Exception e) {
            // Any exception, including a parse error in the stored latLong, is only logged, and
            // the map is then left as it was.
            e.printStackTrace();
        }
    }

    private String getCityName(double latitude, double longitude) {
        // Asks for at most one address. An IOException or an empty result returns the previous
        // cityName, which may be null. The field is also set here, so callers that assign the
        // return value store the same value.
        Geocoder gcd = new Geocoder(getActivity(), Locale.getDefault());
        List<Address> addresses = null;
        try {
            addresses = gcd.getFromLocation(latitude, longitude, 1);
        } catch (IOException e) {

        }
        if (addresses != null && addresses.size() > 0) {
            Utility.printLog("TAG", "Location address:" + addresses.get(0).getLocality());
            cityName = addresses.get(0).getLocality();
        }
        return cityName;
    }

    void createLocationRequest() {
        // High accuracy, with updates every 10 seconds and at most one every second (10 * 1000 and
        // 1 * 1000 milliseconds).
        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10 * 1000)
                .setFastestInterval(1 * 1000);
    }

    void startLocationUpdates() {
        createLocationRequest();
        // Without either permission the request object is still built, but no updates are
        // requested.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Errors without a resolution are ignored. The result of the resolution screen goes to the
        // host activity under request code 9000.
        if (connectionResult.hasResolution()) {
            try {
                // Start an Activity that tries to resolve the error
                connectionResult.startResolutionForResult(activity, CONNECTION_FAILURE_RESOLUTION_REQUEST);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnects at once after a suspension; onConnected then runs again and reads the
        // location again.
        mGoogleApiClient.connect();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Each new fix moves the map and adds another marker.
        mLatitude = location.getLatitude();
        mLongitude = location.getLongitude();
        moveMap();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with startLocationUpdates; a missing or disconnected client is passed over by the
        // check in stopLocationUpdates.
        stopLocationUpdates();
    }

    protected void stopLocationUpdates() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any fetch still pending. The unregister calls sit in a try block, so a client
        // that was never built is passed over silently.
        if (fetchConnectionCall != null) {
            fetchConnectionCall.cancel();
        }
        try {
            mGoogleApiClient.unregisterConnectionCallbacks(this);
            mGoogleApiClient.unregisterConnectionFailedListener(this);
        } catch (Exception e) {

        }
    }

    void setAdapter(List<ConnectionUsers> mChatModel) {

        // Replaces the list adapter with one over the given list. connectionList is not changed,
        // so later fetches go on replacing their own list.
        networkAdapter = new NetworkAdapter(mChatModel, activity);
        rclNetwork.setAdapter(networkAdapter);
    }
}
