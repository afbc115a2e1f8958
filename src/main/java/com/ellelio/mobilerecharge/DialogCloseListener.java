/*
 * Click listener that closes the bill details dialog it was built with and does nothing else.
 */
package com.ellelio.mobilerecharge;

import android.app.Dialog;
import android.view.View;

class DialogCloseListener implements View.OnClickListener {
	final BillFetchHandler handler;
	private final Dialog dialog;

	DialogCloseListener(BillFetchHandler owner, Dialog dialog) {
		handler = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();

	}
}
