/*
 * Fills a ViewPager with full-screen image pages, each showing a picture loaded by Glide under an
 * overlay of album name, caption, posting age, comment and like counts, and edit, delete, share
 * and like controls. The adapter works in one of two modes fixed by its constructor: a list of
 * Post objects or a list of album Image objects. Every method picks the list and getters by
 * whether the Post list is non-null. Each page is built in instantiateItem, whose listeners read
 * the chosen list at click time by the position the page was built for. Deleting runs through
 * showDeleteDialog and then deleteImage, which calls the server and, on success, broadcasts a
 * local event and backs out of the activity.
 */
package com.synodex.gallery.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.synodex.R;
import com.synodex.gallery.model.album_detail.Image;
import com.synodex.gallery.model.photos.Post;
import com.synodex.gallery.ui.AlbumActivity;
import com.synodex.gallery.ui.CommentsActivity;
import com.synodex.jobcreate.model.CreateStatusResponse;
import com.synodex.network.fragment.ActivityViewAllNetwork;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;
import com.synodex.views.ImageView.PinchZoomImageView;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhotoSlideAdapter extends PagerAdapter {
    /**
     * Held as an Activity rather than a plain Context because pages call finish, onBackPressed and
     * overridePendingTransition on it.
     */
    private Activity mContext;
    /**
     * Set only by the photo constructor; its being non-null is what selects photo mode in every
     * method.
     */
    private List<Post> imgArrPhotos;
    /**
     * Set only by the album constructor and read only when imgArrPhotos is null.
     */
    private List<Image> imgArrAlbum;
    private String albumName;
    LayoutInflater mLayoutInflater;
    /**
     * Used only in album mode, as the denominator of the "position/total" label, so it can differ
     * from the list size when the list holds only part of an album.
     */
    int totalImageCount = 0;
    /**
     * Album-wide link passed to the share action in album mode; photo mode uses each Post's own
     * back URL instead.
     */
    String BackURL;

    /**
     * Photo mode: leaves imgArrAlbum, albumName and BackURL null, and the page takes its album
     * name from each Post's metadata.
     */
    public PhotoSlideAdapter(Activity context, List<Post> arr, int totalImageCount) {
        this.mContext = context;
        this.imgArrPhotos = arr;
        this.mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.totalImageCount = totalImageCount;
    }

    /**
     * Album mode: albumDescription is accepted but not stored, and every page shows the same
     * albumName.
     */
    public PhotoSlideAdapter(Activity context, List<Image> arr, String albumName, String albumDescription, int totalImageCount, String BackURL) {
        this.mContext = context;
        this.imgArrAlbum = arr;
        this.mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.totalImageCount = totalImageCount;
        this.albumName = albumName;
        this.BackURL = BackURL;
    }

    @Override
    public int getCount() {
        // Counts the Post list when present, otherwise the album list, matching the mode test used
        // elsewhere.
        return imgArrPhotos != null ? imgArrPhotos.size() : imgArrAlbum.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page's inflated root view itself, so identity
        // comparison is enough; the cast expects that root to be a RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated with attachToRoot false because the adapter adds the view to the container
        // itself just before returning it.
        View itemView = mLayoutInflater.inflate(R.layout.item_row_swipe_image, container, false);
        final TextView tv_commentsCount = (TextView) itemView.findViewById(R.id.tv_commentsCount);
        final View iv_edit = itemView.findViewById(R.id.iv_edit);

        final PinchZoomImageView imageView = (PinchZoomImageView) itemView.findViewById(R.id.imagesPagerImg);
        final ProgressBar progressBar = (ProgressBar) itemView.findViewById(R.id.progress);
        final ImageView img_album_icon = (ImageView) itemView.findViewById(R.id.img_album_icon);
        final TextView tv_album_name_with_count = (TextView) itemView.findViewById(R.id.tv_album_name_with_count);
        ImageView menu_close = (ImageView) itemView.findViewById(R.id.menu_close);
        final TextView tv_caption = (TextView) itemView.findViewById(R.id.tv_caption);
        final TextView tv_posted_on = (TextView) itemView.findViewById(R.id.tv_posted_on);
        final TextView tv_total_images = (TextView) itemView.findViewById(R.id.tv_total_images);
        final View line_horizontal = itemView.findViewById(R.id.line_horizontal);
        final View iv_delete = itemView.findViewById(R.id.iv_delete);
        final RelativeLayout like_and_comment = (RelativeLayout) itemView.findViewById(R.id.like_and_comment);
        final ImageView like_icon = (ImageView) itemView.findViewById(R.id.like_icon);
        ImageView share_icon = (ImageView) itemView.findViewById(R.id.share_icon);
        final TextView post_likes_count = (TextView) itemView.findViewById(R.id.post_likes_count);
        final View line_horizontal_share = itemView.findViewById(R.id.line_horizontal_share);

        String imgUrl, date;


        menu_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon finishes the whole hosting activity, not just this page.
                mContext.finish();
            }
        });

        // Captions are cut to two lines on every page, whatever the list mode.
        tv_caption.setMaxLines(2);
        if (imgArrPhotos != null) {
            imgUrl = imgArrPhotos.get(position).getPostMeta().getMediaUrl();
            date = imgArrPhotos.get(position).getPostDate();
            tv_album_name_with_count.setText(imgArrPhotos.get(position).getPostMeta().getAlbumName());
            tv_caption.setText(imgArrPhotos.get(position).getPostTitle());
            // The count is passed through Integer.valueOf to pick the plural: 1 gives "1 Comment",
            // 3 gives "3 Comments".
            tv_commentsCount.setText("" + imgArrPhotos.get(position).getCommentCount() + " Comment" + ((Integer.valueOf(imgArrPhotos.get(position).getCommentCount()) > 1) ? "s" : ""));
            // The edit icon appears only when the post's author equals the signed-in user id held
            // in Constants.
            iv_edit.setVisibility((imgArrPhotos.get(position).getPostAuthor() == Constants.USER_ID) ? View.VISIBLE : View.GONE);


            // A liked flag that contains "true" counts as liked; the liked state uses the primary
            // colour and the "You and ..." wording from like_fun.
            if (imgArrPhotos.get(position).getLikeResponse().getLikedFlag().contains("true")) {
                like_icon.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
                post_likes_count.setText(like_fun(position));
            } else {
                like_icon.setBackgroundColor(mContext.getResources().getColor(R.color.white));

                // The count is a string, so "0" is matched as text to show the zero-likes message;
                // otherwise "1" gives "1 Like" and "4" gives "4 Likes".
                if (imgArrPhotos.get(position).getLikeResponse().getCount().equalsIgnoreCase("0")) {
                    post_likes_count.setText(mContext.getResources().getString(R.string.zero_like_message));
                } else {
                    post_likes_count.setText("" + imgArrPhotos.get(position).getLikeResponse().getCount() + " Like"
                            + (Integer.parseInt(imgArrPhotos.get(position).getLikeResponse().getCount()) > 1 ? "s" : ""));
                }
            }
        } else {
            imgUrl = imgArrAlbum.get(position).getImageUrl();
            date = imgArrAlbum.get(position).getDate();
            tv_album_name_with_count.setText(albumName);
            tv_caption.setText(imgArrAlbum.get(position).getPostTitle());
            // Shown only in album mode: position 0 with a total of 12 reads "1/12".
            tv_total_images.setText((position + 1) + "/" + totalImageCount);
            tv_commentsCount.setText(imgArrAlbum.get(position).getCommentCount() + " Comment" + ((Integer.valueOf(imgArrAlbum.get(position).getCommentCount()) > 1) ? "s" : ""));
            iv_edit.setVisibility((imgArrAlbum.get(position).getAuthor() == Constants.USER_ID) ? View.VISIBLE : View.GONE);

            if (imgArrAlbum.get(position).getLikeResponse().getLikedFlag().contains("true")) {
                like_icon.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
                post_likes_count.setText(like_fun_album(position));
            } else {
                like_icon.setBackgroundColor(mContext.getResources().getColor(R.color.white));

                if (imgArrAlbum.get(position).getLikeResponse().getCount().equalsIgnoreCase("0")) {
                    post_likes_count.setText(mContext.getResources().getString(R.string.zero_like_message));
                } else {
                    post_likes_count.setText("" + imgArrAlbum.get(position).getLikeResponse().getCount() + " Like"
                            + (Integer.parseInt(imgArrAlbum.get(position).getLikeResponse().getCount()) > 1 ? "s" : ""));
                }
            }
        }
        // Glide loads the image as a Bitmap into a bare target; only onResourceReady is
        // overridden, so the spinner is hidden only once a bitmap arrives.
        Glide.with(mContext)
                .load(imgUrl)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        progressBar.setVisibility(View.GONE);
                        imageView.setImageBitmap(resource);
                    }
                });
        // The age text comes from Utility comparing the item's date string with the current
        // date-time.
        tv_posted_on.setText("Posted " + Utility.getDifferenceBetweenDates(date, Utility.getTodayDateTime()));

        // Both branches open AlbumActivity in edit mode with the same extra keys; they differ in
        // the getters used and in the page title, "Edit Photo" or "Edit Album".
        iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imgArrPhotos != null) {
                    Intent albumIntent = new Intent(mContext, AlbumActivity.class);
                    albumIntent.putExtra("user_id", "" + imgArrPhotos.get(position).getPostAuthor());
                    albumIntent.putExtra("post_id", "" + imgArrPhotos.get(position).getID());
                    albumIntent.putExtra("title", imgArrPhotos.get(position).getPostTitle());
                    albumIntent.putExtra("image_url", imgArrPhotos.get(position).getPostMeta().getMediaUrl());
                    // The description is always sent empty.
                    albumIntent.putExtra("description", "");
                    albumIntent.putExtra("media", "image");
                    albumIntent.putExtra("edit", true);
                    albumIntent.putExtra("page_title", "Edit Photo");
                    mContext.startActivity(albumIntent);
                } else {
                    Intent albumIntent = new Intent(mContext, AlbumActivity.class);
                    albumIntent.putExtra("user_id", "" + imgArrAlbum.get(position).getAuthor());
                    albumIntent.putExtra("post_id", "" + imgArrAlbum.get(position).getId());
                    albumIntent.putExtra("title", imgArrAlbum.get(position).getPostTitle());
                    albumIntent.putExtra("image_url", imgArrAlbum.get(position).getImageUrl());
                    albumIntent.putExtra("description", "");
                    albumIntent.putExtra("media", "image");
                    albumIntent.putExtra("edit", true);
                    albumIntent.putExtra("page_title", "Edit Album");
                    mContext.startActivity(albumIntent);
                }
            }
        });
        imageView.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // One single tap hides or shows the whole overlay together, using the album icon's
                // isShown state as the toggle.
                if (img_album_icon.isShown()) {
                    img_album_icon.setVisibility(View.GONE);
                    tv_album_name_with_count.setVisibility(View.GONE);
                    tv_caption.setVisibility(View.GONE);
                    line_horizontal.setVisibility(View.GONE);
                    tv_posted_on.setVisibility(View.GONE);
                    tv_total_images.setVisibility(View.GONE);
                    tv_commentsCount.setVisibility(View.GONE);
                    like_and_comment.setVisibility(View.GONE);
                    line_horizontal_share.setVisibility(View.GONE);
                } else {
                    img_album_icon.setVisibility(View.VISIBLE);
                    tv_album_name_with_count.setVisibility(View.VISIBLE);
                    tv_caption.setVisibility(View.VISIBLE);
                    line_horizontal.setVisibility(View.VISIBLE);
                    tv_posted_on.setVisibility(View.VISIBLE);
                    tv_total_images.setVisibility(View.VISIBLE);
                    tv_commentsCount.setVisibility(View.VISIBLE);
                    like_and_comment.setVisibility(View.VISIBLE);
                    line_horizontal_share.setVisibility(View.VISIBLE);
                }
                // Returning false leaves the tap unconsumed by this listener.
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        });

        post_likes_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shown text is compared with the zero-likes message, so a tap does nothing
                // while no one has liked the item.
                if (!post_likes_count.getText().toString().equalsIgnoreCase(mContext.getResources().getString(R.string.zero_like_message))) {
                    String post_type = "media";
                    String ID;
                    if (imgArrPhotos != null) {

                        ID = String.valueOf(imgArrPhotos.get(position).getID());

                    } else {
                        ID = String.valueOf(imgArrAlbum.get(position).getId());
                    }
                    Activity context = mContext;
                    Intent i = new Intent(context, ActivityViewAllNetwork.class);
                    // The id string is parsed back to an int because the liker list reads LIKEPOST
                    // as an integer extra.
                    i.putExtra("LIKEPOST", Integer.parseInt(ID));
                    i.putExtra("POSTTYPE", post_type);
                    i.putExtra("SEARCH", "NOT");
                    context.startActivity(i);
                    // Slides the new screen up while the current one stays still.
                    context.overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim);
                }

            }
        });
        tv_commentsCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imgArrPhotos != null) {
                    // Comments are opened by item id sent as a string under the key "id", in both
                    // modes.
                    mContext.startActivity(new Intent(mContext, CommentsActivity.class).putExtra("id", String.valueOf(imgArrPhotos.get(position).getID())));
                } else {
                    mContext.startActivity(new Intent(mContext, CommentsActivity.class).putExtra("id", String.valueOf(imgArrAlbum.get(position).getId())));
                }
            }
        });

        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imgArrPhotos != null) {
                    // The id is sent as a string because deleteImage passes it straight into the
                    // API call.
                    showDeleteDialog(String.valueOf(imgArrPhotos.get(position).getID()));
                } else {
                    showDeleteDialog(String.valueOf(imgArrAlbum.get(position).getId()));
                }
            }
        });

        share_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imgArrPhotos != null) {
                    // Photo mode shares the post's thumbnail and its own back URL; album mode
                    // shares the image thumbnail and the adapter-wide BackURL.
                    Utility.share(imgArrPhotos.get(position).getPostTitle(), "", imgArrPhotos.get(position).getPostMeta().getMediaThumbnailUrl(), imgArrPhotos.get(position).getBackURL(), mContext);
                } else {
                    Utility.share(imgArrAlbum.get(position).getPostTitle(), "", imgArrAlbum.get(position).getThumbUrl(), BackURL, mContext);
                }
            }
        });


        like_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ID;
                if (imgArrPhotos != null) {
                    ID = String.valueOf(imgArrPhotos.get(position).getID());
                    // The like state is toggled in the model before the request, so any page
                    // rebuilt later from the list shows the new state.
                    if (imgArrPhotos.get(position).getLikeResponse().getLikedFlag().equalsIgnoreCase("true")) {
                        // Unliking lowers the count by one but not below zero: "3" becomes "2",
                        // and "1" or "0" becomes "0".
                        imgArrPhotos.get(position).getLikeResponse().setCount((Integer.parseInt(imgArrPhotos.get(position).getLikeResponse().getCount()) > 1) ? (Integer.parseInt(imgArrPhotos.get(position).getLikeResponse().getCount()) - 1) + "" : "0");
                        imgArrPhotos.get(position).getLikeResponse().setLikedFlag("false");
                    } else {
                        // Liking adds one: "4" becomes "5".
                        imgArrPhotos.get(position).getLikeResponse().setCount((Integer.parseInt(imgArrPhotos.get(position).getLikeResponse().getCount()) + 1) + "");
                        imgArrPhotos.get(position).getLikeResponse().setLikedFlag("true");
                    }
                } else {
                    ID = String.valueOf(imgArrAlbum.get(position).getId());
                    if (imgArrAlbum.get(position).getLikeResponse().getLikedFlag().equalsIgnoreCase("true")) {
                        imgArrAlbum.get(position).getLikeResponse().setCount((Integer.parseInt(imgArrAlbum.get(position).getLikeResponse().getCount()) > 1) ? (Integer.parseInt(imgArrAlbum.get(position).getLikeResponse().getCount()) - 1) + "" : "0");
                        imgArrAlbum.get(position).getLikeResponse().setLikedFlag("false");
                    } else {
                        imgArrAlbum.get(position).getLikeResponse().setCount((Integer.parseInt(imgArrAlbum.get(position).getLikeResponse().getCount()) + 1) + "");
                        imgArrAlbum.get(position).getLikeResponse().setLikedFlag("true");
                    }
                }

                // Gets the item id, the post type "media", the user id, and the icon and count
                // views together with the activity.
                Utility.likeClick(Integer.parseInt(ID), "media", Constants.USER_ID, like_icon, mContext, post_likes_count);
            }
        });

        // ViewPager needs the page attached to the container by the adapter; the same view is
        // returned as the page key.
        container.addView(itemView);
        return itemView;
    }

    /**
     * Builds a two-button confirm dialog; only "Yes" reaches deleteImage, and "Cancel" just
     * dismisses.
     */
    void showDeleteDialog(final String imageId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("Are you sure! Do you want to delete?");
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                deleteImage(imageId);
            }
        });
        builder.create().show();
    }

    /**
     * Without a connection nothing happens and the user gets no message. A network failure shows a
     * message.
     */
    void deleteImage(String imageId) {
        if (Utility.isConnectedToInternet(mContext)) {
            // The request sends the signed-in user id and the image id and runs asynchronously;
            // Retrofit on Android delivers the callback on the main thread, so the toasts and view
            // calls below run there.
            new ApiManager().getService(mContext).deleteImage(String.valueOf(Constants.USER_ID), imageId).enqueue(new Callback<CreateStatusResponse>() {
                @Override
                public void onResponse(Call<CreateStatusResponse> call, Response<CreateStatusResponse> response) {
                    CreateStatusResponse res = response.body();
                    if (res != null) {
                        // The server message is shown first, whether or not the status code means
                        // success.
                        Utility.showToastinCenter(mContext, res.getStatus().getMessage());
                        // Only a status code of "200" leaves the screen. Any other status keeps it
                        // open after showing the server message. Success also tells the local
                        // "data_updated" receivers, so the gallery reloads without the photo.
                        if (res.getStatus().getCode().equals("200")) {
                            Intent intent = new Intent("data_updated");
                            intent.putExtra("STATUS", "SUCCESS");
                            intent.putExtra("TYPE", "DELETE_MEDIA");
                            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                            mContext.onBackPressed();
                        }

                    } else {
                        // With no parsed body, the error body's message is shown and the screen
                        // stays open, since nothing was deleted.
                        try {
                            // Reads the raw error body and parses it into the same response type;
                            // a null result or a missing status shows nothing.
                            CreateStatusResponse createStatusResponse = new Gson().fromJson(response.errorBody().string(), CreateStatusResponse.class);
                            if (createStatusResponse != null && createStatusResponse.getStatus() != null)
                                Utility.showToastinCenter(mContext, createStatusResponse.getStatus().getMessage());
                        } catch (IOException | JsonParseException e) {
                            // An unreadable body or bad JSON is only logged, and the user gets no
                            // message.
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<CreateStatusResponse> call, Throwable t) {
                    // Retrofit calls this when the request fails outright or its response cannot
                    // be converted, and no deletion is assumed.
                    Utility.showToastinCenter(mContext, "Unable to delete. Please try again.");
                }
            });
        }
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same root view that instantiateItem added and returned as the key.
        container.removeView((RelativeLayout) object);
    }


    @Override
    public int getItemPosition(Object object) {
        // Reports every page as gone, so notifyDataSetChanged makes the ViewPager destroy and
        // rebuild all pages from the current list contents.
        return POSITION_NONE;
    }

    /**
     * Builds the photo-mode like label from the liked flag and the count string. Liked: "3" gives
     * "You and 2 Other Likes", "2" gives "You and 1 Other Like", "1" gives "You Like". Not liked:
     * "0" gives the zero-likes message, "1" gives "1 Like", "5" gives "5 Likes".
     */
    public String like_fun(int position) {
        String msg = "";

        if (imgArrPhotos.get(position).getLikeResponse().getLikedFlag().contains("true")) {
            if (Integer.parseInt(imgArrPhotos.get(position).getLikeResponse().getCount()) > 1) {
                // The count already includes the user, so one is taken off for "Other", and the
                // plural is chosen on that reduced number.
                msg += "You" + " and " + (Integer.parseInt(imgArrPhotos.get(position).getLikeResponse().getCount()) - 1) + " Other Like" + ((Integer.parseInt(imgArrPhotos.get(position).getLikeResponse().getCount()) - 1) > 1 ? "s" : "");
            } else {
                msg += "You Like";
            }

        } else {
            if (imgArrPhotos.get(position).getLikeResponse().getCount().equalsIgnoreCase("0")) {
                msg += mContext.getResources().getString(R.string.zero_like_message);
            } else {
                msg += "" + imgArrPhotos.get(position).getLikeResponse().getCount() + " Like"
                        + (Integer.parseInt(imgArrPhotos.get(position).getLikeResponse().getCount()) > 1 ? "s" : "");
            }

        }
        return msg;
    }

    /**
     * Same wording rules as like_fun, applied to the album list; called from instantiateItem only
     * in album mode when the item is liked.
     */
    public String like_fun_album(int position) {
        String msg = "";

        if (imgArrAlbum.get(position).getLikeResponse().getLikedFlag().contains("true")) {
            if (Integer.parseInt(imgArrAlbum.get(position).getLikeResponse().getCount()) > 1) {
                msg += "You" + " and " + (Integer.parseInt(imgArrAlbum.get(position).getLikeResponse().getCount()) - 1) + " Other Like" + ((Integer.parseInt(imgArrAlbum.get(position).getLikeResponse().getCount()) - 1) > 1 ? "s" : "");
            } else {
                msg += "You Like";
            }

        } else {
            if (imgArrAlbum.get(position).getLikeResponse().getCount().equalsIgnoreCase("0")) {
                msg += mContext.getResources().getString(R.string.zero_like_message);
            } else {
                msg += "" + imgArrAlbum.get(position).getLikeResponse().getCount() + " Like"
                        + (Integer.parseInt(imgArrAlbum.get(position).getLikeResponse().getCount()) > 1 ? "s" : "");
            }

        }
        return msg;
    }
}
