/*
 * Links the nine view fields of RiderListAdapter.ViewHolder to the views inside one inflated rider
 * row, and later unlinks them. ButterKnife.bind, called from the holder's constructor, finds this
 * class by its name. The constructor resolves every field by id and expected type, and unbind
 * releases the same references exactly once.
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

public class RiderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it back to null, and that null is how a second unbind
   * call is caught.
   */
  private RiderListAdapter.ViewHolder target;

  @UiThread
  public RiderListAdapter$ViewHolder_ViewBinding(RiderListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgRiderHead = Utils.findRequiredViewAsType(source, R.id.img_rider_head, "field 'imgRiderHead'", ImageView.class);
    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.tvRiderPhone = Utils.findRequiredViewAsType(source, R.id.tv_rider_phone, "field 'tvRiderPhone'", TextView.class);
    target.tvRiderStatus = Utils.findRequiredViewAsType(source, R.id.tv_rider_status, "field 'tvRiderStatus'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvRiderMonthOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_rider_month_order_count, "field 'tvRiderMonthOrderCount'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvRiderBalance = Utils.findRequiredViewAsType(source, R.id.tv_rider_balance, "field 'tvRiderBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiderListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRiderHead = null;
    target.tvRiderName = null;
    target.tvRiderPhone = null;
    target.tvRiderStatus = null;
    target.tvSchool = null;
    target.tvRiderMonthOrderCount = null;
    target.tvDelete = null;
    target.tvEdit = null;
    target.tvRiderBalance = null;
  }
}
