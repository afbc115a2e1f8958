package com.ellelio.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseActivity extends Activity implements View.OnClickListener {
	
	private ListView ListViewpblist;

	private SharedPreferences sharedPrefs;

	
	private List<String> pbcitylist=new ArrayList<String>();
	private List<String> pbtimeslotlist=new ArrayList<String>();
	private List<ModelClassPBreqlist> pbreqlist=new ArrayList<ModelClassPBreqlist>() ;
	private Spinner spinpbcity,spinpbtimeslot;

	private List<String> vodaamountlistbb=new ArrayList<String>();

	
	protected void getDTHinfob(final String url) {


		final ProgressDialog progressDialog = new ProgressDialog(BaseActivity.this);  
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show(); 


		new Thread(){
			String resp="";
			Message grpresp=Message.obtain();
			public void run() {
				try
				{
					grpresp.what=2;

					resp=CustomHttpClient.executeHttpGet(url);

					System.out.println("oper=="+resp);
					Bundle b=new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
				}
				catch(Exception e)
				{
					Bundle b=new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
					e.printStackTrace();
					resp="";
				}
				grpmessageHandler2.sendMessage(grpresp);
			};

			private Handler grpmessageHandler2 = new Handler() { 
				@Override 
				public void handleMessage(Message grpmsg) { 
					super.handleMessage(grpmsg); 
					switch (grpmsg.what) { 
					case 2: 

						progressDialog.dismiss();

						if(!resp.equalsIgnoreCase(""))
						{
							try
							{
								resp="["+resp+"]";		

								JSONArray ja=new JSONArray(resp);

								for(int i=0;i<ja.length();i++)
								{
									JSONObject jo=ja.getJSONObject(i);

									final String  tel = jo.getString("tel").trim();
									final String  operator = jo.getString("operator").trim();
									final String  records = jo.getString("records").trim();


									JSONArray jarr=new JSONArray(records);

									for(int i5=0;i5<jarr.length();i5++)
									{
										JSONObject jorr=jarr.getJSONObject(i5);

										String	MonthlyRecharge = jorr.getString("MonthlyRecharge").trim();
										String	Balance = jorr.getString("Balance").trim();
										String	customerName = jorr.getString("customerName").trim();
										String	status = jorr.getString("status").trim();
										String	NextRechargeDate = jorr.getString("NextRechargeDate").trim();
										String	planname = jorr.getString("planname").trim();


										//open a dialog

										final Dialog dialog = new Dialog(BaseActivity.this);

										Window window = dialog.getWindow();
										window.requestFeature(Window.FEATURE_NO_TITLE);
										dialog.setContentView(R.layout.dthcustinfodialog);
										dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

										dialog.setCancelable(true);


										TextView textdthoperator=(TextView) dialog.findViewById(R.id.textdthoperator);
										TextView textdthcustname=(TextView) dialog.findViewById(R.id.textdthcustname);
										TextView textdthstatus=(TextView) dialog.findViewById(R.id.textdthstatus);
										TextView textdthmonthrech=(TextView) dialog.findViewById(R.id.textdthmonthrech);
										TextView textdthbalance=(TextView) dialog.findViewById(R.id.textdthbalance);
										TextView textdthplan=(TextView) dialog.findViewById(R.id.textdthplan);
										TextView textdthnextrech=(TextView) dialog.findViewById(R.id.textdthnextrech);

										Button textdthcustclose=(Button) dialog.findViewById(R.id.textdthcustclose);


										textdthoperator.setText(""+tel+" - "+operator);
										textdthcustname.setText("Name : "+customerName);
										textdthstatus.setText("Status : "+status);
										textdthmonthrech.setText("MonthlyRecharge : "+MonthlyRecharge);
										textdthbalance.setText("Balance : "+Balance.replace("-", ""));
										textdthplan.setText("Plan Name : "+planname);
										textdthnextrech.setText("NextRecharge Date : "+NextRechargeDate);

										
										textdthcustclose.setOnClickListener(new View.OnClickListener() {
											
											@Override
											public void onClick(View v) {
												dialog.dismiss();
												
											}
										});

										

										dialog.show();

									}
								}

							}
							catch(Exception e)
							{
								e.printStackTrace();
								Toast.makeText(BaseActivity.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
							}
						}
						else
						{
							Toast.makeText(BaseActivity.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
						}
						break; 
					} 
				} 
			}; 
		}.start();

	}
	public class AdapterBase extends BaseAdapter
	  {
	    private Activity activity;
	    private List<ContactBean> listcont;
	    private List<ContactBean> listcont2;
	    private LayoutInflater inflater=null;
	    private Filter fRecords;
	   
	    public AdapterBase(Activity demoActivity,List<ContactBean> listcont,List<ContactBean> listcont2) {
	        activity = demoActivity;
	        this.listcont=listcont;
	        this.listcont2=listcont;
	        inflater=(LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    }
	    @Override
	    public int getCount() {
	        return listcont.size();
	    }

	    @Override
	    public Object getItem(int position) {
	        return position;
	    }

	    @Override
	    public long getItemId(int position) {
	        return position;
	    }

	    @Override
	    public View getView(final int position, View convertView, ViewGroup parent) {

	       View vi=convertView;
	       DataHolder holder;
	      
	        if(convertView==null)
	        {
	          vi=inflater.inflate(R.layout.contactrow, null);
	          holder=new DataHolder();
	          holder.textcontname=(TextView)vi.findViewById(R.id.textcontname);
	          holder.textcontph=(TextView)vi.findViewById(R.id.textcontph);
	          holder.checkBoxcont=(CheckBox)vi.findViewById(R.id.checkBoxcont);
	         
	          vi.setTag(holder);
	        }
	        else
	        {
	          holder = (DataHolder) vi.getTag();
	        }
	        
	        final ContactBean data12 = listcont.get(position);

	        holder.textcontname.setText(""+data12.getName());
	        holder.textcontph.setText(""+data12.getPhoneNo());
	        holder.checkBoxcont.setOnCheckedChangeListener(null);
	        holder.checkBoxcont.setChecked(data12.isCheck());
	        holder.checkBoxcont.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

					data12.setCheck(isChecked);

					System.out.println("pos="+position+"--"+data12.getName());
					
				}
			});

	 
	        
	        return vi;
	    }
	    
	    public Filter getFilter()
	    {
	      if(fRecords == null)
	        fRecords = new RecordFilter();
	      return fRecords;
	    }
	 
	    public class DataHolder {
	    	
	       TextView textcontname,textcontph;
	      
	       CheckBox checkBoxcont;
	    }
	 
	    private class RecordFilter extends Filter
	    {
	      @Override
	      protected FilterResults performFiltering(CharSequence constraint)
	      {
	        FilterResults results = new FilterResults();
	       
	        

	        System.out.println("filter text===="+constraint);
	        if (constraint == null || constraint.length() == 0) {
	          System.out.println("---------No need for filter--------");
	          List<ContactBean> fRecords = listcont2;
	          results.values = fRecords;
	          results.count = fRecords.size();
	        }else{
	         
	          List<ContactBean> fRecords = new ArrayList<>();
	         
	          for (ContactBean s : listcont2) {
	             
	             if (s.getName().toUpperCase().contains(constraint.toString().toUpperCase())) {
	              fRecords.add(s);
	            }
	          }
	          results.values = fRecords;
	          results.count = fRecords.size();
	        }
	        return results;
	      }
	 
	      @Override
	      protected void publishResults(CharSequence constraint, FilterResults results)
	      {
	    	  
	       if (results.count == 0) {  
	    	   System.out.println("if results.count == 0");
	          listcont = (List<ContactBean>) results.values;
	          notifyDataSetChanged();
	        }else{
	        	 System.out.println("else results.count == 0");
	          listcont = (List<ContactBean>) results.values;
	          notifyDataSetChanged();
	        }
	      }
	 
	    }
	  }
	public class CityAdapter extends ArrayAdapter<String> {
        private Context activity;
        private List<String> data;
        LayoutInflater inflater;
 
        public CityAdapter(Context activity, int textViewResourceId, List<String> objects) {
            super(activity, textViewResourceId, objects);
 
            this.activity = activity;
            this.data = objects;
            inflater = ( LayoutInflater ) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE );

        }
 
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
 
            return getCustomView(position, convertView, parent);
        }
 
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
        	 TextView v = (TextView) super.getView(position, convertView, parent);
        	 v.setMaxWidth(110);
             v.setPadding(0,5,0,5);
             v.setTextColor(Color.parseColor("#000000"));
             String tempValues = data.get(position);

        	v.setText(tempValues);
 
            return v;
 
            
        }
 
        public  View getCustomView(int position, View convertView, ViewGroup parent) {
            View row = inflater.inflate(R.layout.spinnertitle, parent, false);
            String tempValues = data.get(position);
            TextView label = (TextView) row.findViewById(R.id.spinnerTargetttl);
            label.setText(tempValues);
            return row;
 
       }
 
   }
	class DownloadCity extends AsyncTask<String, Void, String>
	{
		private ProgressDialog progressDialog = new ProgressDialog(BaseActivity.this);
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog.setMessage("Please Wait");
			progressDialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String response="";
			try
			{
				
				pbcitylist.clear();
				pbcitylist.add("Select");
				
				SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(BaseActivity.this);
				String mob=sharedPrefs.getString("username", "");
				String pin=sharedPrefs.getString("pin", "");
				
				String  reqURL = new String("http://mobile-recharge.example/ReCharge/AndroidApi.asmx/GetAllPostpaidcity?MobileNo=<mobile_number>&PinNo=<pin>");		
				reqURL =reqURL.replace("<mobile_number>", mob);
				reqURL = reqURL.replace("<pin>",pin);

				// the PIN is masked before the URL is logged
				System.out.println("date=="+reqURL.replace("PinNo="+pin, "PinNo=****"));

				response=CustomHttpClient.executeHttpGet(reqURL);

				System.out.println("Line===>"+response);
			}
			catch(IOException e)
			{
				e.printStackTrace();
			}
			catch(JSONException e)
			{
				e.printStackTrace();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			return response;
		}

		@Override
		protected void onPostExecute(String result) 
		{
			progressDialog.dismiss();
					
			String result1="";
			String msg1="";
			String data1="";
			
			if((result!=null)&&(!result.equals("")))
			{
				try
				{
					String s="["+result+"]";
					JSONArray ja=new JSONArray(s);
					for(int i=0;i<ja.length();i++)
					{
						JSONObject jo=ja.getJSONObject(i);

						result1 = jo.getString("Status").trim();
						msg1 = jo.getString("Message").trim();
						data1 = jo.getString("Data").trim();
					}

				}
				catch(Exception e)
				{
					Toast.makeText(BaseActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
				}
				
				if(result1.equalsIgnoreCase("True"))
				{
					try
					{
						JSONArray ja=new JSONArray(data1);
						for(int i=0;i<ja.length();i++)
						{
							JSONObject jo=ja.getJSONObject(i);
							String City = jo.getString("City").trim();
							
						pbcitylist.add(City);
						}

					}
					catch(Exception e)
					{
						Toast.makeText(BaseActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(BaseActivity.this,msg1, Toast.LENGTH_LONG).show();
				}
			}
			CityAdapter dataAdapter22 = new CityAdapter(BaseActivity.this, R.layout.spinner, pbcitylist);
			spinpbcity.setAdapter(dataAdapter22); 
			dataAdapter22.notifyDataSetChanged();
		}
	}
	class DownloadPBList extends AsyncTask<String, Void, String>
	{
		private ProgressDialog progressDialog = new ProgressDialog(BaseActivity.this);
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog.setMessage("Please Wait");
			progressDialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String response="";
			try
			{
				
				
				pbreqlist.clear();
				
				SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(BaseActivity.this);
				String mob=sharedPrefs.getString("username", "");
				String pin=sharedPrefs.getString("pin", "");
				
				String  reqURL = new String("http://mobile-recharge.example/ReCharge/AndroidApi.asmx/PostPaidBookingList?MobileNo=<mobile_number>&PinNo=<pin>");		
				reqURL =reqURL.replace("<mobile_number>", mob);
				reqURL = reqURL.replace("<pin>",pin);

				// the PIN is masked before the URL is logged
				System.out.println("date=="+reqURL.replace("PinNo="+pin, "PinNo=****"));

				response=CustomHttpClient.executeHttpGet(reqURL);

				System.out.println("Line===>"+response);
			}
			catch(IOException e)
			{
				e.printStackTrace();
			}
			catch(JSONException e)
			{
				e.printStackTrace();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			return response;
		}

		@Override
		protected void onPostExecute(String result) 
		{
			progressDialog.dismiss();
					
			String result1="";
			String msg1="";
			String data1="";
			
			
			if((result!=null)&&(!result.equals("")))
			{
				try
				{
					String s="["+result+"]";
					JSONArray ja=new JSONArray(s);
					for(int i=0;i<ja.length();i++)
					{
						JSONObject jo=ja.getJSONObject(i);

						result1 = jo.getString("Status").trim();
						msg1 = jo.getString("Message").trim();
						data1 = jo.getString("Data").trim();
					}

				}
				catch(Exception e)
				{
					Toast.makeText(BaseActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
				}
				
				if(result1.equalsIgnoreCase("True"))
				{
					try
					{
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
							
						    pbreqlist.add(mpb);
						}

					}
					catch(Exception e)
					{
						Toast.makeText(BaseActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(BaseActivity.this,msg1, Toast.LENGTH_LONG).show();
				}
			}
			PBListAdapter dataAdapter22 = new PBListAdapter(BaseActivity.this, pbreqlist);
			ListViewpblist.setAdapter(dataAdapter22); 
			dataAdapter22.notifyDataSetChanged();
		}
	}
	class DownloadTimeSlot extends AsyncTask<String, Void, String>
	{
		private ProgressDialog progressDialog = new ProgressDialog(BaseActivity.this);
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog.setMessage("Please Wait");
			progressDialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String response="";
			try
			{
				
				pbtimeslotlist.clear();
				pbtimeslotlist.add("Select");
				
				SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(BaseActivity.this);
				String mob=sharedPrefs.getString("username", "");
				String pin=sharedPrefs.getString("pin", "");
				
				String  reqURL = new String("http://mobile-recharge.example/ReCharge/AndroidApi.asmx/GetTimeSlot?MobileNo=<mobile_number>&PinNo=<pin>");		
				reqURL =reqURL.replace("<mobile_number>", mob);
				reqURL = reqURL.replace("<pin>",pin);

				// the PIN is masked before the URL is logged
				System.out.println("date=="+reqURL.replace("PinNo="+pin, "PinNo=****"));

				response=CustomHttpClient.executeHttpGet(reqURL);

				System.out.println("Line===>"+response);
			}
			catch(IOException e)
			{
				e.printStackTrace();
			}
			catch(JSONException e)
			{
				e.printStackTrace();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			return response;
		}

		@Override
		protected void onPostExecute(String result) 
		{
			progressDialog.dismiss();
					
			String result1="";
			String msg1="";
			String data1="";
			
			if((result!=null)&&(!result.equals("")))
			{
				try
				{
					String s="["+result+"]";
					JSONArray ja=new JSONArray(s);
					for(int i=0;i<ja.length();i++)
					{
						JSONObject jo=ja.getJSONObject(i);

						result1 = jo.getString("Status").trim();
						msg1 = jo.getString("Message").trim();
						data1 = jo.getString("Data").trim();
					}

				}
				catch(Exception e)
				{
					Toast.makeText(BaseActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
				}
				
				if(result1.equalsIgnoreCase("True"))
				{
					try
					{
						JSONArray ja=new JSONArray(data1);
						for(int i=0;i<ja.length();i++)
						{
							JSONObject jo=ja.getJSONObject(i);
							String TimeSlot = jo.getString("TimeSlot").trim();
							
						pbtimeslotlist.add(TimeSlot);
						}

					}
					catch(Exception e)
					{
						Toast.makeText(BaseActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(BaseActivity.this,msg1, Toast.LENGTH_LONG).show();
				}
			}
			CityAdapter dataAdapter22 = new CityAdapter(BaseActivity.this, R.layout.spinner, pbtimeslotlist);
			spinpbtimeslot.setAdapter(dataAdapter22); 
			dataAdapter22.notifyDataSetChanged();
		}
	}
	
	
public class DownloadVodabb extends AsyncTask<String, Void, String>
{
	@Override
	protected String doInBackground(String... urls) {
		String response="";
		try
		{
			String  reqURL = new String("http://www.mobile-recharge.example/VodafoneSpecial.txt");		
			
			
			String res = CustomHttpClient.executeHttpGet(reqURL);
			
			response = res.toString();
			System.out.println("voda=="+response);
			
			
		}
		catch(Exception e)
		{
			System.out.println("error to get voda==================");
			response="";
		    e.printStackTrace();
		}
		return response;
	}

	@Override
	protected void onPostExecute(String res) 
	{
		vodaamountlistbb.clear();
		try
		{
			if(res!=null)
			{
				if(!res.equalsIgnoreCase(""))
				{

					if(res.contains(","))
					{
						String[] amtvd=res.trim().split(",");

						for(int i=0;i<amtvd.length;i++)
						{
							String am=amtvd[i];

							vodaamountlistbb.add(am);
						}

					}
					else
					{
						vodaamountlistbb.add(res);
					}
				}

			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
	}
}

}
