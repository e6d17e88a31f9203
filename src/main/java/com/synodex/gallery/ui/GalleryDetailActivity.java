/*
 * Shows a full-screen detail view in one of three modes chosen by the TYPE intent extra: a pager
 * over cached gallery posts, a pager over an album's images fetched page by page, or a single
 * video with thumbnail, caption and edit and delete actions. Both pager modes share the page_no
 * and per_page fields and rebuild PhotoSlideAdapter after each loaded page, while a page-change
 * listener requests the next page as the user nears the end. A local broadcast receiver registered
 * in onCreate and removed in onDestroy patches titles and comment counts in the loaded lists, and
 * onResume redraws the adapter so those edits appear.
 */
package com.synodex.gallery.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.synodex.R;
import com.synodex.database.DBManager;
import com.synodex.gallery.adapter.PhotoSlideAdapter;
import com.synodex.gallery.model.album_detail.AlbumDetailResponse;
import com.synodex.gallery.model.album_detail.Image;
import com.synodex.gallery.model.photos.GalleryResponse;
import com.synodex.gallery.model.photos.Post;
import com.synodex.jobcreate.model.CreateStatusResponse;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GalleryDetailActivity extends AppCompatActivity {

    @BindView(R.id.video_view)
    VideoView video_view;
    @BindView(R.id.img_video_thumb)
    ImageView img_video_thumb;
    @BindView(R.id.img_play_icon)
    View img_play_icon;
    @BindView(R.id.progressBar)
    View progressBar;
    @BindView(R.id.tv_posted_on)
    TextView tv_posted_on;
    @BindView(R.id.layout_video)
    View layout_video;
    @BindView(R.id.tv_caption)
    TextView tv_caption;
    @BindView(R.id.iv_edit)
    View iv_edit;
    @BindView(R.id.iv_delete)
    View iv_delete;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.imagesPager)
    ViewPager imagesPager;
    /**
     * Index of the page to show first; set from the intent before the adapter is attached, and in
     * album mode used when the first page arrives.
     */
    private int position;
    private String albumId;
    /**
     * Last page requested; the pager listener increments it before each further fetch. Photo mode
     * overwrites it from the current_page extra, which defaults to 0.
     */
    private int page_no = 1;
    /**
     * Page size sent with each album and photo request.
     */
    private int per_page = 12;
    private ProgressDialog mProgressDialog;
    /**
     * Album images and photo posts are kept in separate lists; the receiver updates photosList
     * only when imageList is empty.
     */
    List<Image> imageList = new ArrayList<>();
    List<Post> photosList = new ArrayList<>();
    private PhotoSlideAdapter imageAdapter;
    /**
     * Action the receiver listens for through LocalBroadcastManager.
     */
    public static final String DATA_UPDATED = "data_updated";
    /**
     * Set by showVideoDetailScreen and read by both play methods.
     */
    private String videoUrl = null;

    /**
     * Acts only when STATUS is SUCCESS. An intent with COUNT sets the comment count on items whose
     * id equals IMAGE_ID, one with TYPE DELETE_MEDIA closes the screen, and any other sets the
     * title, plus the description for album images. A missing IMAGE_ID or COUNT defaults to 0.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String status = intent.getStringExtra("STATUS");
            int media_id = intent.getIntExtra("IMAGE_ID", 0);
            int comment_count = intent.getIntExtra("COUNT", 0);

            if (status.equalsIgnoreCase("SUCCESS")) {
                if (intent.hasExtra("COUNT")) {

                    if (imageList != null && imageList.size() > 0) {
                        for (Image item : imageList) {
                            if (item.getId() == media_id) {
                                item.setCommentCount(comment_count);
                            }
                        }
                    } else if (photosList != null) {

                        for (Post item : photosList) {
                            if (item.getID() == media_id) {
                                // Post items read from Realm results are managed objects, and
                                // Realm allows changing them only inside a write transaction; the
                                // plain Image objects above need none.
                                DBManager.getRealm().beginTransaction();
                                item.setCommentCount(comment_count);
                                DBManager.getRealm().commitTransaction();
                            }
                        }
                    }

                } else if (intent.hasExtra("TYPE")) {
                    if (intent.getStringExtra("TYPE").equalsIgnoreCase("DELETE_MEDIA")) {
                        // The shown media was deleted elsewhere, so the detail view closes.
                        finish();
                    }
                } else {
                    String title = intent.getStringExtra("title");
                    String description = intent.getStringExtra("description");
                    if (imageList != null && imageList.size() > 0) {
                        for (Image item : imageList) {
                            if (item.getId() == media_id) {
                                item.setPostTitle(title);
                                item.setDescription(description);
                            }
                        }
                    } else if (photosList != null) {

                        for (Post item : photosList) {
                            if (item.getID() == media_id) {
                                DBManager.getRealm().beginTransaction();
                                item.setPostTitle(title);
                                DBManager.getRealm().commitTransaction();
                            }
                        }
                    }

                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gallery_detail);
        // Fills the @BindView fields and click handlers; every view used below depends on this
        // running after setContentView.
        ButterKnife.bind(this);

        // TYPE picks the mode; a value matching none of the three leaves the screen without
        // content, though the receiver is still registered.
        if (getIntent().getExtras().getString("TYPE").equalsIgnoreCase("PHOTOS_DETAIL")) {
            showPhotosGrid();
        } else if (getIntent().getExtras().getString("TYPE").equalsIgnoreCase("ALBUM_DETAIL")) {
            showAlbumDetailGrid(getIntent().getStringExtra("ALBUM_ID"), getIntent().getIntExtra("POSITION", 0));
        } else if (getIntent().getExtras().getString("TYPE").equalsIgnoreCase("VIDEO")) {
            String media_thumbnail = getIntent().getStringExtra("media_thumbnail_url");
            String media_url = getIntent().getStringExtra("media_url");
            String media_type = getIntent().getStringExtra("media_type");
            String postTitle = getIntent().getStringExtra("post_title");
            String postDate = getIntent().getStringExtra("post_date");
            // Edit and delete are hidden when user_id names someone other than the signed-in user.
            if (getIntent().hasExtra("user_id") && !getIntent().getStringExtra("user_id").equals("" + Constants.USER_ID)) {
                // The comparison is textual: with USER_ID 42, an extra of "42" keeps the buttons
                // and "7" hides them; with no user_id extra they stay visible.
                iv_edit.setVisibility(View.GONE);
                iv_delete.setVisibility(View.GONE);
            }
            showVideoDetailScreen(media_thumbnail, media_url, media_type, postTitle, postDate);
        }
        // Registered in every mode so edits and deletions broadcast from other screens reach this
        // one; onDestroy unregisters it.
        registerNotificationReceiver();

    }

    @OnClick(R.id.iv_edit)
    void editVideo() {
        // Opens AlbumActivity in edit mode for this post; the "" + concatenation turns a missing
        // extra into the text "null".
        Intent intent = new Intent(this, AlbumActivity.class);
        intent.putExtra("user_id", "" + getIntent().getStringExtra("user_id"));
        intent.putExtra("post_id", "" + getIntent().getStringExtra("post_id"));
        intent.putExtra("title", getIntent().getStringExtra("post_title"));
        intent.putExtra("description", "");
        intent.putExtra("media", "image");
        intent.putExtra("edit", true);
        startActivity(intent);
    }

    @OnClick(R.id.iv_delete)
    void showDeleteDialog() {
        // Deletion runs only after the user confirms with Yes; Cancel just dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure! Do you want to delete this album?");

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                deleteVideo();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }


    void deleteVideo() {
        // Without a connection no request is sent and no message is shown.
        if (Utility.isConnectedToInternet(this)) {

            new ApiManager().getService(this)
                    .deleteImage(String.valueOf(Constants.USER_ID), getIntent().getStringExtra("post_id"))
                    .enqueue(new Callback<CreateStatusResponse>() {
                        @Override
                        public void onResponse(Call<CreateStatusResponse> call, Response<CreateStatusResponse> response) {

                            // Retrofit leaves body() null for non-2xx responses, so that case
                            // falls through to reading errorBody.
                            CreateStatusResponse statusResponse = response.body();

                            if (statusResponse != null) {
                                Utility.showToastinCenter(GalleryDetailActivity.this, statusResponse.getStatus().getMessage());

                                // Only code "200" closes the screen, through onBackPressed; other
                                // codes just show the server's message.
                                if (statusResponse.getStatus().getCode().equals("200")) {
                                    onBackPressed();
                                }

                            } else {
                                //Parse error message
                                try {
                                    Gson gson = new Gson();
                                    // The error body is read as the same JSON shape to recover the
                                    // server's message; read or parse failures are only printed.
                                    statusResponse = gson.fromJson(response.errorBody().string(), CreateStatusResponse.class);
                                    if (statusResponse != null && statusResponse.getStatus() != null) {
                                        Utility.showToastinCenter(GalleryDetailActivity.this, statusResponse.getStatus().getMessage());
                                    }
                                } catch (IOException | JsonParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CreateStatusResponse> call, Throwable t) {
                            Utility.showToastinCenter(GalleryDetailActivity.this, t.getLocalizedMessage());
                        }
                    });
        }
    }


    private void showPhotosGrid() {
        // Photo mode starts from the posts cached in Realm rather than a network call; the extras
        // give the start index, the total count and the last loaded page.
        position = getIntent().getIntExtra("current_item", 0);
        int total_images = getIntent().getIntExtra("total_images", 0);
        page_no = getIntent().getIntExtra("current_page", 0);
        RealmResults<Post> photos = DBManager.getInstance(this).fetchListFromDB(Post.class);
        photosList.addAll(photos);
        imageAdapter = new PhotoSlideAdapter(this, photosList, total_images);
        imagesPager.setAdapter(imageAdapter);
        imagesPager.setCurrentItem(position);
        // Attached once here; later pages only swap the adapter.
        setViewPagerChangeListener(total_images, "PHOTOS");
    }

    private void showAlbumDetailGrid(String id, int position) {
        albumId = id;
        this.position = position;
        // Passes the field page_no, which is 1 on entry, so updateAlbumImagesAdapter takes its
        // first-page branch.
        getAlbumImages(page_no);
    }

    private void getAlbumImages(int page_no) {

        if (Utility.isConnectedToInternet(this)) {
            // showDialog reuses a single ProgressDialog, so each request shows the same instance
            // that its callback later hides.
            mProgressDialog = showDialog(this, "", "Loading");
            new ApiManager().getService(this)
                    .albumDetail(albumId, Constants.USER_ID, per_page, page_no)
                    .enqueue(new Callback<AlbumDetailResponse>() {
                        @Override
                        public void onResponse(Call<AlbumDetailResponse> call, Response<AlbumDetailResponse> response) {

                            // The dialog is hidden before the body is checked, so it goes away on
                            // every response, including a null body, which shows nothing.
                            hideDialog(mProgressDialog);
                            AlbumDetailResponse albumDetailResponse = response.body();

                            if (albumDetailResponse != null) {
                                List<Image> images = albumDetailResponse.getData().getImages();
                                // The callback's page_no is this call's argument, which lets the
                                // adapter step tell the first page from later ones.
                                updateAlbumImagesAdapter(images, albumDetailResponse.getData().getAlbum().getName(), albumDetailResponse.getData().getAlbum()
                                        .getDescription(), albumDetailResponse.getData().getImageCount(), page_no, albumDetailResponse.getData().getBackURL());
                            }
                        }

                        @Override
                        public void onFailure(Call<AlbumDetailResponse> call, Throwable t) {

                            hideDialog(mProgressDialog);
                            Utility.displayErrorMessage(imagesPager, t.getLocalizedMessage());
                        }
                    });
        } else {
            Utility.displayErrorMessage(tv_posted_on, getResources().getString(R.string.error_internet_connection));
        }
    }

    private void getPhotosList(int page_no) {

        if (Utility.isConnectedToInternet(this)) {
            mProgressDialog = showDialog(this, "", "Loading");
            new ApiManager().getService(this).galleryPhotos(per_page, page_no, "").enqueue(new Callback<GalleryResponse>() {
                @Override
                public void onResponse(Call<GalleryResponse> call, Response<GalleryResponse> response) {

                    hideDialog(mProgressDialog);
                    GalleryResponse galleryResponse = response.body();
                    // Accepts only a numeric 200 code with an isSuccessful text of SUCCESS; any
                    // other non-null body shows its status message.
                    if (galleryResponse != null && galleryResponse.getStatus().getCode() == 200 &&
                            galleryResponse.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {

                        // New posts are written to Realm as well as appended in memory, so the
                        // cached list grows with each page.
                        DBManager.getInstance(GalleryDetailActivity.this).addOrUpdateListInDB(galleryResponse.getData().getPosts());
                        photosList.addAll(galleryResponse.getData().getPosts());
                        updatePhotosAdapter(photosList, galleryResponse.getData().getTotalCount(), page_no);


                    } else if (galleryResponse != null) {
                        Utility.displayErrorMessage(imagesPager, galleryResponse.getStatus().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<GalleryResponse> call, Throwable t) {

                    hideDialog(mProgressDialog);
                    Utility.displayErrorMessage(imagesPager, t.getLocalizedMessage());
                }
            });
        } else {
            Utility.displayErrorMessage(tv_posted_on, getResources().getString(R.string.error_internet_connection));
        }

    }

    private void updatePhotosAdapter(List<Post> photos, int totalCount, int page_no) {
        // ViewPager.setAdapter resets the current item to 0, so the index is saved and restored
        // around it.
        int item = imagesPager.getCurrentItem();
        // Builds from the whole photosList field, which already holds the new posts.
        imageAdapter = new PhotoSlideAdapter(this, photosList, totalCount);
        imagesPager.setAdapter(imageAdapter);
        imagesPager.setCurrentItem(item);
    }

    private void updateAlbumImagesAdapter(List<Image> images, String albumTitle, String albumDesc, int totalCount, int
            page_no, String imgBaseUrl) {

        if (images != null) {
            imageList.addAll(images);

            // The first page opens at the position from the intent and attaches the paging
            // listener; later pages keep the user's current item, so the listener is added just
            // once.
            if (page_no == 1) {
                imageAdapter = new PhotoSlideAdapter(this, imageList, albumTitle, albumDesc, totalCount, imgBaseUrl);
                imagesPager.setAdapter(imageAdapter);
                imagesPager.setCurrentItem(position);
                setViewPagerChangeListener(totalCount, "ALBUM");
            } else {
                int item = imagesPager.getCurrentItem();
                imageAdapter = new PhotoSlideAdapter(this, imageList, albumTitle, albumDesc, totalCount, imgBaseUrl);
                imagesPager.setAdapter(imageAdapter);
                imagesPager.setCurrentItem(item);
            }
        }
    }

    /**
     * type selects which list and fetch method the listener uses; totalCount is captured when the
     * listener is added.
     */
    private void setViewPagerChangeListener(int totalCount, String type) {

        imagesPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Load the next page when the second-to-last item is reached
                if (type.equalsIgnoreCase("PHOTOS")) {

                    // Fires when the second-to-last loaded item is selected, i.e. i == size - 2:
                    // with 12 of 30 photos loaded, reaching index 10 requests the next page, while
                    // with 30 of 30 nothing is fetched.
                    if (i + 1 == photosList.size() - 1 && photosList.size() != totalCount && photosList.size() <= totalCount) {
                        page_no = page_no + 1;
                        getPhotosList(page_no);
                    } else if (photosList.size() == totalCount) {
                        //No need to call Api
                    }
                } else if (type.equalsIgnoreCase("ALBUM")) {
                    // Same trigger for albums: with 12 of 20 images, index 10 fetches page 2,
                    // which updateAlbumImagesAdapter handles through its later-page branch.
                    if (i + 1 == imageList.size() - 1 && imageList.size() != totalCount) {
                        page_no = page_no + 1;
                        getAlbumImages(page_no);
                    } else if (imageList.size() == totalCount) {
                        //No need to call Api
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Creates the dialog on first use and reuses it afterwards; it assigns the field as well as
     * returning it.
     */
    private ProgressDialog showDialog(Context con, String title, String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(con);
        }
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();

        return mProgressDialog;
    }

    private void hideDialog(ProgressDialog mProgressDialog) {

        // Null-safe and only dismisses a showing dialog, so onDestroy can call it even when no
        // request was made.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

    }

    private void showVideoDetailScreen(String media_thumbnail_url, String media_url, String media_type, String post_title, String post_date) {
        // Saved for playVideo or playYoutubeVideo, which run only when the thumbnail is tapped.
        videoUrl = media_url;
        imagesPager.setVisibility(View.GONE);
        layout_video.setVisibility(View.VISIBLE);
        // youtube_video shows the WebView and any other media type the VideoView; onVideoPlay
        // later checks which one is visible to choose the player.
        if (media_type.equalsIgnoreCase("youtube_video")) {
            web_view.setVisibility(View.VISIBLE);
            video_view.setVisibility(View.GONE);
        } else {
            video_view.setVisibility(View.VISIBLE);
            web_view.setVisibility(View.GONE);
        }
        tv_caption.setText(post_title);
        // Shows the post's age relative to the current time, as computed by Utility.
        tv_posted_on.setText("Posted " + Utility.getDifferenceBetweenDates(post_date, Utility.getTodayDateTime()));
        // Returning false from both callbacks lets Glide carry on and set the bitmap into
        // img_video_thumb itself as well.
        Glide.with(this).load(media_thumbnail_url).asBitmap().placeholder(R.mipmap.default_pattern).listener(new RequestListener<String, Bitmap>() {
            @Override
            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                img_video_thumb.setImageBitmap(resource);
                return false;
            }
        }).into(img_video_thumb);


    }

    private void playVideo() {
        try {
            getWindow().setFormat(PixelFormat.TRANSLUCENT);
            MediaController mediaController = new MediaController(this);
            // The controls are anchored to the video view so they appear over it.
            mediaController.setAnchorView(video_view);
            // Decode the URI for the video file.
            Uri video = Uri.parse(videoUrl);
            video_view.setMediaController(mediaController);
            video_view.setVideoURI(video);

            video_view.requestFocus();
            // Playback starts only once the stream is prepared, which is also when the spinner is
            // hidden.
            video_view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mp) {
                    progressBar.setVisibility(View.GONE);
                    video_view.start();
                }
            });

        } catch (Exception e) {
            // Any setup error hides the spinner and closes the screen.
            System.out.println("Video Play Error :" + e.toString());
            progressBar.setVisibility(View.GONE);
            finish();
        }
    }

    private void playYoutubeVideo() {
        String html;
        int width = (getResources().getDisplayMetrics().widthPixels);
        String url = videoUrl;
        // Turns a watch link into an embed link, e.g. watch?v=abc becomes embed/abc, which the
        // iframe can load.
        url = url.replace("watch?v=", "embed/");
        // The iframe spans the screen width and half its height: on a 1080 x 1920 display it is
        // 1080px by 960px. autoplay=1 asks the player to start at once, and the URL is
        // HTML-encoded because it sits inside an attribute.
        html =
                "<html>" +
                        "<body  style=\"margin:0 0 0 0; padding:0 0 0 0;\">" +
                        "<iframe " +
                        "width=\"" + width + "px\" " +
                        "height=\"" + (getResources().getDisplayMetrics().heightPixels) / 2 + "px\" " +
                        "src=\"" + TextUtils.htmlEncode(url + "?autoplay=1") + "\" " +
                        "frameborder=\"0\"  " +
                        "allowTransparency=\"true\" >" +
                        "</iframe>" +
                        "</html></body>";


        Log.i("frameVideo", html);
        // JavaScript is enabled because the embedded player page runs on it.
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.getSettings().setLoadWithOverviewMode(true);
        web_view.getSettings().setUseWideViewPort(true);
        web_view.loadData(html, "text/html; charset=utf-8", "utf-8");

    }

    @OnClick(R.id.img_video_thumb)
    void onVideoPlay() {

        // Tapping the thumbnail hides it and the play icon; video_view.isShown() reflects the
        // choice made in showVideoDetailScreen.
        img_video_thumb.setVisibility(View.GONE);
        img_play_icon.setVisibility(View.GONE);
        if (video_view.isShown()) {
            progressBar.setVisibility(View.VISIBLE);
            playVideo();
        } else {
            playYoutubeVideo();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the pager so title and count changes that the receiver made while another screen
        // was in front appear.
        refreshPage();
    }

    private void refreshPage() {
        if (imageAdapter != null) {
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Also bound to the menu_back button and called after a successful delete.
     */
    @Override
    @OnClick(R.id.menu_back)
    public void onBackPressed() {

        super.onBackPressed();

    }


    @Override
    protected void onDestroy() {
        // Listeners are cleared and the receiver removed so neither calls into the destroyed
        // activity, and a showing dialog is dismissed before super.onDestroy so its window is not
        // left attached.
        if (imagesPager != null) {
            imagesPager.clearOnPageChangeListeners();
            imagesPager.destroyDrawingCache();
        }
        unRegisterReceiver();
        hideDialog(mProgressDialog);
        super.onDestroy();
    }

    private void registerNotificationReceiver() {

        // Only broadcasts with the DATA_UPDATED action reach mMessageReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter(DATA_UPDATED));
    }

    private void unRegisterReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }

}
