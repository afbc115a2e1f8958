package com.ellelio.mobilerecharge;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// This file is an excerpt of HomeScreenActivity. It holds the fields and the
// background-task and dialog code for DTH customer lookup, balance and news
// loading, and the city, time slot and post-paid booking list downloads.
// Members used here but declared elsewhere in the class:
//   public class PBListAdapter2 extends BaseAdapter
public class HomeScreenActivity extends BaseActivity
{
	
	private TextView textuserbalance,textViewnews;
	private ListView ListViewpblist2;
	private List<ModelClassPBreqlist> pbreqlist2=new ArrayList<ModelClassPBreqlist>();

	private List<String> pbcitylist=new ArrayList<String>();
	private Spinner spinpbcity,spinpbtimeslot;
	private List<String> pbtimeslotlist=new ArrayList<String>();
	
	protected void getDTHinfo(final String parameter22) {
		
		final ProgressDialog progressDialog=new ProgressDialog(HomeScreenActivity.this);
		progressDialog.setIcon(R.drawable.smallicon);
        progressDialog.setTitle("Sending Request!!!");
        progressDialog.setMessage("Please Wait...");
		progressDialog.show();
		
		new Thread()
	    {
	    	private Handler grpmessageHandler2 = new Handler()
	    	{

	    		@Override
	    		public void handleMessage(Message grpmsg2)
	    		{
	    			

	    			super.handleMessage(grpmsg2);

	    			switch(grpmsg2.what)
	    			{
	    			
	    			case 2:
	    				progressDialog.dismiss();
	    				if (!resp.equalsIgnoreCase("")) {
							
	    					try {
						
	    					resp="[" + resp + "]";
	    					JSONArray ja = new JSONArray(resp);
	    					for (int i = 0; i < ja.length(); i++) {
	    						JSONObject jo = ja.getJSONObject(i);
	    						String tel1 = jo.getString("tel").trim();
	    						String operator1 = jo.getString("operator").trim();
	    						String records1 = jo.getString("records").trim();
	    						
	    						JSONArray jarr = new JSONArray(records1);
	    						for (int i5 = 0; i5 < jarr.length(); i5++) {
	    							JSONObject jorr = jarr.getJSONObject(i5);
	    							
	    							String MonthlyRecharge1 = jorr.getString("MonthlyRecharge").trim();
	    							String Balance1 = jorr.getString("Balance").trim();
	    							String customerName1 = jorr.getString("customerName").trim();
	    							String status1 = jorr.getString("status").trim();
	    							String NextRechargeDate1 = jorr.getString("NextRechargeDate").trim();
	    							String planname1 = jorr.getString("planname").trim();
	    							
	    							 final Dialog dialog = new Dialog(HomeScreenActivity.this);
	    							   dialog.getWindow();
	    						        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    						        dialog.setContentView(R.layout.dthcustinfodialog);
	    						        dialog.getWindow().setLayout(-1, -1);
	    						        dialog.setCancelable(true);
	    						        
	    						        TextView textdthoperator=(TextView) dialog.findViewById(R.id.textdthoperator);
	    						        TextView textdthcustname=(TextView) dialog.findViewById(R.id.textdthcustname);
	    						        TextView textdthstatus=(TextView) dialog.findViewById(R.id.textdthstatus);
	    						        TextView textdthmonthrech=(TextView) dialog.findViewById(R.id.textdthmonthrech);
	    						        TextView textdthbalance=(TextView) dialog.findViewById(R.id.textdthbalance);
	    						        TextView textdthplan=(TextView) dialog.findViewById(R.id.textdthplan);
	    						        TextView textdthnextrech=(TextView) dialog.findViewById(R.id.textdthnextrech);
	    						        final Button textdthcustclose=(Button) dialog.findViewById(R.id.textdthcustclose);
	    						        
	    						        textdthoperator.setText(tel1+" - "+operator1);
	    						        textdthcustname.setText("Name : "+customerName1);
	    						        textdthstatus.setText("Status : "+status1);
	    						        textdthmonthrech.setText("MonthlyRecharge : "+MonthlyRecharge1);
	    						        textdthbalance.setText("Balance : "+Balance1.replace("-", ""));
	    						        textdthplan.setText("Plan Name : "+planname1);
	    						        textdthnextrech.setText("NextRecharge Date : "+NextRechargeDate1);
	    						        
	    						        textdthcustclose.setOnClickListener(new View.OnClickListener()
	    						        {
	    									
	    									@Override
	    									public void onClick(View v) {
	    										dialog.dismiss();
	    									}
	    								});
	    						        
	    							   dialog.show();
	    						}
	    					}
	    					} catch (Exception e) {
	    						e.printStackTrace();
	    						Toast.makeText(HomeScreenActivity.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
	    					}
	    					
	    				}else{
	    					Toast.makeText(HomeScreenActivity.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
	    				}

	    				break;
	    				
	    			}
	    		}
	    	};
	    	
	    	String resp="";
	    	Message grpresp = Message.obtain();
	    	
	    	public void run()
	    	{
	    		try
	    		{
	    			grpresp.what = 2;

	    			resp=CustomHttpClient.executeHttpGet(parameter22);

	    			System.out.println("oper=="+resp);

	    			Bundle b = new Bundle();
	    			b.putString("text","");
	    			grpresp.setData(b);


	    		}
	    		catch(Exception e)
	    		{

	    			Bundle b = new Bundle();
	    			b.putString("text","");
	    			grpresp.setData(b);

	    			e.printStackTrace();
	    			resp="";
	    		}

	    		grpmessageHandler2.sendMessage(grpresp);
	    	}
	    }.start();
	 
	} 

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();	

				Intent inte = new Intent(HomeScreenActivity.this, LoginActivity.class);
				startActivity(inte);
				overridePendingTransition(
						R.anim.slide_in_left, R.anim.slide_out_right);
				handled = true;

			}else if (keyCode == KeyEvent.KEYCODE_HOME) {
				finish();
				moveTaskToBack(true);
			handled = true;

			}else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}
	
