package com.ellelio.mobilerecharge;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentDMTValidate extends Activity {
	private static final int VALIDATE = 1, REGISTER = 2, VERIFY = 3, RESENDOTP = 4, BENLIST = 5, BANKDETAIL = 6,
			VERIFYACC = 7, ADDBEN = 8, DELBEN = 9, TRANSFER = 10, TRANSLIST = 11, STATUS = 12, REFUNDOTP = 13, REFUND = 14;

	private EditText edtmobile;
	private TextView txtcustomer;
	private LinearLayout laycustomer;
	private ListView listdmt;
	private Dialog formDialog;
	private String custMobile = "";
	private boolean showingTrans = false;
	private List<BenBean> benlist = new ArrayList<BenBean>();
	private List<JSONObject> translist = new ArrayList<JSONObject>();
	private List<String> rows = new ArrayList<String>();
	private ArrayAdapter<String> rowAdapter;

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			((ProgressDialog) msg.obj).dismiss();
			onReply(msg.what, msg.getData().getString("text"));
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dmt_main);

		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		edtmobile = (EditText) findViewById(R.id.dmt_edtmobile);
		txtcustomer = (TextView) findViewById(R.id.dmt_txtcustomer);
		laycustomer = (LinearLayout) findViewById(R.id.dmt_laycustomer);
		listdmt = (ListView) findViewById(R.id.dmt_list);
		rowAdapter = new ArrayAdapter<String>(this, R.layout.dmt_row, rows);
		listdmt.setAdapter(rowAdapter);

		findViewById(R.id.dmt_btnvalidate).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String mob = edtmobile.getText().toString().trim();
				if (mob.length() != 10) {
					Toast.makeText(FragmentDMTValidate.this, "Please enter valid Mobile No.", Toast.LENGTH_LONG).show();
					return;
				}
				custMobile = mob;
				laycustomer.setVisibility(View.GONE);
				txtcustomer.setText("");
				rows.clear();
				rowAdapter.notifyDataSetChanged();
				sendRequest(fill(AppUtils.Validate_Cust_DMT), VALIDATE);
			}
		});
		findViewById(R.id.dmt_btnbenlist).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				sendRequest(fill(AppUtils.BeneficiaryList_DMT), BENLIST);
			}
		});
		findViewById(R.id.dmt_btnaddben).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				addBeneficiaryDialog();
			}
		});
		findViewById(R.id.dmt_btntranslist).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				sendRequest(fill(AppUtils.TransactionList_DMT), TRANSLIST);
			}
		});
		listdmt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
				if (showingTrans) {
					transactionMenu(translist.get(position));
				} else {
					beneficiaryMenu(benlist.get(position));
				}
			}
		});
	}

	private String fill(String url) {
		return url.replace("<mobile_number>", URLEncoder.encode(AppUtils.RECHARGE_REQUEST_MOBILENO))
				.replace("<pinno>", URLEncoder.encode(AppUtils.RECHARGE_REQUEST_PIN))
				.replace("<validation_mobileno>", URLEncoder.encode(custMobile));
	}

	private void sendRequest(final String url, final int what) {
		final ProgressDialog progressDialog = ProgressDialog.show(FragmentDMTValidate.this, "Sending Request!!!", "Please Wait...");
		Thread thread = new Thread() {
			@Override
			public void run() {
				Message resp = Message.obtain();
				resp.what = what;
				resp.obj = progressDialog;
				String text;
				try {
					text = CustomHttpClient.executeHttpGet(url);
				} catch (Exception e) {
					text = "";
					e.printStackTrace();
				}
				Bundle b = new Bundle();
				b.putString("text", text);
				resp.setData(b);
				handler.sendMessage(resp);
			}
		};
		thread.start();
	}

	private void onReply(int what, String res) {
		String status = "", message = "Error to get response.";
		JSONArray data = new JSONArray();
		try {
			JSONObject jo = new JSONObject(res);
			status = jo.getString("Status").trim();
			message = jo.getString("Message").trim();
			data = new JSONArray(jo.getString("Data"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (!status.equalsIgnoreCase("True")) {
			Toast.makeText(FragmentDMTValidate.this, message, Toast.LENGTH_LONG).show();
			return;
		}
		try {
			switch (what) {
			case VALIDATE:
				if (data.length() == 0) {
					Toast.makeText(FragmentDMTValidate.this, message, Toast.LENGTH_LONG).show();
					registerDialog();
				} else if (!data.getJSONObject(0).getString("IsVerified").equalsIgnoreCase("True")) {
					Toast.makeText(FragmentDMTValidate.this, message, Toast.LENGTH_LONG).show();
					otpDialog();
				} else {
					showCustomer(data.getJSONObject(0));
				}
				break;
			case REGISTER:
				formDialog.dismiss();
				Toast.makeText(FragmentDMTValidate.this, message, Toast.LENGTH_LONG).show();
				otpDialog();
				break;
			case VERIFY:
				formDialog.dismiss();
				Toast.makeText(FragmentDMTValidate.this, message, Toast.LENGTH_LONG).show();
				showCustomer(data.getJSONObject(0));
				break;
			case BANKDETAIL:
				((EditText) formDialog.findViewById(R.id.dmt_edt1)).setText(data.getJSONObject(0).getString("IFSC"));
				break;
			case VERIFYACC:
				((EditText) formDialog.findViewById(R.id.dmt_edt3)).setText(data.getJSONObject(0).getString("Name"));
				Toast.makeText(FragmentDMTValidate.this, message, Toast.LENGTH_LONG).show();
				break;
			case ADDBEN:
				formDialog.dismiss();
				Toast.makeText(FragmentDMTValidate.this, message, Toast.LENGTH_LONG).show();
				sendRequest(fill(AppUtils.BeneficiaryList_DMT), BENLIST);
				break;
			case DELBEN:
				Toast.makeText(FragmentDMTValidate.this, message, Toast.LENGTH_LONG).show();
				sendRequest(fill(AppUtils.BeneficiaryList_DMT), BENLIST);
				break;
			case BENLIST:
				showingTrans = false;
				benlist.clear();
				rows.clear();
				for (int i = 0; i < data.length(); i++) {
					JSONObject jo = data.getJSONObject(i);
					BenBean bb = new BenBean();
					bb.setRecipient_id(jo.getString("recipient_id"));
					bb.setRecipient_id_type(jo.getString("recipient_id_type"));
					bb.setRecipient_name(jo.getString("recipient_name"));
					bb.setRecipient_mobile(jo.getString("recipient_mobile"));
					bb.setAccount(jo.getString("account"));
					bb.setBank(jo.getString("bank"));
					bb.setIfsc(jo.getString("ifsc"));
					bb.setIs_verified(jo.getString("is_verified"));
					benlist.add(bb);
					rows.add(bb.getRecipient_name() + "\nA/c " + bb.getAccount() + "  " + bb.getBank() + "\nIFSC "
							+ bb.getIfsc() + "  Mob " + bb.getRecipient_mobile()
							+ (bb.getIs_verified().equalsIgnoreCase("True") ? "  Verified" : "  Not verified"));
				}
				rowAdapter.notifyDataSetChanged();
				Toast.makeText(FragmentDMTValidate.this, message, Toast.LENGTH_LONG).show();
				break;
			case TRANSLIST:
				showingTrans = true;
				translist.clear();
				rows.clear();
				for (int i = 0; i < data.length(); i++) {
					JSONObject jo = data.getJSONObject(i);
					translist.add(jo);
					rows.add(jo.getString("TransactionId") + "  Rs " + jo.getString("Amount") + "  " + jo.getString("Channel")
							+ "  " + jo.getString("Status") + "\n" + jo.getString("RecipientName") + "  A/c "
							+ jo.getString("AccountNo") + "\n" + jo.getString("Date"));
				}
				rowAdapter.notifyDataSetChanged();
				Toast.makeText(FragmentDMTValidate.this, message, Toast.LENGTH_LONG).show();
				break;
			case TRANSFER:
			case REFUND:
				formDialog.dismiss();
				getInfoDialog(message);
				if (showingTrans) {
					sendRequest(fill(AppUtils.TransactionList_DMT), TRANSLIST);
				}
				break;
			case STATUS:
				getInfoDialog(message);
				break;
			default:
				Toast.makeText(FragmentDMTValidate.this, message, Toast.LENGTH_LONG).show();
				break;
			}
		} catch (Exception e) {
			Toast.makeText(FragmentDMTValidate.this, "Error!!! " + res, Toast.LENGTH_LONG).show();
		}
	}

	private void showCustomer(JSONObject jo) throws Exception {
		txtcustomer.setText("Customer: " + jo.getString("Name") + " (" + custMobile + ")");
		laycustomer.setVisibility(View.VISIBLE);
		sendRequest(fill(AppUtils.BeneficiaryList_DMT), BENLIST);
	}

	private Dialog getFormDialog(String title, String[] hints, String extra) {
		formDialog = new Dialog(this);
		Window window = formDialog.getWindow();
		window.requestFeature(Window.FEATURE_NO_TITLE);
		formDialog.setContentView(R.layout.dmt_form);
		formDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		formDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		((TextView) formDialog.findViewById(R.id.dmt_formtitle)).setText(title);
		int[] edts = { R.id.dmt_edt1, R.id.dmt_edt2, R.id.dmt_edt3, R.id.dmt_edt4 };
		for (int i = 0; i < hints.length; i++) {
			EditText edt = (EditText) formDialog.findViewById(edts[i]);
			edt.setHint(hints[i]);
			edt.setVisibility(View.VISIBLE);
		}
		if (extra != null) {
			Button btnextra = (Button) formDialog.findViewById(R.id.dmt_btnextra);
			btnextra.setText(extra);
			btnextra.setVisibility(View.VISIBLE);
		}
		final Dialog dialog = formDialog;
		formDialog.findViewById(R.id.dmt_btncancel).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		formDialog.show();
		return formDialog;
	}

	private String text(Dialog dialog, int id) {
		return ((EditText) dialog.findViewById(id)).getText().toString().trim();
	}

	private void registerDialog() {
		final Dialog dialog = getFormDialog("Register Customer " + custMobile, new String[] { "Customer Name" }, null);
		dialog.findViewById(R.id.dmt_btnok).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String name = text(dialog, R.id.dmt_edt1);
				if (name.length() <= 0) {
					Toast.makeText(FragmentDMTValidate.this, "Please enter Customer Name.", Toast.LENGTH_LONG).show();
				} else {
					sendRequest(fill(AppUtils.Register_Cust_DMT).replace("<flname>", URLEncoder.encode(name)), REGISTER);
				}
			}
		});
	}

	private void otpDialog() {
		final Dialog dialog = getFormDialog("Verify Customer " + custMobile, new String[] { "OTP" }, "Resend OTP");
		dialog.findViewById(R.id.dmt_btnextra).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				sendRequest(fill(AppUtils.ResendOTP_DMT), RESENDOTP);
			}
		});
		dialog.findViewById(R.id.dmt_btnok).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String otp = text(dialog, R.id.dmt_edt1);
				if (otp.length() <= 0) {
					Toast.makeText(FragmentDMTValidate.this, "Please enter OTP.", Toast.LENGTH_LONG).show();
				} else {
					sendRequest(fill(AppUtils.RegisterOTP_Cust_DMT).replace("<otp>", URLEncoder.encode(otp)), VERIFY);
				}
			}
		});
	}

	private void addBeneficiaryDialog() {
		if (AppUtils.allbanklist.size() <= 1) {
			Toast.makeText(FragmentDMTValidate.this, "Bank Name not available. Please check Internet connection or contact to your admin.", Toast.LENGTH_LONG).show();
			return;
		}
		final Dialog dialog = getFormDialog("Add Beneficiary",
				new String[] { "IFSC Code", "Account No", "Account Holder Name", "Beneficiary Mobile No" }, "Verify Account");
		final Spinner spinbank = (Spinner) dialog.findViewById(R.id.dmt_spinner);
		spinbank.setVisibility(View.VISIBLE);
		spinbank.setAdapter(new BankAdapter(this, R.layout.spinner, AppUtils.allbanklist));
		spinbank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (position > 0) {
					sendRequest(fill(AppUtils.Bankeko_DMT).replace("<bnkcd>",
							URLEncoder.encode(AppUtils.allbanklist.get(position).getShortCode())), BANKDETAIL);
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		dialog.findViewById(R.id.dmt_btnextra).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String bankcode = AppUtils.allbanklist.get(spinbank.getSelectedItemPosition()).getShortCode();
				if (bankcode.length() <= 0) {
					Toast.makeText(FragmentDMTValidate.this, "Please select Bank.", Toast.LENGTH_LONG).show();
				} else {
					sendRequest(fill(AppUtils.VarifyAcc_DMT).replace("<bnkcd>", URLEncoder.encode(bankcode))
							.replace("<accno>", URLEncoder.encode(text(dialog, R.id.dmt_edt2)))
							.replace("<ifsccd>", URLEncoder.encode(text(dialog, R.id.dmt_edt1))), VERIFYACC);
				}
			}
		});
		dialog.findViewById(R.id.dmt_btnok).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String bankcode = AppUtils.allbanklist.get(spinbank.getSelectedItemPosition()).getShortCode();
				String ifsc = text(dialog, R.id.dmt_edt1);
				String accno = text(dialog, R.id.dmt_edt2);
				String name = text(dialog, R.id.dmt_edt3);
				String mob = text(dialog, R.id.dmt_edt4);
				if (bankcode.length() <= 0) {
					Toast.makeText(FragmentDMTValidate.this, "Please select Bank.", Toast.LENGTH_LONG).show();
				} else if (ifsc.length() <= 0 || accno.length() <= 0 || name.length() <= 0) {
					Toast.makeText(FragmentDMTValidate.this, "Please enter IFSC Code, Account No and Name.", Toast.LENGTH_LONG).show();
				} else if (mob.length() != 10) {
					Toast.makeText(FragmentDMTValidate.this, "Please enter valid Mobile No.", Toast.LENGTH_LONG).show();
				} else {
					sendRequest(fill(AppUtils.AddBeneficiary_DMT).replace("<ifsccd>", URLEncoder.encode(ifsc))
							.replace("<accname>", URLEncoder.encode(name))
							.replace("<validation_mobileno2>", URLEncoder.encode(mob))
							.replace("<accno>", URLEncoder.encode(accno))
							.replace("<bnkcd>", URLEncoder.encode(bankcode)), ADDBEN);
				}
			}
		});
	}

	private void beneficiaryMenu(final BenBean bb) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(bb.getRecipient_name());
		builder.setItems(new String[] { "Transfer Money", "Delete Beneficiary" }, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				if (which == 0) {
					transferDialog(bb);
				} else {
					sendRequest(fill(AppUtils.BeneficiaryDelete_DMT)
							.replace("<rid>", URLEncoder.encode(bb.getRecipient_id()))
							.replace("<rtyp>", URLEncoder.encode(bb.getRecipient_id_type())), DELBEN);
				}
			}
		});
		builder.show();
	}

	private void transferDialog(final BenBean bb) {
		final Dialog dialog = getFormDialog("Transfer to " + bb.getRecipient_name() + "\nA/c " + bb.getAccount() + "  " + bb.getBank(),
				new String[] { "Amount", "OTP" }, "Send OTP");
		final Spinner spinchannel = (Spinner) dialog.findViewById(R.id.dmt_spinner);
		spinchannel.setVisibility(View.VISIBLE);
		spinchannel.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner, new String[] { "IMPS", "NEFT" }));
		dialog.findViewById(R.id.dmt_btnextra).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				sendRequest(fill(AppUtils.ResendOTP_DMT), RESENDOTP);
			}
		});
		dialog.findViewById(R.id.dmt_btnok).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String amt = text(dialog, R.id.dmt_edt1);
				String otp = text(dialog, R.id.dmt_edt2);
				if (!amt.matches("[0-9]+(\\.[0-9]+)?") || Double.parseDouble(amt) <= 0) {
					Toast.makeText(FragmentDMTValidate.this, "Please enter valid Amount.", Toast.LENGTH_LONG).show();
				} else if (otp.length() <= 0) {
					Toast.makeText(FragmentDMTValidate.this, "Please enter OTP.", Toast.LENGTH_LONG).show();
				} else {
					sendRequest(fill(AppUtils.TransferMoney_DMT2).replace("<ifsccd>", URLEncoder.encode(bb.getIfsc()))
							.replace("<amt>", URLEncoder.encode(amt))
							.replace("<bnknm>", URLEncoder.encode(bb.getBank()))
							.replace("<pinno2>", URLEncoder.encode(otp))
							.replace("<rid>", URLEncoder.encode(bb.getRecipient_id()))
							.replace("<rmob>", URLEncoder.encode(bb.getRecipient_mobile()))
							.replace("<rname>", URLEncoder.encode(bb.getRecipient_name()))
							.replace("<rtyp>", URLEncoder.encode(bb.getRecipient_id_type()))
							.replace("<raccno>", URLEncoder.encode(bb.getAccount()))
							.replace("<chnl>", URLEncoder.encode(spinchannel.getSelectedItem().toString())), TRANSFER);
				}
			}
		});
	}

	private void transactionMenu(final JSONObject jo) {
		final String tid = jo.optString("TransactionId");
		final String rid = jo.optString("RechargeId");
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(tid);
		builder.setItems(new String[] { "Check Status", "Refund" }, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				if (which == 0) {
					sendRequest(fill(AppUtils.CheckStatus_DMT).replace("<tid>", URLEncoder.encode(tid))
							.replace("<rid>", URLEncoder.encode(rid)), STATUS);
				} else {
					refundDialog(tid, rid);
				}
			}
		});
		builder.show();
	}

	private void refundDialog(final String tid, final String rid) {
		final Dialog dialog = getFormDialog("Refund " + tid, new String[] { "OTP" }, "Send OTP");
		dialog.findViewById(R.id.dmt_btnextra).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				sendRequest(fill(AppUtils.RefundOTP_DMT).replace("<tid>", URLEncoder.encode(tid)), REFUNDOTP);
			}
		});
		dialog.findViewById(R.id.dmt_btnok).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String otp = text(dialog, R.id.dmt_edt1);
				if (otp.length() <= 0) {
					Toast.makeText(FragmentDMTValidate.this, "Please enter OTP.", Toast.LENGTH_LONG).show();
				} else {
					sendRequest(fill(AppUtils.Refund_DMT).replace("<tid>", URLEncoder.encode(tid))
							.replace("<rid>", URLEncoder.encode(rid))
							.replace("<otp>", URLEncoder.encode(otp)), REFUND);
				}
			}
		});
	}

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

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			Intent inte = new Intent(this, HomeScreenActivityDMR.class);
			startActivity(inte);
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
}
