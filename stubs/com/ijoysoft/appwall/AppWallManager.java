// Stand-in for the app wall: there is no wall here, so it has no new apps.
package com.ijoysoft.appwall;

public class AppWallManager {
	public static AppWallManager getInstance() {
		return new AppWallManager();
	}

	public int getNewCount() {
		return 0;
	}
}
