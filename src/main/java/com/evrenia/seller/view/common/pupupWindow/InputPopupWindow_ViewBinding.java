/*
 * Binds InputPopupWindow. The edit field is stored on the popup. The send button is looked up only
 * to attach a debounced listener that calls onClick, so it needs no field. unbind clears both and
 * throws if called twice.
 */
package com.evrenia.seller.view.common.pupupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

public class InputPopupWindow_ViewBinding implements Unbinder {
  private InputPopupWindow target;

  private View btSendView;

  @UiThread
  public InputPopupWindow_ViewBinding(final InputPopupWindow target, View source) {
    this.target = target;

    View view;
    target.editInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'editInput'", EditText.class);
    // The send view is kept here because unbind must remove its listener and the popup holds no
    // reference to it.
    view = Utils.findRequiredView(source, R.id.bt_send, "method 'onClick'");
    btSendView = view;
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
    InputPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInput = null;

    btSendView.setOnClickListener(null);
    btSendView = null;
  }
}
