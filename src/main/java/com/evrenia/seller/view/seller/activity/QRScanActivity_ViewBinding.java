/*
 * ButterKnife binder for QRScanActivity. The constructor looks up img_left_back and bt_open under
 * the given root and sends clicks on both to target.onClick through debouncing listeners. It keeps
 * both views so unbind can detach them; unbind may run only once, because a second call finds
 * target already cleared and throws.
 */
package com.evrenia.seller.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

public class QRScanActivity_ViewBinding implements Unbinder {
  private QRScanActivity target;

  private View imgLeftBackView;
  private View btOpenView;

  @UiThread
  public QRScanActivity_ViewBinding(QRScanActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRScanActivity_ViewBinding(final QRScanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the "method 'onClick'" binding, if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.img_left_back, "method 'onClick'");
    imgLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_open, "method 'onClick'");
    btOpenView = view;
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
    QRScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the listeners are removed, so an unbind that fails partway still
    // counts as done.
    this.target = null;

    imgLeftBackView.setOnClickListener(null);
    imgLeftBackView = null;
    btOpenView.setOnClickListener(null);
    btOpenView = null;
  }
}
