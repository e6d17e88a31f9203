/*
 * Lists Competition entries in a RecyclerView. Each row shows the competition name as its title
 * and the award and year on a second line that is always visible. Rows reuse the shared profile
 * item layout, and only the title, the second line and the edit icon are looked up in it. Taps on
 * the edit icon hand the item at the bound position to the listener, and hide_edit, fixed at
 * construction, hides that icon.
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
import com.synodex.profile.model.Competition;

import java.util.List;

public class CompetitionDetailsAdapter extends RecyclerView.Adapter<CompetitionDetailsAdapter.ViewHolder> {

    private final List<Competition> listValues;
    private final OnListFragmentInteractionListener mListener;
    private final Context mcontext;
    private boolean clicked;
    private final boolean hide_edit;

    public CompetitionDetailsAdapter(Context context, List<Competition> items,
                                     OnListFragmentInteractionListener listener,
                                     boolean hide_edit) {
        listValues = items;
        mListener = listener;
        mcontext = context;
        this.hide_edit = hide_edit;
    }

    @Override
    public CompetitionDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_profile_item, parent, false);
        return new CompetitionDetailsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CompetitionDetailsAdapter.ViewHolder holder, final int position) {

        holder.tv_text1.setText(listValues.get(position).getCompetitionName());

        // Visibility is set on each bind so a recycled holder always shows this line.
        holder.tv_sub_text1.setVisibility(View.VISIBLE);
        // With award Silver and year 2020 the line reads Silver,2020. The values are joined with
        // no emptiness check, so a null award name appears as the text null through string
        // concatenation.
        holder.tv_sub_text1.setText(listValues.get(position).getAwardName()+","+listValues.get(position).getYear());

        if (hide_edit) {
            holder.btn_edit.setVisibility(View.GONE);
        }
        holder.btn_edit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Without a listener the tap is ignored; with one, the listener receives the item
                // at the position captured when the row was bound.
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
        public final TextView tv_sub_text1;
        public final ImageView btn_edit;

        public ViewHolder(View view) {
            super(view);
            mView = view;

            tv_text1 = (TextView) view.findViewById(R.id.tv_text1);
            tv_sub_text1 = (TextView) view.findViewById(R.id.tv_sub_text1);
            btn_edit = (ImageView) view.findViewById(R.id.btn_edit);

        }

    }

    /**
     * Implemented by the host to receive the Competition whose edit icon was tapped.
     */
    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(Competition item);
    }
}
