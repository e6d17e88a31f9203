/*
 * Binds the three views of one country row to CountryListAdapter.CountryHolder's fields by id, and
 * clears them again on unbind.
 */
package com.synodex.register.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

public class CountryListAdapter$CountryHolder_ViewBinding implements Unbinder {
  private CountryListAdapter.CountryHolder target;

  @UiThread
  public CountryListAdapter$CountryHolder_ViewBinding(CountryListAdapter.CountryHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id; the id ivflag5 feeds the ivFlag field.
    target.name = Utils.findRequiredViewAsType(source, R.id.tvCountryName, "field 'name'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'number'", TextView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.ivflag5, "field 'ivFlag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryListAdapter.CountryHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.number = null;
    target.ivFlag = null;
  }
}
