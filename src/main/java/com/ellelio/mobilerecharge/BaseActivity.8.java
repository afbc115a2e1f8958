package com.ellelio.mobilerecharge;

import android.app.Activity;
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
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class BaseActivity extends Activity implements
View.OnClickListener {

	static final String[] cityarrayb = { "Agra", "Ahmedabad", "Bhiwandi", "Surat" };
	static final Integer[] cityarrayImagesb = { R.drawable.aaa,
			R.drawable.aaa, R.drawable.bbb, R.drawable.sss };

	private Spinner commonSpinnerVodabb;
	private Context context11;

	EditText editText11;
	EditText editText22;
	EditText editText33;
	EditText editText44;
	private EditText editText55;
	private EditText editText66;
	private ImageView imgView;

	private Dialog myDialogbase;

	private final Integer[] circlenameplanImageb = { 0, 
		0,0,0,0,0,0,0,0,0, 0,0,0,0,0,0,0,0, 0, 0, 0,0,0 };

	private String selectedoperatornameHome = "";
	private List<String> vodaamountlistbb = new ArrayList<>();

	
		private void getUTDialogHomebase(final String selectedoperatorshortcd2,final String[] menuItemsoperatorCodebillfetch2,final int position,final String servicetypef) {

			myDialogbase = getMyDialog();
			myDialogbase.setCancelable(true);

			editText11 = getEditText1();
			editText11.setInputType(1);

			imgView = getImgView();

			TableRow tableRow1 = (TableRow) myDialogbase
					.findViewById(R.id.tableRow1my);
			if (selectedoperatorshortcd2.equalsIgnoreCase("TorrentPower")) {
				editText11.setHint("Service No");
			} else {
				editText11.setHint("Account No");
			}

			tableRow1.addView(editText11);
			tableRow1.addView(imgView);

			imgView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

						FetchFromContactBase1();

				}
			});

			TableRow tableRowplanoffer = (TableRow) myDialogbase
					.findViewById(R.id.tableRowplanoffer);

			Button textViewplanh = (Button) myDialogbase
					.findViewById(R.id.textViewplanh);
			Button textViewplanrrh = (Button) myDialogbase
					.findViewById(R.id.textViewplanrrh);

			tableRowplanoffer.setVisibility(View.VISIBLE);
			textViewplanrrh.setVisibility(View.VISIBLE);
			textViewplanh.setVisibility(View.GONE);

			textViewplanrrh.setText("Cust Info");

			TableRow tableRow3 = (TableRow) myDialogbase
					.findViewById(R.id.tableRow2my);
			tableRow3.removeAllViews();
			
			TableRow tableRow22 = (TableRow) myDialogbase
					.findViewById(R.id.tableRow22my);
			tableRow22.removeAllViews();

			if (selectedoperatorshortcd2
					.equalsIgnoreCase("TorrentPower")) {

				tableRow3.removeAllViews();
				tableRow22.removeAllViews();

				tableRow3.addView(getSpinnerCircle1(cityarrayb,
						cityarrayImagesb));
			}

			else if (selectedoperatorshortcd2
					.equalsIgnoreCase("MSEDCLimited")) {
				tableRow3.removeAllViews();
				tableRow22.removeAllViews();
				
				editText33 = getEditText3();
				editText33.setInputType(1);
				editText33.setHint("Cycle");
				tableRow3.addView(editText33);
				
				
				tableRow22.removeAllViews();
				
				editText44 = getEditText4();
				editText44.setInputType(1);
				editText44.setHint("Billing Unit");
				tableRow22.addView(editText44);
				
				
				
			}else if(selectedoperatorshortcd2.equalsIgnoreCase("AdaniElectricityMumbaiLimited")){
				tableRow3.removeAllViews();
				tableRow22.removeAllViews();
				
				editText33 = getEditText3();
				editText33.setInputType(1);
				
				editText33.setHint("Cycle");
				tableRow3.addView(editText33);
			}else if(selectedoperatorshortcd2.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")){
				tableRow3.removeAllViews();
				tableRow22.removeAllViews();
				
				editText33 = getEditText3();
				editText33.setInputType(1);
				
				editText33.setHint("Sub Division Code");
				tableRow3.addView(editText33);
				
			}else if(selectedoperatorshortcd2.equalsIgnoreCase("MahanagarGas")){
				tableRow3.removeAllViews();
				tableRow22.removeAllViews();
				

				editText33 = getEditText3();
				editText33.setInputType(1);
				
				editText33.setHint("Bill Group");
				tableRow3.addView(editText33);
				
			}

			/////////////////////// CUSTOMER INFORMATION FOR ALL

			TableRow tableRow25 = (TableRow) myDialogbase
					.findViewById(R.id.tableRow3my);

			editText55 = getEditText55();
			editText55.setInputType(InputType.TYPE_CLASS_TEXT);
			editText55.setHint("Cust Name");
			tableRow25.addView(editText55);

			TableRow tableRow26 = (TableRow) myDialogbase
					.findViewById(R.id.tableRow5my);

			editText66 = getEditText66();
			editText66.setInputType(InputType.TYPE_CLASS_NUMBER);
			editText66.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
					10) });
			editText66.setHint("Cust Mobile No");
			tableRow26.addView(editText66);

			
			
			TableRow tableRow2 = (TableRow) myDialogbase
					.findViewById(R.id.tableRow6my);
			

			editText22 = getEditText2();
			editText22.setInputType(InputType.TYPE_CLASS_NUMBER);
			editText22.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
					8) });
			editText22.setHint("Amount");
			tableRow2.addView(editText22);
			

			// Checks the operator specific fields, then fetches the bill
			textViewplanrrh
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
						

							final String editno;

							editno = editText11.getText().toString()
									.trim();

							if (selectedoperatorshortcd2
									.equalsIgnoreCase("TorrentPower")) {

								Spinner spin = (Spinner) myDialogbase.findViewById(R.id.spincity);
								String citynamess = (String) spin.getSelectedItem();

									if (citynamess
											.equalsIgnoreCase("Surat") ||citynamess
											.equalsIgnoreCase("Ahmedabad") ) {

										if (editText11.getText().toString().trim().length() < 12) {
											Toast.makeText(
															BaseActivity.this,
															"Please Enter Account Id Properly",
															Toast.LENGTH_LONG)
													.show();
											return;
										}

										String[] temp1 = editno.split("\\|");

										if (temp1.length != 2) {
											Toast.makeText(
															BaseActivity.this,
															"Please Enter Account Id Properly!",
															Toast.LENGTH_LONG)
													.show();
											return;
										} 
										try 
										{

											String getTPpostpaidurl = getResources().getString(R.string.bbpspre_getTPpostpaidurl);	
											
											String urlTP = getTPpostpaidurl
													.replaceAll(
															"<stationCode>",
															URLEncoder.encode(temp1[0]));
											urlTP = urlTP
													.replaceAll(
															"<transactionId>",
															System.currentTimeMillis()+"");
											urlTP = urlTP
													.replaceAll(
															"<accountNumber>",
															URLEncoder.encode(temp1[1]));
											urlTP = urlTP
													.replaceAll(
															"<mobileNumber>",
															URLEncoder.encode(editText66.getText().toString()));
											 getAmountPlat(urlTP,selectedoperatorshortcd2,servicetypef);
											 return;
										} catch (Exception e) {
											

										}
										return;
									} else {

										Toast.makeText(
														BaseActivity.this,
														"Please Selet From the Given City",
														Toast.LENGTH_LONG)
												.show();
										return;
									}

							} else if (selectedoperatorshortcd2
									.equalsIgnoreCase("MSEDCLimited")) {
								String customername = editText55.getText()
										.toString().trim();
								String customermobile = editText66.getText()
										.toString().trim();
								if(customername.equalsIgnoreCase("") || customermobile.equalsIgnoreCase("")){
									
									Toast.makeText(BaseActivity.this,"Please Enter Customer Name and Mobile No for MSEDCL", Toast.LENGTH_LONG).show();
									return;
								}
								
							} else if (selectedoperatorshortcd2
									.equalsIgnoreCase("AdaniElectricityMumbaiLimited")) {
								
								String compartment = editText33.getText().toString().trim();

								if(compartment.equalsIgnoreCase("")){
									Toast.makeText(BaseActivity.this,"Please Enter Cycle", Toast.LENGTH_LONG).show();
									return;
								}
								
							} else if (selectedoperatorshortcd2
									.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")) {
								
								String compartment = editText33.getText().toString().trim();

								if(compartment.equalsIgnoreCase("")){
									Toast.makeText(BaseActivity.this,"Please Enter SubDivisionCode", Toast.LENGTH_LONG).show();
									return;
								}
								
								
							} else if (selectedoperatorshortcd2
									.equalsIgnoreCase("MahanagarGas")) {
								
								String compartment = editText33.getText().toString().trim();

								if(compartment.equalsIgnoreCase("")){
									Toast.makeText(BaseActivity.this,"Please Enter Bill Group", Toast.LENGTH_LONG).show();
									return;
								}
								
								
							} 

							
							String urlbb = "";

							try {
								String getUTPaybillUrl = getResources().getString(R.string.bill_getUTPaybillUrl);
								
								urlbb = getUTPaybillUrl;
								
							} catch (Exception e) {
							}

										showutdialogforbillfetchBB(BaseActivity.this,
												myDialogbase, urlbb,
												selectedoperatorshortcd2,
												servicetypef);
			
						}
					});

			String inf = menuItemsoperatorCodebillfetch2[position];
			String puthedurl = "http://www.rechargehost.example/ReCharge/CyberPlatBBPS.asmx/GetRules?ServiceCode=<opcd>";
			String rulesurl = puthedurl.replaceAll("<opcd>", inf);
            TextView textViewrules=(TextView)myDialogbase.findViewById(R.id.textViewrules);
			textViewrules.setVisibility(View.VISIBLE);

			try {
        	String 	 msg = CustomHttpClient.executeHttpGet(rulesurl);
        	msg="["+msg+"]";
			JSONArray ja = new JSONArray(msg);

			String PartialPay, CustomerBillUpdation,  Account, LengthAccount, DueDate,fnlrules="";
				for (int i = 0; i < ja.length(); i++) 
				{
					JSONObject jo = ja.getJSONObject(i);
					String tel1 = jo.getString("Data").trim();
					tel1="["+tel1+"]";
					
					JSONArray jatel1 = new JSONArray(tel1);
					for (int i6 = 0; i6 < jatel1.length(); i6++) {
						JSONObject jo6 = jatel1.getJSONObject(i6);
						PartialPay = jo6.getString("PartialPay").trim();
						CustomerBillUpdation = jo6.getString("CustomerBillUpdation").trim();
						Account = jo6.getString("Account").trim();
						LengthAccount = jo6.getString("LengthAccount").trim();
						DueDate = jo6.getString("DueDate").trim();

						
						fnlrules="PartialPay="+PartialPay+"\nCustomerBillUpdation="+CustomerBillUpdation+"\nParameter="+Account+"=="+LengthAccount+"\nDueDate="+DueDate;
										

					}
										

				}
				     
				
				textViewrules.setText(""+fnlrules);
			
		} catch (Exception e1) {
			
			textViewrules.setText("");
			
		}
			
			
			myDialogbase.show();

		}

	 private void getMobileDialog(String selectedoperatorname,final int menuid,final String selectedoperatorplan,final String selectedoperatorroffer) {

		 myDialogbase = getMyDialog();
		 myDialogbase.setCancelable(true);
		 
  editText11 = getEditText1();
  editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
  editText11.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });
  
  imgView = getImgView();

  TableRow tableRow1 = (TableRow) myDialogbase
    .findViewById(R.id.tableRow1my);
  
    editText11.setHint("Mobile No");
  
  tableRow1.addView(editText11);
  tableRow1.addView(imgView);

  imgView.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {

		   FetchFromContactBase1();
	   
   }
  });

  
  PreferenceManager.getDefaultSharedPreferences(this);
  
  TableRow tableRow3 = (TableRow) myDialogbase
    .findViewById(R.id.tableRow3my);
  

  if(selectedoperatorname.equalsIgnoreCase("VodafoneSpecial")){
   commonSpinnerVodabb = getSpinnerVodamountbb();
   VodaspecialAdapter adapter = new VodaspecialAdapter(
     BaseActivity.this, R.layout.spinner, vodaamountlistbb);
   commonSpinnerVodabb.setAdapter(adapter);
   tableRow3.addView(commonSpinnerVodabb);
   editText22 = getEditText2();
  commonSpinnerVodabb.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
      int position, long id) {
     if (vodaamountlistbb.size() > 0) {
      editText22.setText("" + vodaamountlistbb.get(position));
     } else {
      editText22.setText("");
     }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
   });
  } else {

   editText22 = getEditText2();
   editText22.setInputType(InputType.TYPE_CLASS_NUMBER);
   editText22.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
     8) });
   editText22.setHint("Amount");
   tableRow3.addView(editText22);
  }

  
  
  
  ///// Plan
  TableRow tableRowplanoffer = (TableRow) myDialogbase
		 .findViewById(R.id.tableRowplanoffer);
		 tableRowplanoffer.setVisibility(View.VISIBLE);
		 
		 Button textViewplanh=(Button)myDialogbase.findViewById(R.id.textViewplanh);
		 Button textViewplanrrh=(Button)myDialogbase.findViewById(R.id.textViewplanrrh);
		 textViewplanrrh.setVisibility(View.VISIBLE);
	 
		 textViewplanh.setVisibility(View.VISIBLE);
		 textViewplanh.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
			if(selectedoperatorplan.equalsIgnoreCase("")){

				final Dialog viewDialog1123;
				View dialogView1123;
				viewDialog1123 = new Dialog(context11);
				viewDialog1123.getWindow().setFlags(2, 2);
				viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
				LayoutInflater mInflater = (LayoutInflater) context11.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
				dialogView1123 = mInflater.inflate(R.layout.ireffplanlist, null);
				viewDialog1123.setContentView(dialogView1123);
				viewDialog1123.setCancelable(false);
				viewDialog1123.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
				viewDialog1123.show();
			
				LinearLayout layout = (LinearLayout)dialogView1123.findViewById(R.id.linlaybackweb);
				
				WebView webplan=(WebView)dialogView1123.findViewById(R.id.webplan);
				
				webplan.getSettings().setJavaScriptEnabled(true);
				webplan.loadUrl("http://www.ireff.in");
				webplan.setWebViewClient(new WebViewClient()
				{
				    @Override
				    public boolean shouldOverrideUrlLoading(WebView view, String url)
				    {
				      view.loadUrl(url);
				        return false;
				   }
				});
			
				viewDialog1123.setOnKeyListener(new DialogInterface.OnKeyListener() {
			        @Override
			        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
			            if (keyCode == KeyEvent.KEYCODE_BACK) {
			            	  viewDialog1123.dismiss();
			            }
			            return true;
			        }
			    });
			}
			else {

final Dialog planDialog=new Dialog(BaseActivity.this);

planDialog.getWindow();
planDialog.requestWindowFeature((int)Window.FEATURE_NO_TITLE);
planDialog.setContentView(R.layout.simpleplandialog);


planDialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);		
TextView textoperator=(TextView)planDialog.findViewById(R.id.textoperator);
textoperator.setText(selectedoperatorplan);
planDialog.setCancelable(false);


