/*
 * Shows each Work entry as one row: a headline built from designation and years, a company line,
 * and three detail lines that open and close from a down button. onBindViewHolder fills each
 * recycled ViewHolder from listValues at the given position. Each text is chosen by a cascade of
 * branches, and the first branch whose fields all pass the Utility.checkEmpty test wins. The
 * clicked flag on each holder carries the open or closed state between taps. Edit taps go to the
 * OnListFragmentInteractionListener with that row's Work.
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
import com.synodex.profile.model.Work;
import com.synodex.utils.Utility;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that displays a list of {@link Work} entries.
 */
public class WorkDetailsAdapter extends RecyclerView.Adapter<WorkDetailsAdapter.ViewHolder> {

    /**
     * The caller's list, kept by reference and not copied, so getItemCount and every bind read it
     * as it is at that moment.
     */
    private final List<Work> listValues;
    private final OnListFragmentInteractionListener mListener;
    private final Context mcontext;
    /**
     * Fixed for the adapter's life, so every row gets the same edit-button choice.
     */
    private final boolean hide_edit;

    /**
     * The listener may be null, and edit taps then do nothing; hide_edit set to true hides the
     * edit button on all rows.
     */
    public WorkDetailsAdapter(Context context, List<Work> items, OnListFragmentInteractionListener listener, boolean hide_edit) {
        listValues = items;
        mListener = listener;
        mcontext = context;
        this.hide_edit = hide_edit;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the parent
        // is still passed so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_profile_item, parent, false);
        // Views are looked up once here, and each later bind reuses them.
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        /*
        Text 1

        Designation,Since Join From Year
        
        Designation Join From Year to Join To Year

        DESIGNATION

        JOIN FROM YEAR
         */
        holder.tv_text1.setVisibility(View.VISIBLE);

        // Each bound row starts closed.
        holder.clicked = false;
        // These three lines are hidden to match clicked being false, so a recycled holder does not
        // show the details it had open for another row.
        holder.tv_sub_text2.setVisibility(View.GONE);
        holder.tv_sub_text3.setVisibility(View.GONE);
        holder.tv_sub_text4.setVisibility(View.GONE);

        // Headline cascade: designation with both years is tried first, then designation with the
        // from-year only, then designation alone, then from-year alone; otherwise the line is
        // hidden. For example, designation "Engineer" and from-year "2015", with the to-year
        // failing the test, give "Engineer ,Since 2015".
        if (Utility.checkEmpty(listValues.get(position).getDesignation()) != "" &&
                Utility.checkEmpty(listValues.get(position).getJoinFromYear()) != "" &&
                Utility.checkEmpty(listValues.get(position).getJoinToYear()).equals("")) {
            holder.tv_text1.setText(listValues.get(position).getDesignation() + " ,Since " + listValues.get(position).getJoinFromYear());
        } else if (Utility.checkEmpty(listValues.get(position).getDesignation()) != "" &&
                Utility.checkEmpty(listValues.get(position).getJoinFromYear()) != "" &&
                Utility.checkEmpty(listValues.get(position).getJoinToYear()) != "") {
            // Both years present: "Engineer", "2015" and "2019" become "Engineer 2015 to 2019".
            holder.tv_text1.setText(listValues.get(position).getDesignation() + " " + listValues.get(position).getJoinFromYear() + " to " + listValues.get(position).getJoinToYear());
        } else if (Utility.checkEmpty(listValues.get(position).getDesignation()) != "") {
            holder.tv_text1.setText(listValues.get(position).getDesignation());
        } else if (Utility.checkEmpty(listValues.get(position).getJoinFromYear()) != "") {
            holder.tv_text1.setText(listValues.get(position).getJoinFromYear());
        } else {
            holder.tv_text1.setVisibility(View.GONE);
        }

/*
        Text 2

        Company,Location,Company Address,Company Pincode

        Company,Location,Company Address

        Company,Location

        COMPANY
*/

        holder.tv_sub_text1.setVisibility(View.VISIBLE);

        // Company-line cascade drops fields from the end: company, location, address, pincode,
        // then three, then two, then company alone. A row with no company hides the line even if
        // other fields are set.
        if (Utility.checkEmpty(listValues.get(position).getCompany()) != "" &&
                Utility.checkEmpty(listValues.get(position).getLocation()) != "" &&
                Utility.checkEmpty(listValues.get(position).getCompanyAddress()) != "" &&
                Utility.checkEmpty(listValues.get(position).getCompanyPincode()) != "") {
            holder.tv_sub_text1.setText(listValues.get(position).getCompany() + ","
                    + listValues.get(position).getLocation() + ","
                    + listValues.get(position).getCompanyAddress() + ","
                    + listValues.get(position).getCompanyPincode());
        } else if (Utility.checkEmpty(listValues.get(position).getCompany()) != "" &&
                Utility.checkEmpty(listValues.get(position).getLocation()) != "" &&
                Utility.checkEmpty(listValues.get(position).getCompanyAddress()) != "") {
            holder.tv_sub_text1.setText(listValues.get(position).getCompany() + ","
                    + listValues.get(position).getLocation() + ","
                    + listValues.get(position).getCompanyAddress());
        } else if (Utility.checkEmpty(listValues.get(position).getCompany()) != "" &&
                Utility.checkEmpty(listValues.get(position).getLocation()) != "") {
            holder.tv_sub_text1.setText(listValues.get(position).getCompany() + ","
                    + listValues.get(position).getLocation());
        } else if (Utility.checkEmpty(listValues.get(position).getCompany()) != "") {
            holder.tv_sub_text1.setText(listValues.get(position).getCompany());
        } else {
            holder.tv_sub_text1.setVisibility(View.GONE);
        }

/*
        Text 3

        Company Email,Company Phone,Company Fax

        Company Email,Company Phone

        Company Email
*/
        if (Utility.checkEmpty(listValues.get(position).getCompanyEmail()) != "" ||
                Utility.checkEmpty(listValues.get(position).getCompanyPhone()) != "" ||
                Utility.checkEmpty(listValues.get(position).getCompanyFax()) != "" ||
                Utility.checkEmpty(listValues.get(position).getWorkType()) != "" ||
                Utility.checkEmpty(listValues.get(position).getIndustry()) != "" ||
                Utility.checkEmpty(listValues.get(position).getCompanyWebsite()) != "") {
            // The down button appears when any of the six detail fields passes the test. These are
            // the same fields the expanded lines draw from.
            holder.btn_down.setVisibility(View.VISIBLE);
        } else {
            holder.btn_down.setVisibility(View.GONE);
        }

        // Each bind sets a new listener, which replaces the previous one for the row this holder
        // showed before.
        holder.btn_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clicked belongs to the row's holder, so each row opens and closes on its own.
                if (holder.clicked) {
                    holder.clicked = false;

                    // Closing only hides the lines, and the next open rebuilds their text from
                    // listValues.
                    holder.tv_sub_text2.setVisibility(View.GONE);
                    holder.tv_sub_text3.setVisibility(View.GONE);
                    holder.tv_sub_text4.setVisibility(View.GONE);

                } else {
                    holder.clicked = true;

                    // All three lines are made visible first, and each block below hides its own
                    // line when it has nothing to show.
                    holder.tv_sub_text2.setVisibility(View.VISIBLE);
                    holder.tv_sub_text3.setVisibility(View.VISIBLE);
                    holder.tv_sub_text4.setVisibility(View.VISIBLE);


                    // Phone and fax are shown only alongside an email; with no email the whole
                    // line is hidden.
                    if (Utility.checkEmpty(listValues.get(position).getCompanyEmail()) != "" &&
                            Utility.checkEmpty(listValues.get(position).getCompanyPhone()) != "" &&
                            Utility.checkEmpty(listValues.get(position).getCompanyFax()) != "") {
                        holder.tv_sub_text2.setText(listValues.get(position).getCompanyEmail() + ","
                                + listValues.get(position).getCompanyPhone() + ","
                                + listValues.get(position).getCompanyFax());
                    } else if (Utility.checkEmpty(listValues.get(position).getCompanyEmail()) != "" &&
                            Utility.checkEmpty(listValues.get(position).getCompanyPhone()) != "") {
                        holder.tv_sub_text2.setText(listValues.get(position).getCompanyEmail() + ","
                                + listValues.get(position).getCompanyPhone());
                    } else if ((Utility.checkEmpty(listValues.get(position).getCompanyEmail()) != "")) {
                        holder.tv_sub_text2.setText(listValues.get(position).getCompanyEmail());
                    } else {
                        holder.tv_sub_text2.setVisibility(View.GONE);
                    }

                    if ((Utility.checkEmpty(listValues.get(position).getCompanyWebsite()) != "")) {
                        holder.tv_sub_text3.setText(listValues.get(position).getCompanyWebsite());
                    } else {
                        holder.tv_sub_text3.setVisibility(View.GONE);
                    }

                    // Work type and industry give "type,industry" when both are present, otherwise
                    // whichever one passes, and industry is checked first.
                    if (Utility.checkEmpty(listValues.get(position).getWorkType()) != "" &&
                            Utility.checkEmpty(listValues.get(position).getIndustry()) != ""
                    ) {
                        holder.tv_sub_text4.setText(listValues.get(position).getWorkType() + "," + listValues.get(position).getIndustry());
                    } else if ((Utility.checkEmpty(listValues.get(position).getIndustry()) != "")) {
                        holder.tv_sub_text4.setText(listValues.get(position).getIndustry());
                    } else if ((Utility.checkEmpty(listValues.get(position).getWorkType()) != "")) {
                        holder.tv_sub_text4.setText(listValues.get(position).getWorkType());
                    } else {
                        holder.tv_sub_text4.setVisibility(View.GONE);
                    }
                }
            }
        });

        // No branch sets the button back to visible, because hide_edit is the same for every row.
        if (hide_edit) {
            holder.btn_edit.setVisibility(View.GONE);
        }

        holder.btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mListener) {
                    // Sends the Work at the position this row was bound with.
                    mListener.onListFragmentInteraction(listValues.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return listValues.size();
    }

    /**
     * Holds the row's views and its open or closed state, so both travel with the holder when it
     * is recycled.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        public final TextView tv_text1;
        public final TextView tv_sub_text1;
        public final TextView tv_sub_text2;
        public final TextView tv_sub_text3;
        public final TextView tv_sub_text4;
        public final TextView tv_sub_text5;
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
            tv_sub_text1 = (TextView) view.findViewById(R.id.tv_sub_text1);
            tv_sub_text2 = (TextView) view.findViewById(R.id.tv_sub_text2);
            tv_sub_text3 = (TextView) view.findViewById(R.id.tv_sub_text3);
            tv_sub_text4 = (TextView) view.findViewById(R.id.tv_sub_text4);
            tv_sub_text5 = (TextView) view.findViewById(R.id.tv_sub_text5);
            btn_edit = (ImageView) view.findViewById(R.id.btn_edit);
            btn_down = (ImageView) view.findViewById(R.id.btn_down);

        }
    }

    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(Work item);
    }
}
