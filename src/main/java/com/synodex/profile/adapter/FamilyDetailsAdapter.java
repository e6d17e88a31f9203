/*
 * Lists family members in a RecyclerView. Each row has a title with the name and relation, plus up
 * to three detail lines for work, phone and email that the arrow icon opens and closes. The open
 * state lives in the holder's clicked flag, and onBindViewHolder resets it together with the
 * detail lines. The arrow's click handler flips the flag and fills the lines from the item at the
 * bound position. The arrow appears only when at least one detail field is non-empty, and edit
 * taps go to the listener unless hide_edit, set at construction, hides the icon.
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
import com.synodex.profile.model.Family;
import com.synodex.utils.Utility;

import java.util.List;

public class FamilyDetailsAdapter  extends RecyclerView.Adapter<FamilyDetailsAdapter.ViewHolder> {

    private final List<Family> listValues;
    private final OnListFragmentInteractionListener mListener;
    private final Context mcontext;
    private final boolean hide_edit;

    public FamilyDetailsAdapter(Context context, List<Family> items,
                               OnListFragmentInteractionListener listener,
                                boolean hide_edit) {
        listValues = items;
        mListener = listener;
        mcontext = context;
        this.hide_edit = hide_edit;
    }

    @Override
    public FamilyDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_profile_item, parent, false);
        return new FamilyDetailsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FamilyDetailsAdapter.ViewHolder holder, final int position) {

        // For a name N and relation Father the title reads N (Father).
        holder.tv_text1.setText(listValues.get(position).getName()+" ("+listValues.get(position).getRelation()+")");

        // Each bound row starts closed.
        holder.clicked = false;
        // Hiding all three lines while the flag is reset keeps the flag and the visible lines in
        // step, which the click handler relies on.
        holder.tv_sub_text2.setVisibility(View.GONE);
        holder.tv_sub_text3.setVisibility(View.GONE);
        holder.tv_sub_text4.setVisibility(View.GONE);

        // Any one of company, designation, mobile number or email being non-empty is enough to
        // show the arrow, and the same four fields decide which lines fill when the row opens.
        if (!Utility.checkEmpty(listValues.get(position).getCompany()).equals("") ||!Utility.checkEmpty(listValues.get(position).getDesignation()).equals("") ||!Utility.checkEmpty(listValues.get(position).getMobileno()).equals("") ||!Utility.checkEmpty(listValues.get(position).getEmail()).equals("")){
            holder.btn_down.setVisibility(View.VISIBLE);
            holder.btn_down.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // A second tap closes the row by hiding all three lines, whatever each one
                    // showed.
                    if (holder.clicked) {
                        holder.clicked = false;
                        holder.tv_sub_text2.setVisibility(View.GONE);
                        holder.tv_sub_text3.setVisibility(View.GONE);
                        holder.tv_sub_text4.setVisibility(View.GONE);
                    } else {
                        holder.clicked = true;
                        // For the work line, company X with designation Manager gives X,Manager.
                        // Either field alone is shown by itself, and with neither field the line
                        // stays hidden.
                        if (!Utility.checkEmpty(listValues.get(position).getCompany()).equals("") &&!Utility.checkEmpty(listValues.get(position).getDesignation()).equals("")) {
                            holder.tv_sub_text2.setVisibility(View.VISIBLE);
                            holder.tv_sub_text2.setText(listValues.get(position).getCompany() + "," + listValues.get(position).getDesignation());
                        } else if (!Utility.checkEmpty(listValues.get(position).getCompany()).equals("")) {
                            holder.tv_sub_text2.setVisibility(View.VISIBLE);
                            holder.tv_sub_text2.setText(listValues.get(position).getCompany());
                        } else if (!Utility.checkEmpty(listValues.get(position).getDesignation()).equals("")) {
                            holder.tv_sub_text2.setVisibility(View.VISIBLE);
                            holder.tv_sub_text2.setText(listValues.get(position).getDesignation());
                        } else {
                            holder.tv_sub_text2.setVisibility(View.GONE);
                        }

                        // The phone and email lines each show only when their field is non-empty,
                        // prefixed with No: or Email:, so an open row may show only one or two
                        // lines.
                        if (!Utility.checkEmpty(listValues.get(position).getMobileno()).equals("")) {
                            holder.tv_sub_text3.setVisibility(View.VISIBLE);
                            holder.tv_sub_text3.setText("No: " + listValues.get(position).getMobileno());
                        } else {
                            holder.tv_sub_text3.setVisibility(View.GONE);
                        }

                        if (!Utility.checkEmpty(listValues.get(position).getEmail()).equals("")) {
                            holder.tv_sub_text4.setVisibility(View.VISIBLE);
                            holder.tv_sub_text4.setText("Email: " + listValues.get(position).getEmail());
                        } else {
                            holder.tv_sub_text4.setVisibility(View.GONE);
                        }
                    }

                }
            });


        } else {
            holder.btn_down.setVisibility(View.GONE);
            // Removing the handler means a recycled holder whose arrow is now hidden keeps no
            // click handler from an earlier item.
            holder.btn_down.setOnClickListener(null);
        }

        if (hide_edit) {
            holder.btn_edit.setVisibility(View.GONE);
        }

        holder.btn_edit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Without a listener the tap is ignored; with one, the listener receives the item
                // at the position captured at bind time.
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
        public final TextView tv_sub_text2;
        public final TextView tv_sub_text3;
        public final TextView tv_sub_text4;
        public final ImageView btn_edit;
        public final ImageView btn_down;
        /**
         * Whether this row's details are open.
         */
        boolean clicked;

        public ViewHolder(View view) {
            super(view);
            mView = view;

            tv_text1 = (TextView) view.findViewById(R.id.tv_text1);
            tv_sub_text2 = (TextView) view.findViewById(R.id.tv_sub_text2);
            tv_sub_text3 = (TextView) view.findViewById(R.id.tv_sub_text3);
            tv_sub_text4 = (TextView) view.findViewById(R.id.tv_sub_text4);
            btn_edit = (ImageView) view.findViewById(R.id.btn_edit);
            btn_down = (ImageView) view.findViewById(R.id.btn_down);

        }

    }

    /**
     * Implemented by the host to receive the Family entry whose edit icon was tapped.
     */
    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(Family item);
    }
}
