/*
 * Connects AddStoreActivityDialog's views by finding the threshold and reduction fields by id and
 * storing them in the dialog's fields. It sends clicks on the two clear icons, cancel and confirm
 * to the dialog's single onViewClicked, which tells them apart by view id. The four clickable
 * views are kept here so unbind can remove their listeners. unbind clears all references and may
 * run only once.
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

public class AddStoreActivityDialog_ViewBinding implements Unbinder {
  private AddStoreActivityDialog target;

  private View imgClearInputFullView;

  private View imgClearInputReduceView;

  private View tvCancelView;

  private View tvSureView;

  /**
   * Uses the window's decor view as the lookup root, which needs setContentView to have run first.
   */
  @UiThread
  public AddStoreActivityDialog_ViewBinding(AddStoreActivityDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStoreActivityDialog_ViewBinding(final AddStoreActivityDialog target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this id or holds a different view type, instead of
    // leaving a null field.
    target.editFullMoney = Utils.findRequiredViewAsType(source, R.id.edit_full_money, "field 'editFullMoney'", EditText.class);
    target.editReduceMoney = Utils.findRequiredViewAsType(source, R.id.edit_reduce_money, "field 'editReduceMoney'", EditText.class);
    // The description string only labels the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.img_clear_input_full, "method 'onViewClicked'");
    imgClearInputFullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear_input_reduce, "method 'onViewClicked'");
    imgClearInputReduceView = view;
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
    // Each debounced listener ignores a second tap before the main thread re-enables clicks, so
    // confirm is not run twice for one double tap.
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
    AddStoreActivityDialog target = this.target;
    // A null target means unbind already ran, so a repeat call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editFullMoney = null;
    target.editReduceMoney = null;

    // Listeners are removed before the references are dropped, so the views no longer call into a
    // released dialog.
    imgClearInputFullView.setOnClickListener(null);
    imgClearInputFullView = null;
    imgClearInputReduceView.setOnClickListener(null);
    imgClearInputReduceView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
