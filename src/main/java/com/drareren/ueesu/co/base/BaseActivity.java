/*
 * Base for screens: onCreate keeps the activity as mContext and mActivity, then sets the layout,
 * binds butterknife fields and calls initViews, in that order, so subclasses see bound views
 * there. It also keeps at most one loading dialog and routes the back key through an overridable
 * hook.
 */
package com.drareren.ueesu.co.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Sets the layout from getLayoutId, binds the views through butterknife, then runs initViews.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected Activity mActivity;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
    }

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    public void showLoading(String msg) {
        // Any earlier dialog is dismissed first, so repeated calls leave one dialog for
        // hideLoading to close.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed with the screen, so a late hideLoading from background work finds nothing left.
        hideLoading();
        super.onDestroy();
    }

    public void showTip(View view, String msg) {
        // The application context lets the toast outlive the view's screen; the view only supplies
        // a context.
        Toast.makeText(view.getContext().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // Subclasses override doOnBackPressed to intercept back; calling its super keeps the
        // default behaviour.
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
