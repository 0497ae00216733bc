/*
 * Shows the goods categories as a list that can be dragged to reorder. Each category also offers
 * an edit tap and a delete tap. convert binds one row: it shows the name and starts a drag when
 * the sort handle is pressed. It highlights the row while it is held and sends edit and delete
 * taps to the listener. The drag helper calls onItemMove as a row crosses others, which reorders
 * mDatas in place and tells the listener the order changed. A swipe dismiss only asks the listener
 * to reload.
 */
package com.evrenia.seller.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.d.lib.xrv.adapter.CommonAdapter;
import com.d.lib.xrv.adapter.CommonHolder;
import com.d.lib.xrv.itemtouchhelper.ItemTouchHelperViewHolder;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.GoodsCategory;

import java.util.Collections;
import java.util.List;

public class GoodsCategoryAdapter extends CommonAdapter<GoodsCategory.CateBean> {

    /**
     * Background colour for a row while it is lifted by a drag. onItemClear sets the row back to
     * white.
     */
    private int colorSelected = Color.parseColor("#F2F2F2");

    private AdapterListener adapterListener;

    public GoodsCategoryAdapter(Context context, List<GoodsCategory.CateBean> categoryBeans, int layoutId) {
        super(context, categoryBeans, layoutId);
    }

    /**
     * Callbacks for row taps, for each reorder step and for a dismissed row.
     */
    public interface AdapterListener {
        void editCategory(GoodsCategory.CateBean bean);

        void deleteCategory(GoodsCategory.CateBean bean);

        void cateSortMove();

        void reLoadData();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(int position, CommonHolder holder, GoodsCategory.CateBean cateBean) {
        holder.setText(R.id.tv_category_name, cateBean.getCate_name());
        ImageView imgSort = (ImageView) holder.getView(R.id.img_sort);
        RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.rl_item);
        //拖动效果
        imgSort.setOnTouchListener((v, event) -> {
            // A drag starts only on the first touch of the handle. It needs at least two items and
            // an inherited startDragListener. With one item there is nothing to reorder, so the
            // touch is not consumed.
            if (event.getAction() == MotionEvent.ACTION_DOWN && getItemCount() > 1 && startDragListener != null) {
                startDragListener.onStartDrag(holder);
                // Returning true consumes the touch, so the row's own click does not also fire
                // when a drag begins.
                return true;
            }

            return false;
        });
        holder.setOnItemTouchListener(new ItemTouchHelperViewHolder() {
            @Override
            public void onItemSelected() {
                relativeLayout.setBackgroundColor(colorSelected);
            }

            @Override
            public void onItemClear() {
                relativeLayout.setBackgroundColor(Color.WHITE);
            }
        });
        holder.setViewOnClickListener(R.id.img_delete, v -> {
            if (adapterListener != null) {
                adapterListener.deleteCategory(cateBean);
            }
        });
        holder.setViewOnClickListener(R.id.rl_item, v -> {
            if (adapterListener != null) {
                adapterListener.editCategory(cateBean);
            }
        });
    }

    /**
     * Moves the dragged item in mDatas to match the screen. Take [A,B,C,D] moved from 0 to 3: A is
     * removed, giving [B,C,D], and then inserted at 3, giving [B,C,D,A]. A plain swap would
     * instead give [D,B,C,A]. For adjacent positions both give the same result, so a swap is used.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (Math.abs(fromPosition - toPosition) > 1) {
            GoodsCategory.CateBean item = mDatas.get(fromPosition);
            mDatas.remove(fromPosition);
            mDatas.add(toPosition, item);
        } else {
            //交换 items 集合中的数据
            Collections.swap(mDatas, fromPosition, toPosition);
        }
        notifyItemMoved(fromPosition, toPosition);
        // Runs on every move step with no null check, so a listener must be set before any drag
        // starts.
        adapterListener.cateSortMove();
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // A dismissed item is not removed from mDatas here. The listener is asked to reload the
        // data instead, and it must be set.
        adapterListener.reLoadData();
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }
}
