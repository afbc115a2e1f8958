package com.ellelio.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapters are inner, non-static classes so their click handlers can reach editText22 of the
 * owning activity.
 */
public class BaseActivity extends Activity implements OnClickListener{

	private List<ChildNameBean> chldlist11= new ArrayList<ChildNameBean>();

	EditText editText22;
	
	
	
	
	//Adapter
public class OperatorAdapter extends ArrayAdapter<ModelClassPBservices>{
		
		private Context activity; 
		private List<ModelClassPBservices> data; 
		LayoutInflater inflater;

		public OperatorAdapter(Context a, int textViewResourceId, List<ModelClassPBservices> objects) {
			super(a, textViewResourceId, objects);
			activity = a; 
			// Same list handed to super, so positions here match getCount and getItem of the base
			// adapter.
			data=objects; 
			
			// Layout inflator to call external xml layout
			inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
		}	

		// Drop-down rows use the custom spinner layout
		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			return getCustomView(position, convertView, parent);
		}

		// Selected item shows the service name in the default text view
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// super.getView inflates the resource given to the constructor, which must be a
			// TextView for this cast to hold.
			TextView v = (TextView)super.getView(position, convertView, parent);
			
			
		  // Maximum width is in pixels, not density-independent units.
		  v.setMaxWidth(110);
		  v.setPadding(0, 5, 0, 5);
		  v.setTextColor(Color.parseColor("#000000"));
			// The default text is replaced by the service name, so the model's toString is never
			// what the user sees.
			String tempValues = data.get(position).getPostPaidServiceName();
			
			v.setText(tempValues);
			return v;
		}
		
		
		// Inflates a fresh spinner title row showing the service name
		public View getCustomView(int position, View convertView, ViewGroup parent) {

			// A new row is inflated on every call and convertView is never reused.
			View row = inflater.inflate(R.layout.spinnertitle, parent, false);

			String tempValues = data.get(position).getPostPaidServiceName();
			
			TextView label 	 = (TextView) row.findViewById(R.id.spinnerTargetttl);
			label.setText(tempValues);

			return row;
		}
	}
	
	
/**
 * List adapter for the request rows, filling nineteen text fields per row from the layout
 * postbooklistrow.
 */
