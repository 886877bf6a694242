// Stand-in for the ads SDK's rewarded-video listener: the events that the placeholder video sends.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
	void onRewardedVideoAdLoaded();

	void onRewarded();
}
