/*
 * Stand-in for the Mi network's SDK (not served by any registry; it serves blank placeholder
 * ads): init is ready when app id, key and token are all given.
 */
package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.miui.zeus.mimo.sdk.listener.IMimoSdkListener;

public class MimoSdk {
    private static boolean sdkReady;
    private static boolean debugOn;
    private static boolean stageOn;

    public static void init(Context context, String appId, String appKey, String appToken,
                            IMimoSdkListener listener) {
        sdkReady = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey)
                && !TextUtils.isEmpty(appToken);
        if (sdkReady) {
            listener.onSdkInitSuccess();
        } else {
            listener.onSdkInitFailed();
        }
    }

    public static boolean isSdkReady() {
        return sdkReady;
    }

    public static void setDebugOn() {
        debugOn = true;
    }

    public static void setStageOn() {
        stageOn = true;
    }
}
