package com.suit.lib.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * (Skeleton: written under the home screen's issue.)
 */
public class GalleryBitmapLoader {

	public static Bitmap loadScaledBitmap(Context context, int maxWidth, int maxHeight, boolean keepAspect, Uri uri, String path) {
		return null;
	}
}
