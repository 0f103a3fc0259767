package com.dalnetra.man.cricket.photo.suit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.theartofdev.edmodo.cropper.sample.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CropScreenTest {
	private View cropView;
	private float scale, left, top;

	@After
	public void tearDown() {
		ImageLoader.getInstance().destroy();
		Act_Suit_Slash.selectedBitmap = null;
	}

	/** Drags in the picture's own pixels. */
	private void drag(float fromX, float fromY, float toX, float toY) {
		cropView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, left + fromX * scale, top + fromY * scale, 0));
		cropView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, left + toX * scale, top + toY * scale, 0));
		cropView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, left + toX * scale, top + toY * scale, 0));
	}

	@Test
	public void cropHandsEraserThePixelsInsideMovedAndResizedRectangle() {
		Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 200; x++) {
			for (int y = 0; y < 100; y++) {
				picture.setPixel(x, y, Color.rgb(x, y, 0));
			}
		}
		Act_Suit_Slash.selectedBitmap = picture;
		MainActivity crop = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup layout = (ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
		cropView = layout.getChildAt(0);
		scale = Math.min(cropView.getWidth() / 200f, cropView.getHeight() / 100f);
		left = (cropView.getWidth() - 200 * scale) / 2;
		top = (cropView.getHeight() - 100 * scale) / 2;

		// The rectangle starts at (50, 25)-(150, 75); moved far right it stops at the picture's edge.
		drag(100, 50, 600, 60);
		drag(100, 35, 70, 20);
		layout.getChildAt(1).performClick();

		Bitmap cropped = Act_Suit_Slash.selectedBitmap;
		assertEquals(130, cropped.getWidth());
		assertEquals(65, cropped.getHeight());
		int[] expected = new int[130 * 65];
		int[] actual = new int[130 * 65];
		picture.getPixels(expected, 0, 130, 70, 20, 130, 65);
		cropped.getPixels(actual, 0, 130, 0, 0, 130, 65);
		assertArrayEquals(expected, actual);
		assertEquals(Act_Suit_Erase.class.getName(), shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
	}
}
