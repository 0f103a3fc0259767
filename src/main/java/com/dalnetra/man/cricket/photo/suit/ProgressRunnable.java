/*
 * Runs on a worker thread, raising the editor's shared progressCount one step at a time. Each
 * value goes to the UI thread through the editor's handler, which updates the bar and label there.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.view.View;

/**
 * Counts the loading dialog up to 100 on its own thread, posting each step to the editor's
 * handler; at 100 the progress row gives way to the done text.
 */
class ProgressRunnable implements Runnable {
	final Act_Suit_Editor editor;

	ProgressRunnable(Act_Suit_Editor editor) {
		this.editor = editor;
	}

	@Override
	public void run() {
		while (editor.progressCount < 100) {
			// The value is copied into a final local so that each posted runnable shows the count
			// it was made for, even if progressCount moves on before it runs.
			final int count = ++editor.progressCount;
			editor.handler.post(new Runnable() {
				@Override
				public void run() {
					editor.progressBar.setProgress(count);
					editor.progressText.setText(count + "%");
					if (count == 100) {
						editor.loadingLayout.setVisibility(View.GONE);
						editor.loadingDoneText.setVisibility(View.VISIBLE);
					}
				}
			});
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				// An interrupt ends the counting early, and the bar stays at the last value
				// posted.
				return;
			}
		}
	}
}
