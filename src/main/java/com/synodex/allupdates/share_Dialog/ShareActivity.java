/*
 * Shows a preview of a post whose title, message, image URL and link arrive as intent extras, and
 * publishes it as a public article share through the LinkedIn v2 REST API. Tapping upload posts at
 * once when a person URN and access token were found in shared preferences at onCreate; otherwise
 * it starts LinkedinLogin for a result, and onActivityResult parses the returned JSON, stores the
 * credentials and then posts. The share request reads its text back from the two TextViews, so
 * onCreate must fill them before sharePostOnLinkedIn runs. One ProgressDialog covers the Retrofit
 * call and is hidden in every callback branch, and only a successful response closes the activity.
 */
package com.synodex.allupdates.share_Dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.JsonObject;
import com.linkedin.platform.utils.Scope;
import com.synodex.R;
import com.synodex.linkedin_auth.LinkedinLogin;
import com.synodex.linkedin_auth.model.share.ComLinkedinUgcShareContent;
import com.synodex.linkedin_auth.model.share.Description;
import com.synodex.linkedin_auth.model.share.LinkedInShareRequestModel;
import com.synodex.linkedin_auth.model.share.Medium;
import com.synodex.linkedin_auth.model.share.ShareCommentary;
import com.synodex.linkedin_auth.model.share.SpecificContent;
import com.synodex.linkedin_auth.model.share.Title;
import com.synodex.linkedin_auth.model.share.Visibility;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Utility;
import com.synodex.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareActivity extends Activity implements View.OnClickListener {

    public static final String TAG = ShareActivity.class.getSimpleName();
    /**
     * Created on first use by showDialogProgress and reused for every later share attempt, so
     * repeated taps never stack several dialogs.
     */
    private ProgressDialog pd;
    TextView mTitle = null;
    TextView mMessage = null;
    Button upload,close_button;
    ImageView media;
    TextView subtitle;
    /**
     * Raw intent extras: Mediatext is the image URL given to Glide, and backurl is both the
     * visible subtitle and the medium's original URL in the share request.
     */
    String MessageText,titletext,Mediatext,backurl;
    private String linkedInAuthToken = "";
    /**
     * Read from shared preferences in onCreate, replaced after a successful sign-in, and sent with
     * the "Bearer " prefix on each share call.
     */
    private String linkedInAccessToken = "";
    private String personURN = "";
    private String linkedInEmailAddress = "";
    private String linkedInUserName = "";
    private String linkedInProfileImg = "";
    /**
     * Bare member id; sharePostOnLinkedIn prefixes it with "urn:li:person:" to build the author
     * field.
     */
    private String linkedInURN = "";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fragment_custom_dialog);
        // A null or empty value read here makes onClick send the user through sign-in before
        // sharing.
        linkedInURN = Utility.getFromSharedPref(this, "linkedin_user_person_urn");
        linkedInAccessToken = Utility.getFromSharedPref(this, "linkedin_access_token");
        mTitle = (TextView) findViewById(R.id.title);
        mMessage = (TextView) findViewById(R.id.message);
        upload = (Button) findViewById(R.id.upload);
        media = (ImageView) findViewById(R.id.image);
        subtitle = (TextView) findViewById(R.id.subtitle);
        close_button = (Button) findViewById(R.id.close_button);
        titletext = getIntent().getStringExtra("title");
        MessageText = getIntent().getStringExtra("message");
        Mediatext = getIntent().getStringExtra("media");
        backurl = getIntent().getStringExtra("backurl");
        // The "title" extra goes to mTitle and the "message" extra to mMessage. Both extras must
        // be present, since replace is called on them directly. Every "null" substring is also
        // removed, so "a\nnull" shows as "a".
        mTitle.setText(titletext.replace("\n","").replace("null",""));
        mMessage.setText(MessageText.replace("\n","").replace("null",""));
        Log.d("String---"," = "+titletext +" --- "+ Mediatext+" ---- "+MessageText);
        // The image is loaded as a bitmap and centre-cropped into the ImageView; the visibility
        // check further down hides the view when no URL was passed.
        Glide.with(this).load(Mediatext).asBitmap().centerCrop().into(new BitmapImageViewTarget(media));
        subtitle.setText(backurl);

        // Visibility is decided on the raw extras, not on the cleaned text, so a title extra of
        // "null" leaves mTitle visible but showing nothing.
        if(titletext.equalsIgnoreCase("")){
            mTitle.setVisibility(View.GONE);
        }else{
            mTitle.setVisibility(View.VISIBLE);
        }
        if(MessageText.equalsIgnoreCase("")){
            mMessage.setVisibility(View.GONE);
        }else{
            mMessage.setVisibility(View.VISIBLE);
        }

        // Only the media extra is null-checked; the title and message checks above rely on those
        // extras being present.
        if(Mediatext!=null && !Mediatext.equals("")){
            media.setVisibility(View.VISIBLE);
        }else{
            media.setVisibility(View.GONE);
        }



        // Both buttons share this listener, and onClick tells them apart by object identity.
        upload.setOnClickListener(this);
        close_button.setOnClickListener(this);

    }
    @Override
    public void onClick(View v) {

        // Any other view, which here means close_button, just finishes the activity.
        if (v == upload) {
            // Share right away when a stored LinkedIn session exists, otherwise sign in first
            if (linkedInURN != null && !linkedInURN.isEmpty()
                    && linkedInAccessToken != null && !linkedInAccessToken.isEmpty()) {
                sharePostOnLinkedIn();
                return;
            }
            // Request code LINKEDIN_LOGIN must match the check in onActivityResult, which shares once sign-in
            // succeeds.
            startActivityForResult(new Intent(this, LinkedinLogin.class), Constants.LINKEDIN_LOGIN);

        } else finish();
    }

    /**
     * Builds the request as a tree: a single READY Medium with the body as description, backurl as
     * original URL and the title, inside ARTICLE share content with the title as commentary,
     * wrapped in SpecificContent, and finally placed in a PUBLISHED model with PUBLIC network
     * visibility.
     */
    private void sharePostOnLinkedIn() {

        // Shown before the request is built, so the dialog covers the whole call until one of the
        // callbacks hides it.
        showDialogProgress();
        // title holds the "title" extra and body the "message" extra. title is used both as the
        // medium title and as the share commentary.
        String title = mTitle.getText().toString();
        // Read from the views, so these texts already have newlines and every "null" removed.
        String body = mMessage.getText().toString();
        Log.d("Body--",title+"  ===========   "+body+"  =========  "+Mediatext+"  ==========   "+backurl);
        String thumbNail = Mediatext;
        String url = backurl;
        Description description = new Description();
        description.setText(body);
        Title title1 = new Title();
        title1.setText(title);
        List<Medium> mSharingMediumList = new ArrayList<>();
        Medium sharingMedium = new Medium();
        sharingMedium.setStatus("READY");
        sharingMedium.setDescription(description);
        sharingMedium.setOriginalUrl(url);
        sharingMedium.setTitle(title1);
        mSharingMediumList.add(sharingMedium);
        Visibility visibility = new Visibility();
        visibility.setComLinkedinUgcMemberNetworkVisibility("PUBLIC");
        SpecificContent specificContent = new SpecificContent();
        ShareCommentary shareCommentary = new ShareCommentary();
        ComLinkedinUgcShareContent comLinkedinUgcShareContent = new ComLinkedinUgcShareContent();
        comLinkedinUgcShareContent.setShareMediaCategory("ARTICLE");
        comLinkedinUgcShareContent.setMedia(mSharingMediumList);
        shareCommentary.setText(title);
        comLinkedinUgcShareContent.setShareCommentary(shareCommentary);
        specificContent.setComLinkedinUgcShareContent(comLinkedinUgcShareContent);
        // finalizing model
        LinkedInShareRequestModel linkedInShareRequestModel = new LinkedInShareRequestModel();
        linkedInShareRequestModel.setVisibility(visibility);
        // For example, a stored id "abc123" gives the author "urn:li:person:abc123".
        linkedInShareRequestModel.setAuthor("urn:li:person:" + linkedInURN);
        linkedInShareRequestModel.setLifecycleState("PUBLISHED");
        linkedInShareRequestModel.setSpecificContent(specificContent);

        // The request is sent through a service built on the LinkedIn v2 base URL, with "2.0.0"
        // and the bearer token passed alongside the model.
        ApiManager connector = new ApiManager();
        // triggering query for share
        Call<JsonObject> linkedinService = connector.getLinkedinService(this, "https://api.linkedin.com/v2/")
                .sharePostOnLinkedIn("2.0.0", "Bearer " + linkedInAccessToken, linkedInShareRequestModel);
        // Asynchronous: Retrofit on Android runs these callbacks on the main thread, so showing
        // toasts and calling finish from them is allowed.
        linkedinService.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A non-2xx reply keeps the activity open, so the user can tap upload again with
                // the same token.
                if (response.isSuccessful()) {
                    hideProgressDialog();
                    Toast.makeText(ShareActivity.this, "Share Successfully", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    hideProgressDialog();
                    Toast.makeText(ShareActivity.this, "Error: Please try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgressDialog();
                Toast.makeText(ShareActivity.this, "Error: Please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Combines the basic profile, email address and share-write permissions into one Scope.
     */
    private static Scope buildScope() {
        return Scope.build(Scope.R_BASICPROFILE, Scope.R_EMAILADDRESS, Scope.W_SHARE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful result for the sign-in request code is handled; if sign-in is
        // cancelled, nothing changes and the preview stays open.
        if (resultCode == RESULT_OK && requestCode == Constants.LINKEDIN_LOGIN) {
            try {
                // Every getString throws JSONException when its key is absent, and all reads come
                // before any store, so one missing key means nothing is saved and nothing is
                // shared.
                JSONObject JObjresultData = new JSONObject(data.getStringExtra("linkedin_user_result"));
                linkedInAuthToken = JObjresultData.getString("authorizationToken");
                linkedInAccessToken = JObjresultData.getString("accessToken");
                linkedInURN = JObjresultData.getString("personURN");
                linkedInEmailAddress = JObjresultData.getString("emailAddress");
                linkedInUserName = JObjresultData.getString("formattedName");
                linkedInProfileImg = JObjresultData.getString("profileImage");

                // Saved under the keys onCreate reads back, so the next time the activity opens it
                // skips sign-in and shares straight away.
                Utility.storeToSharedPref(this, "linkedin_auth_token", linkedInAuthToken);
                Utility.storeToSharedPref(this, "linkedin_access_token", linkedInAccessToken);
                Utility.storeToSharedPref(this, "linkedin_user_person_urn", linkedInURN);
                Utility.storeToSharedPref(this, "linkedin_user_email_id", linkedInEmailAddress);
                Utility.storeToSharedPref(this, "linkedin_user_name", linkedInUserName);
                Utility.storeToSharedPref(this, "linkedin_user_profile_img", linkedInProfileImg);

                sharePostOnLinkedIn();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }


    }


    /**
     * Does nothing when the dialog was never created or is no longer showing, so every callback
     * branch can call it.
     */
    private void hideProgressDialog() {
        if (pd != null && pd.isShowing())
            pd.dismiss();
    }

    private void showDialogProgress() {
        if (pd == null)
            pd = new ProgressDialog(this);

        pd.setMessage("Loading...");
        pd.setIndeterminate(true);
        pd.setTitle(getResources().getString(R.string.app_name));
        pd.show();
    }
}
