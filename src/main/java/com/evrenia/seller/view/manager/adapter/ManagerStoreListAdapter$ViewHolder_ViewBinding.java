/*
 * Finds the logo, name, status, address, today-amount and balance views of one store row and
 * stores them in a ManagerStoreListAdapter.ViewHolder. unbind sets all six back to null and may be
 * called only once. The constructor is marked to run on the UI thread.
 */
package com.evrenia.seller.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

public class ManagerStoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagerStoreListAdapter.ViewHolder target;

  @UiThread
  public ManagerStoreListAdapter$ViewHolder_ViewBinding(ManagerStoreListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception if the id is missing or the view has another type. The quoted text
    // names the field.
    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    // The adapter sets both the selected state and the text of this status view, so it has to stay
    // a TextView here and in the holder.
    target.tvStoreStatus = Utils.findRequiredViewAsType(source, R.id.tv_store_status, "field 'tvStoreStatus'", TextView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
    target.tvTodayAmount = Utils.findRequiredViewAsType(source, R.id.tv_today_amount, "field 'tvTodayAmount'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerStoreListAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields are cleared so the holder keeps no references to the row's views.
    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.tvStoreStatus = null;
    target.tvStoreAddress = null;
    target.tvTodayAmount = null;
    target.tvBalance = null;
  }
}
