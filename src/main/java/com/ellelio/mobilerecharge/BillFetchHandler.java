/*
 * Receives the result of BillFetchThread and turns it into a bill details dialog. The handler is
 * built in the thread's constructor, which runs inside the click listener on the UI thread, so
 * handleMessage runs there too and may touch views. Only messages whose what equals 2 are acted
 * on. For those it closes the progress dialog, parses the response, fills the dialog's text views
 * and copies the bill amount into the activity's editText22.
 */
package com.ellelio.mobilerecharge;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

class BillFetchHandler extends Handler {
	final BillFetchThread fetchThread;
	private final ProgressDialog progressDialog;
	private final String operatorShortCode;

	BillFetchHandler(BillFetchThread thread, ProgressDialog dialog, String operatorCode) {
		fetchThread = thread;
		progressDialog = dialog;
		operatorShortCode = operatorCode;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		Button textdthcustclose;
		TextView textdthoperator;
		TextView textdthcustname;
		TextView textdthstatus;
		TextView textdthmonthrech;
		TextView textdthbalance;
		TextView textdthplan;
		TextView textdthnextrech;
		TextView textcustinfottl;
		switch (msg.what) {
		case 2:
			progressDialog.dismiss();

			// An empty response, which is also what the thread leaves after a failed request, goes
			// straight to the not-available toast.
			if (!fetchThread.resp.equalsIgnoreCase("")) {
				try {
					// Wrapping the reply in brackets lets a single JSON object be parsed as a
					// one-element array. A reply that is already an array becomes nested, so
					// getJSONObject throws and the outer catch shows the toast.
					fetchThread.resp = "[" + fetchThread.resp + "]";
					JSONArray ja = new JSONArray(fetchThread.resp);
					for (int i = 0; i < ja.length(); i++) {
						JSONObject jo = ja.getJSONObject(i);
						// "Message" holds <...> delimited fields: amount, bill no,
						// bill date, due date, outstanding, partial pay, customer name
						String tel1 = jo.getString("Message").trim()
								.replace("<", "").replace(">", ",").trim();
						// Worked example: "<1250.50><B77><D1><D2><0><N><NM>" becomes
						// "1250.50,B77,D1,D2,0,N,NM," and dropping the last character removes the
						// trailing comma. An empty Message makes this substring throw, which the
						// outer catch reports as not available.
						String fnlmsg = tel1.substring(0, tel1.length() - 1)
								.trim();
						String billamount = "";
						String billno = "";
						String billdate = "";
						String billduedate = "";
						String outstandingamount = "";
						String partialbill = "";
						String custname = "";
						// With fewer than seven fields, reading the missing index throws and the
						// exception is swallowed. Fields read before that point keep their values
						// and the rest stay empty.
						try {
							String[] arr = fnlmsg.split(",");
							billamount = arr[0].trim();
							// The amount is cut at its last dot, not rounded, so "1250.50" is
							// shown and prefilled as "1250".
							if (billamount.contains("."))
								billamount = billamount.substring(0,
										billamount.lastIndexOf(".")).trim();
							billno = arr[1].trim();
							billdate = arr[2].trim();
							billduedate = arr[3].trim();
							outstandingamount = arr[4].trim();
							partialbill = arr[5].trim();
							custname = arr[6].trim();

						} catch (Exception e) {
						}
						// One dialog is built and shown for each element in the array, using the
						// activity as its context.
						final Dialog dialog = new Dialog(fetchThread.clickListener.activity);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.setContentView(R.layout.dthcustinfodialog);
						dialog.getWindow().setLayout(
								ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.MATCH_PARENT);
						dialog.setCancelable(true);

						textcustinfottl = (TextView) dialog
								.findViewById(R.id.textcustinfottl);
						textdthoperator = (TextView) dialog
								.findViewById(R.id.textdthoperator);
						textdthcustname = (TextView) dialog
								.findViewById(R.id.textdthcustname);
						textdthstatus = (TextView) dialog
								.findViewById(R.id.textdthstatus);
						textdthmonthrech = (TextView) dialog
								.findViewById(R.id.textdthmonthrech);
						textdthbalance = (TextView) dialog
								.findViewById(R.id.textdthbalance);
						textdthplan = (TextView) dialog
								.findViewById(R.id.textdthplan);
						textdthnextrech = (TextView) dialog
								.findViewById(R.id.textdthnextrech);
						textdthcustclose = (Button) dialog
								.findViewById(R.id.textdthcustclose);
						textcustinfottl.setText("Customer Info");
						textdthoperator.setText(operatorShortCode);
						textdthcustname.setText("Cust Name : " + custname);
						textdthstatus.setText("Bill No : " + billno
								+ "\nPatial Pay : " + partialbill);
						textdthmonthrech.setText("Bill Amount : " + billamount);
						textdthbalance.setText("Bill Date : " + billdate);
						textdthplan.setText("Due Date : " + billduedate);
						textdthnextrech.setText("Outstanding Amount : "
								+ outstandingamount);
						fetchThread.clickListener.activity
								.editText22.setText(
										billamount);

						textdthcustclose
								.setOnClickListener(new DialogCloseListener(this,
										dialog));
						dialog.show();
					}

				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(
							fetchThread.clickListener.activity,
							"Customer Info Not Available",
							Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(fetchThread.clickListener.activity,
						"Customer Info Not Available", Toast.LENGTH_LONG)
						.show();
			}
			break;

		}
	}
}
