/*
 * Wires the views of one opportunity row into the fields of AllUpdateAdapter.OpportunityViewHolder
 * and later releases them. The constructor looks up each view by id inside the row's root view and
 * stores it straight into the holder's fields, so the holder can use them as soon as construction
 * returns. unbind clears target first, then nulls every field the constructor set; a second unbind
 * finds target null and throws. Both binding and unbinding are marked for the UI thread.
 */
package com.synodex.allupdates.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.R;

public class AllUpdateAdapter$OpportunityViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; it stays set until unbind, and its null value is what marks
     * the bindings as already cleared.
     */
    private AllUpdateAdapter.OpportunityViewHolder target;

    @UiThread
    public AllUpdateAdapter$OpportunityViewHolder_ViewBinding(AllUpdateAdapter.OpportunityViewHolder opportunityViewHolder, View view) {
        this.target = opportunityViewHolder;
        // Each lookup is required: a missing id or a view of another class stops the whole
        // construction with an error that quotes the given field description, so the layout and
        // the holder must change together.
        opportunityViewHolder.profile_image = (ImageView) Utils.findRequiredViewAsType(view, R.id.profile_image, "field 'profile_image'", ImageView.class);
        opportunityViewHolder.profile_name = (TextView) Utils.findRequiredViewAsType(view, R.id.profile_name, "field 'profile_name'", TextView.class);
        // Field name and id differ here: displayName receives the view with id profile_occupation,
        // so renaming either side must keep this pairing.
        opportunityViewHolder.displayName = (TextView) Utils.findRequiredViewAsType(view, R.id.profile_occupation, "field 'displayName'", TextView.class);
        opportunityViewHolder.postTime = (TextView) Utils.findRequiredViewAsType(view, R.id.post_time, "field 'postTime'", TextView.class);
        opportunityViewHolder.post_type = (TextView) Utils.findRequiredViewAsType(view, R.id.post_type, "field 'post_type'", TextView.class);
        opportunityViewHolder.postTitle = (TextView) Utils.findRequiredViewAsType(view, R.id.postTitle, "field 'postTitle'", TextView.class);
        opportunityViewHolder.post_content = (TextView) Utils.findRequiredViewAsType(view, R.id.post_content, "field 'post_content'", TextView.class);
        opportunityViewHolder.expireTime = (TextView) Utils.findRequiredViewAsType(view, R.id.expireTime, "field 'expireTime'", TextView.class);
        opportunityViewHolder.docName = (TextView) Utils.findRequiredViewAsType(view, R.id.docName, "field 'docName'", TextView.class);
        opportunityViewHolder.noOfComments = (TextView) Utils.findRequiredViewAsType(view, R.id.post_comments_count, "field 'noOfComments'", TextView.class);
        opportunityViewHolder.opportunity_detail = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.opportunity_detail, "field 'opportunity_detail'", LinearLayout.class);
        opportunityViewHolder.commentEt = (EditText) Utils.findRequiredViewAsType(view, R.id.commentEt, "field 'commentEt'", EditText.class);
        opportunityViewHolder.share_icon = (ImageView) Utils.findRequiredViewAsType(view, R.id.share_icon, "field 'share_icon'", ImageView.class);
        opportunityViewHolder.like_icon = (ImageView) Utils.findRequiredViewAsType(view, R.id.like_icon, "field 'like_icon'", ImageView.class);
        opportunityViewHolder.attachmntBtn = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.attachmntBtn, "field 'attachmntBtn'", LinearLayout.class);
        // like_and_comment, ll_docName and read_more are looked up without a type, so any View
        // subclass in the layout is accepted and no cast is done.
        opportunityViewHolder.like_and_comment = Utils.findRequiredView(view, R.id.like_and_comment, "field 'like_and_comment'");
        opportunityViewHolder.btn_profile_edit = (ImageView) Utils.findRequiredViewAsType(view, R.id.btn_profile_edit, "field 'btn_profile_edit'", ImageView.class);
        opportunityViewHolder.btn_report_abuse = (ImageView) Utils.findRequiredViewAsType(view, R.id.btn_report_abuse, "field 'btn_report_abuse'", ImageView.class);
        opportunityViewHolder.ll_docName = Utils.findRequiredView(view, R.id.ll_docName, "field 'll_docName'");
        opportunityViewHolder.read_more = Utils.findRequiredView(view, R.id.read_more, "field 'read_more'");
        opportunityViewHolder.sendComment = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.sendComment, "field 'sendComment'", RelativeLayout.class);
        opportunityViewHolder.post_likes_count = (TextView) Utils.findRequiredViewAsType(view, R.id.post_likes_count, "field 'post_likes_count'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        AllUpdateAdapter.OpportunityViewHolder opportunityViewHolder = this.target;
        if (opportunityViewHolder != null) {
            // Clearing target before the fields means a repeated call reaches the throw below
            // instead of nulling the fields again.
            this.target = null;
            // Dropping every view reference stops the holder from keeping the row's views
            // reachable after unbinding.
            opportunityViewHolder.profile_image = null;
            opportunityViewHolder.profile_name = null;
            opportunityViewHolder.displayName = null;
            opportunityViewHolder.postTime = null;
            opportunityViewHolder.post_type = null;
            opportunityViewHolder.postTitle = null;
            opportunityViewHolder.post_content = null;
            opportunityViewHolder.expireTime = null;
            opportunityViewHolder.docName = null;
            opportunityViewHolder.noOfComments = null;
            opportunityViewHolder.opportunity_detail = null;
            opportunityViewHolder.commentEt = null;
            opportunityViewHolder.share_icon = null;
            opportunityViewHolder.like_icon = null;
            opportunityViewHolder.attachmntBtn = null;
            opportunityViewHolder.like_and_comment = null;
            opportunityViewHolder.btn_profile_edit = null;
            opportunityViewHolder.btn_report_abuse = null;
            opportunityViewHolder.ll_docName = null;
            opportunityViewHolder.read_more = null;
            opportunityViewHolder.sendComment = null;
            opportunityViewHolder.post_likes_count = null;
            return;
        }
        // Reached only when unbind runs a second time on this binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
