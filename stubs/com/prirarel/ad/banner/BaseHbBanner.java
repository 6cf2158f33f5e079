/*
 * Stand-in for the ad-mediation SDK's banner base class (the SDK is not served by any registry).
 */
package com.prirarel.ad.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.prirarel.ad.IHbAdListener;

import org.json.JSONObject;

public abstract class BaseHbBanner {
    public abstract void show(Activity context, ViewGroup container, String adPosId,
                              JSONObject config, IHbAdListener listener);

    public abstract void onPause(Activity context);

    public abstract void onResume(Activity context);

    public abstract void onStop(Activity context);

    public abstract void onDestory(Activity context);

    public abstract void setVisibility(boolean status);

    /** Lets the container fill its parent, so that the banner's own rules place it. */
    protected void genLayoutParams(ViewGroup container, JSONObject config) {
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        container.setLayoutParams(layoutParams);
    }
}
