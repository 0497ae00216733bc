package com.evrenia.seller.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.CommentReplyBean;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 评论下的商家回复；没有监听时不显示删除
 */
public class ReplyAdapter extends MyBaseAdapter<CommentReplyBean> {
    /**
     * Null means the row hides its delete button; set the listener before the list is shown so
     * rows bind with it.
     */
    private AdapterListener adapterListener;

    public ReplyAdapter(Context context, List<CommentReplyBean> dataList) {
        super(context, dataList);
    }

    public interface AdapterListener {
        void deleteReply(CommentReplyBean bean);
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Rows are recycled, so every field and the delete visibility are set again on each bind.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_reply_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CommentReplyBean bean = dataList.get(position);
        holder.tvContent.setText("商家回复：" + bean.getContent());
        holder.tvTime.setText(bean.getCreated_at());
        // The click below is only reachable while a listener is set, because the button is hidden
        // otherwise.
        holder.tvDelete.setVisibility(adapterListener == null ? View.GONE : View.VISIBLE);
        // The listener captures this row's bean at bind time; a recycled row gets a new one on the
        // next bind.
        holder.tvDelete.setOnClickListener(v -> adapterListener.deleteReply(bean));
        return convertView;
    }

    class ViewHolder {
        TextView tvContent, tvTime, tvDelete;

        ViewHolder(View view) {
            tvContent = view.findViewById(R.id.tv_reply_content);
            tvTime = view.findViewById(R.id.tv_reply_time);
            tvDelete = view.findViewById(R.id.tv_delete);
        }
    }
}