final Spinner spinplancircle;
spinplancircle=(Spinner)planDialog.findViewById(R.id.spinplancircle);

CustomAdapter adapter = new CustomAdapter(BaseActivity.this,
	 		R.layout.spinner, circlenameplanb,circlenameplanImageb);
spinplancircle.setAdapter(adapter);
adapter.notifyDataSetChanged();

Button btn_frgtsubmit,btn_frgtcancel;

btn_frgtsubmit=(Button)planDialog.findViewById(R.id.btn_frgtsubmit);
btn_frgtcancel=(Button)planDialog.findViewById(R.id.btn_frgtcancel);

btn_frgtsubmit.setOnClickListener(new View.OnClickListener() {

@Override
public void onClick(View v) {

int poss=spinplancircle.getSelectedItemPosition();
String cirr=circlenameplanb[poss];

planDialog.dismiss();			

String parameter22 = new String(
		"http://plans.rechargehost.example/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>");

parameter22=parameter22.replaceAll("<optr>",  URLEncoder.encode(selectedoperatorplan));
parameter22=parameter22.replaceAll("<cirl>",  URLEncoder.encode(cirr));

getSimplePlanb(parameter22);
		
}
});
btn_frgtcancel.setOnClickListener(new View.OnClickListener() {

@Override
public void onClick(View v) {
	planDialog.dismiss();	
}
});

