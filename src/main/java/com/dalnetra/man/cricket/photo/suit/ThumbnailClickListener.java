/*
 * Reports a thumbnail click by passing the captured image's id, which ThumbnailAdapter set to the
 * item's entry, to onTextColorChanged.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.view.View;
import android.widget.ImageView;

class ThumbnailClickListener implements View.OnClickListener {
	final ThumbnailAdapter adapter;
    private final ImageView view;
    ThumbnailClickListener(ThumbnailAdapter adapter, ImageView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // This uses the stored view rather than the click argument, which is the same view when
        // ThumbnailAdapter registers it.
        adapter.selectionListener.onTextColorChanged(this.view.getId());
    }
}
