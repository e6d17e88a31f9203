/*
 * Connects the fragment's annotated fields and handlers to the views of its inflated layout. Each
 * required view is looked up by id and cast to the field's type; the title and description fields
 * get text watchers that call OnTextChanged on every change, and the attachment area and create
 * button get debounced click listeners that call selectImage and onSubmit. The listened views and
 * their watchers are kept, so unbind can detach those exact listeners and null every view field;
 * after that the fragment must not touch its views.
 */
package com.synodex.jobcreate.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class FragmentNewsLetter_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null here means the bindings were already
     * released.
     */
    private FragmentNewsLetter target;

    /**
     * Each listened view is stored with its watcher so that unbind removes exactly the instance
     * that was added.
     */
    private View view7f0a01f2;
    private TextWatcher view7f0a01f2TextWatcher;
    private View view7f0a01ee;
    private TextWatcher view7f0a01eeTextWatcher;
    private View view7f0a0139;
    private View view7f0a008f;

    @UiThread
    public FragmentNewsLetter_ViewBinding(final FragmentNewsLetter target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method, so an error for a missing id shows
        // which binding failed.
        view = Utils.findRequiredView(source, R.id.edt_title, "field 'edt_title' and method 'OnTextChanged'");
        target.edt_title = Utils.castView(view, R.id.edt_title, "field 'edt_title'", EditText.class);
        view7f0a01f2 = view;
        // Only onTextChanged forwards the event, so typing and programmatic setText both refresh
        // the fragment's button and progress.
        view7f0a01f2TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.OnTextChanged();
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f0a01f2TextWatcher);
        view = Utils.findRequiredView(source, R.id.edt_description, "field 'edt_description' and method 'OnTextChanged'");
        target.edt_description = Utils.castView(view, R.id.edt_description, "field 'edt_description'", EditText.class);
        view7f0a01ee = view;
        view7f0a01eeTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.OnTextChanged();
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f0a01eeTextWatcher);
        view = Utils.findRequiredView(source, R.id.addAttachment, "field 'addAttachment' and method 'selectImage'");
        target.addAttachment = Utils.castView(view, R.id.addAttachment, "field 'addAttachment'", LinearLayout.class);
        view7f0a0139 = view;
        // The debouncing listener filters rapid repeat taps, so one quick double tap does not open
        // the photo dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectImage();
            }
        });
        // These views have no listeners, so no reference is kept for unbind.
        target.layout_title_view = Utils.findRequiredView(source, R.id.layout_title_view, "field 'layout_title_view'");
        target.layout_desc_view = Utils.findRequiredView(source, R.id.layout_desc_view, "field 'layout_desc_view'");
        view = Utils.findRequiredView(source, R.id.btn_create_job, "field 'btnCreateJob' and method 'onSubmit'");
        target.btnCreateJob = Utils.castView(view, R.id.btn_create_job, "field 'btnCreateJob'", AppCompatButton.class);
        view7f0a008f = view;
        // Taps on the create button go to onSubmit, which checks connectivity and validation
        // before uploading.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmit();
            }
        });
        // Looks up the view and casts it to the requested type in a single step.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.view_progress_indicator = Utils.findRequiredView(source, R.id.view_progress_indicator, "field 'view_progress_indicator'");
        target.postBtn = Utils.findRequiredViewAsType(source, R.id.postBtn, "field 'postBtn'", AppCompatButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentNewsLetter target = this.target;
        // Clearing target before anything else makes a second unbind throw rather than run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view hierarchy once its
        // view is destroyed.
        target.edt_title = null;
        target.edt_description = null;
        target.addAttachment = null;
        target.layout_title_view = null;
        target.layout_desc_view = null;
        target.btnCreateJob = null;
        target.progressBar = null;
        target.view_progress_indicator = null;
        target.postBtn = null;

        ((TextView) view7f0a01f2).removeTextChangedListener(view7f0a01f2TextWatcher);
        view7f0a01f2TextWatcher = null;
        view7f0a01f2 = null;
        ((TextView) view7f0a01ee).removeTextChangedListener(view7f0a01eeTextWatcher);
        view7f0a01eeTextWatcher = null;
        view7f0a01ee = null;
        // Removing the click listeners releases the anonymous classes that hold the fragment
        // through target.
        view7f0a0139.setOnClickListener(null);
        view7f0a0139 = null;
        view7f0a008f.setOnClickListener(null);
        view7f0a008f = null;
    }
}