planDialog.show();
		}
		
		
				}
			});
		 textViewplanrrh.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				
					String mobb=editText11.getText().toString().trim();
					
					if(mobb.length()==10){
						
						if(!selectedoperatorroffer.equalsIgnoreCase("")){


							String parameter22 = new String(
									"http://plans.rechargehost.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
							parameter22=parameter22.replaceAll("<optr>",  URLEncoder.encode(selectedoperatorroffer));
							parameter22=parameter22.replaceAll("<mobi>",  URLEncoder.encode(mobb));

							getRofferhb(parameter22);
						}else{
						

							Toast.makeText(BaseActivity.this, "R-Offer Not Available For "+selectedoperatornameHome, Toast.LENGTH_LONG).show();
							return;
						}
					}else{
					
					Toast.makeText(BaseActivity.this, "Invalid Mobile No", Toast.LENGTH_LONG).show();
					return;
					}
					}
					
		 });
		 
  ///////////////////////

  myDialogbase.show();

 }
 
	
	
	
	
	private void getPPDialog(String selectedoperatorname,
			final int menuid) {

		 myDialogbase = getMyDialog();
		 myDialogbase.setCancelable(true);
		 
  editText11 = getEditText1();
  editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
  editText11.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });
  
  imgView = getImgView();

  TableRow tableRow1 = (TableRow) myDialogbase
    .findViewById(R.id.tableRow1my);
  
    editText11.setHint("Mobile No");
  
  tableRow1.addView(editText11);
  tableRow1.addView(imgView);

  imgView.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {

		   FetchFromContactBase1();
	   
   }
  });

  
  PreferenceManager.getDefaultSharedPreferences(this);
  
  TableRow tableRow3 = (TableRow) myDialogbase
    .findViewById(R.id.tableRow3my);
  

  if(selectedoperatorname.equalsIgnoreCase("VodafoneSpecial")){
   commonSpinnerVodabb = getSpinnerVodamountbb();
   VodaspecialAdapter adapter = new VodaspecialAdapter(
     BaseActivity.this, R.layout.spinner, vodaamountlistbb);
   commonSpinnerVodabb.setAdapter(adapter);
   tableRow3.addView(commonSpinnerVodabb);
   editText22 = getEditText2();
  commonSpinnerVodabb.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
      int position, long id) {
     if (vodaamountlistbb.size() > 0) {
      editText22.setText("" + vodaamountlistbb.get(position));
     } else {
      editText22.setText("");
     }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
   });
  } else {

   editText22 = getEditText2();
   editText22.setInputType(InputType.TYPE_CLASS_NUMBER);
   editText22.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
     8) });
   editText22.setHint("Amount");
   tableRow3.addView(editText22);
  }

  
  
  
  ///// Plan
  TableRow tableRow6 = (TableRow) myDialogbase
		 .findViewById(R.id.tableRow6my);

  tableRow6.addView(getTextView1("Best Plan"));
		 
		 
		 tableRow6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
					
					final Dialog viewDialog1123;
					View dialogView1123;
					viewDialog1123 = new Dialog(context11);
					viewDialog1123.getWindow().setFlags(2, 2);
					viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
					LayoutInflater mInflater = (LayoutInflater) context11.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
					dialogView1123 = mInflater.inflate(R.layout.ireffplanlist, null);
					viewDialog1123.setContentView(dialogView1123);
					viewDialog1123.setCancelable(false);
					viewDialog1123.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
					viewDialog1123.show();
				
					LinearLayout layout = (LinearLayout)dialogView1123.findViewById(R.id.linlaybackweb);
					
					WebView webplan=(WebView)dialogView1123.findViewById(R.id.webplan);
					
					webplan.getSettings().setJavaScriptEnabled(true);
					webplan.loadUrl("http://www.ireff.in");
					webplan.setWebViewClient(new WebViewClient()
					{
					    @Override
					    public boolean shouldOverrideUrlLoading(WebView view, String url)
					    {
					      view.loadUrl(url);
					        return false;
					   }
					});
				
					viewDialog1123.setOnKeyListener(new DialogInterface.OnKeyListener() {
				        @Override
				        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				            if (keyCode == KeyEvent.KEYCODE_BACK) {
				            	  viewDialog1123.dismiss();
				            }
				            return true;
				        }
				    });
					
				}
		 });
  ///////////////////////

  myDialogbase.show();

 }

}
