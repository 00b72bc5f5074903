/*
 * Checks the formulas tab of MainActivity under Robolectric: the first grid of 15 entries, the 7
 * cards, the MoreGongSActivity list and the detail screens they open. formulasTab builds a new
 * MainActivity, selects tab index 2 and returns the Tab3Frament's view. It keeps the activity in
 * main so next() can read the intent it started. Lists filled in the background are awaited with
 * waitFor on their item count.
 */
package com.drareren.ueesu.co;

import static com.drareren.ueesu.co.MainScreenTest.row;
import static com.drareren.ueesu.co.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drareren.ueesu.co.activty.MoreGongSActivity;
import com.drareren.ueesu.co.ad.AdConfig;
import com.drareren.ueesu.co.entity.DataModel;
import com.drareren.ueesu.co.entity.Tab3SubModel;
import com.drareren.ueesu.co.fragment.Tab3Frament;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FormulasTest {
    /**
     * Set by formulasTab, so each test must call it before next().
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // Runs before each test, so the skipAd set in cardImageAndMoreOpen does not reach the next
        // one.
        TestSupport.resetAdConfig(false);
        TestSupport.freshDatabase();
    }

    // the 数学公式 tab of the main screen
    private View formulasTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((QMUITabSegment) main.findViewById(R.id.tab_segment)).selectTab(2);
        // Idling lets the pager attach the selected tab's fragment before the search.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Tab3Frament) return f.requireView();
        }
        throw new AssertionError("no formulas tab");
    }

    private Intent next() { // after the ad stand-in's answer and rv.post
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns and gives null when nothing was
        // started.
        return shadowOf(main).getNextStartedActivity();
    }

    private static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) names.add(((Tab3SubModel) o).name);
        return names;
    }

    @Test
    public void gridShowsFirst15AndOpensEntry() {
        RecyclerView grid = formulasTab().findViewById(R.id.f0_rv_1);
        waitFor(() -> grid.getAdapter().getItemCount() == 15);
        List<String> names = names(grid);
        assertEquals("平方差公式", names.get(0));
        assertEquals("等差数列求和", names.get(14));
        row(grid, 4).performClick();
        Tab3SubModel entry = (Tab3SubModel) next().getSerializableExtra("model2");
        assertEquals("积的乘方", entry.name);

        // the detail shows the entry's HTML under its name
        Activity detail = MainScreenTest.open(new Intent().putExtra("model2", entry));
        WebView web = detail.findViewById(R.id.webView);
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<p>(ab)ⁿ=aⁿbⁿ</p>"));
        assertEquals("积的乘方", ((QMUITopBarLayout) detail.findViewById(R.id.topbar)).getTitleView().getText().toString());
        // A formula entry leaves the image hidden, unlike the type 1 model in MainScreenTest.
        assertEquals(View.GONE, detail.findViewById(R.id.img).getVisibility());
    }

    @Test
    public void cardImageAndMoreOpen() {
        View tab = formulasTab();
        RecyclerView cards = tab.findViewById(R.id.f0_rv_2);
        // Checked without waiting, so the seven cards must be there as soon as the tab is shown.
        assertEquals(7, cards.getAdapter().getItemCount());
        row(cards, 1).findViewById(R.id.abc_i_2).performClick();
        Intent intent = next();
        assertEquals(0, intent.getIntExtra("type", -1));
        assertEquals("jibengongshi/text2.txt", ((DataModel) intent.getSerializableExtra("model")).context);

        AdConfig.skipAd = true; // ads off: straight on
        // With ads skipped the click opens MoreGongSActivity, still read through next().
        tab.findViewById(R.id.abc_t_1).performClick();
        assertEquals(MoreGongSActivity.class.getName(), next().getComponent().getClassName());
    }

    private MoreGongSActivity more(Intent intent, int count) {
        // Builds and resumes the screen with the given extras, then waits until its list holds
        // count rows so callers can index into it.
        MoreGongSActivity more = Robolectric.buildActivity(MoreGongSActivity.class, intent).setup().get();
        RecyclerView rv = more.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == count);
        return more;
    }

    @Test
    public void moreListsCategoryAndOpensEntry() {
        // Without a type extra the list has 17 entries.
        MoreGongSActivity more = more(new Intent(), 17);
        RecyclerView rv = more.findViewById(R.id.rv);
        assertEquals("对数运算", names(rv).get(16));
        row(rv, 16).performClick();
        assertEquals("对数运算", ((Tab3SubModel) shadowOf(more).getNextStartedActivity().getSerializableExtra("model2")).name);

        // type 1: all.json's k[1] = geometry.json
        more = more(new Intent().putExtra("type", 1), 4);
        // Compared through List.toString, so both order and the comma-space format matter.
        assertEquals("[勾股定理, 三角形面积, 圆的周长与面积, 多边形内角和]", names(more.findViewById(R.id.rv)).toString());
    }
}
