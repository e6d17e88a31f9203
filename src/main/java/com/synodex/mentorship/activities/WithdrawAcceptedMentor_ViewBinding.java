/*
 * Wires the withdraw screen's views. It looks up the send button, progress bar, title text,
 * spinner and back icon under the given root and stores them in the activity. It attaches
 * debounced click listeners that call sendRequest and onBackPressed. Only the two clicked views
 * are kept here, because unbind must detach their listeners; the spinner's selection listener is
 * set by the activity and is not touched.
 */
package com.synodex.mentorship.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class WithdrawAcceptedMentor_ViewBinding implements Unbinder {
  private WithdrawAcceptedMentor target;

  private View createJobView;
  private View menuBackView;

  @UiThread
  public WithdrawAcceptedMentor_ViewBinding(WithdrawAcceptedMentor target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawAcceptedMentor_ViewBinding(final WithdrawAcceptedMentor target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_create_job, "field 'btnCreateJob' and method 'sendRequest'");
    target.btnCreateJob = Utils.castView(view, R.id.btn_create_job, "field 'btnCreateJob'", AppCompatButton.class);
    createJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendRequest();
      }
    });
    // findRequiredViewAsType both finds and casts, and throws with the description if the id is
    // missing or the view has another type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tv_tb_name = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tv_tb_name'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.menu_back, "field 'menu_back' and method 'onBackPressed'");
    target.menu_back = Utils.castView(view, R.id.menu_back, "field 'menu_back'", ImageView.class);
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
    WithdrawAcceptedMentor target = this.target;
    // The nulled target marks a completed unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCreateJob = null;
    target.progressBar = null;
    target.tv_tb_name = null;
    target.spinner = null;
    target.menu_back = null;

    createJobView.setOnClickListener(null);
    createJobView = null;
    menuBackView.setOnClickListener(null);
    menuBackView = null;
  }
}
