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

public class DailyStatementReportsActivity extends Activity
{
	private EditText edtStartDT, edtEndDT;
	private Button btnSubmit;
	TextView txtHeader, textamnttotal, textinsentivetotal;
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

		String date = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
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
		txtHeader.setText(dmr ? title() + " (DMR)" : title());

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
						.replace("<cmd>", cmd());
				if (dmr)
				{
					url += AppUtils.DMR_EXTRA_PARAMETERS;
				}
				new JSONReportAsyncTask().execute(url);
			}
		});
	}

	private String ymd(int year, int month, int day)
	{
		return String.format("%04d-%02d-%02d", year, month + 1, day);
	}

	/** Dialog 1 picks the start date, dialog 2 the end date; each opens on today. */
	@Override
	protected Dialog onCreateDialog(int id)
	{
		final EditText edt = id == 1 ? edtStartDT : edtEndDT;
		Calendar cal = Calendar.getInstance();
		return new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener()
		{
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
			{
				edt.setText(ymd(year, monthOfYear, dayOfMonth));
			}
		}, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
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

	/** The report's name in the header. */
	String title()
	{
		return "Daily Statement";
	}

	/** The report's Cmd in the Reports URL. */
	String cmd()
	{
		return "DailyStatement";
	}

	/** Reads the report's rows; what it returns shows them on the screen. */
	Runnable rows(JSONArray jArray) throws Exception
	{
		final LinkedList<ModelClassDailyStatements> rows = new LinkedList<ModelClassDailyStatements>();
		for (int i = 0; i < jArray.length(); i++)
		{
			JSONObject j = jArray.getJSONObject(i);
			ModelClassDailyStatements ds = new ModelClassDailyStatements();
			ds.setCreatedDate(j.getString("CreatedDate"));
			ds.setOpeningbal(j.getDouble("openingbal"));
			ds.setCompayin(j.getDouble("compayin"));
			ds.setCompayout(j.getDouble("compayout"));
			ds.setBookingin(j.getDouble("Bookingin"));
			ds.setSurchargein(j.getDouble("surchargein"));
			ds.setSurchargeout(j.getDouble("surchargeout"));
			ds.setPaymentin(j.getDouble("paymentin"));
			ds.setPaymentout(j.getDouble("paymentout"));
			ds.setRevertin(j.getDouble("revertin"));
			ds.setRevertout(j.getDouble("revertout"));
			ds.setRefundin(j.getDouble("refundin"));
			ds.setRefundout(j.getDouble("refundout"));
			ds.setClosingbal(j.getDouble("closingbal"));
			rows.add(ds);
		}
		return new Runnable()
		{
			@Override
			public void run()
			{
				lazyList.setAdapter(new LazyAdapterDailyStatementsGridView(DailyStatementReportsActivity.this, rows));
				textamnttotal.setText("Opening\n" + String.format("%.2f", rows.isEmpty() ? 0 : rows.getFirst().getOpeningbal()));
				textinsentivetotal.setText("Closing\n" + String.format("%.2f", rows.isEmpty() ? 0 : rows.getLast().getClosingbal()));
			}
		};
	}

	class JSONReportAsyncTask extends AsyncTask<String, Void, Runnable>
	{
		private ProgressDialog progressDialog = new ProgressDialog(DailyStatementReportsActivity.this);

		@Override
		protected void onPreExecute()
		{
			progressDialog.setMessage("Please Wait");
			progressDialog.show();
		}

		@Override
		protected Runnable doInBackground(String... params)
		{
			try
			{
				return rows(new JSONArray(CustomHttpClient.executeHttpGet(params[0])));
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Runnable show)
		{
			progressDialog.dismiss();
			if (show == null)
			{
				Toast.makeText(getApplicationContext(), "Unable to fetch data from server", Toast.LENGTH_LONG).show();
				return;
			}
			show.run();
			if (lazyList.getAdapter().getCount() == 0)
			{
				Toast.makeText(getApplicationContext(), "No Data Found between Selected Dates..!", Toast.LENGTH_LONG).show();
			}
		}
	}
}
