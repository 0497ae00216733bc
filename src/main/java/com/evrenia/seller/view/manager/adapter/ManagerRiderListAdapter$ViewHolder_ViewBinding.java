/*
 * Fills the name and order-count views of a ManagerRiderListAdapter.ViewHolder from a rider row.
 * unbind sets both back to null and may run only once.
 */
package com.evrenia.seller.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

public class ManagerRiderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagerRiderListAdapter.ViewHolder target;

  @UiThread
  public ManagerRiderListAdapter$ViewHolder_ViewBinding(ManagerRiderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row lacks this id or the view is not a TextView. The quoted text names the
    // field in the error.
    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.tvRiderOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_rider_order_count, "field 'tvRiderOrderCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerRiderListAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRiderName = null;
    target.tvRiderOrderCount = null;
  }
}
