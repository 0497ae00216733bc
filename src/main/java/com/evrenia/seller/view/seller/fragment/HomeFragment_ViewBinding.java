/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up each required view in
 * source by id and stores it in the matching fragment field. It also attaches debounced click
 * listeners to three views, all forwarding to the fragment's single onClick. Those three views are
 * kept in this object's own fields so that unbind can detach their listeners later. unbind
 * reverses the whole binding and can succeed only once.
 */
package com.evrenia.seller.view.seller.fragment;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrenia.seller.R;
import com.evrenia.seller.view.common.customview.ShowAllGridView;
import com.sunsky.marqueeview.MarqueeView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second call is detected.
   */
  private HomeFragment target;

  private View llWaitOrderView;

  private View tvInviteView;

  /**
   * tv_no_order has no fragment field, so this reference is the only handle for removing its
   * listener.
   */
  private View tvNoOrderView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type; the quoted text
    // names the field in that error message.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", TextView.class);
    target.tvTodayTurnover = Utils.findRequiredViewAsType(source, R.id.tv_today_turnover, "field 'tvTodayTurnover'", TextView.class);
    target.tvYesterdayTurnover = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_turnover, "field 'tvYesterdayTurnover'", TextView.class);
    target.tvTodayOrder = Utils.findRequiredViewAsType(source, R.id.tv_today_order, "field 'tvTodayOrder'", TextView.class);
    target.tvYesterdayOrder = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_order, "field 'tvYesterdayOrder'", TextView.class);
    target.tvTodayAveragePerice = Utils.findRequiredViewAsType(source, R.id.tv_today_average_perice, "field 'tvTodayAveragePerice'", TextView.class);
    target.tvYesterdayAveragePerice = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_average_perice, "field 'tvYesterdayAveragePerice'", TextView.class);
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
    target.llSeller = Utils.findRequiredViewAsType(source, R.id.ll_seller, "field 'llSeller'", LinearLayout.class);
    // The field tvOrderCountWaitDeal is filled from the id tv_manager_order_count, so renaming
    // either side must keep this pairing.
    target.tvOrderCountWaitDeal = Utils.findRequiredViewAsType(source, R.id.tv_manager_order_count, "field 'tvOrderCountWaitDeal'", TextView.class);
    // The view is fetched untyped first because it is used twice: cast into the field, then given
    // a listener.
    view = Utils.findRequiredView(source, R.id.ll_wait_order, "field 'llWaitOrder' and method 'onClick'");
    target.llWaitOrder = Utils.castView(view, R.id.ll_wait_order, "field 'llWaitOrder'", LinearLayout.class);
    llWaitOrderView = view;
    // Rapid repeat clicks are debounced. Every click that passes goes to onClick with the clicked
    // view, so the fragment tells the three sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlNews = Utils.findRequiredViewAsType(source, R.id.rl_news, "field 'rlNews'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onClick'");
    target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_order, "method 'onClick'");
    tvNoOrderView = view;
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
    HomeFragment target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.imgHead = null;
    target.tvUserNickName = null;
    target.tvTodayTurnover = null;
    target.tvYesterdayTurnover = null;
    target.tvTodayOrder = null;
    target.tvYesterdayOrder = null;
    target.tvTodayAveragePerice = null;
    target.tvYesterdayAveragePerice = null;
    target.gvData = null;
    target.llSeller = null;
    target.tvOrderCountWaitDeal = null;
    target.llWaitOrder = null;
    target.rlNews = null;
    target.tvInvite = null;
    target.marqueeView = null;

    // Listeners are removed after the fragment fields are nulled. They hold the fragment through
    // the captured constructor parameter, so leaving them would keep it reachable from the views.
    llWaitOrderView.setOnClickListener(null);
    llWaitOrderView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
    tvNoOrderView.setOnClickListener(null);
    tvNoOrderView = null;
  }
}
