package com.drareren.ueesu.co.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.drareren.ueesu.co.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends BaseActivity {

    @BindView(2131231341)
    QMUITopBarLayout topBar;

    @BindView(2131230933)
    EditText etContent;

    @Override
    protected int getLayoutId() {
        return 2131427360;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("建议反馈");
        topBar.addLeftImageButton(2131492865, 2131231342).setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Submit shows a tip, clears the text and closes the screen. Nothing here reads etContent
     * before it is cleared.
     */
    @OnClick({2131230826})
    public void onViewClick(View v) {
        int id = v.getId();
        switch (id) {
            case 2131230826:
                showTip(etContent, "提交成功");
                etContent.setText("");
                finish();
                break;
        }
    }
}
