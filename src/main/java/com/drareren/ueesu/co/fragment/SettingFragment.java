/*
 * Settings page. It sets the title and shows the personalised-recommendation toggle only for three
 * channel values read from R.string.channel. Clicks from the bound views are routed through
 * viewClick. The toggle flips the flag stored by AdPreferences and swaps its icon to match. About
 * and feedback open through an Intent at the end of viewClick, while qib_private and qib_service
 * call PrivacyActivity.start directly.
 */
package com.drareren.ueesu.co.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.drareren.ueesu.co.R;
import com.drareren.ueesu.co.activty.AboutActivity;
import com.drareren.ueesu.co.activty.FeedbackActivity;
import com.drareren.ueesu.co.activty.PrivacyActivity;
import com.drareren.ueesu.co.ad.AdPreferences;
import com.drareren.ueesu.co.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("我的");
        // The toggle is hidden first and its icon is matched to the stored flag, so it shows the
        // right state if the channel check below reveals it.
        qib_user_notice.setVisibility(View.GONE);
        if (AdPreferences.isPersonalRecommendEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_recommend_on);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_recommend_off);
        }

        // Only these three channel values show the toggle; any other value keeps it hidden.
        if ("vivo".equals(getString(R.string.channel)) || "xiaomi".equals(getString(R.string.channel)) || "baidu".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }
    }

    /**
     * No ids are listed here. SettingFragment_ViewBinding attaches this method to each clickable
     * view itself.
     */
    @OnClick()
    public void viewClick(View view) {
        Intent intent = null;
        if (view.getId() == R.id.qib_about) {
            intent = new Intent(getActivity(), AboutActivity.class);
        } else if (view.getId() == R.id.qib_fback) {
            intent = new Intent(getActivity(), FeedbackActivity.class);
        } else if (view.getId() == R.id.qib_private) {
            // Passes 0 for qib_private and 1 for qib_service. No Intent is set on these branches,
            // so the final startActivity is skipped.
            PrivacyActivity.start(getContext(), 0);
        } else if (view.getId() == R.id.qib_service) {
            PrivacyActivity.start(getContext(), 1);
        } else if (view.getId() == R.id.qib_user_notice) {
            // Both the icon and the stored flag follow the old value read here, so one tap always
            // inverts the state.
            if (AdPreferences.isPersonalRecommendEnabled()) {
                qib_user_notice.setImageResource(R.mipmap.icon_recommend_off);
                AdPreferences.setPersonalRecommendEnabled(false);
                Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
            } else {
                qib_user_notice.setImageResource(R.mipmap.icon_recommend_on);
                AdPreferences.setPersonalRecommendEnabled(true);
                Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
            }
        }

        if (intent != null) startActivity(intent);
    }
}
