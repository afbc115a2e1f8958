package com.ellelio.mobilerecharge;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class HomeScreenActivity extends BaseActivity {

	private ImageView imgView;
	EditText editText1;
	EditText editText2;

	private Dialog myDialog;

	private final Integer[] circlenameplanImage = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

	private Spinner commonSpinner;
	private Spinner commonSpinnerVoda;

	private List<String> vodaamountlist = new ArrayList<String>();

	private void reset() {
		if(commonSpinner != null) {
			commonSpinner.setSelection(0);
		}

		if(editText1 != null) {

			editText1.setText("");
		}
		if(editText2 != null) {
			editText2.setText("");
		}

	}

	private void createConfirmDialog(final String message) {
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);
		String uttt = sharedPrefs.getString("ut_type", "Unknown");
		sharedPrefs.getString("un_name", "Unknown");

		if(!uttt.equalsIgnoreCase("FOS"))
		{
			System.out.println("Ifffffffffffffffffffffffffffffffffffffffff");
			final Dialog dialog21 = new Dialog(HomeScreenActivity.this);

			dialog21.getWindow();
			dialog21.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog21.setContentView(R.layout.customdialog);
			dialog21.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			dialog21.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

			TextView texttitle=(TextView)dialog21.findViewById(R.id.textViewtitle1);
			texttitle.setText("Confirm Details");

			// the PIN is shown masked in the confirmation text
			String maskedPw = "";
			for (int i = 0; i < AppUtils.RECHARGE_REQUEST_PIN.length(); ++i) {
				maskedPw += "*";
			}

			String msg = message.replace(" " +AppUtils.RECHARGE_REQUEST_PIN, " " + maskedPw);

			TextView textmsg = (TextView)dialog21.findViewById(R.id.textViewmsg1);
			textmsg.setText(msg);
			dialog21.setCancelable(true);

			final Button buttonOK = (Button) dialog21
					.findViewById(R.id.BTN_OK1);
			buttonOK.setOnClickListener(new OnClickListener() {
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
					dialog21.dismiss();
				}
			});
			Button buttonCancel = (Button) dialog21
					.findViewById(R.id.BTN_CANCEL1);
			buttonCancel.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					dialog21.dismiss();
				}
			});
			dialog21.show();
		}
		else
		{
			System.out.println("Elllllllllllllllllllllllllllllllllllse");
			final Dialog dialog21 = new Dialog(HomeScreenActivity.this);

			dialog21.getWindow();
			dialog21.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog21.setContentView(R.layout.customdialog);
			dialog21.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			dialog21.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

			TextView texttitle=(TextView)dialog21.findViewById(R.id.textViewtitle1);
			texttitle.setText("Confirm Details");

			// the PIN is shown masked in the confirmation text
			String maskedPw = "";
			for (int i = 0; i < AppUtils.RECHARGE_REQUEST_PIN.length(); ++i) {
				maskedPw += "*";
			}

			String msg = message.replace(" " +AppUtils.RECHARGE_REQUEST_PIN, " " + maskedPw);

			TextView textmsg = (TextView)dialog21.findViewById(R.id.textViewmsg1);
			textmsg.setText(msg);
			dialog21.setCancelable(true);

			final Button buttonOK = (Button) dialog21
					.findViewById(R.id.BTN_OK1);
			buttonOK.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {

					try {
						buttonOK.setVisibility(View.INVISIBLE);
						System.out.println("message-----==="+msg);
						doRequest(AppUtils.RECHARGE_REQUEST_MOBILENO, message);

					} catch (Exception e) {
						e.printStackTrace();

						Toast.makeText(getApplicationContext(),
								"Error in sending request.", Toast.LENGTH_LONG)
						.show();
					}
					dialog21.dismiss();
				}
			});
			Button buttonCancel = (Button) dialog21
					.findViewById(R.id.BTN_CANCEL1);
			buttonCancel.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					dialog21.dismiss();
				}
			});
			dialog21.show();

		}
	}

	private void getInfoDialog(String message) {
		final Dialog dialog2 = new Dialog(HomeScreenActivity.this);

		dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.customdialog);
		dialog2.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		dialog2.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

		TextView texttitle=(TextView)dialog2.findViewById(R.id.textViewtitle1);
		texttitle.setText("Info");



		TextView textmsg = (TextView)dialog2.findViewById(R.id.textViewmsg1);
		textmsg.setText(message);
		textmsg.setMovementMethod(new ScrollingMovementMethod());

		dialog2.setCancelable(false);


		Button buttonOK = (Button) dialog2
				.findViewById(R.id.BTN_OK1);
		buttonOK.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				dialog2.dismiss();
			}
		});
		Button buttonCancel = (Button) dialog2
				.findViewById(R.id.BTN_CANCEL1);
		buttonCancel.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		dialog2.show();

	}

	private void getInfoDialogFOS(String message) {
		final Dialog dialog2 = new Dialog(HomeScreenActivity.this);

		dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.customdialog);
		dialog2.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		dialog2.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

		TextView texttitle=(TextView)dialog2.findViewById(R.id.textViewtitle1);
		texttitle.setText("Info");



		TextView textmsg = (TextView)dialog2.findViewById(R.id.textViewmsg1);
		textmsg.setText(message);
		System.out.println("received---message===>"+message);
		textmsg.setMovementMethod(new ScrollingMovementMethod());

		dialog2.setCancelable(false);


		Button buttonOK = (Button) dialog2
				.findViewById(R.id.BTN_OK1);
		buttonOK.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				dialog2.dismiss();
			}
		});
		Button buttonCancel = (Button) dialog2
				.findViewById(R.id.BTN_CANCEL1);
		buttonCancel.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		dialog2.show();

	}

	private void getPPDialogHome(String operatoralphabetHome,int amounuviidd) 
	{
		myDialog = getMyDialogHome();
		myDialog.setCancelable(true);

		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] {new InputFilter.LengthFilter(10)});
		imgView = getImgView();

		TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);

		editText1.setHint("Mobile No");

		tableRow1.addView(editText1);
		tableRow1.addView(imgView);

		imgView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				FetchFromContact(editText1);

			}
		});


		TableRow row1 = (TableRow) myDialog.findViewById(R.id.tableRow2my);

		PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);

		TableRow tableRow3 = (TableRow) myDialog.findViewById(R.id.tableRow3my);


		if(operatoralphabetHome.equalsIgnoreCase("VodafoneSpecial"))
		{
			commonSpinnerVoda = getSpinnerVodamount();
			VodaspecialAdapter adapter = new VodaspecialAdapter(HomeScreenActivity.this, R.layout.spinner, vodaamountlist);
			commonSpinnerVoda.setAdapter(adapter);
			tableRow3.addView(commonSpinnerVoda);

			editText2 = getEditText2();
			// the selected amount is copied into the amount field
			commonSpinnerVoda.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> adapter,
						View view, int position, long id) {
					if(vodaamountlist.size()>0)
					{
						editText2.setText(""+vodaamountlist.get(position));
					}
					else
					{
						editText2.setText("");
					}
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			});
		}
		else
		{
			editText2 = getEditText2();
			editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
			editText2.setFilters(new InputFilter[] {new InputFilter.LengthFilter(8)});
			editText2.setHint("Amount");

			tableRow3.addView(editText2);
		}






		TableRow tableRow6 = (TableRow) myDialog.findViewById(R.id.tableRow6my);

		tableRow6.addView(getTextView1("Best Plan"));

		tableRow6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				final Context DialogPromptTopupCancel = HomeScreenActivity.this;
				final Dialog viewDialog1123 = new Dialog(DialogPromptTopupCancel);
				viewDialog1123.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);

				LayoutInflater factoryDialogPromptTopupCancel = (LayoutInflater) DialogPromptTopupCancel.getSystemService(LAYOUT_INFLATER_SERVICE);
				final View viewDialog1123a = factoryDialogPromptTopupCancel.inflate(R.layout.ireffplanlist, null);

				viewDialog1123.setContentView(viewDialog1123a);
				viewDialog1123.setCancelable(false);
				viewDialog1123.getWindow().setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.MATCH_PARENT);
				viewDialog1123.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
				viewDialog1123.show();

				LinearLayout backweb=(LinearLayout)viewDialog1123a.findViewById(R.id.linlaybackweb);

				WebView myWebView = (WebView) viewDialog1123a.findViewById(R.id.webplan);
				myWebView.getSettings().setJavaScriptEnabled(true);
				myWebView.loadUrl("http://www.ireff.in");


				myWebView.setWebViewClient(new WebViewClient()
				{
					@Override
					public boolean shouldOverrideUrlLoading(WebView view, String url) 
					{
						view.loadUrl(url);
						return false;
					}
				});
				// back closes the plan page; all key events are consumed
				viewDialog1123.setOnKeyListener(new DialogInterface.OnKeyListener() {
					@Override
					public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
						if(keyCode == KeyEvent.KEYCODE_BACK){
							viewDialog1123.dismiss();

						}
						return true;
					}
				});


			}
		});

		myDialog.show();
	}


	private void getMobileDialogHome(String operatoralphabetHome,int amounuviidd,String operplan,String operroffer) 
	{


		myDialog = getMyDialogHome();
		myDialog.setCancelable(true);


		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] {new InputFilter.LengthFilter(10)});
		imgView = getImgView();

		TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);

		editText1.setHint("Mobile No");

		tableRow1.addView(editText1);
		tableRow1.addView(imgView);

		imgView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				FetchFromContact(editText1);

			}
		});


		TableRow row1 = (TableRow) myDialog.findViewById(R.id.tableRow2my);

		PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);

		TableRow tableRow3 = (TableRow) myDialog.findViewById(R.id.tableRow3my);


		if(operatoralphabetHome.equalsIgnoreCase("VodafoneSpecial"))
		{
			commonSpinnerVoda = getSpinnerVodamount();
			VodaspecialAdapter adapter = new VodaspecialAdapter(HomeScreenActivity.this, R.layout.spinner, vodaamountlist);
			commonSpinnerVoda.setAdapter(adapter);
			tableRow3.addView(commonSpinnerVoda);

			editText2 = getEditText2();
			// the selected amount is copied into the amount field
			commonSpinnerVoda.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> adapter,
						View view, int position, long id) {
					if(vodaamountlist.size()>0)
					{
						editText2.setText(""+vodaamountlist.get(position));
					}
					else
					{
						editText2.setText("");
					}
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			});
		}
		else
		{
			editText2 = getEditText2();
			editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
			editText2.setFilters(new InputFilter[] {new InputFilter.LengthFilter(8)});
			editText2.setHint("Amount");

			tableRow3.addView(editText2);
		}

		TableRow tableRowplan = (TableRow) myDialog.findViewById(R.id.tableRowplanoffer);
		tableRowplan.setVisibility(View.VISIBLE);
		Button planhome= (Button) myDialog.findViewById(R.id.textViewplanh);
		Button offerhome= (Button) myDialog.findViewById(R.id.textViewplanrrh);
		offerhome.setVisibility(View.VISIBLE);
		planhome.setVisibility(View.VISIBLE);

		planhome.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// without a plan operator the plan web page is shown instead
				if(operplan.equalsIgnoreCase(""))
				{
					final Context DialogPromptTopupCancel = HomeScreenActivity.this;
					final Dialog viewDialog1123 = new Dialog(DialogPromptTopupCancel);
					viewDialog1123.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
					viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);

					LayoutInflater factoryDialogPromptTopupCancel = (LayoutInflater) DialogPromptTopupCancel.getSystemService(LAYOUT_INFLATER_SERVICE);
					final View viewDialog1123a = factoryDialogPromptTopupCancel.inflate(R.layout.ireffplanlist, null);

					viewDialog1123.setContentView(viewDialog1123a);
					viewDialog1123.setCancelable(false);
					viewDialog1123.getWindow().setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.MATCH_PARENT);
					viewDialog1123.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
					viewDialog1123.show();

					LinearLayout backweb=(LinearLayout)viewDialog1123a.findViewById(R.id.linlaybackweb);

					WebView myWebView = (WebView) viewDialog1123a.findViewById(R.id.webplan);
					myWebView.getSettings().setJavaScriptEnabled(true);
					myWebView.loadUrl("http://www.ireff.in");


					myWebView.setWebViewClient(new WebViewClient()
					{
						@Override
						public boolean shouldOverrideUrlLoading(WebView view, String url) 
						{
							view.loadUrl(url);
							return false;
						}
					});
					// back closes the plan page; all key events are consumed
					viewDialog1123.setOnKeyListener(new DialogInterface.OnKeyListener() {
						@Override
						public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
							if(keyCode == KeyEvent.KEYCODE_BACK){
								viewDialog1123.dismiss();

							}
							return true;
						}
					});

				}
				else
				{
					Dialog dialog2 = new Dialog(HomeScreenActivity.this);

					dialog2.getWindow();
					dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog2.setContentView(R.layout.simpleplandialog);
					dialog2.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);

					TextView textoperator = (TextView)dialog2.findViewById(R.id.textoperator);
					textoperator.setText(operplan);
					dialog2.setCancelable(false);

					Spinner spinplancircle = (Spinner)dialog2.findViewById(R.id.spinplancircle);
					CustomAdapter adapter = new CustomAdapter(HomeScreenActivity.this, R.layout.spinner, circlenameplan, circlenameplanImage);
					spinplancircle.setAdapter(adapter);
					adapter.notifyDataSetChanged();

					Button btn_frgtsubmit=(Button)dialog2.findViewById(R.id.btn_frgtsubmit);
					Button btn_frgtcancel=(Button)dialog2.findViewById(R.id.btn_frgtcancel);


					btn_frgtsubmit.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View arg0) {


							int poss=spinplancircle.getSelectedItemPosition();
							String cirr=circlenameplan[poss];

							dialog2.dismiss();


							String requestUrl2=new String("http://submplan.oyepe.in/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>");
							requestUrl2=requestUrl2.replaceAll("<optr>", URLEncoder.encode(operplan));
							requestUrl2=requestUrl2.replaceAll("<cirl>", URLEncoder.encode(cirr));
							getSimplePlan(requestUrl2);
						}
					});

					btn_frgtcancel.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View arg0) {
							dialog2.dismiss();

						}
					});
					dialog2.show();
				}
			}
		});

		offerhome.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				String mobb=editText1.getText().toString().trim();
				if(mobb.length()==10)
				{
					if(!operroffer.equalsIgnoreCase(""))
					{
						String requestUrl2=new String("http://submplan.oyepe.in/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
						requestUrl2=requestUrl2.replaceAll("<optr>",URLEncoder.encode(operroffer));
						requestUrl2=requestUrl2.replaceAll("<mobi>", mobb);

						getRofferh(requestUrl2);
					}
					else
					{
						Toast.makeText(HomeScreenActivity.this, "R-Offer Not Available For "+ operatoralphabetHome, Toast.LENGTH_LONG).show();
					}

				}
				else
				{
					Toast.makeText(HomeScreenActivity.this, "Invalid Mobile No", Toast.LENGTH_LONG).show();
				}

			}
		});

		myDialog.show();
	}


}
