// Stand-in for LitePal's LitePal entry point (not served by any registry): keeps the application context.
package org.litepal;

import android.content.Context;

public final class LitePal {
    private static Context context;

    private LitePal() {
    }

    public static void initialize(Context context) {
        Context app = context.getApplicationContext();
        LitePal.context = app != null ? app : context;
    }
}
