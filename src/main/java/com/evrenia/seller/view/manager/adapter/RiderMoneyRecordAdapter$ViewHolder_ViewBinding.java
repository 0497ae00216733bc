/*
 * Links the eight view fields of RiderMoneyRecordAdapter.ViewHolder to the views of one
 * balance-change row, and unlinks them on unbind. The constructor resolves each field by id and
 * type when ButterKnife.bind runs from the holder. unbind then drops those references and refuses
 * a second call.
 */
package com.evrenia.seller.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

public class RiderMoneyRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which marks the bindings as cleared.
   */
  private RiderMoneyRecordAdapter.ViewHolder target;

  @UiThread
  public RiderMoneyRecordAdapter$ViewHolder_ViewBinding(RiderMoneyRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvRiderUpDateMoney = Utils.findRequiredViewAsType(source, R.id.tv_rider_upDate_money, "field 'tvRiderUpDateMoney'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvRiderIncome = Utils.findRequiredViewAsType(source, R.id.tv_rider_income, "field 'tvRiderIncome'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiderMoneyRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRiderName = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvRiderUpDateMoney = null;
    target.tvOrderNumber = null;
    target.tvOrderMoney = null;
    target.tvRiderIncome = null;
    target.llOrder = null;
  }
}
