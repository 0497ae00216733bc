/*
 * Connects the four row widgets of the goods attribute list to the fields of its view holder, and
 * later clears them. The constructor looks up each view by id in the inflated row and stores it in
 * the holder. unbind() breaks that link once, and a second call throws.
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

public class GoodsAttributeBeanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsAttributeBeanAdapter.ViewHolder target;

  @UiThread
  public GoodsAttributeBeanAdapter$ViewHolder_ViewBinding(GoodsAttributeBeanAdapter.ViewHolder target,
      View source) {
    // The holder is kept so that unbind() can null the same fields it filled here.
    this.target = target;

    // The lookup fails at once if the row layout has no view with this id or the view is not an
    // ImageView. The quoted field name is used only in that error message.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvAttribute = Utils.findRequiredViewAsType(source, R.id.tv_attribute, "field 'tvAttribute'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAttributeBeanAdapter.ViewHolder target = this.target;
    // Clearing is allowed once. After that, target is null and any further call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.tvAttribute = null;
    target.tvPrice = null;
    target.imgDelete = null;
  }
}
