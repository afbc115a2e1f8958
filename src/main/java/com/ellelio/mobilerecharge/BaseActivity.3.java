package com.ellelio.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class BaseActivity extends Activity implements View.OnClickListener {

	private Context context11;
	
	private ArrayList<DthPayBean> listdp = new ArrayList<DthPayBean>();


	private void vodaMethodbb() {
		DownloadVodabb taskbalvodabb = new DownloadVodabb();
		// From API 11 on, execute() runs tasks one at a time, so the thread pool lets this task
		// run alongside others.
		if (Build.VERSION.SDK_INT >= 11)
			taskbalvodabb.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		else
		taskbalvodabb.execute(new String[] {});
	}

	/**
	 * Throws with a message built from R.string.error_config and the given name when the value is
	 * null, and does nothing otherwise.
	 */
	private void checkNotNull(String reference, String name) {
		if (reference == null) {
			throw new NullPointerException(getString(R.string.error_config, name));
		}
	}
	
	/**
	 * Shows a full-screen form, then posts a MobSecurity request with the entered name, mobile and
	 * location, plus the account mobile and pin from AppUtils.
	 */
	protected void MobileSecurityMethod() {
		final Dialog viewDialog112= new Dialog(BaseActivity.this);
		viewDialog112.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// Must come before setContentView, because a window feature cannot be requested once
		// content is set.
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater112 = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		View dialogView112 = inflater112.inflate(R.layout.mobile_security, null);
		viewDialog112.setContentView(dialogView112);
		// Set after setContentView so the dialog fills the screen.
		viewDialog112.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		viewDialog112.show();
		
		final EditText edtmobsecname = (EditText)dialogView112.findViewById(R.id.edtmobsecname);
		final EditText edtmobsecmob = (EditText)dialogView112.findViewById(R.id.edtmobsecmob);
		final EditText edtloc = (EditText)dialogView112.findViewById(R.id.edtloc);
		
		Button BTN_mobsec_req = (Button)dialogView112.findViewById(R.id.BTN_mobsec_req);
		Button BTN_mobsec_CANCEL = (Button) dialogView112.findViewById(R.id.BTN_mobsec_CANCEL);

		// Reset each time the form opens.
		listdp.clear();

		BTN_mobsec_CANCEL.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				viewDialog112.dismiss();
			}
		});
		

		BTN_mobsec_req.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				final String nameMobSec=edtmobsecname.getText().toString().trim();
				final String mobMobSec=edtmobsecmob.getText().toString().trim();
				final String location=edtloc.getText().toString().trim();
				
				// The name needs at least two characters after trimming. The mobile number is
				// checked by length only, so any exactly ten characters pass.
				if (nameMobSec.length()<=1)
				{
					Toast.makeText(context11, "Invalid Name.", Toast.LENGTH_LONG).show();
				}
				else if (mobMobSec.length()!=10)
				{
					Toast.makeText(context11, "Invalid Mobile No.", Toast.LENGTH_LONG).show();
				} 
				else
				{
					final ProgressDialog progressDialog = ProgressDialog
							.show(BaseActivity.this, "Sending Request!!!",
									"Please Wait...");

					Thread t = new Thread() {
						// Created while the thread object is built on the UI thread,
						// so the reply is handled there.
						private Handler grpmessageHandler2 = new Handler() {
							@Override
							public void handleMessage(Message grpmsg2) {
								super.handleMessage(grpmsg2);
								switch (grpmsg2.what) {

								case 2:

									String res = grpmsg2.getData().getString("text");
									res = res.trim();

									getInfoDialog(res);
									break;
								}

								// Runs for every message, not only case 2, though only what 2 is
								// ever sent here.
								progressDialog.dismiss();
								viewDialog112.dismiss();
							}
						};

						public void run() {
							Message resp = Message.obtain();
							resp.what = 2;
							String text;
							try {
								ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(
										1);

								nameValuePairs.add(new BasicNameValuePair("mob",
										AppUtils.RECHARGE_REQUEST_MOBILENO));

								nameValuePairs.add(new BasicNameValuePair("pin",
										AppUtils.RECHARGE_REQUEST_PIN));

								nameValuePairs.add(new BasicNameValuePair("Cmd",
										"MobSecurity"));

								nameValuePairs.add(new BasicNameValuePair("name",
										nameMobSec));

								nameValuePairs.add(new BasicNameValuePair("rechargemob", mobMobSec));

								// The email field is always sent as a dash.
								nameValuePairs.add(new BasicNameValuePair("email",
										"-"));
								
								nameValuePairs.add(new BasicNameValuePair("location",
										location));
								
								nameValuePairs.add(new BasicNameValuePair("source",
										"ANDROID"));
								
								
								System.out.println("---------------------------------------------------");
								System.out.println("mobileno----"+AppUtils.RECHARGE_REQUEST_MOBILENO);
								System.out.println("Cmd----"+"MobSecurity");
								System.out.println("name----"+nameMobSec);
								System.out.println("mob----"+mobMobSec);
								System.out.println("location----"+location);
								
								
								System.out.println("---------------------------------------------------");
								text = CustomHttpClient.executeHttpPost(
										"https://recharge-api.example/ReCharge/APIAndroid.aspx",
										nameValuePairs);
								System.out.println("url----"+text);
								Bundle b = new Bundle();
								b.putString("text", text);
								resp.setData(b);
							} catch (Exception ex) {
								// Any failure, network or otherwise, becomes the reply "Error",
								// which is then shown through getInfoDialog like a normal server
								// reply.
								text = "Error";
								Bundle b = new Bundle();
								b.putString("text", text);
								resp.setData(b);

								ex.printStackTrace();
							}
							// Sent on both success and failure, so the handler always runs and
							// both dialogs always close.
							grpmessageHandler2.sendMessage(resp);
						}
					};
					t.start();
				}
			}
		});

	}

}
