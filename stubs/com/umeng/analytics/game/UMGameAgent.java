// Stand-in for the game analytics agent: each level and event is logged, nothing is sent.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {
	public static void startLevel(String level) {
		Log.i("UMGameAgent", "startLevel " + level);
	}

	public static void finishLevel(String level) {
		Log.i("UMGameAgent", "finishLevel " + level);
	}

	public static void failLevel(String level) {
		Log.i("UMGameAgent", "failLevel " + level);
	}

	public static void onEvent(Context context, String eventId, String value) {
		Log.i("UMGameAgent", "onEvent " + eventId + " " + value);
	}
}
