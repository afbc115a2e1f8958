package com.ellelio.mobilerecharge;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeScreenActivity extends BaseActivity {

	/**
	 * Target of the amount chosen in the plan and offer adapters. It must be assigned before any
	 * of their rows is tapped.
	 */
	EditText editText2;

	private List<ChildNameBean> chldlist=new ArrayList<ChildNameBean>();
	
	/**
	 * Refilled by DownloadVoda on every run.
	 */
	private List<String> vodaamountlist=new ArrayList<String>();
	

/**
 * Lists child entries in a dialog. Tapping a row closes the dialog and writes the phone number
 * into the given EditText.
 */
public class TansAdapter212 extends BaseAdapter {

		
		private Context context;
		/**
		 * translst11 is what the list shows and is replaced by the filter. items22 is the full
		 * source that every filter pass searches.
		 */
		private List<ChildNameBean> translst11,items22;

		private Filter fRecords;
		private  LayoutInflater inflater;
		private EditText mobileedtchild;
		private Dialog dlgchild;

		public TansAdapter212(Context homeScreenActivity,List<ChildNameBean> translst,List<ChildNameBean> chldlist,EditText tredtmobile,Dialog dialog2)
	      {
			context=homeScreenActivity;
		    translst11=translst;
		    items22=chldlist;
		    mobileedtchild=tredtmobile;
		    dlgchild=dialog2;
		    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	      }
		@Override
		public int getCount() {
			return translst11.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position, not the bean. Callers needing the bean must index the
			// adapter's list themselves.
			return position;
		}

	      @Override
		public long getItemId(int position) {
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			 View vi=convertView;
			 ViewHolder holder;
			 if(convertView==null) {
				 vi = inflater.inflate(R.layout.childrow, parent, false);
	             
	             holder = new ViewHolder();
	             holder.LinearLayout01=(LinearLayout)vi.findViewById(R.id.LinearLayout01);
	             holder.row11 = (TextView) vi.findViewById(R.id.textname); 
		         holder.row22 = (TextView) vi.findViewById(R.id.textphone);
		         holder.row33 = (TextView) vi.findViewById(R.id.textbal); 
		         
		         vi.setTag(holder);
	         }
	         else holder=(ViewHolder)vi.getTag();
			
			 // Final so the click listener can capture it. The listener is set again on every
			 // bind, so a recycled row always acts on its current bean.
			 final ChildNameBean rm = translst11.get(position);
			 
			         
			 holder.row11.setText(""+ rm.getName1());
			 holder.row22.setText(""+ rm.getPhoneNo1());
			 holder.row33.setText(""+ rm.getChbal());
			
			 holder.LinearLayout01.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// keep only the last 10 digits of the phone number
					String mobileno=rm.getPhoneNo1();
					// Keeps the last 10 characters. For example "+919876543210" (13 chars) becomes
					// "9876543210", and numbers of 10 or fewer characters pass unchanged.
					// getPhoneNo1() must not be null.
					if(mobileno.length()>10) {
						mobileno=mobileno.substring(mobileno.length()-10);
					}
					
					String fnlmob=mobileno;
					
					dlgchild.dismiss();
					mobileedtchild.setText(""+fnlmob);
				 				
				}
			});
			 
			return vi;
		}
		
public class ViewHolder{
	        
	        public TextView  row11,row22,row33; 
	        public LinearLayout LinearLayout01;		       
		} 
		public Filter getFilter() { 
			// Created on first request and reused for every later call.
			if (fRecords == null) { 
				fRecords = new RecordFilter(); 
			} 
			return fRecords; 
		} 
private class RecordFilter extends Filter { 

