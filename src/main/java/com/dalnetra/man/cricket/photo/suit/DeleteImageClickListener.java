/*
 * Click handler that builds a new AlertDialog.Builder on each tap and stores it in the activity's
 * dialogBuilder field. It then shows a fresh dialog from that builder.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.annotation.SuppressLint;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * Builds a confirmation prompt. The Yes and No labels are paired with ConfirmDeleteListener and
 * CancelDeleteListener.
 */
class DeleteImageClickListener implements View.OnClickListener {
	final Act_Suit_Show_Image image;
	DeleteImageClickListener(Act_Suit_Show_Image image) {
		this.image = image;
	}
	
	@SuppressLint("InflateParams")
	@Override
	public void onClick(View v) {
		image.dialogBuilder = new AlertDialog.Builder(image);
        image.dialogBuilder.setMessage("Are you sure want to Delete ?");
        // Cancelable, so the back key closes the dialog without either button listener running.
        image.dialogBuilder.setCancelable(true);
        // Both listeners receive this object, so they reach the activity through owner.image.
        image.dialogBuilder.setPositiveButton("Yes",
            new ConfirmDeleteListener(this));
        image.dialogBuilder.setNegativeButton("No",
            new CancelDeleteListener(this));
        image.dialogBuilder.create().show();
	}
}
