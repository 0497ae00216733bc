/*
 * ButterKnife view binding for the statistics popup. The constructor finds the title TextView and
 * the data ListView in the given source view and stores them in the popup's fields; a missing id
 * or a wrong view type makes the lookup throw. unbind nulls both fields.
 */
package com.evrenia.seller.view.common.pupupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

public class StatisticsInfoPopupWindow_ViewBinding implements Unbinder {
  private StatisticsInfoPopupWindow target;

  @UiThread
  public StatisticsInfoPopupWindow_ViewBinding(StatisticsInfoPopupWindow target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsInfoPopupWindow target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lvData = null;
  }
}