			@Override 
					protected FilterResults performFiltering(CharSequence constraint) { 
						FilterResults results = new FilterResults(); 
						List<ChildNameBean> fRecords; 

						System.out.println("filter text===="+constraint);
						if (constraint == null || constraint.length() == 0) { 
							// No filter implemented we return all the list 
							System.out.println("---------No need for filter--------");
							// An empty or null constraint returns the source list itself, not a
							// copy, so the shown list then refers to the same object as items22.
							fRecords = items22;
							results.values = fRecords; 
							results.count = fRecords.size();
							return results;
						} 
						else { 
							fRecords = new ArrayList<ChildNameBean>(); 
							for (ChildNameBean s : items22) { 
								// Matching is a case-insensitive substring test on the name, so
								// "ra" matches "Raj" and "Kiran". getName1() must not be null for
								// any entry.
								if (s.getName1().toUpperCase().contains(constraint.toString().toUpperCase())) { 
									fRecords.add(s); 
								} 
							} 
							results.values = fRecords; 
							results.count = fRecords.size();                  
						} 
						return results; 
					} 

					@Override 
					protected void publishResults(CharSequence constraint, FilterResults results) { 
						// Both outcomes replace the shown list and refresh. Zero matches therefore
						// shows an empty list rather than keeping the old rows.
						if (results.count == 0) {
							System.out.println("if results.count == 0");
							 translst11 = (List<ChildNameBean>) results.values; 
							    notifyDataSetChanged();
						}
						else {  
							System.out.println("else results.count == 0");
							 translst11 = (List<ChildNameBean>) results.values;
							 notifyDataSetChanged();
							
						}  	
					} 
				} 

	}
public class TansAdapter extends BaseAdapter {

	
	private Context context;
	private List<TranslistBean> translst11;
	
	private  LayoutInflater inflater;

	public TansAdapter(Context homeScreenActivity,List<TranslistBean> translst)
      {
		context=homeScreenActivity;
	    translst11=translst;
	    
	    
	    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      }
	@Override
	public int getCount() {
		return translst11.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

      @Override
	public long getItemId(int position) {
		return position;
	}
	public class ViewHolder{
        
        public TextView  row00,row11; 
	               
	} 
	/**
	 * A field rather than a local, so it always holds the holder of the most recently bound row.
	 * Read it only inside getView.
	 */
	private ViewHolder holder;
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		 
		 if(convertView==null) {
			 convertView = inflater.inflate(R.layout.translist, parent, false);
             
             holder = new ViewHolder();
	         holder.row00 = (TextView) convertView.findViewById(R.id.txtrow1);
	         holder.row11 = (TextView) convertView.findViewById(R.id.txtrow2);
	         
	              
	         convertView.setTag(holder);
         }
         else holder=(ViewHolder)convertView.getTag();
		
		 TranslistBean tsb = translst11.get(position);
		 
		        
		 
		 holder.row00.setText(""+ tsb.getRr1());
		 
		 holder.row11.setText(""+ tsb.getRr2());
		
		
		return convertView;
	}		
}
/**
 * Plan rows. Tapping the amount closes the dialog and puts the trimmed amount into editText2.
 */
public class TansAdapterPlan extends BaseAdapter {

	
	private Context context;
	private List<ModelPlanSub> detaillist2;
	
	private  LayoutInflater inflater;
	private Dialog tofrom;

	public TansAdapterPlan(Context homeScreenActivity,List<ModelPlanSub> detaillist,Dialog fromto)
      {
		context=homeScreenActivity;
		tofrom=fromto;
	    detaillist2=detaillist;
	    
	    
	    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      }
	@Override
	public int getCount() {
		return detaillist2.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

      @Override
	public long getItemId(int position) {
		return position;
	}
	public class ViewHolder{
        
        public TextView  textrs,textdesc,textvalidity,textlastupdate; 
	               
	} 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		 View vi=convertView;
		 ViewHolder holder;
		 
		 if (convertView == null) {
			 vi = inflater.inflate(R.layout.simpleplanrow, parent, false);
		
			 holder = new ViewHolder();
         
			 holder.textrs=(TextView)vi.findViewById(R.id.textrs);
			 holder.textdesc=(TextView)vi.findViewById(R.id.textdesc);
			 holder.textvalidity=(TextView)vi.findViewById(R.id.textvalidity);
			 holder.textlastupdate=(TextView)vi.findViewById(R.id.textlastupdate);
			 
			 
             vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}	
		 final ModelPlanSub mlt = detaillist2.get(position);			 		
			 holder.textrs.setText(""+ mlt.getRs());
			 holder.textdesc.setText(""+ mlt.getDesc());
			 holder.textvalidity.setText("Validity : "+ mlt.getValidity());
			 holder.textlastupdate.setText("Updated On : "+ mlt.getLast_update());
			 
			 
			 holder.textrs.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {

						// Any exception from dismissing is swallowed so that the amount is still
						// written into editText2.
						try {
							tofrom.dismiss();
						} catch (Exception e) {
						}
						String rss=mlt.getRs().trim();
						editText2.setText(""+rss);
                        
					}});
			 
			 
			return vi;
	}		
}
/**
 * DTH plan rows with up to four duration cells. Each visible cell copies its own amount into
 * editText2 when tapped.
 */
