/*
 * Binds the country picker's title, list and search field to a SelectCountry activity and makes
 * the back view call its onBackPressed, using ButterKnife helpers; unbind reverses this once.
 */
package com.synodex.register.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class SelectCountry_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses null here to reject a second call.
   */
  private SelectCountry target;

  private View view7f0902ae;

  /**
   * Looks views up in the activity's decor view, so the content view must be set first.
   */
  @UiThread
  public SelectCountry_ViewBinding(SelectCountry target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCountry_ViewBinding(final SelectCountry target, View source) {
    this.target = target;

    View view;
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    // The layout must declare a RecyclerView at this id or the type check throws.
    target.mlvCountryList = Utils.findRequiredViewAsType(source, R.id.lvCountryList, "field 'mlvCountryList'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.etForSearch, "field 'mEtSearch'", EditText.class);
    // The back view is bound only for its click, so it is not stored on the activity; the
    // debounced listener forwards to onBackPressed.
    view = Utils.findRequiredView(source, R.id.menu_back, "method 'onBackPressed'");
    view7f0902ae = view;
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
    SelectCountry target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityTitle = null;
    target.mlvCountryList = null;
    target.mEtSearch = null;

    // Detaching the listener removes the view's hold on the captured activity before the reference
    // is dropped.
    view7f0902ae.setOnClickListener(null);
    view7f0902ae = null;
  }
}
