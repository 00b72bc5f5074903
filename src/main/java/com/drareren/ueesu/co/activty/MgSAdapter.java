/*
 * Adapter that shows each Tab3SubModel as one item_moren row and writes the model's name into
 * tv_content; the constructor's list may be null and filled later with setList.
 */
package com.drareren.ueesu.co.activty;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drareren.ueesu.co.R;
import com.drareren.ueesu.co.entity.Tab3SubModel;

import java.util.List;

public class MgSAdapter extends BaseQuickAdapter<Tab3SubModel, BaseViewHolder> {

    public MgSAdapter(@Nullable List<Tab3SubModel> data) {
        super(R.layout.item_moren, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Tab3SubModel tab3SubModel) {
        helper.setText(R.id.tv_content, tab3SubModel.name);
    }
}
