/*
 * Robolectric tests for app start: StartActivity's consent dialog, and LauncherActivity fetching
 * config before it moves on to MainActivity. start builds StartActivity, clicks the given dialog
 * button if a new dialog appeared, and returns the class of the next activity or null. launch
 * idles the main looper in 100 ms steps until LauncherActivity starts something, then checks that
 * it is MainActivity. backend writes a copy of the bundled backend JSON with one ad-config field
 * replaced and starts a server on it. setUp sets the ad flags to on before each test.
 */
package com.drareren.ueesu.co;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drareren.ueesu.co.activty.LauncherActivity;
import com.drareren.ueesu.co.activty.StartActivity;
import com.drareren.ueesu.co.ad.AdConfig;
import com.drareren.ueesu.co.entity.ApiConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Before
    public void setUp() {
        TestSupport.resetAdConfig(false);
    }

    /** Starts StartActivity; the dialog's button {which} is clicked when one shows. */
    private static String start(int which) {
        // Counts the dialogs already shown, so a dialog left over from an earlier start call in
        // the same test isn't taken as this one's.
        int shown = ShadowDialog.getShownDialogs().size();
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        if (ShadowDialog.getShownDialogs().size() > shown) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } else {
            // When no dialog appears the caller must pass 0; the DialogInterface button constants
            // are negative, so 0 never stands for a real button.
            assertEquals(0, which);
        }
        // Every path finishes StartActivity; refusing consent finishes without starting anything,
        // hence the null return.
        assertTrue(a.isFinishing());
        android.content.Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void consentAskedUntilAgreed() {
        // Order matters: refusing leaves consent unrecorded so the dialog shows again, agreeing
        // records it, and the third call sees no dialog at all.
        assertNull(start(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(LauncherActivity.class.getName(), start(DialogInterface.BUTTON_POSITIVE));
        assertEquals(LauncherActivity.class.getName(), start(0));
    }

    /** Runs LauncherActivity until it starts MainActivity. */
    private static LauncherActivity launch() {
        LauncherActivity a = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowActivity s = shadowOf(a);
        TestSupport.waitFor(() -> {
            // Advances the main looper's clock by 100 ms each round so delayed messages can fire;
            // waitFor also sleeps 20 ms of real time between rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return s.peekNextStartedActivity() != null;
        });
        // getNextStartedActivity now consumes the Intent that peekNextStartedActivity only looked
        // at.
        assertEquals(MainActivity.class.getName(), s.getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        return a;
    }

    /** The stand-in with one field of the vivo config replaced. */
    private static BackendServer backend(String key, String json) throws Exception {
        // The path is relative to the working directory of the test run.
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/backend.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        // add replaces any member already under that key, so only this one field of the package's
        // ad entry differs from the bundled data.
        root.getAsJsonObject("adConfig").getAsJsonObject("com.drareren.ueesu.co.vivo").add(key, JsonParser.parseString(json));
        Path p = Files.createTempFile("backend", ".json");
        Files.write(p, root.toString().getBytes(StandardCharsets.UTF_8));
        // The property is cleared in finally, so servers started later load the default data even
        // if this start throws.
        System.setProperty("backend.data", p.toString());
        try {
            return BackendServer.start(0);
        } finally {
            System.clearProperty("backend.data");
        }
    }

    @Test
    public void configAppliedThenMain() throws Exception {
        BackendServer backend = BackendServer.start(0);
        ApiConfig.baseUrl = backend.baseUrl();
        LauncherActivity a = launch();
        backend.stop();
        // The launcher must ask for the ad config exactly once when the server answers normally.
        assertEquals(1, backend.requestCount("api/queryAdIdByPackage"));
        assertEquals("京ICP备00000000号-1A", ((TextView) a.findViewById(R.id.tv_record_number)).getText().toString());
        assertFalse(AdConfig.skipAd);
        assertFalse(AdConfig.skipSplash);
        assertEquals("5f0000000000000000000001", AdConfig.umengId);
        // closeAd 1, this version named for the channel, no splash code id: ads off
        String[][] offs = {{"closeAd", "1"}, {"vivo", "\"1.2.4\""}, {"splashCodeId", "\"\""}};
        // Each case changes a single field and must turn ads off on its own; resetAdConfig(false)
        // between rounds keeps one case's result from carrying into the next.
        for (String[] off : offs) {
            TestSupport.resetAdConfig(false);
            backend = backend(off[0], off[1]);
            ApiConfig.baseUrl = backend.baseUrl();
            launch();
            backend.stop();
            assertTrue(off[0], AdConfig.skipAd);
        }
    }

    @Test
    public void backendDownTriedThreeTimesThenMain() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        // A bare HTTP server that answers every path with status 500 and no body, counting the
        // requests; the launcher must try three times and still reach MainActivity.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            hits.incrementAndGet();
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        server.start();
        ApiConfig.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/m/";
        launch();
        server.stop(0);
        assertEquals(3, hits.get());
    }
}
