/*
 * Fragment counterpart of BaseActivity: onAttach keeps the context and host, onCreateView inflates
 * getLayoutId, and onViewCreated binds butterknife to that view before initViews. Loading dialogs
 * go to the host only when it is a BaseActivity. lazyLoad is an empty hook, called by AdFragment
 * once its ad is over.
 */
package com.drareren.ueesu.co.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Inflates getLayoutId, binds the views through butterknife, then runs initViews.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected Activity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        activity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound against the inflated view, so ids resolve within this layout.
        ButterKnife.bind(this, view);
        initViews();
    }

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void lazyLoad() {
    }

    public void showLoading(String msg) {
        // Skipped silently for other hosts, such as the plain FragmentActivity in MainScreenTest.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoading(msg);
        }
    }

    public void hideLoading() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideLoading();
        }
    }

    public void showTip(View view, String msg) {
        Toast.makeText(view.getContext().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
