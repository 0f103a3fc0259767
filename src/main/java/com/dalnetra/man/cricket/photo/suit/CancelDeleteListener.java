/*
 * Dialog button handler that only cancels the dialog it belongs to, leaving the image file
 * untouched.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final DeleteImageClickListener owner;
    CancelDeleteListener(DeleteImageClickListener delete) {
        owner = delete;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
