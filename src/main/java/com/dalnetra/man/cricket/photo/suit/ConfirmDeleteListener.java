/*
 * Handles the confirming button of a delete dialog. It removes the file at CreationApp.imagePath,
 * asks the media scanner to refresh, then closes the owning activity and the dialog.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import com.suit.lib.creation.CreationApp;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeleteImageClickListener owner;
    ConfirmDeleteListener(DeleteImageClickListener delete) {
        owner = delete;
    }
    
    @SuppressLint("InlinedApi")
	public void onClick(DialogInterface dialog, int id) {
    	// Any exception is swallowed, and every step after the throw is skipped, so the activity
    	// may stay open.
    	try
        {
            // When no regular file exists at the path, nothing is deleted, broadcast or toasted,
            // but the activity still finishes.
            if(new File(CreationApp.imagePath).isFile())
            {
            	// The result is kept so the toast appears only on a real delete, while the scan
            	// broadcast goes out either way.
            	boolean deleted = new File(CreationApp.imagePath).delete();
                // The two SDK checks are exclusive, so exactly one broadcast is sent. From KitKat on,
                // only the deleted file is rescanned.
                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT)
                	owner.image.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(CreationApp.imagePath))));
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT)
                {
                    // Below KitKat the whole external storage directory is announced as mounted
                    // instead.
                    Intent myIntent = new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory()));
                    owner.image.sendBroadcast(myIntent);
                }
                if (deleted)
                	Toast.makeText(owner.image, "Creation deleted.", Toast.LENGTH_SHORT).show();
            }
            // Finishing happens whether or not a file was found, closing the screen that showed
            // the creation.
            owner.image.finish();
            dialog.cancel();
        }
         catch (Exception exception) { }
    }
}
