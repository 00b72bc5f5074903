// Stand-in for the CSJ/Pangle ad SDK's TTAdSdk (not served by any registry): initialises, then has no ad to give (every load fails with 20001 "no ad").
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final int NO_AD = 20001;
    private static final String NO_AD_MSG = "no ad";

    private static final TTAdNative NO_AD_NATIVE = new TTAdNative() {
        @Override
        public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
            // Fails at once on the calling thread and ignores the slot and timeout, whereas the
            // SDK requests ads over the network and calls back later.
            listener.onSplashLoadFail(new CSJAdError(NO_AD, NO_AD_MSG));
        }

        @Override
        public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            listener.onError(NO_AD, NO_AD_MSG);
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
            listener.onError(NO_AD, NO_AD_MSG);
        }
    };
    private static final TTAdManager AD_MANAGER = context -> NO_AD_NATIVE;

    private static Context context;
    private static TTAdConfig config;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        Context app = context.getApplicationContext();
        TTAdSdk.context = app != null ? app : context;
        TTAdSdk.config = config;
    }

    public static void start(Callback callback) {
        if (config != null) {
            callback.success();
        } else {
            callback.fail(4000, "not initialised");
        }
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
