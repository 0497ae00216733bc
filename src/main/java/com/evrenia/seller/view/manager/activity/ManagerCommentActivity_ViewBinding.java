/*
 * Binds `ManagerCommentActivity`'s views for Butter Knife. It finds each required view under a
 * root view, casts it into the matching activity field, and attaches debounced click listeners
 * that send the four tab buttons to `onViewClicked`. `unbind` reverses this: it clears the
 * activity's fields and detaches the listeners, and it throws if it is called a second time.
 */
package com.evrenia.seller.view.manager.activity;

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

public class ManagerCommentActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by `unbind`; a null value marks the binding as already cleared.
     */
    private ManagerCommentActivity target;
    /**
     * The clicked views are also kept here, because `unbind` nulls the activity's fields before it
     * detaches the listeners.
     */
    private View rbtWaitDealView;
    private View rbtGoodCommentView;
    private View rbtMiddleCommentView;
    private View rbtBadCommentView;

    @UiThread
    public ManagerCommentActivity_ViewBinding(ManagerCommentActivity target) {
        // The default root is the window's decor view, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManagerCommentActivity_ViewBinding(final ManagerCommentActivity target, View source) {
        this.target = target;
        View view;
        // `findRequiredView` throws if the id is missing under `source`, and the quoted
        // description goes into that error message.
        view = Utils.findRequiredView(source, R.id.rbt_wait_deal, "field 'rbtWaitDeal' and method 'onViewClicked'");
        target.rbtWaitDeal = Utils.castView(view, R.id.rbt_wait_deal, "field 'rbtWaitDeal'", RadioButton.class);
        rbtWaitDealView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so one
        // tap produces one request.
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
        // These views have no click handlers, so a typed look-up is all they need.
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagerCommentActivity target = this.target;
        // A second `unbind` fails here, before any field is touched.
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
        // Detaching the listeners drops their references to the activity, which the anonymous
        // listeners captured as `target`.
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
