/*
 * Tells the server about a push registration id and keeps one shared wake lock. register and
 * unregister each POST form pairs to CommonUtilities.SERVER_URL plus a path. Only if the post
 * returns without throwing do they update GCMRegistrar's registered-on-server flag; failures are
 * printed and reported through displayMessage. The wake lock lives in a static field, so acquire
 * and release act on the same lock for every caller.
 */
package com.ellelio.mobilerecharge;

import android.content.Context;
import android.os.PowerManager;

import com.google.android.gcm.GCMRegistrar;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

public final class ServerUtilities {

	private static PowerManager.WakeLock wakeLock;

	/**
	 * Register this account/device pair within the server.
	 */
	static void register(final Context context, final String regId, String name, String email, String mobile) {
		String serverUrl = CommonUtilities.SERVER_URL + "register";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("regId", regId));
		params.add(new BasicNameValuePair("name", name));
		params.add(new BasicNameValuePair("email", email));
		params.add(new BasicNameValuePair("mobile", mobile));
		try {
			CustomHttpClient.executeHttpPost(serverUrl, params);
			// A thrown exception skips this line, so a failed post leaves the stored flag as it
			// was.
			GCMRegistrar.setRegisteredOnServer(context, true);
			CommonUtilities.displayMessage(context, "Device registered on server.");
		} catch (Exception e) {
			e.printStackTrace();
			CommonUtilities.displayMessage(context, "Could not register device on server: " + e.getMessage());
		}
	}

	/**
	 * Unregister this account/device pair within the server.
	 */
	static void unregister(final Context context, final String regId) {
		String serverUrl = CommonUtilities.SERVER_URL + "unregister";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("regId", regId));
		try {
			CustomHttpClient.executeHttpPost(serverUrl, params);
			GCMRegistrar.setRegisteredOnServer(context, false);
		} catch (Exception e) {
			e.printStackTrace();
			CommonUtilities.displayMessage(context, "Could not unregister device on server: " + e.getMessage());
		}
	}

	static void acquireWakeLock(Context context) {
		// Releasing first means a second acquire replaces the lock already held instead of leaking
		// it.
		releaseWakeLock();
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "mobilerecharge:message");
		wakeLock.acquire();
	}

	static void releaseWakeLock() {
		// The isHeld check matters because releasing a lock that is not held throws.
		if (wakeLock != null && wakeLock.isHeld())
			wakeLock.release();
		wakeLock = null;
	}
}
