/*
 * Receives Google Cloud Messaging callbacks for the app. On registration it passes the new
 * registration id to ServerUtilities.register, along with a stored user name and the recharge
 * mobile number. On unregistration it passes the id to ServerUtilities.unregister. Each incoming
 * message is copied into a GcmMessage, stamped with the local receive time, saved through
 * GcmMessageDataSource and then shown via CommonUtilities.displayMessage. Errors are shown as text
 * through that same display helper.
 */
package com.ellelio.mobilerecharge;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.android.gcm.GCMBaseIntentService;
import com.google.android.gcm.demo.sqlite.GcmMessageDataSource;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GCMIntentService extends GCMBaseIntentService {

	/**
	 * Hands CommonUtilities.SENDER_ID to GCMBaseIntentService, whose constructor takes the sender
	 * id this service registers under.
	 */
	public GCMIntentService() {
		super(CommonUtilities.SENDER_ID);
	}

	@Override
	protected void onRegistered(Context context, String registrationId) {
		String mobNo = AppUtils.RECHARGE_REQUEST_MOBILENO;
		ServerUtilities.register(context, registrationId,
				PreferenceManager.getDefaultSharedPreferences(context).getString("un_name", ""),
				mobNo + "@gmail.com", mobNo);
	}

	@Override
	protected void onUnregistered(Context context, String registrationId) {
		ServerUtilities.unregister(context, registrationId);
	}

	@Override
	protected void onMessage(Context context, Intent intent) {
		GcmMessage gcmMessage = new GcmMessage();
		gcmMessage.setMessage(intent.getStringExtra("message"));
		gcmMessage.setTitle(intent.getStringExtra("title"));
		gcmMessage.setSender(intent.getStringExtra("sender"));
		// The time is taken on this device when the message arrives. Locale.US keeps the digits
		// and separators in the yyyy-MM-dd HH:mm:ss pattern the same whatever the device language.
		gcmMessage.setDateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
		GcmMessageDataSource gcmMessageDataSource = new GcmMessageDataSource(context);
		// open() must come before create(), which writes the message built above. Saving happens
		// before display, so the stored copy exists by the time the message is shown.
		gcmMessageDataSource.open();
		gcmMessageDataSource.create(gcmMessage);
		CommonUtilities.displayMessage(context, intent);
	}

	@Override
	protected void onError(Context context, String errorId) {
		CommonUtilities.displayMessage(context, "Error: " + errorId);
	}
}
