/*
 * Click handler that sends the saved image to one messaging app. It turns CreationApp.imagePath
 * into a FileProvider content URI, puts it as EXTRA_STREAM on an ACTION_SEND image intent limited
 * to that app's package, and starts it. Any failure, from a null path to a missing provider or
 * app, ends in the same centred retry toast.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import com.suit.lib.creation.CreationApp;

/**
 * Shares the image at CreationApp.imagePath through a FileProvider content URI, limited to the
 * com.whatsapp package.
 */
class WhatsappShareClickListener implements View.OnClickListener {
	final Act_Suit_Share share;
		
	WhatsappShareClickListener(Act_Suit_Share share) {
		this.share = share;
	}
	
	@Override
	public void onClick(View view) {
		try
        {
			// The path is read at tap time, so it is whatever another screen last stored there. If
			// it is null, new File throws and the toast is shown.
			String imagePath = CreationApp.imagePath;
            // The authority must match the FileProvider declared for this package; otherwise
            // getUriForFile throws.
            String src = share.getPackageName() + ".fileprovider";
            File imageFile = new File(imagePath);
            String localPath = imageFile.getAbsolutePath();
            Uri contentUri = FileProvider.getUriForFile(share, src, imageFile);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // NEW_TASK starts the receiving app's activity in its own task.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.setType("image/*");
            if (localPath != null)
            {
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                // If that package is not installed, startActivity throws and the retry toast is
                // shown.
                shareIntent.setPackage("com.whatsapp");
                share.startActivity(shareIntent);
            }
        }
         catch(Exception exception)
        {
            Toast toast = Toast.makeText(share, "Please try again...", Toast.LENGTH_LONG);
            // The toast is centred, with offsets that are half of the toast's defaults.
            toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
            toast.show();
        }
	}
}
