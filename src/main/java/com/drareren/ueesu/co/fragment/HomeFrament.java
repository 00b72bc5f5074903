/*
 * Builds the home screen from two lists. A horizontal strip of DataModel items opens
 * ArticleDetailActivity at once. A two-column grid shows formulas for one grade from QuestionDao;
 * a grid tap stores the item in selectedModel and goes through openDetail, which shows an ad.
 * lazyLoad opens selectedModel with flag 1. Separately, all.json is parsed into tabModel on a
 * worker thread.
 */
package com.drareren.ueesu.co.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drareren.ueesu.co.R;
import com.drareren.ueesu.co.activty.ArticleDetailActivity;
import com.drareren.ueesu.co.ad.AdFragment;
import com.drareren.ueesu.co.adapter.HomeAdapter1;
import com.drareren.ueesu.co.adapter.HomeAdapter2;
import com.drareren.ueesu.co.util.AssetReader;
import com.drareren.ueesu.co.util.QuestionDao;
import com.drareren.ueesu.co.decoration.GridSpaceItemDecoration;
import com.drareren.ueesu.co.entity.DataModel;
import com.drareren.ueesu.co.entity.Tab3Model;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class HomeFrament extends AdFragment {

    private HomeAdapter1 topAdapter;
    private HomeAdapter2 gridAdapter;
    /**
     * Set only by a grid tap. It is null until then, and while it is null openDetail does nothing.
     */
    private DataModel selectedModel;
    private Tab3Model tabModel;
    /**
     * Index into tabModel.k, used when all.json is parsed. Nothing here changes it from 0.
     */
    private int selectedTab = 0;

    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;

    @BindView(R.id.tv1)
    TextView tv1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        rv1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        topAdapter = new HomeAdapter1(DataModel.getData());
        rv1.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // Strip taps skip the ad and pass flag 0.
                ArticleDetailActivity.startWithDataModel(mContext, topAdapter.getItem(i), 0);
            }
        });

        rv2.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Two columns with gaps of 12 dp and 13 dp, converted to pixels for this display.
        rv2.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(mContext, 12), QMUIDisplayHelper.dp2px(mContext, 13)));

        gridAdapter = new HomeAdapter2(QuestionDao.getFormulasByGrade("初中"));
        rv2.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                selectedModel = gridAdapter.getItem(i);
                openDetail();
            }
        });

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the last grid choice. Before any grid tap, selectedModel is null and
                // nothing opens.
                openDetail();
            }
        });

        loadTabModel();
    }

    // 展示广告后打开所选公式; 未选公式时不打开
    private void openDetail() {
        if (selectedModel != null) {
            showAd();
        }
    }

    private void loadTabModel() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Gson gson = new Gson();
                String json = AssetReader.readAssetText("all.json");
                // tabModel is assigned from the worker thread, so the UI thread may see null until
                // parsing finishes. If the JSON has no k array, k is null and the indexing below
                // throws on the worker thread.
                tabModel = gson.fromJson(json, new TypeToken<Tab3Model>() {
                }.getType());
                String tabName = tabModel.k[selectedTab];
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        }).start();
    }

    @Override
    protected void lazyLoad() {
        // Posting to rv1 defers the start until the view's queued work runs. selectedModel is
        // passed as it is, with flag 1.
        rv1.post(new Runnable() {
            @Override
            public void run() {
                ArticleDetailActivity.startWithDataModel(mContext, selectedModel, 1);
            }
        });
    }
}
