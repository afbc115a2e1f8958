package com.ellelio.mobilerecharge;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

public class StatementReportActivity extends Activity
{
	private EditText edtStartDT, edtEndDT;
	private int pYear, pMonth, pDay, pYear1, pMonth1, pDay1;
	private Button btnSubmit;
	private TextView txtHeader, textamnttotal, textinsentivetotal;
	ListView lazyList;
	private boolean dmr;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dialog_recharge_report);
		edtStartDT = (EditText) findViewById(R.id.edtStartDT);
		edtEndDT = (EditText) findViewById(R.id.edtEndDT);
		btnSubmit = (Button) findViewById(R.id.btnSubmit);
		lazyList = (ListView) findViewById(R.id.lazyList);
		txtHeader = (TextView) findViewById(R.id.txtHeader);
		textamnttotal = (TextView) findViewById(R.id.textamnttotal);
		textinsentivetotal = (TextView) findViewById(R.id.textinsentivetotal);

		Calendar cal = Calendar.getInstance();
		pYear = pYear1 = cal.get(Calendar.YEAR);
		pMonth = pMonth1 = cal.get(Calendar.MONTH);
		pDay = pDay1 = cal.get(Calendar.DAY_OF_MONTH);
		String date = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
		edtStartDT.setText(date);
		edtEndDT.setText(date);

		edtStartDT.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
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

		dmr = PreferenceManager.getDefaultSharedPreferences(this).getInt("server_pref", 1) == 2;
		txtHeader.setText(dmr ? "Statement Report (DMR)" : "Statement Report");

		btnSubmit.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				String url = AppUtils.Reports
						.replace("<mobileno>", Uri.encode(AppUtils.RECHARGE_REQUEST_MOBILENO))
						.replace("<pinnumber>", Uri.encode(AppUtils.RECHARGE_REQUEST_PIN))
						.replace("<startdt>", Uri.encode(edtStartDT.getText().toString().trim() + " 00:00:00"))
						.replace("<enddt>", Uri.encode(edtEndDT.getText().toString().trim() + " 23:59:59"))
						.replace("<cmd>", "AccountStatement");
				if (dmr)
				{
					url += AppUtils.DMR_EXTRA_PARAMETERS;
				}
				new JSONStatementAsyncTask().execute(url);
			}
		});
	}

	private String ymd(int year, int month, int day)
	{
		return String.format("%04d-%02d-%02d", year, month + 1, day);
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		if (id == 1)
		{
			return new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener()
			{
				@Override
				public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
				{
					pYear = year;
					pMonth = monthOfYear;
					pDay = dayOfMonth;
					edtStartDT.setText(ymd(pYear, pMonth, pDay));
				}
			}, pYear, pMonth, pDay);
		}
		if (id == 2)
		{
			return new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener()
			{
				@Override
				public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
				{
					pYear1 = year;
					pMonth1 = monthOfYear;
					pDay1 = dayOfMonth;
					edtEndDT.setText(ymd(pYear1, pMonth1, pDay1));
				}
			}, pYear1, pMonth1, pDay1);
		}
		return null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			finish();
			startActivity(new Intent(this, dmr ? HomeScreenActivityDMR.class : HomeScreenActivity.class));
			return true;
		}
		else if (keyCode == KeyEvent.KEYCODE_HOME)
		{
			moveTaskToBack(true);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	class JSONStatementAsyncTask extends AsyncTask<String, Void, Boolean>
	{
		private LinkedList<ModelClassRechargeReport> rows = new LinkedList<ModelClassRechargeReport>();
		private double amnttl = 0, insttl = 0;
		private ProgressDialog progressDialog = new ProgressDialog(StatementReportActivity.this);

		@Override
		protected void onPreExecute()
		{
			progressDialog.setMessage("Please Wait");
			progressDialog.show();
		}

		@Override
		protected Boolean doInBackground(String... params)
		{
			try
			{
				JSONArray jArray = new JSONArray(CustomHttpClient.executeHttpGet(params[0]));
				for (int i = 0; i < jArray.length(); i++)
				{
					JSONObject j = jArray.getJSONObject(i);
					ModelClassRechargeReport rr = new ModelClassRechargeReport();
					rr.setServiceName(j.getString("ServiceName"));
					rr.setMobileNo(j.getString("MobileNo"));
					rr.setOpeningBal(j.getDouble("OpeningBal"));
					rr.setAmount(j.getDouble("Amount"));
					rr.setClosingBal(j.getDouble("ClosingBal"));
					rr.setCommission(j.getString("Commission"));
					rr.setSurcharge(j.getDouble("Surcharge"));
					rr.setPSurcharge(j.getString("PSurcharge"));
					rr.setIncentive(j.getDouble("Incentive"));
					rr.setRechargeType(j.getString("RechargeType"));
					rr.setRequestDate(j.getString("CreatedDate"));
					rr.setId(j.getInt("Id"));
					rr.setTransactionId(j.getString("TransactionId"));
					rr.setClientTxid(j.getString("ClientTxid"));
					rr.setSource(j.getString("Source"));
					rr.setCircle(j.getString("Circle"));
					rr.setStatus(j.getInt("Status"));
					amnttl += rr.getAmount();
					insttl += rr.getIncentive();
					rows.add(rr);
				}
				return true;
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return false;
		}

		@Override
		protected void onPostExecute(Boolean result)
		{
			progressDialog.dismiss();
			lazyList.setAdapter(new LazyAdapterRechargeReportGridView(StatementReportActivity.this, rows));
			textamnttotal.setText("Amount\n" + String.format("%.2f", amnttl));
			textinsentivetotal.setText("Incentive\n" + String.format("%.2f", insttl));
			if (!result)
			{
				Toast.makeText(getApplicationContext(), "Unable to fetch data from server", Toast.LENGTH_LONG).show();
			}
			else if (rows.isEmpty())
			{
				Toast.makeText(getApplicationContext(), "No Data Found between Selected Dates..!", Toast.LENGTH_LONG).show();
			}
		}
	}
}
