/*
 * Stand-in for the Mi network's SDK's ad workers (the SDK and its ad service are not served by
 * any registry). A view ad is a plain solid-coloured placeholder; a reward video plays at once.
 */
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

/**
 * Builds ad workers that never contact a network. A view worker's placeholder is a full-size
 * coloured view, with one colour for banners and another for other types. Its load calls report a
 * failure only when the position id is empty. The reward worker ignores its id and type, and its
 * show throws unless load came first. Otherwise show reports present, start, complete and
 * dismissed at once.
 */
public class AdWorkerFactory {

    public static IAdWorker getAdWorker(Context context, ViewGroup container,
                                        MimoAdListener listener, AdType adType) {
        return new ViewAdWorker(context, container, listener, adType);
    }

    public static IRewardVideoAdWorker getRewardVideoAdWorker(Context context, String posId,
                                                              AdType adType) {
        return new RewardVideoAdWorker();
    }

    private static class ViewAdWorker implements IAdWorker {
        private final Context context;
        private final ViewGroup container;
        private final MimoAdListener listener;
        private final int color;

        ViewAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType adType) {
            this.context = context;
            this.container = container;
            this.listener = listener;
            color = adType == AdType.AD_BANNER ? Color.rgb(0x42, 0x85, 0xF4) : Color.rgb(0xF4, 0xB4, 0x00);
        }

        private boolean hasPosId(String posId) {
            if (TextUtils.isEmpty(posId)) {
                listener.onAdFailed("No ad position id.");
                return false;
            }
            return true;
        }

        @Override
        public void load(String posId) {
            if (hasPosId(posId)) {
                listener.onAdLoaded(1);
            }
        }

        @Override
        public void loadAndShow(String posId) {
            if (hasPosId(posId)) {
                container.addView(placeholder());
                listener.onAdLoaded(1);
                listener.onAdPresent();
            }
        }

        @Override
        public View updateAdView(View convertView, int index) {
            View view = placeholder();
            listener.onAdPresent();
            return view;
        }

        private View placeholder() {
            View view = new View(context);
            view.setBackgroundColor(color);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(v -> listener.onAdClick());
            return view;
        }

        @Override
        public void recycle() {
            container.removeAllViews();
        }
    }

    private static class RewardVideoAdWorker implements IRewardVideoAdWorker {
        private MimoRewardVideoListener listener;
        private boolean ready;

        @Override
        public void setListener(MimoRewardVideoListener listener) {
            this.listener = listener;
        }

        @Override
        public void load() {
            ready = true;
            listener.onAdLoaded(1);
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void show() {
            if (!ready) {
                throw new IllegalStateException("The video is not loaded.");
            }
            ready = false;
            listener.onAdPresent();
            listener.onVideoStart();
            listener.onVideoComplete();
            listener.onAdDismissed();
        }

        @Override
        public void recycle() {
            ready = false;
        }
    }
}