public class TansAdapterPlanDTH extends BaseAdapter {

	
	private Context context;
	private List<ModelPlanSubDTH> detaillist2;
	
	private  LayoutInflater inflater;
	private Dialog tofrom;

	public TansAdapterPlanDTH(Context homeScreenActivity,List<ModelPlanSubDTH> detaillist,Dialog fromto)
      {
		context=homeScreenActivity;
		tofrom=fromto;
	    detaillist2=detaillist;
	    
	    
	    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      }
	@Override
	public int getCount() {
		return detaillist2.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

      @Override
	public long getItemId(int position) {
		return position;
	}
	public class ViewHolder{
        
        public TextView  text1month,text3month,text6month,text12month,
        textplanname,textdesc,textlastupdate; 
	               
	} 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		 View vi=convertView;
		 ViewHolder holder;
		 
		 if (convertView == null) {
			 vi = inflater.inflate(R.layout.dthplanrow, parent, false);
		
			 holder = new ViewHolder();
         
			 holder.text1month=(TextView)vi.findViewById(R.id.text1month);
			 holder.text3month=(TextView)vi.findViewById(R.id.text3month);
			 holder.text6month=(TextView)vi.findViewById(R.id.text6month);
			 
			 holder.text12month=(TextView)vi.findViewById(R.id.text12month);
			 holder.textplanname=(TextView)vi.findViewById(R.id.textplanname);
			 holder.textdesc=(TextView)vi.findViewById(R.id.textdesc);
			 holder.textlastupdate=(TextView)vi.findViewById(R.id.textlastupdate);
			 
			 
             vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}	
		 final ModelPlanSubDTH mlt = detaillist2.get(position);			 		
		 
		 
		 String mnt1=mlt.getMonth1();
		 
		 // Visibility is set in both branches because a recycled row keeps the previous item's
		 // visibility. An empty label hides the cell. getMonth1() must not be null.
		 if(mnt1.equalsIgnoreCase("")) {
			 
			 holder.text1month.setVisibility(View.GONE);
		 } else {
			 holder.text1month.setVisibility(View.VISIBLE);
			 
			 // For example a label "1 Month" with amount "299" shows "1 Month" above "Rs. 299".
			 holder.text1month.setText(""+mnt1+"\nRs. "+mlt.getMnt1rs());
		 }
		 
                 
		 String mnt3=mlt.getMonth3();
		 
		 if(mnt3.equalsIgnoreCase("")) {
			 
			 holder.text3month.setVisibility(View.GONE);
		 } else {
			 holder.text3month.setVisibility(View.VISIBLE);
			 holder.text3month.setText(""+mnt3+"\nRs. "+mlt.getMnt3rs());
		 }		 
		 
		 String mnt6=mlt.getMonth6();
		 
		 if(mnt6.equalsIgnoreCase("")) {
			 
			 holder.text6month.setVisibility(View.GONE);
		 } else {
			 holder.text6month.setVisibility(View.VISIBLE);
			 holder.text6month.setText(""+mnt6+"\nRs. "+mlt.getMnt6rs());
		 }		 
		 String mnt12=mlt.getMonth12();
		 
		 if(mnt12.equalsIgnoreCase("")) {
			 
			 holder.text12month.setVisibility(View.GONE);
		 } else {
			 holder.text12month.setVisibility(View.VISIBLE);
			 holder.text12month.setText(""+mnt12+"\nRs. "+mlt.getMnt12rs());
		 }		 
		 
		 holder.textplanname.setText(""+ mlt.getPlanname());
		 holder.textdesc.setText(""+ mlt.getDesc());
		 holder.textlastupdate.setText("Updated On : "+ mlt.getLast_update());		
		 
		 
		 holder.text1month.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {

					try {
						tofrom.dismiss();
					} catch (Exception e) {
					}
					
					// Only the bare amount is copied, trimmed, without the "Rs. " prefix used in
					// the cell text.
					String rss=mlt.getMnt1rs().trim();
					editText2.setText(""+rss);
                    
				}});
		 
		 holder.text3month.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {

					try {
						tofrom.dismiss();
					} catch (Exception e) {
					}
					String rss=mlt.getMnt3rs().trim();
					editText2.setText(""+rss);
                    
				}});
		 
		 holder.text6month.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {

					try {
						tofrom.dismiss();
					} catch (Exception e) {
					}
					String rss=mlt.getMnt6rs().trim();
					editText2.setText(""+rss);
                    
				}});
		 
		 holder.text12month.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {

					try {
						tofrom.dismiss();
					} catch (Exception e) {
					}
					String rss=mlt.getMnt12rs().trim();
					editText2.setText(""+rss);
                    
				}});
		 
		 
		return vi;
	}		
}
/**
 * Offer rows. Tapping the amount behaves as in the plan adapter.
 */
