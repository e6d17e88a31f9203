/*
 * Connects NotificationActivity's annotated fields to the views of its layout and wires the header
 * button to onBackPressed. The constructor finds each view by id and fails if one is absent.
 * unbind reverses this by clearing the fields and the click listener, and it may run only once.
 */
package com.synodex.notification.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  private View view7f0902ae;

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target) {
    // Uses the window's decor view as the search root, so it covers the whole content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    this.target = target;

    View view;
    target.notificationRv = Utils.findRequiredViewAsType(source, R.id.notificationRv, "field 'notificationRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.menu_back, "field 'menuBack' and method 'onBackPressed'");
    target.menuBack = Utils.castView(view, R.id.menu_back, "field 'menuBack'", ImageButton.class);
    // Kept so that unbind can remove the listener from this same view.
    view7f0902ae = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a double tap
    // does not call onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationActivity target = this.target;
    // A second unbind throws rather than clearing again, because target was set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationRv = null;
    target.menuBack = null;
    target.tvActivityTitle = null;

    view7f0902ae.setOnClickListener(null);
    view7f0902ae = null;
  }
}
