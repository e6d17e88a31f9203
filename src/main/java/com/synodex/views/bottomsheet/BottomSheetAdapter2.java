/*
 * Shows BottomSheetModel items as rows holding two texts, a label and an id, inside a bottom sheet
 * dialog. A tap hands the tapped model to the nested OnDialogResultListener2, rebinds all rows and
 * dismisses the dialog in slot 0 of the array passed in, which must be set before the first tap.
 */
package com.synodex.views.bottomsheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.synodex.R;

import java.util.List;

public class BottomSheetAdapter2 extends RecyclerView.Adapter<BottomSheetAdapter2.BottomSheetViewHolder> {


    Context mContext;
    List<BottomSheetModel> mList;
    OnDialogResultListener2 itemClicked;
    private int currentSelectedRow;


    BottomSheetDialog[] mBottomSheetDialog;

    public BottomSheetAdapter2(Context context, List<BottomSheetModel> mList, OnDialogResultListener2 itemClicked, BottomSheetDialog[] bottomSheetDialog) {
        this.mContext = context;
        this.mList = mList;
        this.itemClicked = itemClicked;
        this.mBottomSheetDialog = bottomSheetDialog;
    }


    @Override
    public BottomSheetViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bottomsheet_rv, parent, false);
        return new BottomSheetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BottomSheetViewHolder holderCard, int position) {
        // Uses the same row layout as BottomSheetAdapter, so that layout must also contain an
        // itemID view, or itemID is null here.
        holderCard.textView.setText(mList.get(position).getTextView());
        holderCard.itemID.setText(mList.get(position).getTextId());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class BottomSheetViewHolder extends RecyclerView.ViewHolder {

        TextView textView,itemID;

        public BottomSheetViewHolder(final View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.itemName);
            itemID = (TextView) itemView.findViewById(R.id.itemID);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentSelectedRow = getAdapterPosition();

                    // The listener runs before the refresh and the dismiss, so the dialog is still
                    // open when it is called; it receives the list element itself.
                    itemClicked.onItemClicked(mList.get(currentSelectedRow));
                    notifyDataSetChanged();
                    mBottomSheetDialog[0].dismiss();
                }
            });

        }
    }

    /**
     * Typed callback for this adapter, receiving the whole tapped model rather than an Object or
     * an index.
     */
    public interface OnDialogResultListener2 {
        void onItemClicked(BottomSheetModel bottomSheetModel);
    }
}
