package com.ellelio.mobilerecharge;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class HomeScreenActivity extends BaseActivity {

	private GridView gv;
	private LinearLayout linlaybottombalance;
	private TextView textViewnews;
	private TextView textusername;
	private TextView textusertype;

	private final String[] defaultFOSGPRS = { "Balance Enquiry",
			"Payment Transfer", "Payment Revert", "Debit List", "Change Pin",
			"Create Downline User", "FOS Statements", "Logout" };
	private final Integer[] mThumbIdsFOS = { R.drawable.balanceinquiry,
			R.drawable.paymenttransfer, R.drawable.paymentrevart,
			R.drawable.dblist, R.drawable.changepin, R.drawable.createuser,
			R.drawable.ic_fos_stmnt, R.drawable.ic_logot };
	private Integer[] mThumbIdsfinal = new Integer[] {};

	private String[] menuItemsHome = new String[] {};

	private ArrayList<DthPayBean> listdp = new ArrayList<DthPayBean>();
	private ArrayList<SchemeBean> listscheme = new ArrayList<SchemeBean>();

	String amt = "";
	String acno = "";

	private void updatenews() {
		 DownloadNews tasknews = new DownloadNews();
		 if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB) {
		 tasknews.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		 } else {
		 tasknews.execute();
		 }
	}

	@Override
	protected void dthBookMethod() {
		final Dialog viewDialog112 = new Dialog(HomeScreenActivity.this);
		final int flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		viewDialog112.getWindow().setFlags(flags, flags);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater lin1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View dialogView112 = lin1.inflate(R.layout.dthreqform, null);
		viewDialog112.setContentView(dialogView112);
		viewDialog112.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		viewDialog112.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		viewDialog112.show();

		final EditText edtdthname = (EditText) dialogView112.findViewById(R.id.edtdthname);
		final EditText edtdthmob = (EditText) dialogView112.findViewById(R.id.edtdthmob);
		final EditText edtdthaltmob = (EditText) dialogView112.findViewById(R.id.edtdthaltmob);
		final Spinner spindthprovider = (Spinner) dialogView112.findViewById(R.id.spindthprovider);
		final Spinner spindthscheme = (Spinner) dialogView112.findViewById(R.id.spindthscheme);
		final EditText edtdthamount = (EditText) dialogView112.findViewById(R.id.edtdthamount);
		final EditText edtdthoffername = (EditText) dialogView112.findViewById(R.id.edtdthoffername);
		final EditText edtdthaddress = (EditText) dialogView112.findViewById(R.id.edtdthaddress);
		final EditText edtpincode = (EditText) dialogView112.findViewById(R.id.edtpincode);
		Button BTN_DTHreq = (Button) dialogView112.findViewById(R.id.BTN_DTHreq);
		Button BTN_DTH_CANCEL = (Button) dialogView112.findViewById(R.id.BTN_DTH_CANCEL);

		listdp.clear();

		try {

			String URL = new String("http://rechargeapi.example/ReCharge/APIAndroid.aspx");
			String parameter = new String("?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID");

			parameter = parameter.replaceAll("<pinnumber>",AppUtils.RECHARGE_REQUEST_PIN);
			parameter = parameter.replaceAll("<mobileno>",AppUtils.RECHARGE_REQUEST_MOBILENO);
			parameter = parameter.replaceAll("<comm>", "DSM");

			System.out.println("url==" + URL);

			String dthnm = CustomHttpClient.executeHttpGet(URL + parameter);
			System.out.println("dth==" + dthnm);

			// response entries are "id,name" separated by '#'
			String[] arr = dthnm.split("#");

			for (int i = 0; i < arr.length - 1; i++) {
				String idd = arr[i].substring(0, (arr[i].indexOf(","))).trim();
				String nmm = arr[i].substring((arr[i].indexOf(",") + 1), arr[i].length()).trim();
				
				System.out.println("----------------------");
				System.out.println("ID--" + idd);
				System.out.println("nmm--" + nmm);

				System.out.println("----------------------");

				DthPayBean dpb = new DthPayBean();
				dpb.setDpid(idd);
				dpb.setDpname(nmm);
				listdp.add(dpb);
			}

		} catch (Exception e1) {
			e1.printStackTrace();
			listdp.clear();
		}

		DthPayAdapter adapter = new DthPayAdapter(HomeScreenActivity.this,android.R.layout.simple_spinner_item, listdp);
		spindthprovider.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		spindthprovider
				.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0,
							View arg1, int arg2, long arg3) {
						int providerPos = 0;
						providerPos = spindthprovider.getSelectedItemPosition();
						System.out.println("Pos --- Provider: " + providerPos);

						String listid = listdp.get(providerPos).getDpid();

						System.out.println("listtttt id== " + listid);
						listscheme.clear();
						try {

							String URL = new String("http://rechargeapi.example/ReCharge/APIAndroid.aspx");
							String parameter = new String("?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&ServiceId=<serviceid>&source=ANDROID");

							parameter = parameter.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
							parameter = parameter.replaceAll("<mobileno>",AppUtils.RECHARGE_REQUEST_MOBILENO);
							parameter = parameter.replaceAll("<comm>", "DSN");
							parameter = parameter.replaceAll("<serviceid>",listid);

							System.out.println("url==" + URL);

							String schmenm = CustomHttpClient
									.executeHttpGet(URL + parameter);
							System.out.println("dth==" + schmenm);

							// response entries are "name,amount,offer" separated by '#'
							String[] arr = schmenm.split("#");

							for (int i = 0; i < arr.length - 1; i++) {
								String name = arr[i].substring(0, (arr[i].indexOf(","))).trim();
								
								
								amt = arr[i].substring((arr[i].indexOf(",") + 1), arr[i].length()).trim();
							
								String [] SchemeAmt=amt.replaceAll("", "").split(",");
								 System.out.println("Amount: "+SchemeAmt[0]+", OfferName:"+SchemeAmt[1]);
								 
								 String AmountScheme=SchemeAmt[0];
								 String OfferNameScheme=SchemeAmt[1];
								 
								SchemeBean spb = new SchemeBean();
								spb.setSname(name);
								spb.setSamount(AmountScheme);
								spb.setSoffer(OfferNameScheme);
								
								listscheme.add(spb);
							}

						} catch (Exception e) {
							e.printStackTrace();
							listscheme.clear();
						}
						SchemeAdapter sadapter = new SchemeAdapter(HomeScreenActivity.this,android.R.layout.simple_spinner_item,
								listscheme);
						spindthscheme.setAdapter(sadapter);
						sadapter.notifyDataSetChanged();
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
		
		spindthscheme
		.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0,
					View arg1, int arg2, long arg3) {
				int schemePos = 0;
				schemePos = (spindthscheme.getSelectedItemPosition())+1;
				System.out.println("Pos --- Scheme: " + schemePos);
				
				if (!(listscheme.size() > 0)) 
					{
					edtdthamount.setText("");
				     edtdthoffername.setText("");
					}
					else
					{
						edtdthamount.setText(listscheme.get(arg2).getSamount());
						edtdthoffername.setText(listscheme.get(arg2).getSoffer());
						
					}
				}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		BTN_DTH_CANCEL.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				viewDialog112.dismiss();
			}
		});

		BTN_DTHreq.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				String namedth = edtdthname.getText().toString().trim();
				String mobdth = edtdthmob.getText().toString().trim();
				String mobaltdth = edtdthaltmob.getText().toString().trim();
				String amount = edtdthamount.getText().toString().trim();
				String offer = edtdthoffername.getText().toString().trim();
				String adddth = edtdthaddress.getText().toString().trim();
				String pincode=edtpincode.getText().toString().trim();

				if (!(namedth.length() > 1)) {
					Toast.makeText(HomeScreenActivity.this, "Invalid Name.",Toast.LENGTH_LONG).show();
				} else if (!(mobdth.length() == 10)) {
					Toast.makeText(HomeScreenActivity.this, "Invalid Mobile No.",Toast.LENGTH_LONG).show();
				} else if (!(mobaltdth.length() == 10)) {
					Toast.makeText(HomeScreenActivity.this, "Invalid Alternate Mobile No.",Toast.LENGTH_LONG).show();
				} else if (!(adddth.length() > 3)) {
					Toast.makeText(HomeScreenActivity.this, "Invalid Address.",Toast.LENGTH_LONG).show();
				} else if (!(pincode.length() >= 6)) {
					Toast.makeText(HomeScreenActivity.this, "Invalid Pincode.",Toast.LENGTH_LONG).show();
				}
				else if (!(listdp.size() > 0)) {
					Toast.makeText(HomeScreenActivity.this, "DTH Providers not available. Please check Internet connection or contact to your admin.",Toast.LENGTH_LONG).show();
				} else if (!(listscheme.size() > 0)) {
					Toast.makeText(HomeScreenActivity.this, "DTH Scheme not available. Please check Internet connection or contact to your admin.",Toast.LENGTH_LONG).show();
				} else {

					int posspin = spindthprovider.getSelectedItemPosition();
					int scheme = spindthscheme.getSelectedItemPosition();
					final String dthcode = listdp.get(posspin).getDpid();
					final String dthScheme = listscheme.get(scheme).getSname();

					final ProgressDialog progressDialog = ProgressDialog.show(HomeScreenActivity.this, "Sending Request!!!", "Please Wait...");
					
					Thread t = new Thread() {

						Handler grpmessageHandler2 = new Handler() {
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

						public void run() {

							Message grpresp = Message.obtain();
							grpresp.what = 2;
							String grptext = "";
							try {
								ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(
										1);

								nameValuePairs.add(new BasicNameValuePair(
										"Mob", AppUtils.RECHARGE_REQUEST_MOBILENO));
								nameValuePairs.add(new BasicNameValuePair(
										"pin", AppUtils.RECHARGE_REQUEST_PIN));
								nameValuePairs.add(new BasicNameValuePair(
										"ReqMobileno", mobdth));
								nameValuePairs.add(new BasicNameValuePair(
										"AltMobileno", mobaltdth));
								nameValuePairs.add(new BasicNameValuePair(
										"Name", namedth));
								nameValuePairs.add(new BasicNameValuePair(
										"Address", adddth));
								nameValuePairs.add(new BasicNameValuePair(
										"offerddetails", offer));
								nameValuePairs.add(new BasicNameValuePair(
										"Amount", amount));
								nameValuePairs.add(new BasicNameValuePair(
										"SchemeName", dthScheme));
								nameValuePairs.add(new BasicNameValuePair(
										"Cmd", "DTHBook"));
								nameValuePairs.add(new BasicNameValuePair(
										"ServiceId", dthcode));
								nameValuePairs.add(new BasicNameValuePair(
										"source", "ANDROID"));
								nameValuePairs.add(new BasicNameValuePair(
										"pincode", pincode));

								grptext = CustomHttpClient.executeHttpPost(
										"http://rechargeapi.example/ReCharge/APIAndroid.aspx", nameValuePairs);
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
					};
					t.start();
				}
			}
		});

	}

	@Override
	protected void payReqMethod() {
		final Dialog viewDialog112 = new Dialog(HomeScreenActivity.this);
		final int flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		viewDialog112.getWindow().setFlags(flags, flags);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater lin1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View dialogView112 = lin1.inflate(R.layout.payreqform, null);
		viewDialog112.setContentView(dialogView112);
		viewDialog112.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		viewDialog112.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		viewDialog112.show();

		final Spinner spinbanknam = (Spinner) dialogView112.findViewById(R.id.spinbanknam);
		final EditText edtprbank = (EditText) dialogView112.findViewById(R.id.edtprbank);
		final EditText edtpraccno = (EditText) dialogView112.findViewById(R.id.edtpraccno);
		final EditText edtprutrref = (EditText) dialogView112.findViewById(R.id.edtprutrref);
		final Spinner spinprpaytype = (Spinner) dialogView112.findViewById(R.id.spinprpaytype);
		final EditText edtpramnt = (EditText) dialogView112.findViewById(R.id.edtpramnt);
		final EditText edtprremark = (EditText) dialogView112.findViewById(R.id.edtprremark);
		Button BTN_OK111 = (Button) dialogView112.findViewById(R.id.BTN_OK111);
		Button BTN_CANCEL111 = (Button) dialogView112.findViewById(R.id.BTN_CANCEL111);
		
		listdp.clear();

		try {

			String URL = new String("http://rechargeapi.example/ReCharge/APIAndroid.aspx");
			String parameter = new String("?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID");

			parameter = parameter.replaceAll("<pinnumber>",AppUtils.RECHARGE_REQUEST_PIN);
			parameter = parameter.replaceAll("<mobileno>",AppUtils.RECHARGE_REQUEST_MOBILENO);
			parameter = parameter.replaceAll("<comm>", "BNM");

			System.out.println("url==" + URL);

			String dthnm = CustomHttpClient.executeHttpGet(URL + parameter);
			System.out.println("dth==" + dthnm);

			// response entries are "id,bankname" separated by '#'
			String[] arr = dthnm.split("#");

			for (int i = 0; i < arr.length - 1; i++) {
				String idd = arr[i].substring(0, (arr[i].indexOf(","))).trim();
				String nmm = arr[i].substring((arr[i].indexOf(",") + 1), arr[i].length()).trim();
				
				DthPayBean dpb = new DthPayBean();
				dpb.setDpid(idd);
				dpb.setDpname(nmm);
				listdp.add(dpb);
			}

		} catch (Exception e1) {
			e1.printStackTrace();
			listdp.clear();
		}

		DthPayAdapter adapter = new DthPayAdapter(HomeScreenActivity.this, R.layout.spinner, listdp);
		spinbanknam.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		
		BTN_CANCEL111.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				viewDialog112.dismiss();
			}
		});

		BTN_OK111.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				String bnk = edtprbank.getText().toString().trim();
				String acno = edtpraccno.getText().toString().trim();
				String ref = edtprutrref.getText().toString().trim();
				String amnt = edtpramnt.getText().toString().trim();
				String rem = edtprremark.getText().toString().trim();
				String ptyp = spinprpaytype.getSelectedItem().toString().trim();

				if (!(amnt.length() > 0)) {
					Toast.makeText(HomeScreenActivity.this, "Please enter valid Amount.",Toast.LENGTH_LONG).show();
				} else if (!(Double.parseDouble(amnt) > 0)) {
					Toast.makeText(HomeScreenActivity.this, "Amount should not be less then 0.",Toast.LENGTH_LONG).show();
				} else if (!(bnk.length() > 1)) {
					Toast.makeText(HomeScreenActivity.this, "Please enter valid Bank Name.",Toast.LENGTH_LONG).show();
				} else if (!(ref.length() > 1)) {
					Toast.makeText(HomeScreenActivity.this, "Please enter valid UTF/REF No.",Toast.LENGTH_LONG).show();
				} else if (!(acno.length() > 1)) {
					Toast.makeText(HomeScreenActivity.this, "Please enter valid Account No.",Toast.LENGTH_LONG).show();
				} else {

					if (!(rem.length() > 0)) {
						rem = "NA";
					}
					if (!(listdp.size() > 0)) {
						Toast.makeText(HomeScreenActivity.this,"Bank Name not available. Please check Internet connection or contact to your admin.",Toast.LENGTH_LONG).show();
					} else {
					int poss = spinbanknam.getSelectedItemPosition();
					final String pbnm = listdp.get(poss).getDpname().trim();
					final String remak = rem;
					final ProgressDialog progressDialog = ProgressDialog.show(HomeScreenActivity.this, "Sending Request!!!","Please Wait...");
						Thread t = new Thread() {

							Handler grpmessageHandler2 = new Handler() {
								@Override
								public void handleMessage(Message grpmsg2) {
									super.handleMessage(grpmsg2);
									switch (grpmsg2.what) {
									case 2:

										String res = grpmsg2.getData().getString("text").trim();
										getInfoDialog(res);

										break;

									}
									progressDialog.dismiss();
									viewDialog112.dismiss();
								}
							};

							public void run() {

								Message grpresp = Message.obtain();
								grpresp.what = 2;
								String grptext = "";
								try {
									ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);

									nameValuePairs.add(new BasicNameValuePair("Mob", AppUtils.RECHARGE_REQUEST_MOBILENO));
									nameValuePairs.add(new BasicNameValuePair("pin", AppUtils.RECHARGE_REQUEST_PIN));
									nameValuePairs.add(new BasicNameValuePair("Cmd", "PayReq"));
									nameValuePairs.add(new BasicNameValuePair("Amount",amnt));
									nameValuePairs.add(new BasicNameValuePair("PBank",pbnm));
									nameValuePairs.add(new BasicNameValuePair("CBank",bnk));
									nameValuePairs.add(new BasicNameValuePair("CAC",acno));
									nameValuePairs.add(new BasicNameValuePair("TID",ref));
									nameValuePairs.add(new BasicNameValuePair("PType",ptyp));
									nameValuePairs.add(new BasicNameValuePair("Remark",remak));
									nameValuePairs.add(new BasicNameValuePair("source", "ANDROID"));

									grptext = CustomHttpClient.executeHttpPost("http://rechargeapi.example/ReCharge/APIAndroid.aspx", nameValuePairs);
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
						};
						t.start();
					}
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);
		String uttt = sharedPrefs.getString("ut_type", "Unknown");
		String unnn = sharedPrefs.getString("un_name", "Unknown");
		
		if (!uttt.equalsIgnoreCase("FOS")) {
			textViewnews.setVisibility(View.VISIBLE);
			menuItemsHome = defaultMenuItemsGPRS;
			mThumbIdsfinal = mThumbIds2;

			menuItemsHome = AppUtils.arrayToString(menuItemsHome).split(",");

			linlaybottombalance.setVisibility(View.VISIBLE);
			textusertype.setText("" + uttt);
			textusername.setText("" + unnn);
		} else {
			textViewnews.setVisibility(View.VISIBLE);
			menuItemsHome = defaultFOSGPRS;
			mThumbIdsfinal = mThumbIdsFOS;

			menuItemsHome = AppUtils.arrayToString(menuItemsHome).split(",");

			linlaybottombalance.setVisibility(View.VISIBLE);
			textusertype.setText("" + uttt);
			textusername.setText("" + unnn);
		}

		System.out.println("gprs mode=============");

		updatenews();
		blanceMethod();
		System.out.println("server no="+AppUtils.RECHARGE_REQUEST_MOBILENO);
		MenuArrayAdapter maa = new MenuArrayAdapter(HomeScreenActivity.this, menuItemsHome, mThumbIdsfinal, "");
		gv.setAdapter(maa);
		maa.notifyDataSetChanged();
		
		Editor editor = sharedPrefs.edit();
 		editor.putInt("activitystack", 3);
		editor.commit();

	}
}
