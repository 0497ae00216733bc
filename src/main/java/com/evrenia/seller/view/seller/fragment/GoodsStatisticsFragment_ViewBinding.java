/*
 * Looks up GoodsStatisticsFragment's views in the root view and assigns them to the fragment's
 * fields. Clicks on the time and sort labels are routed to the fragment's onViewClicked. unbind
 * reverses all of this and may run only once.
 */
package com.evrenia.seller.view.seller.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrenia.seller.R;

import ezy.ui.layout.LoadingLayout;

public class GoodsStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private GoodsStatisticsFragment target;

  /**
   * Kept so that unbind can remove the click listeners it set.
   */
  private View tvByDaysView;
  private View tvSaleCountView;

  @UiThread
  public GoodsStatisticsFragment_ViewBinding(final GoodsStatisticsFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if the view is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_by_days, "field 'tvByDays' and method 'onViewClicked'");
    target.tvByDays = Utils.castView(view, R.id.tv_by_days, "field 'tvByDays'", TextView.class);
    tvByDaysView = view;
    // Both labels share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_count, "field 'tvSaleCount' and method 'onViewClicked'");
    target.tvSaleCount = Utils.castView(view, R.id.tv_sale_count, "field 'tvSaleCount'", TextView.class);
    tvSaleCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsStatisticsFragment target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvByDays = null;
    target.tvSaleCount = null;
    target.lvData = null;
    target.loading = null;
    target.refresh = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbinding.
    tvByDaysView.setOnClickListener(null);
    tvByDaysView = null;
    tvSaleCountView.setOnClickListener(null);
    tvSaleCountView = null;
  }
}
