/*
 * Connects BindAccountActivity's seven view fields and its onViewClicked handler to views in the
 * activity's layout. Three rows serve as both fields and click targets. Each is found once as a
 * plain View, given a debouncing click listener that forwards to onViewClicked, and then cast to
 * RelativeLayout for its field. The change-password and check-version views are click targets
 * only. unbind clears all seven fields, removes all five listeners and fails if called a second
 * time.
 */
package com.evrenia.seller.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

public class BindAccountActivity_ViewBinding implements Unbinder {
  private BindAccountActivity target;

  private View rlBindAlipayView;

  private View rlBindWeixinView;

  private View rlBindBankCardView;

  private View tvChangePasswordView;

  private View rlCheckVersionView;

  @UiThread
  public BindAccountActivity_ViewBinding(BindAccountActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAccountActivity_ViewBinding(final BindAccountActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the view is missing or is not a TextView.
    target.tvAlipayNumber = Utils.findRequiredViewAsType(source, R.id.tv_alipay_number, "field 'tvAlipayNumber'", TextView.class);
    target.tvWeixinNumber = Utils.findRequiredViewAsType(source, R.id.tv_weixin_number, "field 'tvWeixinNumber'", TextView.class);
    // The lookup message names both the field and the method, so a missing view points to both
    // uses.
    view = Utils.findRequiredView(source, R.id.rl_bind_alipay, "field 'rlBindAlipay' and method 'onViewClicked'");
    // castView throws if the row found under this id is not a RelativeLayout.
    target.rlBindAlipay = Utils.castView(view, R.id.rl_bind_alipay, "field 'rlBindAlipay'", RelativeLayout.class);
    rlBindAlipayView = view;
    // The debouncing listener ignores a click that comes while an earlier one is still being
    // handled, so double taps open one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bind_weixin, "field 'rlBindWeixin' and method 'onViewClicked'");
    target.rlBindWeixin = Utils.castView(view, R.id.rl_bind_weixin, "field 'rlBindWeixin'", RelativeLayout.class);
    rlBindWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bind_bank_card, "field 'rlBindBankCard' and method 'onViewClicked'");
    target.rlBindBankCard = Utils.castView(view, R.id.rl_bind_bank_card, "field 'rlBindBankCard'", RelativeLayout.class);
    rlBindBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    // Only a click target, so no field on the activity is assigned.
    view = Utils.findRequiredView(source, R.id.tv_change_password, "method 'onViewClicked'");
    tvChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The listener forwards to the same onViewClicked, where this id starts the version check.
    view = Utils.findRequiredView(source, R.id.rl_check_version, "method 'onViewClicked'");
    rlCheckVersionView = view;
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
    BindAccountActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on its views.
    target.tvAlipayNumber = null;
    target.tvWeixinNumber = null;
    target.rlBindAlipay = null;
    target.rlBindWeixin = null;
    target.tvBankCard = null;
    target.rlBindBankCard = null;
    target.tvVersionName = null;

    // Listeners are detached before the references are dropped so that the views no longer call
    // into the activity.
    rlBindAlipayView.setOnClickListener(null);
    rlBindAlipayView = null;
    rlBindWeixinView.setOnClickListener(null);
    rlBindWeixinView = null;
    rlBindBankCardView.setOnClickListener(null);
    rlBindBankCardView = null;
    tvChangePasswordView.setOnClickListener(null);
    tvChangePasswordView = null;
    rlCheckVersionView.setOnClickListener(null);
    rlCheckVersionView = null;
  }
}
