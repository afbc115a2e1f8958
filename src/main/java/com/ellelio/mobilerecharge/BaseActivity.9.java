package com.ellelio.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaseActivity extends Activity implements View.OnClickListener {

	
	private Dialog myDialogbase;
	private ImageView imgView,imgViewchild,imgViewstv;
	private int selectedMenuIndexbase = -1;
    ArrayAdapter<String> adaptercont11;
	private List<ContactBean> list11 = new ArrayList<ContactBean>();
	private List<String> nameList11 = new ArrayList<String>();
	EditText editText11,editText22,editText33,editText44;
	private EditText editText55,editText66;
	 String fetchednumber11 = "";
	 String cnumber11 = "";
	 private Spinner commonSpinner,commonSpinnerVodabb;
	 Spinner commonSpinnercircle1;
	 private String value2 ="";
	 
	 public String FetchFromContactBase1() {

			Dialog viewDialog1123 = new Dialog(this);
			viewDialog1123.getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_DIM_BEHIND,
					WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View vieww = inflater.inflate(R.layout.contactsearchrecharge,
					null);
			viewDialog1123.setContentView(vieww);
			viewDialog1123.getWindow().setLayout(
					android.view.ViewGroup.LayoutParams.FILL_PARENT,
					android.view.ViewGroup.LayoutParams.FILL_PARENT);
			viewDialog1123.show();
			EditText EditText01 = (EditText) vieww.findViewById(R.id.EditText01);
			ListView listView1 = (ListView) vieww.findViewById(R.id.ListView01);
			String phoneNumber, name;
			list11.clear();
			nameList11.clear();
			Cursor c = getContentResolver().query(
					ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null,
					null, null);
			
			
			while (c.moveToNext()) {
				name = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
				phoneNumber = c
						.getString(c
								.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

				ContactBean contactBean = new ContactBean();
				contactBean.setName(name);
				contactBean.setPhoneNo(phoneNumber);
				list11.add(contactBean);

				// Each row is "name\nnumber", so sorting orders rows by name first. A null name
				// turns into the text "null".
				nameList11.add(new StringBuilder(String.valueOf(name)).append('\n')
						.append(phoneNumber).toString());

			}
			c.close();
			if (nameList11 != null && nameList11.size() != 0) {

				Collections.sort(nameList11);

			}
			adaptercont11 = new ArrayAdapter<String>(this,
					R.layout.contactrww, nameList11);
			listView1.setAdapter(adaptercont11);
			listView1.setTextFilterEnabled(true);
			listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
						long arg3) {
					cnumber11 = ((TextView) arg1).getText().toString();

					// keep the part after the name, i.e. the number
					cnumber11 = cnumber11.substring(cnumber11.indexOf("\n"));

					fetchednumber11 = cnumber11;
					fetchednumber11 = fetchednumber11.trim();
					// Only digits are kept, and then at most the last 10. For example "+91
					// 98765-43210" becomes "919876543210" and then "9876543210".
					fetchednumber11 = SplRemoverInt(fetchednumber11);
		
					viewDialog1123.dismiss();
					if(fetchednumber11.length()>10){
						fetchednumber11=fetchednumber11.substring(fetchednumber11.length()-10);
					}
				
					System.out.println("Fetch number---- "+fetchednumber11);
					// The picked number reaches the caller only through editText11. That field
					// must already exist, created by getEditText1.
					editText11.setText(fetchednumber11, TextView.BufferType.EDITABLE);			
					fetchednumber11 = "";

				}
			});

		
		EditText01.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// Typing in the search box narrows the list through the adapter's filter. The
				// filter matches against the combined name-and-number text.
				adaptercont11.getFilter().filter(s);

			}
		});
			// This returns as soon as the dialog is shown, before any row is tapped. The result is
			// whatever cnumber11 held from an earlier pick, and that still includes the leading
			// '\n'.
			return cnumber11;
		}

		public String SplRemoverInt(String user22) {
			// Removes every non-digit character. Input with no digits gives "".
			String password = user22.replaceAll("[^\\d]", "");

			return password;
		}
		private TextView getTextView1(final String string) {
			TextView tv = new TextView(this);
			tv.setText(string);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			tv.setTextColor(Color.BLACK);
			tv.setGravity(Gravity.CENTER);
			tv.setBackgroundResource((R.drawable.gradient_tariff));
			return tv;
		}

		/**
		 * Each getEditTextN call replaces its field. getCommandString reads the most recently
		 * created view for each field.
		 */
		private EditText getEditText1() {
			editText11 = new EditText(this);
			editText11.setMaxLines(1);
			editText11.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			return editText11;
		}
		private EditText getEditText2() {
			editText22 = new EditText(this);
			editText22.setMaxLines(1);
			editText22.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			return editText22;
		}
		private EditText getEditText3() {
			editText33 = new EditText(this);
			editText33.setMaxLines(1);
			editText33.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			return editText33;
		}
		private EditText getEditText4() {
			editText44 = new EditText(this);
			editText44.setMaxLines(1);
			editText44.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			return editText44;
		}
		private EditText getEditText55() {
			editText55 = new EditText(this);
			editText55.setMaxLines(1);
			editText55.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			return editText55;
		}
		private EditText getEditText66() {
			editText66 = new EditText(this);
			editText66.setMaxLines(1);
			editText66.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			return editText66;
		}
		
		private ImageView getImgView() {
			imgView = new ImageView(this);
			imgView.setImageResource(R.drawable.phbook);
			return imgView;
		}
		private ImageView getImgViewchild() {
			imgViewchild = new ImageView(this);
			imgViewchild.setImageResource(R.drawable.childlist);
			return imgViewchild;
		}
		private ImageView getImgViewstv() {
			imgViewstv = new ImageView(this);
			imgViewstv.setImageResource(R.drawable.stvhelp);
			return imgViewstv;
		}
		private Spinner getSpinner(String[] arrr,Integer[] arrdwbImages) {
			commonSpinner = new Spinner(this);

			commonSpinner.setPrompt("Select Provider");

			CustomAdapter adapter = new CustomAdapter(this,
					R.layout.spinner, arrr, arrdwbImages);
			commonSpinner.setAdapter(adapter);

			return commonSpinner;
		}
		private Spinner getSpinnerCircle1(String[] arrrcc,Integer[] arrdwbImagesCC) {
			commonSpinnercircle1 = new Spinner(this);

			commonSpinnercircle1.setPrompt("Select Circle");

			CustomAdapter adapter = new CustomAdapter(this,
					R.layout.spinner, arrrcc, arrdwbImagesCC);
			commonSpinnercircle1.setAdapter(adapter);

			return commonSpinnercircle1;
		}
		private Spinner getSpinnerVodamountbb() {
			commonSpinnerVodabb = new Spinner(this);

			commonSpinnerVodabb.setPrompt("Select Amount");

			return commonSpinnerVodabb;
		}
		private TextView textViewProvider;
		/**
		 * The buttons dismiss myDialogbase, not the local dialog. The caller must therefore store
		 * the returned dialog in myDialogbase before showing it.
		 */
		private Dialog getMyDialog() {
			Dialog dialog = new Dialog(this);
			dialog.getWindow();
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.mydialog);
			dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
					WindowManager.LayoutParams.WRAP_CONTENT);
			TextView text = (TextView) dialog.findViewById(R.id.textViewtitle);
			// Indexes 200 to 203 have fixed titles. Any other index must be a valid position in
			// menuItems.
			if (selectedMenuIndexbase == 200) {
				text.setText("Electricity");
			}else if(selectedMenuIndexbase == 201){
	    		text.setText("GAS");
	    	}else if(selectedMenuIndexbase == 202){
	    		text.setText("Water");	    		
	    	}else if(selectedMenuIndexbase == 203){
	    		text.setText("Broadband");	    		
	    	}else{
			text.setText(menuItems[selectedMenuIndexbase]);
			}
			textViewProvider = (TextView) dialog.findViewById(R.id.textViewProvider);
			textViewProvider.setText(selectedoperatorname);

			// The dialog cannot be cancelled, so only OK or Cancel close it.
			dialog.setCancelable(false);
			Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK);
			buttonOK.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Index 21 is a PIN change. The old PIN is compared with
					// AppUtils.RECHARGE_REQUEST_PIN ignoring case. Each early return leaves the
					// dialog open so the user can correct the input.
					if (selectedMenuIndexbase == 21) {
						String pinn = editText11.getText().toString().trim();
						String pinnew = editText22.getText().toString().trim();
						if (!AppUtils.RECHARGE_REQUEST_PIN.equalsIgnoreCase(pinn)) {
							Toast.makeText(BaseActivity.this, "Old Pin wrong.",
									Toast.LENGTH_LONG).show();
							return;
						} else if (pinnew.length() <= 0) {
							Toast.makeText(BaseActivity.this,
									"Invalid New Pin.", Toast.LENGTH_LONG).show();
							return;
						} else {
							Toast.makeText(BaseActivity.this, "Pin Change",
									Toast.LENGTH_LONG).show();
						}

					}else{
						if(selectedMenuIndexbase == 200 || selectedMenuIndexbase == 201 ||selectedMenuIndexbase == 202 ||selectedMenuIndexbase == 203){
							String nm = editText55.getText().toString().trim();
							String mobb = editText66.getText().toString().trim();
							if (nm.length() <= 0) {
								Toast.makeText(BaseActivity.this,
										"Invalid Customer Name.", Toast.LENGTH_LONG).show();
								return;
							} else if (mobb.length() <= 9) {
								Toast.makeText(BaseActivity.this,
										"Invalid Customer Mobile Number.", Toast.LENGTH_LONG).show();
								return;
							} 
						}
					}

					// The command is built while the dialog's fields still hold their text. Only
					// after that is the confirmation opened and this dialog closed.
					String commandStr = getCommandString();
					createConfirmDialog(commandStr);
					myDialogbase.dismiss();
				}
			});

			Button buttonCancel = (Button) dialog.findViewById(R.id.BTN_CANCEL);
			buttonCancel.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					myDialogbase.dismiss();
				}
			});

			return dialog;
		}
		private Dialog getMyDialogPIN() {
			Dialog dialog = new Dialog(this);
			dialog.getWindow();
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.mydialog);
			dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
					WindowManager.LayoutParams.WRAP_CONTENT);
			TextView text = (TextView) dialog.findViewById(R.id.textViewtitle);
			text.setText(menuItems[selectedMenuIndexbase]);
			textViewProvider = (TextView) dialog.findViewById(R.id.textViewProvider);
			textViewProvider.setText(selectedoperatorname);

			dialog.setCancelable(false);
			Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK);
			buttonOK.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Same PIN check as in getMyDialog, but here it is keyed on index 5.
					if (selectedMenuIndexbase == 5) {
						String pinn = editText11.getText().toString().trim();
						String pinnew = editText22.getText().toString().trim();
						if (!AppUtils.RECHARGE_REQUEST_PIN.equalsIgnoreCase(pinn)) {
							Toast.makeText(BaseActivity.this, "Old Pin wrong.",
									Toast.LENGTH_LONG).show();
							return;
						} else if (pinnew.length() <= 0) {
							Toast.makeText(BaseActivity.this,
									"Invalid New Pin.", Toast.LENGTH_LONG).show();
							return;
						} else {
							Toast.makeText(BaseActivity.this, "Pin Change",
									Toast.LENGTH_LONG).show();
						}

					}

					String commandStr = getCommandString();
					createConfirmDialog(commandStr);
					myDialogbase.dismiss();
				}
			});

			Button buttonCancel = (Button) dialog.findViewById(R.id.BTN_CANCEL);
			buttonCancel.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					myDialogbase.dismiss();
				}
			});

			return dialog;
		}

		private String selectedoperatorshortcd = "";
		
		private  String getCommandString() {
			String value1 = "";   String value3 = "";  String value4 = "";  String value55 = "";   String value66 = "";

			if (editText11 != null) {
				value1 = editText11.getText().toString();
			}
			if (editText22 != null) {
				// value2 is a field, not a local. When editText22 is null it keeps whatever it
				// held from an earlier call.
				value2 = editText22.getText().toString();
			}
			if (editText33 != null) {
				value3 = editText33.getText().toString();
			}
			if (editText44 != null) {
				value4 = editText44.getText().toString();
			}
			if (editText55 != null) {
				value55 = editText55.getText().toString();
			}
			if (editText66 != null) {
				value66 = editText66.getText().toString();
			}
			
			
			System.out.println("before="+selectedMenuIndexbase);
			// Menu positions are one higher than command-table positions, so the index is shifted
			// down here, and again below for non-FOS users. The field itself is changed, so the
			// caller must not rely on its old value after this call.
			selectedMenuIndexbase=selectedMenuIndexbase-1;
			String command = "";
			
			Log.d("command", ":spinnerSelection>" + selectedoperatorname);
			Log.i("getCommandString()", "Selected Menu :: " + selectedMenuIndexbase);
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(BaseActivity.this);
			String uttt=sharedPrefs.getString("ut_type", "Unknown");
			sharedPrefs.getString("un_name", "Unknown");
			
			// Worked numbers for non-FOS: Electricity 200 becomes 198, GAS 201 becomes 199, Water
			// 202 becomes 200 and Broadband 203 becomes 201. Each of these reaches its own branch
			// below. For FOS users menu index 1 becomes 0, which is "Bal" in gprscommandsFOSGPRS.
			if (!uttt.equalsIgnoreCase("FOS")) {
				// non-FOS users index the command table one position further back
				selectedMenuIndexbase=selectedMenuIndexbase-1;
				System.out.println("after="+selectedMenuIndexbase);
				if (selectedMenuIndexbase == 10 || selectedMenuIndexbase == 14 || selectedMenuIndexbase == 21|| selectedMenuIndexbase == 20) {
					command += gprscommands[selectedMenuIndexbase] + " "
							+ AppUtils.RECHARGE_REQUEST_PIN;
				} else if (selectedMenuIndexbase == 9) {
					command += gprscommands[selectedMenuIndexbase] + " "
							+ value1 + " " + AppUtils.RECHARGE_REQUEST_PIN;
				} else if (selectedMenuIndexbase == 16
						|| selectedMenuIndexbase == 17) {
					command += gprscommands[selectedMenuIndexbase] + " "
							+ value1 + " " + AppUtils.RECHARGE_REQUEST_PIN;
				} else if (selectedMenuIndexbase == 13 || selectedMenuIndexbase == 12 || selectedMenuIndexbase == 18) {
					command += gprscommands[selectedMenuIndexbase] + " "
							+ value1 + " " + value2 + " "
							+ AppUtils.RECHARGE_REQUEST_PIN;
				} else if (selectedMenuIndexbase == 19) {
					// No PIN is appended here. value1 is URL-encoded, so a space is sent as "+"
					// and cannot split the command.
					command += gprscommands[selectedMenuIndexbase] + " "
							+ URLEncoder.encode(value1) + " " + value2;
				} else if (selectedMenuIndexbase == 15) {
					// The PIN sits between value1 and the encoded value2, unlike most commands,
					// where the PIN comes last.
					command += gprscommands[selectedMenuIndexbase] + " "
							+ value1 + " " + AppUtils.RECHARGE_REQUEST_PIN + " "
							+ URLEncoder.encode(value2);
				} else if (selectedMenuIndexbase == 198) {
					System.out.println("GPRS menu selection--- electricity");

					if(selectedoperatorshortcd.equalsIgnoreCase("TorrentPower")){
						String selectedCirclenm = commonSpinnercircle1.getSelectedItem().toString();
						// Bill commands are split on spaces, so all account details are packed
						// into one hyphen-joined token. Spaces in the name become underscores,
						// e.g. "A B" becomes "A_B". Unused slots are filled with "NA" so every
						// layout keeps the same number of hyphen fields.
						command = "BP "
								+ selectedoperatorshortcd
								+ " "
								+ value1
								+ "-"
								+ selectedCirclenm
								+ "-NA-"
								+ value55.replace(" ", "_")
								+ "-"
								+ value66
								+ " "
								+ value2
								+ " "
								+ AppUtils.RECHARGE_REQUEST_PIN;
						}else if(selectedoperatorshortcd.equalsIgnoreCase("MSEDCLimited")){
							command = "BP "
									+ selectedoperatorshortcd
									+ " "
									+ value1
									+ "-"
									+ value3
									+ "-"
									+ value4
									+ "-"
									+ value55.replace(" ", "_")
									+ "-"
									+ value66
									+ " "
									+ value2
									+ " "
									+ AppUtils.RECHARGE_REQUEST_PIN;
						}else if(selectedoperatorshortcd.equalsIgnoreCase("AdaniElectricityMumbaiLimited")){
								command = "BP "
										+ selectedoperatorshortcd
										+ " "
										+ value1
										+ "-"
										+ value3
										+ "-NA-"
										+ value55.replace(" ", "_")
										+ "-"
										+ value66
										+ " "
										+ value2
										+ " "
										+ AppUtils.RECHARGE_REQUEST_PIN;		
						}else if(selectedoperatorshortcd.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")){
							command = "BP "
									+ selectedoperatorshortcd
									+ " "
									+ value1
									+ "-"
									+ value3
									+ "-NA-"
									+ value55.replace(" ", "_")
									+ "-"
									+ value66
									+ " "
									+ value2
									+ " "
									+ AppUtils.RECHARGE_REQUEST_PIN;		
							}else if(selectedoperatorshortcd.equalsIgnoreCase("DakshinHaryanaBijliVitranNigam") || selectedoperatorshortcd.equalsIgnoreCase("WestBengalStateElectricity")){
								// For these two operators the mobile number (value66) fills both
								// the second slot and the mobile slot.
								command = "BP "
										+ selectedoperatorshortcd
										+ " "
										+ value1
										+ "-"
										+ value66
										+ "-NA-"
										+ value55.replace(" ", "_")
										+ "-"
										+ value66
										+ " "
										+ value2
										+ " "
										+ AppUtils.RECHARGE_REQUEST_PIN;									
						}
						else{
						command = "BP "
								+ selectedoperatorshortcd
								+ " "
								+ value1
								+ "-NA-NA-"
								+ value55.replace(" ", "_")
								+ "-"
								+ value66
								+ " "
								+ value2
								+ " "
								+ AppUtils.RECHARGE_REQUEST_PIN;
						}
				} else if (selectedMenuIndexbase == 199) {
					System.out.println("GPRS menu selection--- gas");
					
					if(selectedoperatorshortcd.equalsIgnoreCase("MahanagarGas")){
						command = "GB "
								+ selectedoperatorshortcd
								+ " "
								+ value1
								+ "-"
								+ value3
								+ "-NA-"
								+ value55.replace(" ", "_")
								+ "-"
								+ value66
								+ " "
								+ value2
								+ " "
								+ AppUtils.RECHARGE_REQUEST_PIN;
					}else{
					command = "GB "
							+ selectedoperatorshortcd
							+ " "
							+ value1
							+ "-NA-NA-"
							+ value55.replace(" ", "_")
							+ "-"
							+ value66
							+ " "
							+ value2
							+ " "
							+ AppUtils.RECHARGE_REQUEST_PIN;
					}
					
				
				}
				else if (selectedMenuIndexbase == 200) {
					// water bill
					System.out.println("GPRS menu selection--- gas");
					
				
					command = "WB "
							+ selectedoperatorshortcd
							+ " "
							+ value1
							+ "-NA-NA-"
							+ value55.replace(" ", "_")
							+ "-"
							+ value66
							+ " "
							+ value2
							+ " "
							+ AppUtils.RECHARGE_REQUEST_PIN;
				}else if (selectedMenuIndexbase == 201) {
				
					System.out.println("GPRS menu selection--- gas");
					command = "BB "
							+ selectedoperatorshortcd
							+ " "
							+ value1
							+ "-NA-NA-"
							+ value55.replace(" ", "_")
							+ "-"
							+ value66
							+ " "
							+ value2
							+ " "
							+ AppUtils.RECHARGE_REQUEST_PIN;
			
				} 
				else if (selectedMenuIndexbase == 5) {
					// landline
					System.out.println("GPRS menu selection--- landline");
							// Only BSNL and MTNL get value3 appended after the PIN.
							if (selectedoperatorshortcd.equalsIgnoreCase("BSNL")||selectedoperatorshortcd.equalsIgnoreCase("MTNL")) {
								command += gprscommands[selectedMenuIndexbase] + " "
										+ selectedoperatorshortcd + " " + value1
										+ " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN
										+ " " + value3;
							} else {
								command += gprscommands[selectedMenuIndexbase] + " "
										+ selectedoperatorshortcd + " " + value1
										+ " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
							}
				} else {
					// Default layout: command word, operator short code, value1, value2, then PIN,
					// all space-separated.
					command += gprscommands[selectedMenuIndexbase] + " "
							+ selectedoperatorshortcd + " " + value1 + " "
							+ value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
				}
			}else{
				// FOS positions 0 and 3 ("Bal", "dblist") take only the PIN.
				if(selectedMenuIndexbase ==0 || selectedMenuIndexbase ==3){
					command += gprscommandsFOSGPRS[selectedMenuIndexbase] + " "
							+  AppUtils.RECHARGE_REQUEST_PIN;
				}else   if(selectedMenuIndexbase ==4  ){
					command += gprscommandsFOSGPRS[selectedMenuIndexbase] + " " +
							URLEncoder.encode(value1)+ " "+ value2 ;
				}
				else{
					command += gprscommandsFOSGPRS[selectedMenuIndexbase] + " "
							+ selectedoperatorshortcd + " " + value1 + " "
							+ value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
				}
			}
			
			Log.i("command", ":" + command.length());
			// reset() runs only after every field value has been read into locals.
			reset();

			return command;
		}

		/**
		 * Positions 0 and 6 to 9 are empty strings. An index landing there yields a command that
		 * starts with a space.
		 */
		private final String[] gprscommands = { "", "Rr", "DTH", "STV", "PP",
			"LL", "", "", "", "", "TxId", "Bal", "TFR", "RET", "Last5", "com",
			"comstatus", "srcmob", "RegAc", "chgpin", "crlist", "dblist" };

	private String[] menuItems = new String[0];

	private String selectedoperatorname = "";
	private final String[] gprscommandsFOSGPRS = { "Bal", "TFR", "RET",
			"dblist", "chgpin","" };
}
