/*
 * Drives one checkbox list in one of three modes, chosen by the constructor used: companies,
 * industries or More items. Each bind and the item count check the lists in the order company,
 * industry, More. Company and industry selections live in static collections on FilterActivity and
 * are filtered by case-insensitive prefix through ListFilter. More items carry their own checked
 * flag and report changes to the AddItemListener instead. A filter run replaces only the shown
 * list of the active mode and keeps the full list for the next query.
 */
package com.synodex.network.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.R;
import com.synodex.network.callback.AddItemListener;
import com.synodex.network.model.More;
import com.synodex.network.ui.FilterActivity;
import com.synodex.profile.model.Company;
import com.synodex.profile.model.Industry;

import java.util.ArrayList;
import java.util.List;

public class CommanAdapter extends RecyclerView.Adapter<CommanAdapter.ViewHolder> implements Filterable {

    /**
     * Full company list used as the filter source; only the company constructor sets it.
     */
    private List<Company> listValuesCompany = null;
    /**
     * Full industry list used as the filter source; only the industry constructor sets it.
     */
    private List<Industry> listValuesIndustry = null;
    /**
     * Company rows currently shown; a non-null value selects company mode in bind and in the item
     * count.
     */
    private List<Company> listValues = null;
    private List<Industry> listIndustryValues = null;
    /**
     * More rows; ListFilter never touches them.
     */
    private List<More> listMoreValues = null;
    private ListFilter listFilter;
    private final AddItemListener mListener;
    private final Context mcontext;


    //Company Related methods.
    public CommanAdapter(Context con, List<Company> filteredList, List<Company> allCompanies, AddItemListener listener) {
        this.listValues = filteredList;
        mListener = listener;
        mcontext = con;
        this.listValuesCompany = allCompanies;

    }

    //Industry Related Method.
    public CommanAdapter(Context con, List<Industry> filteredList, List<Industry> allIndustries, AddItemListener listener, String strAdapterName) {
        this.listIndustryValues = filteredList;
        mListener = listener;
        mcontext = con;
        this.listValuesIndustry = allIndustries;
    }

