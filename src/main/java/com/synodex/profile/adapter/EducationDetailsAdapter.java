/*
 * Lists Education entries in a RecyclerView. Each row has a title with the course and final year,
 * an optional line with institute and industry, and a description line that the arrow icon opens.
 * Each bind works out again which lines show and installs new click handlers that read the item at
 * the bound position. The arrow toggles the description line and uses that line's visibility as
 * its open state. The edit icon reports the item to the listener unless hide_edit, set at
 * construction, hides it.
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
import com.synodex.profile.model.Education;
import com.synodex.utils.Utility;

import java.util.List;

public class EducationDetailsAdapter extends RecyclerView.Adapter<EducationDetailsAdapter.ViewHolder> {

    private final List<Education> listValues;
    private final OnListFragmentInteractionListener mListener;
    private final Context mcontext;
    private final boolean hide_edit;

    public EducationDetailsAdapter(Context context, List<Education> items,
                                   OnListFragmentInteractionListener listener,
                                   boolean hide_edit) {
        listValues = items;
        mListener = listener;
        mcontext = context;
        this.hide_edit = hide_edit;
    }

    @Override
    public EducationDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_profile_item, parent, false);
        return new EducationDetailsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final EducationDetailsAdapter.ViewHolder holder, final int position) {

        // For course BSc and getJoinToYear 2018 the title reads BSc, Batch of 2018.
        holder.tv_text1.setText(listValues.get(position).getCourse() + ", Batch of " + listValues.get(position).getJoinToYear());

        holder.tv_sub_text1.setVisibility(View.VISIBLE);
        holder.tv_sub_text1.setText(listValues.get(position).getInstitute());
        // The institute alone is shown only when an institute is present and no industry is.
        // Otherwise the line is hidden here, and the next check shows it again whenever an
        // industry is present.
        if (Utility.checkEmpty(listValues.get(position).getInstitute()).equals("") || !Utility.checkEmpty(listValues.get(position).getIndustry()).equals("")) {
            holder.tv_sub_text1.setVisibility(View.GONE);
        } else {
            holder.tv_sub_text1.setVisibility(View.VISIBLE);
            holder.tv_sub_text1.setText(listValues.get(position).getInstitute());
        }
        if (!Utility.checkEmpty(listValues.get(position).getIndustry()).equals("")) {
            holder.tv_sub_text1.setVisibility(View.VISIBLE);
            // With industry Finance and institute City College this gives Finance,City College.
            holder.tv_sub_text1.setText(listValues.get(position).getIndustry() + "," + listValues.get(position).getInstitute());
        }

        // The description line starts closed on each bind so a reused holder does not keep an
        // earlier row open.
        holder.tv_sub_text2.setVisibility(View.GONE);
        if (!Utility.checkEmpty(listValues.get(position).getDescription()).equals("")) {
            holder.btn_down.setVisibility(View.VISIBLE);
            holder.btn_down.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    if (holder.tv_sub_text2.getVisibility() == View.VISIBLE) {
                        holder.tv_sub_text2.setVisibility(View.GONE);

                    } else {
                        holder.tv_sub_text2.setVisibility(View.VISIBLE);
                        // The description is read when the line opens, from the item at the
                        // position captured at bind time.
                        holder.tv_sub_text2.setText(listValues.get(position).getDescription());
                    }
                }
            });


        } else {
            holder.btn_down.setVisibility(View.GONE);
        }

        if (hide_edit) {
            holder.btn_edit.setVisibility(View.GONE);
        }
        holder.btn_edit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A null listener is allowed, and the edit tap then does nothing.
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
        public final TextView tv_sub_text2;
        public final TextView tv_sub_text3;
        public final TextView tv_sub_text4;
        public final ImageView btn_edit;
        public final ImageView btn_down;

        public ViewHolder(View view) {
            super(view);
            mView = view;

            tv_text1 = (TextView) view.findViewById(R.id.tv_text1);
            tv_sub_text1 = (TextView) view.findViewById(R.id.tv_sub_text1);
            tv_sub_text2 = (TextView) view.findViewById(R.id.tv_sub_text2);
            tv_sub_text3 = (TextView) view.findViewById(R.id.tv_sub_text3);
            tv_sub_text4 = (TextView) view.findViewById(R.id.tv_sub_text4);
            btn_edit = (ImageView) view.findViewById(R.id.btn_edit);
            btn_down = (ImageView) view.findViewById(R.id.btn_down);

        }

    }

    /**
     * Implemented by the host to receive the Education entry whose edit icon was tapped.
     */
    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(Education item);
    }
}
