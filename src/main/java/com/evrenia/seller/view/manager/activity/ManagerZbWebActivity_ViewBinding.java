/*
 * Connects the layout's WebView with id web to ManagerZbWebActivity.webView, and clears that field
 * again on unbind. The one-argument constructor searches the activity's decor view.
 */
package com.evrenia.seller.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

public class ManagerZbWebActivity_ViewBinding implements Unbinder {
  private ManagerZbWebActivity target;

  @UiThread
  public ManagerZbWebActivity_ViewBinding(ManagerZbWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerZbWebActivity_ViewBinding(ManagerZbWebActivity target, View source) {
    this.target = target;

    // Throws if the layout has no R.id.web or that view is not a WebView, so a mismatch fails at
    // binding time.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerZbWebActivity target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
