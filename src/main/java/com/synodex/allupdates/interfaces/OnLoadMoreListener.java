/*
 * Callback type with a single no-argument method, onLoadMore, that returns nothing.
 */
package com.synodex.allupdates.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
