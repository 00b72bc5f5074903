// Stand-in for Umeng's UMConfigure (not served by any registry): does nothing but keep the values it is given.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appkey;
    private static String channel;
    private static int deviceType;
    private static String pushSecret;
    private static boolean initialized;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appkey, String channel) {
        UMConfigure.appkey = appkey;
        UMConfigure.channel = channel;
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appkey = appkey;
        UMConfigure.channel = channel;
        UMConfigure.deviceType = deviceType;
        UMConfigure.pushSecret = pushSecret;
        initialized = true;
    }
}
