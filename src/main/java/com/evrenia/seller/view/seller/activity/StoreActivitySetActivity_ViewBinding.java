/*
 * Connects StoreActivitySetActivity to its layout through ButterKnife. The constructor looks up
 * each bound view by id, casts it and stores it in the activity's fields. It also attaches click
 * listeners to the start-date, end-date and add views that forward to the activity's onClick.
 * unbind undoes all of this and can be called only once.
 */
package com.evrenia.seller.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrenia.seller.R;
import com.evrenia.seller.view.common.customview.ShowAllListView;

public class StoreActivitySetActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it is set to null there, which marks the
   * binding as released.
   */
  private StoreActivitySetActivity target;

  /**
   * The three click views are kept so unbind can detach their listeners even after the activity's
   * fields have been cleared.
   */
  private View tvStartTimeView;

  private View tvEndTimeView;

  private View tvAddView;

  @UiThread
  public StoreActivitySetActivity_ViewBinding(StoreActivitySetActivity target) {
    // Looks up views from the window's decor view, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreActivitySetActivity_ViewBinding(final StoreActivitySetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, naming the field in the message.
    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.cbMjActivitySwitch = Utils.findRequiredViewAsType(source, R.id.cb_mj_activity_switch, "field 'cbMjActivitySwitch'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, so a quick
    // double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.cbSdSwitch = Utils.findRequiredViewAsType(source, R.id.cb_sd_switch, "field 'cbSdSwitch'", CheckBox.class);
    target.tvYhMoney = Utils.findRequiredViewAsType(source, R.id.tv_yh_money, "field 'tvYhMoney'", TextView.class);
    target.cbMzSwitch = Utils.findRequiredViewAsType(source, R.id.cb_gift_switch, "field 'cbMzSwitch'", CheckBox.class);
    target.editFullMoney = Utils.findRequiredViewAsType(source, R.id.edit_full_money, "field 'editFullMoney'", EditText.class);
    target.editSendGift = Utils.findRequiredViewAsType(source, R.id.edit_send_gift, "field 'editSendGift'", EditText.class);
    target.llMjActivity = Utils.findRequiredViewAsType(source, R.id.ll_mj_activity, "field 'llMjActivity'", LinearLayout.class);
    target.llSdActivity = Utils.findRequiredViewAsType(source, R.id.ll_sd_activity, "field 'llSdActivity'", LinearLayout.class);
    target.llMzActivity = Utils.findRequiredViewAsType(source, R.id.ll_mz_activity, "field 'llMzActivity'", LinearLayout.class);
    target.rlSd = Utils.findRequiredViewAsType(source, R.id.rl_sd, "field 'rlSd'", RelativeLayout.class);
    // Only the click is bound here. No activity field holds this view, so tvAddView is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreActivitySetActivity target = this.target;
    // A second unbind, or one after the activity's fields were cleared, fails here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.cbMjActivitySwitch = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.lvData = null;
    target.cbSdSwitch = null;
    target.tvYhMoney = null;
    target.cbMzSwitch = null;
    target.editFullMoney = null;
    target.editSendGift = null;
    target.llMjActivity = null;
    target.llSdActivity = null;
    target.llMzActivity = null;
    target.rlSd = null;

    // Removing the listeners breaks their references back to the activity through the target
    // captured by each listener.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
