/*
 * Shows exclusive posts from a list as RecyclerView cards, plus a header row and a loading row
 * that are marked by null entries. getItemViewType picks the row kind from the list,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills cards through
 * setExclusiveData, which sets the image, title, session time, comment count, first author and
 * like state. Taps on a card go to ExclusiveFeedsCard.onClick, which looks up the item by adapter
 * position and then shares it, opens the details screen with a copy, opens the list of likers, or
 * hands off a like. The adapter holds the caller's list itself, not a copy, so the caller's later
 * changes appear once the adapter is notified.
 */
package com.synodex.exclusive.adapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.transition.ChangeImageTransform;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.synodex.R;
import com.synodex.exclusive.model.ExclusiveDetails;
import com.synodex.exclusive.ui.ExclusiveDetailsWebinar;
import com.synodex.network.fragment.ActivityViewAllNetwork;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.util.ArrayList;

/**
 * Adapter class to show the Exclusive articles with detail.
 * This uses the information provided by the API response.
 */
public class ExclusiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds returned by getItemViewType and matched in onCreateViewHolder; the three values
     * must stay distinct for that switch to tell the rows apart.
     */
    private static final int VIEW_TYPE_HEADER = 100;
    private final int VIEW_TYPE_DEFAULT = 0;
    private final int VIEW_TYPE_LOADING = 1;

    /**
     * An Activity rather than a plain Context, because opening the details page uses its window
     * for the shared element transition and calls overridePendingTransition.
     */
    private Activity context;
    /**
     * A null entry stands for the header (at position 0) or a loading row (anywhere else), not for
     * a card.
     */
    private ArrayList<ExclusiveDetails> commonPostList;

    public ExclusiveAdapter(ArrayList<ExclusiveDetails> postList, Activity context) {
        this.context = context;
        this.commonPostList = postList;
    }


    /**
     * Each layout is inflated with attachToRoot false, because RecyclerView attaches the row
     * itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {

            case VIEW_TYPE_DEFAULT:
                return new ExclusiveFeedsCard(LayoutInflater.from(context).inflate(R.layout.feeds_exclusive_card, parent, false));

            case VIEW_TYPE_LOADING:
                return new
                        LoadingViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_loading_item, parent, false));

            case VIEW_TYPE_HEADER:
                return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.row_header, parent, false));
        }
        return null;
    }


    /**
     * Header rows get no binding at all; loading rows only have their spinner set to
     * indeterminate.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ExclusiveFeedsCard) {
            setExclusiveData((ExclusiveFeedsCard) holder, position);
        } else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    /**
     * function to set the values for the exclusive card in the recycler view.
     *
     * @param holderFeeds instance of the {@link  ExclusiveFeedsCard} class.
     */
    private void setExclusiveData(final ExclusiveFeedsCard holderFeeds, final int position) {
        // An empty large image URL skips the load and clears the image, or the pending load, that a
        // recycled card had before.
        if (!TextUtils.isEmpty(commonPostList.get(position).getPost_large()))
            Glide.with(context).load(commonPostList.get(position).getPost_large()).into(holderFeeds.exclusiveIv);
        else {
            Glide.clear(holderFeeds.exclusiveIv);
            holderFeeds.exclusiveIv.setImageDrawable(null);
        }
        holderFeeds.titleTv.setText(commonPostList.get(position).getPost_title());

        // The time label is shown only when there is a session date; otherwise it is set to GONE,
        // so a recycled card does not keep another post's time.
        if (!TextUtils.isEmpty(commonPostList.get(position).getOpportunityData().getSession_date())) {
            holderFeeds.timeTv.setVisibility(View.VISIBLE);
            // Converts the session date from the pattern "yyyy-MM-dd hh:mm:ss" to "dd MMMM" (day
            // and full month name), then appends " at " and the session duration.
            String date = !TextUtils.isEmpty(commonPostList.get(position).getOpportunityData().getSession_date())
                    ? Utility.getValueFromDate(commonPostList.get(position).getOpportunityData().getSession_date(), "yyyy-MM-dd hh:mm:ss", "dd MMMM") + " at " + commonPostList.get(position).getOpportunityData().getSession_duration() : "";
            holderFeeds.timeTv.setText(date);
        } else {
            holderFeeds.timeTv.setVisibility(View.GONE);
        }

        // Both branches produce "N comments"; for example, 0 gives "0 comments" and 4 gives "4
        // comments".
        if (commonPostList.get(position).getComment_count() == 0)
            holderFeeds.post_comments_count.setText(0 + " comments");
        else
            holderFeeds.post_comments_count.setText(commonPostList.get(position).getComment_count() + " comments");

        // Each bind overwrites this field, so text typed into a recycled card is replaced by the
        // item's stored comment text.
        holderFeeds.commentEt.setText(commonPostList.get(position).getCommentText());

        // Only the first listed author is shown. With no authors the label is cleared.
        if (commonPostList.get(position).getOpportunityData().getContentAuthors().size() > 0)
            holderFeeds.whoAttendTv.setText("by " + commonPostList.get(position).getOpportunityData().getContentAuthors().get(0).getSpeaker_name());
        else
            holderFeeds.whoAttendTv.setText("");
        commonPostList.get(position).getCommentText().length();
        // The liked test matches a substring, so any flag containing "true" counts. Liked posts
        // get the primary color and the phrase from like_fun; other posts get dark gray and a
        // plain count.
        if (commonPostList.get(position).getLikeResponse().getLikedFlag().contains("true")) {
            holderFeeds.like_icon.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            holderFeeds.post_likes_count.setText(like_fun(position));
        } else {
            holderFeeds.like_icon.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));
            // A count of "0" shows the zero-like message, and onClick later compares the label
            // against that message before opening the likers list. Any other count must parse as
            // an int: "1" gives "1 Like" and "5" gives "5 Likes".
            if (commonPostList.get(position).getLikeResponse().getCount().equalsIgnoreCase("0"))
                holderFeeds.post_likes_count.setText(context.getResources().getString(R.string.zero_like_message));
            else
                holderFeeds.post_likes_count.setText(commonPostList.get(position).getLikeResponse().getCount() + " Like" + ((Integer.parseInt(commonPostList.get(position).getLikeResponse().getCount()) > 1) ? "s" : ""));
        }
    }

    /**
     * function to start the new activity with extra details.
     */
    private void startDetailsActivity(ExclusiveFeedsCard holderFeeds, int position) {
        // Builds the same intent as showExclusiveDetails, but passes the list item itself instead
        // of a copy and animates the whole card view.
        ArrayList<ExclusiveDetails> list = new ArrayList<>();
        list.add(commonPostList.get(position));
        Intent intent = new Intent(context, ExclusiveDetailsWebinar.class);
        intent.putParcelableArrayListExtra("postdata", list);
        intent.putExtra("postid", commonPostList.get(position).getPostId());
        // Scene transitions are available from Lollipop on; older versions fall back to a slide-in
        // window animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The given view becomes the shared element under the transition name "name", and
            // ChangeImageTransform is set as this window's shared element enter transition.
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(context, holderFeeds.itemView, "name");
            context.getWindow().setSharedElementEnterTransition(new ChangeImageTransform(context, null));

            // The same transition name is also sent as an extra under SHARED_ELEMENT_IMAGE_KEY.
            intent.putExtra("SHARED_ELEMENT_IMAGE_KEY", "name");

            context.startActivity(intent, options.toBundle());
        } else {
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim);
        }
    }

    /**
     * Builds the like label from the item's count and liked flag. If liked, a count of 3 gives
     * "You and 2 Other Likes", a count of 2 gives "You and 1 Other Like", and a count of 1 or less
     * gives "You Like". If not liked, 1 gives "1 Like" and 5 gives "5 Likes". The count must be a
     * decimal integer string, or parseInt throws.
     */
    public String like_fun(int position) {
        if (commonPostList.get(position).getLikeResponse().getLikedFlag().contains("true")) {
            // The viewer is one of the likers, so the others number count minus one, and the
            // plural "s" depends on that reduced number.
            if (Integer.parseInt(commonPostList.get(position).getLikeResponse().getCount()) > 1) {
                return "You and " + (Integer.parseInt(commonPostList.get(position).getLikeResponse().getCount()) - 1) + " Other Like" + (((Integer.parseInt(commonPostList.get(position).getLikeResponse().getCount()) - 1) > 1) ? "s" : "");
            } else {
                return "You Like";
            }
        } else {
            return commonPostList.get(position).getLikeResponse().getCount() + " Like" + ((Integer.parseInt(commonPostList.get(position).getLikeResponse().getCount()) > 1) ? "s" : "");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows.
        return commonPostList == null ? 0 : commonPostList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Null entries become placeholder rows: the first position becomes the header and any
        // later one becomes a loading row. For example, the list [null, post, post, null] gives
        // header, card, card, loading.
        if (commonPostList.get(position) == null) {
            if (position == 0)
                return VIEW_TYPE_HEADER;
            else
                return VIEW_TYPE_LOADING;
        } else
            return VIEW_TYPE_DEFAULT;

    }

    /**
     * function to open the exclusive details page.
     *
     * @param position position at which the point has been clicked.
     */
    private void showExclusiveDetails(int position, View view) {

        // pass a copy of the clicked item to the details page
        ArrayList<ExclusiveDetails> list = new ArrayList<>();

        // Fills a new ExclusiveDetails field by field from the clicked item; any field not copied
        // here reaches the details page at its default value.
        ExclusiveDetails details = new ExclusiveDetails();
        details.setComment_count(commonPostList.get(position).getComment_count());
        details.setCommentText(commonPostList.get(position).getCommentText());
        details.setComment_status(commonPostList.get(position).getComment_status());
        details.setOpportunityData(commonPostList.get(position).getOpportunityData());
        details.setPost_author(commonPostList.get(position).getPost_author());
        details.setPost_category(commonPostList.get(position).getPost_category());
        details.setPost_categoryname(commonPostList.get(position).getPost_categoryname());
        details.setPost_categoryslug(commonPostList.get(position).getPost_categoryslug());
        details.setPost_content(commonPostList.get(position).getPost_content());
        details.setPost_date(commonPostList.get(position).getPost_date());
        details.setPost_large(commonPostList.get(position).getPost_large());
        details.setPost_title(commonPostList.get(position).getPost_title());
        details.setPost_thumbnail(commonPostList.get(position).getPost_thumbnail());
        details.setPost_type(commonPostList.get(position).getPost_type());
        details.setPostId(commonPostList.get(position).getPostId());
        details.setBackURL(commonPostList.get(position).getBackURL());
        details.setLikeResponse(commonPostList.get(position).getLikeResponse());

        // The details page receives a one-item list under "postdata" and the post id separately
        // under "postid".
        list.add(details);
        Intent intent = new Intent(context, ExclusiveDetailsWebinar.class);
        intent.putParcelableArrayListExtra("postdata", list);
        intent.putExtra("postid", commonPostList.get(position).getPostId());
        // Same transition handling as startDetailsActivity, but the shared element is the tapped
        // view rather than the whole card.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(context, view, "name");
            context.getWindow().setSharedElementEnterTransition(new ChangeImageTransform(context, null));

            intent.putExtra("SHARED_ELEMENT_IMAGE_KEY", "name");

            context.startActivity(intent, options.toBundle());
        } else {
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim);
        }
    }

    /**
     * Header row with no fields; onBindViewHolder leaves it exactly as it was inflated.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * properties of the ViewHolder class
     */
    public class ExclusiveFeedsCard extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * ButterKnife.bind fills these fields in the constructor through the matching view-binding
         * class, which sets them back to null on unbind.
         */
        @BindView(R.id.commentEt)
        EditText commentEt;
        @BindView(R.id.exclusiveIv)
        ImageView exclusiveIv;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.whoAttendTv)
        TextView whoAttendTv;
        @BindView(R.id.post_comments_count)
        TextView post_comments_count;
        @BindView(R.id.event_icon)
        ImageView event_icon;
        @BindView(R.id.like_icon)
        ImageView like_icon;
        @BindView(R.id.post_likes_count)
        TextView post_likes_count;
        @BindView(R.id.share_icon)
        ImageView share_icon;

        /**
         * constructor to bind the views to their corresponding reference.
         *
         * @param itemView item view instance.
         */
        public ExclusiveFeedsCard(View itemView) {
            // Binding has to come before the listener setup, because the fields stay null until
            // bind assigns them.
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Seven views share this holder as their click listener, and onClick tells them apart
            // by view id; the title, time and author labels get no listener.
            exclusiveIv.setOnClickListener(this);
            post_comments_count.setOnClickListener(this);
            event_icon.setOnClickListener(this);
            commentEt.setOnClickListener(this);
            share_icon.setOnClickListener(this);
            like_icon.setOnClickListener(this);
            post_likes_count.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being laid
            // out or removed. Such a click is ignored, since every branch below indexes the list.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            switch (v.getId()) {

                case R.id.share_icon:
                    String message = "";
                    // The shared text is the time label cut to 150 characters plus "...", so a
                    // 200-character label becomes 153 characters; shorter labels are passed whole.
                    if (timeTv.getText().toString().length() > 150) {
                        message = timeTv.getText().toString().substring(0, 150) + "...";
                    } else {
                        message = timeTv.getText().toString();
                    }
                    // Passes the title, that text, the large image URL (or "" when it is empty),
                    // and the item's back URL.
                    Utility.share(titleTv.getText().toString(), message, ((!TextUtils.isEmpty(commonPostList.get(position).getPost_large())) ? commonPostList.get(position).getPost_large() : ""), commonPostList.get(position).getBackURL(), context);
                    break;
                // The image, the comment field and the comment count all open the details page,
                // each using itself as the shared element.
                case R.id.exclusiveIv:
                    showExclusiveDetails(position, exclusiveIv);
                    break;

                case R.id.commentEt:
                    showExclusiveDetails(position, commentEt);
                    break;

                case R.id.post_comments_count:
                    showExclusiveDetails(position, post_comments_count);
                    break;

                case R.id.post_likes_count:
                    // The likers list opens only when the label differs from the zero-like
                    // message. The post id must parse as an int to fill the LIKEPOST extra.
                    if (!(post_likes_count.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.zero_like_message)))) {
                        Intent intent = new Intent(context, ActivityViewAllNetwork.class);
                        intent.putExtra("LIKEPOST", Integer.parseInt(commonPostList.get(position).getPostId().toString()));
                        intent.putExtra("POSTTYPE", "post");
                        intent.putExtra("SEARCH", "NOT");
                        context.startActivity(intent);
                        context.overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim);
                    }
                    break;

                case R.id.event_icon:
                    // Compares drawable constant states to check whether the icon currently shows
                    // ic_send; the toast appears only when it shows something else.
                    if (event_icon.getDrawable().getConstantState() != context.getResources().getDrawable(R.mipmap.ic_send).getConstantState())
                        Toast.makeText(context, "event", Toast.LENGTH_SHORT).show();
                    break;

                case R.id.like_icon:
                    // Hands the post id, the type "post", Constants.USER_ID and this row's like
                    // icon and count label to Utility.likeClick.
                    Utility.likeClick(Integer.parseInt(commonPostList.get(position).getPostId().toString()), "post", Constants.USER_ID, like_icon, context, post_likes_count);
                    break;
            }
        }
    }

    /**
     * viewholder for the loading view
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            // Spinner looked up by the id progressBar1 in the loading layout; onBindViewHolder
            // sets it to indeterminate.
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar1);
        }
    }
}
