/*
 * Worker-thread half of undo, paired with UndoUiRunnable, which does the undo itself on the UI
 * thread.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.app.ProgressDialog;

/**
 * Queues the undo on the UI thread, waits, then closes the progress dialog.
 */
class UndoRunnable implements Runnable {
/**
 * Both fields are set at construction. The UI half reaches erase through this object.
 */
final Act_Suit_Erase erase;
final ProgressDialog progressDialog;

UndoRunnable(Act_Suit_Erase erase, ProgressDialog progressDialog)
{
    this.erase = erase;
    this.progressDialog = progressDialog;
}

public void run()
{    
    try 
    {
        // Off the UI thread this call only queues the work. The fixed sleep is the only delay
        // before the dialog is dismissed.
        erase.runOnUiThread(new UndoUiRunnable(this));        
        // Waiting half a second keeps the dialog up for at least that long.
        Thread.sleep(500L);       
    } 
    catch(Exception e) 
    { 
        e.printStackTrace(); 
    }
    
    // Runs even if the sleep is interrupted, because the exception is caught above.
    progressDialog.dismiss();
    
    
}
}
