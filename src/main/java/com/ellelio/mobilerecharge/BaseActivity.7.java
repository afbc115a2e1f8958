package com.ellelio.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends Activity implements OnClickListener {
	private Context context11;

	private Dialog myDialogbase;

	private TextView textViewProvider;
	
	private ImageView imgViewchild;

	private ImageView imgView;

	EditText editText11;

	EditText editText22;
	
	EditText editText33;
	
	private List<ChildNameBean> chldlist11 = new ArrayList<ChildNameBean>();

	private final Integer[] circlenameplanImageb = { 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

	private String selectedoperatornameHome = "";

	private void getComplaintStatusDialog() {
		myDialogbase = getMyDialog();
		textViewProvider.setVisibility(View.GONE);
		myDialogbase.setCancelable(true);

		TableRow tableRow1 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow1my);

		editText11 = getEditText1();
		editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText11.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				16) });
		editText11.setHint("Complaint Id");

		tableRow1.addView(editText11);

		myDialogbase.show();
	}

	private void getComplaintDialog() {
		myDialogbase = getMyDialog();
		textViewProvider.setVisibility(View.GONE);
		myDialogbase.setCancelable(true);

		TableRow tableRow1 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow1my);

		editText11 = getEditText1();
		editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText11.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				16) });
		editText11.setHint("Recharge Id");

		tableRow1.addView(editText11);

		editText22 = getEditText2();
		editText22.setLines(3);
		TableRow tableRow2 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow2my);

		editText22.setHint("Remarks");
		tableRow2.addView(editText22);

		myDialogbase.show();
	}

	private void getPaymentDialogbase() {
		PreferenceManager.getDefaultSharedPreferences(this);
		myDialogbase = getMyDialog();
		textViewProvider.setVisibility(View.GONE);
		myDialogbase.setCancelable(true);

		TableRow tableRow1 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow1my);
		TableRow tableRow2 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow2my);
		tableRow1.removeAllViews();
		tableRow2.removeAllViews();
		
		imgViewchild = getImgViewchild();
		editText11 = getEditText1();
		editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText11.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				10) });
		editText11.setHint("Mobile No");

		tableRow1.addView(editText11);
	    tableRow1.addView(imgViewchild);
	    imgViewchild.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				showChildList1(editText11);
			}
		});
		
		
		editText22 = getEditText2();
		editText22.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText22.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				8) });
		imgView = getImgView();
		editText22.setHint("Amount");
		tableRow2.addView(editText22);
		tableRow2.addView(imgView);
		imgView.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				FetchFromContactBase1();
			}
		});

		myDialogbase.show();
	}

	
	private void showChildList1(EditText tredtmobile) {
		String URL33 = new String("http://service-host.example/ReCharge/APIAndroid.aspx");
		String parameter33 = new String("?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID");
		parameter33 = parameter33.replaceAll("<message>",	AppUtils.RECHARGE_REQUEST_PIN);
		parameter33 = parameter33.replaceAll("<mobile_number>",	AppUtils.RECHARGE_REQUEST_MOBILENO);
		
		System.out.println(URL33);
		
		chldlist11.clear();
		try {
			doRequestChild(URL33+parameter33,tredtmobile);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	private void doRequestChild(final String message,final EditText tredtmobile) throws Exception {
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		Thread grpreplyThread = new Thread() {
			public void run() {

				int totalSleepTime = 0;
				int sleepTimeInMs = 100;
				int timeout = 300;

				while (totalSleepTime < timeout) {
					try {
						sleep(sleepTimeInMs);

						totalSleepTime += sleepTimeInMs;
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

			private Handler grpmessageHandler2 = new Handler() {

				public void handleMessage(Message grpmsg2) {

					super.handleMessage(grpmsg2);
					switch (grpmsg2.what) {
					case 2:
						
						chldlist11.clear();
						try {					
							String res = CustomHttpClient.executeHttpGet(message);
							
							System.out.println("res=="+res);
							
							if ((res != null) && (!res.equals("")) && (res.contains("#")))
							{
								chldlist11.clear();
							        
					            	String[] charr = res.split("#");
					            	System.out.println("charr.length=="+charr.length);
					            	for(int i=0;i<charr.length-1;i++)
					            	{
					            		String[] charr22 = charr[i].split(",");
					            		if(charr22.length==3)
					            		{
						            		String nm = charr22[0].trim();
						            		String ph = charr22[1].trim();
						            		String bl = charr22[2].trim();
						            		
						            		System.out.println(nm+"="+ph);
						            		
						            		ChildNameBean chb = new ChildNameBean();
						            		
						            		chb.setName1(nm);
						            		chb.setPhoneNo1(ph);
						            		chb.setChbal(bl);
						            		
						            		chldlist11.add(chb);
					            		} 
					            		else if(charr22.length==2)
					            		{
					            			String nm = charr22[0].trim();
						            		String ph = charr22[1].trim();
						            		
						            		System.out.println(nm+"="+ph);
						            		
						            		ChildNameBean chb = new ChildNameBean();
						            		
						            		chb.setName1(nm);
						            		chb.setPhoneNo1(ph);
						            		chb.setChbal("0");
						            		
						            		chldlist11.add(chb);
					            		}
					            	}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						progressDialog.dismiss();
						
						if(chldlist11.size()>0)
		   	     		{
		   	     			final Dialog dialog2 = new Dialog(BaseActivity.this);
		   	        	    dialog2.getWindow();
		   	        	    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		   	     			dialog2.setContentView(R.layout.contactsearchrecharge);
		   	     			dialog2.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		   	     			ListView ListView01 = (ListView) dialog2.findViewById(R.id.ListView01);
		   	     			final EditText EditText01 = (EditText)dialog2.findViewById(R.id.EditText01);
		   	     			
		   	     			final TansAdapter21 adapter22=new TansAdapter21(BaseActivity.this,chldlist11,chldlist11,tredtmobile,dialog2);

		   	     			ListView01.setAdapter(adapter22);
		   	     			adapter22.notifyDataSetChanged();
		   	     			EditText01.addTextChangedListener(new TextWatcher() {
		   	     		        @Override
		   	     		        public void onTextChanged(CharSequence s, int start, int before, int count) {
		   	     		        	adapter22.getFilter().filter(s);
		   	     		    
		   	     		        }
		   	     		        @Override
		   	     		        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		   	     		        }

		   	     		        @Override
		   	     		        public void afterTextChanged(Editable s) {
		   	     		        }
		   	     		    });
		   	     			dialog2.show();
		   	     		}
		   	     		else
		   	     		{
		   	     			getInfoDialog("Child not available.");
		   	     		}
						
						break;
					} // switch

				}

			}; // Handler

		}; // Thread

		grpreplyThread.start();

	}
	
	private void getRechargeEnquiryDialog() {
		myDialogbase = getMyDialog();
		textViewProvider.setVisibility(View.GONE);

		TableRow tableRow1 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow1my);

		editText11 = getEditText1();
		editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText11.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				16) });
		editText11.setHint("Transaction Id");

		tableRow1.addView(editText11);

		myDialogbase.show();
	}

	private void getSTVDialog(String selectedoperatorname, int menuid,
			String selectedoperatorplanstv, String selectedoperatorrofferstv) {
		myDialogbase = getMyDialog();

		editText11 = getEditText1();
		myDialogbase.setCancelable(true);

		editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText11.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				10) });
		imgView = getImgView();

		TableRow tableRow1 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow1my);
		editText11.setHint("Mobile No");
		tableRow1.addView(editText11);
		tableRow1.addView(imgView);

		imgView.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				FetchFromContactBase1();
			}
		});

		TableRow row1 = (TableRow) myDialogbase.findViewById(R.id.tableRow2my);
		PreferenceManager.getDefaultSharedPreferences(this);

		editText22 = getEditText2();
		editText22.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText22.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				8) });
		TableRow tableRow3 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow3my);

		editText22.setHint("Amount");
		tableRow3.addView(editText22);

		TableRow tableRowplanoffer = (TableRow) myDialogbase
				.findViewById(R.id.tableRowplanoffer);
		tableRowplanoffer.setVisibility(View.VISIBLE);

		Button textViewplanh = (Button) myDialogbase
				.findViewById(R.id.textViewplanh);
		Button textViewplanrrh = (Button) myDialogbase
				.findViewById(R.id.textViewplanrrh);

		textViewplanh.setVisibility(View.VISIBLE);
		textViewplanrrh.setVisibility(View.VISIBLE);

		textViewplanh.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (selectedoperatorplanstv.equalsIgnoreCase("")) {
					final Dialog viewDialog1123 = new Dialog(context11);
					viewDialog1123.getWindow().setFlags(
							WindowManager.LayoutParams.FLAG_DIM_BEHIND,
							WindowManager.LayoutParams.FLAG_DIM_BEHIND);
					viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
					LayoutInflater inflater = (LayoutInflater) context11
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View dialogView1123 = inflater.inflate(
							R.layout.ireffplanlist, null);
					viewDialog1123.setContentView(dialogView1123);
					viewDialog1123.setCancelable(false);
					viewDialog1123.getWindow().setLayout(
							LayoutParams.MATCH_PARENT,
							LayoutParams.MATCH_PARENT);
					viewDialog1123.show();

					LinearLayout layout = (LinearLayout) dialogView1123
							.findViewById(R.id.linlaybackweb);
					WebView webplan = (WebView) dialogView1123
							.findViewById(R.id.webplan);
					webplan.getSettings().setJavaScriptEnabled(true);
					webplan.loadUrl("http://www.ireff.in");

					webplan.setWebViewClient(new WebViewClient() {
						@Override
						public boolean shouldOverrideUrlLoading(WebView view,
								String url) {
							view.loadUrl(url);
							return false;
						}
					});

					viewDialog1123.setOnKeyListener(new OnKeyListener() {
						@Override
						public boolean onKey(DialogInterface arg0, int keyCode,
								KeyEvent event) {
							if (keyCode == KeyEvent.KEYCODE_BACK) {
								viewDialog1123.dismiss();
							}
							return true;
						}
					});
				} else {
					final Dialog dialog2 = new Dialog(BaseActivity.this);
					dialog2.getWindow();
					dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog2.setContentView(R.layout.simpleplandialog);
					dialog2.getWindow().setLayout(LayoutParams.MATCH_PARENT,
							LayoutParams.WRAP_CONTENT);

					TextView textoperator = (TextView) dialog2
							.findViewById(R.id.textoperator);
					textoperator.setText(selectedoperatorplanstv);
					dialog2.setCancelable(false);
					final Spinner spinplancircle = (Spinner) dialog2
							.findViewById(R.id.spinplancircle);
					CustomAdapter adapter = new CustomAdapter(
							BaseActivity.this, R.layout.spinner,
							circlenameplanb, circlenameplanImageb);
					spinplancircle.setAdapter(adapter);
					adapter.notifyDataSetChanged();

					Button btn_frgtsubmit = (Button) dialog2
							.findViewById(R.id.btn_frgtsubmit);
					Button btn_frgtcancel = (Button) dialog2
							.findViewById(R.id.btn_frgtcancel);
					btn_frgtsubmit.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							int poss = spinplancircle.getSelectedItemPosition();
							String cirr = circlenameplanb[poss];
							dialog2.dismiss();

							String parameter22 = new String(
									"http://plans.service-host.example/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>");
							parameter22 = parameter22.replaceAll("<optr>",
									URLEncoder.encode(selectedoperatorplanstv));
							parameter22 = parameter22.replaceAll("<cirl>",
									URLEncoder.encode(cirr));
							getSimplePlanb(parameter22);
						}
					});
					btn_frgtcancel.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							dialog2.dismiss();
						}
					});
					dialog2.show();
				}
			}
		});

		textViewplanrrh.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				String mobb = editText11.getText().toString().trim();
				if (selectedoperatorrofferstv.equalsIgnoreCase("")) {
					Toast.makeText(
							BaseActivity.this,
							"R-Offer Not Available For "
									+ selectedoperatornameHome, Toast.LENGTH_LONG)
							.show();
				} else if (mobb.length() != 10) {
					Toast.makeText(BaseActivity.this, "Invalid Mobile no",
							Toast.LENGTH_LONG).show();
				} else {
					String parameter22 = new String(
							"http://plans.service-host.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
					parameter22 = parameter22.replaceAll("<optr>",
							URLEncoder.encode(selectedoperatorrofferstv));
					parameter22 = parameter22.replaceAll("<mobi>", mobb);

					getRofferhb(parameter22);
				}
			}
		});

		myDialogbase.show();
	}

	private void getLLDialog(String selectedoperatorname, int menuid) {
		myDialogbase = getMyDialog();

		editText11 = getEditText1();
		myDialogbase.setCancelable(true);

		editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText11.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				20) });
		imgView = getImgView();

		TableRow tableRow1 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow1my);
		editText11.setHint("Landline No");
		tableRow1.addView(editText11);
		tableRow1.addView(imgView);

		imgView.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				FetchFromContactBase1();
			}
		});

		TableRow tableRow2 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow2my);
		tableRow2.removeAllViews();
		if (selectedoperatorname.equalsIgnoreCase("BSNL")
				|| selectedoperatorname.equalsIgnoreCase("MTNL")) {
			tableRow2.removeAllViews();
			editText33 = getEditText3();
			editText33.setInputType(InputType.TYPE_CLASS_NUMBER);
			editText33.setHint("Account No");
			tableRow2.addView(editText33);
		}
		else
		{
			tableRow2.removeAllViews();
		}
		editText22 = getEditText2();
		editText22.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText22.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				8) });
		TableRow tableRow3 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow3my);

		editText22.setHint("Amount");
		tableRow3.addView(editText22);

		myDialogbase.show();
	}

	private void getDTHDialog(String selectedoperatorname, int menuid,
			String dthselectedoperatorinfo, String dthselectedoperatorplan) {
		myDialogbase = getMyDialog();

		editText11 = getEditText1();
		myDialogbase.setCancelable(true);

		editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText11.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				12) });
		imgView = getImgView();

		TableRow tableRow1 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow1my);
		editText11.setHint("Acc No/ID");
		tableRow1.addView(editText11);
		tableRow1.addView(imgView);

		imgView.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				FetchFromContactBase1();
			}
		});

		TableRow row1 = (TableRow) myDialogbase.findViewById(R.id.tableRow2my);
		PreferenceManager.getDefaultSharedPreferences(this);

		editText22 = getEditText2();
		editText22.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText22.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				8) });
		TableRow tableRow3 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow3my);

		editText22.setHint("Amount");
		tableRow3.addView(editText22);

		TableRow tableRowplanoffer = (TableRow) myDialogbase
				.findViewById(R.id.tableRowplanoffer);
		tableRowplanoffer.setVisibility(View.VISIBLE);

		Button textViewplanh = (Button) myDialogbase
				.findViewById(R.id.textViewplanh);
		Button textViewplanrrh = (Button) myDialogbase
				.findViewById(R.id.textViewplanrrh);

		textViewplanh.setVisibility(View.VISIBLE);
		textViewplanrrh.setVisibility(View.VISIBLE);
		textViewplanh.setText("DTH Plan");
		textViewplanrrh.setText("Cust Info");

		textViewplanrrh.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				String mob = editText11.getText().toString().trim();
				if (dthselectedoperatorinfo.equalsIgnoreCase("")) {
					Toast.makeText(
							BaseActivity.this,
							"Customer Info Not Available For "
									+ selectedoperatornameHome, Toast.LENGTH_LONG)
							.show();
				} else {
					if (selectedoperatornameHome.equalsIgnoreCase("AirtelDTH")) {
						if (mob.length() != 10) {
							Toast.makeText(BaseActivity.this,
									"Please enter 10 digit Number.",
									Toast.LENGTH_LONG).show();
							return;
						}
					} else if (selectedoperatornameHome
							.equalsIgnoreCase("DishTV")) {
						if (mob.length() != 11) {
							Toast.makeText(BaseActivity.this,
									"Please enter 11 digit Number.",
									Toast.LENGTH_LONG).show();
							return;
						}
					} else if (selectedoperatornameHome
							.equalsIgnoreCase("TataSky")) {
						if (mob.length() != 10) {
							Toast.makeText(BaseActivity.this,
									"Please enter 10 digit Number.",
									Toast.LENGTH_LONG).show();
							return;
						}
					} else if (selectedoperatornameHome
							.equalsIgnoreCase("VideoconD2H")) {
						if ((mob.length() <= 5) || (mob.length() >= 10)) {
							Toast.makeText(BaseActivity.this,
									"Please enter 6 to 9 digit Number.",
									Toast.LENGTH_LONG).show();
							return;
						}
					} else if (selectedoperatornameHome
							.equalsIgnoreCase("SunDirect")) {
						if (mob.length() != 11) {
							Toast.makeText(BaseActivity.this,
									"Please enter 11 digit Number.",
									Toast.LENGTH_LONG).show();
							return;
						}
					}

					String parameter22 = new String(
							"http://plans.service-host.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
					parameter22 = parameter22.replaceAll("<optr>",
							URLEncoder.encode(dthselectedoperatorinfo));
					parameter22 = parameter22.replaceAll("<mobi>", mob);

					getDTHinfob(parameter22);
				}
			}
		});

		textViewplanh.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (dthselectedoperatorplan.equalsIgnoreCase("")) {
					Toast.makeText(
							BaseActivity.this,
							"Plan Not Available For "
									+ selectedoperatornameHome,
							Toast.LENGTH_LONG).show();
				} else {
					String parameter22 = new String(
							"http://plans.service-host.example/MPLAN/Services/API.asmx/DTH?Url=apikey=YOUR_API_KEY%7Coperator=<optr>");
					parameter22 = parameter22.replaceAll("<optr>",
							URLEncoder.encode(dthselectedoperatorplan));

					getDTHplanb(parameter22);
				}
			}
		});

		myDialogbase.show();
	}
	
}
