/*
 * Shows BottomSheetIcon items as rows with a name and a drawable resource inside a bottom sheet
 * dialog. Unlike the horizontal adapter, it never loads from the network or changes the list. A
 * tap reports the row's index to the listener, rebinds all rows and dismisses the dialog in slot 0
 * of the array passed in, which has to be filled before the first tap.
 */
package com.synodex.views.bottomsheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.synodex.R;
import com.synodex.chat.model.BottomSheetIcon;

import java.util.List;

public class BottomSheetIconAdapter extends RecyclerView.Adapter<BottomSheetIconAdapter.BottomSheetViewHolder> {


    Context mContext;
    List<BottomSheetIcon> mList;
    OnDialogResultListener itemClicked;
    private int currentSelectedRow;


    BottomSheetDialog[] mBottomSheetDialog;

    public BottomSheetIconAdapter(Context context, List<BottomSheetIcon> mList, OnDialogResultListener itemClicked, BottomSheetDialog[] bottomSheetDialog) {
        this.mContext = context;
        this.mList = mList;
        this.itemClicked = itemClicked;
        this.mBottomSheetDialog = bottomSheetDialog;
    }


    @Override
    public BottomSheetViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bottomsheet_icon, parent, false);
        return new BottomSheetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BottomSheetViewHolder holderCard, int position) {
        holderCard.textView.setText(mList.get(position).getName());
        // The icon value is used directly as a resource id, so it must name a valid drawable.
        holderCard.icon.setImageResource(mList.get(position).getIcon());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class BottomSheetViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        ImageView icon;

        public BottomSheetViewHolder(final View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.itemName);
            icon = (ImageView) itemView.findViewById(R.id.icon);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentSelectedRow = getAdapterPosition();

                    // The int position is autoboxed to an Integer to fit onItemClicked(Object); it
                    // indexes the list the caller passed in.
                    itemClicked.onItemClicked(currentSelectedRow);
                    notifyDataSetChanged();
                    mBottomSheetDialog[0].dismiss();
                }
            });

        }
    }

}
