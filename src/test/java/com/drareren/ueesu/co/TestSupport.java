package com.drareren.ueesu.co;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drareren.ueesu.co.ad.AdConfig;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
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

    /**
     * Holds the app's assets while the screen is opened and left, so that its background readers
     * wait; then lets them finish and returns the first error one of them threw, or null.
     */
    public static Throwable leaveWhileAssetsHeld(Runnable openAndLeave) throws InterruptedException {
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        List<Thread> readers = new ArrayList<>();
        Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown.add(e));
        try {
            synchronized (RuntimeEnvironment.getApplication().getAssets()) {
                openAndLeave.run();
                Thread.sleep(500); // till they reach the assets
                for (Thread t : Thread.getAllStackTraces().keySet()) {
                    if (!before.contains(t) && t.getState() == Thread.State.BLOCKED) readers.add(t);
                }
            }
            for (Thread t : readers) t.join(10000);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(old);
        }
        return thrown.isEmpty() ? null : thrown.get(0);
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
