/*
 * Shows a titled list screen with a back button over a vertical RecyclerView driven by
 * Tab2Adapter. initViews sets up the bar, then the layout manager and adapter, and registers the
 * tv_start view of each row for child clicks.
 */
package com.drareren.ueesu.co.activty;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drareren.ueesu.co.R;
import com.drareren.ueesu.co.ad.AdActivity;
import com.drareren.ueesu.co.adapter.Tab2Adapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class DaTiActivity extends AdActivity {

    @BindView(R.id.top_bar)
    QMUITopBarLayout topBar;

    @BindView(R.id.rv)
    RecyclerView rv;

    private Tab2Adapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_da_ti;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("数学真题").setTextColor(Color.parseColor("#000000"));
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adapter = new Tab2Adapter();
        rv.setAdapter(adapter);
        // addChildClickViewIds must include tv_start for the child click listener set below to
        // receive taps on it.
        adapter.addChildClickViewIds(R.id.tv_start);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {});
    }

    private void onBackClick(View v) {
        finish();
    }
}
