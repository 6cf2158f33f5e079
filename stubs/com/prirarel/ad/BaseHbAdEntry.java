/*
 * Stand-in for the ad-mediation SDK's base of a network's entry (the SDK is not served by any
 * registry): the host hands each entry its context, params and init listener, then drives its
 * lifecycle.
 */
package com.prirarel.ad;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

public abstract class BaseHbAdEntry {
    protected String sdkNm;
    protected String sdkVer;
    protected String[] sdkPermission;
    protected Context mContext;
    protected JSONObject mInitParams;
    protected InitListener mInitListener;

    public interface InitListener {
        void onSuccess();

        void onFail(HbAdError error);
    }

    public static class InitErrorText {
        public static final String VERSION_SEPARATOR = " v";
        public static final String PARAMS_MISSING = ": init params missing.";
        public static final String CLASS_NOT_FOUND = ": sdk class not found.";
        public static final String INIT_EXCEPTION = ": init exception.msg:";
    }

    /** Called by the host before the lifecycle methods. */
    public void setUp(Context context, JSONObject initParams, InitListener listener) {
        mContext = context;
        mInitParams = initParams;
        mInitListener = listener;
    }

    public abstract void onApplicationCreate();

    public abstract void onActivityCreate(Activity context);

    public abstract void exit(Activity context);
}
