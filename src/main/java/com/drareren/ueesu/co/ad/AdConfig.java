/*
 * Process-wide ad settings in static fields, none of them persisted: flags and a few strings are
 * public, and the code ids sit behind static accessors. On a new process every value returns to
 * its initializer, so the private ids are null until their setters run.
 */
package com.drareren.ueesu.co.ad;

/**
 * Ad settings of this run. Defaults apply until LauncherActivity has applied the backend's answer.
 */
public class AdConfig {
    /**
     * AdFragment.showAd reads this together with skipVideo; if either is true it skips the load
     * and goes straight to onAdClosed.
     */
    public static boolean skipAd;
    public static int adMode;
    public static String umengId = "";
    public static boolean skipSplash;
    public static boolean skipVideo;
    public static String recordNumber = "";

    /**
     * AdPreferences.initSdk reads this, so setAdAppId has to run before the SDK is started.
     */
    private static String adAppId;
    private static String splashCodeId;
    private static String videoCodeId;
    private static String dialogCodeId;
    /**
     * Used by AdActivity.showBanner for its ad slot.
     */
    private static String bannerCodeId;
    private static String feedCodeId;
    private static String bannerCodeId600x150;
    private static String splashCodeIdOther;

    public static String getAdAppId() {
        return adAppId;
    }

    public static void setAdAppId(String adAppId) {
        AdConfig.adAppId = adAppId;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    public static void setSplashCodeId(String splashCodeId) {
        AdConfig.splashCodeId = splashCodeId;
    }

    public static String getVideoCodeId() {
        return videoCodeId;
    }

    public static void setVideoCodeId(String videoCodeId) {
        AdConfig.videoCodeId = videoCodeId;
    }

    public static void setDialogCodeId(String dialogCodeId) {
        AdConfig.dialogCodeId = dialogCodeId;
    }

    public static String getBannerCodeId() {
        return bannerCodeId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        AdConfig.bannerCodeId = bannerCodeId;
    }

    public static void setFeedCodeId(String feedCodeId) {
        AdConfig.feedCodeId = feedCodeId;
    }

    public static void setBannerCodeId600x150(String bannerCodeId600x150) {
        AdConfig.bannerCodeId600x150 = bannerCodeId600x150;
    }

    public static void setSplashCodeIdOther(String splashCodeIdOther) {
        AdConfig.splashCodeIdOther = splashCodeIdOther;
    }
}
