package com.evrenia.seller.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

/**
 * Connects MainActivity's two radio-button fields to the layout and routes clicks on all three tab
 * buttons to onViewClicked. unbind clears the fields and listeners once. A second unbind throws
 * instead of clearing again.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View rbtHomeView;

  private View rbtOrderView;

  private View rbtGoodsView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no root given, lookups use the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rbt_order, "field 'rbtOrder' and method 'onViewClicked'");
    target.rbtOrder = Utils.castView(view, R.id.rbt_order, "field 'rbtOrder'", RadioButton.class);
    rbtOrderView = view;
    // The debouncing listener drops a repeat click that arrives before the first has finished, so
    // one tap switches tabs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_goods, "field 'rbtGoods' and method 'onViewClicked'");
    target.rbtGoods = Utils.castView(view, R.id.rbt_goods, "field 'rbtGoods'", RadioButton.class);
    rbtGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The home button has a click handler but no field, so it is held only for unbinding.
    view = Utils.findRequiredView(source, R.id.rbt_home, "method 'onViewClicked'");
    rbtHomeView = view;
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
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtOrder = null;
    target.rbtGoods = null;

    // Listeners are removed so the buttons stop referencing the activity.
    rbtOrderView.setOnClickListener(null);
    rbtOrderView = null;
    rbtGoodsView.setOnClickListener(null);
    rbtGoodsView = null;
    rbtHomeView.setOnClickListener(null);
    rbtHomeView = null;
  }
}
