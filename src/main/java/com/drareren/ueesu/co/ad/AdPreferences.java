/*
 * Starts the ad SDK with the app id from AdConfig and keeps the personal-recommendation choice in
 * a private preferences file.
 */
package com.drareren.ueesu.co.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.drareren.ueesu.co.App;

/**
 * Starts the ad SDK with the configured app id and keeps the personal-recommendation choice.
 */
public class AdPreferences {
    private static final String PREFS_NAME = "ad_preferences";
    private static final String KEY_PERSONAL_RECOMMEND = "personal_recommend";

    public static void initSdk(TTAdSdk.Callback callback) {
        TTAdSdk.init(App.getInstance(), new TTAdConfig.Builder().appId(AdConfig.getAdAppId()).build());
        TTAdSdk.start(callback);
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public static boolean isPersonalRecommendEnabled() {
        // True when the key has never been written.
        return getPreferences().getBoolean(KEY_PERSONAL_RECOMMEND, true);
    }

    public static void setPersonalRecommendEnabled(boolean enabled) {
        // apply writes to disk in the background, but later reads in this process see the new
        // value at once.
        getPreferences().edit().putBoolean(KEY_PERSONAL_RECOMMEND, enabled).apply();
    }

    private static SharedPreferences getPreferences() {
        // Uses the application context, so every screen reads the same file.
        return App.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
