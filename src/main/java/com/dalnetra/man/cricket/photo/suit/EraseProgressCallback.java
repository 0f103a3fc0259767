/*
 * Only setCutInside calls onProgress, always with 5, after adding the cut's undo step.
 */
package com.dalnetra.man.cricket.photo.suit;

/**
 * Told by EraseView when an action ends; 5 means a lasso cut was applied.
 */
interface EraseProgressCallback {

	void onProgress(int progress);
}
