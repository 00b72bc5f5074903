/*
 * Main screen that hosts four pages in a view pager, with a bottom tab bar and an optional banner
 * ad area. initViews builds the tabs, then the fragments and adapter, then the banner, after the
 * layout from getLayoutId is bound. Tab i and fragment i share position i, so the order of the
 * addTab calls must match the order in which fragments are added. Swiping is off, so pages change
 * only through the tabs.
 */
package com.drareren.ueesu.co;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.drareren.ueesu.co.ad.AdActivity;
import com.drareren.ueesu.co.ad.AdConfig;
import com.drareren.ueesu.co.ad.AdManager;
import com.drareren.ueesu.co.base.BaseFragment;
import com.drareren.ueesu.co.fragment.HomeFrament;
import com.drareren.ueesu.co.fragment.MathQuestionTypeFragment;
import com.drareren.ueesu.co.fragment.SettingFragment;
import com.drareren.ueesu.co.fragment.Tab3Frament;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AdActivity {
    @BindView(R.id.view_pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tab_segment)
    QMUITabSegment tabSegment;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * The list is passed to PageAdapter by reference; its order fixes which page each tab shows.
     */
    private ArrayList<BaseFragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        overridePendingTransition(R.anim.activity_scale_small_to_big, R.anim.activity_out);
        // The tabs built here survive the later setupWithViewPager call, because its false
        // argument stops it from building tabs from adapter page titles.
        initTabs();
        initFragments();
        initBanner();
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new MathQuestionTypeFragment());
        fragments.add(new Tab3Frament());
        fragments.add(new SettingFragment());

        viewPager.setAdapter(new PageAdapter(getSupportFragmentManager(), fragments));
        // With swiping disabled, tab taps are the only way to change pages.
        viewPager.setSwipeable(false);
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void initTabs() {
        // One builder is reused for all four tabs. The typeface, icon scale and text size are set
        // once and carry into every later build, while the icons and text are replaced before each
        // build.
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        tabBuilder.setSelectedIconScale(1f);
        // The same size is used for the normal and selected states, so the label does not grow
        // when its tab is chosen.
        tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.drawable.icon_home_unselected));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.drawable.icon_home_selected));
        tabBuilder.setText("首页");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab1 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.drawable.icon_time_unselected));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.drawable.icon_time_selected));
        tabBuilder.setText("数学刷题");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab2 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.drawable.icon_02_unselected));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.drawable.icon_02_selected));
        tabBuilder.setText("数学公式");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab3 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.drawable.icon_mine_unselected));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.drawable.icon_mine_selected));
        tabBuilder.setText("我的");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab4 = tabBuilder.build(this);

        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
        // Refreshes the segment after the four tabs are added so that they are laid out.
        tabSegment.notifyDataChanged();
    }

    private void initBanner() {
        // With skipAd set, no banner is requested and the ad manager is left untouched.
        if (AdConfig.skipAd) {
            return;
        }

        // In ad mode 2 the shared AdManager is bound to this activity and turned off before the
        // banner is shown.
        if (AdConfig.adMode == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(this);
            adManager.setEnabled(false);
        }

        showBanner(bannerView, findViewById(R.id.container_banner));
    }

    /**
     * Returns the same fragment instances from the list rather than creating new ones per
     * position; the count follows the list size, which is four here.
     */
    private class PageAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> pages;

        public PageAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragmentList) {
            super(fm);
            pages = fragmentList;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }
    }
}
