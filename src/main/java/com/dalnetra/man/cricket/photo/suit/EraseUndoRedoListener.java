package com.dalnetra.man.cricket.photo.suit;

/** 
 * Erase Undo Redo Listener
 * OnUndoChanged(boolean canUndo)
 * 				- for Undo Button Image with Undo/Redo 2 according to canUndo
 * OnRedoChanged(boolean canRedo)
 * 				- for Redo Button Image with Undo/Redo 1 according to canRedo
 */
class EraseUndoRedoListener implements EraseUndoRedoCallback {
    final Act_Suit_Erase erase;
    
    EraseUndoRedoListener(Act_Suit_Erase act_Suit_Erase)
    {
        this.erase = act_Suit_Erase;
    }
    
    
    
	@Override
    public void onUndoChanged(boolean canUndo)
    {
		// The undo button shows suit_button_redo2 when undo is possible and suit_button_undo2 when
		// it is not. The flag is passed through as the button's state.
		if (canUndo)
			erase.showImageOnUi(erase.undoButton, R.drawable.suit_button_redo2, canUndo);
    	else
    		erase.showImageOnUi(erase.undoButton, R.drawable.suit_button_undo2, canUndo);
    }
    
	@Override
    public void onRedoChanged(boolean canRedo)
    {
		// The redo button shows suit_button_redo1 when redo is possible and suit_button_undo1 when
		// it is not.
		if (canRedo)
			erase.showImageOnUi(erase.redoButton, R.drawable.suit_button_redo1, canRedo);
    	else
    		erase.showImageOnUi(erase.redoButton, R.drawable.suit_button_undo1, canRedo);
    }
}
