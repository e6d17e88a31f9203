/*
 * Shows a list of arbitrary objects as text rows inside a bottom sheet dialog, using each object's
 * toString for the label. A tap passes the tapped object to the listener, rebinds every row and
 * dismisses the dialog in slot 0 of the shared array, so the caller must store the dialog there
 * before any row is tapped.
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

public class BottomSheetAdapter extends RecyclerView.Adapter<BottomSheetAdapter.BottomSheetViewHolder> {


    Context mContext;
    List<Object> mList;
    OnDialogResultListener itemClicked;
    private int currentSelectedRow;


    /**
     * Passing an array lets the caller fill slot 0 after the adapter is built; only index 0 is
     * read, and only when a row is tapped.
     */
    BottomSheetDialog[] mBottomSheetDialog;

    public BottomSheetAdapter(Context context, List mList, OnDialogResultListener itemClicked, BottomSheetDialog[] bottomSheetDialog) {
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
        holderCard.textView.setText(mList.get(position).toString());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class BottomSheetViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public BottomSheetViewHolder(final View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.itemName);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not captured at bind time, so it
                    // follows the row's current place in the list.
                    currentSelectedRow = getAdapterPosition();

                    itemClicked.onItemClicked(mList.get(currentSelectedRow));
                    notifyDataSetChanged();
                    mBottomSheetDialog[0].dismiss();
                }
            });

        }
    }
}
