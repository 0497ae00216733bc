/*
 * Finds the icon and name views of one home menu cell and stores them in a
 * ManagerHomeItemAdapter.ViewHolder. unbind sets both back to null and may run only once.
 */
package com.evrenia.seller.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

public class ManagerHomeItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagerHomeItemAdapter.ViewHolder target;

  @UiThread
  public ManagerHomeItemAdapter$ViewHolder_ViewBinding(ManagerHomeItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type. The quoted text
    // names the field in the message.
    target.imgItemIcon = Utils.findRequiredViewAsType(source, R.id.img_item_icon, "field 'imgItemIcon'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerHomeItemAdapter.ViewHolder target = this.target;
    // A null target marks a binding that has already been cleared, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgItemIcon = null;
    target.tvItemName = null;
  }
}
