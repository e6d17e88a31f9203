/*
 * Binds the status-update row's edit field, post button and file-path label into
 * AllUpdateAdapter.StatusUpdateHolder, and routes taps on the attachment view to the holder's
 * selectImage. The attachment view is kept in a field so that unbind can detach its click
 * listener; unbind then nulls that field and the holder fields, and throws if called twice.
 */
package com.synodex.allupdates.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class AllUpdateAdapter$StatusUpdateHolder_ViewBinding implements Unbinder {
    private AllUpdateAdapter.StatusUpdateHolder target;
    /**
     * Kept because the click listener, which captures the holder, must be removed again in unbind.
     */
    private View addAttachmentView;

    @UiThread
    public AllUpdateAdapter$StatusUpdateHolder_ViewBinding(final AllUpdateAdapter.StatusUpdateHolder statusUpdateHolder, View view) {
        this.target = statusUpdateHolder;
        statusUpdateHolder.edt_status = (AppCompatEditText) Utils.findRequiredViewAsType(view, R.id.edt_status, "field 'edt_status'", AppCompatEditText.class);
        statusUpdateHolder.postBtn = (Button) Utils.findRequiredViewAsType(view, R.id.postBtn, "field 'postBtn'", Button.class);
        // The holder field tv_image_path is filled from the view with id tv_file_path.
        statusUpdateHolder.tv_image_path = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_file_path, "field 'tv_image_path'", TextView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.addAttachment, "method 'selectImage'");
        this.addAttachmentView = findRequiredView;
        // Butterknife's debouncing listener forwards a tap to doClick, which calls selectImage on
        // the holder captured at bind time.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                statusUpdateHolder.selectImage();
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        AllUpdateAdapter.StatusUpdateHolder statusUpdateHolder = this.target;
        if (statusUpdateHolder != null) {
            this.target = null;
            statusUpdateHolder.edt_status = null;
            statusUpdateHolder.postBtn = null;
            statusUpdateHolder.tv_image_path = null;
            // Removing the listener drops its reference to the holder before the view field itself
            // is cleared.
            this.addAttachmentView.setOnClickListener(null);
            this.addAttachmentView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
