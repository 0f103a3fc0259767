/*
 * Click handler for the permission dialog's open-settings button, which sends the user to the
 * system page where this app's permissions can be changed.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * Closes the permission dialog and opens this app's details screen in the system settings, where
 * the storage permission can be granted.
 */
class PermissionOpenClickListener implements View.OnClickListener {
	final Act_Suit_Slash slash;

	private final Dialog dialog;

	PermissionOpenClickListener(Act_Suit_Slash slash, Dialog dialog) {
		this.slash = slash;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// The dialog is dismissed before the launch, so it is not still over the activity when the
		// user comes back from settings.
		dialog.dismiss();
		// The package: URI built from the activity's own package name selects this app's details
		// page rather than the general settings list.
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				Uri.fromParts("package", slash.getPackageName(), null));
		slash.startActivity(intent);
	}
}
