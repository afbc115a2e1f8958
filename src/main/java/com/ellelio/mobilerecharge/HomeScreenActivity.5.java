package com.ellelio.mobilerecharge;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Home screen activity. This part builds the master distributor registration form as a full-screen
 * dialog.
 */
public class HomeScreenActivity extends BaseActivity {
		/**
		 * These checkboxes, and the inputs below, are bound in masterDistributorForm each time the
		 * form opens. Until then they are null.
		 */
		private CheckBox chkbxWebAccess,chkbxPayTransfer,chkbxPayRevert,chkbxGtalk,chkbxSmsSend,chkbxRechargeRight,chkbxdmrtransfer,chkbxdmrrevert;
		private CheckBox chbSms,chbGprsWeb,chbGprsApp;
		
		 private EditText edtUsername,edtFirstname,edtLastname,edtMobileno,edtEmailID,edtmasteraddress;
		    private Spinner spinCountry,spinState,spinCity;
		    private Button btnAdd,btnCancel;
			/**
			 * Holds the most recently shown registration dialog so the Cancel button can dismiss
			 * it.
			 */
			public Dialog viewDialogMasterDist;

	  /**
	   * Shows the master distributor registration dialog: binds its inputs and
	   * checkboxes, fills the country, state and city spinners, and submits the
	   * entered details to the server on a background thread.
	   */
	  private void masterDistributorForm()
		{
			// A new dialog is built on every call, and the view fields below are rebound to it.
			// They always point at the most recently opened form.
			viewDialogMasterDist = new Dialog(this);
			// requestWindowFeature has to come before setContentView, because Android rejects
			// window features requested after content is added.
			viewDialogMasterDist.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			viewDialogMasterDist.requestWindowFeature(Window.FEATURE_NO_TITLE);
			LayoutInflater inflate112=(LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
			final View dialogView112=inflate112.inflate(R.layout.activity_master_distributor_form, null);
			viewDialogMasterDist.setContentView(dialogView112);
			// The size is set after the content so the form fills the whole screen instead of
			// wrapping its content.
			viewDialogMasterDist.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
			viewDialogMasterDist.getWindow().getAttributes().windowAnimations=R.style.DialogAnimation_2;
			viewDialogMasterDist.show();
			
			// Views are looked up on the dialog, not the activity, because they live in the
			// dialog's inflated layout.
			edtUsername= (EditText)viewDialogMasterDist.findViewById(R.id.edtUsername);
			edtFirstname= (EditText)viewDialogMasterDist.findViewById(R.id.edtFirstname);
			edtLastname= (EditText)viewDialogMasterDist.findViewById(R.id.edtLastname);
			edtMobileno= (EditText)viewDialogMasterDist.findViewById(R.id.edtMobileno);
			edtEmailID= (EditText)viewDialogMasterDist.findViewById(R.id.edtEmailID);
			edtmasteraddress= (EditText)viewDialogMasterDist.findViewById(R.id.edtmasteraddress);
			chbSms= (CheckBox)viewDialogMasterDist.findViewById(R.id.chbSms);
			chbGprsWeb= (CheckBox)viewDialogMasterDist.findViewById(R.id.chbGprsWeb);
			chbGprsApp= (CheckBox)viewDialogMasterDist.findViewById(R.id.chbGprsApp);
			chkbxWebAccess= (CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxWebAccess);
			chkbxPayTransfer= (CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxPayTransfer);
			chkbxPayRevert= (CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxPayRevert);
			chkbxGtalk= (CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxGtalk);
			chkbxSmsSend= (CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxSmsSend);
			chkbxRechargeRight= (CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxRechargeRight);
			chkbxdmrtransfer= (CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxdmrtransfer);
			chkbxdmrrevert= (CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxdmrrevert);
			spinCountry= (Spinner)viewDialogMasterDist.findViewById(R.id.spinCountry);
			spinState= (Spinner)viewDialogMasterDist.findViewById(R.id.spinState);
			spinCity= (Spinner)viewDialogMasterDist.findViewById(R.id.spinCity);
			btnAdd= (Button)viewDialogMasterDist.findViewById(R.id.btnAdd);
			btnCancel= (Button)viewDialogMasterDist.findViewById(R.id.btnCancel);
			
			// Both the country and state spinners take their entries from fixed string array
			// resources.
			ArrayAdapter<CharSequence> adaptercountrySpin = ArrayAdapter.createFromResource(
					         this, R.array.country, android.R.layout.simple_spinner_item);
			        spinCountry.setAdapter(adaptercountrySpin);
			        
			        ArrayAdapter<CharSequence> spinStatearray = ArrayAdapter.createFromResource(
					         this, R.array.state_list, android.R.layout.simple_spinner_item);
			        spinState.setAdapter(spinStatearray);
			        
			        // Each state position loads its own city list.
			        spinState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						
						@Override
						public void onItemSelected(AdapterView<?> parent, View arg1, int pos,
								long arg3) {
										       	parent.getItemAtPosition(pos);
							    
							    // Positions must stay in the same order as the entries of
							    // R.array.state_list: position 0 maps to the first city array, and
							    // so on. A position above 34 matches no branch and leaves the
							    // previous city list in place.
							    if(pos==0){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_ani, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }
							    else if(pos==1){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_ap, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==2){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_asam, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==3){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_arunachal, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==4){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_bihar, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==5){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_Chandigarh, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==6){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_chatisgadh, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==7){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_dadra_haveli, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==8){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_diu_daman, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==9){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_delhi, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==10){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_goa, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==11){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_gujarat, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==12){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_hariyana, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==13){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_hp, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==14){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_jk, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==15){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_jahrkhand, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==16){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_karnataka, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==17){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_karela, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==18){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_lakshdweep, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==19){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_mp, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==20){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_maharastra, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==21){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_manipur, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==22){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_meghalaya, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==23){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_mizoram, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==24){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_nagaland, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==25){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_orissa, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==26){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_punjab, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==27){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_pondichery, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==28){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_raj, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==29){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_sikkim, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==30){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_tamilnadu, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==31){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_tripura, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==32){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_uttranchal, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==33){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_up, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==34){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_wb, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }
							    
							}

						@Override
						public void onNothingSelected(AdapterView<?> arg0) {
									
						}
					});
			        
			       
			        // Clicking Add validates the form, then posts the details off the UI thread
			        // and shows the server's reply.
			        btnAdd.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							final String userName = edtUsername.getText().toString().trim();
							final String firstName = edtFirstname.getText().toString().trim();
							final String lastName = edtLastname.getText().toString().trim();
							final String mobileNo = edtMobileno.getText().toString().trim();
							final String emailId = edtEmailID.getText().toString().trim();
							final String address = edtmasteraddress.getText().toString().trim();
							
							
							// Checks run in order and only the first failing field is reported.
							// After trimming, username, first name, last name and email need at
							// least 2 characters, the address needs at least 4, and the mobile
							// number must be exactly 10 characters. Its content is not checked, so
							// non-digits pass.
							if(userName.length() <= 1)
			        	    {
			        		   Toast.makeText(HomeScreenActivity.this, "Invalid Username", Toast.LENGTH_SHORT).show();
			        	    }
							else if(firstName.length() <= 1)
							{
								Toast.makeText(HomeScreenActivity.this, "Invalid Firstname", Toast.LENGTH_SHORT).show();
							}
							else if(lastName.length() <= 1)
							{
								Toast.makeText(HomeScreenActivity.this, "Invalid Lastname", Toast.LENGTH_SHORT).show();
							}
							else if(mobileNo.length() !=10 )
							{
								Toast.makeText(HomeScreenActivity.this, "Invalid Mobileno", Toast.LENGTH_SHORT).show();
							}
							else if(emailId.length() <=1 )
							{
								Toast.makeText(HomeScreenActivity.this, "Invalid Email", Toast.LENGTH_SHORT).show();
							}
							else if(address.length() <=3 )
							{
								Toast.makeText(HomeScreenActivity.this, "Invalid Address", Toast.LENGTH_SHORT).show();
							}
							else
							{
								// Each checkbox is sent as the literal string "true" or "false",
								// not as a boolean, and every flag is always included in the
								// request.
								final String selectedsms ;
								if(chbSms.isChecked()){
									 selectedsms="true";
								}else {
									selectedsms="false";
								}	
								final String selectedgprsweb ;
								if(chbGprsWeb.isChecked()){
									selectedgprsweb="true";
								}else {
									selectedgprsweb="false";
								}	
								final String selectedgprsapp ;
								if(chbGprsApp.isChecked()){
									selectedgprsapp="true";
								}else {
									selectedgprsapp="false";
								}	
								final String selectedwebaccess ;
								if(chkbxWebAccess.isChecked()){
									selectedwebaccess="true";
								}else {
									selectedwebaccess="false";
								}	
								final String selectedpaytrfr ;
								if(chkbxPayTransfer.isChecked()){
									selectedpaytrfr="true";
								}else {
									selectedpaytrfr="false";
								}	
								final String selectedpayrevrt ;
								if(chkbxPayRevert.isChecked()){
									selectedpayrevrt="true";
								}else {
									selectedpayrevrt="false";
								}	
								final String selectedgtalk ;
								if(chkbxGtalk.isChecked()){
									selectedgtalk="true";
								}else {
									selectedgtalk="false";
								}	
								final String selectedsmssend ;
								if(chkbxSmsSend.isChecked()){
									selectedsmssend="true";
								}else {
									selectedsmssend="false";
								}	
								final String selectedrecharge ;
								if(chkbxRechargeRight.isChecked()){
									selectedrecharge="true";
								}else {
									selectedrecharge="false";
								}	
								final String selecteddmrtrfr ;
								if(chkbxdmrtransfer.isChecked()){
									selecteddmrtrfr="true";
								}else {
									selecteddmrtrfr="false";
								}	
								final String selecteddmrrevert ;
								if(chkbxdmrrevert.isChecked()){
									selecteddmrrevert="true";
								}else {
									selecteddmrrevert="false";
								}	
								// This reads whatever city adapter the state listener last set.
								// Changing the state replaces that adapter and resets the city to
								// its first entry.
								String itemSelectedCity = spinCity.getSelectedItem().toString();
								 System.out.println("selected city is----> " + itemSelectedCity);
								
								// The city goes into a final copy so the anonymous Thread below
								// can capture it.
								final String selectedCityfinal = itemSelectedCity;
								
								// The progress dialog is shown before the thread starts and is
								// closed only by the handler, once the worker posts its message.
								final ProgressDialog progressDialog =ProgressDialog.show(HomeScreenActivity.this, "Sending Request!!!", "Please Wait...");
							    new Thread() { 
								    // This Handler is built in the Thread's field initializer,
								    // which runs on the UI thread when onClick constructs the
								    // Thread, so it is bound to the main Looper and handleMessage
								    // may touch views. Creating it inside run() instead would fail
								    // because the worker thread has no Looper.
								    private Handler grpmessageHandler2 =new Handler() {
								        @Override
								        public void handleMessage(Message grpmsg2) {
								            super.handleMessage(grpmsg2);

								            switch (grpmsg2.what) {
								                case 2:
								                    // The reply is trimmed before display, so
								                    // surrounding whitespace or newlines from the server
								                    // do not reach getInfoDialog.
								                    String res = grpmsg2.getData().getString("text").trim();
								                    getInfoDialog(res);
								                    break;
								            }
								            // The progress dialog is dismissed for every message,
								            // whatever its what code, so the spinner closes even
								            // if a message is not handled by the switch.
								            progressDialog.dismiss();
								        }
								    }; 
			
								    public void run() { 
								        // what is set to 2 before the try, so the success path and
								        // the exception path both reach case 2 and show a result
								        // dialog.
								        Message grpresp = Message.obtain(); 
								        grpresp.what =2;
								        String grptext ;
								        try { 
								            // The capacity of 1 is only an initial size. The list
								            // grows to hold all 22 form fields.
								            List<NameValuePair> namevalues = new ArrayList<NameValuePair>(1); 
								            namevalues.add(new BasicNameValuePair("username",userName));
											namevalues.add(new BasicNameValuePair("firstname",firstName));
											namevalues.add(new BasicNameValuePair("lastname",lastName));
											namevalues.add(new BasicNameValuePair("mobileno",mobileNo));
											namevalues.add(new BasicNameValuePair("emailid",emailId));
											namevalues.add(new BasicNameValuePair("address",address));
											namevalues.add(new BasicNameValuePair("city",selectedCityfinal));
											namevalues.add(new BasicNameValuePair("sms",selectedsms));
											namevalues.add(new BasicNameValuePair("gprsweb",selectedgprsweb));
											namevalues.add(new BasicNameValuePair("gprsapp",selectedgprsapp));
											namevalues.add(new BasicNameValuePair("webaccess",selectedwebaccess));
											namevalues.add(new BasicNameValuePair("paytransfer",selectedpaytrfr));
											namevalues.add(new BasicNameValuePair("payrevert",selectedpayrevrt));
											namevalues.add(new BasicNameValuePair("gtalk",selectedgtalk));
											namevalues.add(new BasicNameValuePair("smssend",selectedsmssend));
											namevalues.add(new BasicNameValuePair("rechargeright",selectedrecharge));
											namevalues.add(new BasicNameValuePair("paytransferdmr",selecteddmrtrfr));
											namevalues.add(new BasicNameValuePair("payrevertdmr",selecteddmrrevert));
											// Every request carries the stored AppUtils mobile
											// number and pin together with source=ANDROID and
											// Cmd=RegAc, on top of the new account's details.
											namevalues.add(new BasicNameValuePair("Mob",AppUtils.RECHARGE_REQUEST_MOBILENO));
											namevalues.add(new BasicNameValuePair("pin",AppUtils.RECHARGE_REQUEST_PIN));
											namevalues.add(new BasicNameValuePair("source","ANDROID"));
											namevalues.add(new BasicNameValuePair("Cmd","RegAc"));
											
								            	// This is a blocking HTTP POST. It runs on this
								            	// worker thread because a network call on the UI
								            	// thread would freeze the dialog.
								            	grptext = CustomHttpClient.executeHttpPost("https://recharge-api.example/ReCharge/APIAndroid.aspx",namevalues); 
								            	System.out.println("URLL-->https://recharge-api.example/ReCharge/APIAndroid.aspx");
								            	System.out.println("url----"+grptext);
			
								            Bundle b = new Bundle(); 
								            b.putString("text", grptext); 
								            grpresp.setData(b); 
								            System.out.println("url----"+grpresp);
			
								        } catch (Exception e) { 
								        	// Any exception, network failures included, is turned
								        	// into the reply text "Error". The handler then still
								        	// receives a message, shows that text and closes the
								        	// progress dialog.
								        	grptext="Error";
								            Bundle b = new Bundle(); 
								            b.putString("text", grptext); 
								            grpresp.setData(b); 
								            e.printStackTrace();
								        } 
			
								        grpmessageHandler2.sendMessage(grpresp);
								    } 
								}.start();
							}
						}
					});
			        
			        btnCancel.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// Cancel only closes the form. A request already sent keeps running,
							// and its handler still shows the result and dismisses its own
							// progress dialog.
							viewDialogMasterDist.dismiss();
							
						}
					});
		}
	  
	
}
