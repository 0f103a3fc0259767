/*
 * Tests the erase screen. start paints a 100 by 100 picture in vertical stripes, places it in
 * Act_Suit_Slash.selectedBitmap and builds Act_Suit_Erase. tool picks manual, auto or lasso mode
 * and sets its bars; drag and touch send synthetic MotionEvents to eraseView, and alpha reads
 * results from getFinalBitmap. Further tests cover restore, undo and redo behind a progress
 * dialog, saving to DCIM/Cricket Photo Suit, zoom, the background colour and the toast shown
 * before an image loads.
 */
package com.dalnetra.man.cricket.photo.suit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.suit.lib.creation.CreationApp;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The picture is resized to 308 x 308 view pixels, shown unscaled at the view's top left. */
@RunWith(RobolectricTestRunner.class)
public class EraserTest {

	private Act_Suit_Erase erase;

	/**
	 * Stripes are spread evenly across the width: with four colours, columns 0 to 24 get the first
	 * and 25 to 49 the second; one colour fills the whole picture.
	 */
	private void start(int... stripes) {
		Bitmap picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 100; x++) {
			for (int y = 0; y < 100; y++) {
				picture.setPixel(x, y, stripes[x * stripes.length / 100]);
			}
		}
		// The erase screen reads its picture from this static field, so it must be set before the
		// activity is built.
		Act_Suit_Slash.selectedBitmap = picture;
		erase = Robolectric.buildActivity(Act_Suit_Erase.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps a tool, then sets an offset bar (offset + 300) and the radius bar (radius - 10). */
	private void tool(int button, int offsetBar, int offset) {
		// With the bars set as below, offset 50 becomes progress 350, and the radius is always 20.
		erase.findViewById(button).performClick();
		((SeekBar) erase.findViewById(offsetBar)).setProgress(offset + 300);
		((SeekBar) erase.findViewById(R.id.skbar_radius)).setProgress(10);
	}

	private void touch(View view, int action, float... xy) {
		// xy holds one x, y pair per pointer; each pointer's id is its index, and every pointer's
		// position goes into the event.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		long now = SystemClock.uptimeMillis();
		// Both precisions are 1 and meta state, buttons, device, edge flags, source and flags are
		// all 0.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	/** One finger: down at the first point, moves through the rest, up at the last. */
	private void drag(float... xy) {
		// Given a single point, drag sends only down and up at that point, which amounts to a tap.
		touch(erase.eraseView, MotionEvent.ACTION_DOWN, xy[0], xy[1]);
		for (int i = 2; i < xy.length; i += 2) {
			touch(erase.eraseView, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1]);
		}
		touch(erase.eraseView, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]);
	}

