/*
 * Shows a list of MediaPostList entries in a RecyclerView, where null entries act as markers: a
 * null at position 0 becomes a header row, a null anywhere else becomes a loading row, and every
 * non-null entry becomes a gallery card. getItemViewType makes that choice, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills gallery cards from the post's meta
 * info, title, content and first gallery thumbnail. The list is stored as passed, not copied, so
 * the caller's later edits show up here once the adapter is notified.
 */
package com.synodex.media.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.synodex.R;
import com.synodex.media.model.MediaPostList;

import java.util.ArrayList;

public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_HEADER = 100;
    private final int VIEW_TYPE_LOADING = 1;
    private final int VIEW_TYPE_GALLERY = 2;

    private Activity activity;
    private ArrayList<MediaPostList> commonPostList;
    private Context context;

    public MediaAdapter(ArrayList<MediaPostList> commonPostList, Activity activity){
        this.activity = activity;
        // The activity doubles as the context used for inflating rows and for Glide requests.
        this.context = activity;
        this.commonPostList = commonPostList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.row_header, parent, false));
            case VIEW_TYPE_LOADING:{
                View v = LayoutInflater.from(context)
                        .inflate(R.layout.layout_loading_item, parent, false);
                return new LoadingViewHolder(v);
            }
            case VIEW_TYPE_GALLERY:{
                final View v = LayoutInflater.from(context)
                        .inflate(R.layout.feeds_gallery_card, parent, false);

                return new GalleryViewHolder(v);
            }
            // An unknown view type falls back to an empty header row rather than failing.
            default:
                return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.row_header, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof GalleryViewHolder) {

            GalleryViewHolder videoViewHolder = ((GalleryViewHolder) holder);


            // Both name fields are cleared when meta info is missing, because a recycled holder
            // would otherwise keep the previous post's names.
            if (commonPostList.get(position).getMetaInfo() != null){
                videoViewHolder. profile_name.setText(commonPostList.get(position).getMetaInfo().getName());
                videoViewHolder.displayName.setText(commonPostList.get(position).getMetaInfo().getDisplay_name());
            } else {
                videoViewHolder.profile_name.setText("");
                videoViewHolder.displayName.setText("");
            }

            // getPost_meta() is called without a null check, so each non-null entry must carry
            // post meta. With three gallery items, only the thumbnail of item 0 goes into image1;
            // image2 and image3 are left as they are.
            if ((commonPostList.get(position).getPost_meta().getGalleryMediaContents() != null)
                    && (commonPostList.get(position).getPost_meta().getGalleryMediaContents().size() > 0)){

                videoViewHolder.image1.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(commonPostList.get(position).getPost_meta().getGalleryMediaContents().get(0).getMedia_thumbnail_url())
                        .asBitmap().centerCrop().into(videoViewHolder.image1);

                // Title and content are set only on this branch, so a post without gallery items
                // shows a blank heading and body.
                videoViewHolder.post_heading.setText(commonPostList.get(position).getPost_title());
                videoViewHolder.post_content.setText(commonPostList.get(position).getPost_content());
            } else {
                // Clearing Glide first cancels any load still pending for this recycled view, so
                // an older post's thumbnail cannot land after the view is hidden.
                Glide.clear(videoViewHolder.image1);
                videoViewHolder.image1.setImageDrawable(null);
                videoViewHolder.image1.setVisibility(View.GONE);
                videoViewHolder.post_heading.setText("");
                videoViewHolder.post_content.setText("");
            }

        } else if (holder instanceof LoadingViewHolder)
            ((LoadingViewHolder) holder).progressBar.setIndeterminate(true);
    }

    /***** Get View Type of Item ******************/

    @Override
    public int getItemViewType(int position) {
        // For a list [null, post, post, null], the positions map to header, gallery, gallery and
        // loading.
        if (commonPostList.get(position) == null)
        {
            if (position == 0){
                return VIEW_TYPE_HEADER;
            } else {
                return VIEW_TYPE_LOADING;
            }
        }
        return VIEW_TYPE_GALLERY;
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, so no other method is reached with it.
        return (commonPostList == null) ? 0 : commonPostList.size();
    }

    /*** ViewHolder for Post Type FeedGallery      ***********/

    public class GalleryViewHolder extends RecyclerView.ViewHolder {

        /**
         * Fields are package-private so the binding class can assign them.
         */
        @BindView(R.id.profile_name) TextView profile_name;
        @BindView(R.id.displayName) TextView displayName;
        @BindView(R.id.timeSpan) TextView timeSpan;

        @BindView(R.id.post_type) TextView post_type;
        @BindView(R.id.post_heading) TextView post_heading;
        @BindView(R.id.post_content) TextView post_content;

        @BindView(R.id.image1) ImageView image1;
        @BindView(R.id.image2) ImageView image2;
        @BindView(R.id.image3) ImageView image3;


        public GalleryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            // The spinner is looked up directly by id progressBar1 instead of through ButterKnife,
            // and binding sets it indeterminate.
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Header rows carry no fields; their layout is shown as inflated and nothing is bound.
         */
        public HeaderViewHolder(View view) {
            super(view);
        }
    }
}
