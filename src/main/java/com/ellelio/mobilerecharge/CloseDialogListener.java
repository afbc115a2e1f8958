package com.ellelio.mobilerecharge;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener implements View.OnClickListener {
    final BillInfoHandler handler;
	private final Dialog dialog;
	CloseDialogListener(BillInfoHandler o, Dialog dialog) {
		handler=o;
		this.dialog=dialog;
		
	}
	@Override
	public void onClick(View v) {
		 dialog.dismiss();
	}
   
   
}
