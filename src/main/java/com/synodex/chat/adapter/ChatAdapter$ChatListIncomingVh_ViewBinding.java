/*
 * Fills the five view fields of ChatAdapter.ChatListIncomingVh from an inflated incoming chat row
 * by resource id and clears them again on unbind. Each lookup fails with an exception if its id is
 * missing from the row, so the layout must contain all five. unbind may run only once per binding.
 */
package com.synodex.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

public class ChatAdapter$ChatListIncomingVh_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks a cleared binding.
   */
  private ChatAdapter.ChatListIncomingVh target;

  @UiThread
  public ChatAdapter$ChatListIncomingVh_ViewBinding(ChatAdapter.ChatListIncomingVh target,
      View source) {
    this.target = target;

    // The string names the field for the library's error message when the id is missing.
    target.chatCardlL = Utils.findRequiredView(source, R.id.chatCardlL, "field 'chatCardlL'");
    target.tv_chat_inc_name = Utils.findRequiredViewAsType(source, R.id.tv_chat_inc_name, "field 'tv_chat_inc_name'", TextView.class);
    target.tv_chat_inc_last_msg = Utils.findRequiredViewAsType(source, R.id.tv_chat_inc_last_msg, "field 'tv_chat_inc_last_msg'", TextView.class);
    target.tv_chat_inc_time = Utils.findRequiredViewAsType(source, R.id.tv_chat_inc_time, "field 'tv_chat_inc_time'", TextView.class);
    target.img_chat_inc_profile = Utils.findRequiredViewAsType(source, R.id.img_chat_inc_profile, "field 'img_chat_inc_profile'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.ChatListIncomingVh target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatCardlL = null;
    target.tv_chat_inc_name = null;
    target.tv_chat_inc_last_msg = null;
    target.tv_chat_inc_time = null;
    target.img_chat_inc_profile = null;
  }
}
