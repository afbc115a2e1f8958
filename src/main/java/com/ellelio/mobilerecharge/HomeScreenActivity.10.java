package com.ellelio.mobilerecharge;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class HomeScreenActivity extends BaseActivity {

	private int selectedMenuIndex = -1;

	private Spinner commonSpinner, commonSpinnerVoda, commonSpinnercircle1;

	private ImageView imgView, imgViewchild, imgViewstv;

	EditText editText1, editText2, editText3, editText4;
	private EditText editText5, editText6;

	private TextView getTextView1(String title) {
		final TextView textView = new TextView(this);
		textView.setText(title);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		textView.setTextColor(Color.BLACK);

		textView.setGravity(Gravity.CENTER);

		textView.setBackgroundResource(R.drawable.gradient_tariff);
		return textView;

	}

	private EditText getEditText1() {
		editText1 = new EditText(this);
		editText1.setMaxLines(1);
		editText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		return editText1;

	}

	private EditText getEditText2() {
		editText2 = new EditText(this);
		editText2.setMaxLines(1);
		editText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		return editText2;

	}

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

	private EditText getEditText5() {
		editText5 = new EditText(this);
		editText5.setMaxLines(1);
		editText5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		return editText5;

	}

	private EditText getEditText6() {
		editText6 = new EditText(this);
		editText6.setMaxLines(1);
		editText6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		return editText6;

	}

	private ImageView getImgView() {
		imgView = new ImageView(this);
		imgView.setImageResource(R.drawable.phbook);
		return imgView;

	}

	private ImageView getImgViewchild() {
		imgViewchild = new ImageView(this);
		imgViewchild.setImageResource(R.drawable.childlist);
		return imgViewchild;

	}

	private ImageView getImgViewstv() {
		imgViewstv = new ImageView(this);
		imgViewstv.setImageResource(R.drawable.stvhelp);
		return imgViewstv;

	}

	private Spinner getSpinner(String[] values, Integer arrayimages[]) {

		commonSpinner = new Spinner(this);
		commonSpinner.setPrompt("Select Provider");
		CustomAdapter spinnerArrayAdapter = new CustomAdapter(this,
				R.layout.spinner, values, arrayimages);
		commonSpinner.setAdapter(spinnerArrayAdapter);

		return commonSpinner;
	}

	private Spinner getSpinnerVodamount() {

		commonSpinnerVoda = new Spinner(this);
		commonSpinnerVoda.setPrompt("Select Amount");

		return commonSpinnerVoda;
	}

	private Spinner getSpinnerCircle1(String[] values, Integer arrayimages[]) {

		commonSpinnercircle1 = new Spinner(this);
		commonSpinnercircle1.setPrompt("Select Circle");
		CustomAdapter spinnerArrayAdapter = new CustomAdapter(this,
				R.layout.spinner, values, arrayimages);
		commonSpinnercircle1.setAdapter(spinnerArrayAdapter);

		return commonSpinnercircle1;
	}

	public static String[] removeElements(String[] input, String deleteMe) {
		List<String> result = new LinkedList<String>();

		for (String item : input)
			if (!deleteMe.equals(item))
				result.add(item);
		return result.toArray(input);
	}

	private void doRequest(final String mobileNumber, final String message)
			throws Exception {

		Log.i("doRequest", "Message Format :: " + message);
		Log.i("doRequest", "mobile number :: " + mobileNumber);
		System.out.println("Received----,msg-----" + message);

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String uttype = sp.getString("ut_type", "Unknown");
		sp.getString("un_name", "Unknown");

		String url;
		String parameterValues;
		String res = "";

		Log.i("doRequest", "Mode :: GPRS");
		if (!uttype.equalsIgnoreCase("FOS")) {
			System.out.println("Do req------- IF");
			url = new String("http://api.example/ReCharge/APIs.aspx?");

			parameterValues = new String(
					"Mob=<mobile_number>&message=<message>&source=ANDROID");

			parameterValues = parameterValues.replaceAll("<message>",
					URLEncoder.encode(message));
			parameterValues = parameterValues.replaceAll(
					"<mobile_number>", mobileNumber);

			System.out.println("url=" + url + parameterValues);
			res = CustomHttpClient.executeHttpGet(url + parameterValues);
			System.out.println("res=" + res);

			if (selectedMenuIndex == 16 || selectedMenuIndex == 19) {

				List<String> rechidlist = new ArrayList<String>();
				List<TranslistBean> translist = new ArrayList<TranslistBean>();
				List<String> detaillist = new ArrayList<String>();
				if (res != null && res.indexOf("<br>") >= 0) {

					String transdetails = "";
					String[] trnxArr = res.split("<br>");
					translist.clear();

					for (int i = 0; i < trnxArr.length - 1; i++) {
						trnxArr[i] = trnxArr[i].replaceAll("<br>", "");
						trnxArr[i] = trnxArr[i].replaceAll(",", "");
						StringBuilder sb_dteil = new StringBuilder();

						sb_dteil.append("( " + (i + 1) + " )" + "\n");
						String[] txnItemsArr = trnxArr[i].split("\\*");

						if (txnItemsArr.length > 0) {

							TranslistBean trbn = new TranslistBean();

							String st = txnItemsArr[0]
									.substring(
											txnItemsArr[0].indexOf(":") + 1,
											txnItemsArr[0].length())
									.toString().toUpperCase().trim();

							trbn.setRr1(st
									+ " - "
									+ txnItemsArr[5].trim()
									+ " - "
									+ txnItemsArr[2].trim());
							trbn.setRr2(txnItemsArr[8].trim());

							sb_dteil.append("Status : " + st);
							sb_dteil.append("\nTxn ID : " + txnItemsArr[1].trim());
							sb_dteil.append("\nMobile : " + txnItemsArr[2].trim());
							sb_dteil.append("\nOperator : " + txnItemsArr[3].trim().toUpperCase());
							sb_dteil.append("\nOpening Bal : " + txnItemsArr[4].trim());
							sb_dteil.append("\nAmount : " + txnItemsArr[5].trim());
							sb_dteil.append("\nClosing Bal : " + txnItemsArr[6].trim());
							sb_dteil.append("\nCommission : " + txnItemsArr[7].trim());
							sb_dteil.append("\nDate-Time:" + txnItemsArr[8].trim());

							rechidlist.add(txnItemsArr[1]);

							translist.add(trbn);

							transdetails = sb_dteil.toString();
							detaillist.add(transdetails);

						}
					}
				}
				getTransactionInfoDialog(translist, rechidlist, detaillist);
			}

			else if (selectedMenuIndex == 22
					|| selectedMenuIndex == 21) {

				List<TranslistBean> translist = new ArrayList<TranslistBean>();
				List<String> detaillist = new ArrayList<String>();

				if (res != null && res.indexOf("<br>") >= 0) {
					translist.clear();
					String[] trnxArr = res.split("<br>");

					for (int i = 0; i < trnxArr.length - 1; i++) {
						String transdetails = "";

						StringBuilder sb_dteil = new StringBuilder();
						sb_dteil.append("( " + (i + 1) + " )" + "\n");
						String[] txnItemsArr = trnxArr[i].split("\\*");
						if (txnItemsArr.length == 7) {
							TranslistBean trbn = new TranslistBean();
							trbn.setRr1(txnItemsArr[0].trim()
									+ " - "
									+ txnItemsArr[1].trim()
									+ " - "
									+ txnItemsArr[2].trim());
							trbn.setRr2(txnItemsArr[5].trim());

							sb_dteil.append("Amount : " + txnItemsArr[0].trim());
							sb_dteil.append("\nCurrent Amt : " + txnItemsArr[1].trim());
							sb_dteil.append("\nTxn Type : " + txnItemsArr[2].trim());
							sb_dteil.append("\nUserName : " + txnItemsArr[3].trim());
							sb_dteil.append("\nPaymentType : " + txnItemsArr[4].trim());
							sb_dteil.append("\nDate-Time:" + txnItemsArr[5].trim());
							sb_dteil.append("\nRemark : " + txnItemsArr[6].trim());

							translist.add(trbn);
							transdetails = sb_dteil.toString();
							detaillist.add(transdetails);
						} else if (txnItemsArr.length > 0) {
							TranslistBean trbn = new TranslistBean();
							trbn.setRr1(txnItemsArr[0].trim()
									+ " - "
									+ txnItemsArr[1].trim()
									+ " - "
									+ txnItemsArr[2].trim());
							trbn.setRr2(txnItemsArr[5].trim());

							sb_dteil.append("Amount : " + txnItemsArr[0].trim());
							sb_dteil.append("\nCurrent Amt : " + txnItemsArr[1].trim());
							sb_dteil.append("\nTxn Type : " + txnItemsArr[2].trim());
							sb_dteil.append("\nUserName : " + txnItemsArr[3].trim());
							sb_dteil.append("\nPaymentType : " + txnItemsArr[4].trim());
							sb_dteil.append("\nDate-Time:" + txnItemsArr[5].trim());
							sb_dteil.append("\nRemark : ");

							translist.add(trbn);

							transdetails = sb_dteil.toString();
							detaillist.add(transdetails);
						}

					}
				}

				getCrdDbtInfoDialog(translist, detaillist);
			}
			else if (selectedMenuIndex == 23) {

				if (res != null) {
					if (res.contains("change successfully")) {
						// the new PIN is the last four characters of the message
						String p = message.trim();
						String rev = new StringBuffer(p).reverse()
								.toString().trim();

						String fir = rev.substring(0, 4).trim();
						String sec = new StringBuffer(fir).reverse()
								.toString().trim();

						SharedPreferences.Editor editor = PreferenceManager
								.getDefaultSharedPreferences(HomeScreenActivity.this)
								.edit();
						editor.putString("pin", sec);
						editor.commit();

					}
				}
				getInfoDialog(res);
			}

			else {
				System.out.println("If-----> fos dialog" + res);
				getInfoDialog(res);
			}

			blanceMethod();
		}
		else {
			System.out.println("Do req------- else");
			url = new String("http://api.example/ReCharge/APIs.aspx?");
			parameterValues = new String("Mob=<mobile_number>&message=<message>&source=ANDROID");
			parameterValues = parameterValues.replaceAll("<message>", URLEncoder.encode(message));
			parameterValues = parameterValues.replaceAll("<mobile_number>", mobileNumber);

			try {

				res = CustomHttpClient.executeHttpGet(url + parameterValues);
			} catch (Exception e) {
				res = "";
				e.printStackTrace();
			}

			if (selectedMenuIndex == 3) {
				System.out.println("FOsss........");
				List<TranslistBean> translist = new ArrayList<TranslistBean>();
				List<String> detaillist = new ArrayList<String>();

				if (res != null && res.indexOf("<br>") >= 0) {
					translist.clear();
					String[] trnxArr = res.split("<br>");

					for (int i = 0; i < trnxArr.length - 1; i++) {
						String transdetails = "";

						StringBuilder sb_dteil = new StringBuilder();
						sb_dteil.append("( " + (i + 1) + " )" + "\n");
						String[] txnItemsArr = trnxArr[i].split("\\*");
						if (txnItemsArr.length == 7) {
							TranslistBean trbn = new TranslistBean();
							trbn.setRr1(txnItemsArr[0].trim()
									+ " - "
									+ txnItemsArr[2].trim());
							trbn.setRr2(txnItemsArr[5].trim());

							sb_dteil.append("Amount : " + txnItemsArr[0].trim());
							sb_dteil.append("\nTxn Type : " + txnItemsArr[2].trim());
							sb_dteil.append("\nUserName : " + txnItemsArr[3].trim());
							sb_dteil.append("\nPaymentType : " + txnItemsArr[4].trim());
							sb_dteil.append("\nDate-Time:" + txnItemsArr[5].trim());
							sb_dteil.append("\nRemark : " + txnItemsArr[6].trim());

							translist.add(trbn);

							transdetails = sb_dteil.toString();
							detaillist.add(transdetails);
						} else if (txnItemsArr.length > 0) {
							TranslistBean trbn = new TranslistBean();
							trbn.setRr1(txnItemsArr[0].trim()
									+ " - "
									+ txnItemsArr[1].trim()
									+ " - "
									+ txnItemsArr[2].trim());
							trbn.setRr2(txnItemsArr[5].trim());

							sb_dteil.append("Amount : " + txnItemsArr[0].trim());
							sb_dteil.append("\nTxn Type : " + txnItemsArr[2].trim());
							sb_dteil.append("\nUserName : " + txnItemsArr[3].trim());
							sb_dteil.append("\nPaymentType : " + txnItemsArr[4].trim());
							sb_dteil.append("\nDate-Time:" + txnItemsArr[5].trim());
							sb_dteil.append("\nRemark : ");

							translist.add(trbn);

							transdetails = sb_dteil.toString();
							detaillist.add(transdetails);
						}

					}
				}
				getCrdDbtInfoDialogFos(translist, detaillist);

				System.out.println("If---- FOS:  " + translist + "\t"
						+ detaillist);

			}
			else if (selectedMenuIndex == 4) {

				System.out.println("fos--> change pin");
				System.err.println("fos-->res:: " + res);
				if (res != null) {
					if (res.contains("change successfully")) {
						// the new PIN is the last four characters of the message
						String p = message.trim();
						String rev = new StringBuffer(p).reverse().toString()
								.trim();

						String fir = rev.substring(0, 4).trim();
						String sec = new StringBuffer(fir).reverse().toString()
								.trim();

						SharedPreferences.Editor editor = PreferenceManager
								.getDefaultSharedPreferences(HomeScreenActivity.this)
								.edit();
						editor.putString("pin", sec);
						editor.commit();

						getInfoDialogFOS(res);
					} else {
						getInfoDialogFOS(res);
					}
				} else {
					getInfoDialogFOS(res);
				}

			}
			else {

				res = CustomHttpClient.executeHttpGet(url + parameterValues);

				System.out.println("URl========" + url + parameterValues);

				System.out.println("else-----> fos dialog" + res);
				getInfoDialogFOS(res);

			}
		}
	}

	private void getCrdDbtInfoDialog(final List<TranslistBean> translst,
			final List<String> detaillist) {
		final Dialog mainDialog = new Dialog(HomeScreenActivity.this);

		mainDialog.getWindow();
		mainDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mainDialog.setContentView(R.layout.crdrlistdialog);
		((Dialog) mainDialog).getWindow().setLayout(
				WindowManager.LayoutParams.FILL_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);

		mainDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

		TextView textViewtitle = (TextView) mainDialog
				.findViewById(R.id.textViewtitle111);
		textViewtitle.setText("Info");
		ListView listmsg;
		listmsg = (ListView) mainDialog.findViewById(R.id.lvtransaction111);

		final TansAdapter adapter_msg = new TansAdapter(
				HomeScreenActivity.this, translst);
		listmsg.setAdapter(adapter_msg);

		adapter_msg.notifyDataSetChanged();

		listmsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				String transdetials = detaillist.get(position);

				final Dialog detailDialog = new Dialog(HomeScreenActivity.this);

				detailDialog.getWindow();
				detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				detailDialog.setContentView(R.layout.customdialog);
				((Dialog) detailDialog).getWindow().setLayout(
						WindowManager.LayoutParams.FILL_PARENT,
						WindowManager.LayoutParams.WRAP_CONTENT);
				detailDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

				TextView textViewtitle = (TextView) detailDialog
						.findViewById(R.id.textViewtitle1);
				textViewtitle.setText("Detail Info");
				TextView textmsg = (TextView) detailDialog
						.findViewById(R.id.textViewmsg1);
				textmsg.setText("" + transdetials);

				Button buttonOK1 = (Button) detailDialog
						.findViewById(R.id.BTN_OK1);
				buttonOK1.setText("OK");
				buttonOK1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						detailDialog.dismiss();
					}
				});

				Button buttonCancel1 = (Button) detailDialog
						.findViewById(R.id.BTN_CANCEL1);
				buttonCancel1.setText("Cancel");
				buttonCancel1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						detailDialog.dismiss();
					}
				});

				detailDialog.show();

			}
		});

		mainDialog.setCancelable(false);
		Button buttonOK = (Button) mainDialog.findViewById(R.id.BTN_OK111);
		buttonOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mainDialog.dismiss();
			}
		});

		Button buttonCancel = (Button) mainDialog
				.findViewById(R.id.BTN_CANCEL111);
		buttonCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mainDialog.dismiss();
			}
		});
		mainDialog.show();

	}

	private void getCrdDbtInfoDialogFos(final List<TranslistBean> translst,
			final List<String> detaillist) {
		final Dialog mainDialog = new Dialog(HomeScreenActivity.this);

		mainDialog.getWindow();
		mainDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mainDialog.setContentView(R.layout.crdrlistdialogfos);
		((Dialog) mainDialog).getWindow().setLayout(
				WindowManager.LayoutParams.FILL_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		mainDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

		TextView textViewtitle = (TextView) mainDialog
				.findViewById(R.id.textViewtitle111);
		textViewtitle.setText("Info");
		ListView listmsg;
		listmsg = (ListView) mainDialog.findViewById(R.id.lvtransaction111);

		final TansAdapter adapter_msg = new TansAdapter(
				HomeScreenActivity.this, translst);
		listmsg.setAdapter(adapter_msg);

		adapter_msg.notifyDataSetChanged();

		listmsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				String transdetials = detaillist.get(position);

				final Dialog detailDialog = new Dialog(HomeScreenActivity.this);

				detailDialog.getWindow();
				detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				detailDialog.setContentView(R.layout.customdialog);
				((Dialog) detailDialog).getWindow().setLayout(
						WindowManager.LayoutParams.FILL_PARENT,
						WindowManager.LayoutParams.WRAP_CONTENT);
				detailDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

				TextView textViewtitle = (TextView) detailDialog
						.findViewById(R.id.textViewtitle1);
				textViewtitle.setText("Detail Info");
				TextView textmsg = (TextView) detailDialog
						.findViewById(R.id.textViewmsg1);
				textmsg.setText("" + transdetials);

				Button buttonOK1 = (Button) detailDialog
						.findViewById(R.id.BTN_OK1);
				buttonOK1.setText("OK");
				buttonOK1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						detailDialog.dismiss();
					}
				});

				Button buttonCancel1 = (Button) detailDialog
						.findViewById(R.id.BTN_CANCEL1);
				buttonCancel1.setText("Cancel");
				buttonCancel1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						detailDialog.dismiss();
					}
				});

				detailDialog.show();

			}
		});

		mainDialog.setCancelable(false);
		Button buttonOK = (Button) mainDialog.findViewById(R.id.BTN_OK111);
		buttonOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mainDialog.dismiss();
			}
		});

		Button buttonCancel = (Button) mainDialog
				.findViewById(R.id.BTN_CANCEL111);
		buttonCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mainDialog.dismiss();
			}
		});
		mainDialog.show();

	}

}
