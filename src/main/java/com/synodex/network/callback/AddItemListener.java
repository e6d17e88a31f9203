/*
 * Declares a callback that takes a user id, a boolean status and a list position.
 */
package com.synodex.network.callback;

public interface AddItemListener {
    void onAddRemove(String userId, boolean status, int position);
}
