/*
 * Binds each ExamModel to an item_da_ti row by writing its title; the layout is fixed in the
 * no-argument constructor, so the rows arrive later through the base adapter's data methods.
 */
package com.drareren.ueesu.co.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drareren.ueesu.co.R;
import com.drareren.ueesu.co.entity.ExamModel;

/**
 * One row per exam: its title and a start button (R.id.tv_start).
 */
public class Tab2Adapter extends BaseQuickAdapter<ExamModel, BaseViewHolder> {

    public Tab2Adapter() {
        super(R.layout.item_da_ti);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ExamModel item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
