/*
 * Binds CreateGroupActivity's annotated fields to views found by id under a root view, and
 * connects listeners to its annotated methods. Text watchers on the title and description call
 * OnTextChanged, and debounced click listeners call CreateGroup, selectImage, OnDeleteClick and
 * the back handlers. Each view that gets a listener is kept in a field, so unbind can detach its
 * listener and clear every bound field. After unbind the target reference is null, and a second
 * call throws.
 */
package com.synodex.localchapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.synodex.R;

public class CreateGroupActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings are already cleared.
   */
  private CreateGroupActivity target;

  /**
   * Views that received listeners, kept so unbind can remove those listeners later.
   */
  private View titleView;
  private TextWatcher titleTextWatcher;
  private View descriptionView;
  private TextWatcher descriptionTextWatcher;
  private View createView;
  private View imageEditView;
  private View menuDeleteView;
  private View rlDeleteView;
  private View backView;

  @UiThread
  public CreateGroupActivity_ViewBinding(CreateGroupActivity target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateGroupActivity_ViewBinding(final CreateGroupActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception the required lookup throws when the id is
    // missing or has the wrong view type.
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
    target.ll_create_group = Utils.findRequiredViewAsType(source, R.id.ll_create_group, "field 'll_create_group'", RelativeLayout.class);
    // Looked up once as a plain View so the same instance can be cast to the field type and also
    // receive the text watcher.
    view = Utils.findRequiredView(source, R.id.edt_title, "field 'edt_title' and method 'OnTextChanged'");
    target.edt_title = Utils.castView(view, R.id.edt_title, "field 'edt_title'", EditText.class);
    titleView = view;
    // Only onTextChanged forwards; it fires for user typing and for programmatic setText calls
    // alike.
    titleTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        target.OnTextChanged(charSequence);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(titleTextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_grp_description, "field 'edt_description' and method 'OnTextChanged'");
    target.edt_description = Utils.castView(view, R.id.edt_grp_description, "field 'edt_description'", EditText.class);
    descriptionView = view;
    descriptionTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        target.OnTextChanged(charSequence);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(descriptionTextWatcher);
    target.edt_groupType = Utils.findRequiredViewAsType(source, R.id.edt_groupType, "field 'edt_groupType'", EditText.class);
    target.img_profile_icon = Utils.findRequiredViewAsType(source, R.id.img_profile_icon, "field 'img_profile_icon'", ImageView.class);
    target.menu_close = Utils.findRequiredViewAsType(source, R.id.menu_close, "field 'menu_close'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.btn_create_job, "field 'btn_create_grp' and method 'CreateGroup'");
    target.btn_create_grp = Utils.castView(view, R.id.btn_create_job, "field 'btn_create_grp'", AppCompatButton.class);
    createView = view;
    // The debouncing listener drops repeat clicks that arrive before it resets, so a quick double
    // tap reaches CreateGroup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CreateGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_image_edit, "field 'tv_image_edit' and method 'selectImage'");
    target.tv_image_edit = Utils.castView(view, R.id.tv_image_edit, "field 'tv_image_edit'", TextView.class);
    imageEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Both delete views route to the same OnDeleteClick method.
    view = Utils.findRequiredView(source, R.id.menu_delete, "field 'menu_delete' and method 'OnDeleteClick'");
    target.menu_delete = Utils.castView(view, R.id.menu_delete, "field 'menu_delete'", ImageView.class);
    menuDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete, "field 'rl_delete' and method 'OnDeleteClick'");
    target.rl_delete = Utils.castView(view, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    rlDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnDeleteClick();
      }
    });
    target.layout_type_view = Utils.findRequiredViewAsType(source, R.id.layout_type_view, "field 'layout_type_view'", TextInputLayout.class);
    // menu_back is not bound to a field; one click calls OnBackImgPress and then onBackPressed,
    // and OnBackImgPress itself calls onBackPressed, so that method is reached twice per click.
    view = Utils.findRequiredView(source, R.id.menu_back, "method 'OnBackImgPress' and method 'onBackPressed'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBackImgPress();
        target.onBackPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local first, so it can throw on a repeat call and still clear the
    // fields after nulling this.target.
    CreateGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityTitle = null;
    target.ll_create_group = null;
    target.edt_title = null;
    target.edt_description = null;
    target.edt_groupType = null;
    target.img_profile_icon = null;
    target.menu_close = null;
    target.btn_create_grp = null;
    target.tv_image_edit = null;
    target.progressBar = null;
    target.menu_delete = null;
    target.rl_delete = null;
    target.layout_type_view = null;

    ((TextView) titleView).removeTextChangedListener(titleTextWatcher);
    titleTextWatcher = null;
    titleView = null;
    ((TextView) descriptionView).removeTextChangedListener(descriptionTextWatcher);
    descriptionTextWatcher = null;
    descriptionView = null;
    createView.setOnClickListener(null);
    createView = null;
    imageEditView.setOnClickListener(null);
    imageEditView = null;
    menuDeleteView.setOnClickListener(null);
    menuDeleteView = null;
    rlDeleteView.setOnClickListener(null);
    rlDeleteView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
