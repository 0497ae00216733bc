/*
 * Connects GoodsFragment's layout to its fields and click handler in the Butter Knife style. The
 * constructor looks up each required view in the inflated source and assigns it to the fragment,
 * and for six clickable views installs a DebouncingOnClickListener that forwards the click to
 * target.onViewClicked. unbind reverses this by nulling the fields and removing the listeners; it
 * works once, and a second call throws IllegalStateException.
 */
package com.evrenia.seller.view.seller.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrenia.seller.R;

import ezy.ui.layout.LoadingLayout;

public class GoodsFragment_ViewBinding implements Unbinder {
  private GoodsFragment target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the fragment's fields
   * are cleared.
   */
  private View llTopView;
  private View tvCategoryManageView;
  private View rbtSaleView;
  private View rbtNoSaleView;
  private View imgAddView;
  private View rbtRecommendView;

  @UiThread
  public GoodsFragment_ViewBinding(final GoodsFragment target, View source) {
    this.target = target;

    // One local is reused for every click view in turn.
    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.lvCategoryData = Utils.findRequiredViewAsType(source, R.id.lv_category_data, "field 'lvCategoryData'", ListView.class);
    // The layout ids lv_data and loading bind to lvGoodsData and loadingGoods, so ids and field
    // names differ here.
    target.lvGoodsData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvGoodsData'", ListView.class);
    target.loadingCate = Utils.findRequiredViewAsType(source, R.id.loading_cate, "field 'loadingCate'", LoadingLayout.class);
    target.loadingGoods = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingGoods'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_top, "method 'onViewClicked'");
    llTopView = view;
    // The debouncing listener ignores clicks that follow another in quick succession, so a double
    // tap does not start two activities or requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category_manage, "method 'onViewClicked'");
    tvCategoryManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_sale, "method 'onViewClicked'");
    rbtSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_no_sale, "method 'onViewClicked'");
    rbtNoSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_recommend, "method 'onViewClicked'");
    rbtRecommendView = view;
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
    GoodsFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so any later call fails at the check above.
    this.target = null;

    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.lvCategoryData = null;
    target.lvGoodsData = null;
    target.loadingCate = null;
    target.loadingGoods = null;
    target.refreshLayout = null;

    // Listeners are removed so the views no longer hold a reference to the fragment.
    llTopView.setOnClickListener(null);
    llTopView = null;
    tvCategoryManageView.setOnClickListener(null);
    tvCategoryManageView = null;
    rbtSaleView.setOnClickListener(null);
    rbtSaleView = null;
    rbtNoSaleView.setOnClickListener(null);
    rbtNoSaleView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    rbtRecommendView.setOnClickListener(null);
    rbtRecommendView = null;
  }
}