    //More Related Method.
    public CommanAdapter(FilterActivity con, List<More> filteredList, AddItemListener listener) {
        this.listMoreValues = filteredList;
        mListener = listener;
        mcontext = con;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_year, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,
                                 final int position) {

        // listValues is tested first, so company mode wins if several lists are set.
        if (listValues != null) {
            final Company company = listValues.get(position);
            // A row shows checked when filterCompany holds its getCompany() value; the click
            // handler adds and removes its toString() text.
            if (FilterActivity.filterCompany.contains(listValues.get(position).getCompany()))
                holder.chb_select.setChecked(true);
            else
                holder.chb_select.setChecked(false);
            holder.tv_text.setText(listValues.get(position).toString());
            // This is a click listener, not a checked-change one, so the setChecked calls during
            // bind never reach it.
            holder.chb_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listValues.size() > (position)) {
                        if (!holder.chb_select.isChecked()) {
                            listValues.get(position).setChecked(false);


                            FilterActivity.filterCompany.remove(listValues.get(position).toString());
                        } else {
                            listValues.get(position).setChecked(true);

                            FilterActivity.filterCompany.add(listValues.get(position).toString());
                        }

                    } else
                        Toast.makeText(mcontext, "Error", Toast.LENGTH_SHORT).show();

                }
            });
        } else if (listIndustryValues != null) {

            final Industry industry = listIndustryValues.get(position);

            // Logs the lookup by getIndustry() and the collection size; the check below looks up
            // toString().
            Log.d("Industry--11--", FilterActivity.filterIndustry.contains(listIndustryValues.get(position).getIndustry()) + "---" + FilterActivity.filterIndustry.size());
            if (FilterActivity.filterIndustry.contains(listIndustryValues.get(position).toString()))
                holder.chb_select.setChecked(true);
            else
                holder.chb_select.setChecked(false);
            // The label shows getIndustry(), while the selection is keyed by toString().
            holder.tv_text.setText(listIndustryValues.get(position).getIndustry());
            holder.chb_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listIndustryValues.size() > (position)) {
                        if (!holder.chb_select.isChecked()) {
                            Log.d("Industry--", "remove");
                            listIndustryValues.get(position).setChecked(false);

                            FilterActivity.filterIndustry.remove(listIndustryValues.get(position).toString());
                        } else {
                            Log.d("Industry--", "added");
                            listIndustryValues.get(position).setChecked(true);

                            FilterActivity.filterIndustry.add(listIndustryValues.get(position).toString());
                        }

                    } else
                        Toast.makeText(mcontext, "Error", Toast.LENGTH_SHORT).show();

                }
            });
        } else if (listMoreValues != null) {
            final More more = listMoreValues.get(position);
            // Detaches the old listener before setChecked; otherwise a recycled row would report
            // its previous item's change through onCheckedChanged.
            holder.chb_select.setOnCheckedChangeListener(null);
            // The check state here comes from the More item, not from a static collection; the
            // adapter never updates more.isChecked(), so a rebind shows whatever the listener side
            // has stored.
            holder.chb_select.setChecked(more.isChecked());

            holder.tv_text.setText(listMoreValues.get(position).getLabel());

            holder.chb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                    // Passes the label, the new state and the bind-time position to the listener,
                    // which makes the update.
                    mListener.onAddRemove(listMoreValues.get(position).getLabel(), isChecked, position);

                }
            });
        }
    }


    @Override
    public int getItemCount() {

        // Zero when no list is set; otherwise the size of the first non-null list, in mode order.
        int listSize = 0;
        if (listValues != null) {
            listSize = listValues.size();

        } else if (listIndustryValues != null) {
            listSize = listIndustryValues.size();
        } else if (listMoreValues != null) {
            listSize = listMoreValues.size();
        }
        return listSize;
    }

    @Override
    public Filter getFilter() {

        if (listFilter == null) {

            listFilter = new ListFilter();

        }
        return listFilter;
    }

    private class ListFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults filterResults = new FilterResults();

            // Industry is tested before company here, the reverse of the order in bind; in More
            // mode neither branch runs and values stays null.
            if (listValuesIndustry != null) {
                if (constraint != null && constraint.length() > 0) {

                    List<Industry> tempList = new ArrayList<Industry>();
                    // keep industries whose name starts with the query
                    for (Industry filterableString : listValuesIndustry) {
                        // Prefix match: the query "in" keeps "Information Technology" but not
                        // "Mining".
                        if (String.valueOf(filterableString.getIndustry()).toLowerCase().startsWith(constraint.toString().toLowerCase())) {

                            tempList.add(filterableString);
                        }
                    }
                    filterResults.count = tempList.size();
                    filterResults.values = tempList;
                } else {
                    // An empty query restores the full list by reference.
                    filterResults.count = listValuesIndustry.size();
                    filterResults.values = listValuesIndustry;
                }
            } else if (listValuesCompany != null) {
                if (constraint != null && constraint.length() > 0) {

                    List<Company> tempList = new ArrayList<Company>();
                    // keep companies whose name starts with the query
                    for (Company filterableString : listValuesCompany) {
                        if (String.valueOf(filterableString.getCompany()).toLowerCase().startsWith(constraint.toString().toLowerCase())) {

                            tempList.add(filterableString);
                        }
                    }
                    filterResults.count = tempList.size();
                    filterResults.values = tempList;
                } else {
                    filterResults.count = listValuesCompany.size();
                    filterResults.values = listValuesCompany;
                }
            }
            return filterResults;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Writes only the shown list of the active mode; for an empty query the casts need the
            // source lists to be ArrayLists. In More mode only notifyDataSetChanged runs.
            if (listValuesIndustry != null) {
                listIndustryValues = (ArrayList<Industry>) results.values;

            } else if (listValuesCompany != null) {
                listValues = (ArrayList<Company>) results.values;

            }

            notifyDataSetChanged();

        }

    }

    /**
     * Holds the checkbox and label from row_filter_year, the same row layout the batch and city
     * lists use.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        public final CheckBox chb_select;
        public final TextView tv_text;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            chb_select = (CheckBox) view.findViewById(R.id.chb_select);
            tv_text = (TextView) view.findViewById(R.id.tv_text_year);
        }
    }
}
