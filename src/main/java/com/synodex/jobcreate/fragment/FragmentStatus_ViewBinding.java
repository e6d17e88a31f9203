/*
 * Connects the view fields of FragmentStatus to the views in its inflated layout by id and routes
 * clicks on the attachment row to selectImage. The constructor must run before the fragment
 * touches those fields, and unbind clears them and the listener again.
 */
package com.synodex.jobcreate.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class FragmentStatus_ViewBinding implements Unbinder {
  private FragmentStatus target;

  private View addAttachmentView;

  @UiThread
  public FragmentStatus_ViewBinding(final FragmentStatus target, View source) {
    this.target = target;

    View view;
    // Fails when the id is absent or the view has a different type, so a layout change shows up at
    // bind time.
    target.edt_status = Utils.findRequiredViewAsType(source, R.id.edt_status, "field 'edt_status'", AppCompatEditText.class);
    target.postBtn = Utils.findRequiredViewAsType(source, R.id.btn_create_job, "field 'postBtn'", AppCompatButton.class);
    target.scrolling_card = Utils.findRequiredViewAsType(source, R.id.scrolling_card, "field 'scrolling_card'", CardView.class);
    // One lookup serves both the field and the click target; the reference is kept so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.addAttachment, "field 'addAttachment' and method 'selectImage'");
    target.addAttachment = Utils.castView(view, R.id.addAttachment, "field 'addAttachment'", LinearLayout.class);
    addAttachmentView = view;
    // Debouncing drops quick repeat taps, so a double tap does not open two photo dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage();
      }
    });
    target.upload_limit = Utils.findRequiredViewAsType(source, R.id.upload_limit, "field 'upload_limit'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentStatus target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_status = null;
    target.postBtn = null;
    target.scrolling_card = null;
    target.addAttachment = null;
    target.upload_limit = null;
    target.progressBar = null;

    // Removing the listener lets the row stop calling back into a fragment whose views have been
    // cleared.
    addAttachmentView.setOnClickListener(null);
    addAttachmentView = null;
  }
}
