/*
 * Binds SearchRiderPopupWindow to its layout. The search field, clear icon and list go into the
 * popup's fields. The clear icon, back arrow and search text each get a debounced click listener
 * that calls onViewClicked with the clicked view. unbind nulls those fields and detaches the three
 * listeners; a second call throws.
 */
package com.evrenia.seller.view.common.pupupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

public class SearchRiderPopupWindow_ViewBinding implements Unbinder {
  private SearchRiderPopupWindow target;

  private View imgClearView;

  /**
   * The back arrow and the search text have no field on the popup. The binding therefore keeps
   * their views itself so that unbind can detach their listeners.
   */
  private View tvSearchView;

  private View imgLeftBackView;

  @UiThread
  public SearchRiderPopupWindow_ViewBinding(final SearchRiderPopupWindow target, View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    imgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Must be a ListView here. initData sets the adapter on it after this constructor returns.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    view = Utils.findRequiredView(source, R.id.img_left_back, "method 'onViewClicked'");
    imgLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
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
    SearchRiderPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.imgClear = null;
    target.lvData = null;

    imgClearView.setOnClickListener(null);
    imgClearView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    imgLeftBackView.setOnClickListener(null);
    imgLeftBackView = null;
  }
}
