/*
 * Stand-in for the Mi network's SDK's ad worker (the SDK is not served by any registry).
 */
package com.miui.zeus.mimo.sdk.ad;

import android.view.View;

public interface IAdWorker {
    void load(String posId);

    void loadAndShow(String posId);

    View updateAdView(View convertView, int index);

    void recycle();
}
