/*
 * Copies views from an inflated layout into an about-screen fragment's fields and routes taps on
 * six of them to the fragment's handler methods. The constructor does every lookup and attaches
 * every listener in one pass over source. unbind undoes both: it nulls the fragment's view fields
 * and detaches each listener it attached. The two calls must happen in that order, once each, on
 * the main thread. Between them the binding holds the fragment in target.
 */
package com.synodex.groups.fragment;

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

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  /**
   * Each of the six View fields keeps a view that received a click listener, so unbind can detach
   * it later. Views that only fill a fragment field are not kept here.
   */
  private View view7f090259;

  private View view7f0900e5;

  private View view7f090225;

  private View view7f090158;

  private View view7f090210;

  private View view7f090201;

  /**
   * A required lookup throws when source lacks the id or the view has the wrong type, and the
   * quoted text names the field or method in that error. The layout must therefore contain every
   * one of these views.
   */
  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a fragment field and a click listener, or only a
    // listener.
    View view;
    target.rv_about = Utils.findRequiredViewAsType(source, R.id.rv_about, "field 'rv_about'", RecyclerView.class);
    target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
    target.tv_group_type = Utils.findRequiredViewAsType(source, R.id.tv_group_type, "field 'tv_group_type'", TextView.class);
    target.tv_members = Utils.findRequiredViewAsType(source, R.id.tv_members, "field 'tv_members'", TextView.class);
    target.tv_admins = Utils.findRequiredViewAsType(source, R.id.tv_admins, "field 'tv_admins'", TextView.class);
    target.tv_group_description = Utils.findRequiredViewAsType(source, R.id.tv_group_description, "field 'tv_group_description'", TextView.class);
    // Found as a plain View and cast afterwards, because the uncast view is also stored and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.leaveGrpButton, "field 'leaveGrpButton' and method 'OnLeaveGrpClick'");
    target.leaveGrpButton = Utils.castView(view, R.id.leaveGrpButton, "field 'leaveGrpButton'", TextView.class);
    view7f090259 = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a double tap calls OnLeaveGrpClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnLeaveGrpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteButton, "field 'deleteButton' and method 'OnDeleteClick'");
    target.deleteButton = Utils.castView(view, R.id.deleteButton, "field 'deleteButton'", TextView.class);
    view7f0900e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnDeleteClick();
      }
    });
    target.img_profile_icon = Utils.findRequiredViewAsType(source, R.id.img_profile_icon, "field 'img_profile_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'iv_edit' and method 'onClickEdit'");
    target.iv_edit = Utils.castView(view, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    view7f090225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEdit();
      }
    });
    // Stored as a plain View with no cast, so the layout may use any widget type for this id.
    target.tv_no_record_found = Utils.findRequiredView(source, R.id.tv_no_record_found, "field 'tv_no_record_found'");
    view = Utils.findRequiredView(source, R.id.edt_search, "field 'edt_search' and method 'setFocus'");
    target.edt_search = Utils.castView(view, R.id.edt_search, "field 'edt_search'", EditText.class);
    view7f090158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setFocus();
      }
    });
    target.search_view_parent = Utils.findRequiredViewAsType(source, R.id.search_view_parent, "field 'search_view_parent'", RelativeLayout.class);
    target.rl_fragment_about = Utils.findRequiredViewAsType(source, R.id.rl_fragment_about, "field 'rl_fragment_about'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
    // The search and clear icons get listeners but no fragment field, so the fragment has no
    // direct reference to them.
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onSearchClick'");
    view7f090210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear_search, "method 'clearText'");
    view7f090201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearText();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // A second call throws instead of doing nothing, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_about = null;
    target.tv_group_name = null;
    target.tv_group_type = null;
    target.tv_members = null;
    target.tv_admins = null;
    target.tv_group_description = null;
    target.leaveGrpButton = null;
    target.deleteButton = null;
    target.img_profile_icon = null;
    target.iv_edit = null;
    target.tv_no_record_found = null;
    target.edt_search = null;
    target.search_view_parent = null;
    target.rl_fragment_about = null;
    target.progressBar = null;

    // Each anonymous listener captures target. Detaching them stops a view that outlives the
    // binding from keeping the fragment reachable or calling into it.
    view7f090259.setOnClickListener(null);
    view7f090259 = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
    view7f090158.setOnClickListener(null);
    view7f090158 = null;
    view7f090210.setOnClickListener(null);
    view7f090210 = null;
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
  }
}
