/*
 * Connects SearchLocation's annotated fields and click handlers to the views in its layout, and
 * removes those links again on unbind. The constructor looks up each required view by id, casts it
 * into the activity's field and attaches click listeners that call the activity's handler methods.
 * unbind clears the fields and listeners and fails if it is called a second time. The bound views
 * must already exist, so binding has to happen after the layout is set.
 */
package com.synodex.location;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class SearchLocation_ViewBinding implements Unbinder {
  private SearchLocation target;

  private View txtLocationSubView;

  private View cvTxtLocationView;

  private View menuBackView;

  private View menuCloseView;

  private View icSearchIconView;

  @UiThread
  public SearchLocation_ViewBinding(SearchLocation target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLocation_ViewBinding(final SearchLocation target, View source) {
    this.target = target;

    View view;
    // The description string only names the field and method in the error thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.txt_location_sub, "field 'txt_location_sub' and method 'OnCardViewLocationClick'");
    // Throws if the view is not a TextView, so a change of view type in the layout shows up at
    // binding time.
    target.txt_location_sub = Utils.castView(view, R.id.txt_location_sub, "field 'txt_location_sub'", TextView.class);
    txtLocationSubView = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCardViewLocationClick();
      }
    });
    target.etlocation = Utils.findRequiredViewAsType(source, R.id.etlocation, "field 'etlocation'", AutoCompleteTextView.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    // The echo label and its card both call the same handler, so tapping either one returns the
    // same result.
    view = Utils.findRequiredView(source, R.id.cv_txt_location, "field 'cv_txt_location' and method 'OnCardViewLocationClick'");
    target.cv_txt_location = Utils.castView(view, R.id.cv_txt_location, "field 'cv_txt_location'", CardView.class);
    cvTxtLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCardViewLocationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_back, "method 'onBackClick'");
    menuBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_close, "method 'setResult'");
    menuCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setResult();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_search_icon, "method 'searchLocation'");
    icSearchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchLocation(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLocation target = this.target;
    // A second unbind fails here because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_location_sub = null;
    target.etlocation = null;
    target.tvActivityTitle = null;
    target.cv_txt_location = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    txtLocationSubView.setOnClickListener(null);
    txtLocationSubView = null;
    cvTxtLocationView.setOnClickListener(null);
    cvTxtLocationView = null;
    menuBackView.setOnClickListener(null);
    menuBackView = null;
    menuCloseView.setOnClickListener(null);
    menuCloseView = null;
    icSearchIconView.setOnClickListener(null);
    icSearchIconView = null;
  }
}
