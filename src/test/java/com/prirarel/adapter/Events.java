/*
 * Turns each callback into one short string appended to a public list, with error callbacks
 * including the HbAdError's toString. One object can therefore serve as init, ad and SDK listener
 * at once, and a test can compare the whole call sequence with a single list equality.
 */
package com.prirarel.adapter;

import com.prirarel.ad.BaseHbAdEntry;
import com.prirarel.ad.HbAdError;
import com.prirarel.ad.IHbAdListener;
import com.miui.zeus.mimo.sdk.listener.IMimoSdkListener;

import java.util.ArrayList;
import java.util.List;

/** The host's listener: records what an entry, an ad or the Mi SDK's init tells it, in order. */
public class Events implements IHbAdListener, BaseHbAdEntry.InitListener, IMimoSdkListener {
    /**
     * Nothing here clears it; HostExample's print empties it after each step.
     */
    public final List<String> list = new ArrayList<>();

    @Override public void onSuccess() { list.add("init success"); }
    @Override public void onFail(HbAdError error) { list.add("init fail " + error); }
    @Override public void onAdShow() { list.add("show"); }
    @Override public void onAdFailed(HbAdError error) { list.add("fail " + error); }
    @Override public void onAdReady() { list.add("ready"); }
    @Override public void onAdClick() { list.add("click"); }
    @Override public void onAdDismissed() { list.add("dismissed"); }
    @Override public void onAdReward() { list.add("reward"); }
    @Override public void onSdkInitSuccess() { list.add("sdk ready"); }
    @Override public void onSdkInitFailed() { list.add("sdk failed"); }
}
