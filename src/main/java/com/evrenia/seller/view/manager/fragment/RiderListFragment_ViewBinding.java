package com.evrenia.seller.view.manager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrenia.seller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

/**
 * Binds the rider list, its loading layout and refresh layout.
 */
public class RiderListFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value marks the bindings as released.
   */
  private RiderListFragment target;

  @UiThread
  public RiderListFragment_ViewBinding(final RiderListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is of another type.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiderListFragment target = this.target;
    // A second unbind() call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views are dropped so the fragment no longer holds them after unbind.
    target.lvData = null;
    target.loading = null;
    target.refresh = null;
  }
}
