/*
 * A tab with two lists and a text link, where every tap goes through an ad before the next screen
 * opens. A tap records its kind in clickType, keeps the tapped item, and calls showAd. onAdClosed
 * then reads those fields to open an article for either list or to open MoreGongSActivity. The top
 * list starts empty and is filled from a JSON asset on a worker thread, while the lower list is
 * built at once from DataModel.getDatas().
 */
package com.drareren.ueesu.co.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drareren.ueesu.co.R;
import com.drareren.ueesu.co.activty.ArticleDetailActivity;
import com.drareren.ueesu.co.activty.MoreGongSActivity;
import com.drareren.ueesu.co.ad.AdFragment;
import com.drareren.ueesu.co.entity.DataModel;
import com.drareren.ueesu.co.entity.Tab3Model;
import com.drareren.ueesu.co.entity.Tab3SubModel;
import com.drareren.ueesu.co.util.AssetReader;

public class Tab3Frament extends AdFragment {

    @BindView(R.id.f0_rv_1)
    RecyclerView rv;

    @BindView(R.id.f0_rv_2)
    RecyclerView rv2;

    @BindView(R.id.abc_t_1)
    TextView tv1;

    private Tab3Adapter adapter;
    private Tab3Adapter2 adapter2;
    /**
     * Item from the top list kept for onAdClosed; set only when clickType becomes 1.
     */
    private Tab3SubModel selectedSubModel;
    private DataModel selectedDataModel;
    /**
     * Kind of the last tap: 1 for a top-list item, 2 for the second image in a lower-list row, 3
     * for the text view. It stays 0 until the first tap, and with 0 no case in onAdClosed matches.
     */
    private int clickType;



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_s3;
    }

    @Override
    protected void initViews() {


        // Three rows that scroll sideways.
        rv.setLayoutManager(new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.HORIZONTAL));
        adapter = new Tab3Adapter(null);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                clickType = 1;
                // The listener's own parameter is also named adapter and shadows the field, so the
                // outer instance is named explicitly to get a typed Tab3SubModel.
                selectedSubModel = Tab3Frament.this.adapter.getItem(position);
                showAd();
            }
        });

        rv2.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false));
        adapter2 = new Tab3Adapter2(DataModel.getDatas());
        rv2.setAdapter(adapter2);
        // Only the second image of each row fires the child-click listener below; taps elsewhere
        // on a row do nothing here.
        adapter2.addChildClickViewIds(R.id.abc_i_2);

        adapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                clickType = 2;
                selectedDataModel = adapter2.getItem(position);
                showAd();
            }
        });

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickType = 3;
                showAd();
            }
        });
        // 读取 json
        loadJsonData();
    }

    private void loadJsonData() {

        //加载json文件
        new Thread(new Runnable() {

            @Override
            public void run() {
                Gson gson = new Gson();
                // Parses the whole asset text into one Tab3Model on this worker thread, so reading
                // and parsing the file do not block the UI.
                Tab3Model model = gson.fromJson(AssetReader.readAssetText("algebra.json"), new TypeToken<Tab3Model>() {
                }.getType());

                // Adapter data must change on the UI thread. The activity kept at attach still
                // takes the result if the fragment has been detached meanwhile.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only entries at indices 0 through 14, fifteen in all, are shown.
                        adapter.setList(model.list.subList(0, 15));
                    }
                });
            }
        }).start();


    }

    // 广告结束后按点击类型跳转
    @Override
    protected void onAdClosed() {
        // Posting to the list's message queue runs the navigation on the main thread after the
        // current callback returns, using the clickType and selection saved at the tap.
        rv.post(new Runnable() {
            @Override
            public void run() {
                switch (clickType) {
                    case 1:
                        ArticleDetailActivity.startWithSubModel(activity, selectedSubModel);
                        break;
                    case 2:
                        ArticleDetailActivity.startWithDataModel(activity, selectedDataModel, 0);
                        break;
                    case 3:
                        Intent intent = new Intent(activity, MoreGongSActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });

    }

}
