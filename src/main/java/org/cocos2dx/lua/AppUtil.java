/*
 * Moves requests onto the thread that called init, using one static Handler. Public methods post
 * message codes, and handleMessage shows or hides ads, shows the rate or exit dialogs, re-hides
 * the navigation bar, or ends the process. init must run before anything else, because activity
 * and handler are null until then. The back-key flow goes like this: onKeyDownBack saves the Lua
 * callback id, checks on the GL thread whether a rate dialog can show, and posts code 6 or 7. Both
 * dialogs receive exitRun, which posts 303 to end the app. The class also wraps Umeng level and
 * event analytics and maps the locale to a language code.
 */
package org.cocos2dx.lua;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.gamejoy.manager.AdManager;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.ijoysoft.adv.AdvManager;
import com.ijoysoft.adv.base.traffic.ITrafficStrategy;
import com.ijoysoft.adv.base.traffic.RandomTrafficStrategy;
import com.ijoysoft.appwall.AppWallManager;
import com.lb.library.AndroidUtil;
import com.umeng.analytics.game.UMGameAgent;

import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class AppUtil{

	static AppActivity activity;
	static Handler handler;
	
	/**
	 * Only these two codes are named; the other cases use literal codes.
	 */
	static final int showRateDialog = 6;
	static final int showAdDialog = 7;
	
	public static void init(AppActivity activity) {
		AppUtil.activity = activity;

		// A Handler built with no Looper binds to the calling thread's Looper, so init must be
		// called on a thread that has one, normally the UI thread.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				// Posted by the visibility listener in setNavigationBar 3000 ms after the system
				// bars reappear.
				case 0:
					hideNavigationBar();
					break;
					
				case 2:
					ITrafficStrategy mAdvInterstitialTrafficStrategy = new RandomTrafficStrategy().setMainAdSite("ADMOB_INTERSTITIAL_MAIN");
					AdvManager.with(mAdvInterstitialTrafficStrategy).showInterstitialAdv(AppUtil.activity, false);
					break;
					
				case showRateDialog:
					AdvManager.with(null).showRateDialog(AppUtil.activity, exitRun);
					break;
					
				// If no exit interstitial is shown, Lua still gets its exit callback with "a", and
				// the id is released.
				case showAdDialog:
					ITrafficStrategy mAdvExitInterstitialTrafficStrategy = new RandomTrafficStrategy().setMainAdSite("ADMOB_INTERSTITIAL_MAIN");
					boolean isShowAdv = AdvManager.with(mAdvExitInterstitialTrafficStrategy).showExitInterstitialAdv(AppUtil.activity, exitRun, true);
					if(!isShowAdv) {
						AppUtil.activity.runOnGLThread(new Runnable() {
							public void run() {
								Cocos2dxLuaJavaBridge.callLuaFunctionWithString(exitFuncId, "a");
								Cocos2dxLuaJavaBridge.releaseLuaFunction(exitFuncId);
							}
						});
					}
					
					break;
				case 1:
					AppWallManager.getInstance();
					AdManager.showVideo();
					break;
				// The ad is shown only if it has already loaded. isRadioLoaded is then cleared, so
				// isRadioLoaded() reports false until something else sets it again.
				case 666:
					ITrafficStrategy mAdvRedioTrafficStrategy = new RandomTrafficStrategy().setMainAdSite("ADMOB_REDIO_MAIN");
					RewardedVideoAd rewardedVideoAd = AdvManager.with(mAdvRedioTrafficStrategy).getRewardedVideoAd(AppUtil.activity);
					if (rewardedVideoAd.isLoaded()) {
						rewardedVideoAd.show();
						AppActivity.isRadioLoaded=false;
					}else {
						Log.e("---->", "RewardedVideoAd false");
					}
					
					break;
				case 555:
					Toast.makeText(AppActivity.activity, "appNewNum : " + AppActivity.appNewNum, 3).show();
					break;
					
				// Codes 401 and 402 switch the banner between visible and invisible; INVISIBLE
				// still keeps its layout space.
				case 401:
					AppActivity.mBannerLayout.setVisibility(View.VISIBLE);
					break;
				case 402:
					AppActivity.mBannerLayout.setVisibility(View.INVISIBLE);
					break;
					
				// Ends the activity and then the whole process; posted only by exitRun.
				case 303:
					AndroidUtil.end(AppUtil.activity);
					System.exit(0);
					break;

				default:
					break;
				}
			}
		};
	}
	
	public static void showBannerAdv() {
		handler.sendEmptyMessage(401);
	}
	public static void hideBannerAdv() {
		handler.sendEmptyMessage(402);
	}
	
	public static void showInterstitialAdv() {
		handler.sendEmptyMessage(2);
	}
	
	public static void showRewardedVideoAd() {
		handler.sendEmptyMessage(666);
	}
	
	/**
	 * 进入关卡
	 * @param level
	 */
	public static void umengCommitLevelStart(String level) {
		UMGameAgent.startLevel(level);
	}
	/**
	 * 完成关卡
	 * @param level
	 */
	public static void umengCommitLevelFinish(String level) {
		UMGameAgent.finishLevel(level);
	}
	/**
	 * 失败关卡
	 * @param level
	 */
	public static void umengCommitLevelFail(String level) {
		UMGameAgent.failLevel(level);
	}
	/**
	 * 友盟统计
	 * @param eventId
	 */
	public static void umengCommitEvent(String eventId, String level) {
		UMGameAgent.onEvent(activity, eventId, level);
	}
	
	/**
	 * Starts at -1 and holds only one id, so a second back press replaces the first before it is
	 * answered.
	 */
	static int exitFuncId = -1;
	public static void onKeyDownBack(int funcid) {
		exitFuncId = funcid;
		// The rate check runs on the GL thread, and its answer goes back to the handler, which
		// shows the dialog.
		activity.runOnGLThread(new Runnable() {
			public void run() {
				boolean canShowRate = AdvManager.with(null).canShowRateDialog();
				if (canShowRate) {
					handler.sendEmptyMessage(showRateDialog);
				}else {
					handler.sendEmptyMessage(showAdDialog);
				}
			}
		});
		
	}
	
	/**
	 * Handed to both dialogs, so the library can trigger the 303 shutdown.
	 */
	private static Runnable exitRun = new Runnable() {
		public void run() {
			handler.sendEmptyMessage(303);
		}
	};
	
	/** 精品游戏*/
	public static void appWallBtn() {
		handler.sendEmptyMessage(1);
	}
	
	/**
	 * Returns 1 for a locale string containing zh_CN, 3 for any other Chinese locale such as
	 * zh_TW, and 2 for English and every other language.
	 */
	public static int getCurLanguage() {
		int result = 2;
		String language = Locale.getDefault().getLanguage();
		if (language.equals("en")) {
			result = 2;
		}else if (language.equals("zh")) {
			String locale = Locale.getDefault().toString();
			if (locale.indexOf("zh_CN")!=-1) result = 1;
			else result = 3;
		}
		return result;
		
	}
	
	
	/** 导航栏隐藏*/

	public static void setNavigationBar(){
		Window window = activity.getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);  
		window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);  
	        
		View decorView = window.getDecorView();  
		// Each time the bars become visible again, a hide is scheduled 3000 ms later; this keeps
		// the app immersive without fighting the user's swipe.
		decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener(){
			@Override
			public void onSystemUiVisibilityChange(int visibility) {
				if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
					Message msg = new Message();
					msg.what = 0;                                                      //调用handler处理UI
					handler.sendMessageDelayed(msg, 3000);
				}
			}
		});

	}

	public static void hideNavigationBar() {
		int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN;
		// Sticky immersive mode needs API 19; older devices only dim the bars.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE;
		} else {
			uiOptions |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
		}
		// Failures to set the flags are ignored, and the bars simply stay as they are.
		try {
			activity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
		} catch (Exception e) {

		}
	}
	
	
	/**
	 * Saves the Lua function name and caches the new-app count as a string; the 555 toast shows
	 * that cached value.
	 */
	public static String getAppWallNum(String func) {
		AppActivity.AppWallFunc = func;
		AppActivity.appNewNum = String.valueOf(AppWallManager.getInstance().getNewCount());
		return AppActivity.appNewNum;
	}
	/**
	 * Saves the two Lua function names and returns the current loaded flag, which case 666 clears.
	 */
	public static boolean isRadioLoaded(String func, String func2) {
		AppActivity.radioLoadedFunc = func;
		AppActivity.watchRadioFinishFunc = func2;
		return AppActivity.isRadioLoaded;
	}
}
