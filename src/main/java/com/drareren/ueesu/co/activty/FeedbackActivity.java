/*
 * Shows a feedback form whose submit button shows a tip, empties the text field and closes the
 * screen; the entered text is not sent anywhere in this code. The click reaches onViewClick
 * through the listener that the binding class attaches to btn_submit.
 */
package com.drareren.ueesu.co.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.drareren.ueesu.co.R;
import com.drareren.ueesu.co.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("建议反馈");
        topBar.addLeftImageButton(R.mipmap.icon_back, R.id.topbar_left_back).setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    @OnClick({R.id.btn_submit})
    public void onViewClick(View v) {
        // btn_submit is the only id bound to this method, so the switch has a single case.
        int id = v.getId();
        switch (id) {
            case R.id.btn_submit:
                showTip(etContent, "提交成功");
                etContent.setText("");
                finish();
                break;
        }
    }
}
