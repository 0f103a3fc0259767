package com.suit.lib.gallery;

import android.app.Activity;

/**
 * The photo picker. (Skeleton: written under the home screen's issue.)
 */
public class Act_Suit_Gallery extends Activity {
}
