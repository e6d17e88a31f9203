/*
 * Shows one donation post loaded from the server and lets the user like it, open the list of
 * likers, share it and go on to pay. onCreate binds the views and reads the extras, and each
 * onResume refetches the post while the device is online. A valid response is stored in
 * postResponse and drawn by setDonationData and likecount. The click handlers read the first post
 * of that stored response, so they stay idle until one has arrived. Back navigation rebuilds the
 * parent screens when the activity was opened from a notification.
 */
package com.synodex.donation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.synodex.R;
import com.synodex.donation.model.DonationDetails;
import com.synodex.donation.model.DonationsPostList;
import com.synodex.network.fragment.ActivityViewAllNetwork;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DonationDetailsActivity extends AppCompatActivity {

    @BindView(R.id.tv_profileName) TextView tv_profileName;
    @BindView(R.id.tv_postType) TextView tv_postType;
    @BindView(R.id.tv_displayName) TextView tv_displayName;
    @BindView(R.id.tv_postTime) TextView tv_postTime;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_postDescription) TextView tv_postDescription;

    @BindView(R.id.tv_expireTime) TextView tv_expireTime;
    @BindView(R.id.tv_contributeDonation) TextView tv_contributeDonation;
    @BindView(R.id.btn_donate) TextView btn_donate;

    @BindView(R.id.iv_post) ImageView iv_post;
    @BindView(R.id.iv_profilePic) ImageView iv_profilePic;
    @BindView(R.id.tv_read_more) TextView tv_read_more;
    @BindView(R.id.rl_closedate) View rl_closedate;
    @BindView(R.id.tv_minimumDonation) TextView tv_minimumDonation;
    @BindView(R.id.tv_needed) TextView tv_needed;
    @BindView(R.id.tv_donated_percent) TextView tv_donated_percent;
    @BindView(R.id.tv_amountNeeded) TextView tv_amountNeeded;
    @BindView(R.id.ll_progressBar) View ll_progressBar;
    @BindView(R.id.progressBar) ProgressBar progressBar;

    @BindView(R.id.share_icon) ImageView shareicon;
    @BindView(R.id.like_icon) ImageView like_icon;
    @BindView(R.id.post_likes_count) TextView post_likes_count;

    /**
     * The activity itself, used as the context for Glide, the API service and the intents built
     * here.
     */
    Context mContext;
    /**
     * True when the "lifemembership" extra is present, whatever its value. It selects the payment
     * screen and the "Pay" label instead of "Donate".
     */
    private boolean isLifemembership=false;
    /**
     * Copied from the last drawn post so share() can use them. Both stay null until a post has
     * been shown.
     */
    String backurl,imageUrl;
    /**
     * Null unless the NAVIGATION extra is present. onBackPressed checks it for "NOTIFICATION".
     */
    private String navigationFrom;

    /**
     * Null until the first valid response. Later responses replace it, and every handler reads the
     * post at index 0.
     */
    private DonationDetails postResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_donation_details);
        ButterKnife.bind(this);
        mContext = this;
        isLifemembership=getIntent().hasExtra("lifemembership");
        if(getIntent().hasExtra("NAVIGATION")){
            navigationFrom=getIntent().getStringExtra("NAVIGATION");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so coming back from the payment screen reloads the collected
        // amount and the user's donation status. When offline, the last drawn values stay on
        // screen.
        if (Utility.isConnectedToInternet(this)) {
            fetchPostData();
        }
    }

    @OnClick(R.id.like_icon)
    void like(){
        // Ignored until a response holding at least one post has been stored in postResponse.
        if(postResponse==null){
            return;
        }
        // Hands the post id, the type "post", the user and the like icon and count views to the
        // shared like helper.
        Utility.likeClick(Integer.parseInt(String.valueOf( postResponse.getData().getData().get(0).getID())),"post"
                ,Constants.USER_ID,like_icon,this,post_likes_count);
    }


    @OnClick(R.id.post_likes_count)
    void likeMemberList(){
        // The like-member list opens only once a post is loaded and the label differs from the
        // zero-like message. That
        // string therefore marks "no likes", and likecount must set exactly that text for a count
        // of "0".
        if(postResponse!=null && !post_likes_count.getText().toString().equalsIgnoreCase(getResources().getString(R.string.zero_like_message))) {
            // Opens the shared member-list screen in like mode, keyed by this post's id and type
            // "post".
            Intent intent=new Intent(this,ActivityViewAllNetwork.class);
            intent.putExtra("LIKEPOST",Integer.parseInt(String.valueOf( postResponse.getData().getData().get(0).getID())));
            intent.putExtra("POSTTYPE","post");
            intent.putExtra("SEARCH","NOT");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_up,R.anim.no_anim);
        }
    }

    @OnClick(R.id.btn_donate)
    void onClick(){
        if(postResponse!=null){

            Intent intent;
            // The life-membership variant sends the same extras to a different payment screen.
            if(!isLifemembership){
                intent = new Intent(mContext, DonateActivity.class);
            }else{
                intent = new Intent(mContext, DonateLifeMembershipActivity.class);

            }
            // Concatenating with "" turns each value into a string, so a null field arrives as the
            // text "null".
            intent.putExtra("id",""+postResponse.getData().getData().get(0).getID());
            intent.putExtra("title",""+postResponse.getData().getData().get(0).getPostTitle());
            intent.putExtra("amount",""+postResponse.getData().getData().get(0).getPostMeta().getDonationcontribute());
            intent.putExtra("type",""+postResponse.getData().getData().get(0).getPostMeta().getDonationcontribution());

            //for temporary donation, max allowed donation
            if (postResponse.getData().getData().get(0).getPostMeta().getDonationtype().equalsIgnoreCase("temporary")) {
                // Example: target "5000" and collected "1200" give a maxamount of 3800. If either
                // value fails to parse, max stays 0.
                int max = 0;
                try {
                    max = Integer.parseInt(postResponse.getData().getData().get(0).getPostMeta().getDonationtargetamount()) - Integer.parseInt(postResponse.getData().getData().get(0).getPostMeta().getDonationcollected());
                } catch (Exception e) {
                }
                intent.putExtra("maxamount",""+max);

                //donation completed
                if (max == 0) {//donationCollected == donationTargetAmount
                    startActivity(intent);
                } else {
                    startActivity(intent);
                }
            }else{
                // Donations that are not "temporary" carry no maxamount extra.
                startActivity(intent);
            }
        }
    }


    private void fetchPostData(){
        Map<String,String> data=new HashMap<>();
        // The post id comes only from the "postid" extra set by the caller.
        data.put("post_id",getIntent().getStringExtra("postid"));
        data.put("user_id",Constants.USER_ID+"");
        ApiManager apiManager1=new ApiManager();
        Call<DonationDetails> call = apiManager1.getService(mContext).getDonationDetails(data);
        call.enqueue(new Callback<DonationDetails>() {
            @Override
            public void onResponse(Call<DonationDetails> call, Response<DonationDetails> response) {
                // Only a valid response replaces postResponse. Until one arrives, the donate click
                // does nothing.
                DonationDetails body = response.body();
                if(body!=null && body.getStatus().getCode().equals("200") && body.getData().getData()!=null && !body.getData().getData().isEmpty() && body.getData().getData().get(0)!=null){
                    postResponse = body;
                    setDonationData(postResponse.getData().getData().get(0));
                 }

            }
            // A failed request changes nothing, so the views keep whatever the last successful
            // response drew.
            @Override
            public void onFailure(Call<DonationDetails> call, Throwable t) {
            }
        });

    }

    /**
     * Fills every visible field from one post. Many values depend on whether the post meta's
     * donation type equals "temporary", ignoring case.
     */
    private void setDonationData(DonationsPostList donationsPostList) {

        tv_title.setText(donationsPostList.getPostTitle());
        tv_postDescription.setText(donationsPostList.getPostContent());
        // Hides the image when the post has no large image URL.
        iv_post.setVisibility(!TextUtils.isEmpty(donationsPostList.getPostLarge())?View.VISIBLE:View.GONE);
        if (!TextUtils.isEmpty(donationsPostList.getPostLarge())) {
            try {
                // Glide.with throws IllegalArgumentException for an activity that is already
                // destroyed, which this asynchronous callback can hit, so that case is dropped.
                Glide.with(mContext).load(donationsPostList.getPostLarge()).into(iv_post);
            } catch (IllegalArgumentException e) {
            }
        }
        imageUrl=donationsPostList.getPostLarge();
        backurl=donationsPostList.getBackURL();

        // The close-date row and the progress bar show only for temporary donations.
        rl_closedate.setVisibility(donationsPostList.getPostMeta().getDonationtype().equalsIgnoreCase("temporary") ? View.VISIBLE : View.GONE);
        ll_progressBar.setVisibility(donationsPostList.getPostMeta().getDonationtype().equalsIgnoreCase("temporary") ? View.VISIBLE : View.GONE);

        // Temporary with a close date shows the day difference from the utility. Temporary without
        // one, or any other type, shows an empty string.
        tv_expireTime.setText(donationsPostList.getPostMeta().getDonationtype().equalsIgnoreCase("temporary") ? donationsPostList.getPostMeta().getDonationclosedate() == null ? "" : Utility.dateDifferenceInDays(donationsPostList.getPostMeta().getDonationclosedate()) : "");
        tv_minimumDonation.setText("Minimum donation "+donationsPostList.getPostMeta().getDonationcontribute());
        // Shows collected over target, for example "Rs 1200/5000". Both values pass through
        // parseInt, which drops leading zeros.
        tv_amountNeeded.setText(donationsPostList.getPostMeta().getDonationtype().equalsIgnoreCase("temporary")?"Rs "+Integer.parseInt(donationsPostList.getPostMeta().getDonationcollected()) + "/" + Integer.parseInt(donationsPostList.getPostMeta().getDonationtargetamount()):"");

        // Percentage truncated toward zero: collected 1200 of target 5000 gives 24. Non-temporary
        // donations get 0.
        int progress = donationsPostList.getPostMeta().getDonationtype().equalsIgnoreCase("temporary") ? (int) ((Float.parseFloat(donationsPostList.getPostMeta().getDonationcollected()) / Float.parseFloat(donationsPostList.getPostMeta().getDonationtargetamount())) * 100) : 0;
        tv_donated_percent.setText("" + progress != null ? progress + "%" : "");
        progressBar.setProgress(progress);


        btn_donate.setText(!isLifemembership?"Donate":"Pay");

        // A status of "1" appends " More", giving "Donate More" or "Pay More".
        if(donationsPostList.getPostMeta().getUserDonationStatus().equalsIgnoreCase("1")){
            btn_donate.setText(btn_donate.getText().toString()+" More");
        }

        likecount(donationsPostList);
    }

    /**
     * Builds the like label. Liked with count 3 gives "You and 2 Other Likes", count 2 gives "You
     * and 1 Other Like", and count 1 gives "You Like". Not liked: "0" gives the zero-like string,
     * "1" gives "1 Like" and "5" gives "5 Likes".
     */
    private void likecount(DonationsPostList donationsPostList){
        // The liked flag is matched with contains, so any value holding "true" counts as liked.
        if(donationsPostList.getLikeResponse().getLikedFlag().contains("true")){
            // The icon's background colour marks the state: primary colour when liked, dark gray
            // otherwise.
            like_icon.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            post_likes_count.setText(Integer.parseInt(donationsPostList.getLikeResponse().getCount()) > 1 ?
                    "You and "+
                            (Integer.parseInt(donationsPostList.getLikeResponse().getCount())-1)+
                            " Other Like"
                            + ((Integer.parseInt(donationsPostList.getLikeResponse().getCount())-1)>1 ?"s":""):"You Like");
        }else{
            like_icon.setBackgroundColor(getResources().getColor(R.color.dark_gray));

            if(donationsPostList.getLikeResponse().getCount().equalsIgnoreCase("0")){
                post_likes_count.setText(getResources().getString(R.string.zero_like_message));
            }else{
                post_likes_count.setText(donationsPostList.getLikeResponse().getCount()+" Like"
                        +(Integer.parseInt(donationsPostList.getLikeResponse().getCount())>1 ?"s":""));
            }
        }

    }

    @OnClick(R.id.share_icon)
    void share(){

        // Reads the title and description back from the views, not from postResponse. A
        // 200-character description is cut to its first 150 characters plus "...".
        String title=tv_title.getVisibility()==View.VISIBLE?tv_title.getText().toString().toString():"";
        String description=tv_postDescription.getText().toString().length()>150?tv_postDescription.getText().toString().substring(0,150)+"...":tv_postDescription.getText().toString();
        String image="";
        try{
            // The image URL is shared only while the post image is visible and imageUrl is
            // non-empty. Otherwise an empty string is sent.
            image= iv_post.getVisibility()==View.VISIBLE?imageUrl!=null && !TextUtils.isEmpty(imageUrl)?imageUrl:"":"";
        }catch (Exception e){}

        Utility.share(title,description,image,backurl,this);

    }

    /**
     * The close icon follows the same path as the system back button.
     */
    @OnClick(R.id.closeIcon)
    void closeActivity(){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // NavUtils resolves the parent declared for this activity in the manifest, and
        // TaskStackBuilder starts it with its own parents. Back from a notification therefore
        // lands inside the app instead of leaving it.
        if(navigationFrom!=null && navigationFrom.equalsIgnoreCase("NOTIFICATION")){
            Intent intent = NavUtils.getParentActivityIntent(this);
            TaskStackBuilder.create(this)
                    // Add all of this activity's parents to the back stack
                    .addNextIntentWithParentStack(intent)
                    // Navigate up to the closest parent
                    .startActivities();
        }else {
            super.onBackPressed();
            // Ordinary back closes with a slide-down animation and no enter animation.
            overridePendingTransition(R.anim.no_anim, R.anim.slide_out_down);
        }
    }
}
