// Stand-in for the ads SDK's rewarded video: a placeholder that loads a second after it is made or shown.
package com.google.android.gms.ads.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class RewardedVideoAd {
	public final Activity activity;
	private RewardedVideoAdListener listener;
	private boolean loaded;

	public RewardedVideoAd(Activity activity) {
		this.activity = activity;
		load();
	}

	private void load() {
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			loaded = true;
			if (listener != null) listener.onRewardedVideoAdLoaded();
		}, 1000);
	}

	public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
		this.listener = listener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		if (listener != null) listener.onRewarded();
		load();
	}
}
