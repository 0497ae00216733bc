/*
 * Connects LoginActivity's view fields and click handler to views found under a root view, and
 * undoes that in unbind. The constructor looks up each id as a required view, assigns it into the
 * activity's fields and attaches a debouncing click listener to the login button that calls
 * onViewClicked. unbind clears the target reference first, so a second call throws, then nulls the
 * fields and removes the listener.
 */
package com.evrenia.seller.view.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginButtonView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity activity) {
    // The one-argument form searches the activity's whole window decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    target.rbtSellerLogin = Utils.findRequiredViewAsType(source, R.id.rbt_seller_login, "field 'rbtSellerLogin'", RadioButton.class);
    target.rbtManagerLogin = Utils.findRequiredViewAsType(source, R.id.rbt_manager_login, "field 'rbtManagerLogin'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
    // The button is kept in a field so unbind can later detach its listener.
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editAccount = null;
    target.editPassword = null;
    target.rbtSellerLogin = null;
    target.rbtManagerLogin = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
