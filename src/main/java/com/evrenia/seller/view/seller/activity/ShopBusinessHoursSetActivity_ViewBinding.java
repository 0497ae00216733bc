/*
 * Wires a ShopBusinessHoursSetActivity to its layout with ButterKnife. The constructor binds the
 * list view into the activity's lvData field. It sends clicks on the submit view to onViewClicked
 * through a DebouncingOnClickListener, so rapid repeat taps are dropped. unbind clears the field
 * and the listener and may run only once.
 */
package com.evrenia.seller.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

public class ShopBusinessHoursSetActivity_ViewBinding implements Unbinder {
  private ShopBusinessHoursSetActivity target;

  private View tvSubmitView;

  @UiThread
  public ShopBusinessHoursSetActivity_ViewBinding(ShopBusinessHoursSetActivity target) {
    // The one-argument form searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopBusinessHoursSetActivity_ViewBinding(final ShopBusinessHoursSetActivity target,
      View source) {
    this.target = target;

    View view;
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    // Kept so that unbind can detach the listener.
    tvSubmitView = view;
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
    ShopBusinessHoursSetActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
