/*
 * Stand-in for the ad-mediation SDK's splash activity (the SDK is not served by any registry):
 * it registers itself with HbSplashMgr, which shows the splash from it.
 */
package com.hb.api;

import android.app.Activity;
import android.os.Bundle;

public class HbSplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HbSplashMgr.getInstance().setSplashActivity(this);
    }
}
