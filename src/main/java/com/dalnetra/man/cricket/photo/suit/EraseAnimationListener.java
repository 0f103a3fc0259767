package com.dalnetra.man.cricket.photo.suit;

import android.view.View;
import android.view.animation.Animation;

/** 
 * Erase Menu Animation Listener
 * 	-on start shows the down/up layout,
 *  on end hides the up buttons layout
 */
class EraseAnimationListener implements Animation.AnimationListener {
    final Act_Suit_Erase erase;
    
    EraseAnimationListener(Act_Suit_Erase act_Suit_Erase)
    {
        this.erase = act_Suit_Erase;
    }
    
    
    
    @Override
    public void onAnimationEnd(Animation animation)
    {
		// The up-button row is hidden only once the animation ends, so it stays visible while
		// animating.
		erase.upButtonsLayout.setVisibility(View.GONE);
    }
    
    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }				

    @Override
    public void onAnimationStart(Animation animation)
    {
		// The down/up layout is shown at the start, so it is visible for the whole animation.
		erase.downUpLayout.setVisibility(View.VISIBLE);		    	
    }
}
