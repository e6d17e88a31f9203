/*
 * Shows a filterable list of countries in a RecyclerView and returns the picked country's code and
 * flag resource to the hosting activity as its result. filter rebuilds the shown list from a
 * snapshot taken at construction. A row tap calls setResult and finish on that activity.
 */
package com.synodex.register.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synodex.R;
import com.synodex.login.model.CountryModel;

import java.util.ArrayList;
import java.util.Locale;

public class CountryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the same list object the caller passed in, not a copy, so filter's clear and add
     * change the caller's list as well.
     */
    ArrayList<CountryModel> mCountryList;
    // Full copy of the list, used to rebuild mCountryList when filtering
    ArrayList<CountryModel> mTempCountryList;
    Activity activity;
    Context context;

    /**
     * The snapshot copies the list's contents as they are now, so items the caller adds later are
     * never brought back by filter.
     */
    public CountryListAdapter(Context context, ArrayList<CountryModel> mCountryList, Activity activity) {
        this.mCountryList = mCountryList;
        this.activity = activity;
        this.context = context;
        mTempCountryList = new ArrayList<>();
        mTempCountryList.addAll(mCountryList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CountryHolder(LayoutInflater.from(context).inflate(R.layout.flag_country_row_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CountryHolder) {
            CountryHolder view = (CountryHolder) holder;
            view.name.setText(mCountryList.get(position).getName());
            view.number.setText(mCountryList.get(position).getCountryCodeStr());
            view.ivFlag.setImageResource(mCountryList.get(position).getResId());
            // The flag image is set and then hidden on every bind, so rows show only the name and
            // code.
            view.ivFlag.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mCountryList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class CountryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.ivflag5)
        ImageView ivFlag;
        @BindView(R.id.tvCountryName)
        TextView name;
        @BindView(R.id.tvCountryCode)
        TextView number;

        public CountryHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
            // The click listener sits on the row's root view, so onClick acts only when that
            // root's id is slect_country_code; with any other id a tap does nothing.
            inflate.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.slect_country_code:
                    CountryModel model = mCountryList.get(getAdapterPosition());
                    Intent intent = new Intent();
                    // The code is sent as a string under clCode and the flag drawable id under
                    // clFlagId, and then the activity closes at once.
                    intent.putExtra("clCode", "" + model.getCountryCodeStr());
                    intent.putExtra("clFlagId", model.getResId());
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                    break;
            }
        }
    }

    public void filter(String queryText) {
        // The query and each name and code are lowercased with the default locale, so matching
        // ignores case. For example, "IN" matches "India" and also "Argentina", and "91" matches
        // any code string containing 91.
        queryText = queryText.toLowerCase(Locale.getDefault());
        mCountryList.clear();
        // An empty query restores every country from the snapshot.
        if (queryText.length() == 0) {
            mCountryList.addAll(mTempCountryList);
        } else {
            for (CountryModel wp : mTempCountryList) {
                String name = wp.getName();
                String code = wp.getCountryCodeStr();
                if (name.toLowerCase(Locale.getDefault()).contains(queryText) || code.toLowerCase(Locale.getDefault()).contains(queryText)) {

                    mCountryList.add(wp);
                }

            }
        }
        // A full refresh is sent because the list may have shrunk or grown in any way.
        notifyDataSetChanged();
    }
}
