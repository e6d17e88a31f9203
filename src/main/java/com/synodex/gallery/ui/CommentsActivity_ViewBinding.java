/*
 * Binds CommentsActivity's fields to views found under a source view and sends clicks on
 * sendComment and closeIcon to addComment and closeActivity; unbind nulls the fields and detaches
 * both listeners, and may run only once.
 */
package com.synodex.gallery.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.R;

public class CommentsActivity_ViewBinding implements Unbinder {
  private CommentsActivity target;

  /**
   * Kept only so unbind can remove the listeners; closeIcon has no field on the activity.
   */
  private View view7f100295;

  private View view7f1002c5;

  @UiThread
  public CommentsActivity_ViewBinding(CommentsActivity target) {
    // Searches the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentsActivity_ViewBinding(final CommentsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sendComment, "field 'sendComment' and method 'addComment'");
    target.sendComment = view;
    view7f100295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addComment();
      }
    });
    target.progressbar = Utils.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.pb_loadingComments = Utils.findRequiredView(source, R.id.pb_loadingComments, "field 'pb_loadingComments'");
    // loadMoreBtn gets no click listener here; the activity only changes its visibility.
    target.loadMoreBtn = Utils.findRequiredView(source, R.id.loadMoreBtn, "field 'loadMoreBtn'");
    target.post_comments_count = Utils.findRequiredViewAsType(source, R.id.post_comments_count, "field 'post_comments_count'", TextView.class);
    target.commentsListRv = Utils.findRequiredViewAsType(source, R.id.commentsListRv, "field 'commentsListRv'", RecyclerView.class);
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.commentEt, "field 'commentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.closeIcon, "method 'closeActivity'");
    view7f1002c5 = view;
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
    CommentsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendComment = null;
    target.progressbar = null;
    target.pb_loadingComments = null;
    target.loadMoreBtn = null;
    target.post_comments_count = null;
    target.commentsListRv = null;
    target.commentEt = null;

    // Detaching the listeners drops the reference to the activity that each anonymous listener
    // holds.
    view7f100295.setOnClickListener(null);
    view7f100295 = null;
    view7f1002c5.setOnClickListener(null);
    view7f1002c5 = null;
  }
}
