/*
 * Connects the five widgets of a goods statistics row to the fields of its view holder: the
 * picture, the name, the sales count, the bad review count and the sales amount. The constructor
 * finds each view by id in the row and assigns it. unbind() nulls the fields once and throws if it
 * is called again.
 */
package com.evrenia.seller.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

public class GoodsStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsStatisticsAdapter.ViewHolder target;

  @UiThread
  public GoodsStatisticsAdapter$ViewHolder_ViewBinding(GoodsStatisticsAdapter.ViewHolder target,
      View source) {
    // The holder is kept so that unbind() can release the same fields.
    this.target = target;

    // Each lookup throws if the id is not in the row or the view has the wrong type. The quoted
    // field name appears only in that error message.
    target.imgFood = Utils.findRequiredViewAsType(source, R.id.img_food, "field 'imgFood'", ImageView.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_count, "field 'tvSaleCount'", TextView.class);
    target.tvBadCommentBad = Utils.findRequiredViewAsType(source, R.id.tv_bad_comment_bad, "field 'tvBadCommentBad'", TextView.class);
    target.tvSaleMoney = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tvSaleMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsStatisticsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    target.imgFood = null;
    target.tvFoodName = null;
    target.tvSaleCount = null;
    target.tvBadCommentBad = null;
    target.tvSaleMoney = null;
  }
}
