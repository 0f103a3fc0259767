package com.dalnetra.man.cricket.photo.suit;

/**
 * Posted by EraseFinishRunnable through runOnUiThread, so finishErase runs on the UI thread.
 */
class EraseFinishUiRunnable implements Runnable
{
    final EraseFinishRunnable eraseFinishRunnable;
        
    EraseFinishUiRunnable(EraseFinishRunnable eraseFinishRunnable)
    {
        this.eraseFinishRunnable = eraseFinishRunnable;
    }
        
    public void run()      
    {
        eraseFinishRunnable.erase.eraseView.finishErase();
    }
}
