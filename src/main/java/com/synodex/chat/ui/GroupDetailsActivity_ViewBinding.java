/*
 * Connects GroupDetailsActivity's annotated fields to views in its layout and routes menu_back
 * clicks to its onBackPressed. The constructor looks up every required view, casting it where a
 * type is given. unbind reverses this by clearing the fields and the click listener, and it may
 * run only once per binding.
 */
package com.synodex.chat.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class GroupDetailsActivity_ViewBinding implements Unbinder {
  private GroupDetailsActivity target;

  private View view7f0902ae;

  @UiThread
  public GroupDetailsActivity_ViewBinding(GroupDetailsActivity target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailsActivity_ViewBinding(final GroupDetailsActivity target, View source) {
    this.target = target;

    View view;
    // If an id is missing or the view has another type, the lookup throws and names the quoted
    // field.
    target.tv_profile_name = Utils.findRequiredViewAsType(source, R.id.tv_profile_name, "field 'tv_profile_name'", TextView.class);
    target.btn_edit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btn_edit'", ImageView.class);
    target.tv_members = Utils.findRequiredViewAsType(source, R.id.tv_members, "field 'tv_members'", TextView.class);
    target.rv_members = Utils.findRequiredViewAsType(source, R.id.rv_members, "field 'rv_members'", RecyclerView.class);
    target.tv_edit = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit'");
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    target.img_profile_icon = Utils.findRequiredViewAsType(source, R.id.img_profile_icon, "field 'img_profile_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.menu_back, "method 'onBackPressed'");
    view7f0902ae = view;
    // The debouncing listener drops clicks that arrive right after another, so one tap runs
    // onBackPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailsActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_profile_name = null;
    target.btn_edit = null;
    target.tv_members = null;
    target.rv_members = null;
    target.tv_edit = null;
    target.tvActivityTitle = null;
    target.img_profile_icon = null;

    // The listener is removed before the view reference is dropped, so the view no longer holds
    // the activity.
    view7f0902ae.setOnClickListener(null);
    view7f0902ae = null;
  }
}
