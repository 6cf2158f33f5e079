/*
 * Stand-in for the ad-mediation SDK's utility class (the SDK is not served by any registry):
 * only the members that this project calls.
 */
package com.prirarel;

import android.content.Context;
import android.util.Log;

public class Ut {
    private static final String TAG = "HbAd";

    public static int dip2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static void logI(String msg) {
        Log.i(TAG, msg);
    }

    public static void logD(String msg) {
        Log.d(TAG, msg);
    }

    public static boolean isStringEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /** The class of that name, or null when it can't be loaded. */
    public static Class<?> getCls(ClassLoader loader, String name) {
        try {
            return Class.forName(name, false, loader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Hidden strings stay hidden: this stand-in returns its argument unchanged. */
    public static String deCode(String str) {
        return str;
    }
}
