/*
 * Binds a ManagerAfterOrderFragment to the views of its inflated layout. The constructor looks up
 * each required id, stores the view in the fragment's field and, for the four filter labels,
 * attaches a debouncing click listener that forwards to target.onViewClicked. unbind() reverses
 * this: it nulls the fragment's view fields and detaches those listeners. It works once, since a
 * second call finds target already null and throws.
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

public class ManagerAfterOrderFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; nulling it in unbind is what marks this binding as cleared.
   */
  private ManagerAfterOrderFragment target;

  /**
   * Each clicked view is kept so unbind() can detach its listener; the field names carry the
   * view's id.
   */
  private View tvDayView;

  private View tvSchoolView;

  private View tvStoreView;

  private View tvRiderView;

  /**
   * Must run on the UI thread, with source as the root of the fragment's layout; each required
   * lookup throws, naming the field, if an id is absent, so the layout must hold all nine ids.
   */
  @UiThread
  public ManagerAfterOrderFragment_ViewBinding(final ManagerAfterOrderFragment target,
      View source) {
    this.target = target;

    View view;
    // The one found view becomes both the typed TextView field and the click target, and it is
    // also kept in tvDayView so unbind can reach it after the fragment's field is nulled.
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
    // These five views get no listener, so unbind only nulls them and has nothing to detach.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llRider = Utils.findRequiredViewAsType(source, R.id.ll_rider, "field 'llRider'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerAfterOrderFragment target = this.target;
    // A repeated unbind ends here, because the first call set target to null before clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.tvSchool = null;
    target.tvStore = null;
    target.tvRider = null;
    target.lvData = null;
    target.loading = null;
    target.refresh = null;
    target.llRider = null;
    target.llRoot = null;

    // Clearing the listeners drops the anonymous listeners' hold on the fragment, so the views no
    // longer keep it reachable.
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
