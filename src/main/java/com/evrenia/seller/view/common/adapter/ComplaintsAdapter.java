package com.evrenia.seller.view.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrenia.seller.R;

import java.util.List;

/**
 * Complaint types as a single-choice grid; nothing is selected at first.
 */
public class ComplaintsAdapter extends MyBaseAdapter<String> {

    private String select;

    public ComplaintsAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    /**
     * The chosen type, or null when none has been tapped.
     */
    public String getSelect() {
        return select;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_complaints_layout, parent, false);
        }
        TextView tvQuestion = convertView.findViewById(R.id.tv_question);
        String question = dataList.get(position);
        tvQuestion.setText(question);
        boolean checked = question.equals(select);
        tvQuestion.setBackgroundResource(checked ? R.color.theme_color : R.color.bg_color);
        tvQuestion.setTextColor(getContext().getResources().getColor(checked ? R.color.white : R.color.text_color_deep_black));
        tvQuestion.setOnClickListener(v -> {
            select = question;
            notifyDataSetChanged();
        });
        return convertView;
    }
}
