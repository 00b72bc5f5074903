package com.drareren.ueesu.co.ad;

import android.app.Activity;

/**
 * Holds the activity that ads of the current screen belong to and whether they may show there.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private Activity activity;
    private boolean enabled = true;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
