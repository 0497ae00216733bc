/*
 * Binds a ManagerBeforeOrderFragment to its layout. The constructor first looks up the five plain
 * views (root, list, tab row, loading layout, refresh layout), then the four filter labels, each
 * of which gets a debouncing click listener forwarding to target.onViewClicked. unbind() nulls all
 * nine fragment fields and detaches the four listeners. It may run only once.
 */
package com.evrenia.seller.view.manager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrenia.seller.R;

import ezy.ui.layout.LoadingLayout;

public class ManagerBeforeOrderFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; nulling it in unbind marks the binding as cleared and makes a
   * repeated call throw.
   */
  private ManagerBeforeOrderFragment target;

  /**
   * Kept clicked views let unbind() detach their listeners; names carry the view ids.
   */
  private View tvDayView;

  private View tvSchoolView;

  private View tvStoreView;

  private View tvRiderView;

  /**
   * Must run on the UI thread with source as the fragment's inflated root; a missing id throws
   * with the field named, so the layout must hold all nine ids, ll_tab among them.
   */
  @UiThread
  public ManagerBeforeOrderFragment_ViewBinding(final ManagerBeforeOrderFragment target,
      View source) {
    this.target = target;

    View view;
    // These five are only assigned, with no listener, so unbind has nothing to detach for them.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The label is stored both in the fragment's field and in tvDayView, so unbind can still reach
    // it after the field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    tvDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onViewClicked'");
    target.tvSchool = Utils.castView(view, R.id.tv_school, "field 'tvSchool'", TextView.class);
    tvSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store, "field 'tvStore' and method 'onViewClicked'");
    target.tvStore = Utils.castView(view, R.id.tv_store, "field 'tvStore'", TextView.class);
    tvStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rider, "field 'tvRider' and method 'onViewClicked'");
    target.tvRider = Utils.castView(view, R.id.tv_rider, "field 'tvRider'", TextView.class);
    tvRiderView = view;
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
    ManagerBeforeOrderFragment target = this.target;
    // The first call set target to null, so a repeated unbind ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.lvData = null;
    target.llTab = null;
    target.loading = null;
    target.refresh = null;
    target.tvDay = null;
    target.tvSchool = null;
    target.tvStore = null;
    target.tvRider = null;

    // Detaching the listeners drops their hold on the fragment, so the views stop keeping it
    // reachable.
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    tvSchoolView.setOnClickListener(null);
    tvSchoolView = null;
    tvStoreView.setOnClickListener(null);
    tvStoreView = null;
    tvRiderView.setOnClickListener(null);
    tvRiderView = null;
  }
}
