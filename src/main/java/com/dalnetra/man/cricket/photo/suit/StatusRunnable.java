/*
 * Posted by EraseProgressListener to the UI thread. A status of 5 hides the erase activity's
 * offset layout, and any other value does nothing.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.view.View;

class StatusRunnable implements Runnable {
    final EraseProgressListener owner;
    final int status;
    
    StatusRunnable(EraseProgressListener eraseProgressListener, int statusCode)
    {
        owner = eraseProgressListener;
        status = statusCode;
    }

	@Override
	public void run()
	{
		if (status == 5)
		{
            owner.erase.offsetLayout.setVisibility(View.GONE);
		}
	}
}
