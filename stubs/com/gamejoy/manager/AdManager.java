// Stand-in for the ad manager's video wall: no ads here, so showVideo only logs.
package com.gamejoy.manager;

import android.util.Log;

public class AdManager {
	public static void showVideo() {
		Log.i("AdManager", "showVideo");
	}
}
