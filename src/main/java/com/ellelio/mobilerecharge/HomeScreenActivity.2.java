package com.ellelio.mobilerecharge;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gcm.GCMRegistrar;
import com.google.android.gcm.demo.sqlite.GcmMessageDataSource;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class HomeScreenActivity extends BaseActivity {
	public static LazyAdapter adaptermsg;
	static Context conthome;
	static GcmMessageDataSource gcmMessageDataSource;
	static LinkedList<GcmMessage> notificationListmsg = new LinkedList<GcmMessage>();
	private TextView textuserbalance, textusername,
			textbaltitle, textViewnews, textusertype;
	private ImageView imagerefresh;
	private GridView gv;
	private String[] menuItemsHome = {};
	private int selectedMenuIndex = -1;
	private LinearLayout linlaybottombalance;
	private ListView ListViewpblist2;
	public Dialog dialogReports;
	private static final SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss", Locale.US);
	private RelativeLayout relDailyStatement, relStatementReport,
			relRechargeReport;
	private ArrayList<DthPayBean> listdp = new ArrayList<DthPayBean>();
	String userName2 = "";
	String emailAddress = "";
	String mobNo = "";

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewGroup.inflate(this, R.layout.homegrid, linearContentLayout);
		txtHeader.setText("4-Ever");
		conthome = this;
		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		gv = (GridView) findViewById(R.id.gridView1);
		textusertype = (TextView) findViewById(R.id.textusertype);
		textusername = (TextView) findViewById(R.id.textusername);
		textuserbalance = (TextView) findViewById(R.id.textuserbalance);
		textbaltitle = (TextView) findViewById(R.id.textbaltitle);
		linlaybottombalance = (LinearLayout) findViewById(R.id.linlaybottombalance);
		textViewnews = (TextView) findViewById(R.id.textViewnews);
		imagerefresh = (ImageView) findViewById(R.id.imagerefresh);
		// =======================================
		// Gcm registration id
		// =======================================
		checkNotNull("http://old.recharge-server.example:8080/", "SERVER_URL");
		checkNotNull("YOUR_GCM_SENDER_ID", "SENDER_ID");
		textbaltitle.setText("Balance");
		// Make sure the device has the proper dependencies.
		GCMRegistrar.checkDevice(this);
		// Make sure the manifest permissions was properly set
		GCMRegistrar.checkManifest(this);

		// ========================================
		gcmMessageDataSource = new GcmMessageDataSource(HomeScreenActivity.this);
		gcmMessageDataSource.open();
		registerReceiver(mHandleMessageReceiver, new IntentFilter(
				"com.ellelio.mobilerecharge.DISPLAY_MESSAGE"));
		SharedPreferences mPrefs = PreferenceManager
				.getDefaultSharedPreferences(HomeScreenActivity.this);
		userName2 = mPrefs.getString("un_name", "");
		mobNo = AppUtils.RECHARGE_REQUEST_MOBILENO;
		emailAddress = mobNo + "@gmail.com";
		System.out.println("HOMESCREEN==>MOBILE NO: " + mobNo);
		// Get GCM registration id
		final String regId = GCMRegistrar.getRegistrationId(this);
		System.out.println("homescreen-> regid=" + regId);
		// Check if regid already presents
		if (regId.equals("")) {
			// Registration is not present, register now with GCM
			GCMRegistrar.register(this, "YOUR_GCM_SENDER_ID");
			System.out.println("regid after first time blank----------");
		} else {
			if (notificationListmsg.size() == 0) {
				addNotification("", "No message.", "", "no message");
			}
			// Device is already registered on GCM; register with the app
			// server, but not in the UI thread.
			mRegisterTask = new AsyncTask<Void, Void, Void>() {
				@Override
				protected Void doInBackground(Void... params) {
					ServerUtilities.register(
							HomeScreenActivity.this, regId.trim(),
							userName2, emailAddress, mobNo);
					System.out.println("==== Home to Server utility ====");
					System.out.println("Username->" + userName2);
					System.out.println("Email->" + emailAddress);
					System.out.println("Mobileno->" + mobNo);
					return null;
				}

				@Override
				protected void onPostExecute(Void result) {
					mRegisterTask = null;
				}
			};
			mRegisterTask.execute(null, null, null);
		}
		String newss = mPrefs
				.getString(
						"newmsg",
						"Welcome To 4-Ever.                    Welcome To 4-Ever.                    Welcome To 4-Ever.                    Welcome To 4-Ever.                    ");
		textViewnews.setSelected(true);
		textViewnews.setSingleLine(true);
		textViewnews.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		textViewnews.setMarqueeRepeatLimit(-1);
		textViewnews.setHorizontallyScrolling(true);
		textViewnews.setFocusableInTouchMode(true);
		textViewnews.setText("" + newss);
		imagerefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View arg0) {
				updatenews();
				blanceMethod();
			}
		});
		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				selectedMenuIndex = position;
				String selectedMenu = menuItemsHome[position];
				if (selectedMenu.equalsIgnoreCase("DTH Booking")) {
					dthBookMethod();
				} else if (selectedMenu.equalsIgnoreCase("Payment Request")) {
					payReqMethod();
				} else if (selectedMenu.equalsIgnoreCase("Saral Rozgar")) {
					MobileSecurityMethod();
				} else if (selectedMenu.equalsIgnoreCase("Reports")) {
					Reports();
				} else if (selectedMenu.equalsIgnoreCase("Oye assure")) {
					finish();
					Intent gatewayIntent = new Intent(HomeScreenActivity.this,
							oyeassure.class);
					startActivity(gatewayIntent);
					overridePendingTransition(R.anim.slide_in_left,
							R.anim.slide_out_left);
				} else if (selectedMenu.equalsIgnoreCase("Notification")) {
					finish();
					Intent gatewayIntent = new Intent(HomeScreenActivity.this,
							GCMmessageActivity.class);
					startActivity(gatewayIntent);
					overridePendingTransition(R.anim.slide_in_left,
							R.anim.slide_out_left);
				} else if (selectedMenu.equalsIgnoreCase("PostPaid Booking")) {
					postPaidBookMethodNew();
				} else if (selectedMenu.equalsIgnoreCase("Logout")) {
					finish();
					Intent login = new Intent(HomeScreenActivity.this,
							LoginActivity.class);
					startActivity(login);
					overridePendingTransition(R.anim.slide_in_left,
							R.anim.slide_out_left);
				} else if (selectedMenu.equalsIgnoreCase("4-Ever Offer")) {
					finish();
					Intent inte = new Intent(HomeScreenActivity.this,
							OffersActivity.class);
					startActivity(inte);
					overridePendingTransition(R.anim.slide_in_left,
							R.anim.slide_out_left);
				} else {
					getDialog();
				}
			}
		});
		vodaMethod();
	}

	private void checkNotNull(String SERVER_URL, String string) {
		if (SERVER_URL == null) {
			throw new NullPointerException(getString(R.string.error_config,
					string));
		}
	}

	private AsyncTask<Void, Void, Void> mRegisterTask;

	static void addNotification(String _id, String message, String from,
			String bywhom) {
		System.out.println("add notification method enter");
		System.out.println("addnotifaction called by=" + bywhom);
		String dateTime = simpleDateFormat1.format(new Date());
		if (_id == null) {
			_id = "";
		}
		GcmMessage gcmMessage = new GcmMessage();
		gcmMessage.setMessage(message);
		gcmMessage.setTitle(_id);
		gcmMessage.setSender(from);
		gcmMessage.setDateTime(dateTime);
		if (notificationListmsg.size() == 1
				&& notificationListmsg.get(0).getMessage() != null
				&& notificationListmsg.get(0).getMessage()
						.indexOf("No message") >= 0) {
			notificationListmsg.remove(0);
		}
		notificationListmsg.addFirst(gcmMessage);
		if (adaptermsg != null) {
			adaptermsg.notifyDataSetChanged();
		}
	}

	protected void Reports() {
		dialogReports = new Dialog(HomeScreenActivity.this);
		dialogReports.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		dialogReports.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView112 = inflater3.inflate(R.layout.activity_reports, null);
		dialogReports.setContentView(dialogView112);
		dialogReports.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT);
		dialogReports.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		relDailyStatement = (RelativeLayout) dialogReports
				.findViewById(R.id.relDailyStatement);
		relStatementReport = (RelativeLayout) dialogReports
				.findViewById(R.id.relStatementReport);
		relRechargeReport = (RelativeLayout) dialogReports
				.findViewById(R.id.relRechargeReport);
		relDailyStatement.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				Intent DailyStmt = new Intent(HomeScreenActivity.this,
						DailyStatementReportsActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);

			}
		});
		relStatementReport.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				Intent DailyStmt = new Intent(HomeScreenActivity.this,
						StatementReportActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);

			}
		});
		relRechargeReport.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				Intent DailyStmt = new Intent(HomeScreenActivity.this,
						RechargeReportActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);

			}
		});
		dialogReports.show();
	}

	@Override
	protected void MobileSecurityMethod() {
		final Dialog viewDialog112 = new Dialog(HomeScreenActivity.this);
		viewDialog112.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView112 = inflater3.inflate(R.layout.mobile_security, null);
		viewDialog112.setContentView(dialogView112);
		viewDialog112.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT);
		viewDialog112.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		viewDialog112.show();
		final EditText edtmobsecname = (EditText) dialogView112
				.findViewById(R.id.edtmobsecname);
		final EditText edtmobsecmob = (EditText) dialogView112
				.findViewById(R.id.edtmobsecmob);
		final EditText edtloc = (EditText) dialogView112
				.findViewById(R.id.edtloc);
		final Button BTN_mobsec_req = (Button) dialogView112
				.findViewById(R.id.BTN_mobsec_req);
		final Button BTN_mobsec_CANCEL = (Button) dialogView112
				.findViewById(R.id.BTN_mobsec_CANCEL);
		HomeScreenActivity.this.listdp.clear();
		BTN_mobsec_CANCEL.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				viewDialog112.dismiss();
			}
		});
		BTN_mobsec_req.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final String nameMobSec = edtmobsecname.getText().toString().trim();
				final String mobMobSec = edtmobsecmob.getText().toString().trim();
				final String location = edtloc.getText().toString().trim();
				if (nameMobSec.length() <= 1) {
					Toast.makeText(HomeScreenActivity.this,
							"Invalid Name.", Toast.LENGTH_LONG).show();
				} else if (mobMobSec.length() != 10) {
					Toast.makeText(HomeScreenActivity.this,
							"Invalid Mobile No.", Toast.LENGTH_LONG).show();
				} else {
					final ProgressDialog progressDialog = ProgressDialog
							.show(HomeScreenActivity.this, "Sending Request!!!",
									"Please Wait...");
					// Sends the request on a background thread and shows the
					// reply on the UI thread.
					new Thread() {
						private Handler grpmessageHandler2 = new Handler() {
							@Override
							public void handleMessage(Message grpmsg2) {
								super.handleMessage(grpmsg2);
								switch (grpmsg2.what) {
								case 2:
									String res = grpmsg2.getData()
											.getString("text").trim();
									getInfoDialog(res);
									break;
								}
								progressDialog.dismiss();
								viewDialog112.dismiss();
							}
						};

						@Override
						public void run() {
							Message grpresp = Message.obtain();
							grpresp.what = 2;
							String grptext;
							try {
								ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
								nameValuePairs.add(new BasicNameValuePair(
										"mob",
										AppUtils.RECHARGE_REQUEST_MOBILENO));
								nameValuePairs.add(new BasicNameValuePair(
										"pin", AppUtils.RECHARGE_REQUEST_PIN));
								nameValuePairs.add(new BasicNameValuePair(
										"Cmd", "MobSecurity"));

								nameValuePairs.add(new BasicNameValuePair(
										"name", nameMobSec));
								nameValuePairs.add(new BasicNameValuePair(
										"rechargemob", mobMobSec));
								nameValuePairs.add(new BasicNameValuePair(
										"email", "-"));
								nameValuePairs.add(new BasicNameValuePair(
										"location", location));
								nameValuePairs.add(new BasicNameValuePair(
										"source", "ANDROID"));
								grptext = CustomHttpClient
										.executeHttpPost(
												"http://recharge-server.example/ReCharge/APIAndroid.aspx",
												nameValuePairs);
								System.out.println("url----" + grptext);
								Bundle b = new Bundle();
								b.putString("text", grptext);
								grpresp.setData(b);
							} catch (Exception ex) {
								grptext = "Error";
								Bundle b = new Bundle();
								b.putString("text", grptext);
								grpresp.setData(b);
								ex.printStackTrace();
							}
							grpmessageHandler2.sendMessage(grpresp);
						}
					}.start();
				}
			}
		});
	}

	protected void AboutUs() {
		final Dialog viewDialog222 = new Dialog(HomeScreenActivity.this);

		viewDialog222.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog222.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView222 = inflater3.inflate(R.layout.aboutuspopup, null);
		viewDialog222.setContentView(dialogView222);
		viewDialog222.getWindow().setLayout(
				android.view.WindowManager.LayoutParams.MATCH_PARENT,
				android.view.WindowManager.LayoutParams.MATCH_PARENT);

		viewDialog222.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		viewDialog222.show();

	}

	protected void postPaidBookListHome() {
		final Dialog viewDialog112 = new Dialog(HomeScreenActivity.this);
		viewDialog112.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView112 = inflater3.inflate(R.layout.postbooklist, null);
		viewDialog112.setContentView(dialogView112);
		viewDialog112.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT);
		viewDialog112.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		viewDialog112.show();
		ListViewpblist2 = (ListView) dialogView112
				.findViewById(R.id.ListViewpblist);
		DownloadPBList2 taskpblist = new DownloadPBList2();
		if (android.os.Build.VERSION.SDK_INT >= 11)
			taskpblist.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		else
			taskpblist.execute();
	}
}
