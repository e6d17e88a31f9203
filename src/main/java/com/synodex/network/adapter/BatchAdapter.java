/*
 * Shows a filterable list of Batch rows, each with a checkbox and the batch's toString() text. The
 * selection lives in the static collection FilterActivity.filterBatches, keyed by that same text,
 * so check marks survive rebinding and filtering and are shared with the rest of the filter
 * screen. ListFilter narrows originalList into listValues by case-insensitive substring match, and
 * publishResults swaps in the shown list and redraws.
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
import com.synodex.network.model.Batch;
import com.synodex.network.ui.FilterActivity;

import java.util.ArrayList;
import java.util.List;

public class BatchAdapter extends RecyclerView.Adapter<BatchAdapter.ViewHolder> implements Filterable {

    /**
     * Rows currently shown; publishResults replaces the whole list, and it becomes originalList
     * itself when the query is empty.
     */
    private ArrayList<Batch> listValues = null;
    /**
     * Full source list for filtering; the adapter never changes it.
     */
    private final ArrayList<Batch> originalList;
    private ListFilter listFilter;
    private final AddItemListener mListener;
    private final Context mcontext;

    public BatchAdapter(Context con, ArrayList<Batch> filteredList, ArrayList<Batch> mInvitedUserList, AddItemListener listener) {
        this.listValues = filteredList;
        this.mListener = listener;
        mcontext = con;
        this.originalList = mInvitedUserList;
        // Creates the filter up front; the return value is discarded because getFilter caches it
        // in listFilter.
        getFilter();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_year, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Batch batch = listValues.get(position);

        // Checks whether the row's toString() text is a member of the selection.
        // setChecked runs on every bind, so a recycled row never keeps the previous row's state,
        // and it does not fire the click listener.
        if (FilterActivity.filterBatches.contains(listValues.get(position).toString()))
            holder.chb_select.setChecked(true);
        else
            holder.chb_select.setChecked(false);
        holder.tv_text.setText(listValues.get(position).toString());

        holder.chb_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position was captured at bind time; if it now lies past the end of the list,
                // the click only shows an "Error" toast.
                if (listValues.size() > (position)) {
                    if (!holder.chb_select.isChecked()) {
                        // Updates both the Batch's own flag and the shared selection; the check
                        // mark drawn on the next bind comes from the shared collection.
                        listValues.get(position).setChecked(false);

                      FilterActivity.filterBatches.remove(listValues.get(position).toString());
                    } else {
                        listValues.get(position).setChecked(true);

                        FilterActivity.filterBatches.add(listValues.get(position).toString());
                    }

                } else
                    Toast.makeText(mcontext, "Error", Toast.LENGTH_SHORT).show();

            }
        });

    }


    @Override
    public int getItemCount() {
        // Returns 0 while listValues is null.
        return listValues != null ? listValues.size() : 0;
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
     * Creates one ListFilter lazily and returns that same instance on every call.
     */
    @Override
    public Filter getFilter() {

        if (listFilter == null) {

            listFilter = new ListFilter();

        }
        return listFilter;
    }

    private class ListFilter extends Filter {

        /**
         * Android's Filter runs this on a worker thread; it only reads originalList and builds a
         * new list, leaving listValues untouched.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults filterResults = new FilterResults();
            if (constraint != null && constraint.length() > 0) {

                List<Batch> tempList = new ArrayList<Batch>();
                // keep batches whose value contains the query
                for (Batch filterableString : originalList) {
                    // Both sides are lowercased first, so the query "20" keeps a batch that reads
                    // 2019 but not one that reads 1998.
                    if (String.valueOf(filterableString.getBatch()).toLowerCase().contains(constraint.toString().toLowerCase())) {

                        tempList.add(filterableString);
                    }
                }
                filterResults.count = tempList.size();
                filterResults.values = tempList;
            } else {
                // A null or empty query restores the full list by reference, not as a copy.
                filterResults.count = originalList.size();
                filterResults.values = originalList;
            }
            return filterResults;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {


            // Runs on the main thread; the cast holds because both branches store an ArrayList.
            listValues = (ArrayList<Batch>) results.values;
            notifyDataSetChanged();

        }

    }

}