public class TansAdapteroffh extends BaseAdapter {

	
	private Context context;
	private List<ModelClassRoffer> detaillist2;
	
	private  LayoutInflater inflater;
	private Dialog tofrom;

	public TansAdapteroffh(Context homeScreenActivity,List<ModelClassRoffer> detaillist,Dialog fromto)
      {
		context=homeScreenActivity;
		tofrom=fromto;
	    detaillist2=detaillist;
	    
	    
	    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      }
	@Override
	public int getCount() {
		return detaillist2.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

      @Override
	public long getItemId(int position) {
		return position;
	}
	public class ViewHolder{
        
        public TextView  textrs,textdesc; 
	               
	} 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		 View vi=convertView;
		 ViewHolder holder;
		 
		 if (convertView == null) {
			 vi = inflater.inflate(R.layout.rofferrow, parent, false);
		
			 holder = new ViewHolder();
         
			 holder.textrs=(TextView)vi.findViewById(R.id.textrs);
			 holder.textdesc=(TextView)vi.findViewById(R.id.textdesc);
			 
			 
			 
             vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}	
		 final ModelClassRoffer mlt = detaillist2.get(position);			 		
			 holder.textrs.setText(""+ mlt.getRs());
			 holder.textdesc.setText(""+ mlt.getDesc());
			 
			 
			 holder.textrs.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {

						try {
							tofrom.dismiss();
						} catch (Exception e) {
						}
						
						String rss=mlt.getRs().trim();
						editText2.setText(""+rss);
                        
					}});
			 
			
			return vi;
	}		
}
/**
 * Booking request rows. row1 holds the created date, row13 the appointment date, and row15 the
 * status label.
 */
public class PBListAdapter2 extends BaseAdapter {

	
	private Context context;
	private List<ModelClassPBreqlist> translst11;
	
	private  LayoutInflater inflater;

