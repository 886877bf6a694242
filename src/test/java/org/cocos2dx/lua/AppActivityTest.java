/*
 * Drives AppActivity under Robolectric, calling AppUtil and RankGoogleServer as Lua would, and
 * checks what reaches the stubs. Each stub writes what it receives to the Android log, and
 * ShadowLog keeps those lines by tag. Timed work, such as the stub video's 1000 ms load and the
 * navigation bar being hidden again, is played out by advancing the paused main looper. A fresh
 * activity is built before each test, but static fields on AppActivity outlive it.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;

import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The jobs of AppUtil and RankGoogleServer, run from AppActivity as Lua calls them. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	/**
	 * System UI flags the test expects on the decor view once the navigation bar is hidden.
	 */
	static final int HIDDEN = 1798 | View.SYSTEM_UI_FLAG_IMMERSIVE;
	AppActivity activity;

	@Before
	public void start() {
		// The static loaded flag is cleared here so a video loaded in an earlier test cannot pass
		// as loaded now; setup() then runs onCreate, which gets a new stub video that loads 1000
		// ms later.
		AppActivity.isRadioLoaded = false;
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	/** "Lua" holds what reached Lua. */
	static List<String> log(String tag) {
		// Messages only, in the order they were logged, so a test can compare the whole sequence,
		// e.g. the Lua callback and then its release.
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	static void idle(long millis) {
		// idle(0) runs only tasks that are already due, while idle(1000) also lets the stub video
		// finish loading.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void startSetsTheProgramGoing() {
		assertSame(activity, AppUtil.activity);
		assertSame(activity, RankGoogleServer.context);
		assertEquals(HIDDEN, activity.getWindow().getDecorView().getSystemUiVisibility());
		assertSame(activity.findViewById(android.R.id.content), AppActivity.mBannerLayout.getParent());
		idle(1000);
		assertTrue(AppActivity.isRadioLoaded);
	}

	@Test
	public void bannerShowsAndHides() {
		AppUtil.hideBannerAdv();
		idle(0);
		assertEquals(View.INVISIBLE, AppActivity.mBannerLayout.getVisibility());
		AppUtil.showBannerAdv();
		idle(0);
		assertEquals(View.VISIBLE, AppActivity.mBannerLayout.getVisibility());
	}

	@Test
	public void interstitialAsksTheMainAdSite() {
		AppUtil.showInterstitialAdv();
		idle(0);
		assertTrue(log("AdvManager").contains("ADMOB_INTERSTITIAL_MAIN showInterstitialAdv"));
	}

	@Test
	public void rewardedVideoTellsLuaWhenLoadedAndWatched() {
		// The first call comes before the 1000 ms load, so it gives false; the test expects the
		// two names to be kept, since onLoaded later reaches Lua.
		assertFalse(AppUtil.isRadioLoaded("onLoaded", "onWatched"));
		idle(1000);
		assertTrue(AppUtil.isRadioLoaded("onLoaded", "onWatched"));
		AppUtil.showRewardedVideoAd();
		idle(0);
		// Showing is expected to clear the flag until the stub reloads, 1000 ms later.
		assertFalse(AppActivity.isRadioLoaded);
		// Each line ends in a space because the stub bridge appends the empty value after a space.
		assertEquals(List.of("callLuaGlobalFunctionWithString onLoaded ",
				"callLuaGlobalFunctionWithString onWatched "), log("Lua"));
		idle(1000);
		assertTrue(AppActivity.isRadioLoaded);
	}

	@Test
	public void rewardedVideoNotLoadedIsOnlyLogged() {
		// With no idle, the video has not loaded, so showing it should only be logged.
		AppUtil.isRadioLoaded("onLoaded", "onWatched");
		AppUtil.showRewardedVideoAd();
		idle(0);
		assertEquals(List.of("RewardedVideoAd false"), log("---->"));
		assertEquals(List.of(), log("Lua"));
	}

	@Test
	public void backKeyWithNoAdAnswersLua() {
		// The stub exit ad and rate dialog both report false, so callback 7 is expected to get "a"
		// and then be released.
		AppUtil.onKeyDownBack(7);
		idle(0);
		assertEquals(List.of("callLuaFunctionWithString 7 a", "releaseLuaFunction 7"), log("Lua"));
	}

	@Test
	public void appWall() {
		AppUtil.appWallBtn();
		idle(0);
		assertEquals(List.of("showVideo"), log("AdManager"));
		// The stub app wall always counts 0 new apps.
		assertEquals("0", AppUtil.getAppWallNum("onWallNum"));
		assertEquals("0", AppActivity.appNewNum);
	}

	@Test
	public void analyticsReachTheAgent() {
		AppUtil.umengCommitLevelStart("3");
		AppUtil.umengCommitLevelFinish("3");
		AppUtil.umengCommitLevelFail("4");
		AppUtil.umengCommitEvent("buy", "5");
		assertEquals(List.of("startLevel 3", "finishLevel 3", "failLevel 4", "onEvent buy 5"), log("UMGameAgent"));
	}

	@Test
	public void languages() {
		Locale before = Locale.getDefault();
		Locale[] locales = {Locale.SIMPLIFIED_CHINESE, Locale.TRADITIONAL_CHINESE, Locale.ENGLISH, Locale.FRANCE};
		// Simplified Chinese, traditional Chinese, English and French map to these codes; French
		// is expected to get English's 2.
		int[] expected = {1, 3, 2, 2};
		for (int i = 0; i < locales.length; i++) {
			Locale.setDefault(locales[i]);
			assertEquals(locales[i].toString(), expected[i], AppUtil.getCurLanguage());
		}
		// The default locale is process-wide, so it is restored for later tests.
		Locale.setDefault(before);
	}

	@Test
	public void navigationBarIsHiddenAgainThreeSecondsAfterItComesBack() {
		View decorView = activity.getWindow().getDecorView();
		decorView.setSystemUiVisibility(0);
		decorView.dispatchSystemUiVisibilityChanged(0);
		// 2900 ms is still short of the 3000 ms delay, so the bar stays shown; the next 100 ms
		// reaches it.
		idle(2900);
		assertEquals(0, decorView.getSystemUiVisibility());
		idle(100);
		assertEquals(HIDDEN, decorView.getSystemUiVisibility());
	}

	@Test
	public void signInAndAFailureWithAResolution() {
		RankGoogleServer.login();
		assertTrue(RankGoogleServer.mGoogleApiClient.isConnected());
		RankGoogleServer.disconnect();
		// Error code 4 with a resolution Intent should start that Intent for the sign-in request
		// code.
		new ConnectionFailedListener(activity).onConnectionFailed(new ConnectionResult(4, new Intent("signIn")));
		assertFalse(RankGoogleServer.mGoogleApiClient.isConnected());
		// peek leaves the started activity in place, so receiveResult can still match it and
		// deliver RESULT_OK, which makes onActivityResult log in again.
		assertEquals(RankGoogleServer.RC_SIGN_IN, shadowOf(activity).peekNextStartedActivityForResult().requestCode);
		shadowOf(activity).receiveResult(new Intent("signIn"), Activity.RESULT_OK, null);
		assertTrue(RankGoogleServer.mGoogleApiClient.isConnected());
	}

	@Test
	public void scoresReachLua() {
		RankGoogleServer.login();
		// The stub keeps the higher score, so board A holds 1500 and the later 900 is dropped.
		RankGoogleServer.commit("A", 1500, false);
		RankGoogleServer.commit("A", 900, false);
		RankGoogleServer.commit("B", 700, false);
		RankGoogleServer.getMyScore("A", 5);
		// Board C has no score, so nothing is expected for callback 6.
		RankGoogleServer.getMyScore("C", 6);
		RankGoogleServer.getTopsPlayerScore("A", 7);
		RankGoogleServer.getAllPlayerScore("A", 8);
		assertEquals(List.of("callLuaFunctionWithString 5 A|1|1500", "releaseLuaFunction 5",
				"callLuaFunctionWithString 7 A|1500", "releaseLuaFunction 7",
				"callLuaFunctionWithString 8 A|1500", "releaseLuaFunction 8"), log("Lua"));
	}

	@Test
	public void signedOutCallsSignInAndScreensStart() {
		// A commit while signed out is not expected to sign in.
		RankGoogleServer.commit("D", 100, false);
		assertFalse(RankGoogleServer.mGoogleApiClient.isConnected());
		RankGoogleServer.getMyScore("D", 5);
		assertTrue(RankGoogleServer.mGoogleApiClient.isConnected());
		assertEquals(List.of(), log("Lua"));
		RankGoogleServer.showLeaderboards("D");
		RankGoogleServer.getAllLeaderboards();
		// 10001 is the request code expected for the leaderboard screens; the stub's single-board
		// Intent carries the board id as the "leaderboardId" extra.
		assertEquals(10001, shadowOf(activity).getNextStartedActivityForResult().requestCode);
		assertEquals("D", shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("leaderboardId"));
	}
}
