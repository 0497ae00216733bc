package com.evrenia.seller.view.seller.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrenia.seller.R;

import ezy.ui.layout.LoadingLayout;

/**
 * Binds the order list views and the scan button, and releases them on unbind.
 */
public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  private View tvScanView;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    // The scan tap goes through a debouncing listener, so a second tap is ignored until the main
    // looper re-enables taps.
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
    tvScanView = view;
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
    OrderFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.loading = null;
    target.lvData = null;

    // The listener is removed so the retained view no longer refers to the fragment.
    tvScanView.setOnClickListener(null);
    tvScanView = null;
  }
}
