/*
 * Shows a filterable list of courses, each row a checkbox with the course text. Whether a row is
 * ticked comes from the shared static collection FilterActivity.filterCourses, and ticking or
 * unticking a row adds or removes that course's string form there and sets the Course's own
 * checked flag. A search filter matches typed text against the full course list and swaps the
 * result into the list being displayed. listValues is what the RecyclerView shows and may be
 * replaced, while originalList stays the fixed source for every search.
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
import com.synodex.network.model.Course;
import com.synodex.network.ui.FilterActivity;

import java.util.ArrayList;
import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.ViewHolder> implements Filterable {

    /**
     * Rows currently displayed; publishResults replaces this reference, so after a search it is no
     * longer the list passed to the constructor.
     */
    private List<Course> listValues;
    private final AddItemListener mListener;
    private final Context mcontext;
    private ListFilter listFilter;
    private final List<Course> originalList; //backup original courselist

    public CourseAdapter(Context context, List<Course> items, List<Course> original, AddItemListener listener) {
        listValues = items;
        this.mListener = listener;
        this.mcontext = context;
        this.originalList = original;
        // Creates the single ListFilter up front; the returned instance is not needed here because
        // getFilter stores it in listFilter.
        getFilter();

    }

    @Override
    public CourseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_filter_year, parent, false);
        return new CourseAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CourseAdapter.ViewHolder holder, final int position) {
        final Course listItem = listValues.get(position);
        // The tick is derived from the shared collection rather than from the Course's checked
        // flag, so a recycled holder always shows the state recorded in FilterActivity.
        if (FilterActivity.filterCourses.contains(listValues.get(position).getCourse())) {
            holder.chb_select.setChecked(true);
        } else {
            holder.chb_select.setChecked(false);
        }
        holder.tv_text.setText(listValues.get(position).toString());

        // The listener keeps the position from this bind, so it acts on whatever item sits at that
        // index when the click happens.
        holder.chb_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against the list having shrunk since binding, for example after a search
                // published fewer rows; an out-of-range position only shows a toast.
                if (listValues.size() > position) {
                    // The checkbox has already toggled itself before onClick runs, so isChecked
                    // here is the new state the user chose.
                    if (!holder.chb_select.isChecked()) {
                        listValues.get(position).setChecked(false);
                        //here must remove course from array
                        FilterActivity.filterCourses.remove(listValues.get(position).toString());
                    } else {
                        listValues.get(position).setChecked(true);
                        FilterActivity.filterCourses.add(listValues.get(position).toString());
                    }
                } else {
                    Toast.makeText(mcontext, "Error", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }


    @Override
    public int getItemCount() {
        return listValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;

        public final CheckBox chb_select;
        public final TextView tv_text;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            chb_select = mView.findViewById(R.id.chb_select);
            tv_text = mView.findViewById(R.id.tv_text_year);
        }
    }

    @Override
    public Filter getFilter() {
        // Created on first call and reused, so every caller shares one filter instance.
        if (listFilter == null) {
            listFilter = new ListFilter();
        }
        return listFilter;
    }

    private class ListFilter extends Filter {
        //this filter used for only search
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query yields the whole originalList, which restores the unfiltered
            // rows.
            if (constraint != null && constraint.length() > 0) {
                List<Course> filterStrings = new ArrayList<>();

                // Case-insensitive substring match on the course name: a query "SCI" keeps a
                // course whose name contains "sci" anywhere.
                for (Course data : originalList) {
                    // checking course names
                    if (String.valueOf(data.getCourse()).toLowerCase().contains(
                            constraint.toString().toLowerCase()))
                        filterStrings.add(data);
                }

                results.count = filterStrings.size();
                results.values = filterStrings;
            } else {
                results.count = originalList.size();
                results.values = originalList;
            }
            return results;
        }

        // Publish the result in android adapter
        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // Swaps in the filtered list and rebinds all rows; the ticks survive because they are
            // read from FilterActivity.filterCourses.
            listValues = (ArrayList<Course>) results.values;
            CourseAdapter.this.notifyDataSetChanged();
        }
    }
}
