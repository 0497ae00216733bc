/*
 * Builds each comment row, showing avatar, name, a rating label, time, text, an image grid, a
 * nested reply list and two buttons. The buttons report through AdapterListener. Rows are recycled
 * through a ViewHolder kept in the view's tag. Each nested ReplyAdapter receives deleteListener
 * when its row is bound, so setDeleteAdapterListener has to be called before rows are drawn for
 * reply deletion to reach the caller.
 */
package com.evrenia.seller.view.seller.adapter;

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

import java.util.List;

/**
 * 我的评论列表
 */
public class CommentAdapter extends MyBaseAdapter<CommentBean> {
    private AdapterListener adapterListener;
    /**
     * Passed on to every nested ReplyAdapter at bind time, not held by the reply rows.
     */
    private ReplyAdapter.AdapterListener deleteListener;

    public CommentAdapter(Context context, List<CommentBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and binds only when no recycled view is offered; otherwise it reuses the holder
        // stored in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_comment_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CommentBean commentBean = dataList.get(position);
        ImageUtil.getInstance().loadCircle(commentBean.getHead_pic(), holder.imgHead);
        holder.tvName.setText(commentBean.getUsername());

        // Ranks 4 to 5 show "好评", 3 shows "中评", 1 to 2 shows "差评" and 0 shows "待处理"; for example,
        // a rank of 4 shows "好评".
        if (commentBean.getService_rank() >= 4 && commentBean.getService_rank() <= 5) {
            holder.tvCommentLevel.setText("好评");
        } else if (commentBean.getService_rank() == 3) {
            holder.tvCommentLevel.setText("中评");
        } else if (commentBean.getService_rank() >= 1 && commentBean.getService_rank() <= 2) {
            holder.tvCommentLevel.setText("差评");
        } else if (commentBean.getService_rank() == 0) {
            holder.tvCommentLevel.setText("待处理");
        }

        holder.tvTime.setText(commentBean.getCreated_at());
        holder.tvContent.setText(commentBean.getContent());
        // Empty text hides the content view so the row collapses.
        holder.tvContent.setVisibility(TextUtils.isEmpty(commentBean.getContent()) ? View.GONE : View.VISIBLE);

        // The image field is one string split into a list of image addresses.
        List<String> imageList = ImageUtil.getImgListBySplit(commentBean.getImg());
        holder.gvData.setVisibility(imageList.size() == 0 ? View.GONE : View.VISIBLE);
        //加载评论图片
        if (imageList.size()>0){
            holder.gvData.setAdapter(new NinePhotoAdapter(getContext(), imageList));
        }

        // When the reply list is null, the recycled row's previous replies are cleared.
        if (commentBean.getComment_reply() != null) {
            // A new ReplyAdapter is built on every bind, so a recycled row never shows another
            // comment's replies.
            ReplyAdapter replyAdapter = new ReplyAdapter(getContext(), commentBean.getComment_reply());
            replyAdapter.setAdapterListener(deleteListener);
            holder.lvData.setAdapter(replyAdapter);
        } else {
            holder.lvData.setAdapter(null);
        }

        // Listeners are replaced on every bind and capture this position's bean, so a recycled row
        // reports the comment it now shows.
        holder.btDetails.setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.showDetails(commentBean);
            }
        });

        holder.btReply.setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.toReply(commentBean);
            }
        });

        return convertView;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public void setDeleteAdapterListener(ReplyAdapter.AdapterListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Implemented by the screen showing the comments. The adapter calls it only when a listener
     * has been set.
     */
    public interface AdapterListener {

        void showDetails(CommentBean commentBean);

        void toReply(CommentBean commentBean);

    }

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
        @BindView(R.id.bt_reply)
        Button btReply;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
