// Stand-in for Play games' entry point (a game's server, not rebuilt): its API and the leaderboards held here.
package com.google.android.gms.games;

import com.google.android.gms.games.leaderboard.Leaderboards;

public class Games {
	public static final Object API = "Games.API";
	public static final Leaderboards Leaderboards = new Leaderboards();
}