	public class CityAdapter extends ArrayAdapter<String>{
		private Context activity;
		private List<String> data;
		LayoutInflater inflater;
		public CityAdapter(
				Context context, 
				int textViewResourceId,List<String> objects
				){
			super(context, textViewResourceId, objects);

			/********** Take passed values **********/
			activity = context;
			data     = objects;

			inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		// Rows of the opened drop-down list use the custom layout
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			return getCustomView(position, convertView, parent);


		}
		
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView v = (TextView)super.getView(position, convertView, parent);
			
			v.setMaxWidth(110);
			v.setPadding(0, 5, 0, 5);
			
			v.setTextColor(Color.parseColor("#000000"));
			String tempValues = (String)data.get(position);
			// Set values for spinner each row 
			v.setText(tempValues);

			return v;
		}

		public View getCustomView(int position, View convertView, ViewGroup parent) {
			View row = inflater.inflate(R.layout.spinnertitle, parent, false);

			String tempValues = (String)data.get(position);
			TextView label = (TextView)row.findViewById(R.id.spinnerTargetttl);
			// Set values for spinner each row 
			label.setText(tempValues);
			return row;
		}
	}
	
	class DownloadPBList2 extends AsyncTask<String, Void, String> {

		private ProgressDialog progressDialog = new ProgressDialog(HomeScreenActivity.this);
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog.setMessage("Please Wait");
			progressDialog.show();
		}
		@Override
		protected String doInBackground(String... params) {
			String line = "";
			try {
				
				pbreqlist2.clear();
				String link;

				SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);

				String mob=sharedPrefs.getString("username", "");

				String pin=sharedPrefs.getString("pin", "");

				link="http://recharge-api.example/ReCharge/AndroidApi.asmx/PostPaidBookingList?MobileNo=<mobile_number>&PinNo=<pin>";
				
				link=link.replace("<mobile_number>",mob);
				link=link.replace("<pin>",pin);

				line=CustomHttpClient.executeHttpGet(link);
				System.out.println("Line===>"+line);	


			}catch (IOException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return line;		
		}

		@Override
		protected void onPostExecute(String result)
		{
			progressDialog.dismiss();

			String result1="",msg1="",data1="";
			if(result != null && !result.equals("")){
				try{
					result="[" + result + "]";

					JSONArray ja=new JSONArray(result);
					for(int i=0;i<ja.length();i++)
					{
						JSONObject jo=ja.getJSONObject(i);
						result1=jo.getString("Status").trim();
						msg1=jo.getString("Message").trim();
						data1=jo.getString("Data").trim();
					}



				}catch(Exception e){
					Toast.makeText(HomeScreenActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();


				}
				if(result1.equalsIgnoreCase("True")){

					try{

						JSONArray ja=new JSONArray(data1);
						for(int i=0;i<ja.length();i++)
						{

							JSONObject jo=ja.getJSONObject(i);
							ModelClassPBreqlist mpb=new ModelClassPBreqlist();

				    	String MobileNo = jo.getString("MobileNo").trim();
				    	String AltMobileNo = jo.getString("AltMobileNo").trim();
				    	String Amount = jo.getString("Amount").trim();
				    	String ApproveAmount = jo.getString("ApproveAmount").trim();
				    	String UserType = jo.getString("UserType").trim();
				    	String EixstingMobileno = jo.getString("EixstingMobileno").trim();
				    	String EixstingPostPaidServiceName = jo.getString("EixstingPostPaidServiceName").trim();
				    	String city = jo.getString("city").trim();
				    	String Name = jo.getString("Name").trim();
				    	String Address = jo.getString("Address").trim();
				    	String pincode = jo.getString("pincode").trim();
				    	String PostPaidServiceName = jo.getString("PostPaidServiceName").trim();
				    	String Landmark = jo.getString("Landmark").trim();
				    	String TimeSlot = jo.getString("TimeSlot").trim();
				    	String Remark = jo.getString("Remark").trim();
				    	String Status = jo.getString("Status").trim();
				    	String CreatedDate = jo.getString("CreatedDate").trim();
				    	String AppointmentDate = jo.getString("AppointmentDate").trim();
				    	String AppointmentStatus = jo.getString("AppointmentStatus").trim();

				    	mpb.setMobileNo(MobileNo);
				    	mpb.setAltMobileNo(AltMobileNo);
				    	mpb.setAmount(Amount);
				    	mpb.setApproveAmount(ApproveAmount);
				    	mpb.setUserType(UserType);
				    	mpb.setEixstingMobileno(EixstingMobileno);
				    	mpb.setEixstingPostPaidServiceName(EixstingPostPaidServiceName);
				    	mpb.setCity(city);
				    	mpb.setName(Name);
				    	mpb.setAddress(Address);
				    	mpb.setPincode(pincode);
				    	mpb.setPostPaidServiceName(PostPaidServiceName);
				    	mpb.setLandmark(Landmark);
				    	mpb.setTimeSlot(TimeSlot);
				    	mpb.setRemark(Remark);
				    	mpb.setStatus(Status);
				    	mpb.setCreatedDate(CreatedDate);
				    	mpb.setAppointmentDate(AppointmentDate);
				    	mpb.setAppointmentStatus(AppointmentStatus);
				    	
				    	
							pbreqlist2.add(mpb);
						}

					}catch(Exception e){
						Toast.makeText(HomeScreenActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();

					}
				}else{

					Toast.makeText(HomeScreenActivity.this, msg1, Toast.LENGTH_LONG).show();
				}
			}

			PBListAdapter2 dataAdapter2 = new PBListAdapter2(HomeScreenActivity.this, pbreqlist2);
			ListViewpblist2.setAdapter(dataAdapter2);
			dataAdapter2.notifyDataSetChanged();

		}
	}
	
	class DownloadCity extends AsyncTask<String, Void, String> {

		private ProgressDialog progressDialog = new ProgressDialog(HomeScreenActivity.this);
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog.setMessage("Please Wait");
			progressDialog.show();
		}
		@Override
		protected String doInBackground(String... params) {
			String line = "";
			try {
				
				pbcitylist.clear();
				pbcitylist.add("Select");
				String link;

				SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);

				String mob=sharedPrefs.getString("username", "");

				String pin=sharedPrefs.getString("pin", "");

				link="http://recharge-api.example/ReCharge/AndroidApi.asmx/GetAllPostpaidcity?MobileNo=<mobile_number>&PinNo=<pin>";
				
				link=link.replace("<mobile_number>",mob);
				link=link.replace("<pin>",pin);

				line=CustomHttpClient.executeHttpGet(link);
				System.out.println("Line===>"+line);	


			}catch (IOException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return line;		
		}

		@Override
		protected void onPostExecute(String result)
		{
			progressDialog.dismiss();

			String result1="",msg1="",data1="";
			if(result != null && !result.equals("")){
				try{
					result="[" + result + "]";

					JSONArray ja=new JSONArray(result);
					for(int i=0;i<ja.length();i++)
					{
						JSONObject jo=ja.getJSONObject(i);
						result1=jo.getString("Status").trim();
						msg1=jo.getString("Message").trim();
						data1=jo.getString("Data").trim();
					}



				}catch(Exception e){
					Toast.makeText(HomeScreenActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();


				}
				if(result1.equalsIgnoreCase("True")){

					try{

						JSONArray ja=new JSONArray(data1);
						for(int i=0;i<ja.length();i++)
						{

							JSONObject jo=ja.getJSONObject(i);
							String isvarify123=jo.getString("City").trim();
							pbcitylist.add(isvarify123);
						}

					}catch(Exception e){
						Toast.makeText(HomeScreenActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();

					}
				}else{

					Toast.makeText(HomeScreenActivity.this, msg1, Toast.LENGTH_LONG).show();
				}
			}

			CityAdapter dataAdapter22 = new CityAdapter(HomeScreenActivity.this,R.layout.spinner,pbcitylist);
			spinpbcity.setAdapter(dataAdapter22);
			dataAdapter22.notifyDataSetChanged();

		}
	}
	
	class DownloadTimeSlot extends AsyncTask<String, Void, String> {

		private ProgressDialog progressDialog = new ProgressDialog(HomeScreenActivity.this);
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog.setMessage("Please Wait");
			progressDialog.show();
		}
		@Override
		protected String doInBackground(String... params) {
			String line = "";
			try {
				
				pbtimeslotlist.clear();
				pbtimeslotlist.add("Select");
				String link;

				SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);

				String mob=sharedPrefs.getString("username", "");

				String pin=sharedPrefs.getString("pin", "");

				link="http://recharge-api.example/ReCharge/AndroidApi.asmx/GetTimeSlot?MobileNo=<mobile_number>&PinNo=<pin>";
				
				link=link.replace("<mobile_number>",mob);
				link=link.replace("<pin>",pin);

				line=CustomHttpClient.executeHttpGet(link);
				System.out.println("Line===>"+line);	


			}catch (IOException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return line;		
		}

		@Override
		protected void onPostExecute(String result)
		{
			progressDialog.dismiss();

			String result1="",msg1="",data1="";
			if(result != null && !result.equals("")){
				try{
					result="[" + result + "]";

					JSONArray ja=new JSONArray(result);
					for(int i=0;i<ja.length();i++)
					{
						JSONObject jo=ja.getJSONObject(i);
						result1=jo.getString("Status").trim();
						msg1=jo.getString("Message").trim();
						data1=jo.getString("Data").trim();
					}



				}catch(Exception e){
					Toast.makeText(HomeScreenActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();


				}
				if(result1.equalsIgnoreCase("True")){

					try{

						JSONArray ja=new JSONArray(data1);
						for(int i=0;i<ja.length();i++)
						{

							JSONObject jo=ja.getJSONObject(i);
							String isvarify123=jo.getString("TimeSlot").trim();
							pbtimeslotlist.add(isvarify123);
						}

					}catch(Exception e){
						Toast.makeText(HomeScreenActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();

					}
				}else{

					Toast.makeText(HomeScreenActivity.this, msg1, Toast.LENGTH_LONG).show();
				}
			}

			CityAdapter dataAdapter22 = new CityAdapter(HomeScreenActivity.this,R.layout.spinner,pbtimeslotlist);
			spinpbtimeslot.setAdapter(dataAdapter22);
			dataAdapter22.notifyDataSetChanged();

		}
	}
	
	public class DownloadBalance extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... arg0) {
			String response = "";

			try {

				String balll="Bal "+AppUtils.RECHARGE_REQUEST_PIN;
				String URL = new String("http://recharge-api.example/ReCharge/APIs.aspx?");

				String parameter = new String(
						"Mob=<mobile_number>&message=<message>&source=ANDROID");

				parameter = parameter.replaceAll("<message>",URLEncoder.encode(balll));
				parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);

				String res = CustomHttpClient.executeHttpGet(URL+parameter);
				response = res.toString();
				System.out.println("balance=="+response);

			} catch (Exception ex) {
				System.out.println("error to get balance==================");
				response = "";
				ex.printStackTrace();
			}
			return response;
		}

		@Override
		protected void onPostExecute(String res) {
			try {
				if (res != null && res.contains("Your Balance")) {
					String bll=res.replace("Your Balance is", "").replace("Rs", "").trim(); 
					textuserbalance.setText(""+bll);
				} else {
					textuserbalance.setText("0.00");
				}
			} catch (Exception e) {
				e.printStackTrace();
				textuserbalance.setText("0.00");
			}
		}
	}
	
	public class DownloadNews extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... arg0) {
			String response = "";

			try {
				String message="news "+AppUtils.RECHARGE_REQUEST_PIN;		
				String URL = new String("http://recharge-api.example/ReCharge/APIs.aspx?");

				String parameter = new String(
						"Mob=<mobile_number>&message=<message>&source=ANDROID");

				parameter = parameter.replaceAll("<message>",URLEncoder.encode(message));
				parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);

				String res = CustomHttpClient.executeHttpGet(URL+parameter);
				response = res.toString();
				System.out.println("news="+response);

			} catch (Exception ex) {
				response = "";
				ex.printStackTrace();
			}
			return response;
		}

		@Override
		protected void onPostExecute(String res) {
			try {
				if (res != null && !res.equals("")) {
					textViewnews.setText(Html.fromHtml(res.trim()+"                           "+res.trim()+"                                  "+res.trim()));
					 
					SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);

					SharedPreferences.Editor editor = sharedPrefs.edit();
					editor.putString("newmsg", res.trim()+"                           "+res.trim()+"                                  "+res.trim());
					editor.commit();
				} else {
					
					textViewnews.setText("Welcome To QuickTopup."+
										"                    Welcome To QuickTopup."+
										"                    Welcome To QuickTopup."+
										"                    Welcome To QuickTopup."+
										"                    ");
					SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);

					SharedPreferences.Editor editor = sharedPrefs.edit();
					editor.putString("newmsg","Welcome To QuickTopup."+
												"                    Welcome To QuickTopup."+
												"                    Welcome To QuickTopup."+
												"                    Welcome To QuickTopup."+
												"                    ");
					editor.commit();
				
				}
			} catch (Exception e) {
				e.printStackTrace();
				
				textViewnews.setText("Welcome To QuickTopup."+
						"                    Welcome To QuickTopup."+
						"                    Welcome To QuickTopup."+
						"                    Welcome To QuickTopup."+
						"                    ");
				SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);

				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putString("newmsg","Welcome To QuickTopup."+
											"                    Welcome To QuickTopup."+
											"                    Welcome To QuickTopup."+
											"                    Welcome To QuickTopup."+
											"                    ");
				editor.commit();
			
			}
		}
	}


	
}
