/*
 * Shows the user's recharge transactions between two chosen days. Two date fields open date
 * pickers that write yyyy-MM-dd text back into them. The submit button turns that text into a
 * full-day range, builds the report URL with the stored mobile number and PIN, and hands it to
 * JSONDailtStmtAsyncTask. The task fetches and parses a JSON array off the UI thread, then in
 * onPostExecute refills lisRechargeReport, shows the amount and incentive totals and binds a fresh
 * adapter. The "server_pref" setting, read on create, on submit and on Back, switches between the
 * plain and the DMR report and home screen.
 */
package com.ellelio.mobilerecharge;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RechargeReportActivity extends Activity
{
	private EditText			edtStartDT,edtEndDT;
	/**
	 * Picker state: pYear, pMonth and pDay back the start date, and the fields ending in 1 back
	 * the end date. Months are zero-based as in Calendar.MONTH, so January is 0.
	 */
	private int					pYear;
	private int					pMonth;
	private int					pDay, pYear1, pMonth1, pDay1;
	private Button				btnSubmit;
	private TextView			txtHeader;
	public Dialog				dialogDailyStatement,dialogStatementReport,dialogRechargeReport;
	private RelativeLayout		relDailyStatement,relStatementReport,relRechargeReport;
	ListView					lazyList;
	LazyAdapterRechargeReportGridView	adapterDailyStmt;
	/**
	 * Backing list handed to each new adapter; only onPostExecute clears and refills it.
	 */
	private LinkedList<ModelClassRechargeReport>	lisRechargeReport	= new LinkedList<ModelClassRechargeReport>();

	
	Calendar c = Calendar.getInstance();
	SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
	String startDT = df.format(c.getTime());
	
	Calendar c01 = Calendar.getInstance();
	SimpleDateFormat df01 = new SimpleDateFormat("yyyy-MM-dd");
	String endDT = df01.format(c01.getTime());
	private TextView textamnttotal,textinsentivetotal;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dialog_recharge_report);
		
		// On API levels above 9 this lifts the StrictMode thread checks, so disk or network calls
		// made on the UI thread are not reported.
		if (android.os.Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
		edtStartDT = (EditText) findViewById(R.id.edtStartDT);
		edtEndDT = (EditText) findViewById(R.id.edtEndDT);
		btnSubmit = (Button) findViewById(R.id.btnSubmit);
		
		lazyList = (ListView) findViewById(R.id.lazyList);
		txtHeader=(TextView)findViewById(R.id.txtHeader);
		textamnttotal=(TextView)findViewById(R.id.textamnttotal);
		textinsentivetotal=(TextView)findViewById(R.id.textinsentivetotal);
		
		// The pickers open at today's day in the GMT+5:30 zone, while the text fields below are
		// filled using the device's default zone.
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+5:30"));
		pYear = cal.get(Calendar.YEAR);
		pMonth = cal.get(Calendar.MONTH);
		pDay = cal.get(Calendar.DAY_OF_MONTH);
		pYear1 = cal.get(Calendar.YEAR);
		pMonth1 = cal.get(Calendar.MONTH);
		pDay1 = cal.get(Calendar.DAY_OF_MONTH);
		
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		String date = df.format(Calendar.getInstance().getTime());
		System.out.println("start DTTTTT"+date);
		
		// Both fields start at today, so submitting without picking fetches a single day.
		edtStartDT.setText(""+date);  
		edtEndDT.setText(""+date);  
		
		edtStartDT.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				// Dialog ids 1 and 2 map to the start and end pickers in onCreateDialog.
				showDialog(1);
			}
		});

		edtEndDT.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				showDialog(2);

			}
		});
		
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Defaults to 1 when unset; only the value 2 selects the DMR variant.
		int serverpos = prefs.getInt("server_pref", 1);
		
		if (serverpos == 2)
		{
			txtHeader.setText("Recharge Report (DMR)");
		} else {
			txtHeader.setText("Recharge Report");
		}
			
		btnSubmit.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				String startDT = edtStartDT.getText().toString().trim();
				String endDT = edtEndDT.getText().toString().trim();

				// Expands the days into an inclusive full-day span. Equal start and end text still
				// covers one whole day, from 00:00:00 to 23:59:59.
				String startdt = startDT +" "+"00:00:00";
				String enddt =endDT +" "+"23:59:59";

				// Each placeholder is swapped with String.replace. URLEncoder turns the space into
				// "+" and each ":" into "%3A", while the mobile number and PIN go in unencoded.
				String recharge_report = "http://api.example/ReCharge/APIAndroid.aspx?Mob=<mobileno>&pin=<pinnumber>&StartDate=<startdt>&EndDate=<enddt>&Cmd=<cmd>&source=ANDROID"
						.replace("<mobileno>",AppUtils.RECHARGE_REQUEST_MOBILENO)
						.replace("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN)
						.replace("<startdt>",URLEncoder.encode(startdt))
						.replace("<enddt>", URLEncoder.encode(enddt))
						.replace("<cmd>", "RechargeInfo");

				SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(RechargeReportActivity.this);
				int k = settings.getInt("server_pref", 1);
				if (k == 2)
				{
					// Extra parameter asks for the DMR balance when server_pref is 2.
					recharge_report+="&balance=DMR";
				}

				// the PIN is masked before the URL is logged
				System.out.println("Recharge Statement URL-->"+recharge_report.replace("pin="+AppUtils.RECHARGE_REQUEST_PIN, "pin=****"));
				
				JSONDailtStmtAsyncTask	tasknews	= new JSONDailtStmtAsyncTask();
				// From API 11 the thread-pool executor is named explicitly so the task can run
				// alongside other tasks; older levels use plain execute.
				if (Build.VERSION.SDK_INT >= 11) {
					tasknews.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, recharge_report);
				} else {
					tasknews.execute(recharge_report);						
				}
			}
		});
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		// showDialog creates each id's dialog only once and then reuses it, so a picker starts at
		// the day held when it was first opened. An unknown id returns null.
		Dialog dialog = null;
		switch (id)
		{
			case 1:
				System.out.println("=========case dialog start date-------");
				dialog = new DatePickerDialog(this, pDateSetListener, pYear,pMonth, pDay);
				break;
			case 2:
				System.out.println("=========case dialog end date-------");
				dialog = new DatePickerDialog(this, pDateSetListener1, pYear1,pMonth1, pDay1);
				break;
		}
		return dialog;
	}

	private DatePickerDialog.OnDateSetListener	pDateSetListener	= new DatePickerDialog.OnDateSetListener()
																	{
		@Override
		public void onDateSet(DatePicker view, int year,int monthOfYear, int dayOfMonth){
																		// Stores the picked day, then writes it as
																		// yyyy-MM-dd. Zero padding turns a month index of 2
																		// into "03" and a day of 7 into "07".
																		pYear = year;
																		pMonth = monthOfYear;
																		pDay = dayOfMonth;
		System.out.println("--------datepicker call--------");
		updateDisplay();
		String mth="";
		String dth="";
		if((1+pMonth) < 10){mth="0";}
		if((pDay) < 10){dth="0";}
		String date  = pYear+"-"+mth+(1+pMonth)+"-"+dth+pDay;
		edtStartDT.setText(date);
		System.out.println("Start Date Picker=="+date);
	}
																	private void updateDisplay(){
																		String mth="";
																		String dth="";
																		if((1+pMonth) < 10){mth="0";}
																		if((pDay) < 10){dth="0";}
																		String date  = pYear+"-"+mth+(1+pMonth)+"-"+dth+pDay;
																		edtStartDT.setText(date);
																		System.out.println("Start Date Picker==Update==="+date);
																		}
																	};

	/**
	 * End-date listener: it uses the same formatting as the start listener, but writes into
	 * edtEndDT and the fields ending in 1.
	 */
	private DatePickerDialog.OnDateSetListener	pDateSetListener1	= new DatePickerDialog.OnDateSetListener()
	{
		private DatePickerDialog.OnDateSetListener	pDateSetListener1	= new DatePickerDialog.OnDateSetListener()
		{
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth)
			{
				pYear1 = year;
				pMonth1 = monthOfYear;
				pDay1 = dayOfMonth;
				System.out.println("--------datepicker call--------");
				updateDisplay1();
				String mth="";
				String dth="";
				if((1+pMonth1) < 10){mth="0";}
				if((pDay1) < 10){dth="0";}
				String date  = pYear1+"-"+mth+(1+pMonth1)+"-"+dth+pDay1;
				edtEndDT.setText(date);
				System.out.println("End Date Picker=="+date);
			}

			private void updateDisplay1()
			{
				String mth="";
				String dth="";
				if((1+pMonth1) < 10){mth="0";}
				if((pDay1) < 10){dth="0";}
				String date  = pYear1+"-"+mth+(1+pMonth1)+"-"+dth+pDay1;
				edtEndDT.setText(date);
				System.out.println("End Date Picker==Update==="+date);
			}
		};

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth)
		{
			pYear1 = year;
			pMonth1 = monthOfYear;
			pDay1 = dayOfMonth;
			System.out.println("--------datepicker call--------");
			updateDisplay1();
			String mth="";
			String dth="";
			if((1+pMonth1) < 10){mth="0";}
			if((pDay1) < 10){dth="0";}
			String date  = pYear1+"-"+mth+(1+pMonth1)+"-"+dth+pDay1;
			edtEndDT.setText(date);
			System.out.println("End Date Picker=="+date);
		}

		private void updateDisplay1()
		{
			String mth="";
			String dth="";
			if((1+pMonth1) < 10){mth="0";}
			if((pDay1) < 10){dth="0";}
			String date  = pYear1+"-"+mth+(1+pMonth1)+"-"+dth+pDay1;
			edtEndDT.setText(date);			
			System.out.println("End Date Picker==Update==="+date);
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean status = true;
		// Back leaves this screen and starts the home screen that matches server_pref: the DMR one
		// for 2, the plain one otherwise. Returning true consumes the key.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			
			SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
			int serverpos = settings.getInt("server_pref", 1);
			
			if (serverpos == 2)
			{
				finish();
				Intent inte = new Intent(RechargeReportActivity.this,HomeScreenActivityDMR.class);
				startActivity(inte);
			} else {
				finish();
				
				Intent inte = new Intent(RechargeReportActivity.this,HomeScreenActivity.class);
				startActivity(inte);
			}
				
			
		} else if (keyCode == KeyEvent.KEYCODE_HOME) {
			moveTaskToBack(true);
		}else{
			// Other keys keep the default handling.
			status = super.onKeyDown(keyCode, event);
		}
		return status;
	}

	/**
	 * Fetches the report on a worker thread. amnttl and insttl sum Amount and Incentive over the
	 * parsed rows and are read only after doInBackground ends.
	 */
	class JSONDailtStmtAsyncTask extends AsyncTask <String,Void,Boolean> {
		double amnttl=0,insttl=0;
		// rows are gathered here and shown in onPostExecute, so the list the screen shows is only changed on the UI thread
		private LinkedList<ModelClassRechargeReport> rows = new LinkedList<ModelClassRechargeReport>();
		/**
		 * Built with the activity as context when the task object is created, which happens on the
		 * UI thread in the submit handler.
		 */
		private ProgressDialog	progressDialog	= new ProgressDialog(RechargeReportActivity.this);
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			progressDialog.setMessage("Please Wait");
			progressDialog.show();
		}

		@Override
		protected Boolean doInBackground(String... params)
		{
			try
			{
				System.out.println("url==="+params[0].replace("pin="+AppUtils.RECHARGE_REQUEST_PIN, "pin=****"));
				// The body must be a top-level JSON array; an object or an empty body throws
				// JSONException and ends parsing.
				String data= CustomHttpClient.executeHttpGet(params[0]);
				System.out.println("Line===>"+data);
				JSONArray jArray=new JSONArray(data);
				System.out.println("length is: "+ jArray.length());
				for(int i=0; i< jArray.length(); i++){
					// Every listed key must be present with a fitting type. A missing key or a
					// non-numeric Amount throws, so rows already added are kept and later ones are
					// skipped.
					JSONObject jObject = jArray.getJSONObject(i);
					System.out.println("location at: "+i);

					ModelClassRechargeReport		pstMessage	= new ModelClassRechargeReport();
					pstMessage.setServiceName(jObject.getString("ServiceName"));
					pstMessage.setMobileNo(jObject.getString("MobileNo"));
					pstMessage.setOpeningBal(jObject.getDouble("OpeningBal"));
					double amm=jObject.getDouble("Amount");
					pstMessage.setAmount(amm);
					pstMessage.setClosingBal(jObject.getDouble("ClosingBal"));
					pstMessage.setCommission(jObject.getString("Commission"));
					pstMessage.setSurcharge(jObject.getDouble("Surcharge"));
					pstMessage.setPSurcharge(jObject.getString("PSurcharge"));
					double ins=jObject.getDouble("Incentive");
					pstMessage.setIncentive(ins);
					pstMessage.setRechargeType(jObject.getString("RechargeType"));
					pstMessage.setRequestDate(jObject.getString("CreatedDate"));
					pstMessage.setId(jObject.getInt("Id"));
					pstMessage.setTransactionId(jObject.getString("TransactionId"));
					pstMessage.setClientTxid(jObject.getString("ClientTxid"));
					pstMessage.setSource(jObject.getString("Source"));
					pstMessage.setCircle(jObject.getString("Circle"));
					pstMessage.setStatus(jObject.getInt("Status"));
					
					try
					{
						amnttl=amnttl+amm;	
					}
					catch(Exception e){}
					
					try
					{
						insttl=insttl+ins;	
					}
					catch(Exception e){}

					rows.add(pstMessage);
				}
				// True only when the whole array parsed.
				return true;
			}
			catch (IOException e){
				e.printStackTrace();
			}
			catch (JSONException e){
				e.printStackTrace();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			// Any failure reports false; rows and totals parsed before it are still shown.
			return false;
		}

		@Override
		protected void onPostExecute(Boolean result)
		{
			
			progressDialog.dismiss();
			// Replaces the previous report with this run's rows.
			lisRechargeReport.clear();
			lisRechargeReport.addAll(rows);
			
			textamnttotal.setText("Amount\n"+String.format("%.2f", amnttl));
			textinsentivetotal.setText("Incentive\n"+String.format("%.2f", insttl));
			
			
			// An empty result shows this toast; after a failure the error toast below can follow
			// it.
			if(lisRechargeReport.size()<=0){
				Toast.makeText(getApplication(), "No Data Found between Selected Dates..!",Toast.LENGTH_LONG).show();
			}
			// A new adapter over the same list is bound on each fetch.
			adapterDailyStmt=new LazyAdapterRechargeReportGridView(RechargeReportActivity.this,lisRechargeReport);
			
			lazyList.setAdapter(adapterDailyStmt);
			adapterDailyStmt.notifyDataSetChanged();
			
			if (!result)
			{
				Toast.makeText(getApplicationContext(),"Unable to fetch data from server", Toast.LENGTH_LONG).show();
			}
		}
	}
}
