/*
 * Robolectric tests for the settings tab and the screens it opens. Each test either hosts
 * SettingFragment in a bare FragmentActivity or builds one activity directly, then drives it with
 * clicks. setUp starts a local BackendServer and points ApiConfig.baseUrl at it before every test,
 * and tearDown stops it, so network-backed screens only reach that server. Clicks go through
 * click, which idles the main looper so posted work runs before the assertions.
 */
package com.drareren.ueesu.co;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.drareren.ueesu.co.activty.AboutActivity;
import com.drareren.ueesu.co.activty.FeedbackActivity;
import com.drareren.ueesu.co.activty.PrivacyActivity;
import com.drareren.ueesu.co.ad.AdPreferences;
import com.drareren.ueesu.co.entity.ApiConfig;
import com.drareren.ueesu.co.fragment.SettingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Server for the current test; privacyLoadsBackendPageElseBundled replaces it mid-test, so
     * tearDown stops whichever one is current at the end.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Port 0 asks for any free port, so tests never clash over a fixed one; baseUrl must be
        // read after start for that reason.
        backend = BackendServer.start(0);
        ApiConfig.baseUrl = backend.baseUrl();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * performClick only runs the listener synchronously; idling the main looper afterwards also
     * runs anything the listener posted before the caller asserts.
     */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mineTabOpensScreensAndTogglesRecommend() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SettingFragment()).commitNow();
        // ids and screens are parallel arrays: the i-th button must start the i-th activity, and
        // the last two both open PrivacyActivity.
        int[] ids = {R.id.qib_about, R.id.qib_fback, R.id.qib_private, R.id.qib_service};
        Class<?>[] screens = {AboutActivity.class, FeedbackActivity.class, PrivacyActivity.class, PrivacyActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(host.findViewById(ids[i]));
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Only the two privacy entries carry a type extra: index 2 must send 0 and index 3
            // must send 1, the same values loaded(type) uses below.
            if (i > 1) {
                assertEquals(i - 2, next.getIntExtra("type", -1));
            }
        }
        ImageView icon = host.findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // The icon must start on the same resource the loop below expects whenever recommendation
        // is on.
        assertEquals(0x7f0c002d, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Each click flips the setting, so starting from on, the first click must turn it off and
        // swap the drawable, and the second must turn it back on; the order false, true encodes
        // that starting state.
        for (boolean on : new boolean[] {false, true}) {
            click(icon);
            assertEquals(on, AdPreferences.isPersonalRecommendEnabled());
            assertEquals(on ? 0x7f0c002d : 0x7f0c002c, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void aboutShowsVersionAndBackCloses() {
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("V1.2.4", ((TextView) a.findViewById(R.id.version)).getText().toString());
        click(a.findViewById(0x7f08026e));
        assertTrue(a.isFinishing());
    }

    @Test
    public void feedbackSubmitTipsClearsAndCloses() {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText content = a.findViewById(R.id.et_content);
        // One submit with non-empty text must show the toast, empty the field and finish the
        // screen.
        content.setText("题目太少");
        click(a.findViewById(R.id.btn_submit));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", content.getText().toString());
        assertTrue(a.isFinishing());
    }

    /**
     * Builds PrivacyActivity with the given type and returns the first URL its WebView loaded;
     * waitFor keeps idling the main looper until some URL has been loaded, so the answer may come
     * from background work.
     */
    private static String loaded(int type) {
        PrivacyActivity a = Robolectric.buildActivity(PrivacyActivity.class, new Intent().putExtra("type", type)).setup().get();
        WebView web = a.findViewById(R.id.webView);
        TestSupport.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void privacyLoadsBackendPageElseBundled() throws Exception {
        assertEquals(backend.baseUrl() + "pages/privacy.html", loaded(0));
        assertEquals(backend.baseUrl() + "pages/agreement.html", loaded(1));
        String privacy = "file:///android_asset/privacy_policy.html", agreement = "file:///android_asset/user_agreement.html";
        // a backend with no policy answers code 0, then one that is down
        backend.stop();
        // The backend.data property is set only around start, so this server alone reads the '{}'
        // file and servers started later get the default data.
        Path empty = Files.write(Files.createTempFile("backend", ".json"), "{}".getBytes());
        System.setProperty("backend.data", empty.toString());
        backend = BackendServer.start(0);
        System.clearProperty("backend.data");
        // Loopback port 1 is expected to refuse connections, covering the server-down case; both
        // the empty server and the down one must fall back to the same two bundled asset pages.
        for (String url : new String[] {backend.baseUrl(), "http://127.0.0.1:1/m/"}) {
            ApiConfig.baseUrl = url;
            assertEquals(privacy, loaded(0));
            assertEquals(agreement, loaded(1));
        }
    }
}
