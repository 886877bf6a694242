/*
 * Reacts to connection events of the Google API client. A suspended connection is reconnected at
 * once through RankGoogleServer.mGoogleApiClient, and a successful connection is only logged.
 */
package org.cocos2dx.lua;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

final class ConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
	@Override
	public void onConnectionSuspended(int cause) {
		Log.e("---->", "onConnectionSuspended");
		RankGoogleServer.mGoogleApiClient.connect();
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		Log.e("---->", "onConnected");
	}
}
