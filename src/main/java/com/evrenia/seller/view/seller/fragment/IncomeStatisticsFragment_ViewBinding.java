/*
 * Binds an IncomeStatisticsFragment to its layout. The constructor looks up five required views
 * into the fragment's fields and attaches debounced click listeners to the day, month and year
 * buttons, each forwarding to onViewClicked. The buttons have no fragment fields, so their views
 * are held here for unbind. unbind clears the fragment fields, removes the listeners and throws if
 * run a second time.
 */
package com.evrenia.seller.view.seller.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrenia.seller.R;
import com.evrenia.seller.view.common.customview.ShowAllListView;

import ezy.ui.layout.LoadingLayout;

public class IncomeStatisticsFragment_ViewBinding implements Unbinder {
  private IncomeStatisticsFragment target;

  /**
   * Held only so unbind can remove the listener; the fragment has no field for this button.
   */
  private View rbtByDayView;

  private View rbtByMonthView;

  private View rbtByYearView;

  @UiThread
  public IncomeStatisticsFragment_ViewBinding(final IncomeStatisticsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is of another class; the quoted name
    // appears in that error.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_gp, "field 'radioGroup'", RadioGroup.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rbt_by_day, "method 'onViewClicked'");
    rbtByDayView = view;
    // All three buttons call the same method with the clicked view, which picks the grouping by
    // its id.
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
    IncomeStatisticsFragment target = this.target;
    // Nulling target first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.lvData = null;
    target.loading = null;
    target.radioGroup = null;
    target.refresh = null;

    rbtByDayView.setOnClickListener(null);
    rbtByDayView = null;
    rbtByMonthView.setOnClickListener(null);
    rbtByMonthView = null;
    rbtByYearView.setOnClickListener(null);
    rbtByYearView = null;
  }
}
