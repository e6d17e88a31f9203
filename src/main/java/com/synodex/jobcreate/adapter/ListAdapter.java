/*
 * Shows one row per model of a list given at construction and lets a Filter swap in the subset
 * matching a query. Binding, counting and taps all read filteredList, so after a filter both the
 * display and the tapped model follow the narrowed list while list keeps every entry.
 */
package com.synodex.jobcreate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.R;
import com.synodex.views.bottomsheet.BottomSheetModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One text row per company or industry on the search screen. getFilter narrows the rows to those
 * whose text contains the query, ignoring case; a tap hands the row's model to the listener.
 */
public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ListViewHolder> implements Filterable {

    /**
     * Receives the model of the tapped row.
     */
    public interface OnItemClicked {
        void setOnItemClick(BottomSheetModel m);
    }

    /**
     * The full set; filtering always starts from here, so a shorter query widens the results
     * again.
     */
    private List<BottomSheetModel> list;
    /**
     * Starts as the same list object as list; publishResults replaces it with a new list.
     */
    private List<BottomSheetModel> filteredList;
    private Context context;
    private OnItemClicked onItemClicked;

    public ListAdapter(List<BottomSheetModel> list, Context context, OnItemClicked onItemClicked) {
        this.list = list;
        this.filteredList = list;
        this.context = context;
        this.onItemClicked = onItemClicked;
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.autocomplete_list_item, parent, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
        holder.textView.setText(filteredList.get(position).getTextView());
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The constraint must be non-null. Query and row text are lower-cased with the
                // same default locale, so "Bank" matches "Retail banking".
                String query = constraint.toString().toLowerCase(Locale.getDefault());
                List<BottomSheetModel> matches = new ArrayList<>();
                for (BottomSheetModel model : list) {
                    // Rows with null text never match, even for an empty query.
                    if (model.getTextView() != null && model.getTextView().toLowerCase(Locale.getDefault()).contains(query)) {
                        matches.add(model);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // publishResults runs on the main thread, so the swap and the full redraw happen
                // where the RecyclerView reads the list.
                filteredList = (List<BottomSheetModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textView;

        ListViewHolder(@NonNull View itemView) {
            super(itemView);
            // The row layout is a single TextView.
            textView = (TextView) itemView;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION is returned while the row is being removed or before a pending layout;
            // the tap is then dropped.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The position indexes filteredList, so the listener gets the model shown in the
            // tapped row, not the unfiltered entry at that index.
            onItemClicked.setOnItemClick(filteredList.get(position));
        }
    }
}
