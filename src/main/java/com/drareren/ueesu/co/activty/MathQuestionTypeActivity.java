/*
 * Shows the math question types for the grade stored in preferences as a list, and opens
 * MathQuestionActivity with that grade and the tapped item when a row is clicked. initViews sets
 * up the top bar, reads the grade and attaches the adapter. onResume then calls loadData, which
 * queries QuestionDao off the main thread and gives the result to the adapter on the UI thread, so
 * the list is reloaded each time the screen returns to the foreground.
 */
package com.drareren.ueesu.co.activty;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drareren.ueesu.co.R;
import com.drareren.ueesu.co.ad.AdActivity;
import com.drareren.ueesu.co.adapter.MathQuestionTypeAdapter;
import com.drareren.ueesu.co.util.PreferenceStore;
import com.drareren.ueesu.co.util.QuestionDao;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;

/**
 * 数学题库
 */
public final class MathQuestionTypeActivity extends AdActivity {

    private HashMap viewCache;
    private final String mGradeKey = "QuestionGrade";

    private PreferenceStore mSpUtils;
    private MathQuestionTypeAdapter mAdapter;
    private String mGrade;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_math_question_type;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) findCachedView(R.id.qmuiTopBar)).setTitle("数学题库").setTextColor(Color.parseColor("#000000"));
        ((QMUITopBarLayout) findCachedView(R.id.qmuiTopBar)).addLeftBackImageButton().setOnClickListener(v -> finish());

        mSpUtils = new PreferenceStore(mContext, "MyGrade");
        // The grade is read once here from the "MyGrade" preferences under mGradeKey, and is "高中"
        // when nothing is stored; later loads and clicks reuse this value.
        mGrade = mSpUtils.getString(mGradeKey, "高中");

        mAdapter = new MathQuestionTypeAdapter();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MathQuestionActivity.Companion.start(mContext, mGrade, mAdapter.getItem(position));
            }
        });
        ((RecyclerView) findCachedView(R.id.recycler_math_question_type)).setLayoutManager(new LinearLayoutManager(mContext));
        ((RecyclerView) findCachedView(R.id.recycler_math_question_type)).setAdapter(mAdapter);
    }

    private void loadData() {
        showLoading("正在加载");
        // Kotlin's thread(start = true, isDaemon = false, no class loader, no name, priority -1)
        // starts a non-daemon thread at once with the default priority, so the database query does
        // not block the UI.
        ThreadsKt.thread(true, false, null, null, -1, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                List types = QuestionDao.getTypeSummaries(mGrade);
                // The adapter must only be changed on the main thread, so both steps are posted
                // there; because they run together, the loader stays visible until the rows are
                // set.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        mAdapter.setList(types);
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    public View findCachedView(int i) {
        if (viewCache == null)
            viewCache = new HashMap();
        // A null stored for an id missing from the layout reads as a miss, so findViewById runs
        // again for it.
        View view = (View) viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }
}
