/*
 * Fills the dish name and rating icon fields of a CommentDishesAdapter.ViewHolder through
 * ButterKnife, and sets them to null again on unbind. A missing id or wrong view type makes the
 * lookup throw.
 */
package com.evrenia.seller.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrenia.seller.R;

public class CommentDishesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentDishesAdapter.ViewHolder target;

  @UiThread
  public CommentDishesAdapter$ViewHolder_ViewBinding(CommentDishesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.imgFoodComment = Utils.findRequiredViewAsType(source, R.id.img_food_comment, "field 'imgFoodComment'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDishesAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFoodName = null;
    target.imgFoodComment = null;
  }
}
