package com.drareren.ueesu.co.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.drareren.ueesu.co.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Static about screen with a back button; the version text is hardcoded here and matches the
 * "1.2.4" that LauncherActivity compares against.
 */
public class AboutActivity extends BaseActivity {

    @BindView(2131231341)
    QMUITopBarLayout topBar;

    @BindView(2131231425)
    TextView version;

    @Override
    protected int getLayoutId() {
        return 2131427356;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(2131492865, 2131231342).setOnClickListener(this::onBackClick);
        version.setText("V1.2.4");
    }

    private void onBackClick(View v) {
        finish();
    }
}
