/*
 * Shows a column of filter category labels with an optional item count and keeps exactly one row
 * highlighted as selected. Binding the row at selectedPosition paints it in the highlight colour
 * and records its holder in oldFilter. A tap repaints the old holder black, highlights the tapped
 * one, updates selectedPosition and reports the tapped label to the listener. The click handler
 * depends on oldFilter having been set by an earlier bind.
 */
package com.synodex.network.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.R;
import com.synodex.network.callback.OnListFragmentInteractionListener;
import com.synodex.network.model.FilterLabel;

import java.util.List;

public class FilterLabelAdapter extends RecyclerView.Adapter<FilterLabelAdapter.ViewHolder> {

    private final List<FilterLabel> listValues;
    private final OnListFragmentInteractionListener mListener;
    private final Activity mcontext;
    /**
     * Holder of the row last painted as selected; the click handler resets its colour before
     * moving the highlight.
     */
    private ViewHolder oldFilter = null;
    /**
     * Adapter position of the currently highlighted row.
     */
    private int selectedPosition = 0;

    public FilterLabelAdapter(Activity context, List<FilterLabel> items, OnListFragmentInteractionListener listener) {
        listValues = items;
        this.mListener = listener;
        this.mcontext = context;
    }

    @Override
    public FilterLabelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_filter_labels, parent, false);
        return new FilterLabelAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FilterLabelAdapter.ViewHolder holder, final int position) {

        String label = listValues.get(position).getLabel().toString();

        // Comparison ignores case, so "type" or "ctc" also hide the count; every other label shows
        // it.
        if (label.equalsIgnoreCase("Type") || label.equalsIgnoreCase("Experience") ||
                label.equalsIgnoreCase("CTC") || label.equalsIgnoreCase("Duration")
                || label.equalsIgnoreCase("Stipend") || label.equalsIgnoreCase("MORE")) {
            holder.tv_count.setVisibility(View.GONE);
        } else {
            holder.tv_count.setVisibility(View.VISIBLE);
        }

        holder.tv_label.setText(listValues.get(position).getLabel());
        holder.tv_count.setText(String.valueOf(listValues.get(position).getCount()));

        // Stores the holder on its own view so onClick can get the holder back from the clicked
        // view.
        holder.view.setTag(holder);

        // Binding the selected row (row 0 at first) highlights it and makes it the current selection.
        if (position == selectedPosition) {
            oldFilter = holder;
            // Rows whose holders are recycled are repainted here, so the highlight follows
            // selectedPosition rather than any particular view.
            holder.tv_label.setTextColor(ContextCompat.getColor(mcontext, R.color.ripple_color));
        } else {
            holder.tv_label.setTextColor(ContextCompat.getColor(mcontext, R.color.black));
        }

    }


    @Override
    public int getItemCount() {
        return listValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final View view;
        public final TextView tv_label;
        public final TextView tv_count;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            tv_label = view.findViewById(R.id.tv_label);
            tv_count = view.findViewById(R.id.tv_count_item);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Order matters: the previous row is reset before oldFilter is replaced, otherwise its
            // highlight would remain.
            oldFilter.tv_label.setTextColor(ContextCompat.getColor(mcontext, R.color.black));
            oldFilter = (ViewHolder) view.getTag();
            // Remembering the position lets later binds, such as after scrolling, paint the same
            // row highlighted.
            selectedPosition = getAdapterPosition();
            oldFilter.tv_label.setTextColor(ContextCompat.getColor(mcontext, R.color.ripple_color));
            // Passes the label text of the tapped row, not its position, to the listener.
            mListener.onListFragmentInteraction(listValues.get(getAdapterPosition()).getLabel());

        }
    }
}
