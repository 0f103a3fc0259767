/*
 * EraseView calls both methods together, undo first, each time a step is added, undone or redone.
 */
package com.dalnetra.man.cricket.photo.suit;

/**
 * Told by EraseView after each change whether undo and redo are possible.
 */
interface EraseUndoRedoCallback {

	void onUndoChanged(boolean canUndo);

	void onRedoChanged(boolean canRedo);
}
