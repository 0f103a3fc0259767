/*
 * Robolectric tests for the suit adjust screen and the crop grid that feeds it. Each test puts a
 * picture in Act_Suit_Erase.sharedBitmap or on external storage before building the activity. The
 * tests then check pixels of the resulting bitmaps rather than view properties.
 */
package com.dalnetra.man.cricket.photo.suit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.suit.lib.creation.Act_Creation_Crop;
import com.suit.lib.creation.CreationApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AdjustScreenTest {

	/**
	 * ImageLoader is a process-wide singleton. Destroying it after each test stops one test's
	 * loader state from carrying into the next.
	 */
	@After
	public void tearDown() {
		ImageLoader.getInstance().destroy();
	}

	/**
	 * A bitmap of a single colour, so any of its pixels identifies it.
	 */
	private static Bitmap solid(int width, int height, int color) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		return bitmap;
	}

	/**
	 * Assumes the view holds a BitmapDrawable. Any other drawable fails the test with a
	 * ClassCastException.
	 */
	private static Bitmap shown(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	@Test
	public void doneCapturesFaceAndChosenSuitOverBackgroundAndOpensEditor() {
		// Magenta marks the face, so the face can be found in the capture by colour.
		Act_Suit_Erase.sharedBitmap = solid(50, 50, Color.MAGENTA);
		Act_Suit_Adjust adjust = Robolectric.buildActivity(Act_Suit_Adjust.class).setup().get();

		adjust.findViewById(R.id.adjustSuitButton).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		GridView grid = (GridView) dialog.findViewById(R.id.gridPictures);
		assertEquals(Act_Suit_Adjust.suits.length, grid.getAdapter().getCount());
		// Position 2 is expected to select suit_body_3, the resource the pixel check below
		// compares against.
		grid.performItemClick(null, 2, 0);
		assertFalse(dialog.isShowing());

		adjust.findViewById(R.id.adjustBackgroundButton).performClick();
		((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridPictures)).performItemClick(null, 1, 0);
		adjust.findViewById(R.id.adjustDoneButton).performClick();

		Intent started = shadowOf(adjust).getNextStartedActivity();
		assertEquals(Act_Suit_Editor.class.getName(), started.getComponent().getClassName());
		Bitmap capture = CreationApp.bitmap;
		View face = adjust.findViewById(R.id.adjustFace);
		// The centre of the face view in the capture must be magenta. That only holds if the face
		// is drawn on top and the capture shares the views' coordinates.
		assertEquals(Color.MAGENTA, capture.getPixel(face.getLeft() + face.getWidth() / 2, face.getTop() + face.getHeight() / 2));
		Bitmap suit = BitmapFactory.decodeResource(adjust.getResources(), R.drawable.suit_body_3);
		// Bottom centre should be covered by the suit, so it must match the suit's own
		// bottom-centre pixel.
		assertEquals(suit.getPixel(suit.getWidth() / 2, suit.getHeight() - 1),
				capture.getPixel(capture.getWidth() / 2, capture.getHeight() - 1));
		Bitmap background = BitmapFactory.decodeResource(adjust.getResources(), R.drawable.suit_background_2);
		// The top-left corner should show only the background.
		assertEquals(background.getPixel(0, 0), capture.getPixel(0, 0));
	}

	@Test
	public void flipMirrorsTheSuit() {
		Act_Suit_Erase.sharedBitmap = solid(50, 50, Color.MAGENTA);
		Act_Suit_Adjust adjust = Robolectric.buildActivity(Act_Suit_Adjust.class).setup().get();
		// An 8x4 blue bitmap with one red pixel at (0,1). A horizontal mirror maps x to width-1-x,
		// so the red pixel must move to (7,1).
		Bitmap suit = solid(8, 4, Color.BLUE);
		suit.setPixel(0, 1, Color.RED);
		adjust.suitImage.setImageBitmap(suit);

		adjust.findViewById(R.id.adjustFlipButton).performClick();

		// Reads the bitmap now shown, so the flip must set a new mirrored picture rather than only
		// transform the view.
		Bitmap flipped = shown(adjust.suitImage);
		assertEquals(Color.RED, flipped.getPixel(7, 1));
		assertEquals(Color.BLUE, flipped.getPixel(0, 1));
	}

	@Test
	public void pickedCropOpensTheSuitScreenWithThatPicture() throws Exception {
		// The folder name must equal the app_name string that the crop screen builds its path
		// from.
		File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/Cricket Photo Suit");
		new File(folder, "saved").mkdirs();
		// b.png is given the earlier time, so newest first puts a.png at position 0 whatever the
		// write order.
		File older = save(new File(folder, "b.png"), Color.RED, 1000000000000L);
		File newer = save(new File(folder, "a.png"), Color.GREEN, 1100000000000L);
		// A newer file inside saved/ must not be listed, which is why the grid below counts 2.
		save(new File(folder, "saved/c.png"), Color.BLUE, 1200000000000L);
		Act_Creation_Crop crop = Robolectric.buildActivity(Act_Creation_Crop.class).setup().get();
		GridView grid = (GridView) crop.findViewById(R.id.gridPictures);
		assertEquals(2, grid.getAdapter().getCount());

		// Position 0 is the newest crop, the green a.png.
		grid.performItemClick(null, 0, 0);

		Intent started = shadowOf(crop).getNextStartedActivity();
		assertEquals(Act_Suit_Adjust.class.getName(), started.getComponent().getClassName());
		Act_Suit_Adjust adjust = Robolectric.buildActivity(Act_Suit_Adjust.class, started).setup().get();
		Bitmap face = shown((ImageView) adjust.findViewById(R.id.adjustFace));
		// The face must be the very bitmap that the crop listener decoded into sharedBitmap, not a
		// copy.
		assertSame(Act_Suit_Erase.sharedBitmap, face);
		// Green shows that the newest file, not the older red one, was loaded.
		assertEquals(Color.GREEN, face.getPixel(1, 1));
	}

	@Test
	public void noCropsGiveAnEmptyGrid() {
		// No crops are written in this test, so the listing must come back empty rather than fail.
		Act_Creation_Crop crop = Robolectric.buildActivity(Act_Creation_Crop.class).setup().get();
		assertEquals(0, ((GridView) crop.findViewById(R.id.gridPictures)).getAdapter().getCount());
	}

	/**
	 * Writes a 4x4 PNG of one colour, then sets its modification time so the newest-first order is
	 * fixed.
	 */
	private static File save(File file, int color, long time) throws Exception {
		FileOutputStream out = new FileOutputStream(file);
		solid(4, 4, color).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		file.setLastModified(time);
		return file;
	}
}
