/*
 * Shows a list of Award entries as one-line rows in a RecyclerView, and forwards taps on a row's
 * edit icon to a listener. Each row reads the award name and the year joined by a comma. The
 * adapter keeps the list it was given and reads it by position on every bind and every click, so
 * the list's contents and size must match what the RecyclerView has been told. The hide_edit flag
 * is fixed at construction and hides the edit icon for read-only use.
 */
package com.synodex.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.R;
import com.synodex.profile.model.Award;

import java.util.List;

public class AwardDetailsAdapter extends RecyclerView.Adapter<AwardDetailsAdapter.ViewHolder> {

    private final List<Award> listValues;
    private final OnListFragmentInteractionListener mListener;
    private final Context mcontext;
    private final boolean hide_edit;

    public AwardDetailsAdapter(Context context, List<Award> items,
                               OnListFragmentInteractionListener listener,
                               boolean hide_edit) {
        listValues = items;
        mListener = listener;
        mcontext = context;
        this.hide_edit = hide_edit;
    }

    @Override
    public AwardDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView, which
        // the framework needs to do itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_profile_item, parent, false);
        return new AwardDetailsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AwardDetailsAdapter.ViewHolder holder, final int position) {

        // For an award named Gold Medal with year 2019 the row reads Gold Medal,2019, with no
        // space after the comma.
        holder.tv_text1.setText(listValues.get(position).getAwardName() + "," + listValues.get(position).getYear());

        if (hide_edit) {
            holder.btn_edit.setVisibility(View.GONE);
        }

        holder.btn_edit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (null != mListener) {
                    // Notify the active callbacks interface (the activity, if the
                    // fragment is attached to one) that an item has been selected.
                    mListener.onListFragmentInteraction(listValues.get(position));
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
        public final TextView tv_text1;
        public final ImageView btn_edit;

        public ViewHolder(View view) {
            super(view);
            mView = view;

            tv_text1 = (TextView) view.findViewById(R.id.tv_text1);
            btn_edit = (ImageView) view.findViewById(R.id.btn_edit);
        }

    }

    /**
     * Implemented by the host to receive the Award whose edit icon was tapped.
     */
    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(Award item);
    }
}
