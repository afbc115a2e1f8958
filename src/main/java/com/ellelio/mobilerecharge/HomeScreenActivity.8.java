package com.ellelio.mobilerecharge;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.net.URLEncoder;
import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("InlinedApi")
public class HomeScreenActivity extends BaseActivity 
{
	private ImageView imgViewchild;
	static final String[] cityarray = new String[] {"Agra", "Ahmedabad", "Bhiwandi","Surat"};
	static final Integer[] cityarrayImages= new Integer[] {R.drawable.aaa, R.drawable.aaa ,R.drawable.bbb,R.drawable.sss};
	EditText editText1,editText2,editText3,editText4;
	private EditText editText5,editText6;
	private ImageView imgView;
	private Dialog myDialog;
	private TextView textViewProvider;
	private final Integer circlenameplanImage[] = {
			 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

  private void getUTDialogHome(final String selectedoperatornameHome,final String[] tempArray1Home,final int position,final String servicetyp)
  {
	  myDialog = getMyDialogHome();
	  myDialog.setCancelable(true);	 
	  editText1 = getEditText1();
	  editText1.setInputType(InputType.TYPE_CLASS_TEXT);
	  imgView = getImgView();
	  TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
	  if(selectedoperatornameHome.equalsIgnoreCase("TorrentPower"))
		  editText1.setHint("Service No");
	  else
		  editText1.setHint("Account No");
	  tableRow1.addView(editText1);
	  tableRow1.addView(imgView);
	  imgView.setOnClickListener(new View.OnClickListener() {

		       @Override
		       public void onClick(View view) {
		    	   FetchFromContact(editText1);
		       }
		      });
	  TableRow tableRowplanoffer = (TableRow) myDialog.findViewById(R.id.tableRowplanoffer);
			Button textViewplanh = (Button) myDialog.findViewById(R.id.textViewplanh);
			Button textViewplanrrh = (Button) myDialog.findViewById(R.id.textViewplanrrh);
			tableRowplanoffer.setVisibility(View.VISIBLE);
			textViewplanrrh.setVisibility(View.VISIBLE);
			textViewplanh.setVisibility(View.GONE);
			textViewplanrrh.setText("Cust Info");
			TableRow tableRow2 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
			tableRow2.removeAllViews();
			final TableRow tableRow22 = (TableRow) myDialog.findViewById(R.id.tableRow22my);
			tableRow22.removeAllViews();
			if(selectedoperatornameHome.equalsIgnoreCase("TorrentPower"))
			{
				tableRow2.removeAllViews();
				tableRow22.removeAllViews();
				tableRow2.addView(getSpinnerCircle1(cityarray,cityarrayImages));
			}
			else if(selectedoperatornameHome.equalsIgnoreCase("MSEDCLimited"))
			{
				tableRow2.removeAllViews();
				tableRow22.removeAllViews();
				editText3 = getEditText3();
				editText3.setInputType(InputType.TYPE_CLASS_TEXT);
				editText3.setHint("Cycle");
				tableRow2.addView(editText3);
				editText4 = getEditText4();
				editText4.setInputType(InputType.TYPE_CLASS_TEXT);
				editText4.setHint("Billing Unit");
				tableRow22.addView(editText4);
			}
			else if(selectedoperatornameHome.equalsIgnoreCase("AdaniElectricityMumbaiLimited"))
			{
				tableRow2.removeAllViews();
				tableRow22.removeAllViews();
				editText3 = getEditText3();
				editText3.setInputType(InputType.TYPE_CLASS_TEXT);
				editText3.setHint("Cycle");
				tableRow2.addView(editText3);
			}
			else if(selectedoperatornameHome.equalsIgnoreCase("JharkhandBijliVitranNigamLimited"))
			{
				tableRow2.removeAllViews();
				tableRow22.removeAllViews();
				editText3 = getEditText3();
				editText3.setInputType(InputType.TYPE_CLASS_TEXT);
				editText3.setHint("Sub Division Code");
				tableRow2.addView(editText3);
			}
			else if(selectedoperatornameHome.equalsIgnoreCase("MahanagarGas"))
			{
				tableRow2.removeAllViews();
				tableRow22.removeAllViews();
				editText3 = getEditText3();
				editText3.setInputType(InputType.TYPE_CLASS_TEXT);
				editText3.setHint("Bill Group");
				tableRow2.addView(editText3);
			}
			TableRow tableRow33 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
			editText5 = getEditText5();
			editText5.setInputType(InputType.TYPE_CLASS_TEXT);
			editText5.setHint("Cust Name");
			tableRow33.addView(editText5);
			TableRow tableRow44 = (TableRow) myDialog.findViewById(R.id.tableRow5my);
			editText6 = getEditText6();
			editText6.setInputType(InputType.TYPE_CLASS_NUMBER);
			editText6.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
			editText6.setHint("Cust Mobile No");
			tableRow44.addView(editText6);
			tableRow2 = (TableRow) myDialog.findViewById(R.id.tableRow6my);
			editText2 = getEditText2();
			editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
			editText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
			editText2.setHint("Amount");
			tableRow2.addView(editText2);
			textViewplanrrh.setOnClickListener(new View.OnClickListener() 
			{
				    @Override
				    public void onClick(View v) 
				    {
				    	getCustomInfo(selectedoperatornameHome,servicetyp);
				    }
				});
		  String inf=tempArray1Home[position];
         String FetchLanguage = "http://www.recharge-portal.example/ReCharge/CyberPlatBBPS.asmx/GetRules?ServiceCode=<opcd>";
         FetchLanguage =  FetchLanguage.replaceAll("<opcd>",inf);
         TextView textViewrules = (TextView) myDialog.findViewById(R.id.textViewrules);
         textViewrules.setVisibility(View.VISIBLE);
        try
         {  
       	 
       	 String resp = CustomHttpClient.executeHttpGet(FetchLanguage);
       	 resp = "["+resp+"]";
 		JSONArray ja = new JSONArray(resp);
 		String fnlrules="";
       			 for (int i = 0; i < ja.length(); i++) 
              	  {
              		  JSONObject jo = (JSONObject) ja.getJSONObject(i);
              		  
              		  String tel1 = jo.getString("Data");
              			tel1=tel1.trim();              		  
              			tel1="["+tel1+"]";
              		  
      		 	 JSONArray jatel1 = new JSONArray(tel1);
      		 		for (int i6 = 0; i6 < jatel1.length(); i6++) 
                	  {
      		 			JSONObject jo6 = (JSONObject) jatel1.getJSONObject(i6);
      		 			String PartialPayy = jo6.getString("PartialPay");
                		PartialPayy=PartialPayy.trim();
                		String CustomerBillUpdationn = jo6.getString("CustomerBillUpdation");
                		CustomerBillUpdationn=CustomerBillUpdationn.trim();
                		String Accountt = jo6.getString("Account");
                		Accountt=Accountt.trim();
                		String LengthAccountt = jo6.getString("LengthAccount");
                		LengthAccountt=LengthAccountt.trim();
                		
                		String DueDatee = jo6.getString("DueDate");
                		DueDatee=DueDatee.trim();
                		fnlrules="PartialPay="+PartialPayy+"\nCustomerBillUpdation="+CustomerBillUpdationn+"\nParameter="+Accountt+"=="+LengthAccountt+"\nDueDate="+DueDatee;
      		 			 }
                 	  }
             
             textViewrules.setText(""+fnlrules);
         }
         catch (Exception e) 
         {
		textViewrules.setText("");
       }        
       
          
	  myDialog.show();
	  
  }
  private void getLLDialog(final String selectedoperatornameHome,final int menuid)
  {
	  myDialog = getMyDialogHome();
	  myDialog.setCancelable(true);	 
	  editText1 = getEditText1();
	  editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
	  editText1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
	  imgView = getImgView();
		TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("Landline No");  
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);
		imgView.setOnClickListener(new View.OnClickListener() {

		       @Override
		       public void onClick(View view) {
		    	   FetchFromContact(editText1);
		       }
		      });
		TableRow tableRow2 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
		tableRow2.removeAllViews();
		if(selectedoperatornameHome.equalsIgnoreCase("BSNL")||selectedoperatornameHome.equalsIgnoreCase("MTNL"))
		{
			tableRow2.removeAllViews();
			editText3 = getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_NUMBER);
			editText3.setHint("Account No");  
			tableRow2.addView(editText3);
		}
		else{tableRow2.removeAllViews();}
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
		TableRow tableRow3 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
		editText2.setHint("Amount"); 
		tableRow3.addView(editText2);
		
