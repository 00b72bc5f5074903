/*
 * Binds each DataModel to an item_home_formula cell by its title alone; the list comes in through
 * the constructor, and MainScreenTest reads it back through getData to check the six titles in
 * order.
 */
package com.drareren.ueesu.co.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drareren.ueesu.co.R;
import com.drareren.ueesu.co.entity.DataModel;

import java.util.List;

/**
 * The home screen's formula grid: one title per formula.
 */
public class HomeAdapter2 extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public HomeAdapter2(@Nullable List<DataModel> data) {
        super(R.layout.item_home_formula, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataModel item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
