/*
 * Loads one express banner ad into a caller-supplied ViewGroup and hides a separate container view
 * when the load fails or returns nothing. The public static times are shared by every subclass:
 * lastLoadTime marks each request and lastShowTime each banner placed.
 */
package com.drareren.ueesu.co.ad;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.drareren.ueesu.co.base.BaseActivity;

import java.util.List;

/**
 * An activity that can show a banner ad. The static times are shared by all ad screens.
 */
public abstract class AdActivity extends BaseActivity {
    public static long lastShowTime;
    public static long lastLoadTime;
    public static boolean isColdStart;

    protected void showBanner(ViewGroup bannerView, View container) {
        // Height 0 leaves the height to the ad; the width is the screen width in dp.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getBannerCodeId())
                .setExpressViewAcceptedSize(AdSizeUtils.getExpressWidth(this), 0)
                .build();
        lastLoadTime = System.currentTimeMillis();
        AdPreferences.getAdManager().createAdNative(this).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                container.setVisibility(View.GONE);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    container.setVisibility(View.GONE);
                    return;
                }
                // Clearing first means a repeated call still leaves one banner; only the first ad
                // in the list is used.
                bannerView.removeAllViews();
                bannerView.addView(ads.get(0).getExpressAdView());
                ads.get(0).render();
                lastShowTime = System.currentTimeMillis();
            }
        });
    }
}
