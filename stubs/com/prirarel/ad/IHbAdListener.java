/*
 * Stand-in for the ad-mediation SDK's ad listener (the SDK is not served by any registry).
 */
package com.prirarel.ad;

public interface IHbAdListener {
    void onAdShow();

    void onAdFailed(HbAdError hbAdError);

    void onAdReady();

    void onAdClick();

    void onAdDismissed();

    void onAdReward();
}
