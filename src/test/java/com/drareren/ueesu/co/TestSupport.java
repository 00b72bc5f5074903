package com.drareren.ueesu.co;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drareren.ueesu.co.ad.AdConfig;

import java.io.File;
import java.util.function.BooleanSupplier;

/**
 * Shared by the tests: runs the main looper until a condition holds, and gives each test a fresh
 * copy of the bundled database and default ad settings.
 */
public final class TestSupport {
    public static final File DATABASE = new File("/data/data/com.drareren.ueesu.co/databases/data10.db");

    private TestSupport() {
    }

    /** Idles the main looper (background work posts back to it) until the condition holds, 10 s at most. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next use of the database copies it anew from the assets. */
    public static void freshDatabase() {
        DATABASE.delete();
    }

    /** Ads off, as after a config answer that closes them, so screens go on without ad calls. */
    public static void resetAdConfig(boolean skipAd) {
        AdConfig.skipAd = skipAd;
        AdConfig.skipSplash = false;
        AdConfig.skipVideo = false;
        AdConfig.recordNumber = "";
        AdConfig.setSplashCodeId(null);
    }
}
