/*
 * Binds a list of comments to a RecyclerView. getItemViewType maps null entries to a header row
 * and non-null entries to a comment card, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder fills only cards, with the text, a coloured name-and-time line and a round
 * profile picture. The adapter reads the caller's list object directly, so later changes to it
 * show after a notify call.
 */
package com.synodex.allupdates.postdetails.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.synodex.R;
import com.synodex.allupdates.postdetails.model.CommentsList;
import com.synodex.utils.Utility;

import java.util.ArrayList;
import java.util.Date;

public class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_CARD = 2;
    Context context;
    /**
     * Replaced by the constructor argument; the adapter keeps that same list object.
     */
    ArrayList<CommentsList> commentsAl = new ArrayList<>();

    public CommentsAdapter(Context context, ArrayList<CommentsList> commentsAl) {
        this.context = context;
        this.commentsAl = commentsAl;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // getItemViewType returns only header or card, so the default branch is a fallback to the
        // card layout.
        switch (viewType) {
            case VIEW_TYPE_CARD: {
                viewHolder = new PostDetailsViewHolder(LayoutInflater.from(context).inflate(R.layout.row_post_details, parent, false));
                break;
            }
            case VIEW_TYPE_HEADER: {
                viewHolder = new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.row_header, parent, false));
                break;
            }
            default: {
                viewHolder = new PostDetailsViewHolder(LayoutInflater.from(context).inflate(R.layout.row_post_details, parent, false));
            }
        }

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header holders get no data; their row shows as inflated.
        if (holder instanceof PostDetailsViewHolder) {
            PostDetailsViewHolder postDetailsHolder = ((PostDetailsViewHolder) holder);
            postDetailsHolder.commentTextTv.setText(commentsAl.get(position).getContent());

            String fulltexrt = "";
            // The name is HTML-escaped before going into the markup, so a name with "<" or "&"
            // appears as text; a null name becomes "null".
            String redcolor = "<font color='" + context.getResources().getColor(R.color.colorPrimary) + "'>" + TextUtils.htmlEncode(String.valueOf(commentsAl.get(position).getName())) + ",  " + "</font>";
            // The date is formatted against the current time at bind time, so a rebind can show a
            // newer relative time.
            String greycolor = "<font color='grey'>" + Utility.getCommentsDateTime(commentsAl.get(position).getDate(), new Date()) + "</font>" + ".";
            // For a commenter named Ann this renders "Ann,  " in the primary colour followed by
            // the formatted time and a period in grey.
            fulltexrt = redcolor + greycolor;

            postDetailsHolder.nameTv.setText(Html.fromHtml(fulltexrt), TextView.BufferType.SPANNABLE);


            if (!TextUtils.isEmpty(commentsAl.get(position).getProfile_pic())) {
                // asBitmap makes the target receive a Bitmap, which setResource wraps in a
                // circular drawable for a round avatar; the profile icon shows while loading.
                Glide.with(context).load(commentsAl.get(position).getProfile_pic()).asBitmap()
                        .fitCenter()
                        .placeholder(R.mipmap.profile)
                        .into(new BitmapImageViewTarget(postDetailsHolder.profilePicIv) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                postDetailsHolder.profilePicIv.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            } else {

                // Loading the default icon through Glide also replaces any image a recycled holder
                // still shows.
                Glide.with(context).load(R.mipmap.profile).into(postDetailsHolder.profilePicIv);
            }

        }
    }


    @Override
    public int getItemCount() {
        return commentsAl.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Null entries mark header positions and are still counted by getItemCount.
        if (commentsAl.get(position) == null) {
            return VIEW_TYPE_HEADER;
        } else {
            return VIEW_TYPE_CARD;
        }

    }


    /**
     * Looks up the three row views once per inflated row so binding doesn't search the layout
     * again.
     */
    class PostDetailsViewHolder extends RecyclerView.ViewHolder {

        ImageView profilePicIv;
        private TextView commentTextTv;
        private TextView nameTv;

        public PostDetailsViewHolder(View view) {
            super(view);
            profilePicIv = view.findViewById(R.id.profilePicIv);
            commentTextTv = view.findViewById(R.id.commentTextTv);
            nameTv = view.findViewById(R.id.nameTv);

        }
    }

    /**
     * Header rows have no views to fill, so the holder only wraps the inflated layout.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
