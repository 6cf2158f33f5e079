/*
 * Stand-in for the ad-mediation SDK's splash manager (the SDK and its ad service are not served
 * by any registry). It serves no ad: showSplash reports the failure to the listener, then opens
 * the entry activity and finishes the splash.
 */
package com.hb.api;

import android.app.Activity;
import android.content.Intent;

import com.prirarel.ad.HbAdError;
import com.prirarel.ad.IHbAdListener;

public class HbSplashMgr {
    private static final HbSplashMgr INSTANCE = new HbSplashMgr();
    private IHbAdListener listener;
    private String entryClsNm;
    private Activity splashActivity;

    public static HbSplashMgr getInstance() {
        return INSTANCE;
    }

    void setSplashActivity(Activity activity) {
        splashActivity = activity;
    }

    public void createSplash(IHbAdListener listener) {
        this.listener = listener;
    }

    public void setSplashEntryClsNm(String clsNm) {
        entryClsNm = clsNm;
    }

    public void showSplash(String code) {
        if (listener != null) {
            listener.onAdFailed(new HbAdError("No splash ad for code " + code));
        }
        Intent intent = new Intent();
        intent.setClassName(splashActivity, entryClsNm);
        splashActivity.startActivity(intent);
        splashActivity.finish();
        splashActivity = null;
    }
}
