/*
 * Binds the year, month-day, order-count and order-amount views of one statistics row into a
 * ManagerStatisticsAdapter.ViewHolder. unbind sets them back to null. All lookups happen once, in
 * the constructor, and unbind may be called only once.
 */
package com.evrenia.seller.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

public class ManagerStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagerStatisticsAdapter.ViewHolder target;

  @UiThread
  public ManagerStatisticsAdapter$ViewHolder_ViewBinding(ManagerStatisticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when the id is missing or the view is not a TextView. The quoted text names the field
    // in the message.
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    // The field name tvOderCount must match the holder field exactly as it is spelled there.
    target.tvOderCount = Utils.findRequiredViewAsType(source, R.id.tv_oder_count, "field 'tvOderCount'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerStatisticsAdapter.ViewHolder target = this.target;
    // After the first unbind the target is null, so a repeat call throws rather than clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYear = null;
    target.tvMonthDay = null;
    target.tvOderCount = null;
    target.tvOrderMoney = null;
  }
}
