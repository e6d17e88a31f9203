/*
 * Lists the photos chosen for upload, each row showing the local file and an editable caption.
 * Rows come from row_item_attached_photo; Glide loads the image from the MediaUpload path and the
 * caption is copied into the EditText. Caption edits go to PostImageActivity.fileToUpload at the
 * holder's adapter position, not to this adapter's list, so the two lists must hold the same items
 * in the same order. Only a tap on the image, not the whole row, reaches the ItemClickCallback.
 */
package com.synodex.gallery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.synodex.R;
import com.synodex.gallery.callback.ItemClickCallback;
import com.synodex.gallery.model.upload.MediaUpload;
import com.synodex.gallery.ui.PostImageActivity;

import java.io.File;
import java.util.List;

public class PhotoAttachedAdapter extends RecyclerView.Adapter<PhotoAttachedAdapter.AttachedPhotoViewHolder> {

    List<MediaUpload> list;
    Context mContext;
    ItemClickCallback itemClickCallback;

    public PhotoAttachedAdapter(Context mContext, ItemClickCallback itemClickCallback, List<MediaUpload> list) {
        this.list = list;
        this.mContext = mContext;
        this.itemClickCallback = itemClickCallback;
    }

    @NonNull
    @Override
    public AttachedPhotoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.row_item_attached_photo, viewGroup, false);
        return new AttachedPhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AttachedPhotoViewHolder holder, int i) {
        MediaUpload upload = list.get(i);
        // Loads directly from the file on the device; no disk cache strategy or placeholder is set
        // here.
        Glide.with(mContext).load(new File(upload.getPath()))
                .into(holder.imageView1);

        // setText fires the caption TextWatcher, so binding also writes this caption back into
        // fileToUpload.
        holder.img_caption.setText(upload.getCaption());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class AttachedPhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_attached_photo)
        ImageView imageView1;
        @BindView(R.id.img_caption)
        EditText img_caption;

        public AttachedPhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imageView1.setOnClickListener(this);
        }

        @OnTextChanged(R.id.img_caption)
        void onTextChanged(CharSequence s) {
            // Each change replaces the whole caption with the current text; for example, typing
            // "a" then "b" stores "a" and then "ab".
            PostImageActivity.fileToUpload.get(getAdapterPosition()).setCaption(s.toString());
        }

        @Override
        public void onClick(View v) {
            // Only the image was given this listener, and the id check confirms the tap came from
            // it.
            if (v.getId() == imageView1.getId()) {
                itemClickCallback.onClickItem(list.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }
}
