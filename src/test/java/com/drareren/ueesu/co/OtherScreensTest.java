/*
 * Robolectric tests for the remaining screens and helpers: the video player, DaTiActivity, media
 * pickers in two fragments, HTML image scaling, the channel id and the data-binding mapper. setUp
 * turns the ad flags off through TestSupport.resetAdConfig(true) so screens go on without ad
 * calls. findText walks a view tree depth-first to find widgets by their text, title reads a top
 * bar's title, and host attaches a fragment to a bare FragmentActivity. pick clicks a button,
 * checks the GET_CONTENT Intent it starts and returns it, so a result can be fed back through
 * receiveResult.
 */
package com.drareren.ueesu.co;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.drareren.ueesu.co.activty.DaTiActivity;
import com.drareren.ueesu.co.activty.SimplePlayer;
import com.drareren.ueesu.co.entity.ChannelIdConfig;
import com.drareren.ueesu.co.fragment.Tab4Fragment;
import com.drareren.ueesu.co.fragment.TestFragment;
import com.drareren.ueesu.co.util.CalcHelpHtml;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Before
    public void setUp() {
        TestSupport.resetAdConfig(true);
    }

    /**
     * Depth-first search returning the first TextView, or subclass such as a Button, whose text
     * equals text exactly, or null; the loop condition checks instanceof ViewGroup on every pass,
     * so leaf views skip the loop.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The view with id must be a QMUITopBarLayout; any other view type makes the cast throw
     * ClassCastException.
     */
    private static String title(Activity a, int id) {
        return ((QMUITopBarLayout) a.findViewById(id)).getTitleView().getText().toString();
    }

    @Test
    public void playerPlaysUrlWithTitleAndBackLeavesFullScreenFirst() {
        String url = "http://127.0.0.1/v.mp4";
        // Robolectric's media player only prepares data sources it has info for; registering the
        // URL with a 1000 ms duration and no preparation delay lets playback start without any
        // network.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // One-element array so the listener lambda can hand back the shadow of whichever player
        // the activity creates.
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player[0] = shadow);
        // The URL goes in the rawId extra, and the test expects the player to use that value as
        // its data source unchanged.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), SimplePlayer.class)
                .putExtra("title", "勾股定理").putExtra("rawId", url);
        SimplePlayer a = Robolectric.buildActivity(SimplePlayer.class, in).setup().get();
        // Runs work the activity posted during setup before the title, data source and STARTED
        // state are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("勾股定理", title(a, R.id.topbar));
        NiceVideoPlayer video = a.findViewById(R.id.video_player);
        assertNotNull(findText(video, "勾股定理"));
        assertEquals(DataSource.toDataSource(url), player[0].getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());

        findText(video, "全屏").performClick();
        assertTrue(video.isFullScreen());
        // Order matters: the first back press must only leave full screen and keep the activity
        // open; only the second finishes it.
        a.onBackPressed();
        assertFalse(video.isFullScreen());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void daTiShowsTitleAndBackCloses() {
        DaTiActivity a = Robolectric.buildActivity(DaTiActivity.class).setup().get();
        assertEquals("数学真题", title(a, R.id.top_bar));
        a.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(a.isFinishing());
    }

    private static FragmentActivity host(Fragment f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return a;
    }

    /** Clicks the button and checks the picker Intent it starts. */
    private static Intent pick(Activity a, int button, String type, boolean multiple) {
        a.findViewById(button).performClick();
        // getNextStartedActivity consumes the Intent, so each pick sees only the Intent started by
        // its own click.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, i.getAction());
        assertEquals(type, i.getType());
        // EXTRA_ALLOW_MULTIPLE reads as false when absent, so a single picker passes whether it
        // sends false or omits the extra.
        assertEquals(multiple, i.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        return i;
    }

    @Test
    public void testFragmentPicksMediaAndShowsResult() {
        FragmentActivity a = host(new TestFragment());
        Intent one = pick(a, R.id.btn_image, "image/*", false);
        // receiveResult delivers the result for that request Intent back to the fragment; the idle
        // lets the handler's toast appear before it is read.
        shadowOf(a).receiveResult(one, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/a.png")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("file:///sdcard/a.png", ShadowToast.getTextOfLatestToast());

        Intent many = pick(a, R.id.btn_images, "image/*", true);
        Intent data = new Intent();
        // Multiple picks arrive as ClipData rather than setData; the two items must give the count
        // 2 in the toast.
        ClipData clip = ClipData.newRawUri("", Uri.parse("file:///sdcard/1.png"));
        clip.addItem(new ClipData.Item(Uri.parse("file:///sdcard/2.png")));
        data.setClipData(clip);
        shadowOf(a).receiveResult(many, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("选择了2张图片", ShadowToast.getTextOfLatestToast());

        // The video and audio pickers are only checked for their Intent; no result is fed back to
        // them.
        pick(a, R.id.btn_video, "video/*", true);
        pick(a, R.id.btn_audio, "audio/*", true);
    }

    @Test
    public void tab4SelectOpensPicturePicker() {
        FragmentActivity a = host(new Tab4Fragment());
        pick(a, R.id.btn_add, "image/*", false);
    }

    @Test
    public void helpHtmlScalesImageToHalfScreen() throws Exception {
        // Writes a real 200x100 PNG so the HTML image getter has a decodable file to load from the
        // file URI.
        File png = File.createTempFile("img", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Spanned s = CalcHelpHtml.INSTANCE.toSpanned("<p>图<img src=\"" + png.toURI() + "\"></p>");
        ImageSpan[] spans = s.getSpans(0, s.length(), ImageSpan.class);
        assertEquals(1, spans.length);
        // Width must be scaled to half the screen with the aspect ratio kept: at a 1080 px wide
        // screen, for example, 200x100 becomes 540x270, so the expected height is half of half.
        int half = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels / 2;
        assertEquals(half, spans[0].getDrawable().getBounds().width());
        assertEquals(half / 2, spans[0].getDrawable().getBounds().height());
    }

    @Test
    public void channelIdAndDataBinderMapper() {
        // Compared boxed, so a null value fails the assertion instead of throwing.
        assertEquals(Integer.valueOf(9), ChannelIdConfig.getValue());
        DataBinderMapperImpl m = new DataBinderMapperImpl();
        // The mapper must report two dependency mappers, know only BR id 0 as _all, and return 0
        // or null for an unknown or null layout tag.
        assertEquals(2, m.collectDependencies().size());
        assertEquals("_all", m.convertBrIdToString(0));
        assertNull(m.convertBrIdToString(1));
        assertEquals(0, m.getLayoutId(null));
        assertEquals(0, m.getLayoutId("layout/unknown_0"));
        View v = new View(RuntimeEnvironment.getApplication());
        // activity_player has no generated binding, so both overloads return null; the cast
        // selects the array overload for a null argument.
        assertNull(m.getDataBinder(null, v, R.layout.activity_player));
        assertNull(m.getDataBinder(null, new View[] {v}, R.layout.activity_player));
        assertNull(m.getDataBinder(null, (View[]) null, R.layout.activity_player));
    }
}
