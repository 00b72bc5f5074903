/*
 * Reads sizes from display metrics: raw pixels for the screen, and pixels divided by density for
 * express ad sizes.
 */
package com.drareren.ueesu.co.ad;

import android.content.Context;

/**
 * Screen sizes in pixels, express ad sizes in dp.
 */
public class AdSizeUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getExpressWidth(Context context) {
        // E.g. 1080 px at density 3.0 gives 360; the division is in float, so nothing is rounded.
        return getScreenWidth(context) / context.getResources().getDisplayMetrics().density;
    }

    public static float getExpressHeight(Context context, int screenHeight) {
        return screenHeight / context.getResources().getDisplayMetrics().density;
    }
}
