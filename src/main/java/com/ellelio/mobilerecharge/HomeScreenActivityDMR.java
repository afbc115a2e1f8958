/*
 * Shows a grid menu of account actions and turns each pick into a text command, which is sent by
 * HTTP GET with the stored mobile number and PIN. onResume chooses one of two menus from the
 * stored "ut_type" ("FOS" or any other value), and then refreshes the news ticker and the balance.
 * A grid click stores selectedMenuIndex, which getDialog, getCommandString, getMyDialogHome and
 * doRequest all read to pick the input form, the command word and how the reply is parsed. The
 * form dialogs create editText1 and editText2, which getCommandString reads and then clears. Push
 * messages arrive through a broadcast and go into a static list shared with adaptermsg, while the
 * bank list, news and balance load in AsyncTasks.
 */
package com.ellelio.mobilerecharge;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gcm.GCMRegistrar;
import com.google.android.gcm.demo.sqlite.GcmMessageDataSource;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class HomeScreenActivityDMR extends BaseActivity {
	private GridView gv;
	/**
	 * Icons for the non-FOS menu, matched by index to defaultMenuItemsGPRS. Both arrays hold
	 * fourteen entries, so adding or moving a label means changing both at the same position.
	 */
	private final Integer[] mThumbIds2 = { R.drawable.balanceinquiry,R.drawable.paymenttransfer, R.drawable.paymentrevart,
			R.drawable.report, R.drawable.lasttentransaction, R.drawable.reportdispute,
			R.drawable.compstatus, R.drawable.searchmobileno, R.drawable.crdlist,
			R.drawable.dblist,R.drawable.dmt, R.drawable.payreq, R.drawable.newsicon, R.drawable.ic_logot};

	/**
	 * Labels double as dispatch keys. The grid click matches "Payment Request", "Reports",
	 * "Notification", "Money Transfer" and "Logout" by text, while every other entry is handled by
	 * its position in getDialog, getCommandString and doRequest, so reordering shifts those index
	 * cases.
	 */
	private	final String[] defaultMenuItemsGPRS = {"Balance Enquiry","Payment Transfer", "Payment Revert", "Reports",
			"Last10 Transaction", "Complaint", "Complaint Status",
			"Recharge Status", "Credit List", "Debit List","Money Transfer","Payment Request", "Notification","Logout" };
	
	/**
	 * Command words indexed by non-FOS menu position, for positions 0 to 9 only. Position 3 is
	 * empty because Reports opens its own dialog, and positions 10 and up are handled by label, so
	 * neither reaches getCommandString.
	 */
	private	final String[] gprscommands = { "Bal", "TFR", "RET","", "Last5", "com","comstatus","srcmob", "crlist","dblist" };
	
	/**
	 * The FOS menu, used when the stored "ut_type" is FOS. Its six labels pair by index with
	 * mThumbIdsFOS.
	 */
	private	final String[] defaultFOSGPRS = {"Balance Enquiry","Payment Transfer", "Payment Revert","Debit List","FOS Statements","Logout"};
	private final Integer[] mThumbIdsFOS = { R.drawable.balanceinquiry,R.drawable.paymenttransfer, R.drawable.paymentrevart,
			R.drawable.dblist, R.drawable.ic_fos_stmnt, R.drawable.ic_logot};
	/**
	 * FOS command words for positions 0 to 3 of defaultFOSGPRS, where position 3 maps to "dblist"
	 * for the Debit List entry. Positions 4 and 5 are handled by getDialog without a command.
	 */
	private final String[] gprscommandsFOSGPRS = { "Bal", "TFR", "RET", "dblist"};
	/**
	 * Shared by the static addNotification to stamp each message as year-month-day and 24-hour
	 * time with seconds. Locale.US keeps the digits ASCII whatever the device locale.
	 */
	private static final SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
	
	private Dialog myDialog;
	private Dialog viewDialogrHome;
	private TextView textViewProvider;
	private EditText editText1, editText2, editText3, editText4;
	private ImageView imgView,imgViewchild,imagerefresh;
	/**
	 * Both stay empty until onResume picks the menu for the user type. The grid click reads
	 * menuItemsHome by position, so both must be set before the adapter is attached.
	 */
	private Integer[] mThumbIdsfinal=new Integer[0];
	private	String[] menuItemsHome = {};
	/**
	 * Position of the last clicked grid item, -1 before any click. getMyDialog22 forces it to 5
	 * for the complaint flow that starts from a transaction list.
	 */
	private int selectedMenuIndex = -1;
	private String selectedoperatornameHome="";

	private TextView textusertype,textusername,textuserbalance,textbaltitle,textViewnews;
	private LinearLayout linlaybottombalance;
	public Dialog dialogReports;
	private RelativeLayout relDailyStatement,relStatementReport,relRechargeReport;
	/**
	 * Child accounts parsed by doRequestChild. TansAdapter212 receives this same list object as
	 * both its shown list and its full list, so clearing it here also empties an open picker.
	 */
	private List<ChildNameBean> chldlist=new ArrayList<ChildNameBean>();
	/**
	 * Filled by FetchFromContact: list22 holds the contact beans, and nameList22 holds the "name,
	 * newline, phone" strings the picker shows.
	 */
	private List<ContactBean> list22 = new ArrayList<ContactBean>();
	private List<String> nameList22=new ArrayList<String>();
	String fetchednumber22="",cnumber22="";
	ArrayAdapter<String> adaptercontH22;
	/**
	 * Bank entries for the payment-request spinner. The spinner adapter is built on this list, so
	 * a spinner position indexes it directly.
	 */
	private ArrayList<DthPayBean> listdp = new ArrayList<DthPayBean>();
	private ArrayList<SchemeBean> listscheme = new ArrayList<SchemeBean>();
	private ArrayList<PostpaidBean> listpostpaid = new ArrayList<PostpaidBean>();
	String amt="";
	private LinkedList<ModelClassBankDetails> banklist = new LinkedList<ModelClassBankDetails>();
	private String value2 = "";
	String userName2="",emailAddress="",mobNo="";
	String bankname="",acname="",acno="",branch="",ifsc="";
	static GcmMessageDataSource gcmMessageDataSource;
	/**
	 * This activity, held statically so static code and dialogs built later can reach a Context;
	 * onCreate assigns it.
	 */
	static Context conthome;
	/**
	 * Message list shared by every instance of this activity. addNotification inserts newest first
	 * and tells adaptermsg to redraw when it is set.
	 */
	static LinkedList<GcmMessage> notificationListmsg = new LinkedList<GcmMessage>();
	public static LazyAdapter adaptermsg;
	static String gcmMobileNo="";

	/**
	 * Server-registration task; its onPostExecute sets this back to null once the call completes.
	 */
	private AsyncTask<Void, Void, Void> mRegisterTask;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		// Inflates the home grid into linearContentLayout, the content container supplied by
		// BaseActivity, which is why super.onCreate runs first.
		ViewGroup.inflate(this, R.layout.homegrid, linearContentLayout);
		txtHeader.setText("4-Ever (DMR)");
		// Set early so that addNotification's callers and the news task's preference lookups have
		// a Context.
		conthome=this;

		// Permissive thread policy on API levels above 9. payReqMethod, doRequest and the
		// child-list handler make HTTP calls on the UI thread, which Android otherwise rejects on
		// newer versions with NetworkOnMainThreadException.
		if (android.os.Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		/**-----------GRID FOR DISPLAYING MENU-------**/
		gv = (GridView) findViewById(R.id.gridView1);
		textusertype=(TextView)findViewById(R.id.textusertype);
		textusername=(TextView)findViewById(R.id.textusername);
		textuserbalance=(TextView)findViewById(R.id.textuserbalance);
		textbaltitle=(TextView)findViewById(R.id.textbaltitle);
		linlaybottombalance=(LinearLayout)findViewById(R.id.linlaybottombalance);
		textViewnews=(TextView)findViewById(R.id.textViewnews);
		imagerefresh=(ImageView)findViewById(R.id.imagerefresh);
		
		/**-------CHECKING SERVER URL AND SENDER ID-----**/
		checkNotNull("http://old.rechargehost.example:8080/", "SERVER_URL");
		checkNotNull("YOUR_GCM_SENDER_ID", "SENDER_ID");

		textbaltitle.setText("DMR-Balance");
		
		// Make sure the device has the proper dependencies.
		GCMRegistrar.checkDevice(this);

		// Make sure the manifest was properly set.
		GCMRegistrar.checkManifest(this);
		// Opens the message data source once per creation. The reference is static, so a later
		// instance replaces it.
		gcmMessageDataSource = new GcmMessageDataSource(this);
		gcmMessageDataSource.open();
		// Each broadcast with this action ends in addNotification through mHandleMessageReceiver.
		registerReceiver(mHandleMessageReceiver,
				new IntentFilter("com.ellelio.mobilerecharge.DISPLAY_MESSAGE"));
		
		/**----------------FOR REGISTER DEVICE TO GCM-----------**/
		// Get GCM registration id
		SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(conthome);
		// The stored user name is sent to the app server with the registration id below.
		userName2=mPrefs.getString("un_name","");
		
		// The mail address sent at registration is derived rather than entered: it is the request
		// mobile number followed by a fixed mail-domain suffix.
		mobNo=AppUtils.RECHARGE_REQUEST_MOBILENO;
		emailAddress=mobNo+"@gmail.com";
		System.out.println("HOMESCREEN==>MOBILE NO: " + mobNo);
		// An empty id means this device has not registered for push messages yet.
		final String regId = GCMRegistrar.getRegistrationId(this);
		System.out.println("homescreen-> regid="+regId);
		loadBanks1();
		// Check if regid already presents
		if (regId.equals(""))
		{
			// Registration is not present, register now with GCM
			GCMRegistrar.register(this, "YOUR_GCM_SENDER_ID");
			System.out.println("regid after first time blank----------");
		} 
		else 
		{
				// Seeds the list with a placeholder entry when it is empty. addNotification drops
				// that placeholder when the first real message arrives, because it looks for the
				// text "No message".
				if (notificationListmsg.size() == 0) 
				{
					addNotification("", "No message.", "", "no message");
				}

				// Try to register again, but not on the UI thread.
				mRegisterTask = new AsyncTask<Void, Void, Void>()
				{
					@Override
					protected Void doInBackground(Void... params) {
						// Runs on the task's worker thread because the server registration is a
						// network call. Its result is not used.
						ServerUtilities.register(HomeScreenActivityDMR.this, regId.trim(),userName2,emailAddress,mobNo);
						System.out.println("==== Home to Server utility ====");
						System.out.println("Username->"+userName2);
						System.out.println("Email->"+emailAddress);
						System.out.println("Mobileno->"+mobNo);
						return null;
					}

					@Override
					protected void onPostExecute(Void result)
					{
						// Only the task reference is cleared when the registration finishes.
						mRegisterTask = null;
					}

				};
				mRegisterTask.execute(null, null, null);
		}
	
		// Shows the ticker text saved by DownloadNews straight away. The welcome line, repeated
		// four times with padding, is the fallback when nothing has been stored yet.
		String newss=mPrefs.getString("newmsg", "Welcome To 4-Ever (DMR).                    "+
				"Welcome To 4-Ever (DMR).                    "+
				"Welcome To 4-Ever (DMR).                    "+
				"Welcome To 4-Ever (DMR).                    ");
		
		// A marquee only scrolls while the TextView is selected and single-line. A repeat limit of
		// -1 makes it loop without end.
		textViewnews.setSelected(true);			
		textViewnews.setSingleLine(true);
		textViewnews.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		textViewnews.setMarqueeRepeatLimit(-1);
		textViewnews.setHorizontallyScrolling(true);
		textViewnews.setFocusableInTouchMode(true);
		textViewnews.setText(""+newss);


		// Refresh reruns both background loads, and each task writes straight into its own
		// TextView when done.
		imagerefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				updatenews();
				blanceMethod();
			}
		});
		// Named entries are matched by label first, so they work from either menu. Everything else
		// falls to getDialog, which relies on selectedMenuIndex being set here. Notification,
		// Money Transfer and Logout finish this activity before starting the next one, so going
		// back does not return to this instance.
		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				selectedMenuIndex = position;
				String selectedMenu = menuItemsHome[position];
				if (selectedMenu.equalsIgnoreCase("Payment Request")) {
					payReqMethod();
				}else if(selectedMenu.equalsIgnoreCase("Reports")){
					Reports();
				}
				else if(selectedMenu.equalsIgnoreCase("Notification")){
					finish();
					Intent gatewayIntent = new Intent(HomeScreenActivityDMR.this,GCMmessageActivity.class);
					startActivity(gatewayIntent);
					overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
				}
				else if(selectedMenu.equalsIgnoreCase("Money Transfer")){
					finish();
					Intent gatewayIntent = new Intent(HomeScreenActivityDMR.this,FragmentDMTValidate.class);
					startActivity(gatewayIntent);
					overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
				}
				else if(selectedMenu.equalsIgnoreCase("Logout")){
					finish();
					Intent login = new Intent(HomeScreenActivityDMR.this, LoginActivity.class);
					startActivity(login);
					overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);

				} else {
					getDialog();
				}
			}
		});
	}

	/**
	 * On API 11 and up the task runs on the thread pool executor. It then loads alongside the news
	 * and balance tasks instead of queueing behind them on the default serial executor.
	 */
	private void loadBanks1() {
		DownloadBanks1 taskbanks1 = new DownloadBanks1();
		if (Build.VERSION.SDK_INT >= 11) {
			taskbanks1.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			taskbanks1.execute();
		}
		
	}

	/**
	 * Fetches the money-transfer bank list into the global AppUtils.allbanklist. doInBackground
	 * returns the raw body, or "" on any exception, and onPostExecute parses it on the UI thread.
	 */
	public class DownloadBanks1 extends AsyncTask<String, Void, String> {
	    @Override
	    protected String doInBackground(String... urls) {
	    	String response;
			try {
				
				String parameter = new String("http://rechargehost.example/ReCharge/moneyTransfer.asmx/BankList?MobileNo=<mobile_number>&PinNo=<pinno>");
				// The PIN and mobile number replace their placeholders. replaceAll reads '$' and
				// '\' in a replacement as group syntax, so these values are expected to be plain
				// digits.
				parameter=parameter.replaceAll("<pinno>",AppUtils.RECHARGE_REQUEST_PIN);
				parameter=parameter.replaceAll("<mobile_number>",AppUtils.RECHARGE_REQUEST_MOBILENO);
	     		String res = CustomHttpClient.executeHttpGet(parameter);
	     		response= res.toString();
			} catch (Exception e) {
				response = "";
				e.printStackTrace();
			}
		   return response;
	    }
	    
		@Override
		protected void onPostExecute(String result) {
	
			// Wrapping the body in brackets lets a single JSON object parse as a one-element
			// array. An empty body becomes "[]", which parses to no objects, leaves result1 empty
			// and ends in the "Error to get response." toast.
			String s="["+result+"]";
			String result1="",msg1="",data1="";
			
			if(s!=null && s.length()>0){
				try{
						JSONArray ja = new JSONArray(s);			
						// When the array holds several objects, the fields of the last one win.
						for (int i = 0; i < ja.length(); i++) {
							JSONObject jo = ja.getJSONObject(i);	
							result1 = jo.getString("Status").trim();
							msg1 = jo.getString("Message").trim();
							// "Data" carries the bank array. getString returns it as text, which
							// is parsed again below.
							data1 = jo.getString("Data").trim();
						}
				}catch(Exception e){
					// For a body that is not valid JSON, this toast echoes the wrapped body.
					// result1 stays empty, so the status check below also shows the generic error
					// toast.
					result1="";
					Toast.makeText(HomeScreenActivityDMR.this, "Error!!! "+s, Toast.LENGTH_LONG).show();	
				}
			}else{
				result1="";
				Toast.makeText(HomeScreenActivityDMR.this, "Error to get response.", Toast.LENGTH_LONG).show();	
			}
			// Only the status "True", in any letter case, rebuilds the list. A "Select" entry with
			// an empty short code goes in first, so a reply listing two banks leaves three
			// entries, with the placeholder at index 0.
			if(result1.equalsIgnoreCase("True")){
				try{
					AppUtils.allbanklist.clear();
					BankBean bb1=new BankBean();
					bb1.setBankName("Select");
					bb1.setShortCode("");
					AppUtils.allbanklist.add(bb1);
					JSONArray ja = new JSONArray(data1);			
					for (int i = 0; i < ja.length(); i++) {
						JSONObject jo = ja.getJSONObject(i);	
						BankBean bb=new BankBean();
						String name123 = jo.getString("BankName").trim();
						String short123 = jo.getString("ShortCode").trim();
						bb.setBankName(name123);
						bb.setShortCode(short123);
						AppUtils.allbanklist.add(bb);
					}		
					
				}catch(Exception e){
					// A malformed bank entry stops the parsing, but entries added before it stay
					// in the list.
					Toast.makeText(HomeScreenActivityDMR.this, e.getMessage(), Toast.LENGTH_LONG).show();	
				}
			}else if(result1.equalsIgnoreCase("False")){
				// A "False" status shows the server's own Message text.
				Toast.makeText(HomeScreenActivityDMR.this, ""+msg1, Toast.LENGTH_LONG).show();	
			}else{
				Toast.makeText(HomeScreenActivityDMR.this, "Error to get response.", Toast.LENGTH_LONG).show();	
			}
		}
	 }

	/**
	 * Throws NullPointerException with the error_config string formatted with the setting's name.
	 * Any non-null reference passes, whatever its contents.
	 */
	private void checkNotNull(String reference, String name)
	{
		if (reference == null) 
		{
			throw new NullPointerException(getString(R.string.error_config,name));
		}
	}
	
	/**
	 * Handles the DISPLAY_MESSAGE broadcast registered in onCreate and turns its "message",
	 * "sender" and "title" extras into a list entry.
	 */
	private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() 
	{
		
		@Override
		public void onReceive(Context context, Intent intent)
		{
			String message = intent.getExtras().getString("message");
			String sender = intent.getExtras().getString("sender");
			String title = intent.getExtras().getString("title");
			// A wake lock is held only around the list update and released right after it.
			ServerUtilities.acquireWakeLock(context);
			addNotification(title, message, sender,"broadcast receiver");
			ServerUtilities.releaseWakeLock();
		}	
	};

	/**
	 * Static, so both the receiver and onCreate can call it; it touches only the static list and
	 * adapter. bywhom is used for logging only.
	 */
	static void addNotification(String title, String message, String sender,String bywhom) 
	{
		System.out.println("add notification method enter");
		System.out.println("addnotifaction called by=" + bywhom);
		String dateTime = simpleDateFormat1.format(new Date());

		// A missing title is stored as an empty string, while message and sender are stored as
		// given, including null.
		String s = (title == null) ? "" : title;

		GcmMessage gcmMessage = new GcmMessage();
		gcmMessage.setMessage(message);
		gcmMessage.setTitle(s);
		gcmMessage.setSender(sender);
		gcmMessage.setDateTime(dateTime);
		// The placeholder is dropped only when it is the sole entry and its message contains "No
		// message". For example, a list holding just "No message." plus a new message ends with
		// only the new one, and a list of two entries is left as it is.
		if (notificationListmsg.size() == 1
				&& (notificationListmsg.get(0).getMessage() != null && notificationListmsg
						.get(0).getMessage().indexOf("No message") >= 0)) {
			notificationListmsg.remove(0);
		}
		// addFirst keeps the newest message at index 0.
		notificationListmsg.addFirst(gcmMessage);

		if (adaptermsg != null) {
			adaptermsg.notifyDataSetChanged();
		}
	}
	
	/**
	 * Full-screen reports menu. Each of its three rows finishes this activity and opens a
	 * different report screen.
	 */
	protected void Reports() {
		dialogReports = new Dialog(this);
		dialogReports.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// requestWindowFeature must run before setContentView, because Android throws once content
		// has been added.
		dialogReports.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater112 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View dialogView112 = inflater112.inflate(R.layout.activity_reports,null);
		dialogReports.setContentView(dialogView112);
		dialogReports.getWindow().setLayout( WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
		dialogReports.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

		relDailyStatement = (RelativeLayout) dialogReports.findViewById(R.id.relDailyStatement);
		relStatementReport = (RelativeLayout) dialogReports.findViewById(R.id.relStatementReport);
		relRechargeReport = (RelativeLayout) dialogReports.findViewById(R.id.relRechargeReport);
	
		relDailyStatement.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
				// Finishing first means leaving the report screen does not land back on this
				// instance.
				finish();
				Intent DailyStmt = new Intent(HomeScreenActivityDMR.this,DailyStatementReportsActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
			}
		});
	
		relStatementReport.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				Intent DailyStmt = new Intent(HomeScreenActivityDMR.this,StatementReportActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
			}
		});

		relRechargeReport.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				Intent DailyStmt = new Intent(HomeScreenActivityDMR.this,RechargeReportActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
			}
		});
		dialogReports.show();
	}

	/**
	 * Full-size about popup with the same dim-behind, no-title setup as the other dialogs.
	 */
	protected void AboutUs() {
		Dialog viewDialog222 = new Dialog(this);
		viewDialog222.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog222.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater222 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View dialogView222 = inflater222.inflate(
				R.layout.aboutuspopup, null);
		viewDialog222.setContentView(dialogView222);
		viewDialog222.getWindow().setLayout(
				WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT);
		viewDialog222.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		viewDialog222.show();
	}
	
	private void updatenews(){
		DownloadNews tasknews = new DownloadNews();
		if (Build.VERSION.SDK_INT >= 11) {
			tasknews.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			tasknews.execute();
		}
		
	}

	public class DownloadNews extends AsyncTask<String, Void, String> {
	    @Override
	    protected String doInBackground(String... urls) {
	    	String response;
			try {
					// The command is "news" plus the PIN. URL encoding turns its space into '+'
					// before it is sent with the mobile number, and a failed call yields "".
					String message="news "+ AppUtils.RECHARGE_REQUEST_PIN;
					String URL = new String("http://rechargehost.example/ReCharge/APIs.aspx?");
		     		String parameter = new String("Mob=<mobile_number>&message=<message>&source=ANDROID");
		     		parameter=parameter.replaceAll("<message>",URLEncoder.encode(message));
		     		parameter=parameter.replaceAll("<mobile_number>",AppUtils.RECHARGE_REQUEST_MOBILENO);
		     		
		     		String res = CustomHttpClient.executeHttpGet(URL+parameter);
		     		response= res.toString();
		     		System.out.println("news="+response);
			} catch (Exception e) {
				response = "";
				e.printStackTrace();
			}
		   return response;
	    }
	    
		@Override
		protected void onPostExecute(String result) {
			try{
				if(result!=null && !result.equals("")){
					// The reply is shown three times with wide gaps so the marquee stays filled.
					// It goes through Html.fromHtml so markup in the reply is rendered, and the
					// same tripled text is saved under "newmsg" for the next start.
					textViewnews.setText(Html.fromHtml( result.trim()+"                           "+result.trim()+"                                  "+result.trim() ));
					SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(conthome);
					SharedPreferences.Editor editor=sharedPrefs.edit();
					editor.putString("newmsg", result.trim()+"                           "+result.trim()+"                                  "+result.trim());
					editor.commit();
				}else{
					
					// An empty reply, which is also what a network failure produces, resets both
					// the ticker and the stored text to the default welcome.
					textViewnews.setText("Welcome To 4-Ever (DMR).                    "+
		   					"Welcome To 4-Ever (DMR).                    "+
		   					"Welcome To 4-Ever (DMR).                    "+
		   					"Welcome To 4-Ever (DMR).                    ");
					SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(conthome);
					SharedPreferences.Editor editor=sharedPrefs.edit();
					editor.putString("newmsg", "Welcome To 4-Ever (DMR).                    "+
		   					"Welcome To 4-Ever (DMR).                    "+
		   					"Welcome To 4-Ever (DMR).                    "+
		   					"Welcome To 4-Ever (DMR).                    ");
					editor.commit();
				}
			}catch(Exception e){
				// Any failure while updating falls back to the same default welcome, both on
				// screen and in storage.
				e.printStackTrace();
				textViewnews.setText("Welcome To 4-Ever (DMR).                    "+
	   					"Welcome To 4-Ever (DMR).                    "+
	   					"Welcome To 4-Ever (DMR).                    "+
	   					"Welcome To 4-Ever (DMR).                    ");
				SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(conthome);
				SharedPreferences.Editor editor=sharedPrefs.edit();
				editor.putString("newmsg", "Welcome To 4-Ever (DMR).                    "+
	   					"Welcome To 4-Ever (DMR).                    "+
	   					"Welcome To 4-Ever (DMR).                    "+
	   					"Welcome To 4-Ever (DMR).                    ");
				editor.commit();
			}
			
		}
	 }
	
	/**
	 * Payment request form. The bank list is fetched synchronously when the form opens, before the
	 * buttons are wired, so the spinner is filled by the time the form can be submitted.
	 */
	@Override
	protected void payReqMethod() {
		
		Dialog viewDialog112 = new Dialog(this);
		viewDialog112.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater lin1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView112 = lin1.inflate(R.layout.payreqform, null);
		viewDialog112.setContentView(dialogView112);
		viewDialog112.getWindow().setLayout(
				WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT);
		viewDialog112.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		viewDialog112.show();
		
		Spinner spinbanknam=(Spinner)dialogView112.findViewById(R.id.spinbanknam);
		EditText edtprbank=(EditText)dialogView112.findViewById(R.id.edtprbank);
		EditText edtpraccno=(EditText)dialogView112.findViewById(R.id.edtpraccno);
		EditText edtprutrref=(EditText)dialogView112.findViewById(R.id.edtprutrref);
		final Spinner spinprpaytype=(Spinner)dialogView112.findViewById(R.id.spinprpaytype);
		EditText edtpramnt=(EditText)dialogView112.findViewById(R.id.edtpramnt);
		EditText edtprremark=(EditText)dialogView112.findViewById(R.id.edtprremark);
		Button BTN_OK111=(Button)dialogView112.findViewById(R.id.BTN_OK111);
		Button BTN_CANCEL111=(Button)dialogView112.findViewById(R.id.BTN_CANCEL111);
		
		// Bank names for the spinner, as "id,name#" records
		listdp.clear();
		try {
				String URL = new String("http://rechargehost.example/ReCharge/APIAndroid.aspx");
				String parameter = new String("?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID");
				parameter=parameter.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
				parameter=parameter.replaceAll("<mobileno>", AppUtils.RECHARGE_REQUEST_MOBILENO);
				parameter=parameter.replaceAll("<comm>","BNM");
				// Command "BNM" with balance=DMR returns the banks as "id,name" pieces separated
				// by '#'.
				String dthnm = CustomHttpClient.executeHttpGet(URL+parameter+"&balance=DMR");
				System.out.println("dth=="+dthnm);
				String[] arr = dthnm.split("#");
				// The loop stops before the final element of the split. Each piece is cut at its
				// first comma and trimmed, so " 12 , Some Bank " gives id "12" and name "Some
				// Bank". A piece without a comma makes substring throw, and the catch then empties
				// the whole list.
				for (int i = 0; i < arr.length - 1; i++) {
	
					String idd = arr[i].substring(0, arr[i].indexOf(","));
					idd = idd.trim();
					String nmm = arr[i].substring(arr[i].indexOf(",") + 1,
					arr[i].length());
					nmm = nmm.trim();
					DthPayBean dpb = new DthPayBean();
					dpb.setDpid(idd.trim());
					dpb.setDpname(nmm.trim());
					listdp.add(dpb);
 	}
		
			} catch (Exception e1) {
				e1.printStackTrace();
				listdp.clear();
			}
		
		// The adapter is built on listdp itself, so spinner positions line up with listdp indices.
		DthPayAdapter adapter = new DthPayAdapter(this,R.layout.spinner, listdp);
		spinbanknam.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
		BTN_CANCEL111.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewDialog112.dismiss();
			}
		});
		
		// Checks run in order and stop at the first failure. An amount of "." is rejected as empty
		// once its dots are removed, and "0" fails the positive check. Bank name, reference and
		// account number must each have at least two characters.
		BTN_OK111.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String bnk=edtprbank.getText().toString().trim();
				String acno=edtpraccno.getText().toString().trim();
				String ref=edtprutrref.getText().toString().trim();
				String amnt=edtpramnt.getText().toString().trim();
				String rem=edtprremark.getText().toString().trim();
				String ptyp=spinprpaytype.getSelectedItem().toString().trim();
				
				if(amnt.replace(".", "").length()<=0){
					Toast.makeText(conthome, "Please enter valid Amount.", Toast.LENGTH_LONG).show();
				}else if(Double.parseDouble(amnt)<=0){
					Toast.makeText(conthome, "Amount should not be less then 0.", Toast.LENGTH_LONG).show();	
				}else if(bnk.length()<=1){
					Toast.makeText(conthome, "Please enter valid Bank Name.", Toast.LENGTH_LONG).show();	
				}else if(ref.length()<=1){
					Toast.makeText(conthome, "Please enter valid UTF/REF No.", Toast.LENGTH_LONG).show();	
				}else if(acno.length()<=1){
					Toast.makeText(conthome, "Please enter valid Account No.", Toast.LENGTH_LONG).show();	
				}else{
					
					// An empty remark is sent as "NA".
					if(rem.length()<=0){
						rem="NA";	
					}
					
					// Without the downloaded bank list there is no bank to name, so nothing is
					// sent.
					if(listdp.size()<=0){
						Toast.makeText(conthome, "Bank Name not available. Please check Internet connection or contact to your admin.", Toast.LENGTH_LONG).show();
					}else{
						
						// The selected spinner position picks the bank name that is sent as PBank.
						int poss=spinbanknam.getSelectedItemPosition();
						final String pbnm=listdp.get(poss).getDpname().trim();
						// Final copies of the inputs so the anonymous thread can read them.
						final String bnk2=bnk;
						final String acno2=acno;
						final String ref2=ref;
						final String amnt2=amnt;
						final String rem2=rem;
						final String ptyp2=ptyp;
						final ProgressDialog progressDialog = ProgressDialog.show(HomeScreenActivityDMR.this, "Sending Request!!!", "Please Wait...");
						Thread grp = new Thread()
					    {	
							// The Handler is created while the Thread object is built on the UI
							// thread, so it binds to the main looper. handleMessage therefore runs
							// there, even though run() executes on the new thread.
							private Handler grpmessageHandler2 = new Handler(){

						        @Override
						        public void handleMessage(Message grpmsg2) {
						            super.handleMessage(grpmsg2);
						            switch (grpmsg2.what)
						            {
									// The only message sent uses what 2 and carries either the
									// server reply or "Error", which is shown in an info dialog.
									// The progress and form dialogs close whatever the outcome.
									case 2:
											String res=grpmsg2.getData().getString("text").trim();
											getInfoDialog(res);
										break;
									}
									progressDialog.dismiss();
									viewDialog112.dismiss();
						        }
						    };
							
						    @Override
						      public void run() 
						      {
						    	Message grpresp = Message.obtain();
							    grpresp.what = 2;
								String grptext = "";
						    	try{									    	
								   	 // The form is posted as name-value pairs. PBank is the bank
								   	 // picked in the spinner, CBank and CAC are the bank and
								   	 // account typed by the user, TID is the UTR or reference
								   	 // number, and PType comes from the second spinner.
								   	 ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
								   	 nameValuePairs.add(new BasicNameValuePair("Mob", AppUtils.RECHARGE_REQUEST_MOBILENO));
								   	 nameValuePairs.add(new BasicNameValuePair("pin", AppUtils.RECHARGE_REQUEST_PIN));
								   	 nameValuePairs.add(new BasicNameValuePair("Cmd", "PayReq"));
								   	 nameValuePairs.add(new BasicNameValuePair("Amount", amnt2));
								   	 nameValuePairs.add(new BasicNameValuePair("PBank",pbnm));
								   	 nameValuePairs.add(new BasicNameValuePair("CBank", bnk2));
								   	 nameValuePairs.add(new BasicNameValuePair("CAC", acno2));
								   	 nameValuePairs.add(new BasicNameValuePair("TID", ref2));
								   	 nameValuePairs.add(new BasicNameValuePair("PType", ptyp2));
								   	 nameValuePairs.add(new BasicNameValuePair("Remark", rem2));
								   	 nameValuePairs.add(new BasicNameValuePair("source", "ANDROID"));
								   	 nameValuePairs.add(new BasicNameValuePair("balance","DMR"));
								   	 String URL = new String("http://rechargehost.example/ReCharge/APIAndroid.aspx");
									 grptext = CustomHttpClient.executeHttpPost(URL, nameValuePairs);
									 Bundle b = new Bundle();
									 b.putString("text", grptext);
									 grpresp.setData(b);
						    		
								   }catch (Exception ex) 
						    	   {
								    // Any failure sends the text "Error" instead, so the handler
								    // always receives some text.
								    grptext = "Error";	
								    Bundle b = new Bundle();
									b.putString("text", grptext);
									grpresp.setData(b);
						    		ex.printStackTrace();
								   }
						    	grpmessageHandler2.sendMessage(grpresp);
						      }
					    };
					 grp.start();
					}
				}

			}
		});
	}


	/**
	 * Picks the menu each time the screen returns. "FOS" in "ut_type" gives the six-entry FOS
	 * menu, and any other value, including the "Unknown" default, gives the fourteen-entry menu.
	 * The user type and name labels are refreshed from preferences as well.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		String uttt = sharedPrefs.getString("ut_type", "Unknown");
		String unnn = sharedPrefs.getString("un_name", "Unknown");

		if (!uttt.equalsIgnoreCase("FOS")) {
			textViewnews.setVisibility(View.VISIBLE);
			menuItemsHome=defaultMenuItemsGPRS;
			mThumbIdsfinal=mThumbIds2;
			// The labels go through AppUtils.arrayToString and are split on commas again, so a
			// label must not contain a comma or it would become two grid entries.
			menuItemsHome = AppUtils.arrayToString(menuItemsHome).split(",");
		
			linlaybottombalance.setVisibility(View.VISIBLE);
			textusertype.setText(""+uttt);
			textusername.setText(""+unnn);

			} else {
			textViewnews.setVisibility(View.VISIBLE);
			menuItemsHome=defaultFOSGPRS;
			mThumbIdsfinal=mThumbIdsFOS;
			menuItemsHome = AppUtils.arrayToString(menuItemsHome).split(",");
		
			linlaybottombalance.setVisibility(View.VISIBLE);
			textusertype.setText(""+uttt);
			textusername.setText(""+unnn);
			
		}

			System.out.println("gprs mode=============");
		 	// Ticker and balance reload on every resume, not only on first creation.
		 	updatenews();
			blanceMethod();
			System.out.println("server no="+AppUtils.RECHARGE_REQUEST_MOBILENO);
			
			// A fresh adapter pairs labels and icons by index each time, replacing the previous
			// adapter.
			MenuArrayAdapter maa = new MenuArrayAdapter(this,menuItemsHome, mThumbIdsfinal,"");
			gv.setAdapter(maa);
		maa.notifyDataSetChanged();

		// Stores 3 under "activitystack" in the default preferences.
		SharedPreferences.Editor editor=sharedPrefs.edit();
		editor.putInt("activitystack", 3);
		editor.commit();
	}
	
	/**
	 * Balance lookup: sends "Bal" plus the PIN with balance=DMR and writes the figure into
	 * textuserbalance. A network failure yields "", and the display falls back to "0.00".
	 */
	public class DownloadBalance extends AsyncTask<String, Void, String> {
		 @Override
		    protected String doInBackground(String... urls) {
		    	String response;
				try {
						
						String balll="Bal "+AppUtils.RECHARGE_REQUEST_PIN;
						String URL = new String("http://rechargehost.example/ReCharge/APIs.aspx?");
			     		String parameter = new String("Mob=<mobile_number>&message=<message>&source=ANDROID");
			     		parameter=parameter.replaceAll("<message>",URLEncoder.encode(balll));
			     		parameter=parameter.replaceAll("<mobile_number>",AppUtils.RECHARGE_REQUEST_MOBILENO);
			     		
			     		String res = CustomHttpClient.executeHttpGet(URL+parameter+"&balance=DMR");
			     		
			     		response= res.toString();
			     		
			     		System.out.println("balancedmrrrr=="+response);
				} catch (Exception e) {
					System.out.println("error to get balance==================");
					response = "";
					e.printStackTrace();
				}
			   return response;
		    }
		    
			@Override
			protected void onPostExecute(String result) {
				try{
					// Only a reply containing "Your Balance" is used. Removing "Your Balance is"
					// and "Rs" and trimming turns "Your Balance is Rs 150.25" into "150.25", and
					// any other reply shows "0.00".
					if(result!=null && result.contains("Your Balance")){
							String bll=result.replace("Your Balance is", "").replace("Rs", "").trim();
						
							textuserbalance.setText(""+bll);
					}else{
						textuserbalance.setText("0.00");
					}
				}catch(Exception e){
					e.printStackTrace();
					textuserbalance.setText("0.00");
				}
			
			}
	 }
	
	/**
	 * Uses the same executor choice as loadBanks1, so the balance and news tasks can run side by
	 * side.
	 */
	private void blanceMethod(){
		DownloadBalance taskbal = new DownloadBalance();
		if(Build.VERSION.SDK_INT >= 11)
		{
			taskbal.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
		else
		{
			taskbal.execute();
		}
	}
	
	/**
	 * Shows the "bank" layout in a full-screen dialog; getDialog calls this for FOS position 5.
	 */
	@Override
	protected void bankMethod() {

		Dialog viewDialog112 = new Dialog(this);
		viewDialog112.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);	
		
		
		LayoutInflater inflater112 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView112 = inflater112.inflate(R.layout.bank, null);
		viewDialog112.setContentView(dialogView112);
		viewDialog112.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
		viewDialog112.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		viewDialog112.show();
	}

	/**
	 * Back finishes this activity and opens the login screen with the backward slide animation.
	 */
	@Override
	public void onBackPressed() {
			finish();
			Intent homeScreenIntent = new Intent(this, LoginActivity.class);
			startActivity(homeScreenIntent);
			overridePendingTransition(R.anim.backslide_in_left,R.anim.backslide_out_left);
	}

	/**
	 * Position-based dispatch for items not handled by the label checks in the click listener.
	 * Positions 0, 4, 8 and 9 (FOS: 0 and 3) need no input and go straight to the confirm dialog,
	 * while positions 1 and 2 open the mobile-and-amount form. The remaining cases open their own
	 * input dialog or screen, and a position with no case does nothing.
	 */
	private void getDialog() {
		System.out.println("selectedMenuIndex="+selectedMenuIndex);
		final SharedPreferences shrdpre = PreferenceManager.getDefaultSharedPreferences(this);
		String thnm = shrdpre.getString("ut_type","Unknown");
		if (!thnm.equalsIgnoreCase("FOS")) {
			switch (selectedMenuIndex) {
			case 0:
				createConfirmDialog(getCommandString());
				break;
			case 1:
				getPaymentDialog();
				break;
			case 2:
				getPaymentDialog();
				break;
				
			case 4:
				createConfirmDialog(getCommandString());
				break;
			case 5:
				getComplaintDialog();
				break;
			case 6:
				getComplaintStatusDialog();
				break;
			case 7:
				getSearchMobileDialog();
				break;
			case 8:
				createConfirmDialog(getCommandString());
				break;
			case 9:
				createConfirmDialog(getCommandString());
				break;
		
			}
		} else {
			System.out.println("fos command==");
			switch (selectedMenuIndex) {
			case 0:
				System.out.println("fos pos=> "+selectedMenuIndex);
				createConfirmDialog(getCommandString());
				break;
			case 1:
				System.out.println("fos pos=> "+selectedMenuIndex);
				getPaymentDialog();
				break;
			case 2:
				System.out.println("fos pos=> "+selectedMenuIndex);
				getPaymentDialog();
				break;
			case 3:
				System.out.println("fos pos=> "+selectedMenuIndex);
				createConfirmDialog(getCommandString());
				break;
			case 4:
				System.out.println("fos pos=> "+selectedMenuIndex);
				FOSstaments();
				break;
			case 5:
				System.out.println("fos pos=> "+selectedMenuIndex);
				bankMethod();
				break;
			}
		}
	}

	/**
	 * Finishes this activity and opens the FOS statements screen.
	 */
	private void FOSstaments() {
		finish();
		Intent homeScreenIntent = new Intent(this, FOSstatementsActivity.class);
		startActivity(homeScreenIntent);
		overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
	}

	/**
	 * Builds the text command from selectedMenuIndex and the latest form fields. With PIN P,
	 * Balance gives "Bal P", and Payment Transfer to 9876543210 for 500 gives "TFR 9876543210 500
	 * P". Recharge Status for 9876543210 gives "srcmob 9876543210 P", and a position with no case
	 * returns "".
	 */
	private String getCommandString() {
		String command = "";
		String value1 = "";
		// A null field counts as empty. A field left from an earlier form is read as it stands,
		// which is why reset clears the fields after each build.
		if ( editText1 != null){ 
			value1 = editText1.getText().toString();
		}
		if (editText2 != null){
			// value2 is an instance field, so the second input also stays on the instance after
			// this call.
			value2 = editText2.getText().toString();
		}
		String value3 = "";
		if (editText3 != null){
			value3 = editText3.getText().toString();
		}
		String value4 = "";
		if (editText4 != null){
			value4 = editText4.getText().toString();
		}

		System.out.println("Selected Menu :: "+selectedMenuIndex);
		
		final SharedPreferences shrdpre = PreferenceManager.getDefaultSharedPreferences(this);
		String thnm = shrdpre.getString("ut_type","Unknown");
		if(!thnm.equalsIgnoreCase("FOS")){
				if (selectedMenuIndex == 0 || selectedMenuIndex == 4 || selectedMenuIndex == 8 || selectedMenuIndex == 9) 
				{					
					command = gprscommands[selectedMenuIndex]+ " " + AppUtils.RECHARGE_REQUEST_PIN ;
				}
				else if (selectedMenuIndex == 6 || selectedMenuIndex == 7)
				{
					command = gprscommands[selectedMenuIndex]+ " " + value1+ " " + AppUtils.RECHARGE_REQUEST_PIN ;
				}
				else if (selectedMenuIndex == 1 || selectedMenuIndex == 2) 
				{
					
					command = gprscommands[selectedMenuIndex]+ " " + value1 + " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
					System.out.println("GPRS menu selection--- If state;");
				}
				else if (selectedMenuIndex == 5) 
				{
					// Complaint puts the remark after the PIN in URL-encoded form, so "not
					// received" becomes "not+received".
					command = gprscommands[selectedMenuIndex]
					+ " "
					+ value1
					+ " "
					+ AppUtils.RECHARGE_REQUEST_PIN
					+ " "
					+ URLEncoder.encode(value2);
				}
		}else {
			// FOS commands come from gprscommandsFOSGPRS. Positions 0 and 3 take only the PIN, and
			// positions 1 and 2 take mobile number and amount like the non-FOS transfer.
			if (selectedMenuIndex == 0 || selectedMenuIndex == 3){ 	
				command = gprscommandsFOSGPRS[selectedMenuIndex]	+ " "	+ AppUtils.RECHARGE_REQUEST_PIN ;
				
			}else if (selectedMenuIndex == 1 || selectedMenuIndex == 2) 	{
				command = gprscommandsFOSGPRS[selectedMenuIndex]
				+ " "
				+ value1
				+ " "
				+ value2
				+ " "
				+ AppUtils.RECHARGE_REQUEST_PIN;
			}
		}

		// Clears the first two fields so the next command built from a form starts empty.
		reset();
		return command;
	}

	private void reset() {
		if ( editText1!= null){ 
			editText1.setText("");
		}
		if (editText2 != null){ 
			editText2.setText("");
		}
		
	}

	/**
	 * Shows the command for confirmation with the PIN masked and sends it with doRequest on OK.
	 * Both user types take the same steps.
	 */
	private void createConfirmDialog(final String message) {
		final SharedPreferences shrdpre = PreferenceManager.getDefaultSharedPreferences(this);
		String thnm = shrdpre.getString("ut_type","Unknown");
		if(!thnm.equalsIgnoreCase("FOS")){
				System.out.println("Ifffffffffffffffffffffffffffffffffffffffff");
					
					final Dialog dialog2 = new Dialog(this);
					Window window = dialog2.getWindow();
					window.requestFeature(Window.FEATURE_NO_TITLE);
					dialog2.setContentView(R.layout.customdialog);
					dialog2.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
					dialog2.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
					TextView text = (TextView) dialog2.findViewById(R.id.textViewtitle1);
					text.setText("Confirm Details");
					// The PIN is shown masked in the confirmation text
					String maskedPw = "";
					// One asterisk per PIN character, so a four-character PIN shows as "****".
					// replace() masks every space-plus-PIN occurrence, including any typed value
					// equal to the PIN.
					for (int j = 0; j < AppUtils.RECHARGE_REQUEST_PIN.length(); j++) {
			            maskedPw += "*";
					}
					String msg = message.replace(" "+ AppUtils.RECHARGE_REQUEST_PIN, " "+ maskedPw);
					TextView textmsg = (TextView) dialog2.findViewById(R.id.textViewmsg1);
					textmsg.setText(msg);
					dialog2.setCancelable(true);
					final Button buttonOK = (Button) dialog2.findViewById(R.id.BTN_OK1);
					buttonOK.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							try {
								// The OK button is hidden before the synchronous doRequest so it
								// cannot be pressed twice. Any exception from the request or from
								// parsing its reply ends in the toast, and the dialog closes
								// either way.
								buttonOK.setVisibility(View.INVISIBLE);
								doRequest(AppUtils.RECHARGE_REQUEST_MOBILENO, message);
							} catch (Exception e) {
								e.printStackTrace();
								Toast.makeText(getApplicationContext(),"Error in sending request.", Toast.LENGTH_LONG).show();
							}
							dialog2.dismiss();
						}
					});
					Button buttonCancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL1);
					buttonCancel.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							dialog2.dismiss();
						}
					});
					dialog2.show();
				
		}else{ 
			System.out.println("Elllllllllllllllllllllllllllllllllllse");
				final Dialog dialog2 = new Dialog(this);
				Window window = dialog2.getWindow();
				window.requestFeature(Window.FEATURE_NO_TITLE);
				dialog2.setContentView(R.layout.customdialog);
				dialog2.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
				dialog2.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
				TextView text = (TextView) dialog2.findViewById(R.id.textViewtitle1);
				text.setText("Confirm Details");
				String maskedPw = "";
				for (int j = 0; j < AppUtils.RECHARGE_REQUEST_PIN.length(); j++) {
		            maskedPw += "*";
				}
				String msg = message.replace(" "+ AppUtils.RECHARGE_REQUEST_PIN, " "+ maskedPw);
				TextView textmsg = (TextView) dialog2.findViewById(R.id.textViewmsg1);
				textmsg.setText(msg);
				dialog2.setCancelable(true);
				final Button buttonOK = (Button) dialog2.findViewById(R.id.BTN_OK1);
				buttonOK.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						try {
							buttonOK.setVisibility(View.INVISIBLE);
							doRequest(AppUtils.RECHARGE_REQUEST_MOBILENO, message);
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(getApplicationContext(),"Error in sending request.", Toast.LENGTH_LONG).show();
						}
						dialog2.dismiss();
					}
				});
				Button buttonCancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL1);
				buttonCancel.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						dialog2.dismiss();
					}
				});
				dialog2.show();
		}
	}
	

	/**
	 * Non-cancelable message box: back presses and outside taps are ignored, so only OK or Cancel
	 * close it. The scrolling movement method lets long replies scroll inside the text view.
	 */
	private void getInfoDialog(final String message) {
		final Dialog dialog2 = new Dialog(this);
		Window window = dialog2.getWindow();
		window.requestFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.customdialog);
		dialog2.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		dialog2.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		TextView text = (TextView) dialog2.findViewById(R.id.textViewtitle1);
		text.setText("Info");
		TextView textmsg = (TextView) dialog2.findViewById(R.id.textViewmsg1);
		textmsg.setText(message);
		textmsg.setMovementMethod(new ScrollingMovementMethod());
		
		dialog2.setCancelable(false);
		Button buttonOK = (Button) dialog2.findViewById(R.id.BTN_OK1);
		buttonOK.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		Button buttonCancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL1);
		buttonCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		dialog2.show();
	}
	
