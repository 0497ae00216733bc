/*
 * Wires a StatisticsDataActivity to its layout with ButterKnife. The constructor binds the store
 * logo, store name, line chart and tab layout into the activity's fields. It sends clicks on the
 * store row to onViewClicked through a DebouncingOnClickListener, so repeat taps in quick
 * succession are dropped. unbind nulls all four fields and detaches the listener; it may be called
 * only once, and a later call throws.
 */
package com.evrenia.seller.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.evrenia.seller.R;

public class StatisticsDataActivity_ViewBinding implements Unbinder {
  private StatisticsDataActivity target;

  private View llStoreView;

  @UiThread
  public StatisticsDataActivity_ViewBinding(StatisticsDataActivity target) {
    // The one-argument form searches the window's decor view, so the layout must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsDataActivity_ViewBinding(final StatisticsDataActivity target, View source) {
    // Each required lookup fails if its id is missing from the layout or its view has a different
    // type.
    this.target = target;

    View view;
    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_store, "method 'onViewClicked'");
    // Kept so that unbind can remove the listener later.
    llStoreView = view;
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
    StatisticsDataActivity target = this.target;
    // target was nulled by an earlier unbind, so this call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.lineChart = null;
    target.tabLayout = null;

    llStoreView.setOnClickListener(null);
    llStoreView = null;
  }
}
