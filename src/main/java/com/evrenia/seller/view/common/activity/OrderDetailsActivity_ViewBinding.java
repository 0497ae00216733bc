package com.evrenia.seller.view.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrenia.seller.R;
import com.evrenia.seller.view.common.customview.ShowAllListView;

/**
 * Binds the order details views and routes the call, message, copy, print and back taps to onViewClicked.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  private View imgLeftsBackView;
  private View imgCallToSellerView;
  private View imgWeichatView;
  private View imgCallToRiderView;
  private View tvOrderNumberCopyView;
  private View tvPrintView;
  private View imgCallToCustomView;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvGs = Utils.findRequiredViewAsType(source, R.id.tv_gs, "field 'tvGs'", TextView.class);
    target.tvSellerIncome = Utils.findRequiredViewAsType(source, R.id.tv_seller_income, "field 'tvSellerIncome'", TextView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvCustomLabel = Utils.findRequiredViewAsType(source, R.id.tv_custom_label, "field 'tvCustomLabel'", TextView.class);
    target.tvCustomName = Utils.findRequiredViewAsType(source, R.id.tv_custom_name, "field 'tvCustomName'", TextView.class);
    target.tvCustomAddress = Utils.findRequiredViewAsType(source, R.id.tv_custom_address, "field 'tvCustomAddress'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.imgBottom = Utils.findRequiredViewAsType(source, R.id.img_bottom, "field 'imgBottom'", ImageView.class);
    target.tvRiderPhone = Utils.findRequiredViewAsType(source, R.id.tv_rider_phone, "field 'tvRiderPhone'", TextView.class);
    target.llOrderNumber = Utils.findRequiredViewAsType(source, R.id.ll_order_number, "field 'llOrderNumber'", RelativeLayout.class);
    target.tvOrderPayState = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_state, "field 'tvOrderPayState'", TextView.class);
    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvSellerJdTime = Utils.findRequiredViewAsType(source, R.id.tv_seller_jd_time, "field 'tvSellerJdTime'", TextView.class);
    target.tvSellerCcTime = Utils.findRequiredViewAsType(source, R.id.tv_seller_cc_time, "field 'tvSellerCcTime'", TextView.class);
    target.tvSellerSdTime = Utils.findRequiredViewAsType(source, R.id.tv_seller_sd_time, "field 'tvSellerSdTime'", TextView.class);
    target.tvOutMealTime = Utils.findRequiredViewAsType(source, R.id.tv_out_meal_time, "field 'tvOutMealTime'", TextView.class);
    target.tvSendUseTime = Utils.findRequiredViewAsType(source, R.id.tv_send_use_time, "field 'tvSendUseTime'", TextView.class);
    target.tvYdTime = Utils.findRequiredViewAsType(source, R.id.tv_yd_time, "field 'tvYdTime'", TextView.class);
    target.llYdTime = Utils.findRequiredViewAsType(source, R.id.ll_yd_time, "field 'llYdTime'", LinearLayout.class);
    target.tvZqTime = Utils.findRequiredViewAsType(source, R.id.tv_zq_time, "field 'tvZqTime'", TextView.class);
    target.llZqTime = Utils.findRequiredViewAsType(source, R.id.ll_zq_time, "field 'llZqTime'", LinearLayout.class);
    target.tvAllUseTime = Utils.findRequiredViewAsType(source, R.id.tv_all_use_time, "field 'tvAllUseTime'", TextView.class);
    target.tvTimeOne = Utils.findRequiredViewAsType(source, R.id.tv_time_one, "field 'tvTimeOne'", TextView.class);
    target.tvTimeTwo = Utils.findRequiredViewAsType(source, R.id.tv_time_two, "field 'tvTimeTwo'", TextView.class);
    target.tvTimeThree = Utils.findRequiredViewAsType(source, R.id.tv_time_three, "field 'tvTimeThree'", TextView.class);
    target.rlPsInfo = Utils.findRequiredViewAsType(source, R.id.rl_ps_info, "field 'rlPsInfo'", RelativeLayout.class);
    target.llXdTime = Utils.findRequiredViewAsType(source, R.id.ll_xd_time, "field 'llXdTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_print, "field 'tvPrint' and method 'onViewClicked'");
    target.tvPrint = Utils.castView(view, R.id.tv_print, "field 'tvPrint'", TextView.class);
    tvPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_lefts_back, "method 'onViewClicked'");
    imgLeftsBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_call_to_seller, "method 'onViewClicked'");
    imgCallToSellerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_weichat, "method 'onViewClicked'");
    imgWeichatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_call_to_rider, "method 'onViewClicked'");
    imgCallToRiderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_number_copy, "method 'onViewClicked'");
    tvOrderNumberCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_call_to_custom, "method 'onViewClicked'");
    imgCallToCustomView = view;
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
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGs = null;
    target.tvSellerIncome = null;
    target.tvOrderRemark = null;
    target.tvOrderCount = null;
    target.tvOrderNumber = null;
    target.tvCustomLabel = null;
    target.tvCustomName = null;
    target.tvCustomAddress = null;
    target.tvStoreName = null;
    target.lvData = null;
    target.tvOrderTime = null;
    target.tvOrderState = null;
    target.imgBottom = null;
    target.tvRiderPhone = null;
    target.llOrderNumber = null;
    target.tvOrderPayState = null;
    target.tvRiderName = null;
    target.tvOrderType = null;
    target.tvSellerJdTime = null;
    target.tvSellerCcTime = null;
    target.tvSellerSdTime = null;
    target.tvOutMealTime = null;
    target.tvSendUseTime = null;
    target.tvYdTime = null;
    target.llYdTime = null;
    target.tvZqTime = null;
    target.llZqTime = null;
    target.tvAllUseTime = null;
    target.tvTimeOne = null;
    target.tvTimeTwo = null;
    target.tvTimeThree = null;
    target.rlPsInfo = null;
    target.llXdTime = null;
    target.tvPrint = null;

    imgLeftsBackView.setOnClickListener(null);
    imgLeftsBackView = null;
    imgCallToSellerView.setOnClickListener(null);
    imgCallToSellerView = null;
    imgWeichatView.setOnClickListener(null);
    imgWeichatView = null;
    imgCallToRiderView.setOnClickListener(null);
    imgCallToRiderView = null;
    tvOrderNumberCopyView.setOnClickListener(null);
    tvOrderNumberCopyView = null;
    tvPrintView.setOnClickListener(null);
    tvPrintView = null;
    imgCallToCustomView.setOnClickListener(null);
    imgCallToCustomView = null;
  }
}
