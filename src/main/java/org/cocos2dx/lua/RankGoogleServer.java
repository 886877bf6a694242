/*
 * Wraps one static Google Play Games API client for leaderboards. init builds the client with the
 * connection listeners and must run before any other method; login then connects it. Read and
 * display calls first go through isSignedIn, which starts a connection and drops the request when
 * the client is not connected, so the caller must retry after sign-in. Score loads store the Lua
 * callback id in static fields that the result callbacks later read and release. Overlapping
 * requests of the same kind therefore share one slot, and the latest id wins.
 */
package org.cocos2dx.lua;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;

public class RankGoogleServer{

	static GoogleApiClient mGoogleApiClient;
	static AppActivity context;
	static String mAccountName;

	/**
	 * Request code that ConnectionFailedListener uses when it starts the sign-in resolution.
	 */
	static int RC_SIGN_IN = 10001;
	private static final int REQUEST_LEADERBOARD = 10001;
	public static boolean isConnect = true;
	public static final String[] Rank_ID = {"CgkIoZmcyIEZEAIQBQ","CgkIoZmcyIEZEAIQBg","CgkIoZmcyIEZEAIQBw","CgkIoZmcyIEZEAIQCA","CgkIoZmcyIEZEAIQCQ"};
	
	public static void init(AppActivity context) {
		RankGoogleServer.context = context;
		mGoogleApiClient = new GoogleApiClient.Builder(context)
				.addConnectionCallbacks(new ConnectionCallbacks())
				.addOnConnectionFailedListener(new ConnectionFailedListener(context))
				.addApi(Games.API).build();
	}

	public static void login() {
		mGoogleApiClient.connect();
	}
	public static void disconnect() {
		mGoogleApiClient.disconnect();
	}

	/** Signed out, this starts sign-in and answers false. */
	private static boolean isSignedIn() {
		if (mGoogleApiClient.isConnected()) {
			return true;
		}
		login();
		return false;
	}

	/**
	 * A score is submitted only while the client is connected. Otherwise isForce starts a login,
	 * but this score is not kept or sent later.
	 */
	public static void commit(String LEADERBOARD_ID, int score, boolean isForce) {
		if (mGoogleApiClient.isConnected()) {
			Games.Leaderboards.submitScore(mGoogleApiClient, LEADERBOARD_ID, score);
		} else if (isForce) {
			login();
		}
	}

	public static void showLeaderboards(String LEADERBOARD_ID) {
		if (isSignedIn()) {
			context.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(mGoogleApiClient, LEADERBOARD_ID), REQUEST_LEADERBOARD);
		}
	}

	/**
	 * Shared by getTopsPlayerScore and getAllPlayerScore; AllScoresCallback answers and releases
	 * it.
	 */
	static int functionID = -1;
	static int myScoreFuncID = -1;
	public static void getMyScore(String LEADERBOARD_ID, int funcID) {
		if (isSignedIn()) {
			// Set before the load starts so PlayerScoreCallback can find it when the result
			// arrives.
			myScoreFuncID = funcID;
			Games.Leaderboards.loadCurrentPlayerLeaderboardScore(mGoogleApiClient, LEADERBOARD_ID,
					LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC)
					.setResultCallback(new PlayerScoreCallback(LEADERBOARD_ID));
		}
	}

	public static void getTopsPlayerScore(String LEADERBOARD_ID, int funcid) {
		if (isSignedIn()) {
			functionID = funcid;
			loadTopScores(LEADERBOARD_ID);
		}
	}

	private static void loadTopScores(String LEADERBOARD_ID) {
		// Loads the top 25 all-time public scores. AllScoresCallback reports only the first of
		// them, the top-ranked entry.
		Games.Leaderboards.loadTopScores(mGoogleApiClient, LEADERBOARD_ID,
				LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC, 25)
				.setResultCallback(new AllScoresCallback(LEADERBOARD_ID));
	}

	public static void getAllPlayerScore(String LEADERBOARD_ID, int funcid) {
		if (isSignedIn()) {
			functionID = funcid;
			// This player-centered result is only logged by CenteredScoresCallback; the Lua
			// callback is answered by the top-scores load that follows.
			Games.Leaderboards.loadPlayerCenteredScores(mGoogleApiClient, LEADERBOARD_ID,
					LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC, 25)
					.setResultCallback(new CenteredScoresCallback());
			loadTopScores(LEADERBOARD_ID);
		}
	}

	public static void getAllLeaderboards() {
		if (isSignedIn()) {
			context.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(mGoogleApiClient), REQUEST_LEADERBOARD);
		}
	}
}
