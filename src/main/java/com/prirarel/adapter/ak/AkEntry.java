/*
 * Registers the Ak SDK with the base entry. On activity creation it starts AkService from that
 * activity and reports success as soon as startService returns, before the service has done its
 * work. Any exception is reported to mInitListener as an init failure carrying its message.
 */
package com.prirarel.adapter.ak;

import android.app.Activity;
import android.content.Intent;

import com.prirarel.ad.BaseHbAdEntry;
import com.prirarel.ad.HbAdError;

/**
 * AK sdk
 */

public class AkEntry extends BaseHbAdEntry {

	public AkEntry() {
		sdkNm = AkConstants.SDK_NAME;
		sdkVer = AkConstants.SDK_VERSION;
		sdkPermission = AkConstants.PERMISSIONS;
	}

	@Override
	public void onApplicationCreate() {
	}

	@Override
	public void onActivityCreate(Activity context) {
		try {
			Intent intent = new Intent(context, AkService.class);
			context.startService(intent);
			if (mInitListener != null) {
				mInitListener.onSuccess();
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (mInitListener != null) {
				mInitListener.onFail(new HbAdError("init failed.msg:"
						+ e.getMessage()));
			}
		}
	}

	@Override
	public void exit(Activity context) {
	}

}