	private int alpha(int x, int y) {
		return Color.alpha(erase.eraseView.getFinalBitmap().getPixel(x, y));
	}

	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Polls up to 500 times at 10 ms, about five seconds, running main-looper work between
		// checks; the final assert fails the test if the condition never holds.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	private void eraseLine() {
		start(Color.BLUE);
		tool(R.id.maula_imgutton, R.id.skbar_offset, 50);
		// With offset 50 and radius 20, the brush works 50 pixels above the finger, so this stroke
		// along y 150 clears a band around y 100 from x 50 to 250.
		drag(50, 150, 150, 150, 250, 150);
	}

	@Test
	public void manualStrokeClearsUnderOffsetBrush() {
		eraseLine();
		// Row 118 lies within 20 of y 100 and is cleared, while 125 does not. The finger's own row
		// 150 stays opaque, and so does x 280, 30 past the stroke's end.
		assertEquals(0, alpha(50, 100));
		assertEquals(0, alpha(250, 100));
		assertEquals(0, alpha(150, 118));
		assertEquals(255, alpha(150, 150));
		assertEquals(255, alpha(150, 125));
		assertEquals(255, alpha(280, 100));
		assertTrue(erase.undoButton.isEnabled());
	}

	@Test
	public void autoTapClearsSimilarConnectedRegion() {
		int red = Color.rgb(200, 0, 0);
		// At 308 view pixels each of the four stripes is 77 wide: red to 77, near-red to 154,
		// green to 231, then red again.
		start(red, Color.rgb(215, 10, 0), Color.GREEN, red);
		tool(R.id.auto_img_button, R.id.ofsetskbarsecond, 20);
		// With offset 20, the tap at (38, 170) lands on (38, 150) in the first red stripe. That
		// clears it and the similar stripe next to it (115, 300), but not green, nor the red
		// stripe beyond green, which isn't connected.
		drag(38, 170);
		assertEquals(0, alpha(38, 150));
		assertEquals(0, alpha(115, 300));
		assertEquals(255, alpha(192, 150));
		assertEquals(255, alpha(270, 150));
	}

	@Test
	public void lassoCutsInsideThenOutside() {
		start(Color.BLUE);
		tool(R.id.lassoo_button, R.id.skabr_ofset_three, 0);
		// Offset 0 makes the lasso follow the finger, outlining the square from (100, 100) to
		// (200, 200).
		drag(100, 100, 200, 100, 200, 200, 100, 200);
		erase.findViewById(R.id.cut_insidetxtview).performClick();
		assertEquals(0, alpha(150, 150));
		assertEquals(255, alpha(90, 150));
		// After a cut, the offset bar's layout is hidden.
		assertEquals(View.GONE, erase.offsetLayout.getVisibility());

		// The second cut keeps only the inside of the larger square, so corners such as (10, 10)
		// are cleared, while the first hole stays clear and (90, 150) stays opaque.
		drag(20, 20, 280, 20, 280, 280, 20, 280);
		erase.findViewById(R.id.cut_outsidelinyer).performClick();
		assertEquals(0, alpha(10, 10));
		assertEquals(0, alpha(150, 150));
		assertEquals(255, alpha(90, 150));
	}

	@Test
	public void restorePaintsOriginalBack() {
		eraseLine();
		// Restore paints the original back under the same brush, 50 above the finger with radius
		// 20. (150, 100) turns blue again, while (60, 100), 40 short of the stroke's start at x
		// 100, stays clear.
		erase.findViewById(R.id.btn_resote).performClick();
		drag(100, 150, 200, 150);
		assertEquals(Color.BLUE, erase.eraseView.getFinalBitmap().getPixel(150, 100));
		assertEquals(0, alpha(60, 100));
	}

	@Test
	public void undoAndRedoUpdateButtons() throws InterruptedException {
		eraseLine();
		// After one stroke only undo is enabled.
		assertFalse(erase.redoButton.isEnabled());
		erase.undoButton.performClick();
		// Undo runs behind a dialog; once that dialog closes, the bitmap and both buttons have
		// been updated.
		final Dialog undoing = ShadowDialog.getLatestDialog();
		waitFor(() -> !undoing.isShowing());
		assertEquals(255, alpha(150, 100));
		assertFalse(erase.undoButton.isEnabled());
		assertTrue(erase.redoButton.isEnabled());

		erase.redoButton.performClick();
		final Dialog redoing = ShadowDialog.getLatestDialog();
		waitFor(() -> !redoing.isShowing());
		assertEquals(0, alpha(150, 100));
		assertTrue(erase.undoButton.isEnabled());
		assertFalse(erase.redoButton.isEnabled());
	}

	@Test
	public void saveAndEditWritesCroppedPngAndOpensAdjust() throws Exception {
		start(Color.BLUE);
		tool(R.id.lassoo_button, R.id.skabr_ofset_three, 0);
		drag(100, 100, 200, 100, 200, 200, 100, 200);
		erase.findViewById(R.id.cut_outsidelinyer).performClick();
		// Saving first stores the 308-pixel final bitmap in sharedBitmap, then shows an alert
		// whose positive button leads to the file being written and Act_Suit_Adjust starting.
		erase.findViewById(R.id.savephotoeditors).performClick();
		assertEquals(308, Act_Suit_Erase.sharedBitmap.getWidth());
		((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
				.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> shadowOf(erase).peekNextStartedActivity() != null);

		Intent started = shadowOf(erase).getNextStartedActivity();
		assertEquals(Act_Suit_Adjust.class.getName(), started.getComponent().getClassName());
		File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Cricket Photo Suit").listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().matches("Cricket Photo Suit_\\d+\\.png"));
		byte[] bytes = Files.readAllBytes(saved[0].toPath());
		Bitmap png = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		// The PNG holds only the kept 100 by 100 region, not the whole 308-pixel bitmap.
		assertEquals(100, png.getWidth());
		assertEquals(100, png.getHeight());
		assertEquals(Color.BLUE, png.getPixel(50, 50));
	}

	@Test
	public void saveAgainUnderSameNameReplacesFileAndUnopenableFileFails() {
		start(Color.BLUE);
		File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Cricket Photo Suit");
		Bitmap red = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		red.eraseColor(Color.RED);
		// savedFileName sets the file name, so a second save under "same" replaces the first: the
		// file then holds the blue picture, not red.
		CreationApp.savedFileName = "same";
		assertTrue(erase.saveToGallery("", 100, red));
		assertTrue(erase.saveToGallery("", 100, erase.eraseView.getFinalBitmap()));
		assertEquals(Color.BLUE, BitmapFactory.decodeFile(new File(dir, "same.png").getPath()).getPixel(0, 0));

		CreationApp.savedFileName = "folder";
		// A directory at the target path makes the write fail, and saveToGallery returns false.
		new File(dir, "folder.png").mkdirs();
		assertFalse(erase.saveToGallery("", 100, red));
	}

	@Test
	public void pinchScalesAndDragMovesImageLayoutAndBrushFollowsZoom() {
		eraseLine();
		// In zoom mode, touches on mainrelatiview move and scale imgrelatiview instead of erasing.
		erase.findViewById(R.id.zoom_imgbuttond).performClick();
		View main = erase.findViewById(R.id.mainrelatiview);
		View image = erase.findViewById(R.id.imgrelatiview);
		touch(main, MotionEvent.ACTION_DOWN, 100, 150);
		// Two fingers 100 apart spread to 200 apart, which doubles the scale.
		touch(main, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 150, 200, 150);
		touch(main, MotionEvent.ACTION_MOVE, 50, 150, 250, 150);
		touch(main, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 50, 150, 250, 150);
		touch(main, MotionEvent.ACTION_UP, 50, 150);
		assertEquals(2f, image.getScaleX(), 0.01f);

		// A one-finger drag of 30 pixels then shifts the image by 30.
		touch(main, MotionEvent.ACTION_DOWN, 100, 100);
		touch(main, MotionEvent.ACTION_MOVE, 130, 100);
		touch(main, MotionEvent.ACTION_UP, 130, 100);
		assertEquals(30f, image.getTranslationX(), 0.01f);

		// At zoom 2 the 50 pixel offset is 25 view pixels, the radius 20 is 10.
		erase.findViewById(R.id.maula_imgutton).performClick();
		// This stroke along y 250 clears around picture row 225, while rows 200 and 240 fall
		// outside the halved radius.
		drag(100, 250, 200, 250);
		assertEquals(0, alpha(150, 225));
		assertEquals(255, alpha(150, 200));
		assertEquals(255, alpha(150, 240));
	}

	@Test
	public void colourButtonSetsBackground() {
		start(Color.BLUE);
		erase.findViewById(R.id.color_imgbuttond).performClick();
		// The test expects the colour alert's OK button to give mainLayout a red background.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Color.RED, ((ColorDrawable) erase.mainLayout.getBackground()).getColor());
	}

	@Test
	public void toolBeforeImageLoadsShowsToast() {
		// Only create runs, so no image is loaded, and tapping a tool shows a toast instead.
		erase = Robolectric.buildActivity(Act_Suit_Erase.class).create().get();
		erase.findViewById(R.id.maula_imgutton).performClick();
		assertEquals("Please import image!!!", ShadowToast.getTextOfLatestToast());
	}
}
