/*
 * Callback for a tapped image, carrying a string, a position and the post.
 */
package com.synodex.gallery.callback;

import com.synodex.allupdates.model.PostDetails;

public interface ImageClickCallback {
    void onImageClick(String s, int position, PostDetails postDetails);
}
