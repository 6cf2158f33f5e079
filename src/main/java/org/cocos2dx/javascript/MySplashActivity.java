/*
 * Shows a splash ad when this activity is created. onCreate calls showSplash, which registers a
 * listener that logs each ad event. It then sets AppActivity as the class to open after the splash
 * and asks the shared splash manager to show the ad named by splashCode.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.hb.api.HbSplashActivity;
import com.hb.api.HbSplashMgr;
import com.prirarel.Ut;
import com.prirarel.ad.HbAdError;
import com.prirarel.ad.IHbAdListener;

public class MySplashActivity extends HbSplashActivity {

    /**
     * Identifier handed to the splash manager's showSplash call at the end of showSplash.
     */
    String splashCode = "YOUR_SPLASH_CODE";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showSplash();
    }
    private void showSplash() {

        // Each callback only writes a debug log, and onAdReward does nothing.
        HbSplashMgr.getInstance().createSplash(new IHbAdListener() {
            @Override
            public void onAdShow() {
                Ut.logD("Splash onAdShow...");
            }

            @Override
            public void onAdFailed(HbAdError hbAdError) {
                Ut.logD("Splash show fail:" + hbAdError.toString());
            }
            @Override
            public void onAdReady() {
                Ut.logD("Splash onAdReady...");

            }
            @Override
            public void onAdClick() {
                Ut.logD("Splash onAdClick...");

            }
            @Override
            public void onAdDismissed() {
                Ut.logD("Splash onAdDismissed...");
            }

            @Override
            public void onAdReward() {

            }

        });
        // Activity to open once the splash is finished
        HbSplashMgr.getInstance().setSplashEntryClsNm(AppActivity.class.getName());
        Ut.logD("展示闪屏---->");
        // Called last, after the listener and the entry class are set.
        HbSplashMgr.getInstance().showSplash(splashCode);
    }

}
