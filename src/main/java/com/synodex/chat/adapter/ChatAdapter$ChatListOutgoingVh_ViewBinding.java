/*
 * Fills the four view fields of ChatAdapter.ChatListOutgoingVh from an inflated outgoing chat row
 * by resource id and clears them on unbind. Any missing id makes binding throw. There is no name
 * view here, since outgoing rows show no sender name, and unbind may be called only once.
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

public class ChatAdapter$ChatListOutgoingVh_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null, which marks the binding as cleared.
   */
  private ChatAdapter.ChatListOutgoingVh target;

  @UiThread
  public ChatAdapter$ChatListOutgoingVh_ViewBinding(ChatAdapter.ChatListOutgoingVh target,
      View source) {
    this.target = target;

    target.chatCardlL = Utils.findRequiredView(source, R.id.chatCardlL, "field 'chatCardlL'");
    target.tv_chat_out_last_msg = Utils.findRequiredViewAsType(source, R.id.tv_chat_out_last_msg, "field 'tv_chat_out_last_msg'", TextView.class);
    target.tv_chat_out_time = Utils.findRequiredViewAsType(source, R.id.tv_chat_out_time, "field 'tv_chat_out_time'", TextView.class);
    target.img_chat_out_profile = Utils.findRequiredViewAsType(source, R.id.img_chat_out_profile, "field 'img_chat_out_profile'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.ChatListOutgoingVh target = this.target;
    // Calling unbind again on a cleared binding throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatCardlL = null;
    target.tv_chat_out_last_msg = null;
    target.tv_chat_out_time = null;
    target.img_chat_out_profile = null;
  }
}
