/*
 * Binds the six TextView fields of a SellerApplyAdapter row holder to the views with matching ids
 * in an inflated row, and clears them again on unbind. The constructor keeps the holder and then
 * fills each field from the source view. unbind drops the kept holder before nulling the fields,
 * so a second call finds no target and throws instead of clearing twice.
 */
package com.evrenia.seller.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

public class SellerApplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SellerApplyAdapter.ViewHolder target;

  @UiThread
  public SellerApplyAdapter$ViewHolder_ViewBinding(SellerApplyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails and names the quoted field if the row layout lacks this id or
    // the view found there is not a TextView, so the layout and the holder fields must stay in
    // step.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvApplyStatus = Utils.findRequiredViewAsType(source, R.id.tv_apply_status, "field 'tvApplyStatus'", TextView.class);
    target.tvSellerName = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tvSellerName'", TextView.class);
    target.tvSellerPhone = Utils.findRequiredViewAsType(source, R.id.tv_seller_phone, "field 'tvSellerPhone'", TextView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerApplyAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran on this binding; each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvApplyStatus = null;
    target.tvSellerName = null;
    target.tvSellerPhone = null;
    target.tvStoreAddress = null;
    target.tvApplyTime = null;
  }
}
