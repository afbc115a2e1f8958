package com.ellelio.mobilerecharge;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.TextView.BufferType;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeScreenActivity extends BaseActivity {
	private String[] menuItemsHome=new String[]{};
	private int selectedMenuIndex=-1;
	private Dialog myDialog;
	private TextView textViewProvider;
	EditText editText1;
	EditText editText2;
	private EditText editText5 ;
	private EditText editText6;
	private ImageView imgView;
	private List<ChildNameBean>chldlist=new ArrayList<ChildNameBean>();
	private String selectedoperatornameHome = "";
	
	private void showChildList(final EditText tredtmobile){
		String URL33 = new String(
				"http://recharge-api.example/ReCharge/APIAndroid.aspx");

		String parameter33 = new String(
				"?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID");

		parameter33 = parameter33.replaceAll("<message>",
				AppUtils.RECHARGE_REQUEST_PIN);
		parameter33 = parameter33.replaceAll("<mobile_number>",
				AppUtils.RECHARGE_REQUEST_MOBILENO);

		System.out.println("" + URL33 + parameter33);
		chldlist.clear();
		try {
			doRequestChild(URL33+parameter33,tredtmobile);
		} catch (final Exception e) {
			e.printStackTrace();
		}
	
	}
	private void doRequestChild(final String message,final EditText tredtmobile) throws Exception {
		final ProgressDialog progressDialog = new ProgressDialog(
				HomeScreenActivity.this);
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();
		new Thread() {

			private Handler grpmessageHandler2 = new Handler() {

				@Override
				public void handleMessage(final Message grpmsg2) {

					super.handleMessage(grpmsg2);
					switch (grpmsg2.what) {
					case 2: {
						chldlist.clear();
						
						try {
							String res = CustomHttpClient
									.executeHttpGet(message);
							System.out.println("res=="+res);
							if (res != null && !res.equals("") && res.contains("#")) {
								chldlist.clear();
								String charr[] = res.split("#");
								
								System.out.println("charr.length=="+charr.length);

								for (int i = 0; i < charr.length - 1; i++) {
									String charr22[] = charr[i].split(",");

									if (charr22.length == 3) {
										String nm = charr22[0].trim();
										String ph = charr22[1].trim();
										String bl = charr22[2].trim();
										System.out.println(nm+"="+ph);
										ChildNameBean chb = new ChildNameBean();
										chb.setName1(nm);
										chb.setPhoneNo1(ph);
										chb.setChbal(bl);
										chldlist.add(chb);
									} else if (charr22.length == 2) {
										String nm = charr22[0].trim();
										String ph = charr22[1].trim();
										System.out.println(nm+"="+ph);
										ChildNameBean chb = new ChildNameBean();
										chb.setName1(nm);
										chb.setPhoneNo1(ph);
										chb.setChbal("0");
										chldlist.add(chb);
									}
								}
							}

						} catch (final Exception e) {
							e.printStackTrace();
						}
						progressDialog.dismiss();
						if(chldlist.size()>0){
							final Dialog dialog2 = new Dialog(
									HomeScreenActivity.this);
							dialog2.getWindow();
							dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog2.setContentView(R.layout.contactsearchrecharge);
							dialog2.getWindow().setLayout(LayoutParams.MATCH_PARENT,
									LayoutParams.MATCH_PARENT);
							dialog2.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
							final ListView ListView01 = (ListView) dialog2.findViewById(R.id.ListView01);
							final EditText EditText01 = (EditText) dialog2.findViewById(R.id.EditText01);
							final TansAdapter212 adapter22 = new TansAdapter212(HomeScreenActivity.this,
									chldlist,
									chldlist,tredtmobile,dialog2);
							ListView01.setAdapter(adapter22);
							adapter22.notifyDataSetChanged();
							EditText01
									.addTextChangedListener(new android.text.TextWatcher() {

										@Override
										public void onTextChanged(
												final CharSequence s,
												final int start,
												final int before,
												final int count) {
											
											adapter22.getFilter().filter(s);

										}

										@Override
										public void beforeTextChanged(
												final CharSequence s,
												final int start,
												final int count,
												final int after) {
										}

										@Override
										public void afterTextChanged(
												final Editable s) {
										}
									});
						dialog2.show();
						}
						else{
							getInfoDialog("Child not available.");
						}
						break;
					}
					default:
						break;
					}
				}
			};

			@Override
			public void run() {
				// Waits briefly, then lets the handler fetch and show the child list.
				int waited = 0;
				while (waited < 300) {
					try {
						sleep(100);
						waited += 100;
					} catch (final InterruptedException e) {
						e.printStackTrace();
						break;
					}
				}
				final Message grpresp = Message.obtain();
				grpresp.what = 2;

				final String grptext = "done";

				final Bundle b = new Bundle();
				b.putString("text", grptext);
				grpresp.setData(b);
				grpmessageHandler2.sendMessage(grpresp);
			}
		}.start();
	}
	
private void getRechargeEnquiryDialog() {
		
		myDialog = getMyDialogHome();
		
		textViewProvider.setVisibility(View.GONE);
		
		myDialog.setCancelable(true);

		final TableRow tableRow1 = (TableRow) myDialog
				.findViewById(R.id.tableRow1my);
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilter.LengthFilter(16) });
		editText1.setHint("Transaction Id");
		tableRow1.addView(editText1);
		
		
		myDialog.show();
}
	private void getComplaintDialog(){

		myDialog = getMyDialogHome();
		
		textViewProvider.setVisibility(View.GONE);
		
		myDialog.setCancelable(true);

		final TableRow tableRow1 = (TableRow) myDialog
				.findViewById(R.id.tableRow1my);
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilter.LengthFilter(16) });
		editText1.setHint("Recharge Id");
		tableRow1.addView(editText1);

		editText2 = getEditText2();
		editText2.setLines(3);
		
		final TableRow tableRow2 = (TableRow) myDialog
				.findViewById(R.id.tableRow2my);
		editText2.setHint("Remarks");
		tableRow2.addView(editText2);
		
		
		myDialog.show();
	}
	
	private void getComplaintStatusDialog(){

		myDialog = getMyDialogHome();
		
		textViewProvider.setVisibility(View.GONE);
		
		myDialog.setCancelable(true);

		final TableRow tableRow1 = (TableRow) myDialog
				.findViewById(R.id.tableRow1my);
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilter.LengthFilter(16) });
		editText1.setHint("Complaint Id");
		tableRow1.addView(editText1);
		
		
		myDialog.show();
	}
	private void getSearchMobileDialog() {
		
		myDialog = getMyDialogHome();
		
		textViewProvider.setVisibility(View.GONE);
		
		myDialog.setCancelable(true);

		final TableRow tableRow1 = (TableRow) myDialog
				.findViewById(R.id.tableRow1my);
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });
		imgView=getImgView();
		editText1.setHint("Mobile No");
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);
		imgView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				FetchFromContact(editText1);
			}
		});
		
		
		myDialog.show();
}
	
