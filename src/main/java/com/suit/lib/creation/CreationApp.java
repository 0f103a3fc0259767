/*
 * Process-wide static fields that one screen sets and another reads, with no locking around them,
 * plus a network check. A value set by one screen stays until something overwrites it.
 */
package com.suit.lib.creation;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Values shared between the screens, and the network check they use before loading ads.
 */
public class CreationApp {

	/** The composed picture that the editor draws as its background. */
	public static Bitmap bitmap;
	/** The hidden address of the maker's pages; Act_Suit_Adjust.decryptString reads it. */
	public static String configValue = "";
	public static float density;
	public static boolean flag;
	/** The saved image that the share screen shows when shareSource is 1. */
	public static String imagePath;
	public static String marketUrl = "market://search?q=pub:Dalnetra";
	/** Which image the share screen shows: 1 imagePath, 2 the file last saved. */
	public static int shareSource;
	public static int screenHeight;
	public static int screenWidth;
	public static String appName;
	/** The name, without extension, of the last saved file. */
	public static String savedFileName;

	/**
	 * Returns true only when there is an active network that reports itself connected. With no
	 * active network, getActiveNetworkInfo gives null and the result is false.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
