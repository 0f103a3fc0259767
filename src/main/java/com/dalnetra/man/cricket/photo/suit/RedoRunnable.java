/*
 * Worker-thread half of redo. It hands the redo to the erase screen's UI thread, waits half a
 * second and then dismisses the progress dialog it was given.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.app.ProgressDialog;

/**
 * Same pattern as UndoRunnable, but it redoes instead of undoing.
 */
class RedoRunnable implements Runnable
{
    final Act_Suit_Erase erase;
    final ProgressDialog progressDialog;
    
    RedoRunnable(Act_Suit_Erase erase, ProgressDialog progressDialog)
    {
        this.erase = erase;
        this.progressDialog = progressDialog;
    }
        
    public void run()
    {
        try 
        { 
            // The sleep below only delays the dismissal. It does not wait for redo to
            // complete.
            erase.runOnUiThread(new RedoUiRunnable(this));           
            Thread.sleep(500L); 
        }
        catch(Exception e)
        { 
            // An interrupted sleep lands here, and the dialog is still dismissed below.
            e.printStackTrace(); 
        }
        
        progressDialog.dismiss();

    }
        
}
