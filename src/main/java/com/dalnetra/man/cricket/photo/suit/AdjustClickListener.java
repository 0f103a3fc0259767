package com.dalnetra.man.cricket.photo.suit;

import android.view.View;

/** 
 * Adjust Click Listener
 * Open an Adjustment Selector Dialog for List of Adjustments
 */
class AdjustClickListener implements View.OnClickListener {
  
	final Act_Suit_Adjust act_Suit_Adjust;

  AdjustClickListener(Act_Suit_Adjust act_Suit_Adjust) {
      this.act_Suit_Adjust = act_Suit_Adjust;
  }
  
  @Override
  public void onClick(View v) {
	  // Opens the Adjust activity's selector dialog with argument 1.
	  act_Suit_Adjust.showSelectorDialog(1);
  }
}
