// Stand-in for Umeng's MobclickAgent (not served by any registry): does nothing but keep the page collection mode.
package com.umeng.analytics;

public final class MobclickAgent {
    private static PageMode pageMode = PageMode.AUTO;

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public enum PageMode {
        AUTO,
        MANUAL
    }
}
