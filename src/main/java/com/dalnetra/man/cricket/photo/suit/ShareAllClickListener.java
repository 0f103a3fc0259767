/*
 * Click handler that shares the image at CreationApp.imagePath with any app that accepts images.
 * It wraps the file in a content URI from this package's FileProvider and sends it as EXTRA_STREAM
 * on an ACTION_SEND intent. Any failure becomes a centred retry toast.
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

class ShareAllClickListener implements View.OnClickListener {
	final Act_Suit_Share share;
		
	ShareAllClickListener(Act_Suit_Share share) {
		this.share = share;
	}
	
	@Override
	public void onClick(View view) {
		try
        {
			// The path is read at tap time and is set by another screen. If it is null, new File
			// throws and the toast below is shown.
			String imagePath = CreationApp.imagePath;
            // The authority must match the FileProvider declared for this package, or
            // getUriForFile throws.
            String src = share.getPackageName() + ".fileprovider";
            File imageFile = new File(imagePath);
            String localPath = imageFile.getAbsolutePath();
            // Throws if the authority or path is not covered by the FileProvider, and the catch
            // below then shows the retry toast.
            Uri contentUri = FileProvider.getUriForFile(share, src, imageFile);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.setType("image/*");
            if (localPath != null)
            {
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                share.startActivity(shareIntent);
            }
        }
         catch(Exception exception)
        {
            Toast toast = Toast.makeText(share, "Please try again...", Toast.LENGTH_LONG);
            // The toast is centred, and the offsets passed are half of the toast's defaults.
            toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
            toast.show();
        }
	}
}
