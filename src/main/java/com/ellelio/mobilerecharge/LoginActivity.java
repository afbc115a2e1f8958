/*
 * Signs a user in to the recharge service by sending the mobile number and PIN in an HTTP GET,
 * then opens one of two home screens depending on the selected server. onCreate finds the views,
 * restores remembered credentials and the server choice from the default shared preferences,
 * registers a broadcast receiver for push messages and starts a background check of the store page
 * for a newer version. The login handler writes the remember-me keys, the server choice and, on
 * success, the user's type, balance and name into those same preferences. onDestroy unregisters
 * the receiver that onCreate registered, so the two calls must stay paired.
 */
package com.ellelio.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gcm.GCMRegistrar;

import java.net.URLEncoder;

import org.jsoup.Jsoup;

public class LoginActivity extends Activity  
{
	
	private EditText un,pw;
	private Button ok;

	private RadioButton radioButtonServer1, radioButtonServer2;
	String PREFS = "MyPrefs";
	/**
	 * Default shared preferences, assigned in onCreate; saveLoginDetails and removeLoginDetails
	 * use it, so they must not run before onCreate.
	 */
	SharedPreferences  mPrefs;					 
	private CheckBox chkbxremember;
	private AsyncTask<Void, Void, Void> mRegisterTask;
	/**
	 * Filled by the login click handler just before saveLoginDetails reads them.
	 */
	private String userName = "", pass = "";
	private Button imagepermission;
	private TextView textforgotpass;
	private Context contlog;
	/**
	 * Replaced in onCreate by the installed versionName; DownloadVersion compares the store's
	 * version text against it.
	 */
	String app_ver = "7.3";
	private TextView txtVersion;
	
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		contlog = this;
		// On API levels above 9 the thread policy allows everything, so the blocking HTTP GETs in
		// the click handlers below can run on the UI thread.
		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		txtVersion = (TextView) findViewById(R.id.txtVersion);
		textforgotpass = (TextView) findViewById(R.id.textforgotpass);
		chkbxremember = (CheckBox) findViewById(R.id.chkbxremember);
		 
		 
		imagepermission = (Button) findViewById(R.id.imagepermission);
		un = (EditText) findViewById(R.id.et_un);
		pw = (EditText) findViewById(R.id.et_pw);
		ok = (Button) findViewById(R.id.btn_login);

		// The receiver is a static field, so this call and unregisterReceiver in onDestroy refer
		// to the same instance.
		registerReceiver(mHandleMessageReceiver22, new IntentFilter(
				"com.ellelio.mobilerecharge.DISPLAY_MESSAGE"));
		mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		boolean rememberMe = mPrefs.getBoolean("rememberMe", false);
		// Prefills the form only when the last login was made with the remember box checked; the
		// keys are written by saveLoginDetails and removed by removeLoginDetails.
		if (rememberMe) {
			String login = mPrefs.getString("mobile", "");
			String upass = mPrefs.getString("pasw", "");
			System.out.println("Receive Login:--" + login);
			if (login != null && upass != null) {
				un.setText(login);
				pw.setText(upass);
				chkbxremember.setChecked(true);
			}
		}
		

		// Check the default selected server:
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		// The default is 1, so any stored value other than 2, including a missing key, selects the
		// first server button.
		int serverpos = prefs.getInt("server_pref", 1);

		radioButtonServer1 = (RadioButton) findViewById(R.id.radioButtonServer1);
		radioButtonServer2 = (RadioButton) findViewById(R.id.radioButtonServer2);
		if (serverpos == 2) {
			radioButtonServer1.setChecked(false);
			radioButtonServer2.setChecked(true);
		} else {
			radioButtonServer1.setChecked(true);
			radioButtonServer2.setChecked(false);
		}

		PackageManager m = getPackageManager();
		
		// Looking up the app's own package is treated as impossible, so failure throws
		// AssertionError instead of being handled.
		try {
			app_ver = m.getPackageInfo(getPackageName(), 0).versionName;
			txtVersion.setText("Version: " + app_ver);
		} catch (PackageManager.NameNotFoundException e2) {
			throw new AssertionError();
		}

		// Runs off the UI thread; onPostExecute opens the update dialog only if the scraped
		// version differs from app_ver.
		DownloadVersion taskversion = new DownloadVersion();
		taskversion.execute();

