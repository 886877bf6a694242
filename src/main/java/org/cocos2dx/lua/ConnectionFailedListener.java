/*
 * When the Google API client fails to connect, this starts the resolution flow, such as sign-in,
 * on the given activity if one exists. It retries connect if launching that flow fails. Failures
 * that have no resolution are only logged.
 */
package org.cocos2dx.lua;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
	final AppActivity context;

	ConnectionFailedListener(AppActivity context) {
		this.context = context;
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		Log.e("--->", "onConnectionFailed  getErrorCode:"
				+ connectionResult.getErrorCode());
		// The outcome of the resolution reaches the activity's onActivityResult under request code
		// RC_SIGN_IN.
		if (connectionResult.hasResolution()) {
			try {
				connectionResult.startResolutionForResult(context,
						RankGoogleServer.RC_SIGN_IN);
			} catch (IntentSender.SendIntentException e) {
				// there was an error
				RankGoogleServer.mGoogleApiClient.connect();
			}
		}
	}
}
