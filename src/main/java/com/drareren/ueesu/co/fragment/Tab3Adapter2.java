/*
 * Binds DataModel items to sub_card rows, each showing two images loaded with Glide and two
 * captions; Tab3Frament listens for taps on the second image, abc_i_2, through this adapter's
 * child-click support.
 */
package com.drareren.ueesu.co.fragment;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drareren.ueesu.co.R;
import com.drareren.ueesu.co.entity.DataModel;

import java.util.List;

public class Tab3Adapter2 extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public Tab3Adapter2(@Nullable List<DataModel> data) {
        super(R.layout.sub_card, data);
    }

    // 绑定条目数据
    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataModel item) {
        // Each image is loaded with Glide into the row's own view, and the cast relies on abc_i_1
        // and abc_i_2 being ImageViews in the layout.
        Glide
                .with(getContext())
                .load(item.img1)
                .into((ImageView) helper.findView(R.id.abc_i_1));

        Glide
                .with(getContext())
                .load(item.img2)
                .into((ImageView) helper.findView(R.id.abc_i_2));

        helper.setText(R.id.abc_t_1, item.tilte1);
        helper.setText(R.id.abc_t_2, item.tilte2);
    }
}
