/*
 * Shows an inbox of push messages held in a static linked list that backs the adapter. On creation
 * it prunes messages older than olderDeleteDays and loads the rest from a local message store.
 * DISPLAY_MESSAGE broadcasts reach the static receiver, which calls addNotification to put each
 * message at the front of the list and refresh the view. When a mobile number is saved in
 * preferences, onCreate also registers the device for push messages, or sends an existing
 * registration to the server in a background task. The receiver and that task are released in
 * onDestroy.
 */
package com.ellelio.mobilerecharge;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.google.android.gcm.GCMRegistrar;
import com.google.android.gcm.demo.sqlite.GcmMessageDataSource;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class GCMmessageActivity extends Activity {
	static ListView listmsg;
	public static LazyAdapter adaptermsg;
	/**
	 * Static so addNotification and the receiver can update it without an activity instance; the
	 * newest message sits at index 0.
	 */
	public static LinkedList<GcmMessage> notificationListmsg = new LinkedList<GcmMessage>();
	/**
	 * Age limit for pruning: with 30, the cutoff is the current time of day thirty days back.
	 */
	private int olderDeleteDays = 30;

	private static final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss", Locale.US);
	static GcmMessageDataSource gcmMessageDataSource;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gcmlist);
		if (android.os.Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		context = this;
		listmsg = (ListView) findViewById(R.id.msg);
		btnAboutMenu = (Button) findViewById(R.id.btnAboutMenu);
		gcmMessageDataSource = new GcmMessageDataSource(this);
		gcmMessageDataSource.open();

		// delete older messages.
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, -olderDeleteDays);
		// The cutoff is handed to the store as a string in the same yyyy-MM-dd HH:mm:ss format
		// used for message timestamps.
		gcmMessageDataSource.delete(simpleDateFormat.format(c.getTime()));

		List<GcmMessage> gMessagesList = gcmMessageDataSource.get("1000");
		// The static list outlives the activity, so it is cleared before reloading; otherwise
		// stored messages would appear twice.
		notificationListmsg.clear();
		notificationListmsg.addAll(gMessagesList);
		adaptermsg = new LazyAdapter(this, notificationListmsg, "M");
		listmsg.setAdapter(adaptermsg);
		adaptermsg.notifyDataSetChanged();

		IntentFilter displayMessageFilter = new IntentFilter(
				"com.ellelio.mobilerecharge.DISPLAY_MESSAGE");
		// From API 33 the receiver is registered as not exported, so only broadcasts from this app
		// reach it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(mHandleMessageReceiver, displayMessageFilter,
					Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(mHandleMessageReceiver, displayMessageFilter);
		}

		SharedPreferences p = PreferenceManager
				.getDefaultSharedPreferences(this);
		userName = p.getString("un_name", "Unknown");
		mobNo = p.getString("username", "");
		emailAddress = mobNo + "@gmail.com";
		// With no saved mobile number, every registration step is skipped.
		if (!mobNo.equalsIgnoreCase("")) {
			final String regId = GCMRegistrar.getRegistrationId(this);
			System.out.println("regid=" + regId);
			if (regId.equals("")) {
				// Automatically registers application on startup.
				GCMRegistrar.register(this, "YOUR_GCM_SENDER_ID");
			} else {
				// Device is already registered on GCM, check server.
				if (GCMRegistrar.isRegisteredOnServer(this)) {
					// Skips registration.
					if (GCMmessageActivity.notificationListmsg.size() == 0)
						addNotification("", "No message.",
								"", "no message");
				} else {
					// Try to register again, but not on the UI thread.
					// It's also necessary to cancel the task in onDestroy().
					if (!mobNo.equalsIgnoreCase("")) {
						final Context activity = this;
						// Runs the server call off the UI thread. onPostExecute clears the field,
						// so onDestroy cancels only a task still pending.
						mRegisterTask = new AsyncTask<Void, Void, Void>() {

							@Override
							protected Void doInBackground(Void... params) {
								ServerUtilities.register(
										activity, regId.trim(), userName,
										emailAddress, mobNo);
								return null;
							}

							@Override
							protected void onPostExecute(Void result) {
								mRegisterTask = null;
							}

						};
						mRegisterTask.execute(null, null, null);
					}
				}
			}
		}

		// Treats the launch intent like a later one; adaptermsg must already exist here because
		// onNewIntent calls it directly.
		onNewIntent(getIntent());

		btnAboutMenu.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				openOptionsMenu();
			}
		});
	}

	/**
	 * Receiving push messages
	 * */
	static final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			System.out.println("broadcast receiver");
			String newMessage = intent.getExtras().getString("message");
			String sender = intent.getExtras().getString("sender");
			// The title may be missing; addNotification turns a null title into an empty string.
			String title = intent.getExtras().getString("title");
			// Waking up mobile if it is sleeping
			ServerUtilities.acquireWakeLock(context);
			addNotification(title, newMessage, sender,
					"broadcast receiver");
			ServerUtilities.releaseWakeLock();
		}
	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.clear_inbox, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.item7:
			clearInbox();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Asks for confirmation first: Yes empties both the store and the in-memory list, while Cancel
	 * only closes the dialog.
	 */
	private void clearInbox() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);

		alert.setTitle("Clear Message!!!");
		alert.setMessage("Are you sure want to clear all Messages?.");

		alert.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						gcmMessageDataSource
								.deleteall();
						notificationListmsg.clear();
						adaptermsg.notifyDataSetChanged();
						dialog.dismiss();
					}
				});

		alert.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.dismiss();
					}
				});
		alert.show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mRegisterTask != null) {
			mRegisterTask.cancel(true);
		}
		// Pairs with the registration in onCreate; the receiver is static, so it is registered
		// once and unregistered once per activity instance.
		unregisterReceiver(mHandleMessageReceiver);
		GCMRegistrar.onDestroy(getApplicationContext());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			String noti = bundle.getString("noti");
			System.out.println("bundle extra != null\nuserName=" + noti);
			// Refreshes the list only when the noti extra equals gcm, ignoring case.
			if (noti != null && !noti.equalsIgnoreCase("")&&noti.equalsIgnoreCase("gcm")){
				adaptermsg.notifyDataSetChanged();
			}
								
		}
	}

	/**
	 * Adds the message to the in-memory list only; nothing is written to the store here. The
	 * timestamp is the current time in the store's format.
	 */
	public static void addNotification(String title, String message,
			String sender, String bywhom) {
		System.out.println("add notification method enter");
		System.out.println("addnotifaction called by="+bywhom);
		String dateTime = simpleDateFormat.format(new Date());
		if (title == null)
			title = "";

		GcmMessage gcmMessage = new GcmMessage();
		gcmMessage.setMessage(message);
		gcmMessage.setTitle(title);
		gcmMessage.setSender(sender);
		gcmMessage.setDateTime(dateTime);

		// drop the "No message." placeholder once a real message arrives
		if (notificationListmsg.size() == 1
				&& notificationListmsg.get(0).getMessage() != null
				&& notificationListmsg.get(0).getMessage()
						.indexOf("No message") >= 0) {
			// A list holding only the "No message." entry ends up with just the new message; with
			// two or more entries nothing is removed.
			notificationListmsg.remove(0);
		}
		notificationListmsg.addFirst(gcmMessage);
		// When no adapter has been created yet the refresh is skipped, but the message stays in
		// the list.
		if (adaptermsg != null){
			adaptermsg.notifyDataSetChanged();
		}
	}

	/**
	 * Holds the pending re-registration task so that onDestroy can cancel it.
	 */
	private AsyncTask<Void, Void, Void> mRegisterTask;
	private String userName;
	private String mobNo;
	private String emailAddress;
	private Context context;
	Button btnAboutMenu;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// Back finishes this screen and opens HomeScreenActivity with a slide animation.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			Intent inte = new Intent(GCMmessageActivity.this,
					HomeScreenActivity.class);
			startActivity(inte);
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			handled = true;
		} else {
			// Home finishes the activity and moves the task to the background; every other key
			// gets default handling.
			if (keyCode == KeyEvent.KEYCODE_HOME) {
				finish();
				moveTaskToBack(true);
				handled = true;
			} else{
				handled = super.onKeyDown(keyCode, event);
			}
		}
		
		return handled;	


	}

}
