/*
 * Calls undo on the erase screen's eraseView, reached through the UndoRunnable that posted it.
 */
package com.dalnetra.man.cricket.photo.suit;

/**
 * UI-thread half of UndoRunnable; it must run on the UI thread because it changes the erase view.
 */
class UndoUiRunnable implements Runnable
{
final UndoRunnable undoRunnable;

UndoUiRunnable(UndoRunnable undoRunnable)
{
    this.undoRunnable = undoRunnable;
}

public void run()
{
    undoRunnable.erase.eraseView.undo();
}
}
