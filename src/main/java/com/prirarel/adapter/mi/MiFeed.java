/*
 * Shows a Mimo standard news-feed ad inside a full-size container. show recycles any previous
 * worker and reads the size and offset percentages from config into fields. It computes the ad box
 * from the screen metrics, adds a bottom-anchored RelativeLayout of that size and starts a load.
 * When the worker reports the ad loaded, its ad view is added to the layout and the stored
 * visibility is applied. load does nothing, so show is the only entry point, and the static ready
 * flag tracks the last load outcome across all instances.
 */
package com.prirarel.adapter.mi;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prirarel.Ut;
import com.prirarel.ad.HbAdError;
import com.prirarel.ad.IHbAd;
import com.prirarel.ad.IHbAdListener;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

import org.json.JSONObject;

/**
 * MI Feed, to show feed ads.
 */

public class MiFeed implements IHbAd {
    /**
     * Static, so isReady reflects the most recent load, dismissal or failure of any MiFeed
     * instance.
     */
    static boolean ready;
    private ViewGroup container;
    boolean visible = true;
    /**
     * These layout defaults are used until config supplies values; parsed values stay in the
     * fields and carry over to later show calls that omit the key.
     */
    private float widthPercent = 100;
    private float yOffsetPercent = 0;
    private float widthHeightRate = 1.301f;
    IHbAdListener listener;
    IAdWorker adWorker;

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void load(Activity context, ViewGroup container, String adPosId,
                     JSONObject config, final IHbAdListener listener) {
    }

    @Override
    public void onPause(Activity context) {
    }

    @Override
    public void onResume(Activity context) {
    }

    @Override
    public void onStop(Activity context) {
    }


    @Override
    public void setVisibility(boolean visible) {
        this.visible = visible;
        if (container != null) {
            if (this.visible) {
                container.setVisibility(View.VISIBLE);
            } else {
                container.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void show(final Activity context, ViewGroup container, String adPosId,
                     JSONObject config, final IHbAdListener listener) {

        if (!MimoSdk.isSdkReady()) {
            if (listener != null)
                listener.onAdFailed(new HbAdError("Mi sdk not initialized successfully."));
            return;
        }

        // The old worker is recycled, but the field keeps it until the new worker replaces it
        // below.
        if (adWorker != null) {
            try {
                adWorker.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (this.container != null) {
            this.container.removeAllViews();
        }
        this.container = container;
        this.listener = listener;
        // An unparsable number is logged and ignored, so the previous value stays in place.
        String strYOffsetPercent = config.optString("y_offset_percent");
        if (!Ut.isStringEmpty(strYOffsetPercent)) {
            try {
                yOffsetPercent = Float.parseFloat(strYOffsetPercent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String strWidthPercent = config.optString("width_percent");
        if (!Ut.isStringEmpty(strWidthPercent)) {
            try {
                widthPercent = Float.parseFloat(strWidthPercent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String strWidthHeightRate = config.optString("width_height_rate");
        if (!Ut.isStringEmpty(strWidthHeightRate)) {
            try {
                widthHeightRate = Float.parseFloat(strWidthHeightRate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float realWidthPer = widthPercent / 100;
        float realYOffsetPer = yOffsetPercent / 100;
        // Worked example with the defaults on a 1080x1920 screen: width 1080, height 1080 / 1.301
        // = 830 after truncation. With width_percent 80 and y_offset_percent 10: width 864, height
        // 664, bottomMargin (1920 - 664) * 0.1 = 125.
        int feedWidth = (int) (metrics.widthPixels * realWidthPer);

        int feedHeight = (int) (feedWidth / widthHeightRate);
        Ut.logI("screen width:" + metrics.widthPixels + " view width:" + feedWidth + "height:" + feedHeight);

        // The offset is a fraction of the free vertical space. When the container fills the
        // screen, 0 puts the ad on the bottom edge and 100 puts its top at the top of the screen.
        int bottomMargin = (int) ((metrics.heightPixels - feedHeight) * realYOffsetPer);
        Ut.logI(" bottomMargin:" + bottomMargin);

        // The container is stretched to fill its parent so the bottom-aligned ad is positioned
        // against the whole area.
        ViewGroup.LayoutParams layoutParams = this.container.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.container.setLayoutParams(layoutParams);

        final RelativeLayout adLayout = new RelativeLayout(context);

        RelativeLayout.LayoutParams adLayoutParam = new RelativeLayout.LayoutParams(feedWidth, feedHeight);

        adLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adLayoutParam.bottomMargin = bottomMargin;
        adLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);

        this.container.addView(adLayout, adLayoutParam);
        try {
            adWorker = AdWorkerFactory.getAdWorker(context,
                    adLayout, new MimoAdListener() {
                @Override
                public void onStimulateSuccess() {
                }

                @Override
                public void onAdPresent() {
                    // Callbacks read the listener field, so they report to whichever listener the
                    // latest show call stored.
                    if (MiFeed.this.listener != null)
                        MiFeed.this.listener.onAdShow();
                }

                @Override
                public void onAdClick() {
                    if (MiFeed.this.listener != null)
                        MiFeed.this.listener.onAdClick();
                }

                @Override
                public void onAdDismissed() {
                    ready = false;
                    if (MiFeed.this.listener != null)
                        MiFeed.this.listener.onAdDismissed();
                }

                @Override
                public void onAdFailed(String message) {
                    ready = false;
                    if (MiFeed.this.listener != null) {
                        MiFeed.this.listener.onAdFailed(new HbAdError(message));
                    }
                }

                // The ad view is attached only here, after loading, and visibility is reapplied so
                // that a hide requested while loading still holds.
                @Override
                public void onAdLoaded(int size) {
                    ready = true;
                    if (MiFeed.this.listener != null)
                        MiFeed.this.listener.onAdReady();

                    try {
                        // Exceptions while attaching the view are only logged, after onAdReady has
                        // already been sent.
                        adLayout.addView(adWorker.updateAdView(null, 0));
                        setVisibility(visible);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, AdType.AD_STANDARD_NEWSFEED);

            adWorker.load(adPosId);
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null)
                listener.onAdFailed(new HbAdError("init feed failed.msg="
                        + e.getMessage()));
        }

    }

    /**
     * Recycles the worker but keeps the reference and leaves the ready flag unchanged.
     */
    @Override
    public void onDestory(Activity context) {
        try {
            if (adWorker != null) {
                adWorker.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
