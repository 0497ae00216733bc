package com.evrenia.seller.view.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

/**
 * Connects AddStoreActivityDialog's two amount fields and four click targets to views found under
 * a root view.
 */
public class AddStoreActivityDialog_ViewBinding implements Unbinder {
  private AddStoreActivityDialog target;

  private View view2131296479;

  private View view2131296480;

  private View view2131296831;

  private View view2131296993;

  @UiThread
  public AddStoreActivityDialog_ViewBinding(AddStoreActivityDialog target) {
    // Uses the dialog window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStoreActivityDialog_ViewBinding(final AddStoreActivityDialog target, View source) {
    this.target = target;

    View view;
    // If an id is missing or its view is not an EditText, lookup fails at once with an exception
    // naming the field.
    target.editFullMoney = Utils.findRequiredViewAsType(source, R.id.edit_full_money, "field 'editFullMoney'", EditText.class);
    target.editReduceMoney = Utils.findRequiredViewAsType(source, R.id.edit_reduce_money, "field 'editReduceMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear_input_full, "method 'onViewClicked'");
    view2131296479 = view;
    // Debounced so a fast double tap on confirm does not send the same rule twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear_input_reduce, "method 'onViewClicked'");
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131296831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view2131296993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can be called only once; a second call throws because target is already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddStoreActivityDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editFullMoney = null;
    target.editReduceMoney = null;

    // Each stored click view has its listener removed so the dialog can be released.
    view2131296479.setOnClickListener(null);
    view2131296479 = null;
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
    view2131296993.setOnClickListener(null);
    view2131296993 = null;
  }
}
