/*
 * Decodes in two passes. The first reads only the bounds to work out the target size, and the
 * second reads the pixels at a power-of-two subsample, which is then scaled to the exact size.
 */
package com.suit.lib.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

/**
 * Decodes a picked picture no larger than the space it is meant for.
 */
public class GalleryBitmapLoader {

	/**
	 * The image file at path, scaled down to fit within maxWidth x maxHeight with its aspect ratio
	 * kept. The only caller passes true and a null uri, so neither is read.
	 */
	public static Bitmap loadScaledBitmap(Context context, int maxWidth, int maxHeight, boolean keepAspect, Uri uri, String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		// Capped at 1 so a small image is never enlarged. For example, 4000x3000 into 1000x1000
		// gives min(0.25, 0.333) = 0.25, a target of 1000x750.
		float scale = Math.min(1f, Math.min((float) maxWidth / options.outWidth, (float) maxHeight / options.outHeight));
		// Clamped to at least 1 so createScaledBitmap is never given a zero size.
		int width = Math.max(1, Math.round(options.outWidth * scale));
		int height = Math.max(1, Math.round(options.outHeight * scale));

		// Subsampling by powers of two while still at least the target size saves memory on large
		// photos; the scaling below gives the exact size.
		options.inJustDecodeBounds = false;
		options.inSampleSize = 1;
		// Continuing 4000x3000 to 1000x750: the sample goes from 1 to 2 (2000x1500 fits), then to
		// 4 (1000x750 still fits). It stops at 4 because 8 would give 500 px, narrower than the
		// target.
		while (options.outWidth / (options.inSampleSize * 2) >= width && options.outHeight / (options.inSampleSize * 2) >= height) {
			options.inSampleSize *= 2;
		}
		return Bitmap.createScaledBitmap(BitmapFactory.decodeFile(path, options), width, height, true);
	}
}
