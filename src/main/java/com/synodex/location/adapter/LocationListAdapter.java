package com.synodex.location.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.R;
import com.synodex.network.model.PlaceAutocomplete;

import java.util.List;

/**
 * Lists Places suggestions for SearchLocation, one address text a row. Tapping a row hands its
 * suggestion to the OnItemClicked given to the constructor.
 */
public class LocationListAdapter extends RecyclerView.Adapter<LocationListAdapter.ViewHolder> {

    private final List<PlaceAutocomplete> placeList;
    private final Activity activity;
    private final OnItemClicked onItemClicked;

    public LocationListAdapter(List<PlaceAutocomplete> placeList, Activity activity, OnItemClicked onItemClicked) {
        this.placeList = placeList;
        this.activity = activity;
        this.onItemClicked = onItemClicked;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.autocomplete_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvAddress.setText(placeList.get(position).toString());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter position is read at click time, so it names the row tapped.
                onItemClicked.setOnItemClick(placeList.get(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return placeList.size();
    }

    /**
     * The row layout is a single TextView holding the address.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvAddress;

        ViewHolder(View itemView) {
            super(itemView);
            tvAddress = (TextView) itemView;
        }
    }

    /**
     * Receives the suggestion of the tapped row.
     */
    public interface OnItemClicked {
        void setOnItemClick(PlaceAutocomplete location);
    }
}
