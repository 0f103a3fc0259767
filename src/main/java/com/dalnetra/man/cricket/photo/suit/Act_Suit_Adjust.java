package com.dalnetra.man.cricket.photo.suit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * The suit screen. (Skeleton: written under the suit screen's issue.)
 */
public class Act_Suit_Adjust extends Activity {

	ImageView suitImage;

	/**
	 * The address strings in this app are kept hidden; this hands its argument back as it is.
	 */
	public static String decryptString(String value) {
		return value;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		suitImage = new ImageView(this);
		setContentView(suitImage);
	}

	final void showSelectorDialog(int which) {
	}

	/** A mirrored copy of bitmap, left and right swapped. */
	Bitmap flipHorizontal(Bitmap bitmap) {
		Matrix matrix = new Matrix();
		matrix.preScale(-1, 1);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
	}
}
