/*
 * Service that calls OneMobDynamic.init on every start command and OneMobDynamic.stop when it is
 * destroyed, logging and swallowing exceptions from either so the service lifecycle still
 * continues.
 */
package com.prirarel.adapter.ak;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.setting.core.OneMobDynamic;

public class AkService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind, so the service is only used through
		// startService.
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {
			OneMobDynamic.init(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		try {
			OneMobDynamic.stop();
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}
}
