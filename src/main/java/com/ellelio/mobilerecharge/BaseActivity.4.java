package com.ellelio.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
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

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Base for activities that show the master distributor form. Subclasses open it by calling
 * masterDistributorFormBase.
 */
public class BaseActivity extends Activity implements OnClickListener {
	private Button btnAdd;
	private Button btnCancel;
	private CheckBox chbGprsApp;
	private CheckBox chbGprsWeb;
	private CheckBox chbSms;
	private CheckBox chkbxGtalk;
	private CheckBox chkbxPayRevert;
	private CheckBox chkbxPayTransfer;
	private CheckBox chkbxRechargeRight;
	private CheckBox chkbxSmsSend;
	private CheckBox chkbxWebAccess;
	private CheckBox chkbxdmrrevert;
	private CheckBox chkbxdmrtransfer;
	private Context context11;
	private EditText edtEmailID;
	private EditText edtFirstname;
	private EditText edtLastname;
	private EditText edtMobileno;
	private EditText edtUsername;
	private EditText edtmasteraddress;
	private Spinner spinCity;
	private Spinner spinCountry;
	private Spinner spinState;
	public Dialog viewDialogMasterDist;
	
	/**
	 * Builds and shows the master distributor form as a full-screen dialog, wires the state
	 * spinner to the city spinner, and posts the form to the server on Add. Each call creates a
	 * new Dialog and rebinds all fields to it.
	 */
	protected void masterDistributorFormBase()
	{
		viewDialogMasterDist = new Dialog(BaseActivity.this);
		viewDialogMasterDist.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// This must come before setContentView, because Android throws if a window feature is
		// requested after content has been added.
		viewDialogMasterDist.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view112=((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_master_distributor_form,null);
		viewDialogMasterDist.setContentView(view112);
		// Set after setContentView so the dialog fills the screen. FILL_PARENT is the older name
		// for MATCH_PARENT.
		viewDialogMasterDist.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		viewDialogMasterDist.show();
		// These lookups go through the dialog, whose content is view112, so every id must exist in
		// activity_master_distributor_form. The fields are overwritten on each call and point at
		// the latest form.
		edtUsername=(EditText)viewDialogMasterDist.findViewById(R.id.edtUsername);
		edtFirstname=(EditText)viewDialogMasterDist.findViewById(R.id.edtFirstname);
		edtLastname=(EditText)viewDialogMasterDist.findViewById(R.id.edtLastname);
		edtMobileno=(EditText)viewDialogMasterDist.findViewById(R.id.edtMobileno);
		edtEmailID=(EditText)viewDialogMasterDist.findViewById(R.id.edtEmailID);
		edtmasteraddress=(EditText)viewDialogMasterDist.findViewById(R.id.edtmasteraddress);
		chbSms=(CheckBox)viewDialogMasterDist.findViewById(R.id.chbSms);
		chbGprsWeb=(CheckBox)viewDialogMasterDist.findViewById(R.id.chbGprsWeb);
		chbGprsApp=(CheckBox)viewDialogMasterDist.findViewById(R.id.chbGprsApp);
	    chkbxWebAccess = (CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxWebAccess);
	    chkbxPayTransfer = (CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxPayTransfer);
	    chkbxPayRevert = (CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxPayRevert);
	    chkbxGtalk = (CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxGtalk);
	    chkbxSmsSend = (CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxSmsSend);
	    chkbxRechargeRight = (CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxRechargeRight);
	    chkbxdmrtransfer=(CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxdmrtransfer);
	    chkbxdmrrevert=(CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxdmrrevert);
	    spinCountry=(Spinner)viewDialogMasterDist.findViewById(R.id.spinCountry);
		spinState=(Spinner)viewDialogMasterDist.findViewById(R.id.spinState);
		spinCity=(Spinner)viewDialogMasterDist.findViewById(R.id.spinCity);
	    btnAdd=(Button)viewDialogMasterDist.findViewById(R.id.btnAdd);
		btnCancel=(Button)viewDialogMasterDist.findViewById(R.id.btnCancel);	
		ArrayAdapter<CharSequence> adapterCountry = ArrayAdapter.createFromResource(this,R.array.country, android.R.layout.simple_spinner_item);
		spinCountry.setAdapter(adapterCountry);   
		ArrayAdapter<CharSequence> adapterState = ArrayAdapter.createFromResource(this, R.array.state_list, android.R.layout.simple_spinner_item);
		spinState.setAdapter(adapterState);
		// Each state position loads its own city list
		spinState.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View arg1, int pos,long arg3) {
	 			parent.getItemAtPosition(pos);		
				// The order of R.array.state_list must match these positions. Position 4 always
				// loads R.array.city_bihar, whatever text the state list shows there. Positions
				// above 34 leave the previous city adapter in place. Spinner also reports its
				// initial selection, so the city list for position 0 is filled before the user
				// touches the state spinner.
				if(pos==0){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_ani, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==1){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_ap, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==2){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_asam, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==3){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_arunachal, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==4){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_bihar, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==5){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_Chandigarh, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==6){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_chatisgadh, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==7){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_dadra_haveli, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==8){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_diu_daman, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==9){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_delhi, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==10){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_goa, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==11){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_gujarat, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==12){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_hariyana, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==13){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_hp, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==14){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_jk, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==15){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_jahrkhand, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==16){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_karnataka, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==17){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_karela, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==18){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_lakshdweep, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==19){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_mp, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==20){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_maharastra, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==21){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_manipur, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==22){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_meghalaya, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==23){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_mizoram, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==24){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_nagaland, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==25){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_orissa, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==26){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_punjab, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==27){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_pondichery, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==28){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_raj, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==29){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_sikkim, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==30){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_tamilnadu, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==31){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_tripura, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==32){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_uttranchal, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==33){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_up, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==34){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_wb, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}
			} 
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}           
		});
		// Add does not close the form. It stays open after the request is sent, and each valid tap
		// starts a new request on its own thread.
		btnAdd.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				final String userName=edtUsername.getText().toString().trim();
		        final String firstName=edtFirstname.getText().toString().trim();
		        final String lastName=edtLastname.getText().toString().trim();
		        final String mobileNo=edtMobileno.getText().toString().trim();
		        final String emailId=edtEmailID.getText().toString().trim();
		        final String address=edtmasteraddress.getText().toString().trim();
		        // The checks run in order, and only the first failure is shown. Lengths are
		        // measured after trim, so " a " counts as 1 and is refused, while "ab" passes. The
		        // mobile number must be exactly 10 characters and the address at least 4. No other
		        // format is checked.
		        if (userName.length()<=1){
					Toast toast1 = Toast.makeText(context11, "Invalid Username", Toast.LENGTH_SHORT);
					toast1.show();
				} else if (firstName.length()<=1){
					Toast toast1 = Toast.makeText(context11, "Invalid Firstname", Toast.LENGTH_SHORT);
					toast1.show();
				} else if (lastName.length()<=1){
					Toast toast1 = Toast.makeText(context11, "Invalid Lastname", Toast.LENGTH_SHORT);
					toast1.show();
				}else if (mobileNo.length()!=10){
					Toast toast1 = Toast.makeText(context11, "Invalid Mobileno", Toast.LENGTH_SHORT);
					toast1.show();
				}else if (emailId.length()<=1){
					Toast toast1 = Toast.makeText(context11, "Invalid Email", Toast.LENGTH_SHORT);
					toast1.show();
				}else if (address.length()<=3){
					Toast toast1 = Toast.makeText(context11, "Invalid Address", Toast.LENGTH_SHORT);
					toast1.show();
				}else{
					// Each checkbox is sent as the string "true" or "false", not as a boolean.
					String selectedsms,selectedgprsweb,selectedgprsapp,selectedwebaccess,selectedpaytrfr,selectedpayrevrt,selectedgtalk,selectedsmssend,selectedrecharge,selecteddmrtrfr,selecteddmrrevert;
					if (chbSms.isChecked()){
						selectedsms="true";
			        }else {
			        	selectedsms="false";
			        }
					if (chbGprsWeb.isChecked()){
						selectedgprsweb="true";
			        }else {
			        	selectedgprsweb="false";
			        }
					if (chbGprsApp.isChecked()){
						selectedgprsapp="true";
			        }else {
			        	selectedgprsapp="false";
			        }
					if (chkbxWebAccess.isChecked()){
						selectedwebaccess="true";
			        }else {
			        	selectedwebaccess="false";
			        }
					if (chkbxPayTransfer.isChecked()){
						selectedpaytrfr="true";
			        }else {
			        	selectedpaytrfr="false";
			        }
					if (chkbxPayRevert.isChecked()){
						selectedpayrevrt="true";
			        }else {
			        	selectedpayrevrt="false";
			        }
					if (chkbxGtalk.isChecked()){
						selectedgtalk="true";
			        }else {
			        	selectedgtalk="false";
			        }
					if (chkbxSmsSend.isChecked()){
						selectedsmssend="true";
			        }else {
			        	selectedsmssend="false";
			        }
					if (chkbxRechargeRight.isChecked()){
						selectedrecharge="true";
			        }else {
			        	selectedrecharge="false";
			        }
					if (chkbxdmrtransfer.isChecked()){
						selecteddmrtrfr="true";
			        }else {
			        	selecteddmrtrfr="false";
			        }
					if (chkbxdmrrevert.isChecked()){
						selecteddmrrevert="true";
			        }else {
			        	selecteddmrrevert="false";
			        }
					
					// These final copies let the anonymous Thread below read the values.
					final String selectedsms1=selectedsms;
					final String selectedgprsweb1=selectedgprsweb;
					final String selectedgprsapp1=selectedgprsapp;
					final String selectedwebaccess1=selectedwebaccess;
					final String selectedpaytrfr1=selectedpaytrfr;
					final String selectedpayrevrt1=selectedpayrevrt;
					final String selectedgtalk1=selectedgtalk;
					final String selectedsmssend1=selectedsmssend;
					final String selectedrecharge1=selectedrecharge;
					final String selecteddmrtrfr1=selecteddmrtrfr;
					final String selecteddmrrevert1=selecteddmrrevert;
					
					// The city is read when Add is tapped, and the item text is sent, not its
					// position.
					final String posCity= spinCity.getSelectedItem().toString();

					System.out.println("selected city is----> "+posCity);
					// Shown before the thread starts, and dismissed only from grpmessageHandler2.
					final ProgressDialog pd = ProgressDialog.show(BaseActivity.this,"Sending Request!!!", "Please Wait...");
			        Thread t3 = new Thread() {
			        	// This Handler is created while t3 is constructed. That happens inside
			        	// onClick on the UI thread, so the Handler binds to the main Looper and
			        	// handleMessage runs on the UI thread. If it were created inside run(), it
			        	// would fail, because the worker thread has no Looper.
			        	private Handler grpmessageHandler2 = new Handler() {
			                public void handleMessage(Message grpmsg2) {
			                    super.handleMessage(grpmsg2);
			                    switch(grpmsg2.what) {
			                        case 2:
			                        	String res = grpmsg2.getData().getString("text").trim();
			                        	getInfoDialog(res);
			                            //update ui
			                            break;
			                        default:
			                            break;
			                    }
			                    // Runs for every message, not only case 2, so the progress dialog
			                    // is closed whatever the message code.
			                    pd.dismiss();
			                }
			            };
			        	// This runs on the worker thread because Android does not allow network
			        	// calls on the main thread. All UI work is left to grpmessageHandler2.
			        	public void run() {
	  		                Message grpresp = Message.obtain();
	  		                grpresp.what = 2;
	  		     			String grptext = "";
	  		     			try{
		  		     			// The initial capacity of 1 only sizes the list. It grows to hold
		  		     			// all 22 pairs.
		  		     			ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
					        	nameValuePairs.add(new BasicNameValuePair("username",userName));
					        	nameValuePairs.add(new BasicNameValuePair("firstname",firstName));
								nameValuePairs.add(new BasicNameValuePair("lastname",lastName));
								nameValuePairs.add(new BasicNameValuePair("mobileno",mobileNo));
								nameValuePairs.add(new BasicNameValuePair("emailid",emailId));
					        	nameValuePairs.add(new BasicNameValuePair("address",address));
					        	nameValuePairs.add(new BasicNameValuePair("city",posCity));
								nameValuePairs.add(new BasicNameValuePair("sms",selectedsms1));
								nameValuePairs.add(new BasicNameValuePair("gprsweb",selectedgprsweb1));
								nameValuePairs.add(new BasicNameValuePair("gprsapp",selectedgprsapp1));
								nameValuePairs.add(new BasicNameValuePair("webaccess",selectedwebaccess1));
								nameValuePairs.add(new BasicNameValuePair("paytransfer",selectedpaytrfr1));
								nameValuePairs.add(new BasicNameValuePair("payrevert",selectedpayrevrt1));
								nameValuePairs.add(new BasicNameValuePair("gtalk",selectedgtalk1));
								nameValuePairs.add(new BasicNameValuePair("smssend",selectedsmssend1));
								nameValuePairs.add(new BasicNameValuePair("rechargeright",selectedrecharge1));
								nameValuePairs.add(new BasicNameValuePair("paytransferdmr",selecteddmrtrfr1));
								nameValuePairs.add(new BasicNameValuePair("payrevertdmr",selecteddmrrevert1));
								// The last four pairs are the same for every submission. Only the
								// pairs above come from the form.
								nameValuePairs.add(new BasicNameValuePair("Mob",AppUtils.RECHARGE_REQUEST_MOBILENO));
								nameValuePairs.add(new BasicNameValuePair("pin",AppUtils.RECHARGE_REQUEST_PIN));
								nameValuePairs.add(new BasicNameValuePair("source","ANDROID"));
								nameValuePairs.add(new BasicNameValuePair("Cmd","RegAc"));
								// The reply is passed on as is. handleMessage trims it before it
								// is shown.
								grptext = CustomHttpClient.executeHttpPost("https://recharge-service.example/ReCharge/APIAndroid.aspx",nameValuePairs);
								System.out.println("url----"+grptext);
								
		  						Bundle b = new Bundle();
								b.putString("text", grptext);
	  		                    grpresp.setData(b);
	  		                    System.out.println("url----"+grpresp);
	  		     			} catch (Exception ex) {
	  	  		     			// Any failure, including a network error, reaches the handler as
	  	  		     			// the plain text "Error". It is then shown through getInfoDialog
	  	  		     			// in the same way as a server reply.
	  	  		     			grptext = "Error";
	  	  						Bundle b = new Bundle();
	  							b.putString("text", grptext);
	  	  		                grpresp.setData(b);
	  		     				ex.printStackTrace();
	  		     			}
	  		     			// Sent on both the success and the exception path, so the handler
	  		     			// always gets what 2 with a "text" entry, and the progress dialog is
	  		     			// always dismissed.
	  		     			grpmessageHandler2.sendMessage(grpresp);
	  		            	}
	                    };
	                    t3.start();					
				} 
			}
		});
		btnCancel.setOnClickListener(new OnClickListener() {	
			@Override
			public void onClick(View v) {
				// Closes only the form. The fields keep referring to its views until
				// masterDistributorFormBase is called again.
				viewDialogMasterDist.dismiss();
			}
		});		
	}
}
