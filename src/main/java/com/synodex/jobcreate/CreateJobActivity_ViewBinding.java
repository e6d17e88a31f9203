/*
 * Connects CreateJobActivity's annotated view fields and click handlers to its layout, and undoes
 * that in unbind. The one-argument constructor searches the window's decor view; the two-argument
 * one searches any given root. Each view must exist, or the lookup throws with the quoted
 * description naming the field or method.
 */
package com.synodex.jobcreate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class CreateJobActivity_ViewBinding implements Unbinder {
  private CreateJobActivity target;

  private View rlDeleteView;

  private View menuBackView;

  @UiThread
  public CreateJobActivity_ViewBinding(CreateJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateJobActivity_ViewBinding(CreateJobActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_delete, "method 'OnMenuCloseClick'");
    target.rl_delete = view;
    rlDeleteView = view;
    // The debouncing listener suppresses a repeat click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnMenuCloseClick();
      }
    });
    target.menu_delete = Utils.findRequiredViewAsType(source, R.id.menu_delete, "field 'menu_delete'", ImageView.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    // menu_back both fills menuBack, with its type checked against AppCompatImageButton, and
    // routes clicks to onBackPressed, the same method the system back key calls.
    view = Utils.findRequiredView(source, R.id.menu_back, "field 'menuBack' and method 'onBackPressed'");
    target.menuBack = Utils.castView(view, R.id.menu_back, "field 'menuBack'", AppCompatImageButton.class);
    menuBackView = view;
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
    CreateJobActivity target = this.target;
    // Guards against a second unbind, since the target reference is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_delete = null;
    target.menu_delete = null;
    target.tvActivityTitle = null;
    target.menuBack = null;

    // Listeners are removed so the views stop calling into the activity.
    rlDeleteView.setOnClickListener(null);
    rlDeleteView = null;
    menuBackView.setOnClickListener(null);
    menuBackView = null;
  }
}
