/*
 * Checks that the launcher screen starts with its four picker panels visible and clickable, and
 * with its web view shown.
 */
package com.dalnetra.man.cricket.photo.suit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.webkit.WebView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@After
	public void tearDown() {
		// ImageLoader.getInstance is a process-wide singleton, so destroying it keeps its state
		// from carrying into the next test's activity.
		ImageLoader.getInstance().destroy();
	}

	@Test
	public void launcherShowsFourPanelsAndWebView() {
		Act_Suit_Slash slash = Robolectric.buildActivity(Act_Suit_Slash.class).setup().get();

		for (int id : new int[] { R.id.photoPickStart, R.id.photoPickSavedCrop, R.id.photoPickSaved, R.id.photoPickMore }) {
			View panel = slash.findViewById(id);
			assertNotNull(panel);
			assertEquals(View.VISIBLE, panel.getVisibility());
			assertEquals(true, panel.hasOnClickListeners());
		}
		WebView webView = (WebView) slash.findViewById(R.id.adsWebViewHome);
		assertEquals(View.VISIBLE, webView.getVisibility());
	}
}
