package com.dalnetra.man.cricket.photo.suit;

/**
 * UI-thread half of EraseRunnable; it must run on the UI thread because it changes the erase view.
 */
class EraseRefreshRunnable implements Runnable
{
final EraseRunnable eraseRunnable;

EraseRefreshRunnable(EraseRunnable eraseRunnable)
{
    this.eraseRunnable = eraseRunnable;
}

public void run()
{
    eraseRunnable.erase.eraseView.applyErase();
}
}
