package com.dalnetra.man.cricket.photo.suit;

/** 
 * Initial Intent Data Runnable
 * Loads the Intent's data Uri into the Erase Activity
 * 
 */
class IntentDataRunnable implements Runnable {
    final Act_Suit_Erase erase;
    
    IntentDataRunnable(Act_Suit_Erase act_Suit_Erase)
    {
        erase = act_Suit_Erase;
    }

    @Override
    public void run()
    {
        // getData() is null when the intent carries no URI, and loadFromIntent receives it
        // unchanged.
        erase.loadFromIntent(erase.getIntent().getData());
    }
}
