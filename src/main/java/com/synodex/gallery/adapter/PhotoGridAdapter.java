/*
 * Shows an album's photos as grid cells, each an ImageView that Glide fills with the post's media
 * thumbnail. Rows are inflated from row_item_album_photo, and ButterKnife binds their ImageView in
 * the holder. A tap anywhere on a cell passes the Post at that adapter position, and the position
 * itself, to the ItemClickCallback.
 */
package com.synodex.gallery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.synodex.R;
import com.synodex.gallery.callback.ItemClickCallback;
import com.synodex.gallery.model.photos.Post;

import java.util.List;

public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.PhotoViewHolder> {
    List<Post> list;
    ItemClickCallback itemClickCallback;
    Context context;

    /**
     * The list parameter is a raw List assigned to List<Post>, so its items must be photos.Post
     * objects, or onBindViewHolder fails with a ClassCastException.
     */
    public PhotoGridAdapter(Context context, ItemClickCallback itemClickCallback, List list) {
        this.context = context;
        this.itemClickCallback = itemClickCallback;
        this.list = list;
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_item_album_photo, viewGroup, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder photoViewHolder, int i) {
        Post post = list.get(i);
        // The thumbnail URL comes from getPostMeta, so each Post must carry post meta. The bitmap
        // is center-cropped to fill the cell and cached on disk in both forms, with
        // default_pattern shown until it loads.
        Glide.with(context).load(post.getPostMeta().getMediaThumbnailUrl()).asBitmap().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_pattern)
                .into(photoViewHolder.imageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_album_photo)
        ImageView imageView;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // itemView is the view the listener was set on, so this check matches taps on the
            // cell.
            if (itemView.getId() == v.getId()) {
                itemClickCallback.onClickItem(list.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }
}
