/*
 * Shows a static about screen. The base class inflates the layout from getLayoutId, then initViews
 * sets the top bar title, adds a back button that closes the screen, and writes a fixed version
 * label.
 */
package com.drareren.ueesu.co.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.drareren.ueesu.co.R;
import com.drareren.ueesu.co.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(R.mipmap.icon_back, R.id.topbar_left_back).setOnClickListener(this::onBackClick);
        version.setText("V1.2.4");
    }

    private void onBackClick(View v) {
        finish();
    }
}
