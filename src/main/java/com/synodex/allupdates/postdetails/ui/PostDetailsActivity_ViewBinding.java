/*
 * Connects the views of the post details screen to fields of PostDetailsActivity and routes their
 * clicks to the activity's handler methods. The constructor looks up each view by resource id
 * under one root view and casts it to the field's declared type. If a view is missing or has the
 * wrong type, it fails at once with an IllegalStateException built from the description string
 * passed to each lookup. For each clickable view it installs a DebouncingOnClickListener that
 * calls one no-argument activity method, and it keeps that view in a private field. unbind, called
 * at most once after construction, clears the activity's view fields and then detaches and drops
 * the listeners.
 */
package com.synodex.allupdates.postdetails.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

/**
 * Implements ButterKnife's Unbinder so the owning activity can release its view references through
 * a single unbind call. Binding happens entirely in the constructor, so an instance is fully bound
 * as soon as it exists.
 */
public class PostDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. A null value marks the bindings as cleared, and
   * unbind checks it to reject a second call.
   */
  private PostDetailsActivity target;

  /**
   * These fields keep a reference to each view that received a click listener, apart from the
   * activity's own fields. unbind nulls the activity fields first and still needs these references
   * afterwards to remove the listeners. closeIconView has no matching activity field at all, so
   * this field is its only handle.
   */
  private View loadMoreBtnView;
  private View profilePicIvView;
  private View profileNameView;
  private View postLikesCountView;
  private View btnConfirmSeatView;
  private View sendCommentView;
  private View btnProfileEditView;
  private View eventDetailLayoutView;
  private View btnReminderView;
  private View docNameNewsLetterView;
  private View addToCalenderBtnView;
  private View applyOpportunityView;
  private View llDocNameView;
  private View tvReferenceLinkView;
  private View btnLoadMoreView;
  private View shareIconView;
  private View likeIconView;
  private View closeIconView;

  /**
   * Convenience constructor that binds against the whole window rather than one subtree. The
   * activity's content view must already be set, or the required lookups below throw because the
   * ids cannot be found.
   */
  @UiThread
  public PostDetailsActivity_ViewBinding(PostDetailsActivity target) {
    // Any id below may sit anywhere in the window's view hierarchy, because the decor view is its
    // root.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every lookup against the given source view. The target parameter is final because the
   * anonymous click listeners capture it directly. That capture is why unbind must remove the
   * listeners: nulling this.target alone would not stop them from reaching the activity.
   */
  @UiThread
  public PostDetailsActivity_ViewBinding(final PostDetailsActivity target, View source) {
    // Set before any lookup. If a lookup throws partway, the activity is left with only the fields
    // assigned before the failure.
    this.target = target;

    // Scratch variable reused by every clickable binding. It holds the uncast view so that the
    // listener field and setOnClickListener both work on the plain View.
    View view;
    // findRequiredViewAsType looks up and casts in one step. The quoted text only feeds the
    // exception message, so a missing iv_evnt_user_pic reports "field 'iv_evnt_user_pic'".
    target.iv_evnt_user_pic = Utils.findRequiredViewAsType(source, R.id.iv_evnt_user_pic, "field 'iv_evnt_user_pic'", ImageView.class);
    target.tv__evnt_user_name = Utils.findRequiredViewAsType(source, R.id.tv__evnt_user_name, "field 'tv__evnt_user_name'", TextView.class);
    target.tv_event_posttype = Utils.findRequiredViewAsType(source, R.id.tv_event_posttype, "field 'tv_event_posttype'", TextView.class);
    target.tv_evnt_post_time = Utils.findRequiredViewAsType(source, R.id.tv_evnt_post_time, "field 'tv_evnt_post_time'", TextView.class);
    // Bound as a plain View with no cast, so the activity field can be any View type and no type
    // check happens here.
    target.ll_evnt_user_data = Utils.findRequiredView(source, R.id.ll_evnt_user_data, "field 'll_evnt_user_data'");
    target.rl_user_data = Utils.findRequiredView(source, R.id.rl_user_data, "field 'rl_user_data'");
    // The description names both the field and the handler method, so a failure message says which
    // click wiring broke.
    view = Utils.findRequiredView(source, R.id.loadMoreBtn, "field 'loadMoreBtn' and method 'loadMoreComments'");
    // The field receives the uncast view, so no type check is made for loadMoreBtn.
    target.loadMoreBtn = view;
    loadMoreBtnView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap does not call the
    // handler twice. The handler takes no arguments, so the clicked view p0 is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMoreComments();
      }
    });
    target.dummyTv = Utils.findRequiredViewAsType(source, R.id.dummyTv, "field 'dummyTv'", TextView.class);
    target.post_comments_count = Utils.findRequiredViewAsType(source, R.id.post_comments_count, "field 'post_comments_count'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.thinstrip = Utils.findRequiredViewAsType(source, R.id.thinstrip, "field 'thinstrip'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.commentsListRv = Utils.findRequiredViewAsType(source, R.id.commentsListRv, "field 'commentsListRv'", RecyclerView.class);
    // profilePicIv and profile_name below both call startprofile, so tapping either the picture or
    // the name has the same effect.
    view = Utils.findRequiredView(source, R.id.profilePicIv, "field 'profilePicIv' and method 'startprofile'");
    // castView checks the already-found view against ImageView and throws IllegalStateException if
    // the layout declares a different type. It does not search a second time.
    target.profilePicIv = Utils.castView(view, R.id.profilePicIv, "field 'profilePicIv'", ImageView.class);
    profilePicIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startprofile();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_name, "field 'profile_name' and method 'startprofile'");
    target.profile_name = Utils.castView(view, R.id.profile_name, "field 'profile_name'", TextView.class);
    profileNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startprofile();
      }
    });
    target.profile_occupation = Utils.findRequiredViewAsType(source, R.id.profile_occupation, "field 'profile_occupation'", TextView.class);
    target.comments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'comments'", TextView.class);
    target.postTitleTv = Utils.findRequiredViewAsType(source, R.id.postTitleTv, "field 'postTitleTv'", TextView.class);
    target.postDescTv = Utils.findRequiredViewAsType(source, R.id.postDescTv, "field 'postDescTv'", TextView.class);
    // Tapping the like count opens likeMemberList, which is separate from the like action wired to
    // like_icon near the end.
    view = Utils.findRequiredView(source, R.id.post_likes_count, "field 'post_likes_count' and method 'likeMemberList'");
    target.post_likes_count = Utils.castView(view, R.id.post_likes_count, "field 'post_likes_count'", TextView.class);
    postLikesCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeMemberList();
      }
    });
    target.post_time = Utils.findRequiredViewAsType(source, R.id.post_time, "field 'post_time'", TextView.class);
    target.post_type = Utils.findRequiredViewAsType(source, R.id.post_type, "field 'post_type'", TextView.class);
    target.shareIv = Utils.findRequiredViewAsType(source, R.id.shareIv, "field 'shareIv'", ImageView.class);
    // btn_confirmSeat is cast to TextView, so the layout may use any TextView subclass for it,
    // such as Button.
    view = Utils.findRequiredView(source, R.id.btn_confirmSeat, "field 'btn_confirmSeat' and method 'navigateToAttendEvent'");
    target.btn_confirmSeat = Utils.castView(view, R.id.btn_confirmSeat, "field 'btn_confirmSeat'", TextView.class);
    btnConfirmSeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToAttendEvent();
      }
    });
    target.like_and_comment = Utils.findRequiredViewAsType(source, R.id.like_and_comment, "field 'like_and_comment'", RelativeLayout.class);
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.commentEt, "field 'commentEt'", EditText.class);
    // sendComment is stored uncast. Its click calls addComment, which presumably reads commentEt
    // bound just above, since both are assigned before any click can arrive.
    view = Utils.findRequiredView(source, R.id.sendComment, "field 'sendComment' and method 'addComment'");
    target.sendComment = view;
    sendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addComment();
      }
    });
    target.postImageIV = Utils.findRequiredViewAsType(source, R.id.postImageIV, "field 'postImageIV'", ImageView.class);
    // The edit icon is cast to ImageView and routes to onEditClick.
    view = Utils.findRequiredView(source, R.id.btn_profile_edit, "field 'btn_profile_edit' and method 'onEditClick'");
    target.btn_profile_edit = Utils.castView(view, R.id.btn_profile_edit, "field 'btn_profile_edit'", ImageView.class);
    btnProfileEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    target.opportunityDetail = Utils.findRequiredViewAsType(source, R.id.opportunityDetail, "field 'opportunityDetail'", LinearLayout.class);
    target.eventDetail = Utils.findRequiredViewAsType(source, R.id.eventDetail, "field 'eventDetail'", LinearLayout.class);
    // The resource id event_details_layout differs from the field name eventDetailLayout. Renaming
    // one side does not require renaming the other, but the description string only mirrors the
    // field name.
    view = Utils.findRequiredView(source, R.id.event_details_layout, "field 'eventDetailLayout' and method 'synchDateWithGoogleCal'");
    target.eventDetailLayout = Utils.castView(view, R.id.event_details_layout, "field 'eventDetailLayout'", LinearLayout.class);
    eventDetailLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.synchDateWithGoogleCal();
      }
    });
    target.card_reminder = Utils.findRequiredViewAsType(source, R.id.card_reminder, "field 'card_reminder'", CardView.class);
    // btn_reminder calls the same synchDateWithGoogleCal handler as the event details layout
    // above, so both views trigger one action.
    view = Utils.findRequiredView(source, R.id.btn_reminder, "field 'btn_reminder' and method 'synchDateWithGoogleCal'");
    target.btn_reminder = Utils.castView(view, R.id.btn_reminder, "field 'btn_reminder'", TextView.class);
    btnReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.synchDateWithGoogleCal();
      }
    });
    target.eventDay = Utils.findRequiredViewAsType(source, R.id.eventDay, "field 'eventDay'", TextView.class);
    target.eventMonth = Utils.findRequiredViewAsType(source, R.id.eventMonth, "field 'eventMonth'", TextView.class);
    target.eventVenue = Utils.findRequiredViewAsType(source, R.id.eventVenue, "field 'eventVenue'", TextView.class);
    target.seatsAvailableEntryFee = Utils.findRequiredViewAsType(source, R.id.seatsAvailableEntryFee, "field 'seatsAvailableEntryFee'", TextView.class);
    target.eventTime = Utils.findRequiredViewAsType(source, R.id.eventTime, "field 'eventTime'", TextView.class);
    target.docName_opportunity = Utils.findRequiredViewAsType(source, R.id.docName_opportunity, "field 'docName_opportunity'", TextView.class);
    // The view with id docName is stored in docNameNewsLetter and calls downloadNewsletterDoc. It
    // is distinct from docName_opportunity bound just above, which has no click handler.
    view = Utils.findRequiredView(source, R.id.docName, "field 'docNameNewsLetter' and method 'downloadNewsletterDoc'");
    target.docNameNewsLetter = Utils.castView(view, R.id.docName, "field 'docNameNewsLetter'", TextView.class);
    docNameNewsLetterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadNewsletterDoc();
      }
    });
    // The field companyTv is bound from the id companyNameTv. The lookup uses the id, and the
    // field name only appears in the message.
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.companyNameTv, "field 'companyTv'", TextView.class);
    target.industryTv = Utils.findRequiredViewAsType(source, R.id.industryTv, "field 'industryTv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.emailTv, "field 'emailTv'", TextView.class);
    target.contactNoTv = Utils.findRequiredViewAsType(source, R.id.contactNoTv, "field 'contactNoTv'", TextView.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.locationTv, "field 'locationTv'", TextView.class);
    target.salaryTv = Utils.findRequiredViewAsType(source, R.id.salaryTv, "field 'salaryTv'", TextView.class);
    target.experienceTv = Utils.findRequiredViewAsType(source, R.id.experienceTv, "field 'experienceTv'", TextView.class);
    target.skillsTv = Utils.findRequiredViewAsType(source, R.id.skillsTv, "field 'skillsTv'", TextView.class);
    // addToCalenderBtn routes to addEventToCalander, a different handler from
    // synchDateWithGoogleCal used by the reminder views.
    view = Utils.findRequiredView(source, R.id.addToCalenderBtn, "field 'addToCalenderBtn' and method 'addEventToCalander'");
    target.addToCalenderBtn = Utils.castView(view, R.id.addToCalenderBtn, "field 'addToCalenderBtn'", ImageView.class);
    addToCalenderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEventToCalander();
      }
    });
    target.tv_people_going = Utils.findRequiredViewAsType(source, R.id.tv_people_going, "field 'tv_people_going'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.tv_position_head = Utils.findRequiredViewAsType(source, R.id.tv_position_head, "field 'tv_position_head'", TextView.class);
    target.tv_lastDateToApply_head = Utils.findRequiredViewAsType(source, R.id.tv_lastDateToApply_head, "field 'tv_lastDateToApply_head'", TextView.class);
    target.tv_lastDateToApply = Utils.findRequiredViewAsType(source, R.id.tv_lastDateToApply, "field 'tv_lastDateToApply'", TextView.class);
    // applyOpportunity calls applyJob, while the ll_applyBtn container bound further down has no
    // listener of its own.
    view = Utils.findRequiredView(source, R.id.applyOpportunity, "field 'applyOpportunity' and method 'applyJob'");
    target.applyOpportunity = Utils.castView(view, R.id.applyOpportunity, "field 'applyOpportunity'", TextView.class);
    applyOpportunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyJob();
      }
    });
    target.dummyToolbar = Utils.findRequiredViewAsType(source, R.id.dummyToolbar, "field 'dummyToolbar'", TextView.class);
    // btn_attendEvent is bound without a listener. Seat confirmation clicks go through
    // btn_confirmSeat instead.
    target.btn_attendEvent = Utils.findRequiredView(source, R.id.btn_attendEvent, "field 'btn_attendEvent'");
    target.tv_attending_event = Utils.findRequiredViewAsType(source, R.id.tv_attending_event, "field 'tv_attending_event'", TextView.class);
    target.horizontal_divider = Utils.findRequiredView(source, R.id.horizontal_divider, "field 'horizontal_divider'");
    target.commentDivider = Utils.findRequiredView(source, R.id.comment_divider, "field 'commentDivider'");
    target.tv_company_head = Utils.findRequiredViewAsType(source, R.id.tv_company_head, "field 'tv_company_head'", TextView.class);
    target.tv_industry_head = Utils.findRequiredViewAsType(source, R.id.tv_industry_head, "field 'tv_industry_head'", TextView.class);
    target.tv_email_head = Utils.findRequiredViewAsType(source, R.id.tv_email_head, "field 'tv_email_head'", TextView.class);
    target.tv_phone_head = Utils.findRequiredViewAsType(source, R.id.tv_phone_head, "field 'tv_phone_head'", TextView.class);
    target.tv_location_head = Utils.findRequiredViewAsType(source, R.id.tv_location_head, "field 'tv_location_head'", TextView.class);
    target.tv_salary_head = Utils.findRequiredViewAsType(source, R.id.tv_salary_head, "field 'tv_salary_head'", TextView.class);
    target.tv_experience_head = Utils.findRequiredViewAsType(source, R.id.tv_experience_head, "field 'tv_experience_head'", TextView.class);
    target.tv_skills_head = Utils.findRequiredViewAsType(source, R.id.tv_skills_head, "field 'tv_skills_head'", TextView.class);
    // ll_docName calls download, a separate handler from downloadNewsletterDoc on the docName
    // view.
    view = Utils.findRequiredView(source, R.id.ll_docName, "field 'll_docName' and method 'download'");
    target.ll_docName = view;
    llDocNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.download();
      }
    });
    target.tv_applynow_title = Utils.findRequiredViewAsType(source, R.id.tv_applynow_title, "field 'tv_applynow_title'", TextView.class);
    target.ll_applyBtn = Utils.findRequiredView(source, R.id.ll_applyBtn, "field 'll_applyBtn'");
    // The field ll_map is bound from the id ll_map1, so the layout id carries a suffix that the
    // field lacks.
    target.ll_map = Utils.findRequiredView(source, R.id.ll_map1, "field 'll_map'");
    target.expireTime = Utils.findRequiredViewAsType(source, R.id.expireTime, "field 'expireTime'", TextView.class);
    // Bound as a plain View, unlike its sibling tv_referenceLink below, which is cast to TextView
    // because it shows clickable link text.
    target.tv_referenceLink_head = Utils.findRequiredView(source, R.id.tv_referenceLink_head, "field 'tv_referenceLink_head'");
    // The handler name openREferenceLink must match the activity method exactly, including its
    // capitalisation.
    view = Utils.findRequiredView(source, R.id.tv_referenceLink, "field 'tv_referenceLink' and method 'openREferenceLink'");
    target.tv_referenceLink = Utils.castView(view, R.id.tv_referenceLink, "field 'tv_referenceLink'", TextView.class);
    tvReferenceLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openREferenceLink();
      }
    });
    target.tv_duration_head = Utils.findRequiredView(source, R.id.tv_duration_head, "field 'tv_duration_head'");
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.bottomLayout = Utils.findRequiredView(source, R.id.bottomLayout, "field 'bottomLayout'");
    target.attachmntBtn = Utils.findRequiredView(source, R.id.attachmntBtn, "field 'attachmntBtn'");
    // The field ll_attachment is bound from the id ll_docNameNewsLetter, and the lookup checks
    // that it is a LinearLayout.
    target.ll_attachment = Utils.findRequiredViewAsType(source, R.id.ll_docNameNewsLetter, "field 'll_attachment'", LinearLayout.class);
    target.line_horizontalLine = Utils.findRequiredView(source, R.id.line_horizontalLine, "field 'line_horizontalLine'");
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    // A second load-more control. Like loadMoreBtn near the top, it calls loadMoreComments, so
    // both share one handler and one listener type.
    view = Utils.findRequiredView(source, R.id.btn_loadMore, "field 'btn_loadMore' and method 'loadMoreComments'");
    target.btn_loadMore = view;
    btnLoadMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMoreComments();
      }
    });
    // The field shareicon is bound from the id share_icon. It is separate from shareIv bound
    // earlier, which gets no listener.
    view = Utils.findRequiredView(source, R.id.share_icon, "field 'shareicon' and method 'shareclick'");
    target.shareicon = Utils.castView(view, R.id.share_icon, "field 'shareicon'", ImageView.class);
    shareIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareclick();
      }
    });
    // likehand is display-only, while like_icon below carries the click that calls like.
    target.likehand = Utils.findRequiredViewAsType(source, R.id.like_hand, "field 'likehand'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.like_icon, "field 'like_icon' and method 'like'");
    target.like_icon = Utils.castView(view, R.id.like_icon, "field 'like_icon'", ImageView.class);
    likeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.like();
      }
    });
    // closeIcon only gets a listener, so the activity has no field for it. The description
    // therefore names just the method, and closeIconView is the only reference to this view.
    view = Utils.findRequiredView(source, R.id.closeIcon, "method 'closeActivity'");
    closeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so it can be nulled first while the local is still used to
    // clear the activity's fields.
    PostDetailsActivity target = this.target;
    // A second call finds target already null and throws, so unbind cannot run twice on one
    // instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the clearing work means that if a later step throws, a retry still
    // fails fast rather than repeating partial work.
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even if the activity outlives
    // its layout. Code in the activity that touches these fields after unbind gets null.
    target.iv_evnt_user_pic = null;
    target.tv__evnt_user_name = null;
    target.tv_event_posttype = null;
    target.tv_evnt_post_time = null;
    target.ll_evnt_user_data = null;
    target.rl_user_data = null;
    target.loadMoreBtn = null;
    target.dummyTv = null;
    target.post_comments_count = null;
    target.mainLayout = null;
    target.thinstrip = null;
    target.scrollView = null;
    target.commentsListRv = null;
    target.profilePicIv = null;
    target.profile_name = null;
    target.profile_occupation = null;
    target.comments = null;
    target.postTitleTv = null;
    target.postDescTv = null;
    target.post_likes_count = null;
    target.post_time = null;
    target.post_type = null;
    target.shareIv = null;
    target.btn_confirmSeat = null;
    target.like_and_comment = null;
    target.commentEt = null;
    target.sendComment = null;
    target.postImageIV = null;
    target.btn_profile_edit = null;
    target.opportunityDetail = null;
    target.eventDetail = null;
    target.eventDetailLayout = null;
    target.card_reminder = null;
    target.btn_reminder = null;
    target.eventDay = null;
    target.eventMonth = null;
    target.eventVenue = null;
    target.seatsAvailableEntryFee = null;
    target.eventTime = null;
    target.docName_opportunity = null;
    target.docNameNewsLetter = null;
    target.companyTv = null;
    target.industryTv = null;
    target.emailTv = null;
    target.contactNoTv = null;
    target.locationTv = null;
    target.salaryTv = null;
    target.experienceTv = null;
    target.skillsTv = null;
    target.addToCalenderBtn = null;
    target.tv_people_going = null;
    target.tv_position = null;
    target.tv_position_head = null;
    target.tv_lastDateToApply_head = null;
    target.tv_lastDateToApply = null;
    target.applyOpportunity = null;
    target.dummyToolbar = null;
    target.btn_attendEvent = null;
    target.tv_attending_event = null;
    target.horizontal_divider = null;
    target.commentDivider = null;
    target.tv_company_head = null;
    target.tv_industry_head = null;
    target.tv_email_head = null;
    target.tv_phone_head = null;
    target.tv_location_head = null;
    target.tv_salary_head = null;
    target.tv_experience_head = null;
    target.tv_skills_head = null;
    target.ll_docName = null;
    target.tv_applynow_title = null;
    target.ll_applyBtn = null;
    target.ll_map = null;
    target.expireTime = null;
    target.tv_referenceLink_head = null;
    target.tv_referenceLink = null;
    target.tv_duration_head = null;
    target.tv_duration = null;
    target.bottomLayout = null;
    target.attachmntBtn = null;
    target.ll_attachment = null;
    target.line_horizontalLine = null;
    target.divider = null;
    target.btn_loadMore = null;
    target.shareicon = null;
    target.likehand = null;
    // closeIcon has no activity field to clear here. Its listener is removed below through
    // closeIconView.
    target.like_icon = null;

    // Removing each listener breaks the link from the view back to the activity that the captured
    // target parameter creates. Each listener field is then nulled so this binding holds no views.
    // These calls assume the constructor completed, since a partially built binding would leave
    // some of these fields null.
    loadMoreBtnView.setOnClickListener(null);
    loadMoreBtnView = null;
    profilePicIvView.setOnClickListener(null);
    profilePicIvView = null;
    profileNameView.setOnClickListener(null);
    profileNameView = null;
    postLikesCountView.setOnClickListener(null);
    postLikesCountView = null;
    btnConfirmSeatView.setOnClickListener(null);
    btnConfirmSeatView = null;
    sendCommentView.setOnClickListener(null);
    sendCommentView = null;
    btnProfileEditView.setOnClickListener(null);
    btnProfileEditView = null;
    eventDetailLayoutView.setOnClickListener(null);
    eventDetailLayoutView = null;
    btnReminderView.setOnClickListener(null);
    btnReminderView = null;
    docNameNewsLetterView.setOnClickListener(null);
    docNameNewsLetterView = null;
    addToCalenderBtnView.setOnClickListener(null);
    addToCalenderBtnView = null;
    applyOpportunityView.setOnClickListener(null);
    applyOpportunityView = null;
    llDocNameView.setOnClickListener(null);
    llDocNameView = null;
    tvReferenceLinkView.setOnClickListener(null);
    tvReferenceLinkView = null;
    btnLoadMoreView.setOnClickListener(null);
    btnLoadMoreView = null;
    shareIconView.setOnClickListener(null);
    shareIconView = null;
    likeIconView.setOnClickListener(null);
    likeIconView = null;
    // The last listener removed is the close icon's, which leaves the binding holding neither the
    // activity nor any view.
    closeIconView.setOnClickListener(null);
    closeIconView = null;
  }
}
