package org.cocos2dx.lua;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.ijoysoft.adv.AdvManager;
import com.ijoysoft.adv.base.traffic.RandomTrafficStrategy;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

/** The launcher activity; the static fields hold what Lua has asked for. */
public class AppActivity extends Cocos2dxActivity implements RewardedVideoAdListener {

	static AppActivity activity;
	static LinearLayout mBannerLayout;
	static String appNewNum = "0";
	static String AppWallFunc;
	/** Names of the Lua global functions told when a video has loaded and when it is watched. */
	static String radioLoadedFunc;
	static String watchRadioFinishFunc;
	static boolean isRadioLoaded = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		AppUtil.init(this);
		AppUtil.setNavigationBar();
		AppUtil.hideNavigationBar();

		mBannerLayout = new LinearLayout(this);
		addContentView(mBannerLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

		AdvManager.with(new RandomTrafficStrategy().setMainAdSite("ADMOB_REDIO_MAIN"))
				.getRewardedVideoAd(this).setRewardedVideoAdListener(this);

		RankGoogleServer.init(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == RankGoogleServer.RC_SIGN_IN && resultCode == RESULT_OK) {
			RankGoogleServer.login();
		}
	}

	@Override
	public void onRewardedVideoAdLoaded() {
		isRadioLoaded = true;
		callLuaGlobalFunction(radioLoadedFunc);
	}

	@Override
	public void onRewarded() {
		callLuaGlobalFunction(watchRadioFinishFunc);
	}

	/** Calls a Lua global function on the GL thread, once Lua has given its name. */
	private void callLuaGlobalFunction(final String func) {
		if (func == null) {
			return;
		}
		runOnGLThread(new Runnable() {
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(func, "");
			}
		});
	}
}
