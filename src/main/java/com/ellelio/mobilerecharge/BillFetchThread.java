/*
 * Runs the bill-fetch GET off the UI thread and sends one what-2 message to its BillFetchHandler
 * whether or not the request succeeds; an exception leaves resp empty.
 */
package com.ellelio.mobilerecharge;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class BillFetchThread extends Thread {
	final BillFetchClickListener clickListener;
	private final String billFetchUrl;
	private Handler messageHandler;
	String resp = "";
	Message responseMessage = Message.obtain();

	BillFetchThread(BillFetchClickListener listener, String url, ProgressDialog dialog,
			String operatorCode) {
		clickListener = listener;
		billFetchUrl = url;
		// Created during onClick on the UI thread, so the handler uses the main Looper and results
		// are shown there.
		messageHandler = new BillFetchHandler(this, dialog, operatorCode);
	}

	@Override
	public void run() {
		try {

			responseMessage.what = 2;
			resp = CustomHttpClient.executeHttpGet(billFetchUrl);
			System.out.println("oper==" + resp);
			Bundle b = new Bundle();
			b.putString("text", "");
			responseMessage.setData(b);
		} catch (Exception e) {
			Bundle b = new Bundle();
			b.putString("text", "");
			responseMessage.setData(b);
			e.printStackTrace();
			resp = "";
		}
		messageHandler.sendMessage(responseMessage);
	}
}
