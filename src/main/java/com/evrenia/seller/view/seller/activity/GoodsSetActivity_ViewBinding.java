package com.evrenia.seller.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

public class GoodsSetActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled in unbind(). A second unbind() throws.
   */
  private GoodsSetActivity target;

  /**
   * The four clickable views are kept so unbind() can detach their listeners.
   */
  private View tvCategoryView;
  private View imgGoodsView;
  private View tvAddAttributeView;
  private View tvSubmitView;

  @UiThread
  public GoodsSetActivity_ViewBinding(GoodsSetActivity target) {
    // The decor view serves as the search root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSetActivity_ViewBinding(final GoodsSetActivity target, View source) {
    this.target = target;

    View view;
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.editGoodsName = Utils.findRequiredViewAsType(source, R.id.edit_goods_name, "field 'editGoodsName'", EditText.class);
    target.editGoodsPrice = Utils.findRequiredViewAsType(source, R.id.edit_goods_price, "field 'editGoodsPrice'", EditText.class);
    // tv_category and img_goods are both stored in fields and routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onViewClicked'");
    target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
    tvCategoryView = view;
    // Debounced, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_goods, "field 'imgGoods' and method 'onViewClicked'");
    target.imgGoods = Utils.castView(view, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    imgGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    // tv_add_attribute and tv_submit have no field and are only wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_add_attribute, "method 'onViewClicked'");
    tvAddAttributeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Debouncing here keeps a double tap on submit from sending the save twice.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSetActivity target = this.target;
    // Prevents bindings from being released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopName = null;
    target.editGoodsName = null;
    target.editGoodsPrice = null;
    target.tvCategory = null;
    target.imgGoods = null;
    target.lvData = null;

    // The listeners are detached because each one captures the activity.
    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
    imgGoodsView.setOnClickListener(null);
    imgGoodsView = null;
    tvAddAttributeView.setOnClickListener(null);
    tvAddAttributeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