	public PBListAdapter2(Context homeScreenActivity,List<ModelClassPBreqlist> translst)
      {
		context=homeScreenActivity;
	    translst11=translst;
	    
	    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      }
	@Override
	public int getCount() {
		return translst11.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

      @Override
	public long getItemId(int position) {
		return position;
	}
	public class ViewHolder{
        
        public TextView  row1,row2,row3,row4,row5,row6,row7,row8,row9,
        row10,row11,row12,row13,row14,row15,row16,row17,row18,row19; 
	               
	} 
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		 View vi=convertView;
	     ViewHolder holder;
		
		 if(convertView==null) {
			 vi = inflater.inflate(R.layout.postbooklistrow, parent, false);
             
             holder = new ViewHolder();
	        
	        holder.row1 = (TextView) vi.findViewById(R.id.text1); 
	        holder.row2 = (TextView) vi.findViewById(R.id.text2);
	        holder.row3 = (TextView) vi.findViewById(R.id.text3); 
	        holder.row4= (TextView) vi.findViewById(R.id.text4);
	        holder.row5 = (TextView) vi.findViewById(R.id.text5); 
	        holder.row6 = (TextView) vi.findViewById(R.id.text6);
	        holder.row7 = (TextView) vi.findViewById(R.id.text7); 
	        holder.row8 = (TextView) vi.findViewById(R.id.text8);
	        holder.row9 = (TextView) vi.findViewById(R.id.text9); 
	        holder.row10= (TextView) vi.findViewById(R.id.text10);
	        holder.row11= (TextView) vi.findViewById(R.id.text11); 
	        holder.row12= (TextView) vi.findViewById(R.id.text12);
	        holder.row13 = (TextView) vi.findViewById(R.id.text13);
	        holder.row14 = (TextView) vi.findViewById(R.id.text14);
	        holder.row15 = (TextView) vi.findViewById(R.id.text15);
	        holder.row16 = (TextView) vi.findViewById(R.id.text16);
	        holder.row17 = (TextView) vi.findViewById(R.id.text17);
	        holder.row18 = (TextView) vi.findViewById(R.id.text18); 
	        holder.row19 = (TextView) vi.findViewById(R.id.text19);
	        

	        vi.setTag(holder);
        }
        else holder=(ViewHolder)vi.getTag();
		
		 
		 ModelClassPBreqlist rm = translst11.get(position);
		
		
		 holder.row2.setText(""+ rm.getCity());
        holder.row3.setText(""+ rm.getName());
        
        holder.row4.setText(""+ rm.getMobileNo());
        holder.row5.setText(""+ rm.getAltMobileNo());
        holder.row6.setText(""+ rm.getUserType());
        holder.row7.setText(""+ rm.getEixstingMobileno());
        
        holder.row8.setText(""+ rm.getEixstingPostPaidServiceName());
        holder.row9.setText(""+ rm.getPostPaidServiceName());
        holder.row10.setText(""+ rm.getAmount());
        holder.row11.setText(""+ rm.getApproveAmount());
       
       holder.row12.setText(""+ rm.getTimeSlot());
      
       holder.row14.setText(""+ rm.getAppointmentStatus());
       
       holder.row16.setText(""+ rm.getAddress());
       holder.row17.setText(""+ rm.getLandmark());
       holder.row18.setText(""+ rm.getPincode());
       holder.row19.setText(""+ rm.getRemark());
       
       
       
       // Status is trimmed and mapped: "0" to Pending, "1" to Fail, "2" to Success, anything else
       // to Unknown. getStatus() must not be null, since trim runs before the concatenation.
       String stt=""+ rm.getStatus().trim();
       String sttstr="Unknown";
       if(stt.equalsIgnoreCase("0")) {
    	   sttstr="Pending";
       } else if(stt.equalsIgnoreCase("1")) {
    	   sttstr="Fail";
       } else if(stt.equalsIgnoreCase("2")) {
    	   sttstr="Success";
       }
       
       holder.row15.setText(""+ sttstr);
       String str=rm.getCreatedDate();
       System.out.println(position+"==str==="+str);
       // the epoch milliseconds sit between the last pair of parentheses
       String datetime =str.substring(str.lastIndexOf("(")+1,str.lastIndexOf(")")).trim();
       long millisecond = Long.parseLong(datetime);

   // "hh" is a 12-hour field with no AM/PM marker, so 13:05 and 01:05 show the same. The instant
   // is rendered in the device's default time zone.
   String finaldt = DateFormat.format("yyyy/MM/dd hh:mm:ss", new Date(millisecond)).toString();
       holder.row1.setText(""+finaldt);
       
       
       
       
       // The appointment date is parsed the same way and has the same precondition on its
       // parentheses and digits.
       String str2=rm.getAppointmentDate();
       System.out.println(position+"==str2==="+str2);
       String datetime2 =str2.substring(str2.lastIndexOf("(")+1,str2.lastIndexOf(")")).trim();
       long millisecond2 = Long.parseLong(datetime2);

   String finaldt2 = DateFormat.format("yyyy/MM/dd hh:mm:ss", new Date(millisecond2)).toString();
       holder.row13.setText(""+finaldt2);
		
		
		
		return vi;
	}
}
/**
 * Spinner adapter. The closed view reuses the base TextView, while dropdown rows use the
 * spinnertitle layout. Both show the service name.
 */
