/*
 * Shows a filterable list of City rows with a checkbox each. A row is drawn checked when the
 * static FilterActivity.filterCities holds its getCity() value, and the click handler adds or
 * removes the row's toString() text in that collection. ListFilter keeps the cities whose name
 * contains the query, ignoring case, and publishResults swaps in the displayed list.
 */
package com.synodex.network.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.R;
import com.synodex.network.callback.AddItemListener;
import com.synodex.network.model.City;
import com.synodex.network.ui.FilterActivity;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> implements Filterable {

    /**
     * Rows currently shown; after a filter run this is either a new list or originalList itself.
     */
    private  List<City> listValues = null;
    private final List<City> originalList;
    private ListFilter listFilter;
    private final AddItemListener mListener;
    private final Context mcontext;

    public CityAdapter(Context con, List<City> filteredList, List<City> mInvitedCityList, AddItemListener listener) {
        this.listValues = filteredList;
        this.mListener = listener;
        mcontext = con;
        this.originalList = mInvitedCityList;
        // Builds the filter eagerly, and getFilter keeps it in listFilter.
        getFilter();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_year, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final City city = listValues.get(position);

        // setChecked runs on every bind, so a recycled row takes the state of its new city instead
        // of the old one, and it does not fire the click listener.
        if (FilterActivity.filterCities.contains(listValues.get(position).getCity()))
            holder.chb_select.setChecked(true);
        else
            holder.chb_select.setChecked(false);
        holder.tv_text.setText(listValues.get(position).toString());

        holder.chb_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position was captured at bind time; when it lies past the current end, only
                // an "Error" toast appears.
                if (listValues.size() > (position)) {
                    if (!holder.chb_select.isChecked()) {
                        listValues.get(position).setChecked(false);

                      // Clears the City's own flag and removes its text from the shared
                      // filterCities.
                      FilterActivity.filterCities.remove(listValues.get(position).toString());
                    } else {
                        listValues.get(position).setChecked(true);

                       FilterActivity.filterCities.add(listValues.get(position).toString());
                    }

                } else
                    Toast.makeText(mcontext, "Error", Toast.LENGTH_SHORT).show();

            }
        });

    }


    @Override
    public int getItemCount() {
        // listValues must not be null here; this method has no null check.
        return listValues.size();
    }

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

    /**
     * Returns one lazily created ListFilter, reused on every call.
     */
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
            if (constraint != null && constraint.length() > 0) {

                List<City> tempList = new ArrayList<City>();
                // keep cities whose name contains the query
                for (City filterableString : originalList) {
                    // The query "pun" matches "Pune" because both sides are lowercased before
                    // contains.
                    if (String.valueOf(filterableString.getCity()).toLowerCase().contains(constraint.toString().toLowerCase())) {

                        tempList.add(filterableString);
                    }
                }
                filterResults.count = tempList.size();
                filterResults.values = tempList;
            } else {
                // A null or empty query shows the whole source list, shared by reference.
                filterResults.count = originalList.size();
                filterResults.values = originalList;
            }
            return filterResults;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {


            // The cast needs results.values to be an ArrayList; the empty-query branch passes
            // originalList through, so the list given to the constructor must be one.
            listValues = (ArrayList<City>) results.values;
            notifyDataSetChanged();

        }

    }

}
