/*
 * Binds a list of Tab3SubModel items to cards built from the double_text_view_card layout, writing
 * only each item's name into the f0_tv_1 text view.
 */
package com.drareren.ueesu.co.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drareren.ueesu.co.R;
import com.drareren.ueesu.co.entity.Tab3SubModel;

import java.util.List;

public class Tab3Adapter extends BaseQuickAdapter<Tab3SubModel, BaseViewHolder> {
    public Tab3Adapter(@Nullable List<Tab3SubModel> data) {
        // Every row is inflated from this single layout.
        super(R.layout.double_text_view_card, data);
    }

    // 绑定条目数据
    @Override
    protected void convert(@NonNull BaseViewHolder helper, Tab3SubModel item) {
        helper.setText(R.id.f0_tv_1, item.name);
    }
}
