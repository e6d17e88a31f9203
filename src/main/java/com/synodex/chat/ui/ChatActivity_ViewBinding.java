/*
 * Looks up the views ChatActivity needs inside a root view, stores them in the activity's fields
 * and attaches its click and text handlers. All the wiring happens in one pass in the constructor.
 * Each view that gets a listener is also kept in a private field here, so unbind can detach
 * exactly those listeners. Unbind may run once, and a second call throws.
 */
package com.synodex.chat.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  private ChatActivity target;

  private View view7f0a02ea;

  private View view7f0a02eb;

  private View view7f0a02d9;

  /**
   * Kept so unbind can pass the same watcher instance to removeTextChangedListener, since only the
   * registered instance is removed.
   */
  private TextWatcher view7f0a02d9TextWatcher;

  private View view7f0a00ca;

  private View view7f0a0379;

  private View view7f0a0124;

  private View view7f0a00bb;

  /**
   * Uses the window's decor view as the search root, so an id anywhere in the activity's window
   * can be found.
   */
  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView and its typed variants fail with an error quoting the
    // descriptive string when the id is absent or of the wrong type. A layout missing any of these
    // views therefore breaks at bind time rather than later.
    target.chatRv = Utils.findRequiredViewAsType(source, R.id.chatRv, "field 'chatRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sendMessageBtn, "field 'sendMessageBtn' and method 'sendMessage'");
    target.sendMessageBtn = view;
    view7f0a02ea = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // call sendMessage twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    // The image and the button both route to sendMessage, so either one can be tapped to send.
    view = Utils.findRequiredView(source, R.id.sendMessageImg, "field 'sendMessageImg' and method 'sendMessage'");
    target.sendMessageImg = Utils.castView(view, R.id.sendMessageImg, "field 'sendMessageImg'", ImageView.class);
    view7f0a02eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.msgEt, "field 'edt_message' and method 'checkInput'");
    target.edt_message = Utils.castView(view, R.id.msgEt, "field 'edt_message'", EditText.class);
    view7f0a02d9 = view;
    // onTextChanged receives the whole current text, not only the changed range, so checkInput
    // sees the full message after each edit. The other two callbacks do nothing.
    view7f0a02d9TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.checkInput(p0);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a02d9TextWatcher);
    view = Utils.findRequiredView(source, R.id.menu_back, "field 'menu_back' and method 'back'");
    target.menu_back = Utils.castView(view, R.id.menu_back, "field 'menu_back'", ImageView.class);
    view7f0a00ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tv_name'", TextView.class);
    // Both this layout and menu_search open the bottom sheet.
    view = Utils.findRequiredView(source, R.id.rl_viewmore, "field 'rl_more' and method 'showBottomSheet'");
    target.rl_more = Utils.castView(view, R.id.rl_viewmore, "field 'rl_more'", RelativeLayout.class);
    view7f0a0379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBottomSheet();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_search, "field 'moreIcon' and method 'showBottomSheet'");
    target.moreIcon = view;
    view7f0a0124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBottomSheet();
      }
    });
    // Bound as a field only, with no listener, so no view is stored for unbind.
    target.menu_notification = Utils.findRequiredView(source, R.id.menu_notification, "field 'menu_notification'");
    view = Utils.findRequiredView(source, R.id.load_more_button, "field 'load_more_button' and method 'clickLoadMore'");
    target.load_more_button = view;
    view7f0a00bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLoadMore();
      }
    });
    // load_more_progress and load_more_parent are plain fields; of the load-more views, only the
    // button gets a click handler.
    target.load_more_progress = Utils.findRequiredView(source, R.id.load_more_progress, "field 'load_more_progress'");
    target.load_more_parent = Utils.findRequiredView(source, R.id.load_more_parent, "field 'load_more_parent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // target is nulled before anything else, so a second unbind fails here rather than on the
    // cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views once bindings are released.
    target.chatRv = null;
    target.sendMessageBtn = null;
    target.sendMessageImg = null;
    target.edt_message = null;
    target.menu_back = null;
    target.tv_name = null;
    target.rl_more = null;
    target.moreIcon = null;
    target.menu_notification = null;
    target.load_more_button = null;
    target.load_more_progress = null;
    target.load_more_parent = null;

    // Removing the listeners releases the anonymous handlers, which hold the activity through the
    // captured target.
    view7f0a02ea.setOnClickListener(null);
    view7f0a02ea = null;
    view7f0a02eb.setOnClickListener(null);
    view7f0a02eb = null;
    ((TextView) view7f0a02d9).removeTextChangedListener(view7f0a02d9TextWatcher);
    view7f0a02d9TextWatcher = null;
    view7f0a02d9 = null;
    view7f0a00ca.setOnClickListener(null);
    view7f0a00ca = null;
    view7f0a0379.setOnClickListener(null);
    view7f0a0379 = null;
    view7f0a0124.setOnClickListener(null);
    view7f0a0124 = null;
    view7f0a00bb.setOnClickListener(null);
    view7f0a00bb = null;
  }
}
