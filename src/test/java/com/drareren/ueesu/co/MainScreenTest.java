/*
 * Checks MainActivity's four-tab shell and its home tab under Robolectric: tab texts and pager
 * paging, the top strip and formula grid opening ArticleDetailActivity, and screens torn down
 * while their assets or database are still loading. setUp resets ad settings and the database and
 * builds one MainActivity, used by every test but the last. The static helpers row and open are
 * shared with FormulasTest.
 */
package com.drareren.ueesu.co;

import static com.drareren.ueesu.co.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drareren.ueesu.co.activty.ArticleDetailActivity;
import com.drareren.ueesu.co.adapter.HomeAdapter2;
import com.drareren.ueesu.co.entity.DataModel;
import com.drareren.ueesu.co.fragment.HomeFrament;
import com.drareren.ueesu.co.fragment.MathQuestionTypeFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.resetAdConfig(false);
        TestSupport.freshDatabase();
        // setup runs create through resume, so the home fragment and its lists exist when each
        // test starts.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * A RecyclerView creates holders only in layout, so it is first measured and laid out on a
     * 1920 px square; a position outside that area has no holder, and reading itemView then throws
     * a NullPointerException.
     */
    static View row(RecyclerView rv, int pos) {
        int spec = View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY);
        rv.measure(spec, spec);
        rv.layout(0, 0, 1920, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static Activity open(Intent intent) {
        // Builds and resumes ArticleDetailActivity with the intent's extras.
        return Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
    }

    private View home() {
        // Finds the home tab by type among attached fragments and fails with an AssertionError
        // when it is absent.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFrament) return f.requireView();
        }
        throw new AssertionError("no home tab");
    }

    @Test
    public void fourTabsSwitchPages() {
        QMUITabSegment tabs = main.findViewById(R.id.tab_segment);
        assertEquals(4, tabs.getTabCount());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 4; i++) texts.add(tabs.getTab(i).getText().toString());
        assertEquals(Arrays.asList("首页", "数学刷题", "数学公式", "我的"), texts);
        // the stand-in has no banner: its area is hidden
        assertEquals(View.GONE, main.findViewById(R.id.container_banner).getVisibility());
        QMUIViewPager pager = main.findViewById(R.id.view_pager);
        // Page 0 first; each selectTab takes effect on the pager once the main looper is idled.
        assertEquals(0, pager.getCurrentItem());
        tabs.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        tabs.selectTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void stripOpensCleanedArticle() {
        row(home().findViewById(R.id.rv1), 0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The first strip item opens an article: type 0 with its asset path in the model.
        assertEquals(0, intent.getIntExtra("type", -1));
        assertEquals("jibengongshi/a1.txt", ((DataModel) intent.getSerializableExtra("model")).context);
        Activity detail = open(intent);
        WebView web = detail.findViewById(R.id.webView);
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // The HTML must keep the text and bare <a> tags, must lose href, style attributes and
        // reply-read markers, and must carry width="100%".
        assertTrue(html.contains("平方差公式") && html.contains("<a>"));
        assertFalse(html.contains("href") || html.contains("style=") || html.contains("reply-read"));
        assertTrue(html.contains("width=\"100%\""));
        assertEquals(View.GONE, detail.findViewById(R.id.img).getVisibility());
    }

    @Test
    public void gridOpensSelectedFormula() {
        View home = home();
        // nothing chosen yet: tv1 opens nothing
        home.findViewById(R.id.tv1).performClick();
        // Idling lets any posted start happen, so a null next intent shows the click started
        // nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());

        RecyclerView rv2 = home.findViewById(R.id.rv2);
        HomeAdapter2 adapter = (HomeAdapter2) rv2.getAdapter();
        List<String> titles = new ArrayList<>();
        for (DataModel m : adapter.getData()) titles.add(m.getTitle());
        assertEquals(Arrays.asList("平方差公式", "完全平方公式", "一元二次方程求根公式", "勾股定理", "三角形面积公式", "圆的周长与面积"), titles);

        row(rv2, 3).performClick(); // ad stand-in answers, then rv1.post
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Type 1 marks a formula, whose content is an asset file URL.
        assertEquals(1, intent.getIntExtra("type", -1));
        DataModel model = (DataModel) intent.getSerializableExtra("model");
        assertEquals("勾股定理", model.getTitle());
        assertTrue(model.getContent().startsWith("file:///android_asset/formula/"));
        // tv1 now opens the chosen formula again
        home.findViewById(R.id.tv1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame shows tv1 puts the same model object into its new intent.
        assertSame(model, shadowOf(main).getNextStartedActivity().getSerializableExtra("model"));
        Activity detail = open(intent);
        // Unlike the type 0 article, the formula detail shows the image.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.img).getVisibility());
        assertEquals("勾股定理", ((QMUITopBarLayout) detail.findViewById(R.id.topbar)).getTitleView().getText().toString());
    }

    @Test
    public void leavingWhileListsLoadDoesNotCrash() throws Exception {
        // the home and formula tabs read their assets in the background
        Throwable home = TestSupport.leaveWhileAssetsHeld(() -> {
            ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
            ((QMUITabSegment) c.get().findViewById(R.id.tab_segment)).selectTab(2);
            shadowOf(Looper.getMainLooper()).idle();
            // Destroyed while the asset reads are still held, so their results arrive at a
            // finished screen.
            c.destroy();
        });
        // the question types wait for the first copy of the database
        TestSupport.freshDatabase();
        Throwable types = TestSupport.leaveWhileAssetsHeld(() -> {
            // A plain FragmentActivity hosts the fragment, so BaseFragment's loading calls do
            // nothing here.
            ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
            // commitNow attaches the fragment at once, so its load has begun before destroy.
            c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MathQuestionTypeFragment()).commitNow();
            c.destroy();
        });
        // Both results are checked only after both scenarios ran, so a failure in the first does
        // not skip the second; null means no throwable reached TestSupport.
        assertNull(home);
        assertNull(types);
    }
}
