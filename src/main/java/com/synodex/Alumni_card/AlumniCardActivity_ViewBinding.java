/*
 * Wires AlumniCardActivity to its layout by looking up each view by id under a root view, storing
 * the typed views in the activity's fields, and attaching debounced click listeners and text
 * watchers that call back into the activity. Each view that received a listener is also kept in a
 * field here, with its watcher beside it where it has one, so unbind can remove exactly the
 * listeners that were added. The constructor must run on the UI thread after the layout is set.
 * unbind then clears everything and may be called only once, because a second call throws
 * IllegalStateException.
 */
package com.synodex.Alumni_card;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class AlumniCardActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it is non-null from construction until unbind, where null marks the
     * bindings as cleared.
     */
    private AlumniCardActivity target;

    /**
     * Each text view is stored together with its watcher, because removeTextChangedListener needs
     * the very instance that was added.
     */
    private View view7f0a00f5;
    private TextWatcher view7f0a00f5TextWatcher;
    private View view7f0a00f4;
    private TextWatcher view7f0a00f4TextWatcher;
    private View view7f0a00f3;
    private TextWatcher view7f0a00f3TextWatcher;
    private View view7f0a00f8;
    private TextWatcher view7f0a00f8TextWatcher;
    /**
     * These five views only get a click listener, so unbind only has to clear that.
     */
    private View view7f0a00c3;
    private View view7f0a00ec;
    private View view7f0a01ae;
    private View view7f0a00f7;
    private View view7f0a00f2;

    @UiThread
    public AlumniCardActivity_ViewBinding(AlumniCardActivity target) {
        // Searches the whole window's decor view, so setContentView must already have run or the
        // required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlumniCardActivity_ViewBinding(AlumniCardActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent or the view is not of the given type; the
        // quoted text names the field in that error.
        target.cardTv = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'cardTv'", TextView.class);
        // One lookup serves the field, the click handler and the text watcher, so its description
        // lists all three for the error message.
        view = Utils.findRequiredView(source, R.id.alumni_fullname, "field 'alumnifullname', method 'onclick', and method 'OnTextChanged'");
        target.alumnifullname = Utils.castView(view, R.id.alumni_fullname, "field 'alumnifullname'", EditText.class);
        view7f0a00f5 = view;
        // ButterKnife's debouncing listener drops repeated taps that arrive before the previous
        // click is let through, so onclick runs once per rapid burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick();
            }
        });
        // Only onTextChanged forwards, with no arguments, so edits in the name, batch, course and
        // birth date fields all run the same OnTextChanged handler.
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
        // Tapping the batch field calls showBatchBottomSheet; its text changes also reach
        // OnTextChanged, as with the name field.
        view = Utils.findRequiredView(source, R.id.alumni_batch, "field 'alumniBatch', method 'showBatchBottomSheet', and method 'OnTextChanged'");
        target.alumniBatch = Utils.castView(view, R.id.alumni_batch, "field 'alumniBatch'", EditText.class);
        view7f0a00f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showBatchBottomSheet();
            }
        });
        view7f0a00f4TextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(view7f0a00f4TextWatcher);
        view = Utils.findRequiredView(source, R.id.alumni_course, "field 'alumniCourse', method 'showCourseBottomSheet', and method 'OnTextChanged'");
        target.alumniCourse = Utils.castView(view, R.id.alumni_course, "field 'alumniCourse'", EditText.class);
        view7f0a00f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showCourseBottomSheet();
            }
        });
        view7f0a00f3TextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(view7f0a00f3TextWatcher);
        // The birth date field and the ll_dob container further down both call openCalender, so a
        // tap on either opens the same picker.
        view = Utils.findRequiredView(source, R.id.alumni_txtIn_DOB, "field 'alumniDOB', method 'openCalender', and method 'OnTextChanged'");
        target.alumniDOB = Utils.castView(view, R.id.alumni_txtIn_DOB, "field 'alumniDOB'", EditText.class);
        view7f0a00f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openCalender();
            }
        });
        view7f0a00f8TextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(view7f0a00f8TextWatcher);
        // The field is btnCreateJob, but its click runs onSubmit.
        view = Utils.findRequiredView(source, R.id.btn_create_job, "field 'btnCreateJob' and method 'onSubmit'");
        target.btnCreateJob = Utils.castView(view, R.id.btn_create_job, "field 'btnCreateJob'", AppCompatButton.class);
        view7f0a00c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmit();
            }
        });
        // These lookups only fill fields; no listener is attached, so nothing for them is kept in
        // this class.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.imgProfileIcon = Utils.findRequiredViewAsType(source, R.id.img_profile_icon, "field 'imgProfileIcon'", ImageView.class);
        // Click-only views have no field in the activity; they are stored here just so unbind can
        // clear their listener.
        view = Utils.findRequiredView(source, R.id.ll_dob, "method 'openCalender'");
        view7f0a00ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openCalender();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit, "method 'selectImage'");
        view7f0a01ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectImage();
            }
        });
        // The course and batch layout wrappers repeat the handlers of the fields they hold, so
        // tapping the wrapper or the field gives the same result.
        view = Utils.findRequiredView(source, R.id.alumni_txtInLay_course, "method 'showCourseBottomSheet'");
        view7f0a00f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showCourseBottomSheet();
            }
        });
        view = Utils.findRequiredView(source, R.id.alumni_txtInLay_batch, "method 'showBatchBottomSheet'");
        view7f0a00f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showBatchBottomSheet();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read and nulled before any clearing, so a second call finds null and
        // throws rather than clearing twice.
        AlumniCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Resets every activity field the constructor assigned.
        target.cardTv = null;
        target.alumnifullname = null;
        target.alumniBatch = null;
        target.alumniCourse = null;
        target.alumniDOB = null;
        target.btnCreateJob = null;
        target.progressBar = null;
        target.imgProfileIcon = null;

        // Each text view loses its click listener and its watcher, removed with the stored
        // instance, before both references here are nulled.
        view7f0a00f5.setOnClickListener(null);
        ((TextView) view7f0a00f5).removeTextChangedListener(view7f0a00f5TextWatcher);
        view7f0a00f5TextWatcher = null;
        view7f0a00f5 = null;
        view7f0a00f4.setOnClickListener(null);
        ((TextView) view7f0a00f4).removeTextChangedListener(view7f0a00f4TextWatcher);
        view7f0a00f4TextWatcher = null;
        view7f0a00f4 = null;
        view7f0a00f3.setOnClickListener(null);
        ((TextView) view7f0a00f3).removeTextChangedListener(view7f0a00f3TextWatcher);
        view7f0a00f3TextWatcher = null;
        view7f0a00f3 = null;
        view7f0a00f8.setOnClickListener(null);
        ((TextView) view7f0a00f8).removeTextChangedListener(view7f0a00f8TextWatcher);
        view7f0a00f8TextWatcher = null;
        view7f0a00f8 = null;
        // Click-only views need just their listener cleared.
        view7f0a00c3.setOnClickListener(null);
        view7f0a00c3 = null;
        view7f0a00ec.setOnClickListener(null);
        view7f0a00ec = null;
        view7f0a01ae.setOnClickListener(null);
        view7f0a01ae = null;
        view7f0a00f7.setOnClickListener(null);
        view7f0a00f7 = null;
        view7f0a00f2.setOnClickListener(null);
        view7f0a00f2 = null;
    }
}
