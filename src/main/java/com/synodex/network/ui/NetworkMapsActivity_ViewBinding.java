/*
 * Connects a NetworkMapsActivity to its layout. The constructor looks up eight required views
 * under a root view into the activity's fields and attaches debounced click listeners: one calls
 * onClearLocation and two call onBack. unbind nulls those fields, detaches the three listeners and
 * may run only once.
 */
package com.synodex.network.ui;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class NetworkMapsActivity_ViewBinding implements Unbinder {
  private NetworkMapsActivity target;

  private View view7f0a018a;

  private View view7f0a09ef;

  private View view7f0a0096;

  @UiThread
  public NetworkMapsActivity_ViewBinding(NetworkMapsActivity target) {
    // Uses the window's decor view as the root, so each id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetworkMapsActivity_ViewBinding(final NetworkMapsActivity target, View source) {
    this.target = target;

    View view;
    // Any id missing under source, or bound to a view of another type, makes binding fail with the
    // quoted field name. onCreate needs these fields set before initViews runs.
    target.networkCardView = Utils.findRequiredViewAsType(source, R.id.parent_network_card_view, "field 'networkCardView'", CardView.class);
    target.autocompleteView = Utils.findRequiredViewAsType(source, R.id.edtSearchText, "field 'autocompleteView'", AutoCompleteTextView.class);
    target.profile_name_network = Utils.findRequiredViewAsType(source, R.id.profile_name_network, "field 'profile_name_network'", TextView.class);
    target.profile_occupation_network = Utils.findRequiredViewAsType(source, R.id.profile_occupation_network, "field 'profile_occupation_network'", TextView.class);
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.batch, "field 'tvBatch'", TextView.class);
    target.imgRenown = Utils.findRequiredViewAsType(source, R.id.img_renown, "field 'imgRenown'", ImageView.class);
    target.imgMentor = Utils.findRequiredViewAsType(source, R.id.img_mentor, "field 'imgMentor'", ImageView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
    // The clear icon and both close buttons are looked up only for their clicks and are not stored
    // in the activity. Their views are kept here so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.ic_clear_icon, "method 'onClearLocation'");
    view7f0a018a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearLocation();
      }
    });
    // view_btn_close and btn_close both route to onBack.
    view = Utils.findRequiredView(source, R.id.view_btn_close, "method 'onBack'");
    view7f0a09ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onBack'");
    view7f0a0096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NetworkMapsActivity target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.networkCardView = null;
    target.autocompleteView = null;
    target.profile_name_network = null;
    target.profile_occupation_network = null;
    target.tvBatch = null;
    target.imgRenown = null;
    target.imgMentor = null;
    target.profileImage = null;

    // Detaching drops the listeners, which hold the activity through target.
    view7f0a018a.setOnClickListener(null);
    view7f0a018a = null;
    view7f0a09ef.setOnClickListener(null);
    view7f0a09ef = null;
    view7f0a0096.setOnClickListener(null);
    view7f0a0096 = null;
  }
}
