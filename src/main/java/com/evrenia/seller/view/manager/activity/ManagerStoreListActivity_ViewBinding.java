/*
 * Connects ManagerStoreListActivity to its layout: the area and status text views are looked up
 * once, cast to TextView and given click listeners that call onViewClicked, while the list,
 * loading and refresh views are assigned directly. unbind clears those fields and detaches both
 * listeners, and may be called only once.
 */
package com.evrenia.seller.view.manager.activity;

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

public class ManagerStoreListActivity_ViewBinding implements Unbinder {
  private ManagerStoreListActivity target;

  private View tvSchoolView;
  private View tvStoreStatusView;

  @UiThread
  public ManagerStoreListActivity_ViewBinding(ManagerStoreListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerStoreListActivity_ViewBinding(final ManagerStoreListActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the error message names both if
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onViewClicked'");
    target.tvSchool = Utils.castView(view, R.id.tv_school, "field 'tvSchool'", TextView.class);
    tvSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_status, "field 'tvStoreStatus' and method 'onViewClicked'");
    target.tvStoreStatus = Utils.castView(view, R.id.tv_store_status, "field 'tvStoreStatus'", TextView.class);
    tvStoreStatusView = view;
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
    ManagerStoreListActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSchool = null;
    target.tvStoreStatus = null;
    target.lvData = null;
    target.loading = null;
    target.refresh = null;

    // Detaching the listeners drops the views' references to the activity.
    tvSchoolView.setOnClickListener(null);
    tvSchoolView = null;
    tvStoreStatusView.setOnClickListener(null);
    tvStoreStatusView = null;
  }
}
