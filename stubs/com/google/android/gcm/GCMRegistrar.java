// Stand-in for Google's old GCM client library (GCMRegistrar): registration id kept in the app's preferences, no service contacted.
package com.google.android.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.UUID;

public final class GCMRegistrar {

	private static final String PROPERTY_REG_ID = "gcm_regId";
	private static final String PROPERTY_ON_SERVER = "gcm_onServer";

	private GCMRegistrar() {
	}

	public static void checkDevice(Context context) {
	}

	public static void checkManifest(Context context) {
	}

	public static void register(Context context, String... senderIds) {
		// Unlike the library, which asks the GCM service and gets the id later, this stub stores a
		// made-up id at once.
		String regId = String.join(",", senderIds) + ":" + UUID.randomUUID();
		prefs(context).edit().putString(PROPERTY_REG_ID, regId).putBoolean(PROPERTY_ON_SERVER, false).commit();
	}

	public static String getRegistrationId(Context context) {
		return prefs(context).getString(PROPERTY_REG_ID, "");
	}

	public static boolean isRegisteredOnServer(Context context) {
		return prefs(context).getBoolean(PROPERTY_ON_SERVER, false);
	}

	public static void setRegisteredOnServer(Context context, boolean flag) {
		prefs(context).edit().putBoolean(PROPERTY_ON_SERVER, flag).commit();
	}

	public static void onDestroy(Context context) {
	}

	private static SharedPreferences prefs(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}
}