public class PBListAdapter extends BaseAdapter
	{
	
		private Context context;
		private List<ModelClassPBreqlist> translst11;
		private LayoutInflater inflater;
		public PBListAdapter(Context homeScreenActivity,
				List<ModelClassPBreqlist> translst) {
			 context = homeScreenActivity;
			 translst11= translst;
			 inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return translst11.size();
		}

		/**
		 * Returns the position, not the row's model; callers must look the item up in the list
		 * themselves.
		 */
		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View vi = convertView;
			
			ViewHolder holder;

			if(convertView == null)
			{
				vi = inflater.inflate(R.layout.postbooklistrow, parent, false);

				holder = new ViewHolder();	
				holder.row1 = (TextView) vi.findViewById(R.id.text1);
				holder.row2 = (TextView) vi.findViewById(R.id.text2);
				holder.row3 = (TextView) vi.findViewById(R.id.text3);
				holder.row4 = (TextView) vi.findViewById(R.id.text4);
				holder.row5 = (TextView) vi.findViewById(R.id.text5);
				holder.row6 = (TextView) vi.findViewById(R.id.text6);
				holder.row7 = (TextView) vi.findViewById(R.id.text7);
				holder.row8= (TextView) vi.findViewById(R.id.text8);
				holder.row9 = (TextView) vi.findViewById(R.id.text9);
				holder.row10 = (TextView) vi.findViewById(R.id.text10);
				holder.row11 = (TextView) vi.findViewById(R.id.text11);
				holder.row12 = (TextView) vi.findViewById(R.id.text12);
				holder.row13 = (TextView) vi.findViewById(R.id.text13);
				holder.row14 = (TextView) vi.findViewById(R.id.text14);
				holder.row15 = (TextView) vi.findViewById(R.id.text15);
				holder.row16 = (TextView) vi.findViewById(R.id.text16);
				holder.row17 = (TextView) vi.findViewById(R.id.text17);
				holder.row18 = (TextView) vi.findViewById(R.id.text18);
				holder.row19 = (TextView) vi.findViewById(R.id.text19);
				
				
				
				vi.setTag(holder);
			}
			else
			{
				holder=(ViewHolder)vi.getTag();
			}

		
			ModelClassPBreqlist rrow = translst11.get(position);
			
			// Concatenating with "" turns a null field into the text "null" rather than throwing.
			holder.row2.setText(""+rrow.getCity());
			holder.row3.setText(""+rrow.getName());
			holder.row4.setText(""+rrow.getMobileNo());
			
			holder.row5.setText(""+rrow.getAltMobileNo());
			holder.row6.setText(""+rrow.getUserType());
			holder.row7.setText(""+rrow.getEixstingMobileno());
			holder.row8.setText(""+rrow.getEixstingPostPaidServiceName());
			holder.row9.setText(""+rrow.getPostPaidServiceName());
			holder.row10.setText(""+rrow.getAmount());
			holder.row11.setText(""+rrow.getApproveAmount());
			holder.row12.setText(""+rrow.getTimeSlot());
			holder.row14.setText(""+rrow.getAppointmentStatus());
			holder.row16.setText(""+rrow.getAddress());
			holder.row17.setText(""+rrow.getLandmark());
			
			holder.row18.setText(""+rrow.getPincode());
			
			holder.row19.setText(""+rrow.getRemark());
			
			
			// Status codes are trimmed before comparing, so " 2" still reads as Success; any value
			// other than 0, 1 or 2 shows as Unknown.
			String stt = ""+rrow.getStatus().trim();
			String sttstr="Unknown";
			if(stt.equalsIgnoreCase("0"))
			{
				sttstr="Pending";
			}
			else if(stt.equalsIgnoreCase("1"))
			{
				sttstr="Fail";
			}
			else if(stt.equalsIgnoreCase("2"))
			{
				sttstr="Success";
			}
			holder.row15.setText(sttstr);
			
			
			
			// Dates arrive as "/Date(millis)/"; take the number between the parentheses
			String str =rrow.getCreatedDate();
			System.out.println(position+"==str==="+str);
			// The last "(" and ")" are used, so "/Date(1500000000000)/" gives "1500000000000"; the
			// value must hold a ")" after a "(" and a plain number between them, or substring or
			// parseLong throws.
			String datetime=str.substring(str.lastIndexOf("(")+ 1, str.lastIndexOf(")")).trim();
			
	 long millisecond = Long.parseLong(datetime);
	// Formatted in the device's default time zone from the epoch milliseconds.
	String date = DateFormat.format("yyyy/MM/dd hh:mm:ss", new Date(millisecond)).toString(); 
	holder.row1.setText(""+date);
			 
			
			
			str =rrow.getAppointmentDate();
			System.out.println(position+"==str2==="+str);
			datetime=str.substring(str.lastIndexOf("(")+ 1, str.lastIndexOf(")")).trim();
			 millisecond = Long.parseLong(datetime);
			date = DateFormat.format("yyyy/MM/dd hh:mm:ss", new Date(millisecond)).toString(); 
			holder.row13.setText(""+date);
			
			
			
			return vi;
		}
		
		   public class ViewHolder
		    {

		    	public TextView row1,row2,row3,row4,row5,row6,row7,row8,row9,row10,
                row11,row12,row13,row14,row15,row16,row17,row18,row19;
		    }
		
	}

/**
 * Two-column row adapter showing the pair of values of each entry.
 */
public class TansAdapter extends BaseAdapter
{
	private Context context;
	private List<TranslistBean> translst11;
	private LayoutInflater inflater;
	
	/**
	 * Held as a field and reassigned on every getView call, so it only refers to the row being
	 * bound at that moment.
	 */
	private ViewHolder holder;
	
	public TansAdapter(Context homeScreenActivity,
			List<TranslistBean> translst) {
		
		this.context=homeScreenActivity;
		 
		 translst11= translst;
		 
		 
		 inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		
if(convertView == null)
{
			convertView = inflater.inflate(R.layout.translist, parent, false);
			
			
			holder = new ViewHolder();	

		holder.row00 = (TextView) convertView.findViewById(R.id.txtrow1);
		holder.row11 = (TextView) convertView.findViewById(R.id.txtrow2);
	


	convertView.setTag(holder);
}
else
{
holder=(ViewHolder)convertView.getTag();
}


TranslistBean tsb = translst11.get(position);

		
		holder.row00.setText(""+tsb.getRr1());
		holder.row11.setText(""+tsb.getRr2());
	

return convertView;
	}
	
