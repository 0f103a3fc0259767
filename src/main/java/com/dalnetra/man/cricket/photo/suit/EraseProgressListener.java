/*
 * Posts each erase progress value to the UI thread inside a StatusRunnable, which acts on it
 * there.
 */
package com.dalnetra.man.cricket.photo.suit;

class EraseProgressListener implements EraseProgressCallback {
    final Act_Suit_Erase erase;
    
    EraseProgressListener(Act_Suit_Erase act_Suit_Erase)
    {
        this.erase = act_Suit_Erase;
    }
    
    @Override
    public void onProgress(int progress)
	{
		erase.runOnUiThread(new StatusRunnable(this, progress));
	}
}
