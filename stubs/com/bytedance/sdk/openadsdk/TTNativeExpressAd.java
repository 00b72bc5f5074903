// Stand-in for the CSJ/Pangle ad SDK's TTNativeExpressAd (not served by any registry): a loaded express (banner) ad.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {
    View getExpressAdView();

    void render();
}
