package com.evrenia.seller.view.common.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

/**
 * Binds the two image views of one grid cell and clears them on unbind.
 */
public class AddPhotosAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddPhotosAdapter.ViewHolder target;

  @UiThread
  public AddPhotosAdapter$ViewHolder_ViewBinding(AddPhotosAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups throw if the cell layout lacks the id or the view is not an ImageView.
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPhotosAdapter.ViewHolder target = this.target;
    // Repeated unbind() is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.imgDelete = null;
  }
}
