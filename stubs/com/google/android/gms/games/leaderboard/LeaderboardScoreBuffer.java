// Stand-in for Play games' buffer of leaderboard scores.
package com.google.android.gms.games.leaderboard;

import java.util.ArrayList;
import java.util.Collection;

public class LeaderboardScoreBuffer extends ArrayList<LeaderboardScore> {
	public LeaderboardScoreBuffer(Collection<LeaderboardScore> scores) {
		super(scores);
	}

	public int getCount() {
		return size();
	}

	public void release() {
		clear();
	}
}
