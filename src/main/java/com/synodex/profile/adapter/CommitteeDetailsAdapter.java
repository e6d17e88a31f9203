/*
 * Lists Committee entries in a RecyclerView, each with a title line, an expandable detail line and
 * an edit icon. Each bind sets the title from the committee name and position and hides the detail
 * line. It shows the arrow icon only when the item has a description or a name. Tapping the arrow
 * toggles the detail line, and that line's visibility is the only record of whether it is open.
 * Edit taps pass the item at the bound position to the listener, if one was given, and hide_edit,
 * fixed at construction, hides the edit icon.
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
import com.synodex.profile.model.Committee;
import com.synodex.utils.Utility;

import java.util.List;

public class CommitteeDetailsAdapter extends RecyclerView.Adapter<CommitteeDetailsAdapter.ViewHolder> {

    private final List<Committee> listValues;
    private final OnListFragmentInteractionListener mListener;
    private final Context mcontext;
    private boolean clicked;
    private final boolean hide_edit;

    public CommitteeDetailsAdapter(Context context, List<Committee> items,
                                   OnListFragmentInteractionListener listener,
                                   boolean hide_edit) {
        listValues = items;
        mListener = listener;
        mcontext = context;
        this.hide_edit = hide_edit;
    }

    @Override
    public CommitteeDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_profile_item, parent, false);
        return new CommitteeDetailsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CommitteeDetailsAdapter.ViewHolder holder, final int position) {

        // The committee name alone is set first, and the next check replaces it with position and
        // name, so position Chair with committee Finance gives the title Chair,Finance.
        holder.tv_text1.setText(listValues.get(position).getCommiteeName());
        if(Utility.checkEmpty(listValues.get(position).getPosition())!="")
            holder.tv_text1.setText(listValues.get(position).getPosition()+","+listValues.get(position).getCommiteeName());


        // The detail line is closed on every bind because a recycled holder may still show the
        // previous item's text.
        holder.tv_sub_text1.setVisibility(View.GONE);
        if (!Utility.checkEmpty(listValues.get(position).getDescription()).equals("") || !Utility.checkEmpty(listValues.get(position).getName()).equals("")) {
            holder.btn_down.setVisibility(View.VISIBLE);
            holder.btn_down.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    if (holder.tv_sub_text1.getVisibility() == View.VISIBLE) {
                        holder.tv_sub_text1.setVisibility(View.GONE);
                    } else {
                        holder.tv_sub_text1.setVisibility(View.VISIBLE);
                        // The text is built only when the line opens, from the item at the
                        // position captured at bind time. When both parts are present it reads
                        // name,description; otherwise whichever one is present is shown alone.
                        if(Utility.checkEmpty(listValues.get(position).getDescription())!="" && Utility.checkEmpty(listValues.get(position).getName())!="")
                        {
                            holder.tv_sub_text1.setText(listValues.get(position).getName() + "," + listValues.get(position).getDescription());
                        }
                        else if(Utility.checkEmpty(listValues.get(position).getName())!="")
                        {
                            holder.tv_sub_text1.setText(listValues.get(position).getName());
                        }
                        else
                        {
                            holder.tv_sub_text1.setText(listValues.get(position).getDescription());
                        }

                    }
                }
            });


        } else {
            holder.btn_down.setVisibility(View.GONE);
            // Clearing the listener stops a recycled holder from keeping a previous item's arrow
            // handler while the arrow is hidden.
            holder.btn_down.setOnClickListener(null);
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
        public final ImageView btn_edit;
        public final ImageView btn_down;

        public ViewHolder(View view) {
            super(view);
            mView = view;

            tv_text1 = (TextView) view.findViewById(R.id.tv_text1);
            tv_sub_text1 = (TextView) view.findViewById(R.id.tv_sub_text1);
            btn_edit = (ImageView) view.findViewById(R.id.btn_edit);
            btn_down = (ImageView) view.findViewById(R.id.btn_down);

        }

    }

    /**
     * Implemented by the host to receive the Committee whose edit icon was tapped.
     */
    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(Committee item);
    }
}
