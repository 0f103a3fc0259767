package com.dalnetra.man.cricket.photo.suit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** 
 * Custom Implemented EditText Adapter
 * to hide the Keypad when the Back key is pressed
 * 
 *
 */
public class Adapter_EditText extends EditText {
	Context context;
	
	/**
	 * Only the XML constructor exists, so this view must be inflated from a layout.
	 */
	public Adapter_EditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	@Override
	/**
	 * Override the onKeyPreIme method which is called before the key event reaches the IME.
	 *  On Back key it hides the Keypad
	 */
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		// Back hides the keyboard before the IME sees the key. Returning false lets Back continue
		// to its normal handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			InputMethodManager imm = (InputMethodManager)
					this.context.getSystemService (Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(this.getWindowToken(), 0);	
		}
		return false;
	}
}
