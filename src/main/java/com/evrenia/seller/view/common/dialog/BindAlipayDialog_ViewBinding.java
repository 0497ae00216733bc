/*
 * Connects BindAlipayDialog's views by finding the account field by id and storing it in the
 * dialog. It also routes the clear, cancel and confirm buttons to the dialog's onViewClicked
 * through debounced listeners. The clickable views are remembered so unbind can detach their
 * listeners and null every reference. A second unbind throws.
 */
package com.evrenia.seller.view.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

public class BindAlipayDialog_ViewBinding implements Unbinder {
  private BindAlipayDialog target;

  private View imgClearInputView;

  private View tvCancelView;

  private View tvSureView;

  /**
   * Looks up views under the dialog window's decor view, so the content view has to be set
   * beforehand.
   */
  @UiThread
  public BindAlipayDialog_ViewBinding(BindAlipayDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAlipayDialog_ViewBinding(final BindAlipayDialog target, View source) {
    this.target = target;

    View view;
    // Fails at once with an error naming editAccount if the layout has no such EditText.
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear_input, "method 'onViewClicked'");
    imgClearInputView = view;
    // Debouncing drops a repeat click that comes before clicks are re-enabled on the main thread,
    // so one double tap cannot send the account twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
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
    BindAlipayDialog target = this.target;
    // The stored target serves as the bound flag; clearing it makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editAccount = null;

    // Detaching each listener releases the anonymous class's reference to the dialog.
    imgClearInputView.setOnClickListener(null);
    imgClearInputView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
