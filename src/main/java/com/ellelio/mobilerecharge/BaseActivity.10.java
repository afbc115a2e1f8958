package com.ellelio.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends Activity implements View.OnClickListener {

	EditText editText11, editText22;

	private Spinner commonSpinner;

	private Context context11;
	private int selectedMenuIndexbase = -1;

	private void reset() {
		if (commonSpinner != null) {
			commonSpinner.setSelection(0);
		}

		if (editText11 != null) {
			editText11.setText("");
		}
		if (editText22 != null) {
			editText22.setText("");
		}
	}

	private void createConfirmDialog(final String message) {
		Dialog dialog = new Dialog(BaseActivity.this);

		dialog.getWindow();

		dialog.requestWindowFeature((Window.FEATURE_NO_TITLE));

		dialog.setContentView(R.layout.customdialog);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		TextView textmsgtitle = (TextView) dialog
				.findViewById(R.id.textViewtitle1);
		String sGreeting = "Confirm Details";
		textmsgtitle.setText("" + sGreeting);

		// hide the PIN in the shown message
		String maskedPw = "";
		for (int j = 0; j < AppUtils.RECHARGE_REQUEST_PIN.length(); j++)
			maskedPw = maskedPw + "*";

		String msg = message.replace(" " + AppUtils.RECHARGE_REQUEST_PIN, " "
				+ maskedPw);

		TextView textmsg = (TextView) dialog.findViewById(R.id.textViewmsg1);
		textmsg.setText(msg);
		dialog.setCancelable(true);
		final Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK1);
		buttonOK.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				try {
					buttonOK.setVisibility(View.INVISIBLE);
					doRequest(AppUtils.RECHARGE_REQUEST_MOBILENO, message);

				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(),
							"Error in sending request.", Toast.LENGTH_LONG)
							.show();
				}

				dialog.dismiss();
			}
		});

		Button buttonCancel = (Button) dialog.findViewById(R.id.BTN_CANCEL1);
		buttonCancel.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				dialog.dismiss();
			}
		});

		dialog.show();

	
	}

	private void doRequest(String mobileNumber, String message)
			throws Exception {
		Log.i("doRequest", "Message Format :: " + message);
		Log.i("doRequest", "mobile number :: " + mobileNumber);

		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		String uttt = sharedPrefs.getString("ut_type", "Unknown");
		sharedPrefs.getString("un_name", "Unknown");
		Log.i("doRequest", "Mode :: GPRS");
				String res="";
			if(!uttt.equalsIgnoreCase("FOS"))
				{
			String URL = new String("http://recharge.example/ReCharge/APIs.aspx?");
			
			String parameter = new String("Mob=<mobile_number>&message=<message>&source=ANDROID");

			parameter = parameter.replaceAll("<message>",
					URLEncoder.encode(message));
			parameter = parameter.replaceAll("<mobile_number>", mobileNumber);
			System.out.println(URL + parameter);
				res = CustomHttpClient
					.executeHttpGet(URL + parameter);
				System.out.println("res=" + res);
				if (selectedMenuIndexbase == 14 || selectedMenuIndexbase == 17) {
					
					List<TranslistBean> translist = new ArrayList<TranslistBean>();
					List<String> detaillist = new ArrayList<String>();
					List<String> rechidlist = new ArrayList<String>();
					if (null != res && res.indexOf("<br>") >= 0) {
						String[] trnxArr = res.split("<br>");
						translist.clear();
						for (int i = 0; i < trnxArr.length - 1; i++) {
							 trnxArr[i]=  trnxArr[i].replaceAll("<br>","");
							 trnxArr[i]=  trnxArr[i].replaceAll(",","");
							StringBuilder sb = new StringBuilder();
							sb.append("( " + (i + 1) + " )\n");
							// status*txnId*mobile*operator*openBal*amt*closeBal*comm*dt
							String[] txnItemsArr = trnxArr[i].split("\\*");
							if(txnItemsArr.length > 0){
								TranslistBean trbn = new TranslistBean();

								String st = "";
								st = txnItemsArr[0].substring(txnItemsArr[0].indexOf(":") + 1, txnItemsArr[0].length()).toString().toUpperCase().trim();
								trbn.setRr1(st + " - "+ txnItemsArr[5].trim() + " - "+ txnItemsArr[2].trim());
								trbn.setRr2(txnItemsArr[8].trim());
								sb.append("Status : " + st);
								sb.append("\nTxn ID : " + txnItemsArr[1].trim());
								sb.append("\nMobile : " + txnItemsArr[2].trim());
								sb.append("\nOperator : " + txnItemsArr[3].trim().toUpperCase());
								sb.append("\nOpening Bal : " + txnItemsArr[4].trim());
								sb.append("\nAmount : " + txnItemsArr[5].trim());
								sb.append("\nClosing Bal : " + txnItemsArr[6].trim());
								sb.append("\nCommission : " + txnItemsArr[7].trim());
								sb.append("\nDate-Time:" + txnItemsArr[8].trim());
								rechidlist.add(txnItemsArr[1]);
								translist.add(trbn);
								detaillist.add(sb.toString());
							
							}
						}
					}
					getTransactionInfoDialog(translist, rechidlist, detaillist);
				
				
				
				} else if (selectedMenuIndexbase == 21 || selectedMenuIndexbase == 20) {

					List<TranslistBean> translist22 = new ArrayList<TranslistBean>();
					List<String> detaillist22 = new ArrayList<String>();
					if (null != res && res.indexOf("<br>") >= 0) {
						translist22.clear();
						String[] trnxArr = res.split("<br>");
						for (int i = 0; i < trnxArr.length - 1; i++) {
							StringBuilder sb = new StringBuilder();
							sb.append("( " + (i + 1) + " )\n");
							// amt*currAmt*txnType*uname*paytype*dt*remark*
							String[] txnItemsArr = trnxArr[i].split("\\*");
							if (txnItemsArr.length == 7) {
								TranslistBean trbn = new TranslistBean();
								trbn.setRr1(""+ txnItemsArr[0].trim() + " - "+ txnItemsArr[1].trim()+" - "+txnItemsArr[2].trim());
								trbn.setRr2(txnItemsArr[5].trim());

								sb.append("Amount : "+ txnItemsArr[0].trim());
								sb.append("\nCurrent Amt : "+ txnItemsArr[1].trim());
								sb.append("\nTxn Type : "+ txnItemsArr[2].trim());
								sb.append("\nUserName : "+ txnItemsArr[3].trim());
								sb.append("\nPaymentType : "+ txnItemsArr[4].trim());
								sb.append("\nDate-Time:"+ txnItemsArr[5].trim());
								sb.append("\nRemark : "+ txnItemsArr[6].trim());

								translist22.add(trbn);
								detaillist22.add(sb.toString());
							} else if (txnItemsArr.length > 0) {
								TranslistBean trbn = new TranslistBean();
								trbn.setRr1(""+ txnItemsArr[0].trim() + " - "+ txnItemsArr[1].trim()+" - "+txnItemsArr[2].trim());
								trbn.setRr2(txnItemsArr[5].trim());

								sb.append("Amount : "+ txnItemsArr[0].trim());
								sb.append("\nCurrent Amt : "+ txnItemsArr[1].trim());
								sb.append("\nTxn Type : "+ txnItemsArr[2].trim());
								sb.append("\nUserName : "+ txnItemsArr[3].trim());
								sb.append("\nPaymentType : "+ txnItemsArr[4].trim());
								sb.append("\nDate-Time:"+ txnItemsArr[5].trim());
								sb.append("\nRemark : ");

								translist22.add(trbn);
								detaillist22.add(sb.toString());
							}
						}
					}
					getCrdDbtInfoDialog(translist22, detaillist22);
				
				} else if (selectedMenuIndexbase == 19 ) {
					
					if (null != res && res.contains("change successfully")) {
					   // the new PIN is the last four characters of the message
					   String p = 	message.trim();
					   String rev =	(new StringBuffer(p).reverse()).toString().trim();
					   
					   String fir = rev.substring(0,4).trim();
					   
					   String sec = new StringBuffer(fir).reverse().toString().trim();
							SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
					 		SharedPreferences.Editor editor = pref.edit();
					 		editor.putString("pin", sec);
					 		editor.commit();
						
					  }
					
					
					getInfoDialog(res);
					
					
					
				} else {
				
				getInfoDialog(res);
				
				
				}
				
					}else{
					
					
					String URL = new String("http://recharge.example/ReCharge/APIs.aspx?");
					
					String parameter = new String("Mob=<mobile_number>&message=<message>&source=ANDROID");

					parameter = parameter.replaceAll("<message>",
							URLEncoder.encode(message));
					parameter = parameter.replaceAll("<mobile_number>", mobileNumber);
					
					try{
					res = CustomHttpClient
							.executeHttpGet(URL + parameter);
					}
					catch(Exception e)
					{
						res="";
					e.printStackTrace();
					}
					
					if( selectedMenuIndexbase ==3){
						
						System.out.println("FOsss........");

						List<TranslistBean> translist22 = new ArrayList<TranslistBean>();
						List<String> detaillist22 = new ArrayList<String>();
						if (null != res && res.indexOf("<br>") >= 0) {
							translist22.clear();
							String[] trnxArr = res.split("<br>");
							for (int i = 0; i < trnxArr.length - 1; i++) {
								StringBuilder sb = new StringBuilder();
								sb.append("( " + (i + 1) + " )\n");
								// amt*currAmt*txnType*uname*paytype*dt*remark*
								String[] txnItemsArr = trnxArr[i].split("\\*");
								if (txnItemsArr.length == 7) {
									TranslistBean trbn = new TranslistBean();
									trbn.setRr1(""+ txnItemsArr[0].trim()+" - "+txnItemsArr[2].trim());
									trbn.setRr2(txnItemsArr[5].trim());

									sb.append("Amount : "+ txnItemsArr[0].trim());
									sb.append("\nTxn Type : "+ txnItemsArr[2].trim());
									sb.append("\nUserName : "+ txnItemsArr[3].trim());
									sb.append("\nPaymentType : "+ txnItemsArr[4].trim());
									sb.append("\nDate-Time:"+ txnItemsArr[5].trim());
									sb.append("\nRemark : "+ txnItemsArr[6].trim());

									translist22.add(trbn);
									detaillist22.add(sb.toString());
								} else if (txnItemsArr.length > 0) {
									TranslistBean trbn = new TranslistBean();
									trbn.setRr1(""+ txnItemsArr[0].trim() + " - "+ txnItemsArr[1].trim()+" - "+txnItemsArr[2].trim());
									trbn.setRr2(txnItemsArr[5].trim());

									sb.append("Amount : "+ txnItemsArr[0].trim());
									sb.append("\nTxn Type : "+ txnItemsArr[2].trim());
									sb.append("\nUserName : "+ txnItemsArr[3].trim());
									sb.append("\nPaymentType : "+ txnItemsArr[4].trim());
									sb.append("\nDate-Time:"+ txnItemsArr[5].trim());
									sb.append("\nRemark : ");

									translist22.add(trbn);
									detaillist22.add(sb.toString());
								}
							}
						}
						getCrdDbtInfoDialogFos(translist22, detaillist22);
						System.out.println("If---- FOS:  "+translist22+"\t"+detaillist22);
					}
					else if(selectedMenuIndexbase == 4)
					{
						
						
						System.out.println("fos--> change pin");
						System.err.println("fos-->res:: "+res);
						 if (null != res && res.contains("change successfully")) {
							   // the new PIN is the last four characters of the message
							   String p = 	message.trim();
							   String rev =	(new StringBuffer(p).reverse()).toString().trim();
							   
							   String fir = rev.substring(0,4).trim();
							   
							   String sec = new StringBuffer(fir).reverse().toString().trim();
									SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
							 		SharedPreferences.Editor editor = pref.edit();
							 		editor.putString("pin", sec);
							 		editor.commit();
							 		getInfoDialogFOS(res);
								
							  }else
							  {
								  getInfoDialogFOS(res);
							  }
						
					}else{
						
						res = CustomHttpClient
								.executeHttpGet(URL + parameter);
						System.out.println("else-----> fos dialog"+res);
						getInfoDialogFOS(res);
						
					}
				 
				}

	}

	private void getInfoDialog(final String message) {

		Dialog dialog = new Dialog(BaseActivity.this);

		dialog.getWindow();

		dialog.requestWindowFeature((Window.FEATURE_NO_TITLE));
		dialog.setContentView(R.layout.customdialog);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);

		TextView textmsgtitle = (TextView) dialog
				.findViewById(R.id.textViewtitle1);
		String sGreeting = "Info";
		textmsgtitle.setText("" + sGreeting);
		TextView textmsg = (TextView) dialog.findViewById(R.id.textViewmsg1);
		textmsg.setText(message);
		textmsg.setMovementMethod(new ScrollingMovementMethod());
		dialog.setCancelable(false);
		Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK1);
		buttonOK.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				dialog.dismiss();
			}
		});

		Button buttonCancel = (Button) dialog.findViewById(R.id.BTN_CANCEL1);
		buttonCancel.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				dialog.dismiss();
			}
		});

		dialog.show();
		return;
	}

	private void getInfoDialogFOS(final String message) {

		Dialog dialog = new Dialog(BaseActivity.this);

		dialog.getWindow();

		dialog.requestWindowFeature((Window.FEATURE_NO_TITLE));
		dialog.setContentView(R.layout.customdialog);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);

		TextView textmsgtitle = (TextView) dialog
				.findViewById(R.id.textViewtitle1);
		String sGreeting = "Info";
		textmsgtitle.setText("" + sGreeting);
		TextView textmsg = (TextView) dialog.findViewById(R.id.textViewmsg1);
		textmsg.setText(message);
		textmsg.setMovementMethod(new ScrollingMovementMethod());
		dialog.setCancelable(false);
		Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK1);
		buttonOK.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				dialog.dismiss();
			}
		});

		Button buttonCancel = (Button) dialog.findViewById(R.id.BTN_CANCEL1);
		buttonCancel.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				dialog.dismiss();
			}
		});

		dialog.show();
		return;
	}

	private void getCrdDbtInfoDialog(final List<TranslistBean> translst,
			final List<String> detaillist) {

		Dialog dialog = new Dialog(context11);

		dialog.getWindow();

		dialog.requestWindowFeature((Window.FEATURE_NO_TITLE));

		dialog.setContentView(R.layout.crdrlistdialog);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);

		TextView textmsgtitle = (TextView) dialog
				.findViewById(R.id.textViewtitle111);
		String sGreeting = "Info";
		textmsgtitle.setText("" + sGreeting);
		ListView listmsg = (ListView) dialog
				.findViewById(R.id.lvtransaction111);
		TansAdapter adapter = new TansAdapter(BaseActivity.this, translst);
		listmsg.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		listmsg.setOnItemClickListener(new ListView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				final String transdetials = detaillist.get(arg2);

				Dialog detailDialog = new Dialog(BaseActivity.this);

				detailDialog.getWindow();

				detailDialog
						.requestWindowFeature((Window.FEATURE_NO_TITLE));
				detailDialog.setContentView(R.layout.customdialog);
				detailDialog
						.getWindow()
						.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
								WindowManager.LayoutParams.WRAP_CONTENT);

				TextView textmsgtitle = (TextView) detailDialog
						.findViewById(R.id.textViewtitle1);
				String sGreeting = "Detail Info";
				textmsgtitle.setText("" + sGreeting);
				TextView textmsg = (TextView) detailDialog
						.findViewById(R.id.textViewmsg1);
				textmsg.setText("" + transdetials);
				Button buttonOK = (Button) detailDialog
						.findViewById(R.id.BTN_OK1);
				buttonOK.setText("OK");
				buttonOK.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {

						detailDialog.dismiss();
					}
				});

				Button buttonCancel = (Button) detailDialog
						.findViewById(R.id.BTN_CANCEL1);

				buttonCancel.setText("Cancel");
				buttonCancel.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						detailDialog.dismiss();
					}
				});
				detailDialog.show();

			}
		});

		dialog.setCancelable(false);
		Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK111);
		buttonOK.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				dialog.dismiss();
			}
		});

		Button buttonCancel = (Button) dialog.findViewById(R.id.BTN_CANCEL111);
		buttonCancel.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				dialog.dismiss();
			}
		});

		dialog.show();
		return;
	}
	
	private void getCrdDbtInfoDialogFos(final List<TranslistBean> translst,
			final List<String> detaillist) {

		Dialog dialog = new Dialog(context11);

		dialog.getWindow();

		dialog.requestWindowFeature((Window.FEATURE_NO_TITLE));

		dialog.setContentView(R.layout.crdrlistdialogfos);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);

		TextView textmsgtitle = (TextView) dialog
				.findViewById(R.id.textViewtitle111);
		String sGreeting = "Info";
		textmsgtitle.setText("" + sGreeting);
		ListView listmsg = (ListView) dialog
				.findViewById(R.id.lvtransaction111);
		TansAdapter adapter = new TansAdapter(BaseActivity.this, translst);
		listmsg.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		listmsg.setOnItemClickListener(new ListView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				final String transdetials = detaillist.get(arg2);

				Dialog detailDialog = new Dialog(BaseActivity.this);

				detailDialog.getWindow();

				detailDialog
						.requestWindowFeature((Window.FEATURE_NO_TITLE));
				detailDialog.setContentView(R.layout.customdialog);
				detailDialog
						.getWindow()
						.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
								WindowManager.LayoutParams.WRAP_CONTENT);

				TextView textmsgtitle = (TextView) detailDialog
						.findViewById(R.id.textViewtitle1);
				String sGreeting = "Detail Info";
				textmsgtitle.setText("" + sGreeting);
				TextView textmsg = (TextView) detailDialog
						.findViewById(R.id.textViewmsg1);
				textmsg.setText("" + transdetials);
				Button buttonOK = (Button) detailDialog
						.findViewById(R.id.BTN_OK1);
				buttonOK.setText("OK");
				buttonOK.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {

						detailDialog.dismiss();
					}
				});

				Button buttonCancel = (Button) detailDialog
						.findViewById(R.id.BTN_CANCEL1);

				buttonCancel.setText("Cancel");
				buttonCancel.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						detailDialog.dismiss();
					}
				});
				detailDialog.show();

			}
		});

		dialog.setCancelable(false);
		Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK111);
		buttonOK.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				dialog.dismiss();
			}
		});

		Button buttonCancel = (Button) dialog.findViewById(R.id.BTN_CANCEL111);
		buttonCancel.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				dialog.dismiss();
			}
		});

		dialog.show();
		return;
	}

}
