/*
 * Connects AddNoticeDialog's views by looking up the edit field and title by id inside a source
 * view and storing them in the dialog's package-visible fields. It also routes the clear, cancel
 * and confirm buttons to the dialog's onViewClicked. The three clickable views are kept so unbind
 * can detach their listeners and clear every reference. After that, a second unbind throws.
 */
package com.evrenia.seller.view.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

public class AddNoticeDialog_ViewBinding implements Unbinder {
  private AddNoticeDialog target;

  private View imgClearInputView;

  private View tvCancelView;

  private View tvSureView;

  /**
   * Searches the dialog window's decor view, so the content view must already be set when this
   * runs.
   */
  @UiThread
  public AddNoticeDialog_ViewBinding(AddNoticeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNoticeDialog_ViewBinding(final AddNoticeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.editStoreNotice = Utils.findRequiredViewAsType(source, R.id.edit_store_notice, "field 'editStoreNotice'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_clear_input, "method 'onViewClicked'");
    imgClearInputView = view;
    // DebouncingOnClickListener drops a click that comes before it re-enables itself on the main
    // thread, so a fast double tap on confirm does not call onViewClicked twice.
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
    AddNoticeDialog target = this.target;
    // A null target marks the binding as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editStoreNotice = null;
    target.tvTitle = null;

    // Removing the listeners drops the anonymous classes' hold on the dialog.
    imgClearInputView.setOnClickListener(null);
    imgClearInputView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
