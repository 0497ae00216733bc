/*
 * Connects a ManagerOrderFragment layout to the fragment through ButterKnife. The constructor
 * looks up each view by id in the given root and stores the two views the fragment reads as
 * fields. It routes clicks on six views to the fragment's single onViewClicked handler. The
 * binding keeps its own reference to each clickable view so that unbind can detach every listener;
 * unbind may run only once, and afterwards the fragment's bound fields are null.
 */
package com.evrenia.seller.view.manager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

public class ManagerOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private ManagerOrderFragment target;

  /**
   * Each of these fields holds a view only so that unbind can remove its click listener;
   * rbtNoGetOrder is also given to the fragment, the others are not.
   */
  private View rbtNoGetOrderView;
  private View rbtWaitAssignedView;
  private View rbtDeliveryIngView;
  private View rbtCompletedView;
  private View rbtAfterSalesView;
  private View imgSearchView;

  @UiThread
  public ManagerOrderFragment_ViewBinding(final ManagerOrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method if the id is absent, so a
    // layout mismatch shows up at bind time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.rbt_no_get_order, "field 'rbtNoGetOrder' and method 'onViewClicked'");
    target.rbtNoGetOrder = Utils.castView(view, R.id.rbt_no_get_order, "field 'rbtNoGetOrder'", RadioButton.class);
    rbtNoGetOrderView = view;
    // The debouncing listener drops a tap that arrives before the previous one is handled, so a
    // quick double tap calls onViewClicked once; the fragment tells the six sources apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rbt_wait_assigned, "method 'onViewClicked'");
    rbtWaitAssignedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_delivery_ing, "method 'onViewClicked'");
    rbtDeliveryIngView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_completed, "method 'onViewClicked'");
    rbtCompletedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_after_sales, "method 'onViewClicked'");
    rbtAfterSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerOrderFragment target = this.target;
    // Without this check a second call would reach the view fields below after they were set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtNoGetOrder = null;
    target.editSearch = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the view
    // tree no longer keeps the fragment reachable.
    rbtNoGetOrderView.setOnClickListener(null);
    rbtNoGetOrderView = null;
    rbtWaitAssignedView.setOnClickListener(null);
    rbtWaitAssignedView = null;
    rbtDeliveryIngView.setOnClickListener(null);
    rbtDeliveryIngView = null;
    rbtCompletedView.setOnClickListener(null);
    rbtCompletedView = null;
    rbtAfterSalesView.setOnClickListener(null);
    rbtAfterSalesView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}
