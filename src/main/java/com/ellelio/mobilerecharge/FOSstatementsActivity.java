/*
 * Shows a statement list for a chosen date range. Two date fields open date-picker dialogs, and
 * the submit button builds a GET query from the stored username and pin plus both dates. The query
 * runs on a background thread, which hands the raw reply back to the UI thread through a Handler.
 * The handler parses the reply as a JSON array into ModelClassFOSstatements records, refills
 * fos_stmtff and binds it to the list through a new LazyAdapterFosStatementsGridView. The
 * pYear/pMonth/pDay and pYear1/pMonth1/pDay1 fields carry picker state shared by onCreate, the two
 * listeners and onCreateDialog.
 */
package com.ellelio.mobilerecharge;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class FOSstatementsActivity extends Activity
{

	private ListView lazyListff;
	private LazyAdapterFosStatementsGridView adapterff;
	private EditText edtStartDTff;
	private EditText edtEndDTff;
	private Button btnSubmitff;
	private HorizontalScrollView hrzscrollfunctionff;
	/**
	 * Backing list for the adapter; the handler clears it before parsing each reply, so it holds
	 * only the latest query's rows.
	 */
	private LinkedList<ModelClassFOSstatements> fos_stmtff;
	/**
	 * End-date picker state, read by onCreateDialog for id 2 and written by pDateSetListener1; the
	 * month is zero-based, as Calendar.MONTH is.
	 */
	private int pYear1;
	private int pMonth1;
	private int pDay1;
	/**
	 * Start-date picker state, read by onCreateDialog for id 1 and written by pDateSetListener;
	 * the month is zero-based.
	 */
	private int pYear;
	private int pMonth;
	private int pDay;
	private TextView txtHeader;
	
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fosstatements);
		fos_stmtff=new LinkedList<ModelClassFOSstatements>();
		txtHeader = (TextView) findViewById(R.id.txtHeader);
		lazyListff = (ListView) findViewById(R.id.lazyList);
		edtStartDTff	=	(EditText) findViewById(R.id.edtStartDT);
		edtEndDTff	=	(EditText) findViewById(R.id.edtEndDT);
		btnSubmitff	=	(Button) findViewById(R.id.btnSubmit);
		hrzscrollfunctionff=(HorizontalScrollView) findViewById(R.id.horizontalScrollView1);
		txtHeader.setText("FOS Statements");

		// On API levels above 9 the thread policy permits everything, so StrictMode reports
		// nothing for this thread; the request itself still runs on its own thread.
		if (Build.VERSION.SDK_INT > 9)
		{
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		// Both pickers start on today's date in this fixed-offset zone, and these zero-based
		// values feed DatePickerDialog directly.
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+5:30"));
		pYear = cal.get(Calendar.YEAR);
		pMonth = cal.get(Calendar.MONTH);
		pDay = cal.get(Calendar.DAY_OF_MONTH);

		pYear1 = cal.get(Calendar.YEAR);
		pMonth1 = cal.get(Calendar.MONTH);
		pDay1 = cal.get(Calendar.DAY_OF_MONTH);

		edtStartDTff.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// showDialog builds the dialog through onCreateDialog only on the first call for
				// an id and reuses it afterwards, so pYear/pMonth/pDay only seed the first
				// opening.
				showDialog(1);
			}
		});

		edtEndDTff.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				showDialog(2);

			}
		});

		// Both fields are prefilled with today in yyyy-MM-dd, the same shape the picker listeners
		// write, so submitting without picking queries a single day.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		java.util.Date today = Calendar.getInstance().getTime();
		String date = df.format(today);
		System.out.println("start DTTTTT"+date);
		edtStartDTff.setText(""+date);
		edtEndDTff.setText(""+date);

		btnSubmitff.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				final String startDT=edtStartDTff.getText().toString().trim();
				final String endDT=edtEndDTff.getText().toString().trim();

				// Only empty or one-character text is rejected; any other text is sent as typed,
				// with no date-format check.
				if(startDT.length()<=1)
				{
					Toast.makeText(FOSstatementsActivity.this, "Invalid Start Date", Toast.LENGTH_LONG).show();		
				}
				else if(endDT.length()<=1)
				{
					Toast.makeText(FOSstatementsActivity.this, "Invalid End Date", Toast.LENGTH_LONG).show();							}
				else{
					SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(FOSstatementsActivity.this);
					// Credentials are re-read from default shared preferences on every submit and
					// stored in the AppUtils statics; missing keys give empty strings.
					AppUtils.RECHARGE_REQUEST_MOBILENO=sharedPrefs.getString("username", "");
					AppUtils.RECHARGE_REQUEST_PIN=sharedPrefs.getString("pin", "");

					// query values are encoded so typed text cannot add parameters
					final String FOS_Stmt = "http://recharge-service.example/ReCharge/APIAndroid.aspx?Mob=<mobileno>&pin=<pinnumber>&StartDate=<startdt>&EndDate=<enddt>&Cmd=FosStatement&source=ANDROID"
							.replace("<mobileno>", Uri.encode(AppUtils.RECHARGE_REQUEST_MOBILENO))
							.replace("<pinnumber>", Uri.encode(AppUtils.RECHARGE_REQUEST_PIN))
							.replace("<startdt>", Uri.encode(startDT))
							.replace("<enddt>", Uri.encode(endDT)) + (sharedPrefs.getInt("server_pref", 1) == 2 ? AppUtils.DMR_EXTRA_PARAMETERS : "");

					// The dialog is shown before the thread starts and is dismissed only in the
					// handler's case 2, which every run reaches because what is always 2.
					final ProgressDialog progressDialog = ProgressDialog.show(FOSstatementsActivity.this, "Sending Request!!!", "Please Wait...");

					Thread thread = new Thread()
					{
						@Override
						public void run()
						{
							// The what value is fixed at 2 for success and failure alike; a
							// failure is marked only by the text "Error", which later fails JSON
							// parsing and leaves the list empty.
							Message grpresp=Message.obtain();
							grpresp.what=2;
							String grptext="";
							try
							{
								grptext=CustomHttpClient.executeHttpGet(FOS_Stmt);
								System.out.println("Line===>"+grptext);
								Bundle b=new Bundle();
								b.putString("text", grptext);
								grpresp.setData(b);
							}
							catch (Exception ex)
							{
								grptext="Error";
								Bundle b=new Bundle();
								b.putString("text", grptext);
								grpresp.setData(b);
								ex.printStackTrace();
							}
							grpmessageHandler2.sendMessage(grpresp);
						}

						// This field initializer runs when the Thread object is built inside
						// onClick on the UI thread, so the Handler binds to the main looper and
						// handleMessage may touch views.
						private Handler grpmessageHandler2=new Handler()
						{
							@Override
							public void handleMessage(Message grpmsg2)
							{
								super.handleMessage(grpmsg2);

								switch (grpmsg2.what)
								{
								case 2:
									progressDialog.dismiss();
									String res=grpmsg2.getData().getString("text").trim();
									System.out.println("res===>"+res);
									fos_stmtff.clear();
									try
									{
										// A reply that is not a JSON array, including "Error",
										// throws here; the outer catch leaves fos_stmtff empty, so
										// the adapter is still rebound and the no-data toast
										// appears.
										JSONArray jarray=new JSONArray(res);
										System.out.println("length is: "+jarray.length());
										for(int i=0 ; i<jarray.length();i++)
										{
											JSONObject jo=jarray.getJSONObject(i);
											System.out.println("location at: "+i);
											ModelClassFOSstatements pstMessage=new ModelClassFOSstatements();
											// Each field has its own try, so a missing or mistyped
											// key falls back to 0, 0.0 or "" without dropping the
											// record.
											try 
											{
												pstMessage.setId(jo.getInt("Id"));
											} 
											catch (Exception e)
											{
												e.printStackTrace();
												pstMessage.setId(0);
											}
											
											try 
											{
												// Expects epoch milliseconds between the last "("
												// and the last "+": "/Date(1500+0000)/" yields 1500.
												// A value with no "+" makes substring throw, and the
												// date becomes "".
												String dtt=jo.getString("CreateDate");
												
												// for setting the date
												String dttne=dtt.substring(dtt.lastIndexOf("(")+1, dtt.lastIndexOf("+"));
									    		    Long ti=Long.valueOf(dttne);
									    		    java.sql.Date date = new java.sql.Date(ti);
									    	
									    				Calendar cal = new GregorianCalendar();
									    				// The formatter uses a default GregorianCalendar, so
									    				// the text is in the device's default zone; format
									    				// sets the calendar's time from date itself.
									    				SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
									    				sdf.setCalendar(cal);
									    				cal.setTime(date);
									    				System.out.println(sdf.format(date));
									    				String finaldt=sdf.format(date);
												
												pstMessage.setCreateDate(""+finaldt);
											} 
											catch (Exception e)
											{
												e.printStackTrace();
												pstMessage.setCreateDate("");
											}
											
											try 
											{
												pstMessage.setRemark(jo.getString("Remark"));
											} 
											catch (Exception e) 
											{
												e.printStackTrace();
												pstMessage.setRemark("");
											}
											
											try 
											{
												pstMessage.setType(jo.getString("Type"));
											} 
											catch (Exception e)
											{
												e.printStackTrace();
												pstMessage.setType("");
											}
											
											try 
											{
												pstMessage.setPaymentTypeId(jo.getInt("PaymentTypeId"));
											} 
											catch (Exception e) 
											{
												e.printStackTrace();
												pstMessage.setPaymentTypeId(0);
											}
											
											try 
											{
												pstMessage.setPaymentType(jo.getString("PaymentType"));
											} 
											catch (Exception e)
											{
												e.printStackTrace();
												pstMessage.setPaymentType("");
											}
											
											try 
											{
												pstMessage.setAmount(jo.getDouble("Amount"));
											}
											catch (Exception e)
											{
												e.printStackTrace();
												pstMessage.setAmount(0.0);
											}	
											
											try 
											{
												pstMessage.setUserAmount(jo.getDouble("UserAmount"));
											} 
											catch (Exception e) 
											{
												e.printStackTrace();
												pstMessage.setUserAmount(0.0);
											}
											
											try 
											{
												pstMessage.setUserName(jo.getString("UserName"));
											}
											catch (Exception e)
											{
												e.printStackTrace();
												pstMessage.setUserName("");
											}
											
											try 
											{
												pstMessage.setTransactionType(jo.getInt("TransactionType"));
											} 
											catch (Exception e) 
											{
												e.printStackTrace();
												pstMessage.setTransactionType(0);
											}
											
											try 
											{
												pstMessage.setRechargeId(jo.getInt("RechargeId"));
											} 
											catch (Exception e)
											{
												e.printStackTrace();
												pstMessage.setRechargeId(0);
											}
											
											try 
											{
												pstMessage.setPayTrfId(jo.getInt("PayTrfId"));
											} 
											catch (Exception e) 
											{
												e.printStackTrace();
												pstMessage.setPayTrfId(0);
											}
											
											try 
											{
												pstMessage.setRechargeInfo(jo.getString("RechargeInfo"));
											}
											catch (Exception e) 
											{
												e.printStackTrace();
												pstMessage.setRechargeInfo("");
											}
											
											try 
											{
												pstMessage.setPayTransferInfo(jo.getString("PayTransferInfo"));
											} 
											catch (Exception e) 
											{
												e.printStackTrace();
												pstMessage.setPayTransferInfo("");
											}
											
											try 
											{
												pstMessage.setMobileNo(jo.getString("MobileNo"));
											} 
											catch (Exception e)
											{
												e.printStackTrace();
												pstMessage.setMobileNo("");
											}
											
											try 
											{
												pstMessage.setPOSName(jo.getString("POSName"));
											}
											catch (Exception e)
											{
												e.printStackTrace();
												pstMessage.setPOSName("");
											}
											
											try 
											{
												pstMessage.setOpeningBal(jo.getDouble("OpeningBal"));
											}
											catch (Exception e)
											{
												e.printStackTrace();
												pstMessage.setOpeningBal(0.0);
											}
											
											try 
											{
												// The key is lowercase, unlike the other keys, and
												// JSONObject lookups are case-sensitive.
												pstMessage.setDifference(jo.getDouble("difference"));
											}
											catch (Exception e)
											{
												e.printStackTrace();
												pstMessage.setDifference(0.0);
											}
											fos_stmtff.add(pstMessage);
										}


									}
									catch (Exception e) 
									{
										e.printStackTrace();
									}

									// A new adapter wraps the same list object on each reply.
									adapterff =  new LazyAdapterFosStatementsGridView(FOSstatementsActivity.this, fos_stmtff);
									lazyListff.setAdapter(adapterff);
									adapterff.notifyDataSetChanged();
									// An empty list covers both a reply with no rows and a network
									// or parse failure.
									if(fos_stmtff.size()<=0)
									{
										Toast.makeText(FOSstatementsActivity.this, "No Data Found between Selected Dates..!", Toast.LENGTH_LONG).show();
									}

									break;
								}
							}
						};
					};
					thread.start();

				}
			}
		});
	}

	/**
	 * Start-date listener, the one pDateSetListener passes to dialog id 1; it stores the pick and
	 * writes it to the start field.
	 */
	private DatePickerDialog.OnDateSetListener pDateSetListener =
			new DatePickerDialog.OnDateSetListener() 
	{
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth)
		{  
			pYear = year;
			pMonth = monthOfYear;
			pDay = dayOfMonth;
			System.out.println("--------datepicker call--------");
			updateDisplay();
			// Pads month and day to two digits after shifting the zero-based month: monthOfYear 2
			// and dayOfMonth 5 give "03" and "05", while monthOfYear 9 gives "10" unpadded.
			String mth= (pMonth+1 <10)?"0":"" ;
			String dth= (pDay <10)?"0":"" ;
			String date=pYear+"-"+mth+""+(pMonth+1)+"-"+dth+""+pDay;
			edtStartDTff.setText(date);
			System.out.println("Start Date Picker=="+date);
		}
		private void updateDisplay() 
		{	  

			String mth= (pMonth+1 <10)?"0":"" ;
			String dth= (pDay <10)?"0":"" ;
			String date=pYear+"-"+mth+""+(pMonth+1)+"-"+dth+""+pDay;
			edtStartDTff.setText(date);
			System.out.println("Start Date Picker==Update==="+date);
		}
	};


	/**
	 * End-date listener for dialog id 2, mirroring pDateSetListener but writing the pYear1 fields
	 * and the end field.
	 */
	private DatePickerDialog.OnDateSetListener pDateSetListener1 =
			new DatePickerDialog.OnDateSetListener() 
	{		  
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth)
		{  
			pYear1 = year;
			pMonth1 = monthOfYear;
			pDay1 = dayOfMonth;
			System.out.println("--------datepicker call--------");

			updateDisplay1();
			String mth1= (pMonth1+1 <10)?"0":"" ;
			String dth1= (pDay1 <10)?"0":"" ;
			String date1=pYear1+"-"+mth1+""+(pMonth1+1)+"-"+dth1+""+pDay1;
			edtEndDTff.setText(date1);
			System.out.println("End Date Picker=="+date1);
		}

		private void updateDisplay1() 
		{	  
			String mth1= (pMonth1+1 <10)?"0":"" ;
			String dth1= (pDay1 <10)?"0":"" ;
			String date1=pYear1+"-"+mth1+""+(pMonth1+1)+"-"+dth1+""+pDay1;
			edtEndDTff.setText(date1);
			System.out.println("End Date Picker==Update==="+date1);

		}
	};

	/**
	 * Unknown ids return null, so no dialog is created.
	 */
	protected Dialog onCreateDialog(int id) 
	{
		switch (id) 
		{
		case 1:
			System.out.println("=========case dialog start date-------");
			return new DatePickerDialog(this, pDateSetListener, pYear,
					pMonth, pDay);
		case 2:
			System.out.println("=========case dialog end date-------");
			return new DatePickerDialog(this, pDateSetListener1, pYear1,
					pMonth1, pDay1);
		}
		return null;
	}

	@Override
	public boolean onKeyDown(int key, KeyEvent event)
	{

		boolean flag = true;
		// Back finishes this screen and opens a home screen: server_pref 2 picks
		// HomeScreenActivityDMR, otherwise (default 1) HomeScreenActivity. Returning true skips
		// the default back handling.
		if(key == KeyEvent.KEYCODE_BACK) 
		{
			finish();
			Intent inte = new Intent(FOSstatementsActivity.this,
					PreferenceManager.getDefaultSharedPreferences(this).getInt("server_pref", 1) == 2 ? HomeScreenActivityDMR.class : HomeScreenActivity.class);
			startActivity(inte);

		}
		else if(key == KeyEvent.KEYCODE_HOME)
		{
			// Moves the whole task to the background without finishing this activity, and the key
			// is reported as handled.
			this.moveTaskToBack(true);
			
			
		}
		else

		{
			// Every other key goes to the default handling, whose result is returned.
			flag = super.onKeyDown(key, event);
		}
		return flag;
	}

}