private void changePinDialog() {
		
		myDialog = getMyDialogHome();
		
		textViewProvider.setVisibility(View.GONE);
		
		myDialog.setCancelable(true);

		final TableRow tableRow1 = (TableRow) myDialog
				.findViewById(R.id.tableRow1my);
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });
		editText1.setHint("Old Pin");
		tableRow1.addView(editText1);
		
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });
		editText2.setHint("New Pin");
		
		final TableRow tableRow2 = (TableRow) myDialog
				.findViewById(R.id.tableRow2my);
		tableRow2.addView(editText2);
		
		myDialog.show();
}
private List<ContactBean> list22 = new ArrayList<ContactBean>();
private List<String> nameList22 = new ArrayList<String>();
String fetchednumber22 = "", cnumber22 = "";
ArrayAdapter<String> adaptercontH22;
public String FetchFromContact(final EditText editText12)
{
	final Dialog viewDialog1123 = new Dialog(this);
	viewDialog1123.getWindow().setFlags(
			LayoutParams.FLAG_BLUR_BEHIND, LayoutParams.FLAG_BLUR_BEHIND);
	viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
	LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
	final View dialogView1123 = inflater.inflate(R.layout.contactsearchrecharge, null);
	viewDialog1123.setContentView(dialogView1123);
	viewDialog1123.getWindow().setLayout(LayoutParams.MATCH_PARENT,
			LayoutParams.MATCH_PARENT);
	viewDialog1123.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
	viewDialog1123.show();
	EditText EditText01 = (EditText) dialogView1123.findViewById(R.id.EditText01);
	final ListView listView = (ListView) dialogView1123.findViewById(R.id.ListView01);
	
	list22.clear();
	nameList22.clear();
		ContentResolver cr = getContentResolver();
		Cursor cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
		        null, null, null, null);
		while (cursor.moveToNext()) {
		    String displayName = cursor.getString(
		      cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
		    String phoneNumber = cursor.getString(
		      cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
		      );
		    ContactBean contactBean = new ContactBean();
		    contactBean.setName(displayName);
		    contactBean.setPhoneNo(phoneNumber);
		    list22.add(contactBean);
		    nameList22
					.add( displayName + '\n' +  phoneNumber);
		}
		cursor.close();
		
		if(nameList22!=null&&nameList22.size()!=0)
		{
		Collections.sort(nameList22);
		}
		
		adaptercontH22 = new ArrayAdapter<String>(this,R.layout.contactrww, nameList22);
		listView.setAdapter(adaptercontH22);
		listView.setTextFilterEnabled(true);

		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				cnumber22 = ((TextView) view).getText().toString();
				cnumber22 = cnumber22.substring(cnumber22
						.indexOf("\n"));
				fetchednumber22 = cnumber22;
				fetchednumber22 = fetchednumber22.trim();
				fetchednumber22 = SplRemoverInt(fetchednumber22);
				
				viewDialog1123.dismiss();
				if (fetchednumber22.length() > 10) {
					fetchednumber22 = fetchednumber22
							.substring(fetchednumber22.length() - 10);

				}
				System.out.println("Fetch number---- "+fetchednumber22);
				editText12.setText(fetchednumber22, BufferType.EDITABLE);
				fetchednumber22 = "";
				
			}
		});
			
			EditText01.addTextChangedListener(new android.text.TextWatcher() {

				@Override
				public void afterTextChanged(Editable s) {
				}

				@Override         
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
					 adaptercontH22.getFilter().filter(s);

				}

				
			});
	return cnumber22;
}
@Override
public String SplRemoverInt(String value) {
	value = value.replaceAll("[^\\d]", "");
	return value;
	
}
private Dialog getMyDialog22() {

	final Dialog dialog22 = new Dialog(HomeScreenActivity.this);
	dialog22.getWindow();
	dialog22.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialog22.setContentView(R.layout.mydialog);
	dialog22.getWindow().setLayout(LayoutParams.MATCH_PARENT,
			LayoutParams.WRAP_CONTENT);
	dialog22.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

	selectedMenuIndex = 17;

	final TextView text = (TextView) dialog22.findViewById(R.id.textViewtitle);
	text.setText(menuItemsHome[selectedMenuIndex]);

	dialog22.setCancelable(false);

	final Button buttonOK = (Button) dialog22.findViewById(R.id.BTN_OK);
	buttonOK.setOnClickListener(new OnClickListener() {
		public void onClick(final View v) {
			createConfirmDialog(getCommandString());
			myDialog.dismiss();
		}
	});

	final Button buttonCancel = (Button) dialog22.findViewById(R.id.BTN_CANCEL);
	buttonCancel.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(final View v) {
			myDialog.dismiss();
		}
	});
	

	return dialog22;
}	
	private void getTransactionInfoDialog(final List<TranslistBean>translst,
			final List<String>rchgid ,final List<String>detaillist) {

		final Dialog dialog2 = new Dialog(HomeScreenActivity.this);
		dialog2.getWindow();
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.complistdialog);
		dialog2.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		dialog2.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

		final TextView text2 = (TextView) dialog2.findViewById(R.id.textViewtitle123);
		text2.setText("Info");

		final ListView listmsg = (ListView) dialog2.findViewById(R.id.lvtransaction123);
		final TansAdapter adapter = new TansAdapter(HomeScreenActivity.this,
				translst);
		listmsg.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		listmsg.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, final View view,
					final int position, final long id) {

				final String rechidValue = (String)rchgid.get(position);
				final String transdetials = (String)detaillist.get(position);
				final Dialog dialog1 = new Dialog(HomeScreenActivity.this);
				dialog1.getWindow();
				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog1.setContentView(R.layout.customdialog);
				dialog1.getWindow().setLayout(LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);
				dialog1.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

				final TextView text1 = (TextView) dialog1
						.findViewById(R.id.textViewtitle1);
				text1.setText("Detail Info");

				final TextView textmsg = (TextView) dialog1
						.findViewById(R.id.textViewmsg1);
				textmsg.setText("" +transdetials);

				final Button buttonOK = (Button) dialog1
						.findViewById(R.id.BTN_OK1);
				buttonOK.setText("Complaint");
				buttonOK.setOnClickListener(new OnClickListener() {
					public void onClick(final View v) {
						dialog1.dismiss();
						dialog2.dismiss();
						getComplaintDialog22(rechidValue);
						
					}
				});
				final Button buttonCancel = (Button) dialog1
						.findViewById(R.id.BTN_CANCEL1);
				buttonCancel.setText("Cancel");
				buttonCancel.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(final View v) {
						dialog1.dismiss();
					}
				});

				dialog1.show();
			}
		});

		dialog2.setCancelable(false);

		final Button buttonOK = (Button) dialog2.findViewById(R.id.BTN_OK123);
		buttonOK.setOnClickListener(new OnClickListener() {
			public void onClick(final View v) {
				dialog2.dismiss();

			}
		});
		final Button buttonCancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL123);
		buttonCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(final View v) {
				dialog2.dismiss();
			}
		});

		dialog2.show();
	}
	
	private void getComplaintDialog22(String recgid){

		myDialog = getMyDialog22();

		final TableRow tableRow1 = (TableRow) myDialog
				.findViewById(R.id.tableRow1my);
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilter.LengthFilter(16) });
		editText1.setText(recgid);
		editText1.setHint("Recharge Id");
		tableRow1.addView(editText1);

		editText2 = getEditText2();
		editText2.setLines(3);
		editText2.setHint("Remarks");
		
		final TableRow tableRow2 = (TableRow) myDialog
				.findViewById(R.id.tableRow2my);
		tableRow2.addView(editText2);
		
		myDialog.show();
	}
	private Dialog getMyDialogHome() {

		final Dialog dialog = new Dialog(HomeScreenActivity.this);
		dialog.getWindow();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.mydialog);
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

		final TextView text = (TextView) dialog.findViewById(R.id.textViewtitle);
		if(selectedMenuIndex==200){
			text.setText("Electricity");
		}
		else if(selectedMenuIndex==201){
			text.setText("GAS");
		}
		else if(selectedMenuIndex==202){
			text.setText("Water");
		}
		else if(selectedMenuIndex==203){
			text.setText("Broadband");
		}
		else text.setText(menuItemsHome[selectedMenuIndex]);
		
		textViewProvider=(TextView) dialog.findViewById(R.id.textViewProvider);
		textViewProvider.setText(selectedoperatornameHome);

		dialog.setCancelable(false);

		final Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK);
		buttonOK.setOnClickListener(new OnClickListener() {
			public void onClick(final View v) {
				
				SharedPreferences	pref =PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);
			 String userType=pref.getString("ut_type", "Unknown");
				if(!userType.equalsIgnoreCase("FOS")){
					
					if(selectedMenuIndex==21){
						String pinn=editText1.getText().toString().trim();
						String pinnew=editText2.getText().toString().trim();
						if(!AppUtils.RECHARGE_REQUEST_PIN.equalsIgnoreCase(pinn)){
							
							Toast.makeText(HomeScreenActivity.this, "Old Pin wrong.", Toast.LENGTH_LONG)
							.show();
							return;
						}
						if(!(pinnew.length()>0)){
							Toast.makeText(HomeScreenActivity.this, "Invalid New Pin.", Toast.LENGTH_LONG)
							.show();
							return;
						}
					}
					if(selectedMenuIndex==200||selectedMenuIndex==201||selectedMenuIndex==202||selectedMenuIndex==203){
						String nm=editText5.getText().toString().trim();
						String mobb=editText6.getText().toString().trim();
						if(!(nm.length()>0)){
							Toast.makeText(HomeScreenActivity.this, "Invalid Customer Name.", Toast.LENGTH_LONG)
							.show();
							return;
						}
						if(!(mobb.length()>9)){
							Toast.makeText(HomeScreenActivity.this, "Invalid Customer Mobile Number.", Toast.LENGTH_LONG)
							.show();
							return;
						}
						
					}
					createConfirmDialog(getCommandString());
					myDialog.dismiss();
				}
				else{
					if(selectedMenuIndex==4){
						String pinn=editText1.getText().toString().trim();
						String pinnew=editText2.getText().toString().trim();
						if(!AppUtils.RECHARGE_REQUEST_PIN.equalsIgnoreCase(pinn)){
							
							Toast.makeText(HomeScreenActivity.this, "Old Pin wrong.", Toast.LENGTH_LONG)
							.show();
							return;
						}
						if(!(pinnew.length()>0)){
							Toast.makeText(HomeScreenActivity.this, "Invalid New Pin.", Toast.LENGTH_LONG)
							.show();
							return;
						}
					}
					createConfirmDialog(getCommandString());
					myDialog.dismiss();
				}
			}
		});

		final Button buttonCancel = (Button) dialog.findViewById(R.id.BTN_CANCEL);
		buttonCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(final View v) {
				myDialog.dismiss();
			}
		});

		
		return dialog;
	}
}
