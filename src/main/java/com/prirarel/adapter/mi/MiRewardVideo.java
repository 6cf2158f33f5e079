/*
 * Loads and shows Mimo rewarded videos in one of two modes, chosen by whether the listener's own
 * class declares onAdReward. With that method, load prepares the video, show plays it once it is
 * ready, onAdPresent is reported as a show, and completion is reported as a reward. Without it,
 * show calls load, the video plays automatically when loaded, and completion is reported as
 * onAdShow.
 */
package com.prirarel.adapter.mi;

import android.app.Activity;
import android.view.ViewGroup;

import com.prirarel.ad.HbAdError;
import com.prirarel.ad.IHbAd;
import com.prirarel.ad.IHbAdListener;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IRewardVideoAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

import org.json.JSONObject;

/**
 * MI奖励视频
 * 
 */

public class MiRewardVideo implements IHbAd {
	IHbAdListener listener;
	IRewardVideoAdWorker adWorker;

	public MiRewardVideo() {
	}
	
	/**
	 * getDeclaredMethod sees only methods declared by the listener's runtime class itself, not
	 * inherited ones; a null listener throws inside the try and so yields false.
	 */
	public boolean isHasRewardMethod(IHbAdListener listener){
		boolean hasRewardMethod = false;
		try{
			listener.getClass().getDeclaredMethod("onAdReward");
			hasRewardMethod = true;
		} catch(Exception e){
			
		}
		return hasRewardMethod;
	}

	// 视频是否已加载好
	@Override
	public boolean isReady() {
		return adWorker != null && adWorker.isReady();
	}

	@Override
	public void load(Activity context, ViewGroup container, String adPosId,
			JSONObject config, IHbAdListener listener) {
		this.listener = listener;
		try {
			// Each load recycles the previous worker before creating a fresh one for adPosId.
			if (adWorker != null) adWorker.recycle();
			adWorker = AdWorkerFactory.getRewardVideoAdWorker(context,
					adPosId, AdType.AD_REWARDED_VIDEO);
			adWorker.setListener(new MimoRewardVideoListener() {
				@Override
				public void onVideoStart() {}

				@Override
				public void onVideoPause() {}

				@Override
				public void onVideoComplete() {
					if(MiRewardVideo.this.listener != null){
						if(isHasRewardMethod(MiRewardVideo.this.listener)){
							MiRewardVideo.this.listener.onAdReward();	
						} else{
							MiRewardVideo.this.listener.onAdShow();
						}
						
					}
				}

				@Override
				public void onStimulateSuccess() {
				}

				@Override
				public void onAdPresent() {
					if(MiRewardVideo.this.listener != null && isHasRewardMethod(MiRewardVideo.this.listener)){
						MiRewardVideo.this.listener.onAdShow();
					}
				}

				@Override
				public void onAdClick() {
					if(MiRewardVideo.this.listener!=null)
						MiRewardVideo.this.listener.onAdClick();
				}

				@Override
				public void onAdDismissed() {
					if(MiRewardVideo.this.listener!=null)
						MiRewardVideo.this.listener.onAdDismissed();
				}

				@Override
				public void onAdFailed(String message) {
					if(MiRewardVideo.this.listener!=null)
						MiRewardVideo.this.listener.onAdFailed(new HbAdError(110,message));
				}

				@Override
				public void onAdLoaded(int size) {
					if(MiRewardVideo.this.listener!=null)
						MiRewardVideo.this.listener.onAdReady();
					
					// Auto-show path: with no reward method, or with no listener at all, the video
					// plays as soon as it loads.
					if(!isHasRewardMethod(MiRewardVideo.this.listener)){
							try {
								adWorker.show();
							} catch (Exception e) {
								e.printStackTrace();
								if(MiRewardVideo.this.listener!=null){
									MiRewardVideo.this.listener.onAdFailed(new HbAdError(
											"The video show fail on load."));
								}
							}
					}
				}
			});
			adWorker.load();
		} catch (Exception e) {
			e.printStackTrace();
			if(listener!=null){
				listener.onAdFailed(new HbAdError("create video object fail."));
			}
		}
		
	}

	@Override
	public void show(Activity context, ViewGroup container, String adPosId,
			JSONObject config, IHbAdListener listener) {
		
		// Without a reward method, show starts a fresh load and playback follows in onAdLoaded, so
		// the ready checks below are skipped.
		if(!isHasRewardMethod(listener)){
			load(context, container, adPosId, config, listener);
		} else{
			this.listener = listener;
			if (adWorker != null) {
				if (adWorker.isReady()) {
					try {
						adWorker.show();
					} catch (Exception e) {
						e.printStackTrace();
						if(listener!=null){
							listener.onAdFailed(new HbAdError(
									"The video show fail."));
						}
					}
					
				} else {
					if(listener!=null){
						listener.onAdFailed(new HbAdError(
								"The video is not ready."));
					}
				}
			} else {
				if(listener!=null){
					// Uses code 110, the same code used for failures reported by the SDK listener.
					listener.onAdFailed(new HbAdError(110,
							"The video has not been loaded."));
				}
			}
		}

	}

	@Override
	public void onDestory(Activity context) {
		// The listener is cleared first so that later callbacks, which all check for null, no
		// longer reach the caller.
		listener = null;
		if (adWorker != null) {
			try {
				adWorker.recycle();
				adWorker = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onPause(Activity context) {
	}

	@Override
	public void onResume(Activity activity) {
	}

	@Override
	public void onStop(Activity activity) {
	}

	@Override
	public void setVisibility(boolean status) {
	}
}
