/*
 * Handles the message that signals a finished bill fetch. It reads the raw response string left in
 * the fetch thread's resp field and parses each JSON element's Message text into seven bill
 * fields. It then shows those fields in a full-screen customer info dialog and copies the bill
 * amount into the activity's editText2, reaching that activity through the thread's clickListener.
 * The progress dialog passed in is dismissed first. An empty or unparseable response ends in a
 * "Customer Info Not Available" toast instead.
 */
package com.ellelio.mobilerecharge;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

// Receives the bill fetch result from the thread and shows the customer info dialog
	class BillInfoHandler extends Handler {
		/**
		 * Shared with the fetch thread: its resp string is read here, and rewritten, when message
		 * 2 arrives.
		 */
		final BillFetchHomeThread fetchThread;
		private final ProgressDialog progressDialog;
		private final String selectedOperatorShortCode;
		BillInfoHandler(BillFetchHomeThread thread, ProgressDialog progressDialog, String selectedOperatorShortCode) {
			fetchThread=thread;
			this.progressDialog=progressDialog;
			this.selectedOperatorShortCode=selectedOperatorShortCode;
		}

    	public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 2 is acted on; every other message code falls to default and is
            // ignored.
            switch (msg.what) {
            case 2:
	            
            	progressDialog.dismiss();
            	
            	// An empty response skips parsing and goes straight to the toast in the else
            	// branch.
            	if(!fetchThread.resp.equalsIgnoreCase("")){
            		try{
                		// Wrapping in brackets lets a single JSON object, or several
                		// comma-separated objects, parse as a JSONArray; one dialog is then built
                		// per element.
                		fetchThread.resp = "["+fetchThread.resp+"]";
                		JSONArray ja = new JSONArray(fetchThread.resp);
                		for(int i=0;i<ja.length();i++){
                			JSONObject jo = ja.getJSONObject(i);
                			// Strips '<', turns '>' into commas, then drops the trailing comma, so
                			// "<500.75><B1><d1><d2><0><Y><N1>" becomes "500.75,B1,d1,d2,0,Y,N1".
                			// An empty Message makes substring throw, which the outer catch turns
                			// into the toast.
                			String tel1=jo.getString("Message").trim().replace("<", "").replace(">", ",").trim();
                    		String fnlmsg=tel1.substring(0, tel1.length()-1).trim();
                    		String billamount ="";
                    		String billno ="";
                    		String billdate="";
                    		String billduedate="";
                    		String outstandingamount="";
                    		String partialbill="";
                    		String custname="";
                    		// Fields are read by position 0 to 6. With fewer than seven parts the
                    		// index error is swallowed here, so fields already read keep their
                    		// values, the rest stay empty and the dialog is still shown.
                    		try{
                    		String[] arr = fnlmsg.split(",");
                    		
                    		billamount=billamount+arr[0].trim();
                    		// Cuts everything from the last dot, so "500.75" becomes "500".
                    		if(billamount.contains(".")) {
                    			billamount=billamount.substring(0, billamount.lastIndexOf(".")).trim();
                    		}
                    		billno=billno+arr[1].trim();
                    		billdate=billdate+arr[2].trim();
                    		billduedate=billduedate+arr[3].trim();
                    		outstandingamount=outstandingamount+arr[4].trim();
                    		partialbill=partialbill+arr[5].trim();
                    		custname=custname+arr[6].trim();
                    		
                    		}catch(Exception e){}
                    		// The dialog belongs to the activity reached through the thread's
                    		// click listener; the layout's text views are relabelled with the bill
                    		// fields below.
                    		Dialog dialog = new Dialog(fetchThread.clickListener.activity);
                     	   
                     	   dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                     	   dialog.setContentView(R.layout.dthcustinfodialog);
                     	   
                     	   dialog.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
                     	   dialog.setCancelable(true);
                     	   TextView textcustinfottl=(TextView) dialog.findViewById(R.id.textcustinfottl);
                     	   TextView textdthoperator=(TextView) dialog.findViewById(R.id.textdthoperator);
                     	   TextView textdthcustname=(TextView) dialog.findViewById(R.id.textdthcustname);
                     	   TextView textdthstatus=(TextView) dialog.findViewById(R.id.textdthstatus);
                     	   TextView textdthmonthrech=(TextView) dialog.findViewById(R.id.textdthmonthrech);
                     	   TextView textdthbalance=(TextView) dialog.findViewById(R.id.textdthbalance);
                     	   TextView textdthplan=(TextView) dialog.findViewById(R.id.textdthplan);
                     	   TextView textdthnextrech=(TextView) dialog.findViewById(R.id.textdthnextrech);
                     	   Button textdthcustclose=(Button) dialog.findViewById(R.id.textdthcustclose);
                     	   
                     	   textcustinfottl.setText("Customer Info");
                     	   textdthoperator.setText(selectedOperatorShortCode);
                     	   textdthcustname.setText("Cust Name : "+custname);
                     	   textdthstatus.setText("Bill No : "+billno+"\nPatial Pay : "+partialbill);
                     	   textdthmonthrech.setText("Bill Amount : "+billamount);
                     	   textdthbalance.setText("Bill Date : "+billdate);
                     	   textdthplan.setText("Due Date : "+billduedate);
                     	   textdthnextrech.setText("Outstanding Amount : "+outstandingamount);
                     	   // With several array elements each one overwrites this field, so the
                     	   // last element's amount remains.
                     	   fetchThread.clickListener.activity.editText2.setText(billamount+"");
                     	  
                     	  
                     	   
                     	   textdthcustclose.setOnClickListener(new CloseDialogListener(this,dialog));
                     	   
                     	  
                     	   
                     	   dialog.show();
                		}
            		}catch(Exception e){
            			e.printStackTrace();
            			Toast.makeText(fetchThread.clickListener.activity, "Customer Info Not Available", Toast.LENGTH_LONG).show();
            		}
            		
            	} else{
            		Toast.makeText(fetchThread.clickListener.activity, "Customer Info Not Available", Toast.LENGTH_LONG).show();
            	}
            	break;
            default:
                break;
            }
        }
    	
    };
