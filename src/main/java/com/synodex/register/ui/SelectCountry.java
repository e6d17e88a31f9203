/*
 * Shows the country list from the bundled asset and narrows it as the user types. onCreate reads
 * and parses the JSON into mCountryList, hands that list to a CountryListAdapter and wires the
 * search box to the adapter's filter. Reading the asset and parsing it happen synchronously on the
 * main thread before the list is shown.
 */
package com.synodex.register.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synodex.R;
import com.synodex.login.model.CountryModel;
import com.synodex.register.adapter.CountryListAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Country-code picker, started for a result by RegistrationActivity and ContactUsActivity. Lists
 * the bundled country_list.json with a search box; a tapped row (CountryListAdapter) returns
 * "clCode" and "clFlagId" and finishes.
 */
public class SelectCountry extends AppCompatActivity {

    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    @BindView(R.id.lvCountryList)
    RecyclerView mlvCountryList;
    @BindView(R.id.etForSearch)
    EditText mEtSearch;

    /**
     * Built once in onCreate and handed to the adapter; nothing here rebuilds it.
     */
    private ArrayList<CountryModel> mCountryList;
    private CountryListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_country);
        ButterKnife.bind(this);
        tvActivityTitle.setText("Select Country");
        // Must run before the adapter is built, because the adapter receives mCountryList when it
        // is constructed.
        getCountryList();
        adapter = new CountryListAdapter(this, mCountryList, this);
        mlvCountryList.setLayoutManager(new LinearLayoutManager(this));
        mlvCountryList.setAdapter(adapter);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change passes the whole current text to the filter, not only the changed
                // characters.
                adapter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void getCountryList() {
        mCountryList = new ArrayList<>();
        // A JSONException stops parsing at the bad entry, so the list keeps whatever entries were
        // added before it.
        parseJSON(loadJSONFromAsset());
    }

    /**
     * Same reading as RegistrationActivity: codes get a leading "+", and the flag name is looked
     * up among the mipmaps (0 when there is none).
     */
    private void parseJSON(String jsonStr) {
        try {
            JSONArray jsonArray = new JSONObject(jsonStr).getJSONArray("countries");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                CountryModel countryModel = new CountryModel();
                // A countryCode of "91" is stored as "+91".
                countryModel.setCountryCodeStr("+" + jsonObject.getString("countryCode"));
                countryModel.setName(jsonObject.getString("countryName"));
                countryModel.setResId(getResources().getIdentifier(jsonObject.getString("flag"), "mipmap", getPackageName()));
                mCountryList.add(countryModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String loadJSONFromAsset() {
        try {
            InputStream is = getAssets().open("country_list.json");
            // The buffer is sized from available() and filled by a single read before the stream
            // is closed.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // null is passed on to parseJSON when the asset cannot be opened or read.
            return null;
        }
    }
}