    public class ViewHolder
    {

    	public TextView row00,row11;
    }


}

/**
 * Contact list adapter whose rows fill the mobile field and close the dialog when tapped, and
 * which can be narrowed by name.
 */
public class TansAdapter21 extends BaseAdapter
{
	private Context context;
	/**
	 * translst11 is the list currently shown and is replaced by filtering; items22 is the full
	 * list that every filter pass starts from.
	 */
	private List<ChildNameBean> translst11;
	private List<ChildNameBean> items22;
	private LayoutInflater inflater;
	private Filter fRecords; 
	
	private EditText edtmobch;
	private Dialog dlgch;
	
	
	public TansAdapter21(Context homeScreenActivity,
			List<ChildNameBean> translst,List<ChildNameBean> chldlist,
			EditText tredtmobile, Dialog dialog2) 
	{
		this.context=homeScreenActivity;
		 
		 translst11= translst;
		 
		 items22=chldlist;
		 
		 dlgch = dialog2;
		 edtmobch =tredtmobile;
		 
		 inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{

		View vi = convertView;
		
		ViewHolder holder;

		if(convertView == null)
		{
			vi = inflater.inflate(R.layout.childrow, parent, false);

			holder = new ViewHolder();	
			holder.LinearLayout01 = (LinearLayout) vi.findViewById(R.id.LinearLayout01);
			holder.row11 = (TextView) vi.findViewById(R.id.textname);
			holder.row22 = (TextView) vi.findViewById(R.id.textphone);
			holder.row33 = (TextView) vi.findViewById(R.id.textbal);
			
			vi.setTag(holder);
		}
		else
		{
			holder=(ViewHolder)vi.getTag();
		}

	
		final ChildNameBean rm = translst11.get(position);
		
		holder.row11.setText(""+rm.getName1());
		holder.row22.setText(""+rm.getPhoneNo1());
		holder.row33.setText(""+rm.getChbal());
		
		// The listener is reattached on every bind so a recycled row acts on the contact it now
		// shows, not the one it was built for.
		holder.LinearLayout01.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) 
			{
				// Keep only the last 10 digits of the phone number
				String mobileno=rm.getPhoneNo1();
				if(mobileno.length()>10)
				{
					// For example, "+911234567890" becomes "1234567890"; numbers of 10 or fewer
					// characters are left as they are.
					mobileno=mobileno.substring(mobileno.length()-10);
				}
				String fnlmob = mobileno;
				// The dialog is closed before the chosen number is written into the mobile field.
				dlgch.dismiss();
				edtmobch.setText(""+fnlmob);
				
			}
		});
		
		
		return vi;
		
	}
	
	
	
	  public class ViewHolder
	    {

	    	public TextView row11,row22,row33;
	    	public LinearLayout LinearLayout01;
	    }
	  
	  /**
	   * The filter is created once and reused for every later query.
	   */
	  public Filter getFilter()
	  	{ 
	  		if (fRecords == null) 
	  			{ 
	  				fRecords = new RecordFilter(); 
	  			} 
	  		return fRecords; 
	  	} 

	  //FILTER CLASS 
	  	private class RecordFilter extends Filter 
	  	{ 
	  		@Override
	  		protected FilterResults performFiltering(CharSequence constraint) 
	  			{ 
	  				FilterResults results = new FilterResults(); 
	  	
	  				System.out.println("filter text===="+constraint); 
	  	
	  				if (constraint == null || constraint.length() == 0) 
	  					{ 
	  						System.out.println("---------No need for filter--------"); 
	  						
	  						// An empty constraint hands back the full source list itself, not a
	  						// copy, so the shown list then shares identity with items22.
	  						List<ChildNameBean> fRecords = items22;
	  						results.values = fRecords; 
	  						results.count = fRecords.size(); 
	  					} 
	  				else 
	  					{ 
	  						List<ChildNameBean> fRecords = new ArrayList<ChildNameBean>(); 
	  	
	  					for (ChildNameBean s :items22) 
	  						{ 
	  							// Case-insensitive substring match on the name only; the phone
	  							// number and balance are not searched.
	  							if (s.getName1().toUpperCase().contains(constraint.toString().toUpperCase())) 
	  								{ 
	  									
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
	  			
	  				// NOTE: this function is *always* called from the UI thread. 
	  					if( results.count == 0)
	  				{ 
	  							System.out.println("if results.count == 0"); 

	  							translst11 = (List<ChildNameBean>) results.values; 


	  							notifyDataSetChanged(); 
	  					} 
	  					else 
	  					{ 
	  							System.out.println("else results.count == 0"); 

	  							translst11 = (List<ChildNameBean>) results.values; 
	  							notifyDataSetChanged(); 
	  							
	  						
	  					} 
	  			} 
	  	} 
	  

}

/**
 * Plan list adapter; tapping the amount closes the dialog and copies the amount into editText22.
 */
public class TansAdapterPlanb extends BaseAdapter
{
	private Context context;
	private Dialog tofrom;
	private List<ModelPlanSub> detaillist2;
	private LayoutInflater inflater;
	
	public TansAdapterPlanb(Context homeScreenActivity,
			List<ModelPlanSub> detaillist, Dialog fromto) {
		
		this.context=homeScreenActivity;
		tofrom=fromto;
		detaillist2=detaillist;
		 
		 inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		
if(convertView == null)
{
			convertView = inflater.inflate(R.layout.simpleplanrow, parent, false);
			
			
			holder = new ViewHolder();	

			holder.textrs = (TextView) convertView.findViewById(R.id.textrs);
			holder.textdesc = (TextView) convertView.findViewById(R.id.textdesc);
			
			holder.textvalidity = (TextView) convertView.findViewById(R.id.textvalidity);
			holder.textlastupdate = (TextView) convertView.findViewById(R.id.textlastupdate);
	


	convertView.setTag(holder);
}
else
{
holder=(ViewHolder)convertView.getTag();
} 


final ModelPlanSub mlt = detaillist2.get(position);

		
		holder.textrs.setText(""+mlt.getRs());
		holder.textdesc.setText(""+mlt.getDesc());
		holder.textvalidity.setText("Validity : "+mlt.getValidity());
		holder.textlastupdate.setText("Updated On : "+mlt.getLast_update());
		
		holder.textrs.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Any failure from dismissing the dialog is swallowed so the amount is still
				// filled in.
				try
				{
					tofrom.dismiss();
				}
				catch(Exception rt)
				{}
				String rss=mlt.getRs().trim();
				// editText22 of the enclosing activity must be assigned before any row is clicked,
				// as every plan adapter writes the chosen amount into it.
				BaseActivity.this.editText22.setText(""+rss);				
			}
		} );

return convertView;
	}
	
	
    public class ViewHolder
    {

    	public TextView textdesc,textrs,textvalidity,textlastupdate;
    	
    }

}

