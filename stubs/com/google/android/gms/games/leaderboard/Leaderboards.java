// Stand-in for Play games' leaderboards (a game's server, not rebuilt): the signed-in player's best score per board, in memory.
package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike Play Games, which loads scores from its server asynchronously, this stub holds in memory
 * only the best score per board, at rank 1. Its results are ready at once, and player-centered
 * scores are just the top scores.
 */
public class Leaderboards {
	public interface LoadScoresResult {
		LeaderboardScoreBuffer getScores();
	}

	public interface LoadPlayerScoreResult {
		LeaderboardScore getScore();
	}

	private final Map<String, Long> bestScores = new HashMap<>();

	public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
		bestScores.merge(leaderboardId, score, Math::max);
	}

	private List<LeaderboardScore> scoresHeld(String leaderboardId) {
		Long best = bestScores.get(leaderboardId);
		// Only the signed-in player's score is held, so it ranks first among them.
		return best == null ? Collections.emptyList() : List.of(new LeaderboardScore(1, best));
	}

	public PendingResult<LoadPlayerScoreResult> loadCurrentPlayerLeaderboardScore(GoogleApiClient client,
			String leaderboardId, int timeSpan, int collection) {
		List<LeaderboardScore> scores = scoresHeld(leaderboardId);
		return new PendingResult<LoadPlayerScoreResult>(() -> scores.isEmpty() ? null : scores.get(0));
	}

	public PendingResult<LoadScoresResult> loadTopScores(GoogleApiClient client, String leaderboardId,
			int timeSpan, int collection, int maxResults) {
		LeaderboardScoreBuffer buffer = new LeaderboardScoreBuffer(scoresHeld(leaderboardId));
		return new PendingResult<LoadScoresResult>(() -> buffer);
	}

	public PendingResult<LoadScoresResult> loadPlayerCenteredScores(GoogleApiClient client, String leaderboardId,
			int timeSpan, int collection, int maxResults) {
		return loadTopScores(client, leaderboardId, timeSpan, collection, maxResults);
	}

	public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
		return new Intent("SHOW_LEADERBOARD").putExtra("leaderboardId", leaderboardId);
	}

	public Intent getAllLeaderboardsIntent(GoogleApiClient client) {
		return new Intent("SHOW_LEADERBOARDS");
	}
}
