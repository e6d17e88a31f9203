/*
 * Connects CreatePostActivity's annotated fields and handlers to its layout. The constructor looks
 * up each required view by id, casts it and stores it in the activity. It also attaches listeners
 * that forward text changes and clicks to OnTextChanged, selectImage, onSubmit, OnDeleteClick and
 * onBackPressed. Each view that gets a listener is also kept in a field here so unbind can detach
 * it later. unbind clears the activity's view fields and those listeners, and can run only once.
 */
package com.synodex.localchapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class CreatePostActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null to mark the bindings as cleared.
   */
  private CreatePostActivity target;

  private View view2131296545;

  private TextWatcher view2131296545TextWatcher;

  private View view2131296313;

  private View view2131296378;

  private View view2131296945;

  private View view2131296942;

  @UiThread
  public CreatePostActivity_ViewBinding(CreatePostActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set, as
    // onCreate does by calling setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatePostActivity_ViewBinding(final CreatePostActivity target, View source) {
    this.target = target;

    View view;
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.edt_description, "field 'edt_description' and method 'OnTextChanged'");
    target.edt_description = Utils.castView(view, R.id.edt_description, "field 'edt_description'", EditText.class);
    view2131296545 = view;
    // Only onTextChanged forwards to the activity, so validation runs on each change; the other
    // two callbacks do nothing.
    view2131296545TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296545TextWatcher);
    view = Utils.findRequiredView(source, R.id.addAttachment, "field 'addAttachment' and method 'selectImage'");
    target.addAttachment = Utils.castView(view, R.id.addAttachment, "field 'addAttachment'", LinearLayout.class);
    view2131296313 = view;
    // ButterKnife's debouncing listener filters out rapid repeated clicks, so one tap starts the
    // image chooser once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage();
      }
    });
    target.layout_desc_view = Utils.findRequiredView(source, R.id.layout_desc_view, "field 'layout_desc_view'");
    view = Utils.findRequiredView(source, R.id.btn_create_job, "field 'btnCreateJob' and method 'onSubmit'");
    target.btnCreateJob = Utils.castView(view, R.id.btn_create_job, "field 'btnCreateJob'", AppCompatButton.class);
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ll_create_post = Utils.findRequiredViewAsType(source, R.id.ll_create_post, "field 'll_create_post'", LinearLayout.class);
    target.tv_click_to_attch_img = Utils.findRequiredViewAsType(source, R.id.tv_click_to_attch_img, "field 'tv_click_to_attch_img'", TextView.class);
    target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.menu_delete, "field 'menu_delete' and method 'OnDeleteClick'");
    target.menu_delete = Utils.castView(view, R.id.menu_delete, "field 'menu_delete'", ImageView.class);
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnDeleteClick();
      }
    });
    // menu_back has no field in the activity; the view is kept here only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.menu_back, "method 'onBackPressed'");
    view2131296942 = view;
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
    CreatePostActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityTitle = null;
    target.edt_description = null;
    target.addAttachment = null;
    target.layout_desc_view = null;
    target.btnCreateJob = null;
    target.progressBar = null;
    target.ll_create_post = null;
    target.tv_click_to_attch_img = null;
    target.rl_delete = null;
    target.menu_delete = null;

    ((TextView) view2131296545).removeTextChangedListener(view2131296545TextWatcher);
    view2131296545TextWatcher = null;
    view2131296545 = null;
    view2131296313.setOnClickListener(null);
    view2131296313 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131296942.setOnClickListener(null);
    view2131296942 = null;
  }
}
