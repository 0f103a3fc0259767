package com.suit.lib.creation;

import android.app.Activity;

/**
 * (Skeleton: written under its issue.)
 */
public class Act_Creation_Crop extends Activity {
}
