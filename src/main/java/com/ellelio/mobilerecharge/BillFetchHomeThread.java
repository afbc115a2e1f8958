package com.ellelio.mobilerecharge;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class BillFetchHomeThread extends Thread {
	String resp;
	 Message responseMessage;
	 private Handler messageHandler;
	private final String billFetchUrlFinal;
	final BillFetchHomeClickListener clickListener;

	 BillFetchHomeThread(BillFetchHomeClickListener clickListener, String billFetchUrlFinal, ProgressDialog progressDialog,String selectedOperatorShortCode) {
		 resp="";
		 responseMessage = Message.obtain();
		 this.clickListener=clickListener;
		 this.billFetchUrlFinal=billFetchUrlFinal;
		 messageHandler= new BillInfoHandler(this,progressDialog,selectedOperatorShortCode);
	}
    public void run() {
    	try {
    		responseMessage.what = 2;
			resp=CustomHttpClient.executeHttpGet(billFetchUrlFinal);
    		
	    	System.out.println("oper=="+resp);
				Bundle b = new Bundle();
				b.putString("text", "");
				responseMessage.setData(b);
			
	    	
				
    		} catch (Exception e) {
    			Bundle b = new Bundle();
    			b.putString("text", "");
    			responseMessage.setData(b);
    			// send a failure message back to the Activity
    			e.printStackTrace();
    			resp="";
    		}
    	messageHandler.sendMessage(responseMessage);
    }
}
