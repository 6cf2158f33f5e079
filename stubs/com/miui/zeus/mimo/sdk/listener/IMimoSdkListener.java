/*
 * Stand-in for the Mi network's SDK's init listener (the SDK is not served by any registry).
 */
package com.miui.zeus.mimo.sdk.listener;

public interface IMimoSdkListener {
    void onSdkInitSuccess();

    void onSdkInitFailed();
}
