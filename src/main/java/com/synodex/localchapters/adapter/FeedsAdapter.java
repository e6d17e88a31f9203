/*
 * Shows a list of Post items as feed cards in a RecyclerView, building on InfiniteAdapter, which
 * asks this class for the item count, the view type, the card and loading rows and the binding.
 * onCreateView inflates a card row whose ViewHolder is filled by ButterKnife. onBindViewHolder
 * copies the post at that position into the card, shows member-only controls only when the shared
 * preference IS_MEMBER is "1", and sets click handlers. Those handlers pass the post that the card
 * shows at click time to the OnCardClickListener. The adapter and its caller share the same List
 * object.
 */
package com.synodex.localchapters.adapter;

import android.content.Context;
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
import com.synodex.groups.adapter.InfiniteAdapter;
import com.synodex.groups.model.Post;
import com.synodex.utils.Utility;

import java.util.List;

public class FeedsAdapter extends InfiniteAdapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list by reference, so changes the caller makes show up at the next bind.
     * getCount, onBindViewHolder and every click handler index into it.
     */
    private List<Post> listValues;
    /**
     * May be null; each click handler checks for null and then does nothing.
     */
    private OnCardClickListener mListener;
    /**
     * HEADER is the value getViewType returns for every position.
     */
    public final int HEADER = 1;
    public final int DEFAULT = 2;

    private final Context mcontext;

    @Override
    public int getCount() {
        // Counts only posts; the loading row is not part of this number.
        return listValues.size();
    }

    @Override
    public int getViewType(int position) {
        return HEADER;
    }

    @Override
    public RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View loadingItem = LayoutInflater.from(mcontext).inflate(R.layout.list_loading_view,
                parent, false);
        return new LoadingViewHolder(loadingItem);
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(mcontext).inflate(R.layout.row_item_all_update_cards, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        // A loading row has no post to show, and returning here also skips super.onBindViewHolder
        // for it.
        if(holder instanceof LoadingViewHolder)
        {
            return ;
        }


        if (holder instanceof ViewHolder) {
            final ViewHolder holderCard = (ViewHolder) holder;
            if (holder instanceof ViewHolder) {

                // position indexes listValues directly; if the entry is null, the card keeps
                // whatever an earlier bind left in it.
                if(listValues != null && listValues.get(position)!= null)
                {
                    // Utility turns the post date and the current date and time into the
                    // elapsed-time text shown on the card.
                    String postTiming = Utility.getDifferenceBetweenDates(listValues.get(position).getPostDate(),Utility.getTodayDateTime());
                    holderCard.post_time.setText(postTiming);

                    // The heading is hidden on every card, whatever the post holds.
                    holderCard.post_heading.setVisibility(View.GONE);

                    // The two-argument Html.fromHtml exists only from API 24, so older devices use
                    // the one-argument form. An empty name or empty content sets "" without
                    // parsing, but getMetaInfo() must not return null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        // for 24 api and more
                        holderCard.profile_name.setText(!TextUtils.isEmpty(listValues.get(position).getMetaInfo().getName()) ? Html.fromHtml(listValues.get(position).getMetaInfo().getName(), Html.FROM_HTML_MODE_LEGACY) : "");
                        holderCard.post_content.setText(!TextUtils.isEmpty(listValues.get(position).getPostContent()) ? Html.fromHtml(listValues.get(position).getPostContent(), Html.FROM_HTML_MODE_LEGACY) : "");

                    } else {
                        // for below 24 api
                        holderCard.profile_name.setText(!TextUtils.isEmpty(listValues.get(position).getMetaInfo().getName()) ? Html.fromHtml(listValues.get(position).getMetaInfo().getName()) : "");
                        holderCard.post_content.setText(!TextUtils.isEmpty(listValues.get(position).getPostContent()) ? Html.fromHtml(listValues.get(position).getPostContent()) : "");
                        
                    }


                    // The preference is read again for each member-only view; only the exact text
                    // "1" shows it, and a missing or other value hides it.
                    holderCard.write_comment_details.setVisibility("1".equals(Utility.getFromSharedPref(mcontext,"IS_MEMBER"))?View.VISIBLE:View.GONE);
                    holderCard.divider.setVisibility("1".equals(Utility.getFromSharedPref(mcontext,"IS_MEMBER"))?View.VISIBLE:View.GONE);
                    holderCard.post_comments_count.setVisibility(View.VISIBLE);

                    // "1" gives "1 Comment" and "5" gives "5 Comments". An empty or missing count
                    // shows "0 Comment", as "0" does.
                    if (!TextUtils.isEmpty(listValues.get(position).getCommentCount()) && !listValues.get(position).getCommentCount().equals("0")) {
                        // The count is compared as text and never parsed, so "01" would not match
                        // "1" and would read "01 Comments".
                        if (!listValues.get(position).getCommentCount().equals("1"))

                            holderCard.post_comments_count.setText(listValues.get(position).getCommentCount() + " Comments");

                        else holderCard.post_comments_count.setText(listValues.get(position).getCommentCount() + " Comment");


                    } else
                        holderCard.post_comments_count.setText((TextUtils.isEmpty(listValues.get(position).getCommentCount()) ? "0" : listValues.get(position).getCommentCount()) + " Comment");


                    // Hiding the view when there is no large image stops a recycled card from
                    // showing the previous post's picture.
                    if (!TextUtils.isEmpty(listValues.get(position).getPostLarge()) && listValues.get(position).getPostLarge() != null) {
                        holderCard.postIv.setVisibility(View.VISIBLE);
                        Glide.with(mcontext).load(listValues.get(position).getPostLarge()).into(holderCard.postIv);
                    } else {
                        holderCard.postIv.setVisibility(View.GONE);

                    }


                    // getProfilePic() must not return null. An empty string falls through to the
                    // default pattern image.
                    if(!listValues.get(position).getMetaInfo().getProfilePic().equalsIgnoreCase(""))
                    {

                        // The placeholder shows while the picture loads and the error image shows
                        // if loading fails. The overridden setResource puts the loaded bitmap
                        // straight onto profile_image.
                        Glide.with(mcontext).load(listValues.get(position).getMetaInfo().getProfilePic()).
                                asBitmap().
                                placeholder(R.mipmap.default_pattern).
                                error(R.mipmap.default_pattern).
                                centerCrop().into(new BitmapImageViewTarget(holderCard.profile_image) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                holderCard.profile_image.setImageBitmap(resource);
                            }
                        });
                    }
                    else
                    {
                        // With no picture URL, the same default drawable is loaded so a recycled
                        // card drops the previous avatar.
                        Glide.with(mcontext).load(R.mipmap.default_pattern).into( holderCard.profile_image);
                    }

                    // The edit button is a member-only control, like the comment box and the
                    // divider.
                    holderCard.btn_profile_edit.setVisibility("1".equals(Utility.getFromSharedPref(mcontext,"IS_MEMBER"))?View.VISIBLE:View.GONE);
                    // The click handlers read the card's current adapter position at click time,
                    // not the position captured at bind time.
                    holderCard.btn_profile_edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int currentPosition = holderCard.getAdapterPosition();
                            if(mListener != null && currentPosition != RecyclerView.NO_POSITION && currentPosition < listValues.size())
                                mListener.onEditPostClick(listValues.get(currentPosition),currentPosition);
                        }
                    });


                    // The listener is called first. After that, the card's current text is cut
                    // down for a short preview: more than 150 characters keeps the first 150 and
                    // adds "...", so 200 characters become 153.
                    holderCard.share_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int currentPosition = holderCard.getAdapterPosition();
                            if(mListener != null && currentPosition != RecyclerView.NO_POSITION && currentPosition < listValues.size())
                            {

                                // The listener receives the post and position that this card
                                // shows now.
                                mListener.ShareClick(listValues.get(currentPosition),currentPosition);

                                String smallText;

                                // The length is measured on the displayed text, after HTML
                                // parsing, not on the raw post content.
                                if (holderCard.post_content.getText().toString().length() > 150)
                                {
                                    smallText = holderCard.post_content.getText().toString().substring(0, 150) + "...";
                                }
                                else
                                    smallText = holderCard.post_content.getText().toString();
                                
                                
                                String text = holderCard.post_heading.getText().toString();


                            }


                        }
                    });


                    // mView is the whole row, so tapping anywhere on the card that has no handler
                    // of its own opens the post.
                    holderCard.mView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The card's current adapter position is read at click time, and the
                            // check stops a click on a removed row from calling get().
                            int currentPosition = holderCard.getAdapterPosition();
                            if(mListener != null && currentPosition != RecyclerView.NO_POSITION && currentPosition < listValues.size())
                                mListener.onCardClick(listValues.get(currentPosition), v, currentPosition);
                        }
                    });


                    // Tapping the comment box calls the same onCardClick as a card tap, but passes
                    // the EditText as the view.
                    holderCard.commentEt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            int currentPosition = holderCard.getAdapterPosition();
                            if(mListener != null && currentPosition != RecyclerView.NO_POSITION && currentPosition < listValues.size())
                                mListener.onCardClick(listValues.get(currentPosition), v, currentPosition);
                        }
                    });


                }


            }
        }

        // Runs only for card rows, after the card has been filled, so that InfiniteAdapter's own
        // binding step still happens.
        super.onBindViewHolder(holder, position);
    }



    /**
     * The fields are package-private so that the ButterKnife binding class can set them; each must
     * exist in row_item_all_update_cards or binding fails.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.scrolling_card)
        CardView cardItemLayout;

        @BindView(R.id.post_type)
        TextView post_type;

        @BindView(R.id.post_heading)
        TextView post_heading;

        @BindView(R.id.post_comments_count)
        TextView post_comments_count;


        @BindView(R.id.profile_image)
        ImageView profile_image;

        @BindView(R.id.like_icon)
        ImageView like_icon;

        @BindView(R.id.share_icon)
        ImageView share_icon;

        @BindView(R.id.post_content)
        TextView post_content;

        @BindView(R.id.postIv)
        ImageView postIv;

        @BindView(R.id.btn_profile_edit)
        ImageView btn_profile_edit;


        @BindView(R.id.profile_name)
        TextView profile_name;

        @BindView(R.id.profile_occupation)
        TextView profile_occupation;


        @BindView(R.id.post_time)
        TextView post_time;

        @BindView(R.id.commentEt)
        EditText commentEt;

        @BindView(R.id.post_details)
        LinearLayout post_details;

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


        /**
         * The row's root view, kept so that onBindViewHolder can attach the whole-card click.
         */
        View mView;


        public ViewHolder(View view) {
            super(view);
            // Binding runs in the constructor, so every field is set before onBindViewHolder first
            // uses the holder.
            ButterKnife.bind(this, view);
            mView = view;


        }
    }

    public class LoadingViewHolder  extends  RecyclerView.ViewHolder{

        public ImageView loadingImage;

          public LoadingViewHolder(View view) {
            super(view);
            // findViewById returns null if the loading layout has no view with this id.
            loadingImage = (ImageView)view.findViewById(R.id.loadingImage);


        }


    }






    /**
     * Stores the given references without copying; context is used for inflating, Glide and
     * shared-preference reads.
     */
    public FeedsAdapter(Context context, List<Post> items,OnCardClickListener listener) {
        listValues = items;
        mListener = listener;
        mcontext = context; ;

    }


    /**
     * The click handlers call onEditPostClick, onCardClick and ShareClick, each with the post and
     * the adapter position the card holds at click time.
     */
    public interface OnCardClickListener {
        void onEditPostClick(Post item,int position);
        void onAddPostClick(Post item,int position);
        void onCardClick(Post item,View view,int position);
        void ShareClick(Post item, int position);

    }

}
