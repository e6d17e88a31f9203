/*
 * Wires ApplyJobActivity to its layout by finding views by id under a root view and assigning the
 * activity's bound fields. It attaches debounced click listeners for submit, back and attachment,
 * plus text watchers on the name, phone and email fields that call OnTextChanged. Each view that
 * received a listener, and each watcher, is kept here so unbind can remove exactly those. Binding
 * must happen after the layout is set, and unbind may run only once, because a second call throws
 * IllegalStateException.
 */
package com.synodex.allupdates.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class ApplyJobActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; its null state is how a repeated unbind is
     * detected.
     */
    private ApplyJobActivity target;

    private View view7f0a00c3;
    /**
     * Text views are kept with their watcher because removal needs the same instance that was
     * added.
     */
    private View view7f0a00f5;
    private TextWatcher view7f0a00f5TextWatcher;
    private View view7f0a0104;
    private TextWatcher view7f0a0104TextWatcher;
    private View view7f0a00eb;
    private TextWatcher view7f0a00ebTextWatcher;
    private View view7f0a0662;
    private View view7f0a00bc;

    @UiThread
    public ApplyJobActivity_ViewBinding(ApplyJobActivity target) {
        // Uses the window's decor view as root, so the content view must be set first or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyJobActivity_ViewBinding(ApplyJobActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing or of the wrong type; the button's click
        // runs submitData, which sends the application.
        view = Utils.findRequiredView(source, R.id.btn_create_job, "field 'btnCreateJob' and method 'submitData'");
        target.btnCreateJob = Utils.castView(view, R.id.btn_create_job, "field 'btnCreateJob'", AppCompatButton.class);
        view7f0a00c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitData();
            }
        });
        // The three mandatory fields get a watcher only and no click listener; each watcher
        // forwards just onTextChanged, without arguments, to the one shared OnTextChanged.
        view = Utils.findRequiredView(source, R.id.edt_name, "field 'edt_name' and method 'OnTextChanged'");
        target.edt_name = Utils.castView(view, R.id.edt_name, "field 'edt_name'", EditText.class);
        view7f0a00f5 = view;
        view7f0a00f5TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.OnTextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f0a00f5TextWatcher);
        view = Utils.findRequiredView(source, R.id.edt_phone, "field 'edt_phone' and method 'OnTextChanged'");
        target.edt_phone = Utils.castView(view, R.id.edt_phone, "field 'edt_phone'", EditText.class);
        view7f0a0104 = view;
        view7f0a0104TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.OnTextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f0a0104TextWatcher);
        view = Utils.findRequiredView(source, R.id.edt_email, "field 'edt_email' and method 'OnTextChanged'");
        target.edt_email = Utils.castView(view, R.id.edt_email, "field 'edt_email'", EditText.class);
        view7f0a00eb = view;
        view7f0a00ebTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.OnTextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f0a00ebTextWatcher);
        // Description, title and progress bar are only looked up; the description gets no watcher,
        // so editing it never changes the button or the progress.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.edt_description = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'edt_description'", EditText.class);
        target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'tvActivityTitle'", TextView.class);
        // The back button fills a field, which lets the activity make it visible, and its click
        // calls back.
        view = Utils.findRequiredView(source, R.id.menu_back, "field 'menu_back' and method 'back'");
        target.menu_back = Utils.castView(view, R.id.menu_back, "field 'menu_back'", AppCompatImageButton.class);
        view7f0a0662 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // The attachment view has no field in the activity; it is kept here only so its listener
        // can be cleared later.
        view = Utils.findRequiredView(source, R.id.addAttachment, "method 'selectImage'");
        view7f0a00bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectImage();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyJobActivity target = this.target;
        // The target is read and nulled first, so calling unbind again throws instead of touching
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Resets each activity field the constructor assigned.
        target.btnCreateJob = null;
        target.edt_name = null;
        target.edt_phone = null;
        target.edt_email = null;
        target.progressBar = null;
        target.edt_description = null;
        target.tvActivityTitle = null;
        target.menu_back = null;

        // The button and the two click-only views lose their click listener; the three text fields
        // had none and lose only their watcher, removed by the stored instance.
        view7f0a00c3.setOnClickListener(null);
        view7f0a00c3 = null;
        ((TextView) view7f0a00f5).removeTextChangedListener(view7f0a00f5TextWatcher);
        view7f0a00f5TextWatcher = null;
        view7f0a00f5 = null;
        ((TextView) view7f0a0104).removeTextChangedListener(view7f0a0104TextWatcher);
        view7f0a0104TextWatcher = null;
        view7f0a0104 = null;
        ((TextView) view7f0a00eb).removeTextChangedListener(view7f0a00ebTextWatcher);
        view7f0a00ebTextWatcher = null;
        view7f0a00eb = null;
        view7f0a0662.setOnClickListener(null);
        view7f0a0662 = null;
        view7f0a00bc.setOnClickListener(null);
        view7f0a00bc = null;
    }
}
