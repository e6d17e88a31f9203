/*
 * Connects CreateGroupActivity's annotated fields and handlers to views in its layout, and
 * detaches them again in unbind. The constructor looks up each view, assigns it to the activity's
 * field, and attaches text watchers or click listeners that forward to the activity's methods.
 * Each view that gets a listener, and its watcher, is also kept here. unbind nulls the activity's
 * fields, removes every listener through those kept references, and may run only once.
 */
package com.synodex.groups;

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

import com.synodex.R;

public class CreateGroupActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which uses null here to detect a second call.
     */
    private CreateGroupActivity target;

    /**
     * Each view field below holds a view that received a listener, paired with its watcher where
     * there is one, so unbind can remove exactly what was added.
     */
    private View view7f09015f;
    private TextWatcher view7f09015fTextWatcher;
    private View view7f090133;
    private TextWatcher view7f090133TextWatcher;
    private View view7f090132;
    private TextWatcher view7f090132TextWatcher;
    private View view7f09007a;
    private View view7f090443;
    private View view7f0902b1;
    private View view7f090352;
    private View view7f0902ae;

    @UiThread
    public CreateGroupActivity_ViewBinding(CreateGroupActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateGroupActivity_ViewBinding(final CreateGroupActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
        target.ll_create_group = Utils.findRequiredViewAsType(source, R.id.ll_create_group, "field 'll_create_group'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.edt_title, "field 'edt_title' and method 'OnTextChanged'");
        target.edt_title = Utils.castView(view, R.id.edt_title, "field 'edt_title'", EditText.class);
        view7f09015f = view;
        // Only onTextChanged forwards the current text to the activity; the before and after hooks
        // do nothing.
        view7f09015fTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.OnTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f09015fTextWatcher);
        view = Utils.findRequiredView(source, R.id.edt_grp_description, "field 'edt_description' and method 'OnTextChanged'");
        target.edt_description = Utils.castView(view, R.id.edt_grp_description, "field 'edt_description'", EditText.class);
        view7f090133 = view;
        view7f090133TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.OnTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f090133TextWatcher);
        // The type field gets two listeners: a click listener that opens the bottom sheet and a
        // text watcher.
        view = Utils.findRequiredView(source, R.id.edt_groupType, "field 'edt_groupType', method 'showBottomSheetGroupType', and method 'OnTextChanged'");
        target.edt_groupType = Utils.castView(view, R.id.edt_groupType, "field 'edt_groupType'", EditText.class);
        view7f090132 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession and passes
        // the first to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showBottomSheetGroupType();
            }
        });
        view7f090132TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.OnTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f090132TextWatcher);
        target.img_profile_icon = Utils.findRequiredViewAsType(source, R.id.img_profile_icon, "field 'img_profile_icon'", ImageView.class);
        target.menu_close = Utils.findRequiredViewAsType(source, R.id.menu_close, "field 'menu_close'", ImageButton.class);
        // The submit button forwards clicks to CreateGroup.
        view = Utils.findRequiredView(source, R.id.btn_create_job, "field 'btn_create_grp' and method 'CreateGroup'");
        target.btn_create_grp = Utils.castView(view, R.id.btn_create_job, "field 'btn_create_grp'", AppCompatButton.class);
        view7f09007a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.CreateGroup();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_image_edit, "field 'tv_image_edit' and method 'selectImage'");
        target.tv_image_edit = Utils.castView(view, R.id.tv_image_edit, "field 'tv_image_edit'", TextView.class);
        view7f090443 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectImage();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // The delete icon and, below, the delete row both forward to OnDeleteClick.
        view = Utils.findRequiredView(source, R.id.menu_delete, "field 'menu_delete' and method 'OnDeleteClick'");
        target.menu_delete = Utils.castView(view, R.id.menu_delete, "field 'menu_delete'", ImageView.class);
        view7f0902b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnDeleteClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_delete, "field 'rl_delete' and method 'OnDeleteClick'");
        target.rl_delete = Utils.castView(view, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
        view7f090352 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnDeleteClick();
            }
        });
        // The back arrow has no field; its listener calls OnBackImgPress and then onBackPressed,
        // matching the two annotations on that view.
        view7f0902ae = Utils.findRequiredView(source, R.id.menu_back, "method 'OnBackImgPress' and method 'onBackPressed'");
        view7f0902ae.setOnClickListener(new DebouncingOnClickListener() {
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
        CreateGroupActivity target = this.target;
        // A second unbind fails here instead of touching references that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields, then removes each watcher and listener while its kept
        // reference is still set, since the listener could not be detached once that reference is
        // gone.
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

        ((TextView)view7f09015f).removeTextChangedListener(view7f09015fTextWatcher);
        view7f09015fTextWatcher = null;
        view7f09015f = null;
        ((TextView)view7f090133).removeTextChangedListener(view7f090133TextWatcher);
        view7f090133TextWatcher = null;
        view7f090133 = null;
        // The type field carries both a click listener and a watcher, so both are removed.
        view7f090132.setOnClickListener(null);
        ((TextView)view7f090132).removeTextChangedListener(view7f090132TextWatcher);
        view7f090132TextWatcher = null;
        view7f090132 = null;
        view7f09007a.setOnClickListener(null);
        view7f09007a = null;
        view7f090443.setOnClickListener(null);
        view7f090443 = null;
        view7f0902b1.setOnClickListener(null);
        view7f0902b1 = null;
        view7f090352.setOnClickListener(null);
        view7f090352 = null;
        view7f0902ae.setOnClickListener(null);
        view7f0902ae = null;
    }
}
