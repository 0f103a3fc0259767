/*
 * Drives the editor's sticker features under Robolectric. Category buttons open a grid dialog,
 * either through a loading dialog or directly. Grid cells add a StickerView to the static
 * touchImageContainer, whose flip, delete, tint and selection behaviour are then checked. The
 * helpers chain: addSticker sets the preference, opens the sticker grid and clicks one cell.
 * Dialogs are found with ShadowDialog.getLatestDialog, so each helper relies on the dialog it just
 * opened being the newest.
 */
package com.dalnetra.man.cricket.photo.suit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.suit.lib.creation.CreationApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditorStickersTest {
	private Act_Suit_Editor editor;

	@Before
	public void setUp() {
		// The editor reads its photo from this static field, so it must be set before the activity
		// is built.
		CreationApp.bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
		editor = Robolectric.buildActivity(Act_Suit_Editor.class).setup().get();
	}

	@After
	public void tearDown() {
		ImageLoader.getInstance().destroy();
	}

	private void directGrids() {
		// With this preference at 1, category buttons open their grid at once without the loading
		// dialog; commit writes synchronously, so the next click already sees it.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putInt("bannder_ads_loader", 1).commit();
	}

	private GridView openGrid(int buttonId) {
		editor.findViewById(buttonId).performClick();
		// Idling runs pending main-thread work, so the grid dialog is showing before it is
		// fetched.
		shadowOf(Looper.getMainLooper()).idle();
		return (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gvTattooEditor);
	}

	private StickerView addSticker(int drawableId) {
		directGrids();
		// Each grid cell carries its drawable id as view id, so the cell for a drawable is found
		// by that id, and the new sticker is the container's last child.
		openGrid(R.id.imgTxtStickerSticker).findViewById(drawableId).performClick();
		return (StickerView) Act_Suit_Editor.touchImageContainer.getChildAt(Act_Suit_Editor.touchImageContainer.getChildCount() - 1);
	}

	private void touch(View v) {
		long now = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
	}

	@Test
	public void categoryOpensGridThroughLoadingDialog() throws Exception {
		// Without the preference, the beard button shows a loading dialog whose Done text stays
		// gone until progress reaches 100.
		editor.findViewById(R.id.imgTxtStickerBeard).performClick();
		Dialog loading = ShadowDialog.getLatestDialog();
		TextView done = (TextView) loading.findViewById(R.id.txtLoadingDone);
		assertEquals(View.GONE, done.getVisibility());
		// The loop polls up to 1000 times with 5 ms pauses, about five seconds, idling the looper
		// each round so progress updates run.
		for (int i = 0; i < 1000 && done.getVisibility() != View.VISIBLE; i++) {
			Thread.sleep(5);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(View.VISIBLE, done.getVisibility());
		assertEquals(100, ((ProgressBar) loading.findViewById(R.id.loadingProgressBar)).getProgress());
		assertEquals("100%", ((TextView) loading.findViewById(R.id.txtProgress)).getText().toString());
		assertEquals(View.GONE, loading.findViewById(R.id.linLoadingProgress).getVisibility());

		// Clicking Done dismisses the loading dialog and shows the grid, which then is the latest
		// dialog and has one cell per beard drawable.
		done.performClick();
		assertFalse(loading.isShowing());
		Dialog grid = ShadowDialog.getLatestDialog();
		assertTrue(grid.isShowing());
		assertEquals(StickerDrawables.beards.length, ((GridView) grid.findViewById(R.id.gvTattooEditor)).getAdapter().getCount());
	}

	@Test
	public void categoryOpensGridDirectlyWithPreference() {
		directGrids();
		GridView grid = openGrid(R.id.imgTxtStickerHair);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(StickerDrawables.hairs.length, grid.getAdapter().getCount());
		assertNotNull(grid.findViewById(StickerDrawables.hairs[0]));
	}

	@Test
	public void cellAddsStickerWithThatDrawable() {
		int id = ExtraStickerDrawables.stickers[1];
		StickerView sticker = addSticker(id);
		Bitmap shown = ((BitmapDrawable) sticker.getImageView().getDrawable()).getBitmap();
		Bitmap art = BitmapFactory.decodeResource(editor.getResources(), id);
		// Pixel (32, 32) of the decoded resource must equal the centre of the shown bitmap, which
		// ties the sticker to the clicked cell's drawable.
		assertEquals(art.getPixel(32, 32), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
		// Choosing a cell also closes the grid dialog.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	/** Alpha of the point (fx, fy) of the sticker's picture, as the sticker draws it. */
	private int shownAlpha(StickerView sticker, float fx, float fy) {
		// Idling lets the new sticker be laid out first. The whole sticker is drawn into its own
		// bitmap, and (fx, fy) is mapped into the image view's bounds: with an image view at left
		// 20 and width 100, fx 0.3 reads column 50.
		shadowOf(Looper.getMainLooper()).idle();
		Bitmap screen = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
		sticker.draw(new Canvas(screen));
		View image = sticker.getImageView();
		return Color.alpha(screen.getPixel(image.getLeft() + (int) (fx * image.getWidth()), image.getTop() + (int) (fy * image.getHeight())));
	}

	@Test
	public void flipHandleMirrorsSticker() {
		StickerView sticker = addSticker(ExtraStickerDrawables.stickers[0]);
		// the picture's cut corner is its top left
		assertEquals(0, shownAlpha(sticker, 0.3f, 0.3f));
		assertEquals(255, shownAlpha(sticker, 0.7f, 0.3f));
		// The flip handle mirrors the picture horizontally, so the transparent and opaque samples
		// at 0.3 and 0.7 trade places.
		sticker.findViewById(R.id.imgStickerViewFlip).performClick();
		assertEquals(255, shownAlpha(sticker, 0.3f, 0.3f));
		assertEquals(0, shownAlpha(sticker, 0.7f, 0.3f));
	}

	@Test
	public void tattooCategorySwapsGrid() {
		directGrids();
		GridView grid = openGrid(R.id.imgTxtStickerTattoo);
		Dialog dialog = ShadowDialog.getLatestDialog();
		int[] buttons = { R.id.tattooAnimal, R.id.tattooColorLove, R.id.tattooExtra1, R.id.tattooExtra2 };
		// Buttons and groups are paired by index: tattooExtra1 loads FrameDrawables.extras and
		// tattooExtra2 loads FrameDrawables.tattoos.
		int[][] groups = { FrameDrawables.animals, FrameDrawables.colorLoves, FrameDrawables.extras, FrameDrawables.tattoos };
		for (int i = 0; i < buttons.length; i++) {
			dialog.findViewById(buttons[i]).performClick();
			assertEquals(groups[i].length, grid.getAdapter().getCount());
			// getView builds a fresh first cell, and a cell carries its drawable id, so finding
			// the group's first id shows the grid now holds that group.
			assertNotNull(grid.getAdapter().getView(0, null, grid).findViewById(groups[i][0]));
		}
	}

	@Test
	public void swatchTintsSelectedSticker() {
		StickerView sticker = addSticker(ExtraStickerDrawables.stickers[0]);
		// Touching the sticker selects it, which shows the editor's colour view.
		touch(sticker);
		assertEquals(View.VISIBLE, editor.colorView.getVisibility());
		// Swatches are found by drawable id; hair_color_view_3 must apply the third hex, index 2,
		// of HairColors as a multiply filter.
		editor.findViewById(R.drawable.hair_color_view_3).performClick();
		assertEquals(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[2]), PorterDuff.Mode.MULTIPLY),
				sticker.getImageView().getColorFilter());
	}

	@Test
	public void photoTapHidesControls() {
		StickerView sticker = addSticker(ExtraStickerDrawables.stickers[0]);
		touch(sticker);
		assertEquals(View.VISIBLE, sticker.findViewById(R.id.imgStickerViewDelete).getVisibility());
		// A click on the photo container deselects: the delete handle becomes invisible rather
		// than gone, and the colour view is hidden.
		Act_Suit_Editor.touchImageContainer.performClick();
		assertEquals(View.INVISIBLE, sticker.findViewById(R.id.imgStickerViewDelete).getVisibility());
		assertEquals(View.GONE, editor.colorView.getVisibility());
	}

	@Test
	public void deleteRemovesSticker() {
		StickerView sticker = addSticker(ExtraStickerDrawables.stickers[0]);
		sticker.findViewById(R.id.imgStickerViewDelete).performClick();
		// The container held only this sticker, so deleting it leaves no children.
		assertEquals(0, Act_Suit_Editor.touchImageContainer.getChildCount());
	}
}
