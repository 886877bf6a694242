/*
 * Receives the player-centered leaderboard load started by RankGoogleServer.getAllPlayerScore. It
 * only logs the result and releases the score buffer, and it sends nothing back to Lua.
 */
package org.cocos2dx.lua;

import android.util.Log;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.Leaderboards;

final class CenteredScoresCallback implements
		ResultCallback<Leaderboards.LoadScoresResult> {
	@Override
	public void onResult(Leaderboards.LoadScoresResult scoreResult) {
		Log.e("---onResult>",
				"loadPlayerCenteredScores onResult");
		LeaderboardScoreBuffer scoreBuffer = scoreResult.getScores();
		if (scoreBuffer != null) {
			scoreBuffer.getCount();
			Log.e("---onResult>",
					"loadPlayerCenteredScores onResult");
			scoreBuffer.release();
		}
	}
}