		// Opens the system app-details settings screen for this package; NO_HISTORY and
		// EXCLUDE_FROM_RECENTS keep that screen out of the back stack and the recents list. Any
		// failure is only printed.
		imagepermission.setOnClickListener(new View.OnClickListener() {
			@Override
            public void onClick(View v) {
                try {
                	Intent i = new Intent();
					i.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS );
					i.addCategory(Intent.CATEGORY_DEFAULT);
					i.setData(Uri.parse("package:"+contlog.getPackageName()));
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
					contlog.startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
		});
		textforgotpass.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is not cancelable, so only Cancel or a submit with a valid-length
				// number closes it.
				final Dialog viewDialog = new Dialog(LoginActivity.this);
				viewDialog.getWindow().setFlags(
						WindowManager.LayoutParams.FLAG_DIM_BEHIND,
						WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				viewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View dialogView = inflater.inflate(R.layout.resetpin, null);
				viewDialog.setContentView(dialogView);
				viewDialog.setCancelable(false);
				viewDialog.getWindow().setLayout(
						LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);
				viewDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
				viewDialog.show();
				final EditText et_frgmobiile = (EditText) dialogView.findViewById(R.id.et_frgmobiile);
				Button btn_frgsubmit = (Button) dialogView.findViewById(R.id.btn_frgsubmit);
				Button btn_frgcancel = (Button) dialogView.findViewById(R.id.btn_frgcancel);
				btn_frgcancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						viewDialog.dismiss();
					}
				});

				btn_frgsubmit.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						String mobileNumber = et_frgmobiile.getText().toString().trim();
						// Only the length is checked: "98765" is rejected with a toast and the
						// dialog stays open, while any ten characters pass.
						if (mobileNumber.length() != 10) {
							Toast.makeText(LoginActivity.this, "Invalid Mobile Number.", Toast.LENGTH_SHORT).show();
						} else {
							String reqURL = new String("http://recharge.example/ReCharge/APIs.aspx?");
							String parameters = new String("Mob=<mobile_number>&message=<message>&source=ANDROID");
							// The placeholders contain no regex metacharacters, so replaceAll
							// matches them literally; URL encoding also turns any '$' or '\' into
							// %24 or %5C, which replaceAll would otherwise treat specially in a
							// replacement.
							parameters = parameters.replaceAll("<message>",URLEncoder.encode("Rstpin"));
							parameters = parameters.replaceAll("<mobile_number>",URLEncoder.encode(mobileNumber));
							try {
								// Whatever text the server returns is shown as a toast; on failure
								// the exception is only logged, and either way the dialog is
								// dismissed.
								String response = CustomHttpClient

								.executeHttpGet(reqURL + parameters);
								Toast.makeText(LoginActivity.this, "" + response, Toast.LENGTH_SHORT).show();
							} catch (Exception e) {
								e.printStackTrace();
								System.out.println("error to reset pin=======");
							}
							viewDialog.dismiss();
						}
					}
				});
			}
		});

		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The number is kept untrimmed while the PIN is trimmed; the nested checks then
				// report a blank number before a blank PIN.
				userName = un.getText().toString();
				pass = pw.getText().toString().trim();
				if (userName != null && !userName.equals("")) {
					if (pass != null && !pass.equals("")) {
						// Saving or clearing happens before the request, so the checkbox state is
						// stored even if the login then fails.
						boolean isChecked = chkbxremember.isChecked();
						if (isChecked) {
							saveLoginDetails();
						} else {
							removeLoginDetails();
						}
						
						// The chosen server is persisted before the request and read back on
						// success to pick the home screen.
						if (radioButtonServer1.isChecked()) {
							SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(LoginActivity.this);
							Editor editor = sharedPrefs.edit();
							editor.putInt("server_pref", 1);
							editor.commit(); 
						} else if (radioButtonServer2.isChecked()) {
							SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(LoginActivity.this);
							Editor editor = sharedPrefs.edit();
							editor.putInt("server_pref", 2);
							editor.commit();
						}							
						
						String mess = LoginActivity.this.getResources().getString(R.string.app_name);
						AppUtils.RECHARGE_REQUEST_MOBILENO = userName;
						AppUtils.RECHARGE_REQUEST_PIN = pass;
						
						// The server takes the command and PIN as one message; for example, PIN
						// 1234 gives "NewAuth 1234", which URL-encodes to "NewAuth+1234".
						String message = "NewAuth " + pass;
						try {
							String reqURL = new String("http://recharge.example/ReCharge/APIs.aspx?");
							String parameters = new String("Mob=<mobile_number>&message=<message>&source=ANDROID");
							parameters = parameters.replaceAll("<message>",URLEncoder.encode(message));
							parameters = parameters.replaceAll("<mobile_number>",URLEncoder.encode(userName));
							Log.i("login", ":" + reqURL);
							System.out.println(reqURL);
							String res = CustomHttpClient

									.executeHttpGet(reqURL + parameters).toString();
							// All whitespace is removed, so "true, T, 150.00, N" becomes
							// "true,T,150.00,N"; spaces inside a name are lost as well.
							res = res.replaceAll("\\s+", "");
							Log.i("Response :: ", res);

							// Any occurrence of "true" counts as success, not only a leading one.
							if (res != null && !res.equals("") && res.indexOf("true") != -1) {

								// The response is "true,<type>,<balance>,<name>"
								res = res.replace("true,", "");
								String[] usearry = res.split(",");
								if (usearry.length == 3) {
									String usertype = usearry[0].trim();
									String userbalance = usearry[1].trim();
									String usernm = usearry[2].trim();
									mPrefs = PreferenceManager.getDefaultSharedPreferences(LoginActivity.this);
									SharedPreferences.Editor editor = mPrefs.edit();
									editor.putString("ut_type", usertype);
									editor.putString("ub_balance", userbalance);
									editor.putString("un_name", usernm);
									editor.commit();
								} else {
									String usertype = "Unknown";
									String userbalance = "0.00";
									String usernm = "Unknown";
									mPrefs = PreferenceManager.getDefaultSharedPreferences(LoginActivity.this);
									SharedPreferences.Editor editor = mPrefs.edit();
									editor.putString("ut_type", usertype);
									editor.putString("ub_balance", userbalance);
									editor.putString("un_name", usernm);
									editor.commit();
								}
								
								Toast.makeText(getApplicationContext(), "Welcome To " + mess, Toast.LENGTH_LONG).show();
								SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(LoginActivity.this);
								Editor editor = sharedPrefs.edit();
								editor.putString(AppUtils.RECHARGE_REQUEST_MOBILENO, userName);
								editor.putString(AppUtils.RECHARGE_REQUEST_PIN, pass);
								editor.putString("username", userName);
								editor.putString("pin", pass);
								editor.commit();
								System.out.println("User Name n Psw Send-----" +userName);
								
								SharedPreferences prefsfor = PreferenceManager.getDefaultSharedPreferences(LoginActivity.this);
								// Reads back the value saved above: 1 opens HomeScreenActivity,
								// anything else HomeScreenActivityDMR. finish() removes the login
								// screen, so Back from the home screen does not return to it.
								int serverposfor = prefsfor.getInt("server_pref", 1);
								
								Intent homeScreenIntent = null;
								if(serverposfor == 1){							
									finish();
									homeScreenIntent = new Intent(LoginActivity.this, HomeScreenActivity.class);
									startActivity(homeScreenIntent);
									overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
								}else{
									finish();
									homeScreenIntent = new Intent(LoginActivity.this, HomeScreenActivityDMR.class);
									startActivity(homeScreenIntent);
									overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
								}
							
							}
							else{
								// Reached when the response is empty or lacks "true".
								Toast.makeText(LoginActivity.this, "Sorry!! Incorrect Mobile Number or Password.", Toast.LENGTH_SHORT).show();
							}
						} catch (Exception e) {
							// Network and parsing failures show the exception text to the user as
							// a toast.
							e.printStackTrace();
							Log.i("LoginActivity", "Exception :: " + e.toString());
							 Toast.makeText(LoginActivity.this,e.toString(), Toast.LENGTH_SHORT).show();
						}
					} else {
						 Toast.makeText(LoginActivity.this,
						 "Password field is blank.",
						 Toast.LENGTH_SHORT).show();
					}
				} else {
					 Toast.makeText(LoginActivity.this,"Mobile Number field is blank.",Toast.LENGTH_SHORT).show();
				}
			}
		});
		 
	}

	/**
	 * Stores the flag together with the current userName and pass fields, which onCreate reads
	 * back to prefill the form on the next start.
	 */
	private void saveLoginDetails() {
		Editor e = mPrefs.edit();
		e.putBoolean("rememberMe", true);
		e.putString("mobile", userName);
		e.putString("pasw", pass);
		System.out.println("in save login: " + userName);
		e.commit();
	}

	/**
	 * Removes both keys as well as clearing the flag, so onCreate leaves the fields empty.
	 */
	private void removeLoginDetails() {
		Editor e = mPrefs.edit();
		e.putBoolean("rememberMe", false);
		e.remove("mobile");
		e.remove("pasw");
		e.commit();
	}

	/**
	 * Reads the message, sender and title extras and passes them to
	 * GCMmessageActivity.addNotification, holding a wake lock only for that call. getExtras() is
	 * used without a null check, so an intent without extras throws here.
	 */
	final static BroadcastReceiver mHandleMessageReceiver22 = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			System.out.println("broadcast receiver");

			String message = intent.getExtras().getString("message");
			String sender = intent.getExtras().getString("sender");
			String title = intent.getExtras().getString("title");

			ServerUtilities.acquireWakeLock(context);
			GCMmessageActivity.addNotification(title, message,
					sender, "broadcast receiver");
			ServerUtilities.releaseWakeLock();
		}
	};

	@Override
	protected void onDestroy() {
		// Cancels mRegisterTask only when it is non-null, unregisters the receiver registered in
		// onCreate and lets GCMRegistrar release its state.
		super.onDestroy();
		// Cancel AsyncTask
		if (mRegisterTask != null) {
			mRegisterTask.cancel(true);
		}
		unregisterReceiver(mHandleMessageReceiver22);
		GCMRegistrar.onDestroy(getApplicationContext());
	}
	@Override
	protected void onPause() {
		// Hides the soft keyboard attached to the mobile field's window before the activity
		// pauses.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(un.getWindowToken(), 0);
		super.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Applied again on every resume: the PIN field takes numbers only, at most 4 characters,
		// shown masked, and the mobile field is capped at 10 characters, the same length the reset
		// dialog requires.
		pw.setInputType(InputType.TYPE_CLASS_NUMBER);
		pw.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });
		pw.setTransformationMethod(PasswordTransformationMethod.getInstance());
		un.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });
	}

	@Override
	public void onBackPressed() { 
	    // Closes this screen and sends the whole task to the background.
	    finish();
	    moveTaskToBack(true);
	}
	/**
	 * Fetches the store page with a 10-second timeout and takes the own text of the last span
	 * under the parent of the last div containing "Current Version". Jsoup's last() returns null
	 * when nothing matches, so a changed page fails with an exception, and any failure yields an
	 * empty string.
	 */
	public class DownloadVersion extends AsyncTask<String, Void, String> {
		
		@Override
		protected String doInBackground(String... urls) {
			String response = "";
			try {
				// Reads the version shown on the store page
				response = Jsoup
						.connect("http://play.google.com/store/apps/details?id=com.ellelio.mobilerecharge&hl=en")
						.timeout(10000)
						.userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
						.referrer("http://www.google.com").get()
						.select("div:contains(Current Version)").last().parent()
						.select("span").last().ownText();

			} catch (Exception e) {
				response = "";
				e.printStackTrace();
			}
			return response;
		}
		
		@Override
		protected void onPostExecute(String newver) {
			try {
				if (newver != null && !newver.equals("")) {
					
					try{
						if (newver.length() == 3 || newver.length() == 4 || newver
						.length() == 5) {
							if (!app_ver.trim().equalsIgnoreCase(
							newver.trim())) {
								getInfoDialog("Your application running old version ("
						+ app_ver
						+ "). So please update to newer version ("
						+ newver + ").");
						}
					}
					}
						catch(Exception e){
							e.printStackTrace();
						}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Builds a non-cancelable dialog with the given message; Update opens the store app through a
	 * market: URI, falls back to the https store page when no activity handles that URI, and then
	 * dismisses. Cancel only dismisses.
	 */
	private void getInfoDialog(String message) {
		
		final Dialog dialog = new Dialog(LoginActivity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.customdialog);
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

		TextView title = (TextView) dialog.findViewById(R.id.textViewtitle1);
		title.setText("Update New Version");
		TextView textmsg = (TextView) dialog.findViewById(R.id.textViewmsg1);
		textmsg.setText(message);
		textmsg.setMovementMethod(new ScrollingMovementMethod());
		dialog.setCancelable(false);

		Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK1);
		buttonOK.setText("Update");
		buttonOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					Intent marketIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=com.ellelio.mobilerecharge"));
					startActivity(marketIntent);
				} catch (ActivityNotFoundException anf) {
					Intent marketIntent = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/apps/details?id=com.ellelio.mobilerecharge"));
					startActivity(marketIntent);
				}
				dialog.dismiss();
			}
		});

		Button buttonCancel = (Button) dialog.findViewById(R.id.BTN_CANCEL1);
		buttonCancel.setText("Cancel");
		buttonCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
}
