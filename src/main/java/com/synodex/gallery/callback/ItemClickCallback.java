/*
 * Callback for a tapped list item, carrying the item and its position.
 */
package com.synodex.gallery.callback;

public interface ItemClickCallback {
    void onClickItem(Object object, int position);
}
