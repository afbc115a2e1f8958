package com.ellelio.mobilerecharge;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.google.android.gcm.GCMRegistrar;
import com.google.android.gcm.demo.sqlite.GcmMessageDataSource;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import net.simonvt.menudrawer.MenuDrawer;
import org.json.JSONObject;

public class BaseActivity extends Activity implements View.OnClickListener {
	/**
	 * Contact
	 */
	private AdapterBase adapter12345, adapter123;
	private EditText inputSearch;
	private ListView listViewcontact;
	ListView listview;
	protected LinearLayout linearContentLayout;
	private CheckBox checkBoxall;

	private List<ContactBean> list11 = new ArrayList<ContactBean>();
	String cnumber11 = "";

	private LinearLayout linlaybackgroundimg;
	private MenuDrawer menuDrawer;
	private int selectedMenuIndexbase = -1;
	private Context context11;
	protected Button btnAboutMenu, btnMenuLine;



	private String[] menuItems = new String[0];
	private Integer[] mThumbIdsfinal = new Integer[0];


	
	private LinearLayout linlayinvite;

	private final String[] defaultFOSGPRS = { "Home", "Balance Enquiry",
			"Payment Transfer", "Payment Revert", "Debit List", "Change Pin",
			"Create Downline User", "Bank Details", "Logout" };

	private final Integer[] mThumbIdsFOS = { R.drawable.home,
			R.drawable.balanceinquiry, R.drawable.paymenttransfer,
			R.drawable.paymentrevart, R.drawable.dblist, R.drawable.changepin,
			R.drawable.createuser, R.drawable.banklogo, R.drawable.ic_logot };
	
	
	private String prefUserName="";
	private SharedPreferences sharedPrefs;
	private String prefMob="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context11 = this;

		
		
