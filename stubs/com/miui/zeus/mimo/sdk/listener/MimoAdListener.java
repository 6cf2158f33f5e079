/*
 * Stand-in for the Mi network's SDK's ad listener (the SDK is not served by any registry).
 */
package com.miui.zeus.mimo.sdk.listener;

public interface MimoAdListener {
    void onStimulateSuccess();

    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onAdFailed(String message);

    void onAdLoaded(int size);
}
