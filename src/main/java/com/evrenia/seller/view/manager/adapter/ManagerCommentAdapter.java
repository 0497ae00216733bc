/*
 * Renders CommentBean items as rows with an avatar, a name, a rating label, a time, the comment
 * text, an image grid and a nested reply list, plus a details button. getView inflates a row once
 * and keeps its ButterKnife-bound ViewHolder in the view tag, so recycled rows skip the view
 * lookups. Two listeners come from outside. The reply listener is handed to a new ReplyAdapter
 * each time a row is drawn. The details listener receives the bean of the tapped row.
 */
package com.evrenia.seller.view.manager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.CommentBean;
import com.evrenia.seller.mode.utils.ImageUtil;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;
import com.evrenia.seller.view.common.adapter.NinePhotoAdapter;
import com.evrenia.seller.view.common.customview.ShowAllGridView;
import com.evrenia.seller.view.common.customview.ShowAllListView;
import com.evrenia.seller.view.seller.adapter.ReplyAdapter;

import java.util.List;

public class ManagerCommentAdapter extends MyBaseAdapter<CommentBean> {

    /**
     * Read when a row is drawn and passed to that row's ReplyAdapter. Rows drawn before
     * setDeleteAdapterListener keep the old value until they are drawn again.
     */
    private ReplyAdapter.AdapterListener deleteListener;
    /**
     * Read only when a details button is tapped, so it can be set or replaced after rows are
     * shown.
     */
    private AdapterListener adapterListener;

    public ManagerCommentAdapter(Context context, List<CommentBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is offered, so the layout is inflated and bound
        // once and the holder is cached in the tag. Otherwise the cached holder is reused.
        if (convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_comment_layout,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CommentBean bean = dataList.get(position);
        // The avatar loads as a circle, with R.drawable.touxiang as the fallback image.
        ImageUtil.getInstance().loadCircle(bean.getHead_pic(),holder.imgHead, R.drawable.touxiang);
        holder.tvName.setText(bean.getUsername());

        // Maps the service rank to a label: 4 to 5 is positive, 3 neutral, 1 to 2 negative, and 0
        // pending. For example, a rank of 2 shows the negative label.
        if (bean.getService_rank() >= 4 && bean.getService_rank() <= 5){
            holder.tvCommentLevel.setText("好评");
        }else if (bean.getService_rank() == 3){
            holder.tvCommentLevel.setText("中评");
        }else if (bean.getService_rank() >= 1 && bean.getService_rank() <= 2){
            holder.tvCommentLevel.setText("差评");
        }else if (bean.getService_rank() == 0){
            holder.tvCommentLevel.setText("待处理");
        }

        holder.tvTime.setText(bean.getCreated_at());
        holder.tvContent.setText(bean.getContent());
        // Empty or null content hides the text view so it takes no space.
        holder.tvContent.setVisibility(TextUtils.isEmpty(bean.getContent())?View.GONE: View.VISIBLE);

        // ImageUtil splits the bean's image field into a list of strings. An empty list hides the
        // grid and leaves its adapter as it was.
        List<String> imgList = ImageUtil.getImgListBySplit(bean.getImg());
        holder.gvData.setVisibility(imgList.size() == 0 ? View.GONE : View.VISIBLE);
        if (imgList.size() > 0){
            // A new NinePhotoAdapter is set on every draw because a recycled row may still hold
            // the previous row's images.
            holder.gvData.setAdapter(new NinePhotoAdapter(getContext(),imgList));
        }

        // Each draw builds a new ReplyAdapter holding this comment's replies. A null reply list
        // hides the nested list instead.
        if (bean.getComment_reply() != null){
            ReplyAdapter replyAdapter = new ReplyAdapter(getContext(),bean.getComment_reply());
            replyAdapter.setAdapterListener(deleteListener);
            holder.lvData.setAdapter(replyAdapter);
            holder.lvData.setVisibility(View.VISIBLE);
        }else {
            holder.lvData.setVisibility(View.GONE);
        }
        // The listener is replaced on every draw so a recycled button reports the bean of its
        // current row.
        holder.btDetails.setOnClickListener(v ->{
            if (adapterListener != null){
                adapterListener.showDetails(bean);
            }
        });

        return convertView;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Callback for the details button. It receives the CommentBean of the tapped row.
     */
    public interface AdapterListener {
        void showDetails(CommentBean bean);
    }

    public void setDeleteAdapterListener(ReplyAdapter.AdapterListener deleteListener){
        this.deleteListener = deleteListener;
    }

    /**
     * The ids and field names here must match the binding class, which ButterKnife.bind finds from
     * this holder's class name.
     */
    class ViewHolder {
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_comment_level)
        TextView tvCommentLevel;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.gv_data)
        ShowAllGridView gvData;
        @BindView(R.id.lv_data)
        ShowAllListView lvData;
        @BindView(R.id.bt_details)
        Button btDetails;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
