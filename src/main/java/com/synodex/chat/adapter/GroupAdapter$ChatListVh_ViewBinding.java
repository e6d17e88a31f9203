/*
 * Connects the view fields of a group row holder to the views in the shared chat row layout, then
 * releases them. The constructor finds all six views by id in the row view, each with a type
 * check. unbind forgets the holder before nulling every field, so a second call throws
 * IllegalStateException.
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

public class GroupAdapter$ChatListVh_ViewBinding implements Unbinder {
  private GroupAdapter.ChatListVh target;

  @UiThread
  public GroupAdapter$ChatListVh_ViewBinding(GroupAdapter.ChatListVh target, View source) {
    this.target = target;

    // Each lookup fails with the field name in its message if the view is missing, so the layout
    // must contain every id listed here.
    target.chatCardlL = Utils.findRequiredViewAsType(source, R.id.chatCardlL, "field 'chatCardlL'", LinearLayout.class);
    target.tv_chat_name = Utils.findRequiredViewAsType(source, R.id.tv_chat_name, "field 'tv_chat_name'", TextView.class);
    target.tv_chat_last_msg = Utils.findRequiredViewAsType(source, R.id.tv_chat_last_msg, "field 'tv_chat_last_msg'", TextView.class);
    target.tv_chat_time = Utils.findRequiredViewAsType(source, R.id.tv_chat_time, "field 'tv_chat_time'", TextView.class);
    target.img_chat_profile = Utils.findRequiredViewAsType(source, R.id.img_chat_profile, "field 'img_chat_profile'", ImageView.class);
    // Fetched as an ImageView to match GroupAdapter's field type, unlike the chat list holder's
    // plain View.
    target.img_mentor = Utils.findRequiredViewAsType(source, R.id.img_mentor, "field 'img_mentor'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupAdapter.ChatListVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatCardlL = null;
    target.tv_chat_name = null;
    target.tv_chat_last_msg = null;
    target.tv_chat_time = null;
    target.img_chat_profile = null;
    target.img_mentor = null;
  }
}
