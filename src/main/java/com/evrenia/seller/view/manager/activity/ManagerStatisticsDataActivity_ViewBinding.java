/*
 * Connects ManagerStatisticsDataActivity to its layout: the constructor looks up each required
 * view by id, assigns it to the activity's field, and routes clicks on the area, shop and three
 * grouping controls to onViewClicked. It keeps those five clickable views so unbind can detach
 * their listeners and clear the activity's fields, after which the binding cannot be used again.
 */
package com.evrenia.seller.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrenia.seller.R;

import ezy.ui.layout.LoadingLayout;

public class ManagerStatisticsDataActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ManagerStatisticsDataActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View rlAreaView;
  private View rlShopView;
  private View rbtByDayView;
  private View rbtByMonthView;
  private View rbtByYearView;

  @UiThread
  public ManagerStatisticsDataActivity_ViewBinding(ManagerStatisticsDataActivity target) {
    // Binds against the activity window's decor view, so each id is looked up in the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerStatisticsDataActivity_ViewBinding(final ManagerStatisticsDataActivity target,
      View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is missing or the view has
    // another type.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // One variable is reused for each clickable view in turn before being stored in its own field.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'onViewClicked'");
    rlAreaView = view;
    // ButterKnife's debouncing listener filters repeated clicks arriving together, then calls
    // onViewClicked with the clicked view, whose id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop, "method 'onViewClicked'");
    rlShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_by_day, "method 'onViewClicked'");
    rbtByDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_by_month, "method 'onViewClicked'");
    rbtByMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_by_year, "method 'onViewClicked'");
    rbtByYearView = view;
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
    ManagerStatisticsDataActivity target = this.target;
    // A second call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.tvSchoolName = null;
    target.tvShopName = null;
    target.lineChart = null;
    target.lvData = null;
    target.loading = null;
    target.refresh = null;

    // Listeners are removed so the views no longer hold the activity.
    rlAreaView.setOnClickListener(null);
    rlAreaView = null;
    rlShopView.setOnClickListener(null);
    rlShopView = null;
    rbtByDayView.setOnClickListener(null);
    rbtByDayView = null;
    rbtByMonthView.setOnClickListener(null);
    rbtByMonthView = null;
    rbtByYearView.setOnClickListener(null);
    rbtByYearView = null;
  }
}
