package org.cocos2dx.lua;

import com.google.android.gms.common.api.GoogleApiClient;

public class RankGoogleServer{

	static GoogleApiClient mGoogleApiClient;
	static AppActivity context;
	static String mAccountName;

	/**
	 * RC_SIGN_IN and REQUEST_LEADERBOARD are both 10001, so a result with this code may come from
	 * either request.
	 */
	static int RC_SIGN_IN = 10001;
	private static final int REQUEST_LEADERBOARD = 10001;
	public static boolean isConnect = true;
	public static final String[] Rank_ID = {"CgkIoZmcyIEZEAIQBQ","CgkIoZmcyIEZEAIQBg","CgkIoZmcyIEZEAIQBw","CgkIoZmcyIEZEAIQCA","CgkIoZmcyIEZEAIQCQ"};
	
	public static void init(AppActivity context) {
	}

	public static void login() {
	}
	public static void disconnect() {
	}

	public static void commit(String LEADERBOARD_ID, int score, boolean isForce) {
	}

	public static void showLeaderboards(String LEADERBOARD_ID) {
	}

	/**
	 * These are Lua function ids read by the score callbacks. Each one is released after a single
	 * call.
	 */
	static int functionID = -1;
	static int myScoreFuncID = -1;
	public static void getMyScore(String LEADERBOARD_ID, int funcID) {
	}

	public static void getTopsPlayerScore(String LEADERBOARD_ID, int funcid) {
	}

	public static void getAllPlayerScore(String LEADERBOARD_ID, int funcid) {
	}

	public static void getAllLeaderboards() {
	}
}
