/*
 * Binds each DataModel to an item_home_banner row with one call that sets the image view from
 * item.imgs, used as a drawable resource id; nothing else of the item is shown.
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
 * The home screen's top strip: one image per article.
 */
public class HomeAdapter1 extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public HomeAdapter1(@Nullable List<DataModel> data) {
        super(R.layout.item_home_banner, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataModel item) {
        helper.setImageResource(R.id.iv_img, item.imgs);
    }
}
