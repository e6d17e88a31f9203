/*
 * Shows a list of album Post items in a RecyclerView, one row per item with a thumbnail, the album
 * name and a photo count line. Rows are inflated from row_item_album_selection, ButterKnife binds
 * their views in the holder, and Glide loads each thumbnail. Tapping a row passes the Post at that
 * adapter position, and the position itself, to the ItemClickCallback. The adapter reads the list
 * it was given directly, so later changes to that list show on the next bind once the adapter is
 * notified.
 */
package com.synodex.gallery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.synodex.R;
import com.synodex.gallery.callback.ItemClickCallback;
import com.synodex.gallery.model.album_select_list.Post;

import java.util.List;

public class AlbumListAdapter extends RecyclerView.Adapter<AlbumListAdapter.AlbumListViewHolder> {

    Context context;
    List<Post> list;
    ItemClickCallback itemClickCallback;

    public AlbumListAdapter(Context context, List<Post> list, ItemClickCallback itemClickCallback) {
        this.context = context;
        this.list = list;
        this.itemClickCallback = itemClickCallback;
    }

    @NonNull
    @Override
    public AlbumListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_item_album_selection, viewGroup, false);
        return new AlbumListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumListViewHolder albumListViewHolder, int i) {
        Post post = list.get(i);
        // Glide decodes a bitmap scaled to fit 48 by 48 pixels, caches both the source and the
        // resized result on disk, and shows default_pattern until the image arrives.
        Glide.with(context).load(post.getThumbUrl()).asBitmap().override(48, 48).fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_pattern)
                .into(albumListViewHolder.img_album_thumb);

        albumListViewHolder.tv_album_name.setText(post.getName());
        // Example: 12 total photos and a last-updated value of "3 days" give "12 Photos. Updated 3
        // days ago".
        albumListViewHolder.tv_album_info.setText(post.getTotalPhotos() + " Photos. Updated " + post.getLastUpdated() + " ago");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class AlbumListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_album_thumb)
        ImageView img_album_thumb;
        @BindView(R.id.tv_album_name)
        TextView tv_album_name;
        @BindView(R.id.tv_album_info)
        TextView tv_album_info;

        public AlbumListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is the click target, so onClick fires for a tap anywhere on it.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at tap time, so the Post reported matches the row's
            // current place even after items have moved.
            itemClickCallback.onClickItem(list.get(getAdapterPosition()), getAdapterPosition());
        }
    }
}
