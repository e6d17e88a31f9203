/*
 * Wires a UsersAdapter.UserListVh to its row views: the constructor finds six views in the row and
 * stores them in the holder's fields, and unbind sets them back to null. The target is cleared
 * first, so a second unbind throws.
 */
package com.synodex.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

public class UsersAdapter$UserListVh_ViewBinding implements Unbinder {
  private UsersAdapter.UserListVh target;

  @UiThread
  public UsersAdapter$UserListVh_ViewBinding(UsersAdapter.UserListVh target, View source) {
    this.target = target;

    // The holder's userCardlL field is filled from the chatCardlL id, so the row layout needs that
    // id for the card.
    target.userCardlL = Utils.findRequiredViewAsType(source, R.id.chatCardlL, "field 'userCardlL'", LinearLayout.class);
    target.tv_chat_name = Utils.findRequiredViewAsType(source, R.id.tv_chat_name, "field 'tv_chat_name'", TextView.class);
    target.tv_chat_last_msg = Utils.findRequiredViewAsType(source, R.id.tv_chat_last_msg, "field 'tv_chat_last_msg'", TextView.class);
    target.tv_chat_time = Utils.findRequiredViewAsType(source, R.id.tv_chat_time, "field 'tv_chat_time'", TextView.class);
    target.img_chat_profile = Utils.findRequiredViewAsType(source, R.id.img_chat_profile, "field 'img_chat_profile'", ImageView.class);
    // Every lookup is required, so the row layout must hold all six ids with matching view classes
    // or construction fails with an error naming the field.
    target.img_mentor = Utils.findRequiredViewAsType(source, R.id.img_mentor, "field 'img_mentor'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsersAdapter.UserListVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a repeated unbind throw.
    this.target = null;

    target.userCardlL = null;
    target.tv_chat_name = null;
    target.tv_chat_last_msg = null;
    target.tv_chat_time = null;
    target.img_chat_profile = null;
    target.img_mentor = null;
  }
}
