/*
 * Lists formula entries parsed from JSON files in the app's assets and opens ArticleDetailActivity
 * for the tapped entry. initViews sets up the bound top bar and RecyclerView, attaches an empty
 * MgSAdapter and then calls loadData. loadData parses the assets with Gson on a new thread and
 * posts the list back to the adapter on the UI thread.
 */
package com.drareren.ueesu.co.activty;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drareren.ueesu.co.R;
import com.drareren.ueesu.co.ad.AdActivity;
import com.drareren.ueesu.co.entity.Tab3Model;
import com.drareren.ueesu.co.util.AssetReader;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MoreGongSActivity extends AdActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.top_bar)
    QMUITopBarLayout topBar;
    private MgSAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_gongs;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("更多公式").setTextColor(Color.parseColor("#000000"));
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adapter = new MgSAdapter(null);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // This uses the outer adapter field, because the listener's adapter parameter
                // shadows that name.
                ArticleDetailActivity.startWithSubModel(mContext, MoreGongSActivity.this.adapter.getItem(position));
            }
        });
        loadData();
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void loadData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Tab3Model formulas;
                // An intent without "type" yields -1 and loads algebra.json; any other value is an
                // index into the table read from all.json.
                int type = getIntent().getIntExtra("type", -1);
                if (type != -1) {
                    Tab3Model model = new Gson()
                            .fromJson(AssetReader.readAssetText("all.json"), new TypeToken<Tab3Model>() {
                            }.getType());
                    // The k array of all.json maps the index to a file base name, so for type 2
                    // the file read is k[2] followed by ".json"; an index outside k throws on this
                    // thread before anything is posted.
                    formulas = new Gson()
                            .fromJson(AssetReader.readAssetText(model.k[type] + ".json"), new TypeToken<Tab3Model>() {
                            }.getType());
                } else {
                    formulas = new Gson()
                            .fromJson(AssetReader.readAssetText("algebra.json"), new TypeToken<Tab3Model>() {
                            }.getType());
                }

                // The adapter is only changed on the main thread, so the parsed list is handed
                // over there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setList(formulas.list);
                    }
                });
            }
        }).start();
    }
}
