/*
 * Shows a Mimo banner inside a container supplied by the caller. Each show call recycles the
 * previous ad worker and clears the previous container. It then adds a new RelativeLayout, sized
 * and placed from the screen orientation and config, and asks a new worker to load and show into
 * it, forwarding Mimo callbacks to the IHbAdListener. Visibility is kept in a static flag, so it
 * is shared by all MiBanner instances and reapplied to each new container.
 */
package com.prirarel.adapter.mi;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prirarel.Ut;
import com.prirarel.ad.HbAdError;
import com.prirarel.ad.IHbAdListener;
import com.prirarel.ad.banner.BaseHbBanner;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

import org.json.JSONObject;

public class MiBanner extends BaseHbBanner {
    private ViewGroup container;
    /**
     * Static, so hiding a banner on one instance also applies to banners shown later by any
     * instance.
     */
    private static boolean visible = true;
    private IAdWorker adWorker;

    @Override
    public void onPause(Activity context) {
    }

    @Override
    public void onResume(Activity context) {
    }

    @Override
    public void onStop(Activity context) {
    }

    /**
     * Called by show before each new banner as well as at teardown; the worker reference is
     * cleared even when recycle throws.
     */
    @Override
    public void onDestory(Activity context) {
        if (adWorker != null) {
            try {
                adWorker.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
            adWorker = null;
        }
    }

    /**
     * The state is stored first so it still takes effect on the next show when no container exists
     * yet.
     */
    @Override
    public void setVisibility(boolean status) {
        visible = status;
        if (container != null) {
            if (visible) {
                container.setVisibility(View.VISIBLE);
            } else {
                container.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void show(final Activity context, ViewGroup container, String adPosId,
                     JSONObject config,final IHbAdListener listener) {

        // Fails fast through the listener, without touching the container, when the Mimo SDK is
        // not ready.
        if (!MimoSdk.isSdkReady()) {
            if (listener != null)
                listener.onAdFailed(new HbAdError("Mi sdk not initialized successfully."));
            return;
        }
        try {
            int height = Ut.dip2px(context, 54);

            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Portrait keeps the MATCH_PARENT width; landscape replaces it with the value
            // Ut.dip2px returns for 360, while the height always comes from the 54 argument above.
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //横竖屏处理
                width = Ut.dip2px(context, 360);
            }
            
            onDestory(context);
            if (this.container != null) {
                this.container.removeAllViews();
            }
            this.container = container;
            genLayoutParams(container, config);



            RelativeLayout adLayout = new RelativeLayout(context);
            RelativeLayout.LayoutParams adLayoutParam = new RelativeLayout.LayoutParams(width, height);
            adLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);

            // Any bannerPos other than "banner_top", including a missing key, anchors the banner
            // to the bottom of the container; it is centered horizontally in both cases.
            if ("banner_top".equals(config.optString("bannerPos"))) {
                adLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            } else {
                adLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }

            adLayout.setLayoutParams(adLayoutParam);
            container.addView(adLayout);
            adWorker = AdWorkerFactory.getAdWorker(context,
                    adLayout, new MimoAdListener() {
                @Override
                public void onStimulateSuccess() {
                }

                @Override
                public void onAdPresent() {
                    if(listener!=null)
                        listener.onAdShow();
                }

                @Override
                public void onAdClick() {
                    if(listener!=null)
                        listener.onAdClick();
                }

                @Override
                public void onAdDismissed() {
                    if(listener!=null)
                        listener.onAdDismissed();
                }

                @Override
                public void onAdFailed(String message) {
                    Ut.logI(message);
                    if (listener != null) {
                        listener.onAdFailed(new HbAdError(message));
                    }
                }

                @Override
                public void onAdLoaded(int size) {
                    if(listener!=null)
                        listener.onAdReady();
                }
            }, AdType.AD_BANNER);

            adWorker.loadAndShow(adPosId);
            // Reapplies the stored visibility so that a banner hidden earlier stays hidden in the
            // new container.
            setVisibility(MiBanner.visible);
        } catch (Exception e) {
            e.printStackTrace();
            if(listener!=null){
                listener.onAdFailed(new HbAdError(e.getMessage()));
            }
        }
    }

}
