/*
 * Shows one post on a detail screen. onCreate fills the heading, the WebView body and the image
 * from the first item of a "postdata" parcelable list in the intent. Each onResume, when the
 * device is online, asks the server for the same post by "postid". The first returned item then
 * overwrites the heading, body, share link and like label. share reads posttext, mediatext and
 * backurl, which the two fill paths set separately, and likeMemberList reads the label text that
 * likecount writes.
 */
package com.synodex.allupdates.postdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.synodex.R;
import com.synodex.allupdates.model.PostDetails;
import com.synodex.allupdates.model.PostFetch;
import com.synodex.allupdates.model.PostFetchDetails;
import com.synodex.network.fragment.ActivityViewAllNetwork;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstituteDetails extends AppCompatActivity {
    @BindView(R.id.post_heading)
    TextView postHeading;
    @BindView(R.id.post_content)
    WebView postContent;
    @BindView(R.id.post_details)
    LinearLayout post_details;
    @BindView(R.id.postIv)
    ImageView postIv;
    @BindView(R.id.read_more)
    View read_more;
    @BindView(R.id.share_icon)
    ImageView shareicon;
    @BindView(R.id.like_icon)
    ImageView like_icon;
    @BindView(R.id.post_likes_count)
    TextView post_likes_count;
    String user_status = "";
    private Context mContext;
    private String postId;
    private String navigationFrom;
    private int scrollY = 0;
    private boolean isScrollSet = false;
    /**
     * Share link; only setData assigns it, so it stays empty until a server fetch succeeds.
     */
    String backurl = "";
    /**
     * Body HTML taken from the intent data and used as share preview text; the server fetch
     * doesn't change it.
     */
    String posttext = "";
    /**
     * Image URL from the intent data, passed to share when non-empty.
     */
    String mediatext = "";
    /**
     * First item of the last successful server fetch.
     */
    private PostFetchDetails commonPostList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookSdk.sdkInitialize(this);
        setContentView(R.layout.activity_institute_details);
        // Read before any fetch because fetchPostData sends it, and like and likeMemberList parse
        // it as an int, so it must be numeric.
        postId = getIntent().getStringExtra("postid");
        // Must run after setContentView and before any view field is touched; read_more and
        // setOfflineData below would otherwise hit null fields.
        ButterKnife.bind(this);
        read_more.setVisibility(View.GONE);
        initViews();
        setOfflineData();
        if (getIntent().hasExtra("NAVIGATION")) {
            navigationFrom = getIntent().getStringExtra("NAVIGATION");
        }
    }


    private void initViews() {
        mContext = this;
    }

    @OnClick({R.id.view_btn_close, R.id.closeIcon})
    void onBack() {
        onBackPressed();
    }

    /**
     * Sends post_id and user_id to getPostDetails and renders the first item only when the body is
     * non-null, the status code is "200" and the list is non-empty. A failed call, another code or
     * an empty list leaves the intent data on screen.
     */
    private void fetchPostData() {

        Map<String, String> map = new HashMap<>();
        Log.d("postId", Constants.USER_ID + "---------" + postId);
        map.put("post_id", postId);
        map.put("user_id", Constants.USER_ID + "");
        Call<PostFetch> call = new ApiManager().getService(InstituteDetails.this).getPostDetails(map);
        call.enqueue(new Callback<PostFetch>() {
            @Override
            public void onResponse(Call<PostFetch> call, Response<PostFetch> response) {
                PostFetch postsObj = response.body();
                if (postsObj != null) {
                    if (postsObj.getPostsStatus().getCode().equals("200")) {
                        if (postsObj.getPostsData() != null && postsObj.getPostsData().getAl() != null && !postsObj.getPostsData().getAl().isEmpty()) {
                            commonPostList = postsObj.getPostsData().getAl().get(0);
                            if (postsObj.getPostsData().getAl().get(0) != null) {
                                setData(postsObj.getPostsData().getAl().get(0));
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PostFetch> call, Throwable t) {

            }
        });

    }

    /**
     * Picks the label and icon colour from the like data. When liked, count "1" gives "You Like",
     * "2" gives "You and 1 Other Like" and "3" gives "You and 2 Other Likes". When not liked, "0"
     * gives the zero-like message, "1" gives "1 Like" and "5" gives "5 Likes".
     */
    private void likecount(PostFetchDetails postData) {
        Log.d("Like-------", "" + postData.getLikeResponse().getCount());
        // contains rather than equals, so any flag text holding "true" counts as liked.
        if (postData.getLikeResponse().getLikedFlag().contains("true")) {
            like_icon.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            String likeText = "You Like";
            if (Integer.parseInt(postData.getLikeResponse().getCount()) > 1) {
                likeText = "You and " + (Integer.parseInt(postData.getLikeResponse().getCount()) - 1) + " Other Like" + (((Integer.parseInt(postData.getLikeResponse().getCount())) - 1 > 1) ? "s" : "");
            }
            post_likes_count.setText(likeText);

        } else if (postData.getLikeResponse().getCount().equals("0")) {
            like_icon.setBackgroundColor(getResources().getColor(R.color.dark_gray));
            post_likes_count.setText(R.string.zero_like_message);
        } else {
            like_icon.setBackgroundColor(getResources().getColor(R.color.dark_gray));
            post_likes_count.setText(postData.getLikeResponse().getCount() + " Like" + ((Integer.parseInt(postData.getLikeResponse().getCount()) > 1) ? "s" : ""));


        }
    }

    @OnClick({R.id.like_icon})
    void like() {

        // Passes the icon and label views to Utility.likeClick together with the post id; parseInt
        // throws if postId isn't numeric.
        Utility.likeClick(Integer.parseInt(postId), "post", Constants.USER_ID, like_icon, this, post_likes_count);

    }


    @OnClick({R.id.post_likes_count})
    void likeMemberList() {

        Log.d("Api call post-", "-" + postId);
        // Nobody to list while the label reads the zero-like text.
        if (post_likes_count.getText().toString().equals(getString(R.string.zero_like_message))) {
            return;
        }
        // Opens the liker list for this post, tagged as type "post" with SEARCH set to "NOT",
        // sliding up over a still current screen.
        Intent intent = new Intent(InstituteDetails.this, ActivityViewAllNetwork.class);
        intent.putExtra("LIKEPOST", Integer.parseInt(postId));
        intent.putExtra("POSTTYPE", "post");
        intent.putExtra("SEARCH", "NOT");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim);


    }

    @OnClick({R.id.share_icon})
    void share() {
        // Heading only when visible. The body is cut to 150 characters plus "...", so a
        // 200-character body shares its first 150. The image URL goes only when non-empty, and the
        // link is backurl.
        Utility.share((postHeading.getVisibility() == View.VISIBLE ? (postHeading.getText().toString().toString()) : ""),
                (posttext.toString().length() > 150 ? (posttext.toString().substring(0, 150)) + "..." : posttext.toString())
                , (!TextUtils.isEmpty(mediatext.toString())) ? mediatext : "",
                backurl, InstituteDetails.this);
    }

    /**
     * Runs once in onCreate, so the screen has content before the network reply; without the
     * "postdata" extra, nothing is shown until fetchPostData succeeds.
     */
    private void setOfflineData() {
        if (getIntent().hasExtra("postdata")) {
            setAnimation();
            // Only the first element of the passed list is shown.
            PostDetails postData = getIntent().<PostDetails>getParcelableArrayListExtra("postdata").get(0);

            if (postData != null) {
                postHeading.setText(postData.getPost_title());

                // JavaScript is switched on before loading so scripts in the post HTML run.
                postContent.getSettings().setJavaScriptEnabled(true);
                postContent.loadData(postData.getPost_content(), "text/html; charset=utf-8", "utf-8");

                posttext = postData.getPost_content().toString();
            }

            // With an image URL the view is shown and loaded with a placeholder, and the URL is
            // kept for sharing; otherwise the view is hidden.
            if (!TextUtils.isEmpty(postData.getPost_large())) {
                postIv.setVisibility(View.VISIBLE);
                Glide.with(this).load(postData.getPost_large()).placeholder(R.drawable.placeholder).into(postIv);

                mediatext = postData.getPost_large();

            } else {
                postIv.setVisibility(View.GONE);
            }
        }
    }


    /**
     * On API 21 and up, gives post_details the transition name passed under
     * SHARED_ELEMENT_IMAGE_KEY so a shared-element transition from the calling screen can land on
     * it, and forces it opaque.
     */
    private void setAnimation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String imageTransitionName = getIntent().getStringExtra("SHARED_ELEMENT_IMAGE_KEY");
            ViewCompat.setTransitionName(findViewById(R.id.post_details), imageTransitionName);
            findViewById(R.id.post_details).setAlpha(1.0f);
        }
    }

    /**
     * The server title is parsed as HTML, unlike the raw intent title. This path updates the share
     * link and like label but not posttext or mediatext.
     */
    private void setData(PostFetchDetails articleList) {
        postHeading.setText(Html.fromHtml(articleList.getPostTitle()));

        postContent.getSettings().setJavaScriptEnabled(true);
        postContent.loadData(articleList.getPostContent(), "text/html; charset=utf-8", "utf-8");

        backurl = articleList.getBackURL();


        likecount(articleList);


    }

    /**
     * Refetches on every resume, so coming back from the liker list shows a fresh like count;
     * offline, a dialog is shown and the current content stays.
     */
    @Override
    public void onResume() {
        super.onResume();
        Utility.hideSoftKeyboard(this);
        // Glide's memory cache is also cleared on restart and destroy, not only here.
        Glide.get(InstituteDetails.this).clearMemory();
        if (Utility.isConnectedToInternet(this)) {
            fetchPostData();
        } else {

            Utility.showNoConnectionDialog(InstituteDetails.this);
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Glide.get(InstituteDetails.this).clearMemory();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Glide.get(InstituteDetails.this).clearMemory();
    }

}