/**
 * Offer list adapter; tapping the amount closes the dialog and copies the amount into editText22.
 */
public class TansAdapteroffhb extends BaseAdapter
{
	private Context context;
	private Dialog tofrom;
	private List<ModelClassRoffer> detaillist2;
	private LayoutInflater inflater;
	
	public TansAdapteroffhb(Context homeScreenActivity,
			List<ModelClassRoffer> detaillist, Dialog fromto) {
		
		this.context=homeScreenActivity;
		tofrom=fromto;
		detaillist2=detaillist;
		 
		 inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		
if(convertView == null)
{
			convertView = inflater.inflate(R.layout.rofferrow, parent, false);
			
			
			holder = new ViewHolder();	

			holder.textrs = (TextView) convertView.findViewById(R.id.textrs);
			holder.textdesc = (TextView) convertView.findViewById(R.id.textdesc);
			


	convertView.setTag(holder);
}
else
{
holder=(ViewHolder)convertView.getTag();
}


final ModelClassRoffer mlt = detaillist2.get(position);

		
		holder.textrs.setText(""+mlt.getRs());
		holder.textdesc.setText(""+mlt.getDesc());
		
		holder.textrs.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				try
				{
					tofrom.dismiss();
				}
				catch(Exception rt)
				{}
				String rss=mlt.getRs().trim();
				BaseActivity.this.editText22.setText(""+rss);				
			}
		});

return convertView;
	}
	
	
    public class ViewHolder
    {

    	public TextView textdesc,textrs;
    	
    }

}

/**
 * DTH plan adapter offering up to four periods, each of which copies its own amount into
 * editText22 when tapped.
 */
public class TansAdapterPlanDTHb extends BaseAdapter
{
	private Context context;
	private Dialog tofrom;
	private List<ModelPlanSubDTH> detaillist2;
	private LayoutInflater inflater;
	
