package com.dalnetra.man.cricket.photo.suit;

import android.widget.ImageView;

/** 
 * Button State Runnable
 * To set the target Image View byBackground resource and its state
 * 	-to enable or disable the Button Actions
 */
class ButtonStateRunnable implements Runnable {
    /**
     * All values are captured at construction, so the runnable can be posted and run later on the
     * UI thread.
     */
    final ImageView target;
    final int backgroundRes;
    final boolean enabled;
    final Act_Suit_Erase erase;
    
    ButtonStateRunnable(Act_Suit_Erase act_Suit_Erase, ImageView imageView, int backgroundRes, boolean enabled)
    {
        erase = act_Suit_Erase;
        target = imageView;
        this.backgroundRes = backgroundRes;
        this.enabled = enabled;
    }

    @Override
    public void run()
    {
		// The background is set first, then the enabled state. Both are view calls and must run on
		// the UI thread.
		target.setBackgroundResource(backgroundRes);
		target.setEnabled(enabled);
    }
}
