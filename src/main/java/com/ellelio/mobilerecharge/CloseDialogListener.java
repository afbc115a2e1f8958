/*
 * Click listener for the customer info dialog's close button; each click dismisses the dialog
 * passed in at construction.
 */
package com.ellelio.mobilerecharge;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener implements View.OnClickListener {
    final BillInfoHandler handler;
	private final Dialog dialog;
	CloseDialogListener(BillInfoHandler owner, Dialog dialog) {
		handler=owner;
		this.dialog=dialog;
		
	}
	@Override
	public void onClick(View v) {
		 dialog.dismiss();
	}
   
   
}
