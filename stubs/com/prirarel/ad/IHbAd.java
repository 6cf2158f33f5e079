/*
 * Stand-in for the ad-mediation SDK's ad type that the host drives (the SDK is not served by any
 * registry).
 */
package com.prirarel.ad;

import android.app.Activity;
import android.view.ViewGroup;

import org.json.JSONObject;

public interface IHbAd {
    boolean isReady();

    void load(Activity context, ViewGroup container, String adPosId, JSONObject config,
              IHbAdListener listener);

    void show(Activity context, ViewGroup container, String adPosId, JSONObject config,
              IHbAdListener listener);

    void onPause(Activity context);

    void onResume(Activity context);

    void onStop(Activity context);

    void onDestory(Activity context);

    void setVisibility(boolean status);
}
