/*
 * Links the six view fields of SellerAmountAdapter.ViewHolder to the views of one shop-statistics
 * row, and unlinks them on unbind. ButterKnife.bind from the holder reaches this constructor,
 * which looks up each field by id and type. gvData must resolve to a ShowAllGridView.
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
import com.evrenia.seller.view.common.customview.ShowAllGridView;

public class SellerAmountAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null to mark the bindings as cleared.
   */
  private SellerAmountAdapter.ViewHolder target;

  @UiThread
  public SellerAmountAdapter$ViewHolder_ViewBinding(SellerAmountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvSellerAmount = Utils.findRequiredViewAsType(source, R.id.tv_seller_amount, "field 'tvSellerAmount'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvMonthOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_month_order_count, "field 'tvMonthOrderCount'", TextView.class);
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerAmountAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.tvStoreName = null;
    target.tvSellerAmount = null;
    target.tvSchool = null;
    target.tvMonthOrderCount = null;
    target.gvData = null;
  }
}
