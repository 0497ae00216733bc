/*
 * Binds ImageSavePopupWindow to its layout. Both buttons are looked up once, stored in the popup's
 * fields and given debounced click listeners. These forward the clicked view to onClick, which
 * branches on its id. unbind clears the fields and listeners and may run only once.
 */
package com.evrenia.seller.view.common.pupupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

public class ImageSavePopupWindow_ViewBinding implements Unbinder {
  private ImageSavePopupWindow target;

  private View btSaveView;

  private View btCancelView;

  @UiThread
  public ImageSavePopupWindow_ViewBinding(final ImageSavePopupWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView lets the same view be stored as the field and receive
    // the listener. A missing id or a view that is not a Button throws.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onClick'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    btCancelView = view;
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
    ImageSavePopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSave = null;
    target.btCancel = null;

    // The listeners are removed through the views held here, because the target's fields were
    // already nulled above.
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
