// Stand-in for QMUI arch's QMUISwipeBackActivityManager (not served by any registry): init only keeps the application; swipe-back itself is not rebuilt.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class QMUISwipeBackActivityManager {
    private static Application application;

    private QMUISwipeBackActivityManager() {
    }

    public static void init(Application app) {
        application = app;
    }
}
