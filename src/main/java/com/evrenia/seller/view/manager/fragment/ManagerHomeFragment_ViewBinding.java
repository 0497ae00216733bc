/*
 * Connects the home fragment to its layout. The constructor looks up each view by id, stores it in
 * the matching field of target and wires three views to target.onClick; unbind undoes all of it.
 * The binding must be built once the layout exists and unbound before the views go away. The three
 * clickable views are kept here so their listeners can be removed later.
 */
package com.evrenia.seller.view.manager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrenia.seller.R;
import com.evrenia.seller.view.common.customview.ShowAllGridView;

public class ManagerHomeFragment_ViewBinding implements Unbinder {
  /**
   * This field is non-null only between construction and unbind, and unbind uses it to detect a
   * second call.
   */
  private ManagerHomeFragment target;

  /**
   * These views are kept only so that unbind can clear their click listeners.
   */
  private View tvManagerOrderCountView;

  private View tvVersionNameView;

  private View tvInviteView;

  @UiThread
  public ManagerHomeFragment_ViewBinding(final ManagerHomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from source or the view has another type,
    // and the message names the field.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", TextView.class);
    target.tvTodayAmount = Utils.findRequiredViewAsType(source, R.id.tv_today_amount, "field 'tvTodayAmount'", TextView.class);
    target.tvYesterdayAmount = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_amount, "field 'tvYesterdayAmount'", TextView.class);
    target.tvTodayOrder = Utils.findRequiredViewAsType(source, R.id.tv_today_order, "field 'tvTodayOrder'", TextView.class);
    target.tvYesterdayOrder = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_order, "field 'tvYesterdayOrder'", TextView.class);
    target.tvTodayAveragePerice = Utils.findRequiredViewAsType(source, R.id.tv_today_average_perice, "field 'tvTodayAveragePerice'", TextView.class);
    target.tvYesterdayAveragePerice = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_average_perice, "field 'tvYesterdayAveragePerice'", TextView.class);
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
    target.llSeller = Utils.findRequiredViewAsType(source, R.id.ll_seller, "field 'llSeller'", LinearLayout.class);
    target.tvManagerShopCount = Utils.findRequiredViewAsType(source, R.id.tv_manager_shop_count, "field 'tvManagerShopCount'", TextView.class);
    target.tvManagerGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_manager_goods_count, "field 'tvManagerGoodsCount'", TextView.class);
    target.tvManagerRiderCount = Utils.findRequiredViewAsType(source, R.id.tv_manager_rider_count, "field 'tvManagerRiderCount'", TextView.class);
    target.llManager = Utils.findRequiredViewAsType(source, R.id.ll_manager, "field 'llManager'", LinearLayout.class);
    // This id is both a field and a click target, so the view is found once, then cast for the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_manager_order_count, "field 'tvOrderCountWaitDeal' and method 'onClick'");
    target.tvOrderCountWaitDeal = Utils.castView(view, R.id.tv_manager_order_count, "field 'tvOrderCountWaitDeal'", TextView.class);
    tvManagerOrderCountView = view;
    // The debouncing listener drops clicks that follow too quickly after another, so one tap sends
    // one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llWaitOrder = Utils.findRequiredViewAsType(source, R.id.ll_wait_order, "field 'llWaitOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_version_name, "field 'tvVersionName' and method 'onClick'");
    target.tvVersionName = Utils.castView(view, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    tvVersionNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_invite has no field in the fragment, so this binding only attaches its click.
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onClick'");
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerHomeFragment target = this.target;
    // A second unbind fails here rather than clearing a fragment that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes the check above trip on any later call.
    this.target = null;

    // Nulling the fields lets the fragment outlive its view tree without holding it; code that
    // uses these fields after unbind gets null.
    target.refresh = null;
    target.imgHead = null;
    target.tvUserNickName = null;
    target.tvTodayAmount = null;
    target.tvYesterdayAmount = null;
    target.tvTodayOrder = null;
    target.tvYesterdayOrder = null;
    target.tvTodayAveragePerice = null;
    target.tvYesterdayAveragePerice = null;
    target.gvData = null;
    target.llSeller = null;
    target.tvManagerShopCount = null;
    target.tvManagerGoodsCount = null;
    target.tvManagerRiderCount = null;
    target.llManager = null;
    target.tvOrderCountWaitDeal = null;
    target.llWaitOrder = null;
    target.tvVersionName = null;

    // Removing the listeners drops their reference to the fragment, which they hold through
    // target.
    tvManagerOrderCountView.setOnClickListener(null);
    tvManagerOrderCountView = null;
    tvVersionNameView.setOnClickListener(null);
    tvVersionNameView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
  }
}
