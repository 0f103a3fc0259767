/*
 * Exercises the editor's text dialog, which setUp opens over a 300 by 300 photo. Tests type into
 * editTextView, use the font, text colour, background and alignment controls, and submit. submit
 * returns the bitmap of the newest StickerView, which must have type "text", so tests can inspect
 * the drawn pixels. The cell at position 0 in both colour grids opens an alert colour picker
 * instead of applying a colour; pickerOk presses that alert's OK, and the tests expect the result
 * to be red.
 */
package com.dalnetra.man.cricket.photo.suit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.suit.lib.creation.CreationApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EditorTextTest {
	private Act_Suit_Editor editor;

	@Before
	public void openTextDialog() {
		// The editor reads its photo from this static field, so it is set before the activity is
		// built.
		CreationApp.bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
		editor = Robolectric.buildActivity(Act_Suit_Editor.class).setup().get();
		editor.findViewById(R.id.imgTxtStickerText).performClick();
		shadowOf(Looper.getMainLooper()).idle(); // the dialog is laid out
	}

	@After
	public void tearDown() {
		ImageLoader.getInstance().destroy();
	}

	/** Clicks the swatch of the cell at position, as the grid's adapter builds it. */
	private void clickCell(GridView grid, int position) {
		((ViewGroup) grid.getAdapter().getView(position, null, grid)).getChildAt(0).performClick();
	}

	private void pickerOk() {
		// The picker is taken as the latest alert dialog; idling afterwards runs any work its OK
		// listener queued before colours are read.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private int background() {
		// The field's background must be a ColorDrawable here, or the cast throws.
		return ((ColorDrawable) editor.editTextView.getBackground()).getColor();
	}

	private Bitmap submit(String text) {
		editor.editTextView.requestFocus(); // as the user's tap on the field does
		editor.editTextView.setText(text);
		// Submitting closes the dialog and adds the sticker as the container's last child.
		editor.submitButton.performClick();
		assertFalse(editor.textDialog.isShowing());
		StickerView sticker = (StickerView) Act_Suit_Editor.touchImageContainer
				.getChildAt(Act_Suit_Editor.touchImageContainer.getChildCount() - 1);
		assertEquals("text", sticker.type);
		return ((BitmapDrawable) sticker.getImageView().getDrawable()).getBitmap();
	}

	@Test
	public void submittedTextBecomesTextStickerWithItsPixels() {
		int textColor = editor.editTextView.getCurrentTextColor();
		Bitmap b = submit("Hello");

		assertEquals(1, Act_Suit_Editor.touchImageContainer.getChildCount());
		// textPixels counts only pixels exactly equal to the text colour, so anti-aliased edges
		// are excluded and more than 20 solid pixels must remain.
		int textPixels = 0;
		for (int x = 0; x < b.getWidth(); x++) {
			int inkInColumn = 0;
			for (int y = 0; y < b.getHeight(); y++) {
				int p = b.getPixel(x, y);
				if (p == textColor)
					textPixels++;
				// Any pixel with nonzero alpha counts as ink; the tolerance of 64 on red leaves
				// room for blended edge pixels.
				if (Color.alpha(p) > 0) {
					inkInColumn++;
					// no background chosen: only the letters' own colour is drawn
					assertEquals(Color.red(textColor), Color.red(p), 64);
				}
			}
			// no cursor: a column of ink as tall as the whole line
			assertTrue(inkInColumn < editor.editTextView.getTextSize());
		}
		assertTrue(textPixels > 20);
	}

	@Test
	public void emptyDoneAddsClearSticker() {
		// An empty text still adds a sticker, and every pixel of its bitmap is fully transparent.
		Bitmap b = submit("");
		for (int x = 0; x < b.getWidth(); x++)
			for (int y = 0; y < b.getHeight(); y++)
				assertEquals(0, Color.alpha(b.getPixel(x, y)));
	}

	@Test
	public void fontCellSetsTypeface() {
		Typeface before = editor.editTextView.getTypeface();
		editor.fontButton.performClick();
		assertEquals(View.VISIBLE, editor.gridView1.getVisibility());
		// The cell at position 2 is a TextView drawn in its own font; clicking it applies that
		// typeface to the field.
		TextView cell = (TextView) editor.gridView1.getAdapter().getView(2, null, editor.gridView1);
		cell.performClick();

		// Typefaces are compared by the width they give one sample string: the field must match
		// the cell and differ from the starting typeface by more than 0.01.
		Paint cellPaint = new Paint();
		cellPaint.setTypeface(cell.getTypeface());
		Paint editPaint = new Paint();
		editPaint.setTypeface(editor.editTextView.getTypeface());
		Paint defaultPaint = new Paint();
		defaultPaint.setTypeface(before);
		String s = "Wide mmm text";
		assertEquals(cellPaint.measureText(s), editPaint.measureText(s), 0.01f);
		assertNotEquals(defaultPaint.measureText(s), editPaint.measureText(s), 0.01f);
	}

	@Test
	public void colourCellSetsTextColourAndMarkerOpensPicker() {
		editor.textColorButton.performClick();
		assertEquals(View.VISIBLE, editor.gridView2.getVisibility());
		// Position 2 applies TextColors.text[2] directly, while position 0 opens the picker.
		clickCell(editor.gridView2, 2);
		assertEquals(TextColors.text[2], editor.editTextView.getCurrentTextColor());

		clickCell(editor.gridView2, 0);
		pickerOk();
		assertEquals(Color.RED, editor.editTextView.getCurrentTextColor());
	}

	@Test
	public void backgroundCellsAndOpacityBarSetBackground() {
		editor.textBgColorButton.performClick();
		assertEquals(View.VISIBLE, editor.gridView3.getVisibility());
		assertEquals(View.VISIBLE, editor.seekBarLayout.getVisibility());
		// In the background grid, position 6 yields blue and position 1 yields transparent.
		clickCell(editor.gridView3, 6);
		assertEquals(Color.BLUE, background());

		SeekBar bar = (SeekBar) editor.textDialog.findViewById(R.id.seek1TextDialog);
		// The opacity bar sets the current colour's alpha: progress 128 turns blue into argb(128,
		// 0, 0, 255).
		bar.setProgress(128);
		assertEquals(Color.argb(128, 0, 0, 255), background());

		// Choosing a cell puts the bar back to 255, full opacity.
		clickCell(editor.gridView3, 1);
		assertEquals(Color.TRANSPARENT, background());
		assertEquals(255, bar.getProgress());

		clickCell(editor.gridView3, 0);
		pickerOk();
		// The picked colour is also stored in bgColor as well as drawn as the field's background.
		assertEquals(Color.RED, editor.bgColor);
		assertEquals(Color.RED, background());
	}

	@Test
	public void alignStepsThroughThreeAlignments() {
		// Each tap advances the alignment from its initial value, through left, right, then
		// centre; only the horizontal gravity bits are compared.
		int[] expected = { Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL };
		for (int gravity : expected) {
			editor.alignButton.performClick();
			assertEquals(gravity, editor.editTextView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		}
	}
}
