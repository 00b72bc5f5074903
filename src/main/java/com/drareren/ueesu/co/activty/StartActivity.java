/*
 * Gates LauncherActivity behind the policy dialog. When the dialog is shown, agreeing opens
 * LauncherActivity and disagreeing only closes this screen; when it is not shown, LauncherActivity
 * opens at once.
 */
package com.drareren.ueesu.co.activty;

import android.content.Intent;

import com.drareren.ueesu.co.R;
import com.drareren.ueesu.co.base.BaseActivity;
import com.drareren.ueesu.co.view.PolicyDialog;

public class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initViews() {
        // show() returns false when no policy dialog was shown
        boolean go = PolicyDialog.show(this, new PolicyDialog.PolicyCallback() {
            @Override
            public void onAgree() {
                // This screen finishes on every path, so back from LauncherActivity never returns
                // to it.
                startActivity(new Intent(mActivity, LauncherActivity.class));
                finish();
            }

            @Override
            public void onDisagree() {
                finish();
            }
        });
        if (!go) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
