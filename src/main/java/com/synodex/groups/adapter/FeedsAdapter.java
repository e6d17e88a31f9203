/*
 * Shows a list of Post items as feed cards in a RecyclerView, on top of InfiniteAdapter, which
 * adds a trailing loading row and asks for more data near the end. Every data row is inflated from
 * one card layout, and its ViewHolder gets its views through ButterKnife. onBindViewHolder fills
 * in the time, category, author, content, comment and like counts, and the images loaded with
 * Glide. It then attaches click handlers that either call back to OnCardClickListener or open the
 * list of likers. Controls for members only depend on the shared preference "IS_MEMBER" being "1".
 * After a card is bound, the base onBindViewHolder runs its load-more check; the loading row
 * returns before reaching it.
 */
package com.synodex.groups.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.synodex.R;
import com.synodex.groups.model.Post;
import com.synodex.network.fragment.ActivityViewAllNetwork;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.util.List;

public class FeedsAdapter extends InfiniteAdapter<RecyclerView.ViewHolder> {

    /**
     * Callbacks for the hosting screen. The edit button calls onEditPostClick. The comment box and
     * the whole card both call onCardClick and pass the tapped view. onAddPostClick is not called
     * from this adapter.
     */
    public interface OnCardClickListener {
        void onEditPostClick(Post feed, int position);

        void onCardClick(Post feed, View transitionView, int position);

        void onAddPostClick(Post feed, int position);
    }

    /**
     * Stored as the same list the caller passed in. New posts must be added to it before
     * moreDataLoaded is called on the base class, or positions will not match getCount.
     */
    private List<Post> listValues;

    private final Context mcontext;
    /**
     * Every card reports this type from getViewType. Its value of 1 keeps clear of 0, which the
     * base class reserves for the loading row.
     */
    public final int HEADER = 1;
    public final int DEFAULT = 2;
    /**
     * May be null; each click handler that uses it checks first.
     */
    private OnCardClickListener mListener;

    public FeedsAdapter(Context context, List<Post> items, OnCardClickListener mListener) {
        listValues = items;
        this.mListener = mListener;
        this.mcontext = context;
    }

