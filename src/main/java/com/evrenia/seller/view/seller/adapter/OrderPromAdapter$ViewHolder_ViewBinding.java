/*
 * Binds the name, label, count and price text views of a promotion row into
 * OrderPromAdapter.ViewHolder, and nulls them on unbind.
 */
package com.evrenia.seller.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

public class OrderPromAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderPromAdapter.ViewHolder target;

  @UiThread
  public OrderPromAdapter$ViewHolder_ViewBinding(OrderPromAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // All four ids must exist in the inflated layout as TextViews. A missing or mistyped view
    // makes binding fail with an exception naming the quoted field.
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvFoodLabel = Utils.findRequiredViewAsType(source, R.id.tv_food_label, "field 'tvFoodLabel'", TextView.class);
    target.tvFoodCount = Utils.findRequiredViewAsType(source, R.id.tv_food_count, "field 'tvFoodCount'", TextView.class);
    target.tvDishesPrice = Utils.findRequiredViewAsType(source, R.id.tv_dishes_price, "field 'tvDishesPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPromAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws instead of running twice.
    this.target = null;

    target.tvFoodName = null;
    target.tvFoodLabel = null;
    target.tvFoodCount = null;
    target.tvDishesPrice = null;
  }
}
