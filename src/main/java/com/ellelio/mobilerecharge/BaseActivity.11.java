package com.ellelio.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends Activity implements View.OnClickListener{

	private Context context11;
	
	EditText editText11;
	EditText editText22;
	
	/**
	 * Shows the transaction list. Tapping a row opens a detail dialog whose Complaint button
	 * closes both dialogs and opens the complaint form prefilled with that row's recharge id.
	 */
	private void getTransactionInfoDialog(final List<TranslistBean> translst,final List<String> rchgid,final List<String> detaillist){
		
		final Dialog dialog2 = new Dialog(context11);
		Window window = dialog2.getWindow();
		
		// Window features must be requested before content is set; calling requestFeature after
		// setContentView throws, so this order cannot be swapped.
		window.requestFeature(Window.FEATURE_NO_TITLE);	
		window.setContentView(R.layout.complistdialog);
		window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		TextView title1 = (TextView) dialog2.findViewById(R.id.textViewtitle123);
		title1.setText("Info");
		
		ListView listmsg = (ListView) dialog2.findViewById(R.id.lvtransaction123);
		TansAdapter adapter = new TansAdapter(context11,translst);
		listmsg.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
		listmsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// The tapped position indexes rchgid and detaillist in parallel with translst, so
				// all three lists must share order and be at least as long as translst.
				final String rechidValue = rchgid.get(arg2);
				final String transdetials = detaillist.get(arg2);
				
				final Dialog dialog1 = new Dialog(BaseActivity.this);
				Window window = dialog1.getWindow();
				
				window.requestFeature(Window.FEATURE_NO_TITLE);	
				window.setContentView(R.layout.customdialog);
				window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				TextView title1 = (TextView) dialog1.findViewById(R.id.textViewtitle1);
				title1.setText("Detail Info");
				
				TextView textmsg = (TextView) dialog1.findViewById(R.id.textViewmsg1);
				textmsg.setText(transdetials+"");
				
				Button buttonOK = (Button) dialog1.findViewById(R.id.BTN_OK1);
				buttonOK.setText("Complaint");
				buttonOK.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog1.dismiss();
						// Both dialogs close first, so only the complaint form remains on screen.
						dialog2.dismiss();
						getComplaintDialog22(rechidValue);
					}
				});
				
				Button buttonCancel = (Button) dialog1.findViewById(R.id.BTN_CANCEL1);
				buttonCancel.setText("Cancel");
				buttonCancel.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
							dialog1.dismiss();
						}
				});
				dialog1.show();
			}
		});
		
		
		// Back key and outside taps do not close this dialog; only its two buttons do.
		dialog2.setCancelable(false);
		
		Button buttonOK = (Button) dialog2.findViewById(R.id.BTN_OK123);
		buttonOK.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});

		Button buttonCancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL123);
		buttonCancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		dialog2.show();
	}
	
	/**
	 * editText11 and editText22 are replaced on every call, so they always refer to the most
	 * recently built form.
	 */
	private void getComplaintDialog22(String recgid){
		myDialogbase = getMyDialog22();
		TableRow tableRow1 = (TableRow) myDialogbase.findViewById(R.id.tableRow1my);
		editText11 = getEditText1();
		editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
		InputFilter FilterArray[] = new InputFilter[1];	
		// The filter is set before setText, so a prefilled recharge id longer than 16 characters
		// is cut to 16 as well.
		FilterArray[0] = new InputFilter.LengthFilter(16);
		
		editText11.setFilters(FilterArray);
		editText11.setText(recgid);
		editText11.setHint("Recharge Id");
		tableRow1.addView(editText11);
		
		editText22 = getEditText2();
		editText22.setLines(3);
		editText22.setHint("Remarks");
		TableRow tableRow2 = (TableRow) myDialogbase.findViewById(R.id.tableRow2my);
		tableRow2.addView(editText22);
		
		myDialogbase.show();
	}
	
	private Dialog myDialogbase;
    
	private int selectedMenuIndexbase = -1;
    private String[] menuItems = new String[] {};
    
	private Dialog getMyDialog22() {
		final Dialog dialog22 = new Dialog(this);
		Window window = dialog22.getWindow();
		window.requestFeature(Window.FEATURE_NO_TITLE);
		window.setContentView(R.layout.mydialog);
		window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		
		selectedMenuIndexbase = 17;
		
		TextView text = (TextView) dialog22.findViewById(R.id.textViewtitle);
		text.setText(menuItems[selectedMenuIndexbase]);
		dialog22.setCancelable(false);
		
		Button buttonOK = (Button) dialog22.findViewById(R.id.BTN_OK);
		buttonOK.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The command string is read while the form's fields are still in place, before
				// the form is dismissed.
				createConfirmDialog(getCommandString());
				myDialogbase.dismiss();
			}
		});
		
		Button buttonCancel = (Button) dialog22.findViewById(R.id.BTN_CANCEL);
		buttonCancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				myDialogbase.dismiss();
			}
		});

		return dialog22;
	}

	/**
	 * Button and TextViews
	 * 
	 */
	protected Button btnMenuLine,btnAboutMenu;
	TextView txtHeader;
	protected LinearLayout linearContentLayout;

	/**
	 * Slide menu items list
	 */
	 ArrayList<SlideMenuModel> arrayMenu;

	/* ListView to show menu items */
	ListView listview ;

	/**
	 * LinearLayout Object
	 */
	private LinearLayout linlaybackgroundimg;
	

	/**
	 * Initialize widgets defined in XML
	 */
	private void initialization() {
		btnMenuLine = (Button) findViewById(R.id.btnMenuLine);
		btnAboutMenu = (Button) findViewById(R.id.btnAboutMenu);
		txtHeader = (TextView) findViewById(R.id.txtHeader);
		linearContentLayout = (LinearLayout) findViewById(R.id.linearContentLayout);
		listview = (ListView) findViewById(R.id.listMenuItems);
		linlaybackgroundimg=(LinearLayout) findViewById(R.id.linlaybackgroundimg);
	}

	/**
	 * Display toast with the title of a slide menu item
	 * 
	 * @param pos
	 *            item position
	 */
	private void displayMessage(int pos) {
		Toast.makeText(getBaseContext(), arrayMenu.get(pos).menuTitle,
				Toast.LENGTH_LONG).show();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		
		}
	}



	/**
	 * 
	 * Navigate Screen
	 * 
	 * @param objClass
	 * @param flag
	 */
	@SuppressWarnings("rawtypes")
	private void navigateScreen(Class objClass,String flag) {
		// The current screen is finished first, so it is not left on the back stack.
		finish();
		Intent inte = new Intent(BaseActivity.this, objClass);
		// The "from" extra is only present when a flag is given.
		if(flag != null){
			inte.putExtra("from", flag);
			}
		startActivity(inte);
		// Called right after startActivity so the slide animation applies to this transition.
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    boolean eventConsumed = false;
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	// Back always goes to HomeScreenActivity rather than the previous screen, and reports
	    	// the event as consumed so the default back handling does not also run.
	    	finish();
			Intent inte = new Intent(this, HomeScreenActivity.class);
			startActivity(inte);
			overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);

	        eventConsumed = true;
	    }
	    
	    else if (keyCode == KeyEvent.KEYCODE_HOME){
	    	finish();
	    	moveTaskToBack(true);
			eventConsumed = true;
			}
		else {
	        eventConsumed = super.onKeyDown(keyCode, event);
	    }
	    return eventConsumed;
	}
	
	//////////////Post Paid - Book
	
	protected void postPaidBookList(){
		Dialog viewDialog112 = new Dialog(this);
		viewDialog112.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// Must come before setContentView, as with requestFeature above.
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater112 = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view112 = inflater112.inflate(R.layout.postbooklist, null);
		viewDialog112.setContentView(view112);
		viewDialog112.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
		viewDialog112.show();
		ListViewpblist = (ListView) view112.findViewById(R.id.ListViewpblist);
		DownloadPBList taskpblist = new DownloadPBList();
		// From Honeycomb on, execute() runs tasks one at a time on a single background thread. The
		// thread pool lets this download run alongside other tasks.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) 
			taskpblist.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] {});
		else 
			taskpblist.execute(new String[] {});
	}
	
	 private ListView ListViewpblist;
	 
}
