/*
 * Receives the current player's own score for one leaderboard and passes it to Lua as
 * "leaderboardId|rank|rawScore" on the GL thread. The callback id is read from
 * RankGoogleServer.myScoreFuncID and released after the call. If the player has no score, nothing
 * is sent and the id is not released, so the Lua side gets no answer.
 */
package org.cocos2dx.lua;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.Leaderboards;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

// --- 自己的排行榜信息
final class PlayerScoreCallback implements ResultCallback<Leaderboards.LoadPlayerScoreResult> {
	/**
	 * Leaderboard id that prefixes the string sent to Lua.
	 */
	final String LEADERBOARD_ID;

	PlayerScoreCallback(String leaderboardId) {
		LEADERBOARD_ID = leaderboardId;
	}

	@Override
	public void onResult(final Leaderboards.LoadPlayerScoreResult scoreResult) {
		LeaderboardScore score = scoreResult.getScore();
		if (score != null) {
			String rankStr = LEADERBOARD_ID;
			// For example, id "X", rank 12 and raw score 3400 give "X|12|3400".
			rankStr += "|" + score.getRank();
			rankStr += "|" + score.getRawScore();
			
			final String rankStr2 = rankStr;

			RankGoogleServer.context.runOnGLThread(new Runnable() {
				@Override
				public void run() {
					Cocos2dxLuaJavaBridge.callLuaFunctionWithString(
							RankGoogleServer.myScoreFuncID, rankStr2);
					Cocos2dxLuaJavaBridge
							.releaseLuaFunction(RankGoogleServer.myScoreFuncID);
				}
			});
		}
	}
}
