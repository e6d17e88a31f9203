/*
 * Shows BottomSheetIcon items as a name with an image, and removes an item when it is tapped.
 * Binding picks the image source. A non-empty image URL is loaded with Glide and drawn as a
 * circle, with the item's icon resource shown while loading and on error. An empty URL loads the
 * icon resource through Glide, and a null URL sets the resource directly. A tap reports the row
 * index to the listener, then deletes that item from the caller's list and rebinds every row.
 */
package com.synodex.views.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.synodex.R;
import com.synodex.chat.model.BottomSheetIcon;

import java.util.ArrayList;

public class BottomSheetHorizontalScrollAdapter extends RecyclerView.Adapter<BottomSheetHorizontalScrollAdapter.BottomSheetViewHolder> {


    Context mContext;
    ArrayList<BottomSheetIcon> mList;
    OnDialogResultListener itemClicked;
    private int currentSelectedRow;

    /**
     * The raw list is kept by reference, so removals on tap also change the caller's list; every
     * element is read as a BottomSheetIcon.
     */
    public BottomSheetHorizontalScrollAdapter(Activity context, ArrayList mList, OnDialogResultListener itemClicked) {
        this.itemClicked = itemClicked;
        mContext = context;
        this.mList = mList;
    }


    @Override
    public BottomSheetViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottomsheet_invite, parent, false);
        return new BottomSheetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BottomSheetViewHolder holderCard, int position) {
        if (mList != null) {
            holderCard.textView.setText(mList.get(position).getName());
            if (mList.get(position).getImageUrl() != null) {
                // An empty string counts as no URL, but unlike null it still goes through Glide,
                // which loads the icon resource instead.
                if (!mList.get(position).getImageUrl().equalsIgnoreCase("")) {
                    // Load the remote image as a circular bitmap, falling back to the item's icon
                    Glide.with(mContext).load(mList.get(position).getImageUrl()).asBitmap().placeholder(mList.get(position).getIcon())
                            .centerCrop().error(mList.get(position).getIcon())
                            .into(new BitmapImageViewTarget(holderCard.icon) {
                                @Override
                                protected void setResource(Bitmap bitmap) {
                                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), bitmap);
                                    drawable.setCircular(true);
                                    holderCard.icon.setImageDrawable(drawable);
                                }
                            });
                } else {
                    Glide.with(mContext).load(mList.get(position).getIcon()).into(holderCard.icon);
                }
            } else {
                holderCard.icon.setImageResource(mList.get(position).getIcon());
            }
        }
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
                    // The listener gets the index before the removal, so it still refers to the
                    // tapped item. For example, tapping index 2 of five items reports 2, and then
                    // the list shrinks to four.
                    itemClicked.onItemClicked(currentSelectedRow);
                    mList.remove(currentSelectedRow);
                    notifyDataSetChanged();
                }
            });

        }
    }

}
