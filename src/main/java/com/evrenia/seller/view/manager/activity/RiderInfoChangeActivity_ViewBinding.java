/*
 * Binds the eight views of RiderInfoChangeActivity by id and wires the password switch and the
 * submit button to its onViewClicked. It keeps its own references to those two clickable views, so
 * unbind can remove their listeners after nulling the activity's fields. The target field marks
 * whether the binding is still live.
 */
package com.evrenia.seller.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

public class RiderInfoChangeActivity_ViewBinding implements Unbinder {
  private RiderInfoChangeActivity target;

  /**
   * Held only so unbind can detach the click listener. The activity's cbChangePasswordSwitch field
   * is nulled separately.
   */
  private View cbChangePasswordSwitchView;

  /**
   * tv_submit has no field in the activity, so this is the only reference to it and the only way
   * unbind can reach its listener.
   */
  private View tvSubmitView;

  @UiThread
  public RiderInfoChangeActivity_ViewBinding(RiderInfoChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiderInfoChangeActivity_ViewBinding(final RiderInfoChangeActivity target, View source) {
    this.target = target;

    View view;
    target.editRiderName = Utils.findRequiredViewAsType(source, R.id.edit_rider_name, "field 'editRiderName'", EditText.class);
    target.editRiderPhone = Utils.findRequiredViewAsType(source, R.id.edit_rider_phone, "field 'editRiderPhone'", EditText.class);
    target.tvRiderAccount = Utils.findRequiredViewAsType(source, R.id.tv_rider_account, "field 'tvRiderAccount'", TextView.class);
    target.tvRiderSchool = Utils.findRequiredViewAsType(source, R.id.tv_rider_school, "field 'tvRiderSchool'", TextView.class);
    // The switch is fetched once as a View. castView then checks that it is a CheckBox, and the
    // same object serves as both the field and the listener's host.
    view = Utils.findRequiredView(source, R.id.cb_change_password_switch, "field 'cbChangePasswordSwitch' and method 'onViewClicked'");
    target.cbChangePasswordSwitch = Utils.castView(view, R.id.cb_change_password_switch, "field 'cbChangePasswordSwitch'", CheckBox.class);
    cbChangePasswordSwitchView = view;
    // The debounced listener ignores further clicks until the main thread has run its posted
    // re-enable, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOlderPassword = Utils.findRequiredViewAsType(source, R.id.tv_older_password, "field 'tvOlderPassword'", TextView.class);
    target.editNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'editNewPassword'", EditText.class);
    target.editConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edit_confirm_password, "field 'editConfirmPassword'", EditText.class);
    // The description names only the method, because tv_submit is bound to no field.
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
    RiderInfoChangeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editRiderName = null;
    target.editRiderPhone = null;
    target.tvRiderAccount = null;
    target.tvRiderSchool = null;
    target.cbChangePasswordSwitch = null;
    target.tvOlderPassword = null;
    target.editNewPassword = null;
    target.editConfirmPassword = null;

    // Clearing the listeners stops the views holding the anonymous listeners, and each of those
    // captured the activity as target.
    cbChangePasswordSwitchView.setOnClickListener(null);
    cbChangePasswordSwitchView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
