package com.drareren.ueesu.co.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drareren.ueesu.co.R;
import com.drareren.ueesu.co.entity.MathQuestionTypeModel;

/**
 * One row per question type: its title and how many of its questions are done.
 */
public class MathQuestionTypeAdapter extends BaseQuickAdapter<MathQuestionTypeModel, BaseViewHolder> {

    public MathQuestionTypeAdapter() {
        super(R.layout.item_math_question_type);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MathQuestionTypeModel item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_progress, item.getDone() + "/" + item.getCount());
    }
}
