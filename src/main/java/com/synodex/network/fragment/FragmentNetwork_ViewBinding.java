/*
 * Connects a FragmentNetwork instance to the views of its inflated layout. The constructor looks
 * up each required view by id, stores it in the fragment's fields and attaches click listeners
 * that call back into the fragment. unbind reverses all of this, and the five listener-holding
 * fields exist only so unbind can find those views again. Construction must run on the UI thread,
 * and unbind works once per binding; a second call throws.
 */
package com.synodex.network.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class FragmentNetwork_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a repeated unbind is detected.
   */
  private FragmentNetwork target;

  private View viewAllMyConnClick;

  private View btnFilterClick;

  private View btnSortClick;

  private View parentBtnFilterClick;

  private View parentBtnSortClick;

  @UiThread
  public FragmentNetwork_ViewBinding(final FragmentNetwork target, View source) {
    this.target = target;

    View view;
    target.rclNetwork = Utils.findRequiredViewAsType(source, R.id.my_conn_recycleView, "field 'rclNetwork'", RecyclerView.class);
    target.rclFindMore = Utils.findRequiredViewAsType(source, R.id.find_more_conn_recycleView, "field 'rclFindMore'", RecyclerView.class);
    // This view is both a field and a click target: it is looked up once as a plain View, cast to
    // TextView for the field, and kept in viewAllMyConnClick for unbind.
    view = Utils.findRequiredView(source, R.id.view_all_my_connection, "field 'viewAllMyConn' and method 'showAllConnections'");
    target.viewAllMyConn = Utils.castView(view, R.id.view_all_my_connection, "field 'viewAllMyConn'", TextView.class);
    viewAllMyConnClick = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double tap
    // runs showAllConnections only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllConnections();
      }
    });
    target.viewAllMoreConn = Utils.findRequiredViewAsType(source, R.id.view_all_more_connection, "field 'viewAllMoreConn'", TextView.class);
    target.downArrow = Utils.findRequiredViewAsType(source, R.id.down_arrow, "field 'downArrow'", ImageView.class);
    // The filter radio button and, further down, its parent container both route to
    // onClickFilterClick, so a tap on either area runs the same action; the sort pair works the
    // same way.
    view = Utils.findRequiredView(source, R.id.btn_filter, "field 'btnFilter' and method 'onClickFilterClick'");
    target.btnFilter = Utils.castView(view, R.id.btn_filter, "field 'btnFilter'", RadioButton.class);
    btnFilterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sort, "field 'btnSort' and method 'onClickSortClick'");
    target.btnSort = Utils.castView(view, R.id.btn_sort, "field 'btnSort'", RadioButton.class);
    btnSortClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSortClick();
      }
    });
    target.imgSort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'imgSort'", ImageView.class);
    target.imgFilter = Utils.findRequiredViewAsType(source, R.id.img_filter, "field 'imgFilter'", ImageView.class);
    // Fields bound with findRequiredView receive a plain View, so their declared types in
    // FragmentNetwork must accept a View.
    target.filterOptionView = Utils.findRequiredView(source, R.id.parent_filter_option, "field 'filterOptionView'");
    target.mainLayout = Utils.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'");
    target.img_renown = Utils.findRequiredViewAsType(source, R.id.btn_renown, "field 'img_renown'", ImageView.class);
    target.img_entreprenour = Utils.findRequiredViewAsType(source, R.id.btn_entreprenour, "field 'img_entreprenour'", ImageView.class);
    target.tv_no_record_found = Utils.findRequiredView(source, R.id.tv_no_record_found, "field 'tv_no_record_found'");
    target.linlayt_your_connection = Utils.findRequiredViewAsType(source, R.id.linlayt_your_connection, "field 'linlayt_your_connection'", LinearLayout.class);
    target.layout_map_fragment_framell = Utils.findRequiredView(source, R.id.layout_map_fragment_framell, "field 'layout_map_fragment_framell'");
    target.layout_filter_sort = Utils.findRequiredView(source, R.id.layout_filter_sort, "field 'layout_filter_sort'");
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.user_count = Utils.findRequiredViewAsType(source, R.id.user_count, "field 'user_count'", TextView.class);
    target.progress_loading_network_users = Utils.findRequiredViewAsType(source, R.id.progress_loading_network_users, "field 'progress_loading_network_users'", ProgressBar.class);
    // Only a listener is attached here; the parent container has no field in the fragment, which
    // is why the description names just the method.
    view = Utils.findRequiredView(source, R.id.parent_btn_filter, "method 'onClickFilterClick'");
    parentBtnFilterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.parent_btn_sort, "method 'onClickSortClick'");
    parentBtnSortClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSortClick();
      }
    });
  }

  /**
   * The target is copied to a local and this.target is cleared before anything else, so any later
   * call fails the null check. The fragment fields are nulled so the fragment stops holding views
   * it no longer shows. A subclass that overrides this method must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentNetwork target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclNetwork = null;
    target.rclFindMore = null;
    target.viewAllMyConn = null;
    target.viewAllMoreConn = null;
    target.downArrow = null;
    target.btnFilter = null;
    target.btnSort = null;
    target.imgSort = null;
    target.imgFilter = null;
    target.filterOptionView = null;
    target.mainLayout = null;
    target.img_renown = null;
    target.img_entreprenour = null;
    target.tv_no_record_found = null;
    target.linlayt_your_connection = null;
    target.layout_map_fragment_framell = null;
    target.layout_filter_sort = null;
    target.searchView = null;
    target.user_count = null;
    target.progress_loading_network_users = null;

    // Listeners are removed through the stored views, not the fragment fields, because those
    // fields were just set to null and the parent containers never had fields.
    viewAllMyConnClick.setOnClickListener(null);
    viewAllMyConnClick = null;
    btnFilterClick.setOnClickListener(null);
    btnFilterClick = null;
    btnSortClick.setOnClickListener(null);
    btnSortClick = null;
    parentBtnFilterClick.setOnClickListener(null);
    parentBtnFilterClick = null;
    parentBtnSortClick.setOnClickListener(null);
    parentBtnSortClick = null;
  }
}
