/*
 * Stand-in for the Mi network's SDK's reward video listener (the SDK is not served by any
 * registry).
 */
package com.miui.zeus.mimo.sdk.listener;

public interface MimoRewardVideoListener extends MimoAdListener {
    void onVideoStart();

    void onVideoPause();

    void onVideoComplete();
}
