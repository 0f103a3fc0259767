package com.dalnetra.man.cricket.photo.suit;

/**
 * (Skeleton: written under the editor's issues.)
 */
class ProgressRunnable implements Runnable {
	final Act_Suit_Editor editor;

	ProgressRunnable(Act_Suit_Editor editor) {
		this.editor = editor;
	}

	@Override
	public void run() {
	}
}