		StrictMode.ThreadPolicy policy = null;
		if (Build.VERSION.SDK_INT > 9) {
			policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);

		}
		// Switcher Menu
		menuDrawer = MenuDrawer.attach(this);
		menuDrawer.setContentView(R.layout.activity_base);
		menuDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_BEZEL);
		menuDrawer.setMenuView(R.layout.fragment_menu);
		
		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefUserName = sharedPrefs.getString("username", "");
		prefMob = sharedPrefs.getString("pin", "");
		System.out.println("login------"+prefUserName+","+prefMob);

		
		linearContentLayout = (LinearLayout) findViewById(R.id.linearContentLayout);
		linlayinvite = (LinearLayout)findViewById(R.id.linlayinvite);
		initialization();

		
		
		// Menu button click
		btnMenuLine.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				menuDrawer.toggleMenu();
			}
		});
		// About us & logout display
		btnAboutMenu.setOnClickListener(new View.OnClickListener() {

			private PopupWindow pwindo;
		

			@Override
			public void onClick(View v) {

				Rect location = locateView(linlaybackgroundimg);

				LayoutInflater inflater = (LayoutInflater) BaseActivity.this
						.getSystemService(LAYOUT_INFLATER_SERVICE);
				View layout = inflater.inflate(R.layout.aboutmenu,
						(ViewGroup) findViewById(R.id.popup_elementgcm));
				pwindo = new PopupWindow(layout, WindowManager.LayoutParams.WRAP_CONTENT,
						WindowManager.LayoutParams.WRAP_CONTENT, true);
				
				pwindo.setBackgroundDrawable(new BitmapDrawable());
				pwindo.setOutsideTouchable(true);
				pwindo.showAtLocation(layout, Gravity.TOP | Gravity.LEFT,
						location.right, location.bottom);
				
				Button btnppInbox = (Button) layout.findViewById(R.id.btnppInbox);
				Button btnppFeedback = (Button) layout.findViewById(R.id.btnppFeedback);
				Button btnppInvite = (Button) layout.findViewById(R.id.btnppInvite);
				Button btnppShare = (Button) layout.findViewById(R.id.btnppShare);
				Button btnppAboutUs = (Button) layout.findViewById(R.id.btnppAboutUs);
				Button btnppUnreg = (Button) layout.findViewById(R.id.btnppUnreg);
				Button btnppLogout = (Button) layout.findViewById(R.id.btnppLogout);
				Button btnppregister = (Button) layout.findViewById(R.id.btnppregister);
				
				btnppregister.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						pwindo.dismiss();
						checkNotNull("http://server.example:8080/", "SERVER_URL");
						checkNotNull("YOUR_GCM_SENDER_ID", "SENDER_ID");
						GCMRegistrar.checkDevice(context11);
						GCMRegistrar.checkManifest(context11);
						final GcmMessageDataSource gcmMessageDataSource = new GcmMessageDataSource(
								context11);
						gcmMessageDataSource.open();

						final SharedPreferences prefs = PreferenceManager
								.getDefaultSharedPreferences(context11);
						final String userName2 = prefs.getString(
								"un_name", "");

						final String mobNo2 = AppUtils.RECHARGE_REQUEST_MOBILENO;
						final String emailAddress = (mobNo2 + "@gmail.com");
						System.out.println("HOMESCREEN==>MOBILE NO: "+mobNo2);
						final String regId = GCMRegistrar
								.getRegistrationId(context11);
						System.out.println("homescreen-> regid=" + regId);
						if (regId.equals("")) {

							GCMRegistrar
									.register(context11, "YOUR_GCM_SENDER_ID");
							System.out
									.println("regid after first time blank----------");
						} else {
							AsyncTask<Void, Void, Void> mRegisterTask = new AsyncTask<Void, Void, Void>() {

								@Override
								protected Void doInBackground(Void... params) {
									// Register on our server
									ServerUtilities.register(context11, regId.trim(),
											userName2, emailAddress, mobNo2);
									System.out
											.println("==== Home to Server utility ====");
									System.out.println("Username->" + userName2);
									System.out.println("Email->" + emailAddress);
									System.out.println("Mobileno->" + mobNo2);
									return null;
								}

								@Override
								protected void onPostExecute(Void result) {

								}

							};

							mRegisterTask.execute(null, null, null);

						}
						
					}
				});

				
				btnppInbox.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						pwindo.dismiss();
						navigateScreen(GCMmessageActivity.class, null);
						
					}
				});
				
				btnppFeedback.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						pwindo.dismiss();
						final Dialog viewDialog222 = new Dialog(
								BaseActivity.this);
						viewDialog222.getWindow().setFlags(
								WindowManager.LayoutParams.FLAG_DIM_BEHIND,
								WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						viewDialog222.requestWindowFeature(Window.FEATURE_NO_TITLE);
						LayoutInflater factory = (LayoutInflater) getSystemService(BaseActivity.LAYOUT_INFLATER_SERVICE);
						final View dialogView222 = factory.inflate(
								R.layout.about_feedback,
								null);
						viewDialog222.setContentView(dialogView222);
						viewDialog222.getWindow().setLayout(-1, -1);
						// [animation
						// and gravity]
						viewDialog222.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
						// display dialog
						viewDialog222.show();
						
						final EditText edtfeedbackmsg = (EditText) dialogView222.findViewById(R.id.edtfeedbackmsg);
						Button BTN_OKF = (Button) dialogView222.findViewById(R.id.BTN_OKF);
						Button BTN_CANCELF = (Button) dialogView222.findViewById(R.id.BTN_CANCELF);
						
						BTN_CANCELF.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								
								viewDialog222.dismiss();
								
							}
						});
						
						BTN_OKF.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								final String value = edtfeedbackmsg.getText()
										.toString().trim();
								if (value.length() > 0) {
									final ProgressDialog progressDialog = ProgressDialog
											.show(BaseActivity.this,
													"Sending Request!!!",
													"Please Wait...");
									// Send the feedback on a worker thread and report back through the handler
									new Thread() {
										private Handler grpmessageHandler2 = new Handler() {
											@Override
											public void handleMessage(
													Message grpmsg) {
												super.handleMessage(grpmsg);
												switch (grpmsg.what) {
												case 2:
													progressDialog.dismiss();
													viewDialog222.dismiss();
													Toast.makeText(context11,
															"" + res,
															Toast.LENGTH_LONG)
															.show();
												}
											}
										};
										String res = "";
										public void run() {
											Message grpresp = Message.obtain();
											grpresp.what = 2;
											try {
												String api1 = "http://server.example:8080/sendFeedbackAdminAction/sendFeedbackAdmin.do?message=<msg>&clientName=<clname>&phNo=<ph>";
												api1 = api1
														.replaceAll("<clname>",
																"clientco")
														.replaceAll("<ph>",
																URLEncoder
																		.encode(prefUserName))
														.replaceAll(
																"<msg>",
																URLEncoder
																		.encode(value));
												res = CustomHttpClient
														.executeHttpGet(api1);
												Bundle b = new Bundle();
												b.putString("text", res);
												grpresp.setData(b);

											} catch (Exception e) {
												e.printStackTrace();
												res = "Error - Message not sent.";
												Bundle b = new Bundle();
												b.putString("text", res);
												grpresp.setData(b);
											}
											grpmessageHandler2
													.sendMessage(grpresp);
										}
									}.start();

								} else {
									Toast.makeText(context11,
											"Enter Valid Message !!",
											Toast.LENGTH_LONG).show();
								}
								
							}
						});
						
					}
				});

				btnppInvite.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						pwindo.dismiss();	
						linlayinvite.setVisibility(View.VISIBLE);
						linearContentLayout.setVisibility(View.GONE);
						
						listViewcontact = (ListView)findViewById(R.id.ListView01);
						inputSearch = (EditText) findViewById(R.id.EditText01);
						final EditText EditTextph = (EditText) findViewById(R.id.EditTextph);
						checkBoxall = (CheckBox)findViewById(R.id.checkBoxall);
						Button BTN_OKIN = (Button)findViewById(R.id.BTN_OKIN);
						
						FetchFromContact();

						BTN_OKIN.setOnClickListener(new View.OnClickListener() {

							List<String> listcontno = new ArrayList<String>();
							String editboxcontact = "";

							@Override
							public void onClick(View v) {

								listcontno.clear();
								editboxcontact = EditTextph.getText().toString().trim();
								editboxcontact = editboxcontact.replace(" ", "");
								if (editboxcontact.length() > 9) {
									if (editboxcontact.contains(",")) {
										StringTokenizer st = new StringTokenizer(editboxcontact, ",");
										while (st.hasMoreTokens()) {
											String n = st.nextToken().trim();

											// keep the last 10 digits of the number
											if (n.length() >= 10) {
												String rev = new StringBuffer(n).reverse().toString().trim();
												String fir = rev.substring(0, 10).trim();
												String sec = new StringBuffer(fir).reverse().toString().trim();
												listcontno.add(sec);
											}
										}
									} else {
										if (editboxcontact.length() >= 10) {
											String rev = new StringBuffer(editboxcontact).reverse().toString().trim();
											String fir = rev.substring(0, 10).trim();
											String sec = new StringBuffer(fir).reverse().toString().trim();
											listcontno.add(sec);
										}
									}
								}

								for (int i = 0; i < list11.size(); i++) {
									if (list11.get(i).isCheck()) {
										String secondnumber = list11.get(i).getPhoneNo().trim();
										secondnumber = secondnumber.replace(" ", "");
										if (secondnumber.length() >= 10) {
											String rev = new StringBuffer(secondnumber).reverse().toString().trim();
											String fir = rev.substring(0, 10).trim();
											String sec = new StringBuffer(fir).reverse().toString().trim();
											listcontno.add(sec);
										}
									}
								}

								if (listcontno.size() <= 0) {
									Toast.makeText(context11, "You dont have select any contact to Invite.", Toast.LENGTH_LONG).show();
								} else {
									String inviteresp = "";
									try {
										URL url = new URL("http://server.example:8080/ApkUrlAction/getApkUrl.do?clientName=clientco");
										URLConnection tc = url.openConnection();
										tc.setConnectTimeout(10000);
										tc.setReadTimeout(10000);
										BufferedReader in = new BufferedReader(new InputStreamReader(tc.getInputStream()));
										String line;
										while ((line = in.readLine()) != null) {
											JSONObject jsonObj = new JSONObject(line);
											inviteresp = jsonObj.getString("url");
										}
									} catch (Exception e) {
										e.printStackTrace();
										inviteresp = "";
									}
									
									if (inviteresp.equalsIgnoreCase("")) {
										Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
									} else {
										final String downurl = inviteresp;
										prefUserName = sharedPrefs.getString("username", "");
										prefMob = sharedPrefs.getString("pin", "");
										String msg = "Checkout Android App (Acme Topup App).\n"
												+ downurl
												+ '\n'
												+ "From: " + prefUserName
												+ " (" + prefMob + ")";

										System.out.println("contact num = " + listcontno);

										AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(BaseActivity.this);
										alertDialogBuilder.setTitle("Invite To Download App");
										alertDialogBuilder.setIcon(R.drawable.invite);
										alertDialogBuilder.setMessage(
												"Selected Contacts = " + listcontno.size() + '\n' + '\n' + msg)
												.setPositiveButton("Invite via Web-SMS\n(India)",
														new DialogInterface.OnClickListener() {
															public void onClick(DialogInterface dialog,
																	int id) {
																dialog.dismiss();
																
																
																prefUserName = sharedPrefs.getString("username", "");
																prefMob = sharedPrefs.getString("pin", "");
																String respstatus = "";
																String respnotsendph = "";
																List<String> listnotsend = new ArrayList<String>();
																listnotsend.clear();
																for (int i = 0; i < listcontno.size(); i++) {
																	String phno = listcontno.get(i).trim();
																	System.out.println(
																			i + " ph = " + phno);

																	respstatus = "";
																	respnotsendph = "";
																	String msg = "Checkout Android App (Acme Topup App).\n"
																			+ downurl
																			+ "\n"
																			+ "From: "
																			+ prefUserName
																			+ " ("
																			+ prefMob
																			+ ")";
																	System.out.println("msg=" + msg);
																	String seturl = "http://server.example:8080/SendHttpMsgAction/SendHttpMsg.do?message=<msg>&clientName=<cli>&phNo=<ph>"
																			.replaceAll(
																					"<msg>",
																					URLEncoder.encode(msg))
																			
																			.replaceAll("<cli>",
																					"clientco")
																			
																			.replaceAll("<ph>",
																					URLEncoder.encode(phno));
																	try {
																		URL url = new URL(seturl);
																		URLConnection tc = url.openConnection();
																		tc.setConnectTimeout(10000);
																		tc.setReadTimeout(10000);
																		BufferedReader in = new BufferedReader(
																				new InputStreamReader(
																						tc.getInputStream()));
																		String line;
																		while ((line = in.readLine()) != null) {
																			JSONObject jsonObj = new JSONObject(
																					line);
																			respstatus = jsonObj.getString("status");
																			respnotsendph = jsonObj.getString("phNo");
																		}
																	} catch (Exception e) {
																		e.printStackTrace();
																		respstatus = "";
																	}
																	if (respstatus.equalsIgnoreCase("")) {
																		listnotsend.add(phno);
																	} else if (respstatus.equalsIgnoreCase(
																			"User Already Registar.")) {
																		listnotsend.add(respnotsendph);
																	} else if (respstatus.equalsIgnoreCase(
																			"Message not Send.")) {
																		listnotsend.add(respnotsendph);
																	}

																	System.out
																			.println("resp=" + respstatus);

																}
																int sent = listcontno.size()
																		- listnotsend.size();
																AlertDialog.Builder alertDialo = new AlertDialog.Builder(
																		BaseActivity.this);
																alertDialo.setTitle("Invite To Download App");
																alertDialo.setIcon(R.drawable.invite);
																alertDialo.setMessage("Total Success Invitation = "
																		+ sent + "/" + listcontno.size() + '\n'
																		+ '\n'
																		+ "Total Failed Invitation = "
																		+ listnotsend.size() + '\n' + listnotsend)
																		.setPositiveButton(
																				"OK",
																				new DialogInterface.OnClickListener() {
																					public void onClick(
																							DialogInterface dialog,
																							int which) {

																						dialog.dismiss();

																					}
																				});
																// create alert
																// dialog
																AlertDialog alertDial = alertDialo.create();
																alertDial.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
																alertDial.show();
																
																
															}
														})
												.setNegativeButton("Invite via SIM-SMS",
														new DialogInterface.OnClickListener() {
															public void onClick(DialogInterface dialog,
																	int id) {
																dialog.dismiss();
																AlertDialog.Builder alertDialo = new AlertDialog.Builder(
																		BaseActivity.this);
																alertDialo.setTitle("Invite via SIM-SMS");
																alertDialo.setIcon(R.drawable.invite);
																alertDialo.setMessage(
																		"Are you sure want to Invite via SIM-SMS?\nIt is chargeable as per your telecome SMS rate.")
																		.setPositiveButton(
																				"Send SMS",
																				new DialogInterface.OnClickListener() {
																					public void onClick(
																							DialogInterface dialog,
																							final int which) {

																					}
																				})
																		.setNegativeButton("Cancel",
																				new DialogInterface.OnClickListener() {
																					public void onClick(
																							DialogInterface dialog,
																							int which) {

																						dialog.dismiss();

																					}
																				});
																// create alert
																// dialog
																AlertDialog alertDial = alertDialo.create();

																alertDial.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
																// show alert
																// dialog
																alertDial.show();
															}
														})
												.setNeutralButton("Share",
														new DialogInterface.OnClickListener() {
															
															@Override
															public void onClick(DialogInterface dialog,
																	int which) {
																System.out.println(
																		"===============share text====================");
																prefUserName = sharedPrefs.getString("username", "");
																prefMob = sharedPrefs.getString("pin", "");
																String msg = "Checkout Android App (Acme Topup App).\n"
																		+ downurl
																		+ "\n"
																		+ "From: "
																		+ prefUserName
																		+ " ("
																		+ prefMob
																		+ ")";
																dialog.dismiss();
																Intent sendIntent = new Intent();
																sendIntent.setAction(Intent.ACTION_SEND);
																sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
																sendIntent.setType("text/plain");
																startActivity(sendIntent);
																
															}
														});
										// create alert dialog
										AlertDialog alertDialog = alertDialogBuilder.create();
										alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
										alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

											public void onShow(DialogInterface dialog) {
												Button positiveButton = ((AlertDialog) dialog)
														.getButton(AlertDialog.BUTTON_POSITIVE);
												positiveButton.setLines(3);
												Button negativeButton = ((AlertDialog) dialog)
														.getButton(AlertDialog.BUTTON_NEGATIVE);
												negativeButton.setLines(3);
												Button nutralButton = ((AlertDialog) dialog)
														.getButton(AlertDialog.BUTTON_NEUTRAL);
												nutralButton.setLines(3);
											}
										});
										// show alert dialog
										alertDialog.show();
									}

								}

							}
						});

						
					}

					private String FetchFromContact() {
						list11.clear();
						checkBoxall.setChecked(false);
						ContentResolver cr = getContentResolver();
						Cursor cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
						while (cursor.moveToNext()) {

							String displayName = cursor.getString(cursor
									.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
							String phoneNumber = cursor.getString(cursor
									.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

							ContactBean contactBean = new ContactBean();
							contactBean.setName(displayName);
							contactBean.setPhoneNo(phoneNumber);
							contactBean.setCheck(false);

							list11.add(contactBean);

							// seLect all check box checked listener
							checkBoxall.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									if (((CheckBox) v).isChecked()) {
										for (int i = 0; i < list11.size(); i++) {
											list11.get(i).setCheck(true);
										}
									} else {
										for (int i = 0; i < list11.size(); i++) {
											list11.get(i).setCheck(false);
										}

									}
									adapter12345.notifyDataSetChanged();

								}
							});

						}

						cursor.close();

						// drop duplicate numbers, keeping the first contact of each
						Map<String, ContactBean> map = new LinkedHashMap<String, ContactBean>();
						for (ContactBean contact : list11) {
							map.put(contact.getPhoneNo(), contact);
						}
						list11.clear();
						list11.addAll(map.values());

						// set Adapter to listview
						adapter12345 = new AdapterBase(BaseActivity.this, list11, list11);
						listViewcontact.setAdapter(adapter12345);
						listViewcontact.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE); // define
																						// listview
																						// choice
																						// mode
																						// multiple
						listViewcontact.setTextFilterEnabled(true);
						adapter12345.notifyDataSetChanged();

						inputSearch.addTextChangedListener(new TextWatcher() {

							@Override
							public void afterTextChanged(Editable arg0) {

							}

							@Override
							public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

							}

							@Override
							public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
								adapter12345.getFilter().filter(arg0.toString());
							}
						});

						if (list11 != null && list11.size() != 0) {
							Collections.sort(list11, new Comparator<ContactBean>() {
								public int compare(ContactBean firstContact, ContactBean secondContact) {
									return firstContact.getName().compareTo(secondContact.getName());
								}
							});
						}

						return cnumber11;
					}
				});

				btnppShare.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						pwindo.dismiss();
						final Dialog viewDialog223 = new Dialog(
								BaseActivity.this);
						viewDialog223.getWindow().setFlags(
								WindowManager.LayoutParams.FLAG_DIM_BEHIND,
								WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						viewDialog223.requestWindowFeature(Window.FEATURE_NO_TITLE);
						LayoutInflater factory = (LayoutInflater) getSystemService(BaseActivity.LAYOUT_INFLATER_SERVICE);
						final View dialogView223 = factory.inflate(
								R.layout.share_it,
								null);
						viewDialog223.setContentView(dialogView223);
						viewDialog223.getWindow().setLayout(-1, -1);
						// [animation
						// and gravity]
						viewDialog223.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
						// display dialog
						viewDialog223.show();
						
						ImageView app_share_sms 			= (ImageView) dialogView223.findViewById(R.id.share_sms_image);
						ImageView app_httpshare_sms 		= (ImageView) dialogView223.findViewById(R.id.share_httpsms_image);
						ImageView app_share_whatsapp 		= (ImageView) dialogView223.findViewById(R.id.share_whatsapp_image);
						ImageView app_share_email			= (ImageView) dialogView223.findViewById(R.id.share_email_image);
						ImageView app_share_facebook 		= (ImageView) dialogView223.findViewById(R.id.share_facebook_image);
						ImageView app_share_twitter 		= (ImageView) dialogView223.findViewById(R.id.share_twitter_image);
						ImageView app_share_google_plus 	= (ImageView) dialogView223.findViewById(R.id.share_google_plus_image);
						
						app_httpshare_sms.setOnClickListener(new View.OnClickListener() {
							private ListView ListView01websms;
							private EditText EditText01websms, EditTextphwebsms;
							private CheckBox checkBoxallwebsms;
							@Override
							public void onClick(View v) {
								viewDialog223.dismiss();
								
								prefUserName = sharedPrefs.getString("username", "");
								prefMob = sharedPrefs.getString("pin", "");
								if(prefUserName.equalsIgnoreCase("Unknown")){
									AlertDialog.Builder alertDialo = new AlertDialog.Builder(
											BaseActivity.this);
									alertDialo.setTitle("Not Registered???");
									alertDialo.setMessage("To send Web-SMS, first you have to Register.")
											.setPositiveButton(
													"OK",
													new DialogInterface.OnClickListener() {
														public void onClick(
																DialogInterface dialog,
																int which) {

															dialog.dismiss();

														}
													});
									// create alert dialog
									AlertDialog alertDial = alertDialo.create();
									alertDial.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
									alertDial.show();
									
								}else{
									final Dialog viewDialog444 = new Dialog(
											BaseActivity.this);
									viewDialog444.getWindow().setFlags(
											WindowManager.LayoutParams.FLAG_DIM_BEHIND,
											WindowManager.LayoutParams.FLAG_DIM_BEHIND);
									viewDialog444.requestWindowFeature(Window.FEATURE_NO_TITLE);
									LayoutInflater factory = (LayoutInflater) getSystemService(BaseActivity.LAYOUT_INFLATER_SERVICE);
									final View dialogView444 = factory.inflate(
											R.layout.websmspopup,
											null);
									viewDialog444.setContentView(dialogView444);
									viewDialog444.getWindow().setLayout(-1, -1);
									// [animation
									// and gravity]
									viewDialog444.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
									// display dialog
									viewDialog444.show();
									
									ListView01websms = (ListView)dialogView444.findViewById(R.id.ListView01websms);
									EditText01websms = (EditText) dialogView444.findViewById(R.id.EditText01websms);
									EditTextphwebsms = (EditText) dialogView444.findViewById(R.id.EditTextphwebsms);
									checkBoxallwebsms = (CheckBox)dialogView444.findViewById(R.id.checkBoxallwebsms);
									Button BTN_OKINwebsms = (Button)dialogView444.findViewById(R.id.BTN_OKINwebsms);
									
									FetchFromContactweb();
									BTN_OKINwebsms.setOnClickListener(new View.OnClickListener() {

										private List<String> listcontno = new ArrayList<String>();
										private String editboxcontact = "";

										@Override
										public void onClick(View v) {
											listcontno.clear();
											editboxcontact = EditTextphwebsms.getText().toString().trim();
											editboxcontact = editboxcontact.replace(" ", "");
											if (editboxcontact.length() > 9) {
												if (editboxcontact.contains(",")) {
													StringTokenizer st = new StringTokenizer(editboxcontact, ",");
													while (st.hasMoreTokens()) {
														String n = st.nextToken().trim();

														// keep the last 10 digits of the number
														if (n.length() >= 10) {
															String rev = new StringBuffer(n).reverse().toString().trim();
															String fir = rev.substring(0, 10).trim();
															String sec = new StringBuffer(fir).reverse().toString().trim();
															listcontno.add(sec);
														}
													}
												} else {
													if (editboxcontact.length() >= 10) {
														String rev = new StringBuffer(editboxcontact).reverse().toString().trim();
														String fir = rev.substring(0, 10).trim();
														String sec = new StringBuffer(fir).reverse().toString().trim();
														listcontno.add(sec);
													}
												}
											}

											for (int i = 0; i < list11.size(); i++) {
												if (list11.get(i).isCheck()) {
													String secondnumber = list11.get(i).getPhoneNo().trim();
													secondnumber = secondnumber.replace(" ", "");
													if (secondnumber.length() >= 10) {
														String rev = new StringBuffer(secondnumber).reverse().toString().trim();
														String fir = rev.substring(0, 10).trim();
														String sec = new StringBuffer(fir).reverse().toString().trim();
														listcontno.add(sec);
													}
												}
											}

											if (listcontno.size() <= 0) {
												Toast.makeText(context11, "You dont have select any contact to Invite.", Toast.LENGTH_LONG).show();
											} else {
												String inviteresp = "";
												try {
													URL url = new URL("http://server.example:8080/androidDisplayMessage/get.do?clientName=clientco");
													URLConnection tc = url.openConnection();
													tc.setConnectTimeout(10000);
													tc.setReadTimeout(10000);
													BufferedReader in = new BufferedReader(new InputStreamReader(tc.getInputStream()));
													String line;
													while ((line = in.readLine()) != null) {
														JSONObject jsonObj = new JSONObject(line);
														String inviteresp00 = jsonObj.getString("androidAppMessages");
														JSONObject jsonObj2 = new JSONObject(inviteresp00);
														inviteresp = jsonObj2.getString("shortMessage");
													}
												} catch (Exception e) {
													e.printStackTrace();
													inviteresp = "";
												}
												if (inviteresp.equalsIgnoreCase("")
														|| inviteresp.equalsIgnoreCase("null")) {
													Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
												} else {
													viewDialog444.dismiss();
													final String downurlsms = inviteresp
															+ '\n'
															+ "From "
															+ prefUserName
															+ " ("
															+ prefMob
															+ ")";

													AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
															BaseActivity.this);
													alertDialogBuilder.setTitle("Share To Download App");
													alertDialogBuilder.setMessage(
															"Selected Contacts = " + listcontno.size() + '\n' + '\n' + downurlsms)
															.setPositiveButton("Send Web-SMS\n(India)",
																	new DialogInterface.OnClickListener() {
																		public void onClick(DialogInterface dialog,
																				int id) {
																			dialog.dismiss();
																			
																			
																			prefUserName = sharedPrefs.getString("username", "");
																			prefMob = sharedPrefs.getString("pin", "");
																			String respstatus = "";
																			String respnotsendph = "";
																			List<String> listnotsend = new ArrayList<String>();
																			listnotsend.clear();
																			for (int i = 0; i < listcontno.size(); i++) {
																				String phno = listcontno.get(i).trim();
																				System.out.println(
																						i + " ph = " + phno);

																				respstatus = "";
																				respnotsendph = "";
																				String seturl = "http://server.example:8080/SendHttpMsgAction/SendHttpMsg.do?message=<msg>&clientName=<cli>&phNo=<ph>"
																						.replaceAll(
																								"<msg>",
																								URLEncoder.encode(downurlsms))
																						
																						.replaceAll("<cli>",
																								"clientco")
																						
																						.replaceAll("<ph>",
																								URLEncoder.encode(phno));
																				System.out.println("http url = " + seturl);
																				try {
																					URL url = new URL(seturl);
																					URLConnection tc = url
																							.openConnection();
																					tc.setConnectTimeout(10000);
																					tc.setReadTimeout(10000);
																					BufferedReader in = new BufferedReader(
																							new InputStreamReader(
																									tc.getInputStream()));
																					String line;
																					while ((line = in.readLine()) != null) {
																						JSONObject jsonObj = new JSONObject(
																								line);
																						respstatus = jsonObj
																								.getString("status");
																						respnotsendph = jsonObj
																								.getString("phNo");
																					}
																				} catch (Exception e) {
																					e.printStackTrace();
																					respstatus = "";
																				}
																				if (respstatus.equalsIgnoreCase("")) {
																					listnotsend.add(phno);
																				} else if (respstatus.equalsIgnoreCase(
																						"User Already Registar.")) {
																					listnotsend.add(respnotsendph);
																				} else if (respstatus.equalsIgnoreCase(
																						"Message not Send.")) {
																					listnotsend.add(respnotsendph);
																				}

																				System.out.println(
																						"resp=" + respstatus);
																			}

																			int sent = listcontno.size()
																					- listnotsend.size();
																			AlertDialog.Builder alertDialo = new AlertDialog.Builder(
																					BaseActivity.this);
																			alertDialo.setTitle("Invite To Download App");
																			alertDialo.setMessage(
																					"Total Success Invitation = "
																							+ sent + "/"
																							+ listcontno.size() + '\n'
																							+ '\n'
																							+ "Total Failed Invitation = "
																							+ listnotsend.size() + '\n'
																							+ listnotsend)
																					.setPositiveButton("OK",
																							new DialogInterface.OnClickListener() {
																								public void onClick(
																										DialogInterface dialog,
																										int which) {

																									dialog.dismiss();

																								}
																							});
																			// create
																			// alert
																			// dialog
																			AlertDialog alertDial = alertDialo.create();
																			alertDial.getWindow()
																					.getAttributes().windowAnimations = R.style.DialogAnimation_2;
																			alertDial.show();
																		}
																	})
															.setNegativeButton("Cancel",
																	new DialogInterface.OnClickListener() {
																		public void onClick(DialogInterface dialog,
																				int id) {
																			dialog.dismiss();
																		}
																	});
													// create alert dialog
													AlertDialog alertDialog = alertDialogBuilder.create();
													alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
													alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

														public void onShow(DialogInterface dialog) {
															Button positiveButton = ((AlertDialog) dialog)
																	.getButton(AlertDialog.BUTTON_POSITIVE);
															positiveButton.setLines(3);
															Button negativeButton = ((AlertDialog) dialog)
																	.getButton(AlertDialog.BUTTON_NEGATIVE);
															negativeButton.setLines(3);

														}
													});
													// show alert dialog
													alertDialog.show();
												}

											}

										}
									});

								}

							}
								private String FetchFromContactweb() {
									list11.clear();
									checkBoxallwebsms.setChecked(false);
									ContentResolver cr = getContentResolver();
									Cursor cursor = cr.query(
											ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null,
											null);
									while (cursor.moveToNext()) {

										String displayName = cursor
												.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
										String phoneNumber = cursor
												.getString(
														cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

										ContactBean contactBean = new ContactBean();
										contactBean.setName(displayName);
										contactBean.setPhoneNo(phoneNumber);
										contactBean.setCheck(false);

										list11.add(contactBean);

										// seLect all check box checked listener
										checkBoxallwebsms.setOnClickListener(new View.OnClickListener() {
											public void onClick(View v) {
												if (((CheckBox) v).isChecked()) {
													for (int i = 0; i < list11.size(); i++) {
														list11.get(i).setCheck(true);
													}
												} else {
													for (int i = 0; i < list11.size(); i++) {
														list11.get(i).setCheck(false);
													}

												}
												adapter123.notifyDataSetChanged();

											}
										});

									}

									cursor.close();

									Map<String, ContactBean> map = new LinkedHashMap<String, ContactBean>();
									for (ContactBean contact : list11) {
										map.put(contact.getPhoneNo(), contact);
									}
									list11.clear();
									list11.addAll(map.values());

									// set Adapter to listview
									adapter123 = new AdapterBase(BaseActivity.this, list11, list11);
									ListView01websms.setAdapter(adapter123);
									ListView01websms.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE); // define
																									// listview
																									// choice
																									// mode
																									// multiple
									ListView01websms.setTextFilterEnabled(true);
									adapter123.notifyDataSetChanged();

									EditText01websms.addTextChangedListener(new TextWatcher() {

										@Override
										public void afterTextChanged(Editable arg0) {

										}

										@Override
										public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

										}

										@Override
										public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
											adapter123.getFilter().filter(arg0.toString());
										}
									});

									if (list11 != null && list11.size() != 0) {
										Collections.sort(list11, new Comparator<ContactBean>() {
											public int compare(ContactBean firstContact, ContactBean secondContact) {
												return firstContact.getName().compareTo(secondContact.getName());
											}
										});
									}

									return cnumber11;
								}
						});
						
						app_share_sms.setOnClickListener(new View.OnClickListener() {
							private EditText EditText01share, EditTextphshare;
							private ListView ListView01share;
							private CheckBox checkBoxallshare;
							@Override
							public void onClick(View v) {
								
								viewDialog223.dismiss();
								 
									
								final Dialog viewDialog444 = new Dialog(
										BaseActivity.this);
								viewDialog444.getWindow().setFlags(
										WindowManager.LayoutParams.FLAG_DIM_BEHIND,
										WindowManager.LayoutParams.FLAG_DIM_BEHIND);
								viewDialog444.requestWindowFeature(Window.FEATURE_NO_TITLE);
								LayoutInflater factory = (LayoutInflater) getSystemService(BaseActivity.LAYOUT_INFLATER_SERVICE);
								final View dialogView444 = factory.inflate(
										R.layout.contactsearch,
										null);
								viewDialog444.setContentView(dialogView444);
								viewDialog444.getWindow().setLayout(-1, -1);
								// [animation
								// and gravity]
								viewDialog444.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
								// display dialog
								viewDialog444.show();
								
								ListView01share = (ListView)dialogView444.findViewById(R.id.ListView01share);
								EditText01share = (EditText) dialogView444.findViewById(R.id.EditText01share);
								EditTextphshare = (EditText) dialogView444.findViewById(R.id.EditTextphshare);
								checkBoxallshare = (CheckBox)dialogView444.findViewById(R.id.checkBoxallshare);
								Button BTN_OKINsharesms = (Button)dialogView444.findViewById(R.id.BTN_OKINsharesms);

								FetchFromContactshare();
								BTN_OKINsharesms.setOnClickListener(new View.OnClickListener() {

									private List<String> listcontno = new ArrayList<String>();
									private String editboxcontact = "";

									@Override
									public void onClick(View v) {
										listcontno.clear();
										editboxcontact = EditTextphshare.getText().toString().trim();
										editboxcontact = editboxcontact.replace(" ", "");
										if (editboxcontact.length() > 9) {
											if (editboxcontact.contains(",")) {
												StringTokenizer st = new StringTokenizer(editboxcontact, ",");
												while (st.hasMoreTokens()) {
													String n = st.nextToken().trim();

													// keep the last 10 digits of the number
													if (n.length() >= 10) {
														String rev = new StringBuffer(n).reverse().toString().trim();
														String fir = rev.substring(0, 10).trim();
														String sec = new StringBuffer(fir).reverse().toString().trim();
														listcontno.add(sec);
													}
												}
											} else {
												if (editboxcontact.length() >= 10) {
													String rev = new StringBuffer(editboxcontact).reverse().toString().trim();
													String fir = rev.substring(0, 10).trim();
													String sec = new StringBuffer(fir).reverse().toString().trim();
													listcontno.add(sec);
												}
											}
										}

										for (int i = 0; i < list11.size(); i++) {
											if (list11.get(i).isCheck()) {
												String secondnumber = list11.get(i).getPhoneNo().trim();
												secondnumber = secondnumber.replace(" ", "");
												if (secondnumber.length() >= 10) {
													String rev = new StringBuffer(secondnumber).reverse().toString().trim();
													String fir = rev.substring(0, 10).trim();
													String sec = new StringBuffer(fir).reverse().toString().trim();
													listcontno.add(sec);
												}
											}
										}

										if (listcontno.size() <= 0) {
											Toast.makeText(context11, "You dont have select any contact to Invite.", Toast.LENGTH_LONG).show();
										} else {
											String inviteresp = "";
											try {
												URL url = new URL("http://server.example:8080/androidDisplayMessage/get.do?clientName=clientco");
												URLConnection tc = url.openConnection();
												tc.setConnectTimeout(10000);
												tc.setReadTimeout(10000);
												BufferedReader in = new BufferedReader(new InputStreamReader(tc.getInputStream()));
												String line;
												while ((line = in.readLine()) != null) {
													JSONObject jsonObj = new JSONObject(line);
													String inviteresp00 = jsonObj.getString("androidAppMessages");
													JSONObject jsonObj2 = new JSONObject(inviteresp00);
													inviteresp = jsonObj2.getString("shortMessage");
												}
											} catch (Exception e) {
												e.printStackTrace();
												inviteresp = "";
											}
											if (inviteresp.equalsIgnoreCase("")
													|| inviteresp.equalsIgnoreCase("null")) {
												Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
											} else {

												System.out.println("contact num = " + listcontno);

												AlertDialog.Builder alertDialo = new AlertDialog.Builder(
														BaseActivity.this);
												alertDialo.setTitle("Share To Download App");
												alertDialo.setMessage(
														"Are you sure want to Invite via SMS?\nIt is chargeable as per your telecome SMS rate.")
														.setPositiveButton(
																"Send SMS",
																new DialogInterface.OnClickListener() {
																	public void onClick(
																			DialogInterface dialog,
																			final int which) {

																	}
																})
														.setNegativeButton("Cancel",
																new DialogInterface.OnClickListener() {
																	public void onClick(
																			DialogInterface dialog,
																			int which) {

																		dialog.dismiss();

																	}
																});
												// create alert dialog
												AlertDialog alertDial = alertDialo.create();

												alertDial.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
												alertDial.show();
											}
										}

									}
								});
								
								
							}
								private String FetchFromContactshare() {
									list11.clear();
									checkBoxallshare.setChecked(false);
									ContentResolver cr = getContentResolver();
									Cursor cursor = cr.query(
											ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null,
											null);
									while (cursor.moveToNext()) {

										String displayName = cursor
												.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
										String phoneNumber = cursor
												.getString(
														cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

										ContactBean contactBean = new ContactBean();
										contactBean.setName(displayName);
										contactBean.setPhoneNo(phoneNumber);
										contactBean.setCheck(false);

										list11.add(contactBean);

										// seLect all check box checked listener
										checkBoxallshare.setOnClickListener(new View.OnClickListener() {
											public void onClick(View v) {
												if (((CheckBox) v).isChecked()) {
													for (int i = 0; i < list11.size(); i++) {
														list11.get(i).setCheck(true);
													}
												} else {
													for (int i = 0; i < list11.size(); i++) {
														list11.get(i).setCheck(false);
													}

												}
												adapter123.notifyDataSetChanged();

											}
										});

									}

									cursor.close();

									Map<String, ContactBean> map = new LinkedHashMap<String, ContactBean>();
									for (ContactBean contact : list11) {
										map.put(contact.getPhoneNo(), contact);
									}
									list11.clear();
									list11.addAll(map.values());

									// set Adapter to listview
									adapter123 = new AdapterBase(BaseActivity.this, list11, list11);
									ListView01share.setAdapter(adapter123);
									ListView01share.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE); // define
																									// listview
																									// choice
																									// mode
																									// multiple
									ListView01share.setTextFilterEnabled(true);
									adapter123.notifyDataSetChanged();

									EditText01share.addTextChangedListener(new TextWatcher() {

										@Override
										public void afterTextChanged(Editable arg0) {

										}

										@Override
										public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

										}

										@Override
										public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
											adapter123.getFilter().filter(arg0.toString());
										}
									});

									if (list11 != null && list11.size() != 0) {
										Collections.sort(list11, new Comparator<ContactBean>() {
											public int compare(ContactBean firstContact, ContactBean secondContact) {
												return firstContact.getName().compareTo(secondContact.getName());
											}
										});
									}

									return cnumber11;
								}
							
						});
						
						
						app_share_whatsapp.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								
								String inviteresp = "";
								try {
									URL url = new URL(
											"http://server.example:8080/androidDisplayMessage/get.do?clientName=clientco");
									URLConnection tc = url.openConnection();
									tc.setConnectTimeout(10000);
									tc.setReadTimeout(10000);
									BufferedReader in = new BufferedReader(
											new InputStreamReader(
													tc.getInputStream()));
									String line;
									while ((line = in.readLine()) != null) {
										JSONObject jsonObj = new JSONObject(
												line);
										String inviteresp00 = jsonObj
												.getString("androidAppMessages");
										JSONObject jsonObj2 = new JSONObject(
												inviteresp00);
										inviteresp = jsonObj2
												.getString("longMessage");
									}
									
								} catch (Exception e) {
									e.printStackTrace();
									inviteresp = "";
								}
								System.out
								.println("androidAppMessages==="
										+ inviteresp);
								if (inviteresp.equalsIgnoreCase("")
										|| inviteresp
												.equalsIgnoreCase("null")) {
									Toast.makeText(context11,
											"Server Connection Error.",
											Toast.LENGTH_LONG)
											.show();
								} else {
									viewDialog223.dismiss();
									Intent waIntent = new Intent(
											Intent.ACTION_SEND);
									waIntent.setType("text/plain");
									String text = inviteresp;

									waIntent.setPackage("com.whatsapp");

									waIntent.putExtra(
											Intent.EXTRA_TEXT,
											text);
									startActivity(Intent.createChooser(waIntent, "Send Message"));

								}
							}
						});
						
						
						app_share_email.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								viewDialog223.dismiss();
								final Dialog viewDialog555 = new Dialog(
										BaseActivity.this);
								viewDialog555.getWindow().setFlags(
										WindowManager.LayoutParams.FLAG_DIM_BEHIND,
										WindowManager.LayoutParams.FLAG_DIM_BEHIND);
								viewDialog555.requestWindowFeature(Window.FEATURE_NO_TITLE);
								LayoutInflater factory = (LayoutInflater) getSystemService(BaseActivity.LAYOUT_INFLATER_SERVICE);
								final View dialogView555 = factory.inflate(
										R.layout.emailpopup, null);
								viewDialog555.setContentView(dialogView555);
								viewDialog555.getWindow().setLayout(-1, -1);
								// [animation
								// and gravity]
								viewDialog555.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
								// display dialog
								viewDialog555.show();
								
								ListView ListView01shareemail = (ListView)dialogView555.findViewById(R.id.ListView01shareemail);
								Button BTN_OKINshareemail = (Button)dialogView555.findViewById(R.id.BTN_OKINshareemail);

								
								getNameEmailDetails();
								Map<String, ContactBean> map = new LinkedHashMap<String, ContactBean>();
								for (ContactBean contact : list11) {
									map.put(contact.getPhoneNo(), contact);
								}
								list11.clear();
								list11.addAll(map.values());

								// set Adapter to listview
								adapter123 = new AdapterBase(BaseActivity.this, list11, list11);
								ListView01shareemail.setAdapter(adapter123);
								ListView01shareemail.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE); // define
																									// listview
																									// choice
																									// mode
																									// multiple
								ListView01shareemail.setTextFilterEnabled(true);
								adapter123.notifyDataSetChanged();
								
								BTN_OKINshareemail.setOnClickListener(new View.OnClickListener() {

									private List<String> listcontemail = new ArrayList<String>();

									@Override
									public void onClick(View v) {
										listcontemail.clear();
										for (int i = 0; i < list11.size(); i++) {
											if (list11.get(i).isCheck()) {
												String secondnumber = list11.get(i).getPhoneNo().trim();
												secondnumber = secondnumber.replace(" ", "").trim();
												if (secondnumber.contains("@")) {
													listcontemail.add(secondnumber);
												}
											}
										}

										if (listcontemail.size() <= 0) {
											Toast.makeText(context11, "You dont have select any Email ID to Share.", Toast.LENGTH_LONG).show();
										} else {
											String inviteresp = "";
											try {
												URL url = new URL("http://server.example:8080/androidDisplayMessage/get.do?clientName=clientco");
												URLConnection tc = url.openConnection();
												tc.setConnectTimeout(10000);
												tc.setReadTimeout(10000);
												BufferedReader in = new BufferedReader(new InputStreamReader(tc.getInputStream()));
												String line;
												while ((line = in.readLine()) != null) {
													JSONObject jsonObj = new JSONObject(line);
													String inviteresp00 = jsonObj.getString("androidAppMessages");
													JSONObject jsonObj2 = new JSONObject(inviteresp00);
													inviteresp = jsonObj2.getString("longMessage");
												}
											} catch (Exception e) {
												e.printStackTrace();
												inviteresp = "";
											}
											
											if (inviteresp.equalsIgnoreCase("") || inviteresp.equalsIgnoreCase("null")) {
												Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
											} else {
												viewDialog555.dismiss();
												final String downurlsms = inviteresp;
												System.out.println("contact num = " + listcontemail);

												AlertDialog.Builder alertDialo = new AlertDialog.Builder(
														BaseActivity.this);
												alertDialo.setTitle("Share To Download App");
												alertDialo.setMessage("Are you sure want to Share via Email?")
														.setPositiveButton(
																"Send EMAIL",
																new DialogInterface.OnClickListener() {
																	public void onClick(
																			DialogInterface dialog,
																			final int which) {
																		System.out.println(
																				"===============send sms====================");
																		String numb = listcontemail.toString()
																				.replace("[", "").replace("]", "")
																				.trim();
																		System.out.println("numbers====" + numb);
																		String[] emailarr = numb.split(",");
																		dialog.dismiss();
																		Intent i = new Intent(Intent.ACTION_SEND);
																		i.setType("message/rfc822");
																		i.putExtra(Intent.EXTRA_EMAIL,
																				emailarr);
																		i.putExtra(Intent.EXTRA_SUBJECT, "Share App");
																		i.putExtra(Intent.EXTRA_TEXT, downurlsms);
																		try {
																			startActivity(Intent.createChooser(i,
																					"Send Email..."));
																		} catch (ActivityNotFoundException ex) {
																			Toast.makeText(context11, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
																		}
																	}
																})
														.setNegativeButton("Cancel",
																new DialogInterface.OnClickListener() {
																	public void onClick(
																			DialogInterface dialog,
																			int which) {
																		dialog.dismiss();
																	}
																});
												// create alert dialog
												AlertDialog alertDial = alertDialo.create();
												alertDial.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
												alertDial.show();
											}

										}

									}
								});
								
								
								
							}
							 public ArrayList<String> getNameEmailDetails() {
								 list11.clear();
							        ArrayList<String> emlRecs = new ArrayList<String>();
							        HashSet<String> emlRecsHS = new HashSet<String>();
							        ContentResolver cr = context11.getContentResolver();
							        String[] PROJECTION = new String[] { ContactsContract.RawContacts._ID,
							        		ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.PHOTO_ID,
							        		ContactsContract.CommonDataKinds.Email.DATA,
							                ContactsContract.CommonDataKinds.Photo.CONTACT_ID };
							        String order = "CASE WHEN " 
							                + ContactsContract.Contacts.DISPLAY_NAME 
							                + " NOT LIKE '%@%' THEN 1 ELSE 2 END, " 
							                + ContactsContract.Contacts.DISPLAY_NAME 
							                + ", " 
							                + ContactsContract.CommonDataKinds.Email.DATA 
							                + " COLLATE NOCASE";
							        String filter = ContactsContract.CommonDataKinds.Email.DATA + " NOT LIKE ''";
							        Cursor cur = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, PROJECTION, filter, null, order);
							        if (cur.moveToFirst()) {
							            do {
							                // names comes in hand sometimes
							                String name = cur.getString(1);
							                String emlAddr = cur.getString(3);

							                // keep unique only
							                if (emlRecsHS.add(emlAddr.toLowerCase())) {
							                	if(name.equalsIgnoreCase(emlAddr) || name.equalsIgnoreCase("")){
							                		ContactBean contactBean = new ContactBean();
													contactBean.setName("--");
													contactBean.setPhoneNo(emlAddr);
													contactBean.setCheck(false);

													list11.add(contactBean);
							                	}else{
							                		ContactBean contactBean = new ContactBean();
													contactBean.setName(name);
													contactBean.setPhoneNo(emlAddr);
													contactBean.setCheck(false);

													list11.add(contactBean);
							                	}
							                }
							            } while (cur.moveToNext());
							        }

							        cur.close();
							        return emlRecs;
							    }

							
						});
						
						app_share_facebook.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(final View v) {
								boolean installed = appInstalledOrNot("com.facebook.katana");
								if (installed) {
									String inviteresp = "";
									try {
										URL url = new URL(
												"http://server.example:8080/androidDisplayMessage/get.do?clientName=clientco");
										URLConnection tc = url.openConnection();
										tc.setConnectTimeout(10000);
										tc.setReadTimeout(10000);
										BufferedReader in = new BufferedReader(
												new InputStreamReader(
														tc.getInputStream()));
										String line;
										while ((line = in.readLine()) != null) {
											JSONObject jsonObj = new JSONObject(
													line);
											String inviteresp00 = jsonObj
													.getString("androidAppMessages");
											JSONObject jsonObj2 = new JSONObject(
													inviteresp00);
											inviteresp = jsonObj2
													.getString("longMessage");

										}
										
									} catch (Exception e) {
										e.printStackTrace();
										inviteresp = "";
									}
									if (inviteresp.equalsIgnoreCase("")
											|| inviteresp
													.equalsIgnoreCase("null")) {
										Toast.makeText(context11,
												"Server Connection Error.",
												Toast.LENGTH_LONG)
												.show();
									} else {
										final String downurlsms = inviteresp;

										ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
										 manager.setText(downurlsms);
										 Toast.makeText(context11, "Text is copied and now you can paste it in Facebook.", Toast.LENGTH_SHORT).show();
										viewDialog223.dismiss();
										AlertDialog.Builder alertDialo = new AlertDialog.Builder(
												BaseActivity.this);
										alertDialo.setTitle("Share To Faceebook");
										alertDialo.setMessage(
												"Sharing Text is copied allready "
														+ "so after open Facebook just Paste this Text in Message Box and Post it.")
												.setPositiveButton("Share",
														new DialogInterface.OnClickListener() {
															@Override
															public void onClick(
																	DialogInterface dialog,
																	int which) {
																dialog.dismiss();
																// Create the
																// new Intent
																// using the
																// 'Send'
																// action.
																Intent shareIntent = new Intent(
																		Intent.ACTION_SEND);
																
																// Set the MIME
																// type
																shareIntent
																		.setType("text/plain");
																shareIntent
																		.putExtra(
																				Intent.EXTRA_TEXT,
																				downurlsms);

																// Launch the first Facebook activity that accepts the text
																List<ResolveInfo> activityList = v
																		.getContext()
																		.getPackageManager()
																		.queryIntentActivities(
																				shareIntent,
																				0);
																for (ResolveInfo app : activityList) {
																	if (app.activityInfo.name
																			.contains("facebook")) {
																		ActivityInfo activity = app.activityInfo;
																		ComponentName name = new ComponentName(
																				activity.applicationInfo.packageName,
																				activity.name);
																		shareIntent
																				.addCategory(Intent.CATEGORY_LAUNCHER);
																		shareIntent
																				.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
																						| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
																		shareIntent
																				.setComponent(name);
																		v.getContext()
																				.startActivity(
																						shareIntent);
																		break;
																	}
																}
															}
														})
												.setNegativeButton("Cancel",
														new DialogInterface.OnClickListener() {

															@Override
															public void onClick(
																	DialogInterface dialog,
																	int which) {
																dialog.dismiss();

															}
														});
										// create alert dialog
										AlertDialog alertDial = alertDialo.create();
										alertDial.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
										alertDial.show();
									}
								} else {
									Toast.makeText(context11,
											"Facebook Not Installed.",
											Toast.LENGTH_LONG).show();
								}
							}
							
							private boolean appInstalledOrNot(String uri) {
								PackageManager pm = getPackageManager();
								boolean app_installed = false;
								try {
									pm.getPackageInfo(uri,
											PackageManager.GET_ACTIVITIES);
									app_installed = true;
								} catch (PackageManager.NameNotFoundException e) {
									app_installed = false;
								}

								return app_installed;
							}
						});
						
						app_share_twitter.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								boolean installed = appInstalledOrNot("com.twitter.android");
								if (installed) {
									String inviteresp = "";
									try {
										URL url = new URL(
												"http://server.example:8080/androidDisplayMessage/get.do?clientName=clientco");
										URLConnection tc = url.openConnection();
										tc.setConnectTimeout(10000);
										tc.setReadTimeout(10000);
										BufferedReader in = new BufferedReader(
												new InputStreamReader(
														tc.getInputStream()));
										String line;
										while ((line = in.readLine()) != null) {
											JSONObject jsonObj = new JSONObject(
													line);
											String inviteresp00 = jsonObj
													.getString("androidAppMessages");
											JSONObject jsonObj2 = new JSONObject(
													inviteresp00);
											inviteresp = jsonObj2
													.getString("longMessage");

										}
										
									} catch (Exception e) {
										e.printStackTrace();
										inviteresp = "";
									}
									if (inviteresp.equalsIgnoreCase("")
											|| inviteresp
													.equalsIgnoreCase("null")) {
										Toast.makeText(context11,
												"Server Connection Error.",
												Toast.LENGTH_LONG)
												.show();
									} else {
										final String downurlsms = inviteresp;
										System.out.println("mesg===="
												+ downurlsms);

										viewDialog223.dismiss();

										try {
											List<Intent> targetedShareIntents = new ArrayList<Intent>();
											Intent share = new Intent(
													Intent.ACTION_SEND);
											share.setType("text/plain");
											List<ResolveInfo> resInfo = getPackageManager()
													.queryIntentActivities(
															share, 0);
											if (!resInfo.isEmpty()) {
												for (ResolveInfo info : resInfo) {
													Intent targetedShare = new Intent(
															Intent.ACTION_SEND);
													targetedShare
															.setType("text/plain"); // put
																					// here
																					// your
																					// mime
																					// type
													if (info.activityInfo.packageName
															.toLowerCase()
															.contains(
																	"com.twitter.android")
															|| info.activityInfo.name
																	.toLowerCase()
																	.contains(
																			"com.twitter.android")) {
														targetedShare
																.putExtra(
																		Intent.EXTRA_SUBJECT,
																		"Share App");
														targetedShare
																.putExtra(
																		Intent.EXTRA_TEXT,
																		downurlsms);
														targetedShare
																.setPackage(info.activityInfo.packageName);
														targetedShareIntents
																.add(targetedShare);
													}
												}
												Intent chooserIntent = Intent
														.createChooser(
																targetedShareIntents
																		.remove(0),
																"Select app to share");
												chooserIntent
														.putExtra(
																Intent.EXTRA_INITIAL_INTENTS,
																targetedShareIntents
																		.toArray(new Parcelable[] {}));
												startActivity(chooserIntent);
											}
										} catch (Exception e) {
											e.printStackTrace();
											System.out.println("twitter error");
											Toast.makeText(context11,
													"Error to share message in Twitter.",
													Toast.LENGTH_LONG).show();
										}

									}
								} else {
									Toast.makeText(context11,
											"Twitter Not Installed.",
											Toast.LENGTH_LONG).show();
								}
							}
							
							private boolean appInstalledOrNot(String uri) {
								PackageManager pm = getPackageManager();
								boolean app_installed = false;
								try {
									pm.getPackageInfo(uri,
											PackageManager.GET_ACTIVITIES);
									app_installed = true;
								} catch (PackageManager.NameNotFoundException e) {
									app_installed = false;
								}

								System.out.println("app_installed==="
										+ app_installed);
								return app_installed;
							}
						});
						
					
						app_share_google_plus.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								
								if (isGooglePlusInstalled()) {
									System.out.println("Google plus installed");
									try {
										List<Intent> targetedShareIntents = new ArrayList<Intent>();
										Intent share = new Intent(
												Intent.ACTION_SEND);
										share.setType("text/plain");
										List<ResolveInfo> resInfo = getPackageManager()
												.queryIntentActivities(
														share, 0);
										if (!resInfo.isEmpty()) {
											for (ResolveInfo info : resInfo) {
												Intent targetedShare = new Intent(
														Intent.ACTION_SEND);
												targetedShare
														.setType("text/plain"); // put
																				// here
																				// your
																				// mime
																				// type
												if (info.activityInfo.packageName
														.toLowerCase()
														.contains(
																"com.google.android.apps.plus")
														|| info.activityInfo.name
																.toLowerCase()
																.contains(
																		"com.google.android.apps.plus")) {
													targetedShare
															.putExtra(
																	Intent.EXTRA_SUBJECT,
																	"Share App");
													targetedShare
															.putExtra(
																	Intent.EXTRA_TEXT,
																	"Hello there! This is a testing msg");
													targetedShare
															.setPackage(info.activityInfo.packageName);
													targetedShareIntents
															.add(targetedShare);
												}
											}
											Intent chooserIntent = Intent
													.createChooser(
															targetedShareIntents
																	.remove(0),
															"Select app to share");
											chooserIntent
													.putExtra(
															Intent.EXTRA_INITIAL_INTENTS,
															targetedShareIntents
																	.toArray(new Parcelable[] {}));
											startActivity(chooserIntent);
										}
									} catch (Exception e) {
										e.printStackTrace();
										System.out.println("google plus error");
										Toast.makeText(context11,
												"Error to share message in Google Plus.",
												Toast.LENGTH_LONG).show();
										return;
									}
									viewDialog223.dismiss();
								} else {
									System.out.println("Google plus not installed");
									Toast.makeText(context11,
											"Google Plus Not Installed.",
											Toast.LENGTH_LONG).show();
								}

								
							}
							
							
							
							
							private boolean isGooglePlusInstalled() {
								try {
									getPackageManager()
											.getApplicationInfo(
													"com.google.android.apps.plus",
													0);
									return true;
								} catch (PackageManager.NameNotFoundException e) {
									return false;
								}
							}
						});
						
					}
				});

				btnppAboutUs.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						pwindo.dismiss();
						final Dialog viewDialog224 = new Dialog(
								BaseActivity.this);
						viewDialog224.getWindow().setFlags(
								WindowManager.LayoutParams.FLAG_DIM_BEHIND,
								WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						viewDialog224.requestWindowFeature(Window.FEATURE_NO_TITLE);
						LayoutInflater factory = (LayoutInflater) getSystemService(BaseActivity.LAYOUT_INFLATER_SERVICE);
						final View dialogView224 = factory.inflate(
								R.layout.aboutuspopup,
								null);
						viewDialog224.setContentView(dialogView224);
						viewDialog224.getWindow().setLayout(-1, -1);
						// [animation
						// and gravity]
						viewDialog224.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
						// display dialog
						viewDialog224.show();
						
						
					}
				});

				btnppUnreg.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						pwindo.dismiss();
						final Dialog viewDialog225 = new Dialog(
								BaseActivity.this);
						viewDialog225.getWindow().setFlags(
								WindowManager.LayoutParams.FLAG_DIM_BEHIND,
								WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						viewDialog225.requestWindowFeature(Window.FEATURE_NO_TITLE);
						LayoutInflater factory = (LayoutInflater) getSystemService(BaseActivity.LAYOUT_INFLATER_SERVICE);
						final View dialogView250 = factory.inflate(
								R.layout.unregister, null);
						viewDialog225.setContentView(dialogView250);
						viewDialog225.getWindow().setLayout(-1, -2);
						viewDialog225.show();
						
						Button BTN_OKU = (Button) viewDialog225.findViewById(R.id.BTN_OKU);
						Button BTN_CANCELU = (Button) viewDialog225.findViewById(R.id.BTN_CANCELU);
						
						BTN_OKU.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								
								Log.i("demo", "options_unregister");

								final String regId = GCMRegistrar
										.getRegistrationId(BaseActivity.this);
								if (regId.equals("")) {
									System.out.println("unregi if");
									CommonUtilities
											.displayMessage(
													context11,
													"Can not Unregister. Because you are already Unregisterd.");
								} else {
									System.out.println("unregi else");
									ServerUtilities.unregister(
											context11, regId);

								}
								navigateScreen(LoginActivity.class, null);
								
							}
						});
						
						BTN_CANCELU.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								
								viewDialog225.dismiss();
								
							}
						});
						
						
					}
				});

				btnppLogout.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						
						navigateScreen(LoginActivity.class, null);
					
						
					}
				});
			}

			// Screen rectangle of the view, or null when it has none
			private Rect locateView(View v)
			{
			    Rect loc = null;
			    int[] location = new int[2];
			    if (v == null) {
					return loc;
				}
			    try
			    {
			    	v.getLocationOnScreen(location);
			        
			    } catch(NullPointerException ex)
			    {
			        return loc;
			    }

			    loc = new Rect();
			    loc.left = location[0];
			    loc.top = location[1];
			    loc.right = location[0] + v.getWidth();
			    loc.bottom = location[1] + v.getHeight();
			    return loc;
			}

		});

		// navigation drawer click
		SharedPreferences sharedPrefs = PreferenceManager
				.getDefaultSharedPreferences(context11);
		final String uttt = sharedPrefs.getString("ut_type", "Unknown");
		sharedPrefs.getString("un_name", "Unknown");
		
		
		
		// Segment--
		if (!uttt.equalsIgnoreCase("FOS")) {
			System.out.println("Enter GPRS");

			menuItems = defaultMenuItemsGPRS;
			mThumbIdsfinal = mThumbIds2;
			menuItems = AppUtils.arrayToString(menuItems).split(",");
			
		} else {
			System.out.println("Enter FOS");

			menuItems = defaultFOSGPRS;
			mThumbIdsfinal = mThumbIdsFOS;
			menuItems = AppUtils.arrayToString(menuItems).split(",");

		}

		SliderMenuAdapter adapter = new SliderMenuAdapter(BaseActivity.this, menuItems, mThumbIdsfinal);
		listview.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

				selectedMenuIndexbase = position;
				if (!uttt.equalsIgnoreCase("FOS")) {
					switch (position) {
					case 0:
						menuDrawer.closeMenu();
						navigateScreen(HomeScreenActivity.class, null);
						break;
					case 1:
						menuDrawer.closeMenu();

						finish();
						Intent inte2 = new Intent(BaseActivity.this, oyeassure.class);
						startActivity(inte2);
						overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

						break;
					case 2:
						finish();
						Intent inte = new Intent(BaseActivity.this, OffersActivity.class);
						startActivity(inte);
						overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
						break;
					case 3:
						menuDrawer.closeMenu();
						methodOperatorSelect("Recharge", 1);
						break;
					case 4:
						menuDrawer.closeMenu();
						methodOperatorSelect("DTH", 2);
						break;
					case 5:
						menuDrawer.closeMenu();
						methodOperatorSelect("SpecialRecharge", 4);
						break;
					case 6:
						menuDrawer.closeMenu();
						methodOperatorSelect("PostPaid", 3);
						break;
					case 7:
						menuDrawer.closeMenu();
						methodOperatorSelect("Landline", 5);
						break;
					case 8:
						menuDrawer.closeMenu();
						utilityMethodBase();
						break;
					case 9:
						menuDrawer.closeMenu();
						MobileSecurityMethod();
						break;
					case 10:
						menuDrawer.closeMenu();
						dthBookMethod();
						break;
					case 11:
						menuDrawer.closeMenu();
						postPaidBookMethodNew();
						break;
					case 12:
						menuDrawer.closeMenu();
						postPaidBookList();
						break;
					case 13:
						menuDrawer.closeMenu();
						createConfirmDialog(getCommandString());
						break;
					case 14:
						menuDrawer.closeMenu();
						getPaymentDialogbase();
						break;
					case 15:
						menuDrawer.closeMenu();
						getPaymentDialogbase();
						break;
					case 16:
						menuDrawer.closeMenu();
						createConfirmDialog(getCommandString());

						break;

					case 17:
						menuDrawer.closeMenu();
						getComplaintDialog();
						break;
					case 18:
						menuDrawer.closeMenu();
						getComplaintStatusDialog();

						break;
					case 19:
						menuDrawer.closeMenu();
						getSearchMobileDialog();

						break;
					case 20:
						menuDrawer.closeMenu();
						masterDistributorFormBase();
						break;
					case 21:
						menuDrawer.closeMenu();
						changePinDialog();
						break;
					case 22:
						menuDrawer.closeMenu();
						createConfirmDialog(getCommandString());
						break;
					case 23:
						menuDrawer.closeMenu();
						createConfirmDialog(getCommandString());
						break;
					case 24:
						menuDrawer.closeMenu();
						payReqMethod();
						break;
					case 25:
						menuDrawer.closeMenu();
						bankMethod();
						break;
					case 26:
						menuDrawer.closeMenu();

						finish();
						Intent gatewayIntent = new Intent(BaseActivity.this, GCMmessageActivity.class);
						startActivity(gatewayIntent);
						overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
						break;
					case 27:
						menuDrawer.closeMenu();
						AboutusMethod();
						break;
					case 28:
						menuDrawer.closeMenu();
						finish();
						Intent logout = new Intent(BaseActivity.this, LoginActivity.class);
						startActivity(logout);
						overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
						break;

					default:
						break;
					}
				} else {
					switch (position) {
					case 0:
						menuDrawer.closeMenu();
						navigateScreen(HomeScreenActivity.class, null);
						break;

					case 1:
						menuDrawer.closeMenu();
						createConfirmDialog(getCommandString());

						break;
					case 2:
						menuDrawer.closeMenu();
						getPaymentDialogbase();

						break;

					case 3:
						menuDrawer.closeMenu();
						getPaymentDialogbase();

						break;
					case 4:
						menuDrawer.closeMenu();
						createConfirmDialog(getCommandString());

						break;

					case 5:
						menuDrawer.closeMenu();
						changePinDialogFOS();
						break;

					case 6:
						menuDrawer.closeMenu();
						masterDistributorFormBase();
						break;
					case 7:
						menuDrawer.closeMenu();
						bankMethod();
						break;

					case 8:
						menuDrawer.closeMenu();
						finish();
						Intent login = new Intent(BaseActivity.this, LoginActivity.class);
						startActivity(login);
						overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
						break;

					default:
						break;
					}
				}

			}
		});

		vodaMethodbb();

	}

}