/**
 * Same box as getInfoDialog, used for FOS replies, and it also logs the text.
 */
private void getInfoDialogFOS(final String message) {
		final Dialog dialog2 = new Dialog(this);
		Window window = dialog2.getWindow();
		window.requestFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.customdialog);
		dialog2.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		dialog2.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		TextView text = (TextView) dialog2.findViewById(R.id.textViewtitle1);
		text.setText("Info");
		TextView textmsg = (TextView) dialog2.findViewById(R.id.textViewmsg1);
		textmsg.setText(message);
		System.out.println("received---message===>"+message);
		textmsg.setMovementMethod(new ScrollingMovementMethod());
		
		dialog2.setCancelable(false);
		Button buttonOK = (Button) dialog2.findViewById(R.id.BTN_OK1);
		buttonOK.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		Button buttonCancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL1);
		buttonCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		dialog2.show();
	}

	/**
	 * Payment form for transfer and revert. Both rows are emptied first. Row one then gets a
	 * mobile field of at most 10 digits with the child-list icon, and row two gets an amount field
	 * of at most 8 digits with the phone-book icon.
	 */
	private void getPaymentDialog() {
		myDialog = getMyDialogHome();
		textViewProvider.setVisibility(View.GONE);
		myDialog.setCancelable(true);
		TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		TableRow tableRow2 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
		tableRow1.removeAllViews();
		tableRow2.removeAllViews();
		imgViewchild = getImgViewchild();
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
    	editText1.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(10) }); 
		editText1.setHint("Mobile No");
		tableRow1.addView(editText1);
		tableRow1.addView(imgViewchild);
		imgViewchild.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				showChildList(editText1);
			}
		});

		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
    	editText2.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(8) }); 
		imgView = getImgView();
		editText2.setHint("Amount");
		tableRow2.addView(editText2);
		tableRow2.addView(imgView);
		// The phone-book icon writes the picked number into editText1, the mobile field.
		imgView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				FetchFromContact(editText1);
			}
		});
		myDialog.show();
	}
	
	/**
	 * Builds the GETCHILD request with mobile number, PIN and balance=DMR and passes it to
	 * doRequestChild, which fills chldlist and puts the picked child's number into tredtmobile.
	 */
	private void showChildList(final EditText tredtmobile) {
		String URL33 = new String("http://rechargehost.example/ReCharge/APIAndroid.aspx" );
		String parameter33 = new String("?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID");
		parameter33=parameter33.replaceAll("<message>", AppUtils.RECHARGE_REQUEST_PIN);
		parameter33=parameter33.replaceAll("<mobile_number>",AppUtils.RECHARGE_REQUEST_MOBILENO);
		chldlist.clear();
		try {
			doRequestChild(URL33 + parameter33+ "&balance=DMR",tredtmobile);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Shows a progress dialog and waits on a background thread. The UI-thread handler then
	 * downloads and parses the child list and opens a searchable picker.
	 */
	private void doRequestChild( final String message,final EditText tredtmobile)throws Exception {
		final ProgressDialog progressDialog = new ProgressDialog(HomeScreenActivityDMR.this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        
        Thread grp = new Thread()
	    {	
    			// Created while the thread object is built on the UI thread, so handleMessage and
    			// its HTTP call run on the main thread.
    			private Handler grpmessageHandler2 = new Handler(){

			        @Override
			        public void handleMessage(Message grpmsg2) {
			            super.handleMessage(grpmsg2);
			            switch (grpmsg2.what)
			            {
							case 2:
									chldlist.clear();
									try {
							   			String res = CustomHttpClient.executeHttpGet(message);
								   		System.out.println("res=="+res);
								   		// Only a non-empty reply containing '#' is parsed.
								   		// Anything else leaves the list empty and ends in "Child
								   		// not available."
								   		if(res!=null && !res.equals("") && res.contains("#")){
								   				chldlist.clear();
								   				String[] charr=res.split("#");
								   				System.out.println("charr.length=="+charr.length);
								   			// The last split element is skipped, and each piece
								   			// splits on commas. "A,9876543210,150" gives name A,
								   			// phone 9876543210 and balance 150, while
								   			// "B,9123456780" gives balance "0". Any other field
								   			// count is ignored.
								   			for(int i=0;i<charr.length-1;i++){
								   				String[] charr22=charr[i].split(",");
								   					if(charr22.length==3){
									   					String nm = charr22[0].trim();
									   					String ph = charr22[1].trim();
									   					String bl = charr22[2].trim();
									   					System.out.println(""+nm+"="+ph);
									   					ChildNameBean chb=new ChildNameBean();
									   					chb.setName1(nm);
									   					chb.setPhoneNo1(ph);
									   					chb.setChbal(bl);
									   					chldlist.add(chb);
									   				}else if(charr22.length==2){
									   					String nm = charr22[0].trim();
									   					String ph = charr22[1].trim();
									   					System.out.println(""+nm+"="+ph);
									   					ChildNameBean chb=new ChildNameBean();
									   					chb.setName1(nm);
									   					chb.setPhoneNo1(ph);
									   					chb.setChbal("0");
									   					chldlist.add(chb);
									   				}
								   			}
								   		}
									} catch (Exception e) {
											// A failure partway through keeps the children added
											// before it.
											e.printStackTrace();
									}
								progressDialog.dismiss();
								if(chldlist.size()>0){	
									
									final Dialog dialog2 = new Dialog(HomeScreenActivityDMR.this);
									Window window = dialog2.getWindow();
									window.requestFeature(Window.FEATURE_NO_TITLE);
									dialog2.setContentView(R.layout.contactsearchrecharge);
									dialog2.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
									dialog2.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
									ListView ListView01 = (ListView) dialog2.findViewById(R.id.ListView01);
									final EditText  EditText01 = (EditText) dialog2.findViewById(R.id.EditText01);
									// The same chldlist goes in as both the shown list and the
									// full list the filter starts from.
									final TansAdapter212 adapter22=new TansAdapter212(HomeScreenActivityDMR.this,chldlist,chldlist,tredtmobile,dialog2);
									ListView01.setAdapter(adapter22);
									adapter22.notifyDataSetChanged();
									EditText01.addTextChangedListener(new TextWatcher() {
										@Override
										public void onTextChanged(CharSequence s, int start,int before, int count) {
											// Typing filters the rows by name through
											// RecordFilter.
											adapter22.getFilter().filter(s);
										}
										
										@Override
										public void beforeTextChanged(CharSequence s, int start,int count, int after) {}
										
										@Override
										public void afterTextChanged(Editable s) {}
									});
									dialog2.show();
									
								}else{
									getInfoDialog("Child not available.");
								}
			                break;
						}
			        }
				};
			    @Override
			    public void run() 
			      {
			    	// Three sleeps of 100 ms, 300 ms in all, come before the message. An interrupt
			    	// ends the wait early, but the message is still sent.
			    	int waited = 0;
					while (waited < 300) {
						try {
							sleep(100);
							waited += 100;
						} catch (InterruptedException e) {
							e.printStackTrace();
							break;
						}
					}
						Message grpresp = Message.obtain();
						grpresp.what = 2;
						String grptext = "done";
						Bundle b = new Bundle();
						b.putString("text", grptext);
						grpresp.setData(b);

			    	grpmessageHandler2.sendMessage(grpresp);
			      }
			   };
			   grp.start();
	}

	/**
	 * Adapter for the child picker. translst11 is what is shown and is replaced by each filter
	 * result, while items22 is the full list every filter starts from. Tapping a row writes the
	 * child's number into the target field and closes the picker.
	 */
	public class TansAdapter212 extends BaseAdapter
	{
    	private Filter fRecords;
    	private Context context;
		private List<ChildNameBean> translst11;
		private List<ChildNameBean> items22;
		private LayoutInflater inflater;
		private EditText mobileedtchild;
    	private Dialog dlgchild;
		public TansAdapter212(Context homeScreenActivity, List<ChildNameBean> translst,List<ChildNameBean> chldlist,EditText tredtmobile,Dialog dialog2)
		{
			context=homeScreenActivity;
			translst11 = translst;
			items22 = chldlist;
			mobileedtchild=tredtmobile;
			dlgchild=dialog2;
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public int getCount() 
		{
			return translst11.size();
		}

		/**
		 * Returns the position rather than the bean, so code that needs the child must read the
		 * list.
		 */
		public Object getItem(int position) 
		{
			return position;
		}

		public long getItemId(int position) 
		{
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) 
		{
			View vi = convertView;
			final ViewHolder holder;
			// Rows are inflated once and then recycled. The ViewHolder kept in the tag avoids
			// repeated findViewById calls.
			if (convertView == null) 
			{
				vi = inflater.inflate(R.layout.childrow,parent,false);
				holder = new ViewHolder();
				holder.LinearLayout01=(LinearLayout)vi.findViewById(R.id.LinearLayout01);
				holder.row11 = (TextView) vi.findViewById(R.id.textname);
				holder.row22 = (TextView) vi.findViewById(R.id.textphone);
				holder.row33 = (TextView) vi.findViewById(R.id.textbal);
				vi.setTag(holder);
			} 
			else
				holder = (ViewHolder) vi.getTag();

			final ChildNameBean rm = translst11.get(position);

			holder.row11.setText("" + rm.getName1());
			holder.row22.setText("" + rm.getPhoneNo1());
			holder.row33.setText(""+rm.getChbal());
			
			holder.LinearLayout01.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String mobileno=rm.getPhoneNo1();
					// Longer numbers keep their last 10 characters, so "919876543210" becomes
					// "9876543210".
					if (mobileno.length() > 10) {
						mobileno = mobileno.substring(mobileno.length() - 10);
					}
					final String fnlmob=mobileno;
					dlgchild.dismiss();
					mobileedtchild.setText(""+fnlmob);
				}
			});
			return vi;
		}

		public Filter getFilter() 
		{ 
			// One filter is created on first use and reused afterwards.
			if(fRecords==null)
			{
				fRecords = new RecordFilter(); 
			}
			return fRecords; 
		} 

		/**
		 * performFiltering runs on the Filter's worker thread and publishResults on the UI thread,
		 * as Android's Filter arranges.
		 */
		private class RecordFilter extends Filter
		{ 
			protected FilterResults performFiltering(CharSequence constraint)
			{ 
				FilterResults results = new FilterResults();
				System.out.println("filter text====" + constraint);
				// An empty query restores the full list.
				if (constraint == null || constraint.length() == 0)
				{ 
					System.out.println("---------No need for filter--------");
					List<ChildNameBean> fRecords = items22;
					results.values = fRecords;
					results.count = fRecords.size();
				}
				else
				{ 
					ArrayList<ChildNameBean> fRecords = new ArrayList<ChildNameBean>();
					for (ChildNameBean s : items22)
					{
						// Case-insensitive substring match on the name only, so "ab" matches "Lab
						// Store" but never a phone number.
						if (s.getName1().toUpperCase().contains(constraint.toString()	.toUpperCase()))
						{
							fRecords.add(s);
						}
					}
					results.values = fRecords;
					results.count = fRecords.size();
				}
				return results; 
			}

			protected void publishResults(CharSequence constraint,FilterResults results)
			{ 
				// Both branches swap in the result list and redraw, so an empty result shows an
				// empty list.
				if (results.count == 0)
				{
					System.out.println("if results.count == 0");
					translst11 = (List<ChildNameBean>) results.values;
					notifyDataSetChanged();
				}
				else
				{
					System.out.println("else results.count == 0");
					translst11 = (List<ChildNameBean>) results.values;
					notifyDataSetChanged();
				}
			}
		}
		
		public  class ViewHolder
		{
			public TextView row11;
			public TextView row22;
			public TextView row33;
			public LinearLayout LinearLayout01;
		}
	}
	
	/**
	 * Complaint form: a recharge id of up to 16 digits in row one and a three-line remark in row
	 * two. getCommandString turns them into the "com" command.
	 */
	private void getComplaintDialog() {
		myDialog = getMyDialogHome();
		textViewProvider.setVisibility(View.GONE);
		myDialog.setCancelable(true);
		TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
    	editText1.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(16) });
		editText1.setHint("Recharge Id");
		tableRow1.addView(editText1);
		editText2 = getEditText2();
		editText2.setLines(3);
		TableRow tableRow2 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
		editText2.setHint("Remarks");
		tableRow2.addView(editText2);
		myDialog.show();
	}

	/**
	 * Complaint status form with a single complaint id of up to 16 digits, sent as "comstatus",
	 * the id and the PIN.
	 */
	private void getComplaintStatusDialog() {
		myDialog = getMyDialogHome();
		textViewProvider.setVisibility(View.GONE);
		myDialog.setCancelable(true);
		TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
    	editText1.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(16) }); 
		editText1.setHint("Complaint Id");
		tableRow1.addView(editText1);
		myDialog.show();
	}

	/**
	 * Recharge status form: a 10-digit mobile field with a phone-book icon that fills it.
	 */
	private void getSearchMobileDialog() {
		myDialog = getMyDialogHome();
		textViewProvider.setVisibility(View.GONE);
		myDialog.setCancelable(true);
		TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
    	editText1.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(10) });
		imgView = getImgView();
		editText1.setHint("Mobile No");
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);
		imgView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				FetchFromContact(editText1);
			}
		});
		myDialog.show();
	}

	/**
	 * Lists every phone entry from the contacts provider as name, newline and number, with a
	 * search box that filters through ArrayAdapter's built-in filter. The picked number reaches
	 * the caller only through editText12. The returned cnumber22 is whatever it held when the
	 * dialog opened.
	 */
	public String FetchFromContact(final EditText editText12) {
		final Dialog viewDialog1123 = new Dialog(this);
		viewDialog1123.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater1123 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View dialogView1123 = inflater1123.inflate(R.layout.contactsearchrecharge, null);
		viewDialog1123.setContentView(dialogView1123);
		viewDialog1123.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
		viewDialog1123.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		viewDialog1123.show();
		
		final EditText  EditText01 = (EditText) dialogView1123.findViewById(R.id.EditText01);
		final ListView listView = (ListView) dialogView1123.findViewById(R.id.ListView01);
		list22.clear();
		nameList22.clear();

		ContentResolver cr = getContentResolver();
		// Reading phone data needs the READ_CONTACTS permission. Every row is read on the calling
		// thread before the list appears.
		Cursor cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null,	null);

		while (cursor.moveToNext()) {
			String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
			String phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
			ContactBean contact = new ContactBean();
			contact.setName(name);
			contact.setPhoneNo(phone);
			list22.add(contact);
			nameList22.add(name + '\n' + phone);
		}
		cursor.close();
		if (nameList22 != null && nameList22.size() != 0) {
			// Each string starts with the name, so sorting orders by name and then by number.
			Collections.sort(nameList22);
		}

		adaptercontH22 = new ArrayAdapter<String>(this, R.layout.contactrww, nameList22);
		listView.setAdapter(adaptercontH22);
		listView.setTextFilterEnabled(true);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// Takes the text from the first newline onward, trims it, keeps only digits and
				// cuts it to the last 10. So "Home", newline, "+91 98765-43210" becomes
				// "9876543210".
				cnumber22 = ((TextView) view).getText().toString();
				cnumber22 = cnumber22.substring(cnumber22.indexOf("\n"));
				fetchednumber22 = cnumber22;
				fetchednumber22 = fetchednumber22.trim();
				fetchednumber22 = SplRemoverInt(fetchednumber22);
				viewDialog1123.dismiss();
				if (fetchednumber22.length() > 10) {
					fetchednumber22 = fetchednumber22.substring(fetchednumber22.length() - 10);
				}
				System.out.println("Fetch number---- "+ fetchednumber22);
				editText12.setText(fetchednumber22,TextView.BufferType.EDITABLE);
				// Cleared after use, while cnumber22 keeps the raw text of the last pick.
				fetchednumber22 = "";
			}
		});
		EditText01.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {}

			@Override
			public void beforeTextChanged(CharSequence s, int start,int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start,int before, int count) {
				adaptercontH22.getFilter().filter(s);
			}
		});
		return cnumber22;
	}

	/**
	 * Removes every character that is not an ASCII digit, so "+91-98765 43210" gives
	 * "919876543210". Input with no digits gives "".
	 */
	@Override
	public String SplRemoverInt(String value) {
		return value.replaceAll("[^\\d]", "");
	}
	
	/**
	 * Returns a new array without the entries equal to deleteMe, keeping order: {"a","b","a"}
	 * minus "a" gives {"b"}. Null entries are kept, and a null deleteMe throws
	 * NullPointerException.
	 */
	public static String[] removeElements(String[] input, String deleteMe) {
        List<String> result = new LinkedList<String>();

        for(String item : input)
            if(!deleteMe.equals(item))
                result.add(item);

        return result.toArray(new String[0]);
	}

	/**
	 * Transaction list for Last10 and Recharge Status replies; the three lists are parallel by
	 * index. Tapping a row shows its detail text with a Complaint button. That button closes both
	 * dialogs and opens a complaint form prefilled with the row's recharge id.
	 */
	private void getTransactionInfoDialog(List<TranslistBean> translst,final List<String> rchgid,final List<String> detaillist) {
	
		final Dialog dialog2 = new Dialog(conthome);
		Window window = dialog2.getWindow();
		window.requestFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.complistdialog);
		dialog2.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		dialog2.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		TextView text = (TextView) dialog2.findViewById(R.id.textViewtitle123);
		text.setText("Info");
		ListView listmsg = (ListView) dialog2.findViewById(R.id.lvtransaction123);
		final TansAdapter adapter=new TansAdapter(this,translst);
		listmsg.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
								listmsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									public void onItemClick(AdapterView<?> arg0, View arg1,final int arg2, long arg3) {
										final String rechidValue=rchgid.get(arg2);
										String transdetials=detaillist.get(arg2);
										final Dialog dialog1 = new Dialog(HomeScreenActivityDMR.this);
										Window window1 = dialog1.getWindow();
										window1.requestFeature(Window.FEATURE_NO_TITLE);
										dialog1.setContentView(R.layout.customdialog);
										dialog1.getWindow().setLayout( WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
										dialog1.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
										TextView text = (TextView) dialog1.findViewById(R.id.textViewtitle1);
										text.setText("Detail Info");
										TextView textmsg = (TextView) dialog1.findViewById(R.id.textViewmsg1);
										textmsg.setText(""+transdetials);
										Button buttonOK = (Button) dialog1.findViewById(R.id.BTN_OK1);
										buttonOK.setText("Complaint");
										buttonOK.setOnClickListener(new View.OnClickListener() {
											public void onClick(View v) {
												dialog1.dismiss();
												dialog2.dismiss();
												getComplaintDialog22(rechidValue);
											}
										});
										Button buttonCancel = (Button) dialog1.findViewById(R.id.BTN_CANCEL1);
										buttonCancel.setText("Cancel");
										buttonCancel.setOnClickListener(new View.OnClickListener() {
											public void onClick(View v) {
												dialog1.dismiss();
											}
										});
										dialog1.show();
									}
								});
							// Non-cancelable, so the list closes only through its own buttons.
							dialog2.setCancelable(false);
							Button buttonOK = (Button) dialog2.findViewById(R.id.BTN_OK123);
							buttonOK.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									dialog2.dismiss();
								}
							});
							Button buttonCancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL123);
							buttonCancel.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									dialog2.dismiss();
								}
							});
							dialog2.show();
	}

	/**
	 * Complaint form prefilled with the given recharge id. It uses getMyDialog22 so that OK builds
	 * the complaint command.
	 */
	private void getComplaintDialog22(String recgid) {
		myDialog = getMyDialog22();

		TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		editText1 = getEditText1();

		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
    	editText1.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(16) });
    	editText1.setText(recgid);
		editText1.setHint("Recharge Id");
		tableRow1.addView(editText1);
		
		editText2 = getEditText2();
		editText2.setLines(3);
		editText2.setHint("Remarks");
		TableRow tableRow2 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
		tableRow2.addView(editText2);

		myDialog.show();
	}
	
