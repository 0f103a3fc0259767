/*
 * Calls redo on the erase screen's eraseView, reached through the RedoRunnable that posted it.
 */
package com.dalnetra.man.cricket.photo.suit;

/**
 * Posted by RedoRunnable through runOnUiThread, so redo runs on the UI thread.
 */
class RedoUiRunnable implements Runnable
{
    final RedoRunnable redoRunnable;
        
    RedoUiRunnable(RedoRunnable redoRunnable)
    {
        this.redoRunnable = redoRunnable;
    }
        
    public void run()      
    {
        redoRunnable.erase.eraseView.redo();
    }
}
