package com.dalnetra.man.cricket.photo.suit;

import android.annotation.SuppressLint;
import android.support.v7.a.af;
import android.view.View;

/**
 * Builds a confirmation prompt. The Yes and No labels are paired with ConfirmDeleteListener and
 * CancelDeleteListener.
 */
class DeleteClickListener implements View.OnClickListener {
	final Act_Suit_Show_Image image;
	DeleteClickListener(Act_Suit_Show_Image image) {
		this.image = image;
	}
	
	@SuppressLint("InflateParams")
	@Override
	public void onClick(View v) {
		image.dialogBuilder = new af(image);
        image.dialogBuilder.b("Are you sure want to Delete ?");
        image.dialogBuilder.a(true);
        // Both listeners receive this object, so they reach the activity through owner.image.
        image.dialogBuilder.a("Yes",
            new ConfirmDeleteListener(this));
        image.dialogBuilder.b("No",
            new CancelDeleteListener(this));
        image.dialogBuilder.b().show();
	}
}
