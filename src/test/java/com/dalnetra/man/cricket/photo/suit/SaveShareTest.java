/*
 * Drives the save-and-share flow under Robolectric: the editor saving a composed picture, the
 * share screen sending the saved file, the creations grid listing and opening files, and the image
 * screen deleting or re-sharing one. Tests share state with the app through CreationApp's static
 * fields, which each test sets before building an activity, and through PNG files that made writes
 * into the app's saved folder. The main looper is paused, so idle must run after each click for
 * queued work and dialogs to take effect.
 */
package com.dalnetra.man.cricket.photo.suit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.suit.lib.creation.Act_Creation_Save;
import com.suit.lib.creation.CreationApp;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {

	@After
	public void tearDown() {
		// Runs after every test because ImageLoader is a process-wide singleton that would
		// otherwise carry state into the next test.
		ImageLoader.getInstance().destroy();
	}

	private static void idle() {
		// In paused looper mode, posted work, dialog showing and list layout happen only when the
		// looper is idled here.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static File savedDir() {
		// Resolved against Robolectric's external storage; tests both write creations here and
		// expect the app to save and list from here.
		return new File(Environment.getExternalStorageDirectory(), "DCIM/Cricket Photo Suit/saved");
	}

	private static Bitmap solid(int color) {
		// 40 by 30 pixels; the share test checks that width 40 survives the round trip through the
		// content URI.
		Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		return b;
	}

	/**
	 * Writes a lossless PNG of one solid colour, creating the folder first, so screens that list
	 * or open creations have a real file to read.
	 */
	private static File made(String name, int color) throws Exception {
		savedDir().mkdirs();
		File file = new File(savedDir(), name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			solid(color).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	private static Intent showIntent(File file) {
		// The same extra key that the creations grid is checked to put on its intent to the image
		// screen.
		return new Intent().putExtra("imgPath", file.getPath());
	}

	private static void assertStarted(Class<?> cls, Intent intent) {
		// Only the target class is compared; each test checks extras or shared statics separately.
		assertEquals(cls.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void saveWritesPhotoWithStickerAndOpensShareScreen() throws Exception {
		// AsyncTasks then run inline, so the save finishes within the click and the following
		// idle.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// The editor's base picture; solid blue lets the corner check show the background where no
		// sticker lies.
		CreationApp.bitmap = solid(Color.BLUE);
		// Written before buildActivity so the editor sees it from its first start.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putInt("bannder_ads_loader", 1).commit();
		Act_Suit_Editor editor = Robolectric.buildActivity(Act_Suit_Editor.class).setup().get();
		// Opens the beard sticker dialog; idling lets it show and lay out its grid so
		// getChildAt(0) exists.
		editor.findViewById(R.id.imgTxtStickerBeard).performClick();
		idle();
		GridView grid = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gvTattooEditor);
		grid.getChildAt(0).findViewById(StickerDrawables.beards[0]).performClick();
		idle();
		editor.findViewById(R.id.imgTxtStickerSave).performClick();
		idle();

		assertStarted(Act_Suit_Share.class, shadowOf(editor).getNextStartedActivity());
		assertEquals("Saving photo in your Creations", ShadowToast.getTextOfLatestToast());
		// The file is named from savedFileName plus ".png" in the saved folder, and its path is
		// left in CreationApp.imagePath for the share screen to read.
		assertEquals(new File(savedDir(), CreationApp.savedFileName + ".png").getPath(), CreationApp.imagePath);
		Bitmap saved = BitmapFactory.decodeFile(CreationApp.imagePath);
		View suit = editor.findViewById(R.id.relativeViewImgSuit);
		// The saved image has the suit view's size, not the 40 by 30 source's, so the save
		// captures that view.
		assertEquals(suit.getWidth(), saved.getWidth());
		assertEquals(suit.getHeight(), saved.getHeight());
		assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() - 1, saved.getHeight() - 1));
		Bitmap sticker = BitmapFactory.decodeResource(editor.getResources(), StickerDrawables.beards[0]);
		// One sticker pixel compared at a fixed spot in the save shows the chosen sticker was
		// drawn into the file.
		assertEquals(sticker.getPixel(32, 32), saved.getPixel(156, 156));
	}

	@Test
	public void saveAgainUnderSameNameReplacesFileAndUnopenableFileFails() throws Exception {
		Act_Suit_Editor editor = Robolectric.buildActivity(Act_Suit_Editor.class).setup().get();
		// Saving twice under one name must overwrite: the second, blue save is what decodes
		// afterwards.
		CreationApp.savedFileName = "same";
		assertTrue(editor.saveBitmapToFile("", 100, solid(Color.RED)));
		assertTrue(editor.saveBitmapToFile("", 100, solid(Color.BLUE)));
		assertEquals(Color.BLUE, BitmapFactory.decodeFile(new File(savedDir(), "same.png").getPath()).getPixel(0, 0));

		CreationApp.savedFileName = "folder";
		// A directory at the target path cannot be opened for writing, so the save must return
		// false rather than throw.
		new File(savedDir(), "folder.png").mkdirs();
		assertFalse(editor.saveBitmapToFile("", 100, solid(Color.BLUE)));
	}

	@Test
	public void shareScreenShowsSavedFileAndBothButtonsSendItsContentUri() throws Exception {
		File file = made("made.png", Color.BLUE);
		CreationApp.savedFileName = "made";
		CreationApp.imagePath = file.getPath();
		CreationApp.shareSource = 2;
		Act_Suit_Share share = Robolectric.buildActivity(Act_Suit_Share.class).setup().get();
		ImageView image = (ImageView) share.findViewById(R.id.imgFinalShareImage);
		// ImageLoader decodes off the main thread, so this idles and sleeps up to 300 times, about
		// three seconds, until the view holds the blue bitmap.
		for (int i = 0; i < 300 && !(image.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) == Color.BLUE); i++) {
			idle();
			Thread.sleep(10);
		}
		assertEquals(Color.BLUE, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));

		share.findViewById(R.id.whatsappFinalShareImage).performClick();
		Intent whatsapp = shadowOf(share).getNextStartedActivity();
		// The WhatsApp button aims its intent at package com.whatsapp, while share-all leaves the
		// package unset for any app.
		assertEquals("com.whatsapp", whatsapp.getPackage());
		share.findViewById(R.id.shareAllFinalShareImage).performClick();
		Intent all = shadowOf(share).getNextStartedActivity();
		assertEquals(null, all.getPackage());
		for (Intent sent : new Intent[] { whatsapp, all }) {
			assertEquals(Intent.ACTION_SEND, sent.getAction());
			Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
			// Both intents carry the same FileProvider URI, with the folder's spaces escaped as
			// %20.
			assertEquals("content://com.dalnetra.man.cricket.photo.suit.fileprovider/external_files/DCIM/Cricket%20Photo%20Suit/saved/made.png", uri.toString());
			// Reading through the content resolver proves the URI reaches the real file: its width
			// is the 40 written by made.
			assertEquals(40, BitmapFactory.decodeStream(share.getContentResolver().openInputStream(uri)).getWidth());
		}
	}

	@Test
	public void savedCreationsListNewestFirstAndOpenOnTap() throws Exception {
		Act_Creation_Save empty = Robolectric.buildActivity(Act_Creation_Save.class).setup().get();
		assertEquals(0, ((GridView) empty.findViewById(R.id.gridPictures)).getCount());

		File newer = made("a.png", Color.GREEN);
		File older = made("b.png", Color.BLUE);
		// a.png gets the later time, so newest-first ordering must put it at position 0.
		newer.setLastModified(2000000000L);
		older.setLastModified(1000000000L);
		Act_Creation_Save save = Robolectric.buildActivity(Act_Creation_Save.class).setup().get();
		GridView grid = (GridView) save.findViewById(R.id.gridPictures);
		assertEquals(2, grid.getCount());
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		Intent show = shadowOf(save).getNextStartedActivity();
		assertStarted(Act_Suit_Show_Image.class, show);
		assertEquals(newer.getPath(), show.getStringExtra("imgPath"));
	}

	/**
	 * Opens the delete confirmation and presses the given button; idling runs what that button
	 * posted.
	 */
	private static void answerDelete(Activity image, int button) {
		image.findViewById(R.id.linDeleteBtn).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		idle();
	}

	@Test
	public void deleteYesRemovesFileNoKeepsIt() throws Exception {
		File file = made("del.png", Color.GREEN);
		Act_Suit_Show_Image image = Robolectric.buildActivity(Act_Suit_Show_Image.class, showIntent(file)).setup().get();
		// No keeps the file and the screen; Yes deletes the file, shows a toast and finishes.
		answerDelete(image, DialogInterface.BUTTON_NEGATIVE);
		assertTrue(file.exists());
		assertFalse(image.isFinishing());
		answerDelete(image, DialogInterface.BUTTON_POSITIVE);
		assertFalse(file.exists());
		assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
		assertTrue(image.isFinishing());
	}

	@Test
	public void shareFromImageScreenOpensShareScreenOnThatFile() throws Exception {
		File file = made("show.png", Color.GREEN);
		Act_Suit_Show_Image image = Robolectric.buildActivity(Act_Suit_Show_Image.class, showIntent(file)).setup().get();
		image.findViewById(R.id.linShareBtn).performClick();
		assertStarted(Act_Suit_Share.class, shadowOf(image).getNextStartedActivity());
		// Sharing from the image screen must record source 1 and the shown file's path before
		// starting the share screen.
		assertEquals(1, CreationApp.shareSource);
		assertEquals(file.getPath(), CreationApp.imagePath);
	}
}
