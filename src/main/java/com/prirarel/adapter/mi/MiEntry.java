/*
 * Validates the Mimo init parameters and initializes the Mimo SDK from the application-level
 * create hook. Parameters are read from mInitParams into fields and checked for completeness. A
 * probe class lookup then confirms the SDK is loadable before MimoSdk.init runs. Failures go to
 * mInitListener with code 111 for missing parameters and 112 for a missing class.
 */
package com.prirarel.adapter.mi;

import android.app.Activity;

import com.prirarel.Ut;
import com.prirarel.ad.BaseHbAdEntry;
import com.prirarel.ad.HbAdError;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.listener.IMimoSdkListener;

/**
 * mi sdk
 */

public class MiEntry extends BaseHbAdEntry {
	private String appId;
	private String appToken;
	private String appKey;
	private boolean debugMode = false;

	/**
	 * Set only from the Mimo init-success callback, which can arrive after mInitListener has
	 * already been told of success.
	 */
	public static boolean initialized = false;
	public static boolean stageMode = false;

	public MiEntry() {
		sdkNm = MiConstants.SDK_NAME;
		sdkVer = MiConstants.SDK_VERSION;
		sdkPermission = MiConstants.PERMISSIONS;
	}

	@Override
	public void onApplicationCreate() {
		if (mInitParams == null) {
			// return fail.
			if (mInitListener != null)
				mInitListener.onFail(new HbAdError(
						111,
						sdkNm + InitErrorText.VERSION_SEPARATOR + sdkVer
								+ InitErrorText.PARAMS_MISSING));
			return;
		}

		if (mInitParams.has(MiConstants.APP_ID_KEY)) {
			appId = mInitParams.optString(MiConstants.APP_ID_KEY);
		}
		// The fallback key applies only when the key is present but empty; an absent key leaves
		// appKey null, which then fails the completeness check below.
		if (mInitParams.has(MiConstants.APP_KEY_KEY)) {
			appKey = mInitParams.optString(MiConstants.APP_KEY_KEY);
			if (Ut.isStringEmpty(appKey))
				appKey = DEFAULT_APP_KEY;
		}
		if (mInitParams.has(MiConstants.APP_TOKEN_KEY)) {
			appToken = mInitParams.optString(MiConstants.APP_TOKEN_KEY);
			if (Ut.isStringEmpty(appToken))
				appToken = DEFAULT_APP_TOKEN;
		}

		if (mInitParams.has(MiConstants.DEBUG_KEY)) {
			// Debug mode is on only when the value equals DEBUG_VALUE exactly; it then turns on
			// both the SDK's debug and stage switches before init.
			debugMode = MiConstants.DEBUG_VALUE.equals(mInitParams
					.optString(MiConstants.DEBUG_KEY));
		}

		if (Ut.isStringEmpty(appId) || Ut.isStringEmpty(appToken)
				|| Ut.isStringEmpty(appKey)) {
			if (mInitListener != null)
				mInitListener.onFail(new HbAdError(111,
						sdkNm + InitErrorText.VERSION_SEPARATOR + sdkVer
								+ InitErrorText.PARAMS_MISSING));
			return;
		}

		// check if has class.
		if (Ut.getCls(mContext.getClassLoader(), MiConstants.PROBE_CLASS_NAME) == null) {
			if (mInitListener != null)
				mInitListener.onFail(new HbAdError(112, sdkNm
						+ InitErrorText.VERSION_SEPARATOR + sdkVer
						+ InitErrorText.CLASS_NOT_FOUND));
			return;
		}

		try {

			if (debugMode) {
				MimoSdk.setDebugOn();
				MimoSdk.setStageOn();
			}

			MimoSdk.init(mContext, appId, appKey, appToken,
					new IMimoSdkListener() {
						@Override
						public void onSdkInitSuccess() {
							Ut.logI("Mimo sdk init success");
							initialized = true;
						}

						@Override
						public void onSdkInitFailed() {
							Ut.logI("Mimo sdk init fail");
						}
					});
			// Success is reported as soon as MimoSdk.init returns; the outcome of the SDK callback
			// is only logged.
			if (mInitListener != null)
				mInitListener.onSuccess();
		} catch (Exception e) {
			if (mInitListener != null)
				mInitListener.onFail(new HbAdError(
						sdkNm + InitErrorText.VERSION_SEPARATOR + sdkVer
								+ InitErrorText.INIT_EXCEPTION + e.getMessage()));
		}

	}

	@Override
	public void onActivityCreate(Activity context) {
	}

	@Override
	public void exit(Activity context) {
	}

	private static final String DEFAULT_APP_KEY = "fake_app_key";
	private static final String DEFAULT_APP_TOKEN = "fake_app_token";

}