	public TansAdapterPlanDTHb(Context homeScreenActivity,
			List<ModelPlanSubDTH> detaillist, Dialog fromto) {
		
		this.context=homeScreenActivity;
		tofrom=fromto;
		detaillist2=detaillist;
		 
		 inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		
if(convertView == null)
{
			convertView = inflater.inflate(R.layout.dthplanrow, parent, false);
			
			
			holder = new ViewHolder();	

			
			holder.text1month = (TextView) convertView.findViewById(R.id.text1month);
			holder.text3month = (TextView) convertView.findViewById(R.id.text3month);			
			holder.text6month = (TextView) convertView.findViewById(R.id.text6month);
			holder.text12month = (TextView) convertView.findViewById(R.id.text12month);			
			
			holder.textplanname = (TextView) convertView.findViewById(R.id.textplanname);
				holder.textdesc = (TextView) convertView.findViewById(R.id.textdesc);
			
			
			holder.textlastupdate = (TextView) convertView.findViewById(R.id.textlastupdate);
	


	convertView.setTag(holder);
}
else
{
holder=(ViewHolder)convertView.getTag();
}


final ModelPlanSubDTH mlt = detaillist2.get(position);
// Hide each period option that has no value
String mnt1=mlt.getMonth1();
// Month labels must be non-null; an empty label hides that period, and a filled one shows as e.g.
// "3 Months\nRs. 450".
if(mnt1.equalsIgnoreCase(""))
{
	holder.text1month.setVisibility(View.GONE);
}
else
{
	holder.text1month.setVisibility(View.VISIBLE);
	holder.text1month.setText(""+mnt1+"\nRs. "+mlt.getMnt1rs());
}

String mnt3=mlt.getMonth3();
if(mnt3.equalsIgnoreCase(""))
{
	holder.text3month.setVisibility(View.GONE);
}
else
{
	holder.text3month.setVisibility(View.VISIBLE);
	holder.text3month.setText(""+mnt3+"\nRs. "+mlt.getMnt3rs());

}

String mnt6=mlt.getMonth6();
// Each period view is set to VISIBLE as well as GONE because recycled rows keep the visibility
// left by the plan they showed before.
if(mnt6.equalsIgnoreCase(""))
{
	holder.text6month.setVisibility(View.GONE);
}
else
{
	holder.text6month.setVisibility(View.VISIBLE);
	holder.text6month.setText(""+mnt6+"\nRs. "+mlt.getMnt6rs());
}

String mnt12=mlt.getMonth12();
if(mnt12.equalsIgnoreCase(""))
{
	holder.text12month.setVisibility(View.GONE);
}
else
{
	holder.text12month.setVisibility(View.VISIBLE);
	holder.text12month.setText(""+mnt12+"\nRs. "+mlt.getMnt12rs());
}

		holder.textplanname.setText(""+mlt.getPlanname());
		holder.textdesc.setText(""+mlt.getDesc());
		holder.textlastupdate.setText("Updated On : "+mlt.getLast_update());
		
		holder.text1month.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				try
				{
					tofrom.dismiss();
				}
				catch(Exception rt)
				{}
				// Each period writes its own amount, so the four listeners must stay paired with
				// their matching getters.
				String rss=mlt.getMnt1rs().trim();
				BaseActivity.this.editText22.setText(""+rss);				
			}
		});
		holder.text3month.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				try
				{
					tofrom.dismiss();
				}
				catch(Exception rt)
				{}
				String rss=mlt.getMnt3rs().trim();
				BaseActivity.this.editText22.setText(""+rss);				
			}
		});
		holder.text6month.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				try
				{
					tofrom.dismiss();
				}
				catch(Exception rt)				{}
				String rss=mlt.getMnt6rs().trim();
				BaseActivity.this.editText22.setText(""+rss);				
			}
		});
		
		holder.text12month.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				try
				{
					tofrom.dismiss();
				}
				catch(Exception rt)
				{}
				String rss=mlt.getMnt12rs().trim();
				BaseActivity.this.editText22.setText(""+rss);				
			}
		});
		

return convertView;
	}
	
	
    public class ViewHolder
    {

    	public TextView textdesc,text1month,textplanname,text3month,text6month,text12month,textlastupdate;
    	
    }

}

}
