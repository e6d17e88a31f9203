/*
 * Wires a GroupDetailsAdapter.ChatListVh to its row views: the constructor finds the card layout,
 * name text and profile image inside the row and stores them in the holder's fields, and unbind
 * sets them back to null.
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

public class GroupDetailsAdapter$ChatListVh_ViewBinding implements Unbinder {
  private GroupDetailsAdapter.ChatListVh target;

  @UiThread
  public GroupDetailsAdapter$ChatListVh_ViewBinding(GroupDetailsAdapter.ChatListVh target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing view or one of another class makes construction fail
    // with an error naming the quoted field.
    target.chatCardlL = Utils.findRequiredViewAsType(source, R.id.chatCardlL, "field 'chatCardlL'", LinearLayout.class);
    target.tv_chat_name = Utils.findRequiredViewAsType(source, R.id.tv_chat_name, "field 'tv_chat_name'", TextView.class);
    target.img_chat_profile = Utils.findRequiredViewAsType(source, R.id.img_chat_profile, "field 'img_chat_profile'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailsAdapter.ChatListVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the check above and throw.
    this.target = null;

    target.chatCardlL = null;
    target.tv_chat_name = null;
    target.img_chat_profile = null;
  }
}
