/*
 * Covers the home screen Act_Suit_Slash and the screens it leads to: the web page loaded when
 * online, and the storage permission flow with its warning dialog. It also covers picking a photo
 * through Act_Suit_Gallery into the crop screen, the more-apps market link, and back handling
 * online and offline. startHome builds a fresh activity each time, so connectivity set by
 * goOffline affects only screens started after it. tearDown clears the static selectedBitmap that
 * the pick flow fills.
 */
package com.dalnetra.man.cricket.photo.suit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.suit.lib.creation.CreationApp;
import com.suit.lib.gallery.Act_Suit_Gallery;
import com.theartofdev.edmodo.cropper.sample.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@After
	public void tearDown() {
		ImageLoader.getInstance().destroy();
		Act_Suit_Slash.selectedBitmap = null;
	}

	private Act_Suit_Slash startHome() {
		return Robolectric.buildActivity(Act_Suit_Slash.class).setup().get();
	}

	private void goOffline() {
		// A null active network makes the app see no connection.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	private void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Idling lets work queued by the click run before the test inspects the result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private ShadowActivity.IntentForResult openGallery(Act_Suit_Slash home) {
		shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		click(home, R.id.photoPickStart);
		// One started intent is consumed before the gallery request is read from the for-result
		// queue.
		shadowOf(home).getNextStartedActivity();
		return shadowOf(home).getNextStartedActivityForResult();
	}

	@Test
	public void startLoadsPageOnlineAndHidesItOffline() {
		Act_Suit_Slash home = startHome();
		WebView page = (WebView) home.findViewById(R.id.adsWebViewHome);
		// The page URL is the decrypted CreationApp.configValue followed by start/prankapps.html.
		assertEquals(Act_Suit_Adjust.decryptString(CreationApp.configValue) + "start/prankapps.html", shadowOf(page).getLastLoadedUrl());

		goOffline();
		// A home screen built after going offline hides the web view.
		home = startHome();
		assertEquals(View.GONE, home.findViewById(R.id.adsWebViewHome).getVisibility());
	}

	@Test
	public void deniedPermissionShowsDialogWhoseButtonsCloseItOrOpenSettings() {
		Act_Suit_Slash home = startHome();
		click(home, R.id.photoPickStart);
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
		// The system's permission request is all that starts.
		assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
		// Nothing else starts until the permission result arrives.
		assertNull(shadowOf(home).getNextStartedActivity());

		String[] permissions = { Manifest.permission.WRITE_EXTERNAL_STORAGE };
		int[] denied = { PackageManager.PERMISSION_DENIED };
		// Request code 1 with a denial shows the warning dialog, and warning_later only closes it.
		home.onRequestPermissionsResult(1, permissions, denied);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.warning_later).performClick();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(home).getNextStartedActivity());

		home.onRequestPermissionsResult(1, permissions, denied);
		dialog = ShadowDialog.getLatestDialog();
		// warning_dos closes the dialog and opens this app's details in the system settings
		// through a package: URI.
		dialog.findViewById(R.id.warning_dos).performClick();
		assertFalse(dialog.isShowing());
		Intent settings = shadowOf(home).getNextStartedActivity();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
		assertEquals("package:" + home.getPackageName(), settings.getDataString());
	}

	@Test
	public void pickedPhotoReachesCropScreenScaled() throws Exception {
		File folder = new File(Environment.getExternalStorageDirectory(), "DCIM");
		folder.mkdirs();
		// The gallery lists image files across external storage and its DCIM folder, newest first:
		// newest.PNG at time 3000, then older.jpg at 1000. notes.txt is left out, and the
		// upper-case extension still counts.
		File older = writePng(new File(Environment.getExternalStorageDirectory(), "older.jpg"), 10, 10, 1000);
		File newest = writePng(new File(folder, "newest.PNG"), 1200, 600, 3000);
		new File(folder, "notes.txt").createNewFile();

		Act_Suit_Slash home = startHome();
		ShadowActivity.IntentForResult pick = openGallery(home);
		assertEquals(Act_Suit_Gallery.class.getName(), pick.intent.getComponent().getClassName());
		// Request code 100 identifies the gallery's result to the home screen.
		assertEquals(100, pick.requestCode);

		Act_Suit_Gallery gallery = Robolectric.buildActivity(Act_Suit_Gallery.class, pick.intent).setup().get();
		GridView grid = (GridView) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(2, grid.getCount());
		assertEquals(older, grid.getItemAtPosition(1));
		// Clicking the first item returns RESULT_OK with that file's absolute path in the "path"
		// extra.
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
		Intent result = shadowOf(gallery).getResultIntent();
		assertEquals(newest.getAbsolutePath(), result.getStringExtra("path"));

		// Passing the result back opens the crop screen MainActivity and stores a scaled picture
		// in selectedBitmap.
		shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, result);
		assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		// Over 1000 pixels, the picture is fitted into half the screen.
		assertEquals(CreationApp.screenWidth / 2, Act_Suit_Slash.selectedBitmap.getWidth());
		// The 1200 by 600 picture keeps its 2:1 ratio, so its height is a quarter of the screen
		// width.
		assertEquals(CreationApp.screenWidth / 4, Act_Suit_Slash.selectedBitmap.getHeight());
	}

	private File writePng(File file, int width, int height, long modified) throws Exception {
		FileOutputStream out = new FileOutputStream(file);
		Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		// The time is set after the stream closes so no later write can replace it; the gallery's
		// order depends on it.
		file.setLastModified(modified);
		return file;
	}

	@Test
	public void cancelledGalleryLeavesHomeAsItIs() {
		Act_Suit_Slash home = startHome();
		ShadowActivity.IntentForResult pick = openGallery(home);
		Act_Suit_Gallery gallery = Robolectric.buildActivity(Act_Suit_Gallery.class, pick.intent).setup().get();
		// Back in the gallery returns RESULT_CANCELED, and after that result the home screen
		// starts nothing.
		gallery.onBackPressed();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(gallery).getResultCode());

		shadowOf(home).receiveResult(pick.intent, Activity.RESULT_CANCELED, shadowOf(gallery).getResultIntent());
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void moreAppsOpensMarketLinkOrToastsWithoutHandler() {
		Act_Suit_Slash home = startHome();
		click(home, R.id.photoPickMore);
		Intent market = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		// The link is CreationApp.marketUrl, and the share screen's more-apps button opens the
		// same one.
		assertEquals(CreationApp.marketUrl, market.getDataString());

		Act_Suit_Share share = Robolectric.buildActivity(Act_Suit_Share.class).setup().get();
		click(share, R.id.moreappsFinalShareImage);
		assertEquals(CreationApp.marketUrl, shadowOf(share).getNextStartedActivity().getDataString());

		// With checkActivities on, starting an intent that no activity handles fails, and the home
		// screen shows a toast instead.
		shadowOf(app).checkActivities(true);
		click(home, R.id.photoPickMore);
		assertEquals("You don't have Google Play installed OR Internet connection", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backOnlineOpensExitScreenWhoseButtonsCloseOrReturnHome() {
		Act_Suit_Slash home = startHome();
		// Online, back finishes the home screen and opens Act_Suit_Exit.
		home.onBackPressed();
		assertTrue(home.isFinishing());
		Intent exitIntent = shadowOf(home).getNextStartedActivity();
		assertEquals(Act_Suit_Exit.class.getName(), exitIntent.getComponent().getClassName());

		Act_Suit_Exit exit = Robolectric.buildActivity(Act_Suit_Exit.class, exitIntent).setup().get();
		// imgExitClose only finishes, while imgExitBack finishes and starts the home screen again.
		click(exit, R.id.imgExitClose);
		assertTrue(exit.isFinishing());
		assertNull(shadowOf(exit).getNextStartedActivity());

		exit = Robolectric.buildActivity(Act_Suit_Exit.class, exitIntent).setup().get();
		click(exit, R.id.imgExitBack);
		assertTrue(exit.isFinishing());
		assertEquals(Act_Suit_Slash.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backOfflineAsksAndOnlyYesFinishes() {
		goOffline();
		Act_Suit_Slash home = startHome();
		// Offline, back shows an alert instead: the negative button only closes it, and only the
		// positive button finishes the screen.
		home.onBackPressed();
		android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());

		home.onBackPressed();
		dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.isFinishing());
	}
}
