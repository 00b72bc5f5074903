/*
 * Lists math question types for one grade. A tapped type opens MathQuestionActivity, and the more
 * button opens MathQuestionTypeActivity. Each onResume reloads the list: QuestionDao runs on a new
 * thread, and the result is posted back to the UI thread, where the loading indicator is hidden
 * and the adapter's list is replaced. Views are looked up by id through a HashMap cache, which
 * onDestroyView empties so a new view hierarchy never gets views from the old one.
 */
package com.drareren.ueesu.co.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drareren.ueesu.co.R;
import com.drareren.ueesu.co.activty.MathQuestionActivity;
import com.drareren.ueesu.co.activty.MathQuestionTypeActivity;
import com.drareren.ueesu.co.ad.AdFragment;
import com.drareren.ueesu.co.adapter.MathQuestionTypeAdapter;
import com.drareren.ueesu.co.util.QuestionDao;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;

public final class MathQuestionTypeFragment extends AdFragment {
    private MathQuestionTypeAdapter mAdapter;
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_math_question_type;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mAdapter = new MathQuestionTypeAdapter();

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Passes the same grade string used for loading, together with the tapped item.
                MathQuestionActivity.Companion.start(mContext, "初中", mAdapter.getItem(i));
            }
        });

        // getCachedView returns null when the fragment has no view, so this lookup works only once
        // the view exists.
        RecyclerView recycler_math_question_type = (RecyclerView) getCachedView(R.id.recycler_math_question_type);
        recycler_math_question_type.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_math_question_type.setAdapter(mAdapter);

        getCachedView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intent intent = new Intent(mContext, MathQuestionTypeActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on every resume, not just once, so it is current each time the
        // screen comes back into view.
        loadQuestionTypes();
    }


    private final void loadQuestionTypes() {
        showLoading("正在加载");
        // reads the type list on a background thread, then hands it to the adapter on the UI thread
        final class LoadTypesTask extends Lambda implements Function0 {
            LoadTypesTask() {
                super(0);
            }

            public final void loadTypes() {
                List types = QuestionDao.getTypeSummaries("初中");
                // The activity kept at attach still takes the result if the fragment is detached
                // before the query finishes.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        hideLoading();
                        mAdapter.setList(types);
                    }
                });
            }

            @Override
            public Object invoke() {
                loadTypes();
                return Unit.INSTANCE;
            }
        }
        // The arguments are start, isDaemon, class loader, name, priority and block. start true
        // runs the thread now, and priority -1 leaves the thread at its default priority.
        ThreadsKt.thread(true, false, null, null, -1, new LoadTypesTask());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * viewCache is created lazily, so it may still be null here.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // Keys are view ids autoboxed to Integer. A cached null counts as a miss and is looked up
        // again.
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View rootView = getView();
            // If there is no view yet, or it is already destroyed, return null without caching
            // anything.
            if (rootView == null) {
                return null;
            }
            View findViewById = rootView.findViewById(i);
            this.viewCache.put(i, findViewById);
            return findViewById;
        }
        return view;
    }
}