public class OperatorAdapter extends ArrayAdapter<ModelClassPBservices> {

	private Context activity;
	private List<ModelClassPBservices> data;
    LayoutInflater inflater;

	public OperatorAdapter(Context context, int textViewResourceId,
			List<ModelClassPBservices> values) {
	   super(context, textViewResourceId, values);
		activity = context;
		data = values;
		inflater=(LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}


	 @Override
	    public View getDropDownView(int position, View convertView, ViewGroup parent) {
	        return getCustomView(position, convertView, parent);
	    }
	    
	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	        
	        // The cast requires the layout passed as textViewResourceId to have a TextView as its
	        // root. The base text is then overwritten with the service name.
	        TextView v = (TextView) super.getView(position, convertView, parent);
	       
	        // Both the width and the padding values are in pixels, not dp.
	        v.setMaxWidth(110);
	          
	        v.setPadding(0,5,0,5);
	        v.setTextColor(Color.parseColor("#000000"));
	        String tempValues = data.get(position).getPostPaidServiceName();
		     
	        v.setText(tempValues);
		return v;
	    }
	    
	    public View getCustomView(int position, View convertView, ViewGroup parent) {
	       // A fresh row is inflated on every call; convertView is not reused for dropdown rows.
	       View row=inflater.inflate(R.layout.spinnertitle, parent, false);
	      
	      String tempValues = data.get(position).getPostPaidServiceName();
	      
	      
		  TextView label=(TextView)row.findViewById(R.id.spinnerTargetttl);
		    label.setText(tempValues);
		
	             
	        return row;
	    }
	    
	}

/**
 * Fetches a fixed address; the urls arguments are not read. Results are written to vodaamountlist
 * on the UI thread.
 */
public class DownloadVoda extends AsyncTask<String, Void, String> {
	
	@Override
	protected String doInBackground(String... urls) {
		// Any failure in the request leaves this empty string, which onPostExecute treats as no
		// amounts.
		String response = "";
		
		try {
			String res=CustomHttpClient.executeHttpGet("http://www.mobile-recharge.example/VodafoneSpecial.txt");
			response= res.toString();
			System.out.println("voda=="+response);
			
		     
		} catch (Exception e) {
			System.out.println("error to get voda==================");
			e.printStackTrace();
		}
		return response;
	}

	@Override
	protected void onPostExecute(String res) {
		// Cleared before parsing so that an empty or failed download leaves no amounts from an
		// earlier run.
		vodaamountlist.clear();
		if(res!=null) {
			
			try {
					if(!res.equalsIgnoreCase("")) {
						if(res.contains(",")) {
							// Only the whole response is trimmed, not each item. For example
							// "10,20,50" gives "10", "20", "50", but "10, 20" gives "10" and "
							// 20". An empty item between two commas is kept as an empty string.
							String[] amtvd=res.trim().split(",");
							for(int i=0;i<amtvd.length;i++) {
								String am=amtvd[i];
								vodaamountlist.add(am);
							}
						} else {
							// A response without commas is stored as one untrimmed entry.
							vodaamountlist.add(res);
						}
						
					}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
	}
}

}
