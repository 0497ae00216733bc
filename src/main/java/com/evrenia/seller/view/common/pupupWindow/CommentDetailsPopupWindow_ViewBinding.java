/*
 * Connects CommentDetailsPopupWindow to its inflated content. The constructor looks up each view
 * by id, casts it into the popup's package-visible fields and gives the close icon a click
 * listener that calls onViewClicked. unbind reverses this by nulling the fields and detaching the
 * listener. ButterKnife.bind in BasePopupWindow creates it with the popup and its content view.
 */
package com.evrenia.seller.view.common.pupupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.evrenia.seller.R;
import com.evrenia.seller.view.common.customview.ShowAllListView;

public class CommentDetailsPopupWindow_ViewBinding implements Unbinder {
  private CommentDetailsPopupWindow target;

  private View imgCloseView;

  @UiThread
  public CommentDetailsPopupWindow_ViewBinding(final CommentDetailsPopupWindow target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the message names the field. The layout and these fields must therefore change together.
    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.goodsCommentBar = Utils.findRequiredViewAsType(source, R.id.goods_comment_bar, "field 'goodsCommentBar'", RatingBar.class);
    target.tvGoodsLevel = Utils.findRequiredViewAsType(source, R.id.tv_goods_level, "field 'tvGoodsLevel'", TextView.class);
    target.goodsSendBar = Utils.findRequiredViewAsType(source, R.id.goods_send_bar, "field 'goodsSendBar'", RatingBar.class);
    target.tvSendLevel = Utils.findRequiredViewAsType(source, R.id.tv_send_level, "field 'tvSendLevel'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseView = view;
    // The debouncing listener drops any click that arrives before its posted re-enable has run on
    // the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailsPopupWindow target = this.target;
    // A second unbind call fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.goodsCommentBar = null;
    target.tvGoodsLevel = null;
    target.goodsSendBar = null;
    target.tvSendLevel = null;
    target.lvData = null;
    target.tvOrderNumber = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
