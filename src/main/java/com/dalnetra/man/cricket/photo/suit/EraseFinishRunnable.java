package com.dalnetra.man.cricket.photo.suit;

import android.app.ProgressDialog;

/**
 * Same pattern as EraseRunnable, but it finishes the erase instead of applying it.
 */
class EraseFinishRunnable implements Runnable
{
    final Act_Suit_Erase erase;
    final ProgressDialog erasingDialog;
    
    EraseFinishRunnable(Act_Suit_Erase erase, ProgressDialog erasingDialog)
    {
        this.erase = erase;
        this.erasingDialog = erasingDialog;
    }
        
    public void run()
    {
        try 
        { 
            // The sleep below only delays the dismissal. It does not wait for finishErase to
            // complete.
            erase.runOnUiThread(new EraseFinishUiRunnable(this));           
            Thread.sleep(500L); 
        }
        catch(Exception e)
        { 
            e.printStackTrace(); 
        }
        
        erasingDialog.dismiss();

    }
        
}
