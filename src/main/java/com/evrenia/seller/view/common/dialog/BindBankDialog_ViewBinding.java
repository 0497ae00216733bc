package com.evrenia.seller.view.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

/**
 * Binds the bank card dialog's fields; the clear icons and both buttons go to onViewClicked.
 */
public class BindBankDialog_ViewBinding implements Unbinder {
  private BindBankDialog target;

  private View imgClearBankNameView;
  private View imgClearBankNumberView;
  private View imgClearRealNameView;
  private View tvCancelView;
  private View tvSureView;

  @UiThread
  public BindBankDialog_ViewBinding(BindBankDialog target) {
    // Binds against the dialog's window decor view, so the content view must already be set.
    // Otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankDialog_ViewBinding(final BindBankDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type, and names the field
    // in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleIntro = Utils.findRequiredViewAsType(source, R.id.tv_title_intro, "field 'tvTitleIntro'", TextView.class);
    target.editBankNumber = Utils.findRequiredViewAsType(source, R.id.edit_bank_number, "field 'editBankNumber'", EditText.class);
    target.editBankName = Utils.findRequiredViewAsType(source, R.id.edit_bank_name, "field 'editBankName'", EditText.class);
    target.editRealName = Utils.findRequiredViewAsType(source, R.id.edit_real_name, "field 'editRealName'", EditText.class);
    // The clear icons are both a field and a click target. Each view is also kept here so that its
    // listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.img_clear_bank_number, "field 'imgClearBankNumber' and method 'onViewClicked'");
    target.imgClearBankNumber = Utils.castView(view, R.id.img_clear_bank_number, "field 'imgClearBankNumber'", ImageView.class);
    imgClearBankNumberView = view;
    // The debouncing listener drops a second click that arrives before the main thread's next
    // pass. This applies across all debounced views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear_bank_name, "field 'imgClearBankName' and method 'onViewClicked'");
    target.imgClearBankName = Utils.castView(view, R.id.img_clear_bank_name, "field 'imgClearBankName'", ImageView.class);
    imgClearBankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear_real_name, "field 'imgClearRealName' and method 'onViewClicked'");
    target.imgClearRealName = Utils.castView(view, R.id.img_clear_real_name, "field 'imgClearRealName'", ImageView.class);
    imgClearRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel and confirm are bound only to the click method; they have no field on the target.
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
    BindBankDialog target = this.target;
    // A second unbind throws. The target is nulled first so that this check catches it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every injected field on the dialog. They must not be used after unbinding.
    target.tvTitle = null;
    target.tvTitleIntro = null;
    target.editBankNumber = null;
    target.editBankName = null;
    target.editRealName = null;
    target.imgClearBankNumber = null;
    target.imgClearBankName = null;
    target.imgClearRealName = null;

    // Removing the listeners stops the kept views from calling back into the dialog.
    imgClearBankNameView.setOnClickListener(null);
    imgClearBankNameView = null;
    imgClearBankNumberView.setOnClickListener(null);
    imgClearBankNumberView = null;
    imgClearRealNameView.setOnClickListener(null);
    imgClearRealNameView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