/*===============COMPLAINT DIALOG FROM TRANSACTION LIST======*/
	private Dialog getMyDialog22() {
		// Builds the complaint dialog reached from the transaction list. The caller must store the
		// result in myDialog, because both buttons dismiss myDialog rather than this local.
		final Dialog dialog2 = new Dialog(HomeScreenActivityDMR.this);
		Window window = dialog2.getWindow();
		window.requestFeature(Window.FEATURE_NO_TITLE);

		dialog2.setContentView(R.layout.mydialog);
		dialog2.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		dialog2.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

		// Forcing position 5 makes the title read menuItemsHome[5], "Complaint" in the non-FOS
		// menu. getCommandString then builds the "com" command whatever was clicked before.
		selectedMenuIndex =5;
		TextView text = (TextView) dialog2.findViewById(R.id.textViewtitle);
		text.setText(menuItemsHome[selectedMenuIndex]);
		dialog2.setCancelable(false);
		Button buttonOK = (Button) dialog2.findViewById(R.id.BTN_OK);
		buttonOK.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				createConfirmDialog(getCommandString());
				myDialog.dismiss();
			}
		});
		Button buttonCancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL);
		buttonCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				myDialog.dismiss();
			}
		});
		return dialog2;
	}

	/**
	 * Shared form shell whose title is the clicked label, so selectedMenuIndex must already hold a
	 * valid position. OK builds the command from the fields and opens the confirmation. Both
	 * buttons dismiss myDialog, so callers store the result there before showing it.
	 */
	private Dialog getMyDialogHome() {
		final Dialog dialog = new Dialog(HomeScreenActivityDMR.this);
		Window window = dialog.getWindow();
		window.requestFeature(Window.FEATURE_NO_TITLE);

		dialog.setContentView(R.layout.mydialog);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

		TextView text = (TextView) dialog.findViewById(R.id.textViewtitle);
		text.setText(menuItemsHome[selectedMenuIndex]);
		textViewProvider = (TextView) dialog.findViewById(R.id.textViewProvider);
		// Shows selectedoperatornameHome as provider text; every caller in this class hides that
		// view.
		textViewProvider.setText(selectedoperatornameHome);
		dialog.setCancelable(false);
		Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK);
		buttonOK.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				createConfirmDialog(getCommandString());
				myDialog.dismiss();
			}
		});
		Button buttonCancel = (Button) dialog.findViewById(R.id.BTN_CANCEL);
		buttonCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				myDialog.dismiss();
			}
		});
		return dialog;
	}

	private EditText getEditText1() {
		editText1 = new EditText(this);
		editText1.setMaxLines(1);
		editText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		
		return editText1;
	}

	/**
	 * Same pattern for editText2, the second value read by getCommandString.
	 */
	private EditText getEditText2() {
		editText2 = new EditText(this);
		editText2.setMaxLines(1);
		editText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		return editText2;
	}

	/**
	 * Same pattern for editText3, and getEditText4 does likewise for editText4.
	 */
	private EditText getEditText3() {
		editText3 = new EditText(this);
		editText3.setMaxLines(1);
		editText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		return editText3;
	}

	private EditText getEditText4() {
		editText4 = new EditText(this);
		editText4.setMaxLines(1);
		editText4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		return editText4;
	}

	/**
	 * Phone-book icon, a new view on each call, also kept in imgView.
	 */
	private ImageView getImgView() {
		imgView = new ImageView(this);
		imgView.setImageResource(R.drawable.phbook);
		
		return imgView;
	}
	/**
	 * Child-list icon, a new view on each call, also kept in imgViewchild.
	 */
	private ImageView getImgViewchild() {
		imgViewchild = new ImageView(this);
		imgViewchild.setImageResource(R.drawable.childlist);
		
		return imgViewchild;
	}
	
	
	
	/**
	 * Sends the command with the mobile number, URL-encoded ("Bal P" travels as "Bal+P"), and
	 * blocks the calling thread until the reply arrives. The user type and selectedMenuIndex
	 * decide whether the reply becomes a transaction list, a credit or debit list, or raw text.
	 * Exceptions propagate to createConfirmDialog.
	 */
	private void doRequest(String mobileNumber, String message) throws Exception {
		Log.i("doRequest", "mobile number :: " + mobileNumber);
		final SharedPreferences shrdpre = PreferenceManager.getDefaultSharedPreferences(this);
		String uttt = shrdpre.getString("ut_type", "Unknown");
		System.out.println("uttt="+uttt);
			Log.i("doRequest", "Mode :: GPRS");
			
     		String URL = new String("http://rechargehost.example/ReCharge/APIs.aspx?");
     		String parameter = new String("Mob=<mobile_number>&message=<message>&source=ANDROID");
     		parameter=parameter.replaceAll("<message>",URLEncoder.encode(message));
     		parameter=parameter.replaceAll("<mobile_number>",mobileNumber);
     		final String res = CustomHttpClient.executeHttpGet(URL+parameter+"&balance=DMR");
     		System.out.println("dmrresp=="+res);
     			if (!uttt.equalsIgnoreCase("FOS")) 
     			{
     				System.out.println("Do req------- IF");
     				final String resp=res;
     				System.out.println("res="+resp);
     				// Last10 and Recharge Status replies: records are separated by "<br>" and
     				// fields by '*'.
     				if (selectedMenuIndex == 4 || selectedMenuIndex == 7) 
     				{
     					List<TranslistBean> translist = new ArrayList<TranslistBean>();
     					List<String> detaillist = new ArrayList<String>();
     					List<String> rechidlist = new ArrayList<String>();
     					if (resp != null && resp.indexOf("<br>") >= 0) 
     					{
     						String trnxArr[] = null;
     						trnxArr = resp.split("<br>");
     						translist.clear();
     						String[] txnItemsArr = null;
     						// The final split element is not parsed. Commas are removed before
     						// splitting, and records with fewer than nine fields are skipped.
     						for (int i = 0; i < trnxArr.length - 1; i++) 
     						{
     							trnxArr[i] = trnxArr[i].replaceAll("<br>", "");
     							trnxArr[i] = trnxArr[i].replaceAll(",", "");
     							StringBuilder sb = new StringBuilder();
     							sb.append("( " + (i + 1) + " )\n");
     							txnItemsArr = trnxArr[i].split("\\*");
     							if (txnItemsArr.length > 8) 
     							{
     								TranslistBean trbn = new TranslistBean();
     								// The status is field 0 after its first ':', upper-cased.
     								// "Status:success*T1*9876543210*OP*100*10*90*0.5*D" gives the
     								// row "SUCCESS - 10 - 9876543210" over "D", with recharge id
     								// "T1".
     								String st = txnItemsArr[0]
     										.substring(	txnItemsArr[0].indexOf(":") + 1,	txnItemsArr[0].length())
     										.toString().toUpperCase().trim();
     								trbn.setRr1(st
     										+ " - "
     										+ txnItemsArr[5].trim()
     										+ " - "
     										+ txnItemsArr[2].trim());
     								trbn.setRr2(txnItemsArr[8].trim());
     								sb.append("Status : " + st);
     								sb.append("\nTxn ID : " + txnItemsArr[1].trim());
     								sb.append("\nMobile : " + txnItemsArr[2].trim());
     								sb.append("\nOperator : "+ txnItemsArr[3].trim().toUpperCase());
     								sb.append("\nOpening Bal : "+ txnItemsArr[4].trim());
     								sb.append("\nAmount : " + txnItemsArr[5].trim());
     								sb.append("\nClosing Bal : "+ txnItemsArr[6].trim());
     								sb.append("\nCommission : "+ txnItemsArr[7].trim());
     								sb.append("\nDate-Time:" + txnItemsArr[8].trim());
     								// Field 1 is kept untrimmed as the recharge id that prefills a
     								// complaint.
     								rechidlist.add(txnItemsArr[1]);
     								translist.add(trbn);
     								detaillist.add(sb.toString());
     							}
     						}
     					}
     	
     					// Called even when nothing parsed, which shows an empty list.
     					getTransactionInfoDialog(translist, rechidlist,detaillist);

     				}else if (selectedMenuIndex == 8 || selectedMenuIndex == 9) 
     				{

     					// Credit and Debit List replies use the same separators without comma
     					// removal. "500*1500*CR*u*CASH*D*note" gives the row "500 - 1500 - CR"
     					// over "D".
     					List<TranslistBean> translist = new ArrayList<TranslistBean>();
     					List<String> detaillist = new ArrayList<String>();
     					if (resp != null && resp.indexOf("<br>") >= 0) 
     					{
     						String trnxArr[] = null;
     						trnxArr = resp.split("<br>");
     						translist.clear();
     						String[] txnItemsArr = null;
     						for (int i = 0; i < trnxArr.length - 1; i++) 
     						{
     							StringBuilder sb = new StringBuilder();
     							sb.append("( " + (i + 1) + " )\n");
     							txnItemsArr = trnxArr[i].split("\\*");
     							// A seven-field record includes its remark, field 6. Any other
     							// record leaves the remark blank but still reads fields 0 to 5.
     							// With fewer than six fields it throws
     							// ArrayIndexOutOfBoundsException, which reaches
     							// createConfirmDialog's toast.
     							if (txnItemsArr.length == 7) 
     							{
     								TranslistBean trbn = new TranslistBean();
     								trbn.setRr1(txnItemsArr[0].trim()
     										+ " - "
     										+ txnItemsArr[1].trim()
     										+ " - "
     										+ txnItemsArr[2].trim());
     								trbn.setRr2(txnItemsArr[5].trim());
     								sb.append("Amount : " + txnItemsArr[0].trim());
     								sb.append("\nCurrent Amt : "	+ txnItemsArr[1].trim());
     								sb.append("\nTxn Type : " + txnItemsArr[2].trim());
     								sb.append("\nUserName : " + txnItemsArr[3].trim());
     								sb.append("\nPaymentType : "	+ txnItemsArr[4].trim());
     								sb.append("\nDate-Time:" + txnItemsArr[5].trim());
     								sb.append("\nRemark : " + txnItemsArr[6].trim());
     								translist.add(trbn);
     								detaillist.add(sb.toString());
     							} else if (txnItemsArr.length > 0) 
     							{
     								TranslistBean trbn = new TranslistBean();
     								trbn.setRr1(txnItemsArr[0].trim()
     										+ " - "
     										+ txnItemsArr[1].trim()
     										+ " - "
     										+ txnItemsArr[2].trim());
     								trbn.setRr2(txnItemsArr[5].trim());
     								sb.append("Amount : " + txnItemsArr[0].trim());
     								sb.append("\nCurrent Amt : "	+ txnItemsArr[1].trim());
     								sb.append("\nTxn Type : " + txnItemsArr[2].trim());
     								sb.append("\nUserName : " + txnItemsArr[3].trim());
     								sb.append("\nPaymentType : "	+ txnItemsArr[4].trim());
     								sb.append("\nDate-Time:" + txnItemsArr[5].trim());
     								sb.append("\nRemark : ");
     								translist.add(trbn);
     								detaillist.add(sb.toString());
     							}
     						}
     					}
     					getCrdDbtInfoDialog(translist, detaillist);
     				}else {
     					System.out.println("If-----> fos dialog"+res);
     					// Other positions show the reply text unchanged.
     					getInfoDialog(res);
	     			}
	     			// Balance reloads after every non-FOS request.
	     			blanceMethod();
     			} else {
     				System.out.println("Do req------- else");
     			final String resp=res;
     			System.out.println("fosss=res==="+resp);
				// FOS Debit List uses the same record format, but a seven-field row shows only
				// amount and type, and the detail leaves out Current Amt. Other FOS replies go to
				// getInfoDialogFOS, with no balance reload.
				if (selectedMenuIndex ==3) {
					System.out.println("FOsss........");
					List<TranslistBean> translist = new ArrayList<TranslistBean>();
					List<String> detaillist = new ArrayList<String>();
					if (resp != null && resp.indexOf("<br>") >= 0) 
					{
						String trnxArr[] = null;
						trnxArr = resp.split("<br>");
						translist.clear();
						String[] txnItemsArr = null;
						for (int i = 0; i < trnxArr.length - 1; i++) 
						{
							StringBuilder sb = new StringBuilder();
							sb.append("( " + (i + 1) + " )\n");
							txnItemsArr = trnxArr[i].split("\\*");
							if (txnItemsArr.length == 7) 
							{
								TranslistBean trbn = new TranslistBean();
								trbn.setRr1(txnItemsArr[0].trim() + " - "+ txnItemsArr[2].trim());
								trbn.setRr2(txnItemsArr[5].trim());
								sb.append("Amount : " + txnItemsArr[0].trim());
								sb.append("\nTxn Type : " + txnItemsArr[2].trim());
								sb.append("\nUserName : " + txnItemsArr[3].trim());
								sb.append("\nPaymentType : "	+ txnItemsArr[4].trim());
								sb.append("\nDate-Time:" + txnItemsArr[5].trim());
								sb.append("\nRemark : " + txnItemsArr[6].trim());
								translist.add(trbn);
								detaillist.add(sb.toString());
							} else if (txnItemsArr.length > 0) 
							{
								TranslistBean trbn = new TranslistBean();
								trbn.setRr1(txnItemsArr[0].trim()
										+ " - "
										+ txnItemsArr[1].trim()
										+ " - "
										+ txnItemsArr[2].trim());
								trbn.setRr2(txnItemsArr[5].trim());
								sb.append("Amount : " + txnItemsArr[0].trim());
								sb.append("\nTxn Type : " + txnItemsArr[2].trim());
								sb.append("\nUserName : " + txnItemsArr[3].trim());
								sb.append("\nPaymentType : " + txnItemsArr[4].trim());
								sb.append("\nDate-Time:" + txnItemsArr[5].trim());
								sb.append("\nRemark : ");
								translist.add(trbn);
								detaillist.add(sb.toString());
							}
						}
					}
					getCrdDbtInfoDialogFos(translist, detaillist);
					System.out.println("If---- FOS:  "+translist+"\t"+detaillist);
				}else{
					System.out.println("else-----> fos dialog"+res);
					getInfoDialogFOS(res);
				}
			}
	}

	/**
	 * Credit and debit list dialog. A tap opens the matching detaillist text, whose OK and Cancel
	 * only close the detail, and conthome serves as the context.
	 */
	private void getCrdDbtInfoDialog(List<TranslistBean> translst, final List<String> detaillist) {
		
		final Dialog dialog2 = new Dialog(conthome);
		Window window = dialog2.getWindow();
		window.requestFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.crdrlistdialog);
		dialog2.getWindow().setLayout( WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
		dialog2.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		TextView text = (TextView) dialog2.findViewById(R.id.textViewtitle111);
		text.setText("Info");
		ListView listmsg = (ListView) dialog2.findViewById(R.id.lvtransaction111);
		final TansAdapter adapter=new TansAdapter(this,translst);
		listmsg.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
								listmsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									public void onItemClick(AdapterView<?> arg0, View arg1,final int arg2, long arg3) {
										String transdetials=detaillist.get(arg2);
										final Dialog dialog1 = new Dialog(HomeScreenActivityDMR.this);
										Window window1 = dialog1.getWindow();
										window1.requestFeature(Window.FEATURE_NO_TITLE);
										dialog1.setContentView(R.layout.customdialog);
										dialog1.getWindow().setLayout( WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
										dialog1.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
										TextView text = (TextView) dialog1.findViewById(R.id.textViewtitle1);
										text.setText("Detail Info");
										TextView textmsg = (TextView) dialog1.findViewById(R.id.textViewmsg1);
										textmsg.setText(""+transdetials);
										Button buttonOK = (Button) dialog1.findViewById(R.id.BTN_OK1);
										buttonOK.setText("OK");
										buttonOK.setOnClickListener(new View.OnClickListener() {
											public void onClick(View v) {
												dialog1.dismiss();
											}
										});
										Button buttonCancel = (Button) dialog1.findViewById(R.id.BTN_CANCEL1);
										buttonCancel.setText("Cancel");
										buttonCancel.setOnClickListener(new View.OnClickListener() {
											public void onClick(View v) {
												dialog1.dismiss();
											}
										});
										dialog1.show();
									}
								});
							dialog2.setCancelable(false);
							Button buttonOK = (Button) dialog2.findViewById(R.id.BTN_OK111);
							buttonOK.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									dialog2.dismiss();
								}
							});
							Button buttonCancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL111);
							buttonCancel.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									dialog2.dismiss();
								}
							});
							dialog2.show();
	}

	/**
	 * Same list dialog for FOS replies, using the crdrlistdialogfos layout.
	 */
	private void getCrdDbtInfoDialogFos(List<TranslistBean> translst, final List<String> detaillist) {
		
		final Dialog dialog2 = new Dialog(conthome);
		Window window = dialog2.getWindow();
		window.requestFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.crdrlistdialogfos);
		dialog2.getWindow().setLayout( WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
		dialog2.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		TextView text = (TextView) dialog2.findViewById(R.id.textViewtitle111);
		text.setText("Info");
		ListView listmsg = (ListView) dialog2.findViewById(R.id.lvtransaction111);
		final TansAdapter adapter=new TansAdapter(this,translst);
		listmsg.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
								listmsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									public void onItemClick(AdapterView<?> arg0, View arg1,final int arg2, long arg3) {
										String transdetials=detaillist.get(arg2);
										final Dialog dialog1 = new Dialog(HomeScreenActivityDMR.this);
										Window window1 = dialog1.getWindow();
										window1.requestFeature(Window.FEATURE_NO_TITLE);
										dialog1.setContentView(R.layout.customdialog);
										dialog1.getWindow().setLayout( WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
										dialog1.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
										TextView text = (TextView) dialog1.findViewById(R.id.textViewtitle1);
										text.setText("Detail Info");
										TextView textmsg = (TextView) dialog1.findViewById(R.id.textViewmsg1);
										textmsg.setText(""+transdetials);
										Button buttonOK = (Button) dialog1.findViewById(R.id.BTN_OK1);
										buttonOK.setText("OK");
										buttonOK.setOnClickListener(new View.OnClickListener() {
											public void onClick(View v) {
												dialog1.dismiss();
											}
										});
										Button buttonCancel = (Button) dialog1.findViewById(R.id.BTN_CANCEL1);
										buttonCancel.setText("Cancel");
										buttonCancel.setOnClickListener(new View.OnClickListener() {
											public void onClick(View v) {
												dialog1.dismiss();
											}
										});
										dialog1.show();
									}
								});
							dialog2.setCancelable(false);
							Button buttonOK = (Button) dialog2.findViewById(R.id.BTN_OK111);
							buttonOK.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									dialog2.dismiss();
								}
							});
							Button buttonCancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL111);
							buttonCancel.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									dialog2.dismiss();
								}
							});
							dialog2.show();
	}

	
	/**
	 * Two-line adapter for TranslistBean rows, with getRr1 on top and getRr2 below. holder is one
	 * field, reassigned on each getView call to the holder of the row being bound.
	 */
	public class TansAdapter extends BaseAdapter
	{
		private Context context;
		private List<TranslistBean> translst11;
		private LayoutInflater inflater;
		private ViewHolder holder;

		public TansAdapter(Context homeScreenActivity, List<TranslistBean> translst) 
		{
			context = homeScreenActivity;
			translst11 = translst;
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public int getCount() 
		{
			return translst11.size();
		}

		/**
		 * Returns the position, not the bean.
		 */
		public Object getItem(int position) 
		{
			return position;
		}

		public long getItemId(int position) 
		{
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent)
		{
			if (convertView == null)
			{
				convertView = inflater.inflate(R.layout.translist,parent, false);
				holder = new ViewHolder();

				holder.row00 = (TextView) convertView.findViewById(R.id.txtrow1);
				holder.row11 = (TextView) convertView.findViewById(R.id.txtrow2);
				convertView.setTag(holder);
			} 
			else
				holder = (ViewHolder) convertView.getTag();

			TranslistBean tsb = translst11.get(position);

			holder.row00.setText("" + tsb.getRr1());
			holder.row11.setText("" + tsb.getRr2());

			return convertView;
		}

		public class ViewHolder
		{
			public TextView row00;
			public TextView row11;
		}
	}

	/**
	 * Back finishes this activity and opens the login screen, returning true to consume the event.
	 * The home key finishes and moves the task to the back, and other keys get the default
	 * handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result=true;	
	
		if (keyCode == KeyEvent.KEYCODE_BACK)
		 {
			   finish();
				Intent inte = new Intent(this, LoginActivity.class);
				startActivity(inte);
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
		}else if (keyCode == KeyEvent.KEYCODE_HOME) {
			finish();
			moveTaskToBack(true);
		}else{
			result = super.onKeyDown(keyCode, event);
		}
		 
		  return result;
	    }
	

}
