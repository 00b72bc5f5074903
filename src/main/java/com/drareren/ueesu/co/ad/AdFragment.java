package com.drareren.ueesu.co.ad;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.drareren.ueesu.co.base.BaseFragment;

/**
 * A fragment that shows a full-screen ad before it goes on; onAdClosed runs once the ad is over,
 * or at once when ads are off or none could be had.
 */
public abstract class AdFragment extends BaseFragment {

    protected void showAd() {
        if (AdConfig.skipAd || AdConfig.skipVideo) {
            onAdClosed();
            return;
        }
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getVideoCodeId()).build();
        AdPreferences.getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                onAdClosed();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.setFullScreenVideoAdInteractionListener(() -> onAdClosed());
                ad.showFullScreenVideoAd(activity);
            }

            @Override
            public void onFullScreenVideoCached() {
            }
        });
    }

    protected void onAdClosed() {
        lazyLoad();
    }
}