	  myDialog.show();
  }
  @SuppressLint("InlinedApi")
private void getSTVDialogHome(final String selectedoperatornameHome,final int menuid,final String selectedoperatorplanstv,final String selectedoperatorrofferstv)
  {
	  myDialog = getMyDialogHome();
	  myDialog.setCancelable(true);	 
	  editText1 = getEditText1();
	  editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
	  editText1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
	  imgView = getImgView();
	  TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
	  editText1.setHint("Mobile No");  
	  tableRow1.addView(editText1);
	  tableRow1.addView(imgView);
	  imgView.setOnClickListener(new View.OnClickListener() {

		       @Override
		       public void onClick(View view) {
		    	   FetchFromContact(editText1);
		       }
		      });
		final TableRow row1 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
		
		PreferenceManager.getDefaultSharedPreferences(this);
			editText2 = getEditText2();
			editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
			editText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
			TableRow tableRow3 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
			editText2.setHint("Amount"); 
			tableRow3.addView(editText2);
			TableRow tableRowplanoffer = (TableRow) myDialog.findViewById(R.id.tableRowplanoffer);
			tableRowplanoffer.setVisibility(View.VISIBLE);
			Button textViewplanh = (Button) myDialog.findViewById(R.id.textViewplanh);
			Button textViewplanrrh = (Button) myDialog.findViewById(R.id.textViewplanrrh);
			textViewplanh.setVisibility(View.VISIBLE);
			textViewplanrrh.setVisibility(View.VISIBLE);
			textViewplanh.setOnClickListener(new View.OnClickListener() 
			{
				    @Override
				    public void onClick(View v)
				    {
				    		
				    	if(selectedoperatorplanstv.equalsIgnoreCase(""))
							{
						    	// No plan operator: show the plan web page
						    	final Dialog viewDialog1123 = new Dialog(HomeScreenActivity.this);
						    	viewDialog1123.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND); 
				                viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
				                LayoutInflater inflater1123 = (LayoutInflater) HomeScreenActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				                View dialogView1123 = inflater1123.inflate(R.layout.ireffplanlist, null);
				                viewDialog1123.setContentView(dialogView1123); 
				                viewDialog1123.setCancelable(false);
				                viewDialog1123.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
				                viewDialog1123.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
				                viewDialog1123.show();
				                final LinearLayout layout =(LinearLayout) dialogView1123.findViewById(R.id.linlaybackweb);
				                final WebView webplan = (WebView) dialogView1123.findViewById(R.id.webplan);
				                 WebSettings webSettings = webplan.getSettings();
				                    webSettings.setJavaScriptEnabled(true);
				                    webplan.loadUrl("http://www.ireff.in");
				                    webplan.setWebViewClient(new WebViewClient() {
				                                       @Override
				                                       public boolean shouldOverrideUrlLoading(WebView view, String url) {
				                                         view.loadUrl(url);
				                                         return false;
				                                }
				                       });
				                    viewDialog1123.setOnKeyListener(new DialogInterface.OnKeyListener() {

				                        @Override
				                        public boolean onKey(DialogInterface arg0, int keyCode,
				                            KeyEvent event) {
				                          if (keyCode == KeyEvent.KEYCODE_BACK) {
				                          	viewDialog1123.dismiss();
				                          }
				                          return true;
				                        }
				                      });
				    	}	else
				    	{
				    		//SIMPLE PLAN
							    	final Dialog dialog2 = new Dialog(HomeScreenActivity.this);
							    	dialog2.getWindow();
							    	dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
						            dialog2.setContentView(R.layout.simpleplandialog);
						            dialog2.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
						        	TextView textoperator = (TextView) dialog2.findViewById(R.id.textoperator);
						        	textoperator.setText(selectedoperatorplanstv);
						        	dialog2.setCancelable(false);
						            final Spinner spinplancircle = (Spinner) dialog2.findViewById(R.id.spinplancircle);
						            
						            CustomAdapter adapter=new CustomAdapter(HomeScreenActivity.this,R.layout.spinner,circlenameplan,circlenameplanImage);
						            spinplancircle.setAdapter(adapter);
						            adapter.notifyDataSetChanged();
						            final Button btn_frgtsubmit = (Button) dialog2.findViewById(R.id.btn_frgtsubmit);
						            final Button btn_frgtcancel = (Button) dialog2.findViewById(R.id.btn_frgtcancel);
						            btn_frgtsubmit.setOnClickListener(new View.OnClickListener() {
						                @Override
						                public void onClick(View v) {
						                	int poss = spinplancircle.getSelectedItemPosition();
						                	String cirr = circlenameplan[poss];
						                    dialog2.dismiss();
						                
						                    String parameter22 =new String("http://plans.recharge-portal.example/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>");					                
						                    parameter22 = parameter22.replaceAll("<optr>",URLEncoder.encode(selectedoperatorplanstv));
						                    parameter22 = parameter22.replaceAll("<cirl>",URLEncoder.encode(cirr));
						                    getSimplePlan(parameter22);
						                }
						            });
						            btn_frgtcancel.setOnClickListener(new View.OnClickListener() {
						                @Override
						                public void onClick(View v) {

						                   dialog2.dismiss();
						                }
						            });
						            
						            
						            dialog2.show();
				    	}
				    	
				    }
				});
			textViewplanrrh.setOnClickListener(new View.OnClickListener() 
			{
				
				    @Override
				    public void onClick(View v) 
				    {
				    	String mobb = editText1.getText().toString().trim();
						if(selectedoperatorrofferstv.equalsIgnoreCase(""))
						{
							Toast.makeText(HomeScreenActivity.this, "R-Offer Not Available For "+selectedoperatornameHome, Toast.LENGTH_LONG).show();
						}
						else if(mobb.length()!=10)
							{
							Toast.makeText(HomeScreenActivity.this, "Invalid Mobile no", Toast.LENGTH_LONG).show();
							}	
				    		else
				    		{ //ROFFER
				    			String parameter22 =new String("http://plans.recharge-portal.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");                      
				    			parameter22 = parameter22.replaceAll("<optr>",URLEncoder.encode(selectedoperatorrofferstv)).replaceAll("<mobi>",mobb);
				    			getRofferh(parameter22);
				    		}
				    	
				    }
				});
		  myDialog.show();
  }
  private void getDTHDialogHome(final String selectedoperatornameHome,final int menuid,final String dthselectedoperatorinfo,final String dthselectedoperatorplan)
  {
	  myDialog = getMyDialogHome();
	  myDialog.setCancelable(true);	 
	  editText1 = getEditText1();
	  editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
	  editText1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
	  imgView = getImgView();
		TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("Acc No/ID");  
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);
		imgView.setOnClickListener(new View.OnClickListener() {

		       @Override
		       public void onClick(View view) {
		    	   FetchFromContact(editText1);
		       }
		      });
		final TableRow row1 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
		
		PreferenceManager.getDefaultSharedPreferences(this);
			editText2 = getEditText2();
			editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
			editText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
			TableRow tableRow3 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
			editText2.setHint("Amount"); 
			tableRow3.addView(editText2);
			TableRow tableRowplanoffer = (TableRow) myDialog.findViewById(R.id.tableRowplanoffer);
			tableRowplanoffer.setVisibility(View.VISIBLE);
			Button textViewplanh = (Button) myDialog.findViewById(R.id.textViewplanh);
			Button textViewplanrrh = (Button) myDialog.findViewById(R.id.textViewplanrrh);
			textViewplanh.setVisibility(View.VISIBLE);
			textViewplanrrh.setVisibility(View.VISIBLE);
			textViewplanh.setText("DTH Plan");
			textViewplanrrh.setText("Cust Info");
			textViewplanrrh.setOnClickListener(new View.OnClickListener() 
			{
				
				    @Override
				    public void onClick(View v) 
				    {
				    	String mob = editText1.getText().toString().trim();					    
						if(dthselectedoperatorinfo.equalsIgnoreCase(""))
						{
							Toast.makeText(HomeScreenActivity.this, "Customer Info Not Available For "+selectedoperatornameHome, Toast.LENGTH_LONG).show();
						}
						else {
							// Check the ID length each operator expects
							if(selectedoperatornameHome.equalsIgnoreCase("AirtelDTH"))
				    		   {
				    			   if(mob.length()!=10)
					    		   	{
							    		   Toast.makeText(HomeScreenActivity.this, "Please enter 10 digit Number.", Toast.LENGTH_LONG).show();
									   return;
					    		   	}
				    		   }
				    		   else if(selectedoperatornameHome.equalsIgnoreCase("DishTV"))
				    		   {
				    			   if(mob.length()!=11)
					    		   	{
							    		   Toast.makeText(HomeScreenActivity.this, "Please enter 11 digit Number.", Toast.LENGTH_LONG).show();
									   return;
					    		   	}
				    		   }
				    		   else if(selectedoperatornameHome.equalsIgnoreCase("TataSky"))
				    		   {
				    			   if(mob.length()!=10)
					    		   	{
							    		   Toast.makeText(HomeScreenActivity.this, "Please enter 10 digit Number.", Toast.LENGTH_LONG).show();
									   return;
					    		   	}
				    		   }
				    		   else if(selectedoperatornameHome.equalsIgnoreCase("VideoconD2H"))
				    		   {
				    			   if(mob.length()<=5 || mob.length()>=10)
					    		   	{
							    		   Toast.makeText(HomeScreenActivity.this, "Please enter 6 to 9 digit Number.", Toast.LENGTH_LONG).show();
									   return;
					    		   	}
				    		   }
				    		   else if(selectedoperatornameHome.equalsIgnoreCase("SunDirect"))
				    		   {
				    			   if(mob.length()!=11)
					    		   	{
							    		   Toast.makeText(HomeScreenActivity.this, "Please enter 11 digit Number.", Toast.LENGTH_LONG).show();
									   return;
					    		   	}
				    		   }
						String parameter22 =new String("http://plans.recharge-portal.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");                      
						parameter22 = parameter22.replaceAll("<optr>",URLEncoder.encode(dthselectedoperatorinfo)).replaceAll("<mobi>",mob);
						getDTHinfo(parameter22);
						}
				    	
				    }
				});
			textViewplanh.setOnClickListener(new View.OnClickListener() 
			{							
				    @Override
				    public void onClick(View v) 
				    {
				    	if(dthselectedoperatorplan.equalsIgnoreCase(""))
							{
								Toast.makeText(HomeScreenActivity.this, "Plan Not Available For "+selectedoperatornameHome, Toast.LENGTH_LONG).show();
							}
							else
							{
								String parameter22 =new String("http://plans.recharge-portal.example/MPLAN/Services/API.asmx/DTH?Url=apikey=YOUR_API_KEY%7Coperator=<optr>");					                
									parameter22 = parameter22.replaceAll("<optr>",URLEncoder.encode(dthselectedoperatorplan));
									getDTHplan(parameter22);
							}
				    }
				});
		  myDialog.show();
  }
  private void getPaymentDialog()
  {
	  PreferenceManager.getDefaultSharedPreferences(this);
	  myDialog = getMyDialogHome();
	  textViewProvider.setVisibility(View.GONE);
	  myDialog.setCancelable(true);
		TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		TableRow tableRow2 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
		tableRow1.removeAllViews();
		tableRow2.removeAllViews();
		imgViewchild = getImgViewchild();
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		  editText1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
		editText1.setHint("Mobile No");
		tableRow1.addView(editText1);
		tableRow1.addView(imgViewchild);
		 imgViewchild.setOnClickListener(new View.OnClickListener() {

		       @Override
		       public void onClick(View view) {
		    	   showChildList(editText1);
		       }
		      });

		  editText2 = getEditText2();
		  editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		  editText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
		  imgView = getImgView();
		    editText2.setHint("Amount");
		    tableRow2.addView(editText2);
		    tableRow2.addView(imgView);
		    imgView.setOnClickListener(new View.OnClickListener() {
			       @Override
			       public void onClick(View view) {
			    	   FetchFromContact(editText1);
			       }
			      });
	  myDialog.show();
  }
}
