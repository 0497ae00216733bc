/*
 * Binds the eight TextView fields of a SellerWithdrawalRecordAdapter row holder to the views with
 * matching ids in an inflated withdrawal-record row, and releases them on unbind. The constructor
 * keeps the holder and looks up each id in the source view, casting the result to TextView. unbind
 * clears the kept holder first and then nulls every field. After that, a second unbind finds no
 * target and throws instead of silently doing nothing.
 */
package com.evrenia.seller.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

public class SellerWithdrawalRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SellerWithdrawalRecordAdapter.ViewHolder target;

  @UiThread
  public SellerWithdrawalRecordAdapter$ViewHolder_ViewBinding(
      SellerWithdrawalRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails and names the quoted field if the row layout lacks the id or the view
    // there is not a TextView. The holder fields and the row layout must therefore change
    // together.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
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
    SellerWithdrawalRecordAdapter.ViewHolder target = this.target;
    // The null check is what turns a repeated unbind into an IllegalStateException; clearing
    // this.target on the next line arms it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvWithdrawMoney = null;
    target.tvWithdrawTime = null;
    target.tvWithdrawStatus = null;
    target.tvWithdrawType = null;
    target.tvWithdrawAccount = null;
    target.tvWithdrawBeforeMoney = null;
    target.tvWithdrawAfterMoney = null;
  }
}
