/*
 * Links the eight view fields of RiderWithdrawalRecordAdapter.ViewHolder to the views of one
 * withdrawal row, and unlinks them when asked. The constructor runs when ButterKnife.bind is
 * called from the holder, and it resolves each field from the source view by id and class. unbind
 * undoes this once and throws on a repeat.
 */
package com.evrenia.seller.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

public class RiderWithdrawalRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this instance fills. It is null once unbind has run.
   */
  private RiderWithdrawalRecordAdapter.ViewHolder target;

  @UiThread
  public RiderWithdrawalRecordAdapter$ViewHolder_ViewBinding(
      RiderWithdrawalRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'", TextView.class);
    target.tvWithdrawTime = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_time, "field 'tvWithdrawTime'", TextView.class);
    target.tvWithdrawStatus = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_status, "field 'tvWithdrawStatus'", TextView.class);
    target.tvWithdrawType = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_type, "field 'tvWithdrawType'", TextView.class);
    target.tvWithdrawAccount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_account, "field 'tvWithdrawAccount'", TextView.class);
    target.tvWithdrawBeforeMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_before_money, "field 'tvWithdrawBeforeMoney'", TextView.class);
    target.tvWithdrawAfterMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_after_money, "field 'tvWithdrawAfterMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiderWithdrawalRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRiderName = null;
    target.tvWithdrawMoney = null;
    target.tvWithdrawTime = null;
    target.tvWithdrawStatus = null;
    target.tvWithdrawType = null;
    target.tvWithdrawAccount = null;
    target.tvWithdrawBeforeMoney = null;
    target.tvWithdrawAfterMoney = null;
  }
}
