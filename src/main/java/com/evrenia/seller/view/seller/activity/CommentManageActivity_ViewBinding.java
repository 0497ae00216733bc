/*
 * Binds CommentManageActivity's views. Each of the four comment-type radio buttons is looked up,
 * cast to RadioButton, stored on the target and given a debounced click listener that calls
 * onViewClicked; the list, root layout, loading layout and refresh layout are only looked up and
 * stored. unbind clears every target field, removes the four click listeners and throws if it is
 * called a second time.
 */
package com.evrenia.seller.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrenia.seller.R;

import ezy.ui.layout.LoadingLayout;

public class CommentManageActivity_ViewBinding implements Unbinder {
  private CommentManageActivity target;

  /**
   * Kept so unbind can remove the click listener set on this button; the other three button fields
   * serve the same purpose.
   */
  private View rbtWaitDealView;

  private View rbtGoodCommentView;

  private View rbtMiddleCommentView;

  private View rbtBadCommentView;

  @UiThread
  public CommentManageActivity_ViewBinding(CommentManageActivity target) {
    // Without an explicit root, every view is searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentManageActivity_ViewBinding(final CommentManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception whose message uses this description when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.rbt_wait_deal, "field 'rbtWaitDeal' and method 'onViewClicked'");
    // castView checks that the found view is a RadioButton before it is stored on the target.
    target.rbtWaitDeal = Utils.castView(view, R.id.rbt_wait_deal, "field 'rbtWaitDeal'", RadioButton.class);
    rbtWaitDealView = view;
    // ButterKnife's debouncing listener ignores clicks that come too quickly after one it has just
    // handled, then passes the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_good_comment, "field 'rbtGoodComment' and method 'onViewClicked'");
    target.rbtGoodComment = Utils.castView(view, R.id.rbt_good_comment, "field 'rbtGoodComment'", RadioButton.class);
    rbtGoodCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_middle_comment, "field 'rbtMiddleComment' and method 'onViewClicked'");
    target.rbtMiddleComment = Utils.castView(view, R.id.rbt_middle_comment, "field 'rbtMiddleComment'", RadioButton.class);
    rbtMiddleCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_bad_comment, "field 'rbtBadComment' and method 'onViewClicked'");
    target.rbtBadComment = Utils.castView(view, R.id.rbt_bad_comment, "field 'rbtBadComment'", RadioButton.class);
    rbtBadCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are fetched and type-checked in a single call.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentManageActivity target = this.target;
    // target is nulled at the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtWaitDeal = null;
    target.rbtGoodComment = null;
    target.rbtMiddleComment = null;
    target.rbtBadComment = null;
    target.lvData = null;
    target.llRoot = null;
    target.loading = null;
    target.refresh = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // referenced.
    rbtWaitDealView.setOnClickListener(null);
    rbtWaitDealView = null;
    rbtGoodCommentView.setOnClickListener(null);
    rbtGoodCommentView = null;
    rbtMiddleCommentView.setOnClickListener(null);
    rbtMiddleCommentView = null;
    rbtBadCommentView.setOnClickListener(null);
    rbtBadCommentView = null;
  }
}
