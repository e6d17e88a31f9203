/*
 * Builds a two-pane filter screen: a label list on one side and, on the other, the list, radio
 * group or range fields for the tapped label. With no "from" extra it runs in network mode. It
 * loads batch, course, city, company, industry and fixed "More" options, then starts
 * ActivityViewAllNetwork with the comma-joined selections. With "Jobs", "Leads" or "Internships"
 * it instead offers a Type radio group and numeric range fields, and hands the choices back
 * through setResult. Each option category keeps a working list, which the adapter shows and search
 * narrows, and a "final" list with every loaded item; check changes are copied into the final list
 * by matching the row. The network callbacks update label counts by fixed index into the label
 * list, so setFilterView must run before any fetch, and the lists must exist before clearFilters
 * walks them.
 */
package com.synodex.network.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.R;
import com.synodex.allupdates.interfaces.OnLoadMoreListener;
import com.synodex.jobcreate.model.CompanyListResponse;
import com.synodex.jobcreate.model.IndustryListResponse;
import com.synodex.network.adapter.BatchAdapter;
import com.synodex.network.adapter.CityAdapter;
import com.synodex.network.adapter.CommanAdapter;
import com.synodex.network.adapter.CourseAdapter;
import com.synodex.network.adapter.FilterLabelAdapter;
import com.synodex.network.callback.AddItemListener;
import com.synodex.network.callback.OnListFragmentInteractionListener;
import com.synodex.network.fragment.ActivityViewAllNetwork;
import com.synodex.network.model.Batch;
import com.synodex.network.model.City;
import com.synodex.network.model.CityResponse;
import com.synodex.network.model.Course;
import com.synodex.network.model.FilterLabel;
import com.synodex.network.model.More;
import com.synodex.opportunity.ui.InputFilterMinMax;
import com.synodex.profile.model.Company;
import com.synodex.profile.model.Industry;
import com.synodex.register.modelclass.Courses;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterActivity extends AppCompatActivity implements OnListFragmentInteractionListener, OnLoadMoreListener {


    /**
     * Selected values per category. They are static, so they are shared by every instance and
     * outlive the activity. applyFilters joins them with commas and clearFilters empties them;
     * within this class only filterMore has values added, by setMoreAdapter.
     */
    public static ArrayList filterBatches = new ArrayList();
    public static ArrayList filterCourses = new ArrayList();
    public static ArrayList filterCities = new ArrayList();
    public static ArrayList filterCompany = new ArrayList();
    public static ArrayList filterIndustry = new ArrayList();
    public static ArrayList filterMore = new ArrayList();
    /**
     * Each category pairs a working list with a "final" list. The working list backs the adapter
     * and is narrowed by search, while the final list holds every loaded item and keeps check
     * state across searches. All are static and are re-created in initView on every create.
     */
    private static ArrayList<Batch> batchList;
    private static ArrayList<Batch> batchListfinal;
    private static List<Course> courseList;
    private static List<Course> courseListfinal;
    private static List<City> cityList;
    private static List<City> cityListfinal;
    private static List<More> moreList;
    private static List<Company> companyList;
    private static List<Company> companyListfinal;
    private static List<Industry> industryList;
    private static List<Industry> industryListfinal;
    private static final String TAG = "FilterActivity";
    /**
     * Page size passed together with offset to getCityList.
     */
    int number = 1000;
    private ProgressDialog mProgressDialog;
    /**
     * First batch year, parsed from the established year in the course response.
     */
    private int batchStart;
    private String renown = "false";
    private String entrepreneurs = "false";
    /**
     * Total city count as reported by the city response.
     */
    private int totalCityCount = 0;
    private CityAdapter adapterCity;
    /**
     * Name of the pane currently shown; onLoadMore switches on it. It starts as "Batch" in network
     * mode and "Type" otherwise.
     */
    private String selected = "";
    /**
     * The scroll listener asks for more once the item count is within this many rows of the last
     * visible position.
     */
    private int visibleThreshold = 10;
    /**
     * Paging offset sent to getCityList. While it is 0, each city, company and industry response
     * replaces the working list instead of appending. The scroll listener sets it to the item
     * count plus one.
     */
    private int offset = 0;
    /**
     * When true, the next list response clears the working list first and then resets this flag.
     */
    private boolean refreshing = false;
    /**
     * Set while a load-more is pending. It stops the scroll listener from asking again, and it
     * tells removeLoader that there is a loader row to drop.
     */
    private boolean isLoading = false;
    private CourseAdapter adapterCourse;
    private BatchAdapter adapterBatch;
    private int totalCompanyCount = 0;
    private int totalindusrtyCount = 0;
    private CommanAdapter adapterComman;
    /**
     * Once true, the scroll listener requests no more pages. The fetch methods set it when their
     * list size reaches totalCompanyCount, and initView resets it to false.
     */
    private boolean isLoadedCompletely = false;
    /**
     * Fixed option labels for the "More" category. fetchMoreData turns each one into a More item,
     * so the More count is 3.
     */
    private String[] labelStr = {"Renowned", "Entrepreneurs", "Life Member"};
    private FilterLabelAdapter adapterLabel;
    List<FilterLabel> list;
    /**
     * Label sets per mode. The array order is the index order of the label list, and the fetch
     * callbacks rely on it; for jobs it is Type 0, Company 1, Industry 2, City 3. Leads and
     * internships share those first four positions, so the same indices apply to them.
     */
    String[] jobsFilerList = {"Type", "Company", "Industry", "City", "Experience", "CTC"};
    String[] internsFilerList = {"Type", "Company", "Industry", "City", "Duration", "Stipend"};
    String[] leadsFilerList = {"Type", "Company", "Industry", "City"};
    /**
     * Network-mode labels. Callbacks update Batch at 0, Course at 1, City at 2, Company at 3,
     * Industry at 4 and More at 5.
     */
    String[] networkFilterList = {"Batch", "Course", "City", "Company", "Industry", "More"};
    /**
     * Close button inside the SearchView, reached by reflection in setupSearchView, or a detached
     * ImageView if that lookup fails. Every search listener hides it after each text change.
     */
    private ImageView mSearchCloseButton;

    /**
     * Views bound by ButterKnife.bind in onCreate. They are null before that call, so nothing that
     * touches them may run earlier.
     */
    @BindView(R.id.menu_back)
    ImageButton menu_back;
    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    @BindView(R.id.rv_filter)
    RecyclerView rv_filter;
    @BindView(R.id.rv_filter_labels)
    RecyclerView rv_filter_labels;

    @BindView(R.id.search_view)
    SearchView mSearchView;

    @BindView(R.id.content_list)
    LinearLayout layoutContentList;

    /**
     * Holds the Type radio group with Applied and Created; it is shown only for the Type label.
     */
    @BindView(R.id.lt_radio_group)
    LinearLayout layoutRadioGroup;
    @BindView(R.id.radio_group_filter)
    RadioGroup radioGroupFilter;
    @BindView(R.id.radio_applied)
    RadioButton radioApplied;
    @BindView(R.id.radio_created)
    RadioButton radioCreated;

    /**
     * Range panes for Experience, CTC, Duration and Stipend. onListFragmentInteraction shows at
     * most one of them at a time and hides the rest.
     */
    @BindView(R.id.layout_range_bar_experience)
    View layoutExperience;
    @BindView(R.id.layout_salary)
    View layoutSalary;
    @BindView(R.id.layout_duration)
    View layoutDuration;
    @BindView(R.id.layout_stipend)
    View layoutStipend;
    /**
     * Range bounds. applyFilters reads their text as typed, so an untouched field is sent as an
     * empty string.
     */
    @BindView(R.id.txt_max_exp)
    EditText edtMaxExp;
    @BindView(R.id.txt_min_exp)
    EditText edtMinExp;
    @BindView(R.id.txt_max_sal)
    EditText edtMaxSal;
    @BindView(R.id.txt_min_sal)
    EditText edtMinSal;

    @BindView(R.id.txt_max_dur)
    EditText edtMaxDuration;
    @BindView(R.id.txt_min_dur)
    EditText edtMinDuration;
    @BindView(R.id.txt_max_stp)
    EditText edtMaxStipend;
    @BindView(R.id.txt_min_stp)
    EditText edtMinStipend;


    /**
     * Mode chosen by the caller's "from" extra. Null or empty means network mode; otherwise it is
     * compared, ignoring case, with "Jobs", "Leads" and "Internships".
     */
    private String from = "";
    private int pageNO = 1;

    /**
     * Order matters here. Views are bound first, the mode is read before initView branches on it,
     * and the search view is set up before fetchBatchData attaches its listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        ButterKnife.bind(this);
        menu_back.setVisibility(View.VISIBLE);

        // getStringExtra returns null when the extra is absent, and TextUtils.isEmpty treats that
        // like an empty string.
        from = getIntent().getStringExtra("from");
        setupSearchView();
        initView();
        // Puts the city adapter on the content list until something replaces it; in network mode
        // the batch response swaps in the batch adapter.
        setCityAdapter();

    }

    /**
     * Creates fresh working and final lists on each create, since they are static and would
     * otherwise keep the previous screen's items. It then picks the starting pane for the mode.
     */
    private void initView() {
        tvActivityTitle.setText("Filter");
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rv_filter_labels.setLayoutManager(llm);

        LinearLayoutManager llm1 = new LinearLayoutManager(this);
        llm1.setOrientation(LinearLayoutManager.VERTICAL);
        rv_filter.setLayoutManager(llm1);
        courseList = new ArrayList<>();
        courseListfinal = new ArrayList<>();
        cityList = new ArrayList<>();
        cityListfinal = new ArrayList<>();
        batchList = new ArrayList<>();
        batchListfinal = new ArrayList<>();

        companyList = new ArrayList<>();
        companyListfinal = new ArrayList<>();
        industryList = new ArrayList<>();
        industryListfinal = new ArrayList<>();
        moreList = new ArrayList<>();
        // clearFilters walks these lists and writes to the bound fields, so it has to run after
        // both exist.
        clearFilters();
        // The label list must exist before the fetches below, whose callbacks write counts into it
        // by index.
        setFilterView();
        if (TextUtils.isEmpty(from)) {
            mSearchView.setVisibility(View.VISIBLE);
            radioGroupFilter.setVisibility(View.GONE);
            // Network mode loads every category up front, so all label counts fill in before the
            // user taps a label; Batch is the first pane.
            fetchBatchData();
            fetchCourseData();
            fetchCityList();
            fetchCompanyList("");
            fetchIndustryList();
            fetchMoreData();
            selected = "Batch";
            isLoadedCompletely = false;

        } else {
            selected = "Type";
            layoutContentList.setVisibility(View.GONE);
            layoutExperience.setVisibility(View.GONE);
            layoutSalary.setVisibility(View.GONE);
            layoutDuration.setVisibility(View.GONE);
            layoutStipend.setVisibility(View.GONE);
            mSearchView.setVisibility(View.GONE);
            layoutRadioGroup.setVisibility(View.VISIBLE);
            // The other modes need only these three server lists; Type and the range panes are
            // local.
            fetchCityList();
            fetchCompanyList("");
            fetchIndustryList();
        }

        isLoadedCompletely = false;
    }

    /**
     * Builds the label rows for the current mode; a "from" value other than the three known ones
     * leaves the label list empty. The adapter gets this activity as listener, so a tap arrives in
     * onListFragmentInteraction with the label text.
     */
    private void setFilterView() {
        list = new ArrayList<>();
        if (TextUtils.isEmpty(from)) {
            for (int i = 0; i < networkFilterList.length; i++) {
                list.add(new FilterLabel(networkFilterList[i]));
            }
        } else {
            if (from.equalsIgnoreCase("Jobs")) {
                // jobs
                for (int i = 0; i < jobsFilerList.length; i++) {
                    list.add(new FilterLabel(jobsFilerList[i]));
                }
            } else if (from.equalsIgnoreCase("Leads")) {
                // leads
                for (int i = 0; i < leadsFilerList.length; i++) {
                    list.add(new FilterLabel(leadsFilerList[i]));
                }
            } else if (from.equalsIgnoreCase("Internships")) {
                // interns
                for (int i = 0; i < internsFilerList.length; i++) {
                    list.add(new FilterLabel(internsFilerList[i]));
                }
            }


        }
        adapterLabel = new FilterLabelAdapter(this, list, this);
        rv_filter_labels.setAdapter(adapterLabel);

    }

    /**
     * Also bound to the toolbar back button. The static selections are cleared so the next filter
     * screen starts empty, and no result intent is set.
     */
    @Override
    @OnClick(R.id.menu_back)
    public void onBackPressed() {
        clearFilters();
        super.onBackPressed();
    }


    /**
     * Requests courses only while the working list is empty; otherwise it just rebinds the course
     * adapter. The response fills the lists and the label count but attaches no adapter, so the
     * list appears on the next call once the data is there.
     */
    private void fetchCourseData() {
        if (courseList.size() == 0) {
            Call<Courses> listCall = new ApiManager().getService(this).getCourses();
            listCall.enqueue(new Callback<Courses>() {
                @Override
                public void onResponse(Call<Courses> call, Response<Courses> response) {
                    if (response.body() != null) {

                        Courses coursesResponse = response.body();
                        // Adds one Course per course detail, carrying only its name.
                        for (int i = 0; i < coursesResponse.getCoursesData().getCourseDetailsAl().size(); i++) {
                            courseList.add(new Course(coursesResponse.getCoursesData().getCourseDetailsAl().get(i).getCourse()));
                        }
                        // Index 1 is Course in the network label order.
                        list.get(1).setCount(courseList.size());
                        // The final list is cleared and then refilled, so it mirrors the working
                        // list exactly.
                        courseListfinal.clear();
                        courseListfinal.addAll(courseList);
                        adapterLabel.notifyItemChanged(1);
                        if (courseList.size() >= totalCompanyCount)
                            isLoadedCompletely = true;
                    }
                }

                @Override
                public void onFailure(Call<Courses> call, Throwable t) {
                    Toast.makeText(FilterActivity.this, "Could not load courses", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            setCourseAdapter();
        }

    }

    /**
     * Builds batch years locally from the established year in the course response, then registers
     * the batch search listener. The listener is set even while the request is still pending, and
     * tapping another label replaces it.
     */
    private void fetchBatchData() {
        if (batchList.size() == 0) {
            Call<Courses> listCall = new ApiManager().getService(this).getCourses();
            listCall.enqueue(new Callback<Courses>() {
                @Override
                public void onResponse(Call<Courses> call, Response<Courses> response) {
                    if (response.body() != null) {

                        Courses coursesResponse = response.body();

                        // A non-numeric year makes parseInt throw NumberFormatException inside the
                        // callback.
                        batchStart = Integer.parseInt(coursesResponse.getCoursesData().getEstablished_year());

                        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                        // Example: if the established year is five years before the current one,
                        // the loop runs from that year to four years past the current one, giving
                        // 5 + 4 + 1 = 10 batches.
                        int endYear = currentYear + 4;

                        // one batch per year from the establishment year up to four years ahead
                        for (int batchyear = batchStart; batchyear <= endYear; batchyear++) {

                            batchList.add(new Batch(batchyear));
                        }
                        batchListfinal.addAll(batchList);
                        // Only network mode has Batch at index 0 (elsewhere index 0 is Type), so
                        // the count and the batch adapter are applied only there.
                        if (TextUtils.isEmpty(from)) {
                            list.get(0).setCount(batchList.size());
                            setBatchAdapter();
                            adapterLabel.notifyItemChanged(0);
                        }
                    }
                }

                @Override
                public void onFailure(Call<Courses> call, Throwable t) {
                    Toast.makeText(FilterActivity.this, "Could not load courses", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            setBatchAdapter();
             if(batchList.size() >= totalCompanyCount)
                            isLoadedCompletely = true;
        }
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Empty text restores the full list from batchListfinal and binds a fresh adapter.
                // Any other text goes to the adapter's own Filter, which narrows batchList.
                if (TextUtils.isEmpty(newText)) {
                    batchList.clear();
                    batchList.addAll(batchListfinal);
                    setBatchAdapter();

                } else {
                    adapterBatch.getFilter().filter(newText);
                }
                mSearchCloseButton.setVisibility(View.GONE);
                return true;
            }

        });

    }

    /**
     * Drops the last element of cityList, which is the null loader row that onLoadMore appends,
     * and clears isLoading. It runs at the start of the city, company and industry responses,
     * before new rows are added, and does nothing when no load is pending.
     */
    private void removeLoader() {
        if (isLoading) {
            cityList.remove(cityList.size() - 1);
            // The removed index is the old last position, which equals the new size.
            adapterCity.notifyItemRemoved(cityList.size());
            adapterCity.notifyDataSetChanged();
            setLoaded();
        }
    }

    /**
     * Only the City and Company panes page. For them a null row is appended as a loading indicator
     * before the fetch; other panes are ignored.
     */
    @Override
    public void onLoadMore() {

        switch (selected) {
            case "City":
                isLoading = true;
                cityList.add(null);
                adapterCity.notifyItemInserted(cityList.size() - 1);
                fetchCityList();
                break;
            case "Company":

                isLoading = true;
                companyList.add(null);
                adapterComman.notifyItemInserted(companyList.size() - 1);
                fetchCompanyList("");
                break;

        }
    }

    private void setLoaded() {
        isLoading = false;
    }

    /**
     * Adds paging triggers to the content list. Example: with 15 items and row 9 the last visible
     * one, 15 <= 9 + 10 holds. onScrollStateChanged then also requires the last visible position
     * to be exactly 9, while onScrolled requires that the first fully visible row is not row 0.
     * Either path sets offset to 16 here and calls onLoadMore.
     */
    private void setScrollListeners() {
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager)
                rv_filter.getLayoutManager();

        rv_filter.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Utility.printLog(TAG, "in scroll");

                int count = linearLayoutManager.getItemCount();

                int lastPos = linearLayoutManager.findLastVisibleItemPosition();

                if (!isLoading && (count <= lastPos + visibleThreshold) ) {

                    if (linearLayoutManager.findLastVisibleItemPosition() == 9  && !isLoadedCompletely) {
                        isLoading = true;
                        offset = count + 1;
                        onLoadMore();

                    }

                }


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Utility.printLog(TAG, "in scroll");

                int count = linearLayoutManager.getItemCount();

                int lastPos = linearLayoutManager.findLastVisibleItemPosition();

                if (!isLoading && (count <= lastPos + visibleThreshold)) {
                    if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0 && !isLoadedCompletely) {
                        isLoading = true;
                        offset = count + 1;
                        onLoadMore();

                    }

                }
            }
        });
    }

    /**
     * Requests cities only while cityList is empty, paging with offset and number; otherwise it
     * rebinds the city adapter. The response updates the total, the lists and the City label count
     * but attaches no adapter.
     */
    private void fetchCityList() {

        if (cityList.size() == 0) {
            Call<CityResponse> listCall = new ApiManager().getService(this).getCityList(offset, number);

            listCall.enqueue(new Callback<CityResponse>() {
                @Override
                public void onResponse(Call<CityResponse> call, Response<CityResponse> response) {
                    if (response.body() != null) {

                        CityResponse response1 = response.body();
                        // Drops any loader row before the new cities are added, so no null is left
                        // among the real entries.
                        removeLoader();
                        if (response1.getData() != null) {
                            totalCityCount = response1.getTotal();
                            // A first page (offset 0) or a refresh replaces the list; later pages
                            // append to it.
                            if (offset == 0 || refreshing) {
                                cityList.clear();

                                refreshing = false;
                            }

                            cityList.addAll(response1.getData());


                            // The final list is rebuilt from the whole working list, so it also
                            // includes rows added by paging.
                            cityListfinal.clear();
                            cityListfinal.addAll(cityList);
                            // City is index 2 in the network labels and index 3 in the jobs, leads
                            // and internships labels.
                            if (TextUtils.isEmpty(from)) {
                                list.get(2).setCount(cityList.size());

                                adapterLabel.notifyItemChanged(2);
                            } else {
                                list.get(3).setCount(cityList.size());

                                adapterLabel.notifyItemChanged(3);
                            }
                        }


                    }
                }

                @Override
                public void onFailure(Call<CityResponse> call, Throwable t) {
                    Log.d("     Error to Load", "List of Cities");

                }
            });
        } else {
            setCityAdapter();
            if (cityList.size() >= totalCompanyCount)
                isLoadedCompletely = true;
        }
    }


    /**
     * Called by the label adapter with the tapped label's text. The query is reset first so that
     * search text from the previous pane does not carry into the new one. Range and Type labels
     * show their own pane and hide the search view. List labels show the shared content list, bind
     * that category's adapter and replace the single SearchView listener with one for that
     * category.
     */
    @Override
    public void onListFragmentInteraction(String str) {
        mSearchView.setQuery("", false);
        if (str.equalsIgnoreCase("Type")) {
            layoutContentList.setVisibility(View.GONE);
            layoutExperience.setVisibility(View.GONE);
            layoutSalary.setVisibility(View.GONE);
            layoutDuration.setVisibility(View.GONE);
            layoutStipend.setVisibility(View.GONE);
            layoutRadioGroup.setVisibility(View.VISIBLE);
            selected = "Type";
            mSearchView.setVisibility(View.GONE);
        } else if (str.equalsIgnoreCase("Experience")) {

            layoutRadioGroup.setVisibility(View.GONE);
            mSearchView.setVisibility(View.GONE);
            layoutContentList.setVisibility(View.GONE);
            layoutSalary.setVisibility(View.GONE);
            layoutDuration.setVisibility(View.GONE);
            layoutStipend.setVisibility(View.GONE);
            layoutExperience.setVisibility(View.VISIBLE);

            // Experience accepts 0 to 20, typed as at most two digits.
            setEditTextMaxLength(edtMinExp, 2);
            setEditTextMaxLength(edtMaxExp, 2);
            edtMinExp.setFilters(new InputFilter[]{new InputFilterMinMax(0, 20)});
            edtMaxExp.setFilters(new InputFilter[]{new InputFilterMinMax(0, 20)});
            selected = "Experience";
        } else if (str.equalsIgnoreCase("CTC")) {
            layoutRadioGroup.setVisibility(View.GONE);
            mSearchView.setVisibility(View.GONE);
            layoutContentList.setVisibility(View.GONE);
            layoutExperience.setVisibility(View.GONE);
            layoutDuration.setVisibility(View.GONE);
            layoutStipend.setVisibility(View.GONE);
            layoutSalary.setVisibility(View.VISIBLE);
            // CTC accepts 0 to 100 in both bounds.
            setEditTextMaxLength(edtMinSal, 3);
            setEditTextMaxLength(edtMaxSal, 3);
            edtMinSal.setFilters(new InputFilter[]{new InputFilterMinMax(0, 100)});
            edtMaxSal.setFilters(new InputFilter[]{new InputFilterMinMax(0, 100)});
            selected = "CTC";
        } else if (str.equalsIgnoreCase("Duration")) {
            layoutRadioGroup.setVisibility(View.GONE);
            mSearchView.setVisibility(View.GONE);
            layoutContentList.setVisibility(View.GONE);
            layoutExperience.setVisibility(View.GONE);
            layoutStipend.setVisibility(View.GONE);
            layoutSalary.setVisibility(View.GONE);
            layoutDuration.setVisibility(View.VISIBLE);
            // Duration accepts 0 to 12 in both bounds.
            setEditTextMaxLength(edtMinDuration, 2);
            setEditTextMaxLength(edtMaxDuration, 2);
            edtMinDuration.setFilters(new InputFilter[]{new InputFilterMinMax(0, 12)});
            edtMaxDuration.setFilters(new InputFilter[]{new InputFilterMinMax(0, 12)});
            selected = "Duration";
        } else if (str.equalsIgnoreCase("Stipend")) {
            layoutRadioGroup.setVisibility(View.GONE);
            mSearchView.setVisibility(View.GONE);
            layoutContentList.setVisibility(View.GONE);
            layoutExperience.setVisibility(View.GONE);
            layoutSalary.setVisibility(View.GONE);
            layoutDuration.setVisibility(View.GONE);
            layoutStipend.setVisibility(View.VISIBLE);
            // Stipend accepts 0 to 100 in both bounds.
            setEditTextMaxLength(edtMinStipend, 3);
            setEditTextMaxLength(edtMaxStipend, 3);
            edtMinStipend.setFilters(new InputFilter[]{new InputFilterMinMax(0, 100)});
            edtMaxStipend.setFilters(new InputFilter[]{new InputFilterMinMax(0, 100)});
            selected = "Stipend";
        } else {
            layoutRadioGroup.setVisibility(View.GONE);
            layoutExperience.setVisibility(View.GONE);
            layoutDuration.setVisibility(View.GONE);
            layoutStipend.setVisibility(View.GONE);
            layoutSalary.setVisibility(View.GONE);
            layoutContentList.setVisibility(View.VISIBLE);
            if (str.equalsIgnoreCase("Batch")) {
                selected = "Batch";
                mSearchView.setVisibility(View.VISIBLE);
                setBatchAdapter();
                // This is the same batch listener that fetchBatchData registers. It is set again
                // because another pane's listener may have replaced it.
                mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        if (TextUtils.isEmpty(newText)) {
                            batchList.clear();
                            batchList.addAll(batchListfinal);
                            setBatchAdapter();

                        } else {
                            adapterBatch.getFilter().filter(newText);
                        }
                        mSearchCloseButton.setVisibility(View.GONE);
                        return true;
                    }

                });
            } else if (str.equalsIgnoreCase("Course")) {
                selected = "Course";
                mSearchView.setVisibility(View.VISIBLE);
                // fetchCourseData binds the course adapter when courses are already loaded;
                // otherwise its request fills the lists without attaching the adapter.
                fetchCourseData();
                mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        if (TextUtils.isEmpty(newText)) {
                            courseList.clear();
                            courseList.addAll(courseListfinal);
                            setCourseAdapter();

                        } else {
                            adapterCourse.getFilter().filter(newText);
                        }
                        mSearchCloseButton.setVisibility(View.GONE);
                        return true;
                    }

                });
            } else if (str.equalsIgnoreCase("City")) {
                selected = "City";
                mSearchView.setVisibility(View.VISIBLE);
                // fetchCityList rebinds the city adapter when cities are loaded; otherwise it
                // starts the first request.
                fetchCityList();
                mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        if (TextUtils.isEmpty(newText)) {
                            cityList.clear();
                            cityList.addAll(cityListfinal);
                            setCityAdapter();

                        } else {
                            adapterCity.getFilter().filter(newText);
                        }
                        mSearchCloseButton.setVisibility(View.GONE);
                        return true;
                    }

                });
            } else if (str.equalsIgnoreCase("Company")) {
                selected = "Company";
                mSearchView.setVisibility(View.VISIBLE);
                // Binds the current companies first so they show at once, then re-requests them,
                // since an empty query always goes to the server.
                setCompanyAdapter();
                fetchCompanyList("");
                mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        if (TextUtils.isEmpty(newText)) {
                            companyList.clear();
                            companyList.addAll(companyListfinal);
                            setCompanyAdapter();

                        } else {
                            final String query = newText;
                            adapterComman.getFilter().filter(newText, new Filter.FilterListener() {
                                @Override
                                public void onFilterComplete(int count) {
                                    // nothing matched locally, so search the server instead
                                    if (((LinearLayoutManager) rv_filter.getLayoutManager()).getItemCount() == 0) {
                                        // Emptying the list is what lets fetchCompanyList make the
                                        // request, since a non-empty query is only sent while the
                                        // working list is empty.
                                        companyList.clear();
                                        fetchCompanyList(query);

                                    }
                                }
                            });
                        }
                        mSearchCloseButton.setVisibility(View.GONE);
                        return true;
                    }

                });
            } else if (str.equalsIgnoreCase("Industry")) {
                selected = "Industry";
                mSearchView.setVisibility(View.VISIBLE);
                fetchIndustryList();
                mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        if (TextUtils.isEmpty(newText)) {
                            industryList.clear();
                            industryList.addAll(industryListfinal);
                            setIndustryAdapter();

                        } else {
                            // Industry filtering goes through adapterComman, which holds the
                            // industry adapter once setIndustryAdapter has run for this pane.
                            adapterComman.getFilter().filter(newText);
                        }
                        mSearchCloseButton.setVisibility(View.GONE);
                        return true;
                    }

                });
            } else if (str.equalsIgnoreCase("More")) {
                selected = "More";
                mSearchView.setVisibility(View.GONE);
                // More options are built locally, so the adapter is bound straight away, with no
                // search.
                setMoreAdapter();
            }
        }
    }


    /**
     * Replaces every filter on the field with a single length limit; with length 2, input stops at
     * two characters.
     */
    public void setEditTextMaxLength(EditText editText, int length) {
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(length);
        editText.setFilters(FilterArray);
    }

    /**
     * Creates a new adapter on each call, over the working and final batch lists. The check
     * callback gets a position in the filtered list and reads that row's year. It finds the same
     * year in batchListfinal and stores the check there, so the check survives clearing the
     * search.
     */
    private void setBatchAdapter() {

        adapterBatch = new BatchAdapter(this, batchList, batchListfinal, new AddItemListener() {
            @Override
            public void onAddRemove(String query, boolean status, int position) {
                if (batchListfinal.size() > 0) {
                    int p = getBatchPos(batchList.get(position).getBatch());
                    Log.d("Bath--call back", p + "---" + batchListfinal.get(p) + "---" + status);
                    batchListfinal.get(p).setChecked(status);
                }
            }
        });
        rv_filter.setAdapter(adapterBatch);
    }

    /**
     * Uses the same scheme for courses, matching the row to the final list by course name through
     * getCategoryPos.
     */
    private void setCourseAdapter() {
        adapterCourse = new CourseAdapter(this, courseList, courseListfinal, new AddItemListener() {
            @Override
            public void onAddRemove(String query, boolean status, int position) {
                if (courseListfinal.size() > 0) {
                    int p = getCategoryPos(courseList.get(position).getCourse().toString());
                    courseListfinal.get(p).setChecked(status);
                }
            }
        });
        rv_filter.setAdapter(adapterCourse);
    }

    // position of the given course in the unfiltered course list, or -1
    private int getCategoryPos(String category) {
        int position = -1;

        for (int i = 0; i < courseListfinal.size(); i++) {
            if (courseListfinal.get(i).getCourse() == category) {
                position = i;
                break;
            }
        }
        return position;
    }

    // position of the given batch year in the unfiltered batch list, or -1
    private int getBatchPos(int batch) {
        int position = -1;

        for (int i = 0; i < batchListfinal.size(); i++) {
            if (batchListfinal.get(i).getBatch() == batch) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Uses the same scheme for cities. indexOf on cityListfinal finds the row's City through
     * equals, and the final list is filled from the working list's own objects.
     */
    private void setCityAdapter() {
        adapterCity = new CityAdapter(this, cityList, cityListfinal, new AddItemListener() {
            @Override
            public void onAddRemove(String query, boolean status, int position) {
                if (cityListfinal.size() > 0) {
                    int p = cityListfinal.indexOf(cityList.get(position));
                    cityListfinal.get(p).setChecked(status);
                }
            }
        });
        rv_filter.setAdapter(adapterCity);
    }

    /**
     * Network mode opens ActivityViewAllNetwork with each static selection joined by commas; for
     * example, cities ["A", "B"] become "A,B" and an empty list becomes "". The other modes put
     * the choices into a result intent for the caller and finish.
     */
    @OnClick(R.id.btn_save_filter)
    void applyFilters() {
        if (TextUtils.isEmpty(from)) {
            Intent intent = new Intent(FilterActivity.this, ActivityViewAllNetwork.class);
            intent.putExtra("BATCH", TextUtils.join(",", filterBatches));
            intent.putExtra("COURSE", TextUtils.join(",", filterCourses));
            intent.putExtra("CITY", TextUtils.join(",", filterCities));
            intent.putExtra("COMPANY", TextUtils.join(",", filterCompany));
            intent.putExtra("INDUSTRY", TextUtils.join(",", filterIndustry));
            intent.putExtra("MORE", TextUtils.join(",", filterMore));
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim);
        }else{
            Intent intent = new Intent();
            intent.putExtra("CITY", TextUtils.join(",", filterCities));
            intent.putExtra("COMPANY", TextUtils.join(",", filterCompany));
            intent.putExtra("INDUSTRY", TextUtils.join(",", filterIndustry));
            // from is non-empty in this branch, so it names the post type the filter was opened
            // for.
            intent.putExtra("POSTTYPE", from.toString());
            intent.putExtra("USERID", "" + Constants.USER_ID);
            // Sent as the string "true" or "false".
            intent.putExtra("APPLIEDOPP", "" + radioApplied.isChecked());
            intent.putExtra("CTC_FROM", edtMinSal.getText().toString());
            intent.putExtra("CTC_TO", edtMaxSal.getText().toString());
            intent.putExtra("STIPEND_FROM", edtMinStipend.getText().toString());
            intent.putExtra("STIPEND_TO", edtMaxStipend.getText().toString());
            intent.putExtra("DURATION_FROM", edtMinDuration.getText().toString());
            intent.putExtra("DURATION_TO", edtMaxDuration.getText().toString());
            intent.putExtra("EXPERIENCE_TO", edtMaxExp.getText().toString());
            intent.putExtra("EXPERIENCE_FROM", edtMinExp.getText().toString());
            intent.putExtra("page", 1);
            intent.putExtra("SEARCHVIEWTXT",mSearchView.getQuery().toString());
            // The author is the current user's id when "Created" is chosen, and an empty string
            // otherwise.
            intent.putExtra("AUTHOR","" + (radioCreated.isChecked() ? Constants.USER_ID : ""));
            intent.putExtra("IDENTIFIER","fromFilterActivity");
            // The caller tells this result apart by FILTER_RESULT_CODE and the IDENTIFIER extra.
            setResult(Constants.FILTER_RESULT_CODE, intent);
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim);
        }
    }

    /**
     * Also bound to the clear button. It empties the static selections, the range fields and the
     * radio buttons, unchecks each item of every working list, and refreshes whichever adapters
     * exist. The adapters are null-checked because initView calls this before any adapter is
     * created.
     */
    @OnClick(R.id.btn_clear_filter)
    void clearFilters() {
        filterBatches.clear();
        filterCourses.clear();
        filterCities.clear();
        filterCompany.clear();
        filterIndustry.clear();
        filterMore.clear();
        edtMinExp.setText("");
        edtMaxExp.setText("");
        edtMinSal.setText("");
        edtMaxSal.setText("");
        edtMinDuration.setText("");
        edtMaxDuration.setText("");
        edtMinStipend.setText("");
        edtMaxStipend.setText("");
        radioCreated.setChecked(false);
        radioApplied.setChecked(false);
        for (int i = 0; i < batchList.size(); i++) {
            batchList.get(i).setChecked(false);
        }
        if(adapterBatch!=null)
        adapterBatch.notifyDataSetChanged();
        for (int i = 0; i < courseList.size(); i++) {
            courseList.get(i).setChecked(false);
        }
        if(adapterCourse!=null)
        adapterCourse.notifyDataSetChanged();
        for (int i = 0; i < cityList.size(); i++) {
            cityList.get(i).setChecked(false);
        }
        if(adapterCity!=null)
            adapterCity.notifyDataSetChanged();
        for (int i = 0; i < companyList.size(); i++) {
            companyList.get(i).setChecked(false);
        }
        // Company, Industry and More share adapterComman, so these three refreshes reach only the
        // adapter bound last.
        if(adapterComman!=null)
            adapterComman.notifyDataSetChanged();
        for (int i = 0; i < industryList.size(); i++) {
            industryList.get(i).setChecked(false);
        }
        if(adapterComman!=null)
            adapterComman.notifyDataSetChanged();
        for (int i = 0; i < moreList.size(); i++) {
            moreList.get(i).setChecked(false);
        }
        if(adapterComman!=null)
            adapterComman.notifyDataSetChanged();
    }


    /**
     * Reuses a single ProgressDialog, creating it on first use, and sets its title and message
     * before showing it.
     */
    private ProgressDialog showDialog(Context context, String string1, String string2) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
        }
        mProgressDialog.setTitle(string1);
        mProgressDialog.setMessage(string2);

        mProgressDialog.show();
        return mProgressDialog;
    }

    /**
     * Dismisses the dialog only if it is showing, so the call is harmless when the dialog was
     * never shown.
     */
    private void hideDialog(ProgressDialog mProgressDialog) {
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    /**
     * Asks the server when the working list is empty or the query is empty; a non-empty query with
     * companies already loaded only rebinds the adapter. The response replaces or extends the
     * working list, rebuilds the final list, updates the Company label count and can mark loading
     * as complete.
     */
    private void fetchCompanyList(String query) {
        if (companyList.size() == 0|| query.equals("")) {

            Call<CompanyListResponse> listCall = new ApiManager().getService(this).getCompanyList(query);
            listCall.enqueue(new Callback<CompanyListResponse>() {
                @Override
                public void onResponse(Call<CompanyListResponse> call, Response<CompanyListResponse> response) {
                    if (response.body() != null) {

                        CompanyListResponse response1 = response.body();
                        removeLoader();
                        if (response1.getData() != null) {
                            // The total is the size of this response. After a first-page response
                            // the list size equals it, so isLoadedCompletely becomes true; for
                            // example, 40 companies are returned, the list is cleared, and 40 >=
                            // 40.
                            totalCompanyCount = response1.getData().size();

                            // A first page or a refresh replaces the companies; later responses
                            // append to them.
                            if (offset == 0 || refreshing) {
                                companyList.clear();
                                refreshing = false;
                            }
                            companyListfinal.clear();

                            companyList.addAll(response1.getData());
                            companyListfinal.addAll(companyList);
                            // Company is index 3 in the network labels and index 1 in the other
                            // modes.
                            if (TextUtils.isEmpty(from)) {
                                list.get(3).setCount(companyList.size());
                                adapterLabel.notifyItemChanged(3);
                            } else {

                                list.get(1).setCount(companyList.size());
                                adapterLabel.notifyItemChanged(1);
                            }


                            if (companyList.size() >= totalCompanyCount)
                                isLoadedCompletely = true;
                        }


                    }
                }

                @Override
                public void onFailure(Call<CompanyListResponse> call, Throwable t) {
                    Log.d("     Error to Load", "List of Componies");

                }
            });
        } else {
            setCompanyAdapter();
            if (companyList.size() >= totalCompanyCount)
                isLoadedCompletely = true;
        }
    }

    /**
     * Uses the same scheme as the city adapter, over the company lists; companyListfinal.indexOf
     * locates the row's Company.
     */
    private void setCompanyAdapter() {
        adapterComman = new CommanAdapter(this, companyList, companyListfinal, new AddItemListener() {
            @Override
            public void onAddRemove(String query, boolean status, int position) {
                if (companyListfinal.size() > 0) {
                    int p = companyListfinal.indexOf(companyList.get(position));
                    companyListfinal.get(p).setChecked(status);
                }
            }
        });
        rv_filter.setAdapter(adapterComman);
    }

    /**
     * Requests industries only while the working list is empty; otherwise it rebinds the industry
     * adapter. A failed request is dropped without any message.
     */
    private void fetchIndustryList() {
        if (industryList.size() == 0) {
            Call<IndustryListResponse> listCall = new ApiManager().getService(this).getIndustryList("");
            listCall.enqueue(new Callback<IndustryListResponse>() {
                @Override
                public void onResponse(Call<IndustryListResponse> call, Response<IndustryListResponse> response) {
                    if (response.body() != null) {

                        IndustryListResponse response1 = response.body();
                        removeLoader();
                        if (response1.getData() != null) {
                            // The industry total is the size of this response.
                            totalindusrtyCount = response1.getData().size();

                            if (offset == 0 || refreshing) {
                                industryList.clear();
                                refreshing = false;
                            }
                            industryList.addAll(response1.getData());
                            industryListfinal.clear();
                            industryListfinal.addAll(industryList);

                            // Industry is index 4 in the network labels and index 2 elsewhere.
                            if (TextUtils.isEmpty(from)) {
                                list.get(4).setCount(industryList.size());
                                adapterLabel.notifyItemChanged(4);
                            } else {
                                list.get(2).setCount(industryList.size());
                                adapterLabel.notifyItemChanged(2);
                            }
                        }


                    }
                }

                @Override
                public void onFailure(Call<IndustryListResponse> call, Throwable t) {

                }
            });
        } else {
            setIndustryAdapter();
            if (industryList.size() >= totalCompanyCount)
                isLoadedCompletely = true;
        }
    }

    /**
     * Uses the same scheme over the industry lists, stored in adapterComman like the company and
     * More adapters.
     */
    private void setIndustryAdapter() {
        adapterComman = new CommanAdapter(this, industryList, industryListfinal, new AddItemListener() {
            @Override
            public void onAddRemove(String query, boolean status, int position) {
                if (industryListfinal.size() > 0) {
                    int p = industryListfinal.indexOf(industryList.get(position));
                    industryListfinal.get(p).setChecked(status);
                }
            }
        }, "");
        rv_filter.setAdapter(adapterComman);
    }

    /**
     * Builds the More options locally from labelStr, with no request. The count is set on label 5
     * only in network mode, the only mode with a More label.
     */
    private void fetchMoreData() {
        for (int i = 0; i < labelStr.length; i++) {
            More more = new More();
            more.setLabel(labelStr[i]);
            moreList.add(more);
        }
        if (TextUtils.isEmpty(from)) {
            list.get(5).setCount(moreList.size());
            adapterLabel.notifyItemChanged(5);
        }

    }

    /**
     * Unlike the other categories, More has no final list, and its callback records the choice
     * itself. A checked label is added to filterMore, and an unchecked one has its first
     * occurrence removed.
     */
    private void setMoreAdapter() {

        adapterComman = new CommanAdapter(this, moreList, new AddItemListener() {
            @Override
            public void onAddRemove(String query, boolean status, int position) {

                // The position indexes moreList directly, since this pane has no search to reorder
                // rows.
                moreList.get(position).setChecked(status);
                if (status)
                    filterMore.add(query);
                else
                    filterMore.remove(query);

            }
        });
        rv_filter.setAdapter(adapterComman);
    }

    /**
     * Shows the search view expanded, with no submit button, and hides its close button.
     */
    private void setupSearchView() {
        mSearchView.setVisibility(View.VISIBLE);
        try {
            // SearchView has no public way to reach its close button, so the private field is read
            // by reflection. If the lookup fails, a detached ImageView stands in for it.
            Field mSearchViewField = SearchView.class.getDeclaredField("mCloseButton");
            mSearchViewField.setAccessible(true);
            // Get the SearchView's private close button
            mSearchCloseButton = (ImageView) mSearchViewField.get(mSearchView);
        } catch (Exception e) {
            Log.w(TAG, "Search close button not found", e);
            mSearchCloseButton = new ImageView(this);
        }
        mSearchCloseButton.setVisibility(View.GONE);
        // Keeps the query field expanded instead of collapsing it to an icon.
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setSubmitButtonEnabled(false);
        mSearchCloseButton.setVisibility(View.GONE);
        mSearchView.setQueryHint("Search Here");

    }
    /**
     * Runs before any child sees the touch. getGlobalVisibleRect gives screen coordinates, which
     * match getRawX and getRawY. A press outside the focused EditText clears its focus and hides
     * the keyboard, and the event is always passed on, so the touched view still handles it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // hide the keyboard when touching outside the focused EditText
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int)ev.getRawX(), (int)ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent( ev );
    }

}