    @Override
    public RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(mcontext).inflate(R.layout.list_loading_view, parent, false);
        return new LoadingViewHolder(v);
    }

    /**
     * Every non-loading view type gets the same card layout, so viewType is not consulted here.
     */
    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Create a new view.
        View v = LayoutInflater.from(mcontext)
                .inflate(R.layout.row_item_all_update_cards, parent, false);
        // Return a new holder instance
        ViewHolder vh = new ViewHolder(v);
        return vh;

    }

    /**
     * Non-static inner class whose package-private fields the binding class assigns directly; a
     * field name must match what that binding assigns.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.scrolling_card)
        CardView cardItemLayout;

        @BindView(R.id.profile_name)
        TextView profile_name;
        @BindView(R.id.profile_occupation)
        TextView profile_occupation;

        @BindView(R.id.post_time)
        TextView post_time;
        @BindView(R.id.post_type)
        TextView post_type;

        @BindView(R.id.post_heading)
        TextView post_heading;
        @BindView(R.id.post_content)
        TextView post_content;

        @BindView(R.id.post_comments_count)
        TextView post_comments_count;
        @BindView(R.id.profile_image)
        ImageView profile_image;
        @BindView(R.id.commentEt)
        EditText commentEt;
        @BindView(R.id.post_details)
        LinearLayout post_details;
        @BindView(R.id.postIv)
        ImageView postIv;

        @BindView(R.id.btn_profile_edit)
        ImageView btn_profile_edit;
        @BindView(R.id.read_more)
        View read_more;
        @BindView(R.id.btn_report_abuse)
        ImageView btn_report_abuse;
        @BindView(R.id.ll_comments)
        View ll_comments;
        @BindView(R.id.attachmntBtn)
        View attachmntBtn;
        @BindView(R.id.docName)
        TextView docName;
        @BindView(R.id.post_likes_count)
        TextView post_likes_count;
        @BindView(R.id.write_comment_details)
        RelativeLayout write_comment_details;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.share_icon)
        ImageView share_icon;
        @BindView(R.id.like_icon)
        ImageView like_icon;
        /**
         * Root view of the row, used for the click that opens the whole card.
         */
        View mView;

        public ViewHolder(View view) {
            super(view);
            // Must run before any bound field is read in onBindViewHolder; it fails if the card
            // layout lacks one of the ids.
            ButterKnife.bind(this, view);
            mView = view;

        }

    }

    @Override
    public int getViewType(int position){
        // Data rows all report HEADER, so the base getItemViewType returns 1 for cards and 0 only
        // for the loading row.
        return HEADER;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderlist, final int position) {

        // The loading row has nothing to fill, and returning here also skips the base load-more
        // check for that row.
        if (holderlist instanceof LoadingViewHolder) {
            return;
        } else if (holderlist instanceof ViewHolder) {
            final ViewHolder holderCard = (ViewHolder) holderlist;

            if (holderlist instanceof ViewHolder) {
                // get the values from listitem object
                if (listValues != null && listValues.get(position) != null) {

                    // Relative age from Utility followed by " in ", which reads as a prefix to the
                    // category text shown in post_type.
                    String timeline = Utility.getDifferenceBetweenDates(listValues.get(position).getPostDate(), Utility.getTodayDateTime()) + " in ";
                    holderCard.post_time.setText(timeline);
                    String post_category = listValues.get(position).getPostCategoryslug();
                    holderCard.post_type.setText(post_category);
                    // The heading is always hidden, yet the share handler still reads its text.
                    holderCard.post_heading.setVisibility(View.GONE);
                    // From API 24 fromHtml needs a mode flag, so the legacy mode is passed; older
                    // releases use the single-argument form. An empty name or content shows "".
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        holderCard.profile_name.setText(!TextUtils.isEmpty(listValues.get(position).getMetaInfo().getName())? Html.fromHtml(listValues.get(position).getMetaInfo().getName(), Html.FROM_HTML_MODE_LEGACY) : "");
                        holderCard.post_content.setText(!TextUtils.isEmpty(listValues.get(position).getPostContent())? Html.fromHtml(listValues.get(position).getPostContent(), Html.FROM_HTML_MODE_LEGACY) : "");
                    } else {
                        holderCard.profile_name.setText(!TextUtils.isEmpty(listValues.get(position).getMetaInfo().getName())? Html.fromHtml(listValues.get(position).getMetaInfo().getName()) : "");
                        holderCard.post_content.setText(!TextUtils.isEmpty(listValues.get(position).getPostContent())? Html.fromHtml(listValues.get(position).getPostContent()) : "");
                    }
                    // The comment input and its divider are shown only when the stored "IS_MEMBER"
                    // value is exactly "1"; any other value hides them.
                    holderCard.write_comment_details.setVisibility((Utility.getFromSharedPref(mcontext, "IS_MEMBER").equals("1")) ? View.VISIBLE : View.GONE);
                    holderCard.divider.setVisibility((Utility.getFromSharedPref(mcontext, "IS_MEMBER").equals("1")) ? View.VISIBLE : View.GONE);
                    holderCard.post_comments_count.setVisibility(View.VISIBLE);
                    // Chooses singular or plural: "5" gives "5 Comments", "1" gives "1 Comment",
                    // and "0" or an empty count gives "0 Comment".
                    if (!TextUtils.isEmpty(listValues.get(position).getCommentCount()) && (!listValues.get(position).getCommentCount().equals("0")) && (!listValues.get(position).getCommentCount().equals("1")))
                        holderCard.post_comments_count.setText(listValues.get(position).getCommentCount() + " Comments");
                    else
                        holderCard.post_comments_count.setText((TextUtils.isEmpty(listValues.get(position).getCommentCount()) ? "0" : listValues.get(position).getCommentCount()) + " Comment");


                    // The post image is explicitly hidden when there is no URL, so a recycled row
                    // does not keep showing the previous post's picture.
                    if (!TextUtils.isEmpty(listValues.get(position).getPostLarge()) && listValues.get(position).getPostLarge() != null) {
                        holderCard.postIv.setVisibility(View.VISIBLE);
                        Glide.with(mcontext).load(listValues.get(position).getPostLarge()).into(holderCard.postIv);
                    }else {
                        holderCard.postIv.setVisibility(View.GONE);
                    }

                    // A non-empty picture URL is loaded as a bitmap and center-cropped, with the
                    // default pattern shown while loading and on error. The setResource override
                    // puts the bitmap straight into the view. An empty URL loads the default
                    // pattern instead.
                    if (!listValues.get(position).getMetaInfo().getProfilePic().equalsIgnoreCase("")) {
                        Glide.with(mcontext).load(listValues.get(position).getMetaInfo().getProfilePic()).asBitmap().placeholder(R.mipmap.default_pattern).error(R.mipmap.default_pattern).centerCrop().into(new BitmapImageViewTarget(holderCard.profile_image) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                holderCard.profile_image.setImageBitmap(resource);
                            }
                        });
                    } else
                        Glide.with(mcontext).load(R.mipmap.default_pattern).into(holderCard.profile_image);


                    // When the liked flag contains "true", the count includes the current user.
                    // For example, 3 gives "You and 2 Other Likes", 2 gives "You and 1 Other Like"
                    // and 1 gives "You Like". The count is parsed with Integer.parseInt, so
                    // non-numeric text throws NumberFormatException.
                    if (listValues.get(position).getLikeResponse().getLikedFlag().contains("true")) {
                        holderCard.like_icon.setBackgroundColor(mcontext.getResources().getColor(R.color.colorPrimary));
                        String message = Integer.parseInt(listValues.get(position).getLikeResponse().getCount())>1?"You and "+(Integer.parseInt(listValues.get(position).getLikeResponse().getCount())-1)+" Other Like"+((Integer.parseInt(listValues.get(position).getLikeResponse().getCount())-1)>1?"s":""):"You Like";
                        holderCard.post_likes_count.setText(message);
                    } else {
                        // For posts the user has not liked, "0" shows the zero_like_message
                        // string; otherwise "1" gives "1 Like" and "4" gives "4 Likes".
                        holderCard.like_icon.setBackgroundColor(mcontext.getResources().getColor(R.color.dark_gray));
                        if(listValues.get(position).getLikeResponse().getCount().equalsIgnoreCase("0"))
                            holderCard.post_likes_count.setText(mcontext.getResources().getString(R.string.zero_like_message));
                        else
                            holderCard.post_likes_count.setText(listValues.get(position).getLikeResponse().getCount()+" Like"+((Integer.parseInt(listValues.get(position).getLikeResponse().getCount())>1?"s":"")));
                    }


                    // Opens the list of people who liked the post, unless the label still shows
                    // the zero-likes message. The cast of mcontext to Activity means this adapter
                    // must be built with an Activity context; the share and like handlers rely on
                    // the same cast.
                    holderCard.post_likes_count.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!holderCard.post_likes_count.getText().toString().equalsIgnoreCase(mcontext.getResources().getString(R.string.zero_like_message))) {
                                Intent intent = new Intent(mcontext, ActivityViewAllNetwork.class);
                                // The id goes through String.valueOf and then parseInt, so getiD's
                                // value only has to print as a whole number that fits in an int.
                                intent.putExtra("LIKEPOST", Integer.parseInt(String.valueOf(listValues.get(position).getiD())));
                                intent.putExtra("POSTTYPE", "post");
                                intent.putExtra("SEARCH", "NOT");
                                mcontext.startActivity(intent);
                                ((Activity) mcontext).overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim);
                            }
                        }
                    });

                    // Like the comment box, the edit button shows only for members.
                    holderCard.btn_profile_edit.setVisibility(Utility.getFromSharedPref(mcontext, "IS_MEMBER").equals("1") ? View.VISIBLE : View.GONE);
                    //Click of edit group,details,user post
                    holderCard.btn_profile_edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (null != mListener) {
                                // Notify the listener that the post should be edited.
                                mListener.onEditPostClick(listValues.get(position), position);
                            }
                        }
                    });


                    // Tapping the comment box and tapping the card both go to onCardClick; each
                    // passes the tapped view so the listener can use it as its transition view.
                    holderCard.commentEt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (null != mListener && listValues.size() > 0) {
                                // Notify the listener that an item has been selected.
                                mListener.onCardClick(listValues.get(position), view, position);

                            }
                        }
                    });

                    holderCard.mView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (null != mListener && listValues.size() > 0) {
                                // Notify the listener that an item has been selected.
                                mListener.onCardClick(listValues.get(position), view, position);

                            }
                        }
                    });


                    holderCard.share_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Shares at most the first 150 characters of the shown content plus
                            // "...". A 200-character post gives 153 characters; content of 150 or
                            // fewer is sent whole. The image URL falls back to "".
                            String shortDesc = holderCard.post_content.getText().toString().length() > 150 ? holderCard.post_content.getText().toString().substring(0, 150) + "..." : holderCard.post_content.getText().toString();
                            Utility.share(holderCard.post_heading.getText().toString(), shortDesc, !TextUtils.isEmpty(listValues.get(position).getPostLarge()) ? listValues.get(position).getPostLarge() : "", listValues.get(position).getBackURL(), (Activity) mcontext);
                        }
                    });

                    holderCard.like_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // likeClick receives the like icon and the count label so that it can
                            // update them for this row after the like is sent.
                            Utility.likeClick(Integer.parseInt(String.valueOf(listValues.get(position).getiD())), "post", Constants.USER_ID, holderCard.like_icon, (Activity) mcontext, holderCard.post_likes_count);
                        }
                    });

                }

            }
        }
        // Runs the base load-more check after each card is bound, which can call onLoadMore once
        // the user scrolls within the threshold of the end.
        super.onBindViewHolder(holderlist, position);
    }


    /**
     * Holder for the loading row; loadingImage is looked up by id and may be null if the loading
     * layout lacks that id.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ImageView loadingImage;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            loadingImage = (ImageView) itemView.findViewById(R.id.loadingImage);
        }
    }

    @Override
    public int getCount() {
        // The number of posts only; the base class adds the extra loading row in getItemCount.
        return listValues.size();
    }

}
