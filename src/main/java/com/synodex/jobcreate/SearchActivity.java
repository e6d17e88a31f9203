/*
 * Lets the user pick or type a company or an industry name and hands it back to the calling screen
 * as a result. The mode depends on whether the launching intent carries "customcompany" or
 * "customindustry". The matching request fills a list of BottomSheetModel rows, which a
 * RecyclerView shows and which is filtered as the query text changes. Tapping a row copies its
 * text into the SearchView. In both modes, the clear icon, the close button and back all finish
 * with RESULT_OK and put the query under "company" or "industry". The SearchView's own close
 * button is fetched by reflection and hidden again after each text change and selection.
 */
package com.synodex.jobcreate;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.R;
import com.synodex.jobcreate.adapter.ListAdapter;
import com.synodex.jobcreate.model.CompanyListResponse;
import com.synodex.jobcreate.model.IndustryListResponse;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Utility;
import com.synodex.views.bottomsheet.BottomSheetModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends AppCompatActivity   {

    @BindView(R.id.etlocation)
    TextView etlocation;

    @BindView(R.id.search_view)
    SearchView mSearchView;

    @BindView(R.id.menu_close)
    ImageView okBtn;

    private ProgressDialog mProgressDialog;

    /**
     * Rows built from the company response; this list is also kept as the unfiltered source that
     * setupSearchView restores when the query is emptied.
     */
    private List<BottomSheetModel> companiesList = new ArrayList<BottomSheetModel>();

    private List<BottomSheetModel> industriesList = new ArrayList<BottomSheetModel>();

    /**
     * Last company response body, or null when Retrofit gave no body.
     */
    private CompanyListResponse postResponse;

    private RecyclerView mRecyclerView;
    private ListAdapter adapter;
    /**
     * Either the SearchView's internal close button or a detached ImageView; every visibility call
     * on it goes through this field.
     */
    private ImageView mSearchCloseButton;

    @BindView(R.id.menu_back)
    ImageView backIv;

    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;

    @BindView(R.id.ic_clear_icon)
    TextView ic_clear_icon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_location);
        ButterKnife.bind(this);

        initView();

    }

    private void initView() {

        // The search box replaces etlocation as the input on this screen.
        etlocation.setVisibility(View.GONE);
        mSearchView.setVisibility(View.VISIBLE);

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setVisibility(View.VISIBLE);
        ic_clear_icon.setVisibility(View.VISIBLE);

        // The company extra is checked first; with neither extra the title is left as it is and no
        // list is loaded.
        if (getIntent().hasExtra("customcompany")) {
            tvActivityTitle.setText("Search Company");
            getCompanies();

        } else if (getIntent().hasExtra("customindustry")) {
            tvActivityTitle.setText("Search Industry");
            getIndustries();

        }

        // Read the SearchView's internal close button via reflection so it can be hidden
        try {
            // The SearchView can show this button again as its text changes, so later code hides
            // it after each change; a missing field throws and falls into the catch.
            Field mSearchCloseButtonField = SearchView.class.getDeclaredField("mCloseButton");
            mSearchCloseButtonField.setAccessible(true);

            mSearchCloseButton = (ImageView)mSearchCloseButtonField.get(mSearchView);
        } catch (Exception e) {
            // Field not reachable: use a detached view so the visibility calls below stay safe.
            mSearchCloseButton = new ImageView(this);
        }

        mSearchCloseButton.setVisibility(View.GONE);

    }

    /**
     * Gives the clear icon the same behaviour as the close button: it returns the current query.
     */
    @OnClick(R.id.ic_clear_icon)
    void sendData() {
        setResult();
    }

    @OnClick(R.id.menu_close)
    public void setResult() {

        String type = "";

        // The result key follows the mode, e.g. "customcompany" in the intent gives the key
        // "company".
        if (getIntent().hasExtra("customcompany"))
            type = "company";
        else if (getIntent().hasExtra("customindustry"))
            type = "industry";

        Intent intent = new Intent();
        // Whatever the box holds at this moment, whether typed or copied from a tapped row,
        // possibly empty.
        intent.putExtra(type, mSearchView.getQuery().toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Fetches all companies, turns each into a row with name and id, then installs the adapter and
     * the search listener, in that order.
     */
    private void getCompanies() {
        Call<CompanyListResponse> companyList = new ApiManager().
                getService(SearchActivity.this).
                getCompaniesList();

        mProgressDialog = showDialog(SearchActivity.this, "", "Please wait..");

        companyList.enqueue(new Callback<CompanyListResponse>() {
            @Override
            public void onResponse(Call<CompanyListResponse> call, Response<CompanyListResponse> response) {
                // Body is null for an unsuccessful HTTP response, in which case nothing is shown
                // and the dialog is only dismissed.
                postResponse = response.body();

                hideDialog(mProgressDialog);

                if (postResponse != null) {
                    // Only a status code of 200 in the body builds the list; otherwise neither the
                    // adapter nor the query listener is installed.
                    if (postResponse.getStatus().getCode() == 200) {
                        // Visits every index, e.g. size 3 gives i = 0, 1, 2; an empty list runs no
                        // iterations and leaves an empty adapter.
                        for (int i = 0; i <= postResponse.getData().size() - 1; i++) {
                            BottomSheetModel mModel = new BottomSheetModel();
                            mModel.setTextView(postResponse.getData().get(i).getCompany());
                            // The numeric id is stored as text in the row model.
                            mModel.setTextId(String.valueOf(postResponse.getData().get(i).getCompanyId()));
                            companiesList.add(mModel);
                        }

                        setAdapter(companiesList);

                        setupSearchView(companiesList);
                    }
                }
            }

            @Override
            public void onFailure(Call<CompanyListResponse> call, Throwable t) {
                hideDialog(mProgressDialog);
                // Any transport failure shows the same no-connection message, after the dialog is
                // dismissed.
                Utility.displayErrorMessage(tvActivityTitle, getString(R.string.error_internet_connection));
            }
        });
    }

    /**
     * Same flow as getCompanies with the industry endpoint, except that the adapter and search
     * listener are set for any non-null body, even when the status code is not 200 and the list
     * stays empty.
     */
    void getIndustries() {
        Call<IndustryListResponse> mIndustryCall = new ApiManager()
                .getService(this)
                .getIndustryList("");

        mProgressDialog = showDialog(SearchActivity.this, "", "Please wait..");

        mIndustryCall.enqueue(new Callback<IndustryListResponse>() {
            @Override
            public void onResponse(Call<IndustryListResponse> call, Response<IndustryListResponse> response) {
                IndustryListResponse mResponse = response.body();
                hideDialog(mProgressDialog);

                if (mResponse != null) {
                    if (mResponse.getStatus().getCode() == 200) {
                        for (int i = 0; i <= mResponse.getData().size() - 1; i++) {
                            BottomSheetModel mModel = new BottomSheetModel();
                            mModel.setTextView(mResponse.getData().get(i).getIndustry());
                            mModel.setTextId(String.valueOf(mResponse.getData().get(i).getIndustryId()));
                            industriesList.add(mModel);
                        }
                    }

                    setAdapter(industriesList);
                    setupSearchView(industriesList);
                }
            }

            @Override
            public void onFailure(Call<IndustryListResponse> call, Throwable t) {
                hideDialog(mProgressDialog);
                Utility.displayErrorMessage(tvActivityTitle, getString(R.string.error_internet_connection));
            }
        });
    }

    /**
     * Builds a fresh adapter each call; passing the full list here is also how an emptied query
     * resets the filter.
     */
    void setAdapter(List<BottomSheetModel> list) {
        adapter = new ListAdapter(list, SearchActivity.this, new ListAdapter.OnItemClicked() {
            @Override
            public void setOnItemClick(BottomSheetModel selectedModel) {
                // submit=false only sets the text, which makes the query listener filter by the
                // chosen name.
                mSearchView.setQuery(selectedModel.getTextView().toString(), false);
                mSearchCloseButton.setVisibility(View.GONE);
            }
        });

        mRecyclerView.setAdapter(adapter);
    }

    private void setupSearchView(final List<BottomSheetModel> list) {
        // With this false the field stays expanded, so the focus listener below does not collapse
        // it.
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setSubmitButtonEnabled(false);
        mSearchCloseButton.setVisibility(View.GONE);
        mSearchView.setQueryHint("Search Here");

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to the SearchView's default handling; the
                // submit button is disabled anyway.
                return false;
            }

            public boolean onQueryTextChange(String s) {

                // Clearing the text, e.g. from "ab" back to "", rebuilds the adapter on the full
                // list instead of filtering it with an empty string.
                if (TextUtils.isEmpty(s)) {
                    setAdapter(list);
                } else {
                    // Filtering is delegated to the current adapter's Filter, which runs on the
                    // latest adapter built by setAdapter.
                    adapter.getFilter().filter(s);
                }

                mSearchCloseButton.setVisibility(View.GONE);
                // True marks the change as handled by this listener.
                return true;

            }
        });

        mSearchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Collapses the SearchView back to its icon when it loses focus, if it is iconified by default.
                if (!hasFocus && mSearchView.isIconfiedByDefault())
                    mSearchView.setIconified(true);
            }
        });

    }

    @OnClick(R.id.menu_back)
    public void backPress() {
        onBackPressed();
    }

    /**
     * System back and the toolbar back both return the current query in the two search modes, so
     * leaving the screen still delivers what was typed.
     */
    @Override
    public void onBackPressed() {
        mSearchCloseButton.setVisibility(View.GONE);
        if (getIntent().hasExtra("customcompany")) {
            Intent intent = new Intent();
            intent.putExtra("company", mSearchView.getQuery().toString());
            setResult(Activity.RESULT_OK, intent);
            finish();

        } else if (getIntent().hasExtra("customindustry")) {
            Intent intent = new Intent();
            intent.putExtra("industry", mSearchView.getQuery().toString());
            setResult(Activity.RESULT_OK, intent);
            finish();

        } else {
            // With no search mode the view is expanded, then normal back handling closes the
            // activity.
            mSearchView.setIconified(false);
            super.onBackPressed();
        }
    }

    /**
     * Reuses one ProgressDialog for the activity's lifetime, resetting title and message on each
     * show and returning the stored instance.
     */
    public ProgressDialog showDialog(Context context, String title, String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
        }

        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
        return mProgressDialog;
    }

    public void hideDialog(ProgressDialog progressDialog) {
        // Null-safe, and it dismisses only a showing dialog, so a repeated hide does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
