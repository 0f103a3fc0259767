/*
 * Progress dialog that neither back nor an outside tap can close, so the code that shows it must
 * dismiss it.
 */
package com.suit.lib.creation;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The spinning dialog shown while a picture is being saved.
 */
public class SaveProgressDialog extends ProgressDialog {

	public SaveProgressDialog(Context context) {
		super(context);
		setCancelable(false);
	}
}
