// Stand-in for the ad library: no interstitial, exit ad or rate dialog here; it hands out the one placeholder video.
package com.ijoysoft.adv;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.ijoysoft.adv.base.traffic.ITrafficStrategy;

/**
 * In this stub, interstitial, exit-ad and rate-dialog calls are only logged, both boolean checks
 * return false, and one static video is kept, made anew when the activity changes.
 */
public class AdvManager {
	private static RewardedVideoAd rewardedVideoAd;
	private final String mainAdSite;

	private AdvManager(ITrafficStrategy strategy) {
		mainAdSite = strategy == null ? null : strategy.getMainAdSite();
	}

	public static AdvManager with(ITrafficStrategy strategy) {
		return new AdvManager(strategy);
	}

	public void showInterstitialAdv(Activity activity, boolean force) {
		Log.i("AdvManager", mainAdSite + " showInterstitialAdv");
	}

	public boolean showExitInterstitialAdv(Activity activity, Runnable exitRun, boolean force) {
		Log.i("AdvManager", mainAdSite + " showExitInterstitialAdv");
		return false;
	}

	public boolean canShowRateDialog() {
		Log.i("AdvManager", mainAdSite + " canShowRateDialog");
		return false;
	}

	public void showRateDialog(Activity activity, Runnable exitRun) {
		Log.i("AdvManager", mainAdSite + " showRateDialog");
	}

	public RewardedVideoAd getRewardedVideoAd(Activity activity) {
		Log.i("AdvManager", mainAdSite + " getRewardedVideoAd");
		if (rewardedVideoAd == null || rewardedVideoAd.activity != activity) {
			rewardedVideoAd = new RewardedVideoAd(activity);
		}
		return rewardedVideoAd;
	}
}
