/*
 * Declares a single callback that receives one string item from a list.
 */
package com.synodex.network.callback;

public interface OnListFragmentInteractionListener {
    void onListFragmentInteraction(String item);
 }
