/*
 * Callback for a tapped row's value, which is either a list item or an Integer position.
 */
package com.synodex.views.bottomsheet;

public interface OnDialogResultListener {
    void onItemClicked(Object o);
}
