/*
 * Takes the result of a top-scores leaderboard load and passes its first entry to Lua as
 * "leaderboardId|rawScore" on the GL thread. The Lua callback id comes from
 * RankGoogleServer.functionID and is released after the call. Whenever the buffer is non-null, it
 * is released once it has been read.
 */
package org.cocos2dx.lua;

import android.util.Log;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.Leaderboards;

import java.util.Iterator;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

final class AllScoresCallback implements
		ResultCallback<Leaderboards.LoadScoresResult> {
	/**
	 * Leaderboard id that prefixes the string sent to Lua.
	 */
	final String LEADERBOARD_ID;

	AllScoresCallback(String leaderboardId) {
		LEADERBOARD_ID = leaderboardId;
	}

	@Override
	public void onResult(final Leaderboards.LoadScoresResult scoreResult) {
		Log.e("---onResult>", "getAllPlayerScore onResult");
		LeaderboardScoreBuffer scoreBuffer = scoreResult.getScores();
		if (scoreBuffer != null) {
			String rankStr = LEADERBOARD_ID;
			// only the first score is reported
			Iterator<LeaderboardScore> iterator = scoreBuffer.iterator();
			// An empty buffer sends nothing to Lua, and the callback id stays unreleased.
			if (iterator.hasNext()) {
				LeaderboardScore score = iterator.next();

				// For example, id "X" and raw score 1500 give "X|1500".
				rankStr += "|" + score.getRawScore();

				// Copied into a final local so the anonymous Runnable can capture it.
				final String rankStr2 = rankStr;
				// functionID is read when the Runnable runs, not now, so a newer request that
				// overwrites it in the meantime redirects this result.
				RankGoogleServer.context.runOnGLThread(new Runnable() {
					@Override
					public void run() {
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(
								RankGoogleServer.functionID, rankStr2);
						Cocos2dxLuaJavaBridge
								.releaseLuaFunction(RankGoogleServer.functionID);
					}
				});
			}

			Log.e("---rankStr>", rankStr);
			// Frees the buffer's data only after the score has been read from it.
			scoreBuffer.release();
		}
	}
}
