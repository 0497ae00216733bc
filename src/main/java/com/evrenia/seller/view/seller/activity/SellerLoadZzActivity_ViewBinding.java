/*
 * Wires a SellerLoadZzActivity to its layout with ButterKnife. The constructor finds the grid view
 * and stores it in the activity's gvData field. It sends clicks on the load button to
 * onViewClicked through a DebouncingOnClickListener, which drops rapid repeat clicks. unbind
 * reverses both steps and may run only once.
 */
package com.evrenia.seller.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrenia.seller.R;
import com.evrenia.seller.view.common.customview.ShowAllGridView;

public class SellerLoadZzActivity_ViewBinding implements Unbinder {
  private SellerLoadZzActivity target;

  private View btLoadView;

  @UiThread
  public SellerLoadZzActivity_ViewBinding(SellerLoadZzActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerLoadZzActivity_ViewBinding(final SellerLoadZzActivity target, View source) {
    this.target = target;

    View view;
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
    view = Utils.findRequiredView(source, R.id.bt_load, "method 'onViewClicked'");
    // Kept so that unbind can detach the click listener.
    btLoadView = view;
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
    SellerLoadZzActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvData = null;

    btLoadView.setOnClickListener(null);
    btLoadView = null;
  }
}
