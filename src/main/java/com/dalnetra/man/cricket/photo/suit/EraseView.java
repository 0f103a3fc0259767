package com.dalnetra.man.cricket.photo.suit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

/**
 * The eraser's picture view. (Skeleton: the tools are written under the eraser's issue.)
 */
public class EraseView extends ImageView {

	private int mode;
	private boolean touchEnabled;
	private int offset;
	private int radius;
	private int threshold;
	private float zoomScale = 1f;
	private EraseUndoRedoCallback undoRedoListener;
	private EraseProgressCallback actionListener;

	public EraseView(Context context) {
		super(context);
	}

	public void setMODE(int mode) {
		this.mode = mode;
	}

	public void enableTouch(boolean touchEnabled) {
		this.touchEnabled = touchEnabled;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setRadius(int radius) {
		this.radius = radius;
	}

	public void setThreshold(int threshold) {
		this.threshold = threshold;
	}

	public void setZoomScale(float zoomScale) {
		this.zoomScale = zoomScale;
	}

	public void setUndoRedoListener(EraseUndoRedoCallback undoRedoListener) {
		this.undoRedoListener = undoRedoListener;
	}

	public void setActionListener(EraseProgressCallback actionListener) {
		this.actionListener = actionListener;
	}

	public void setCutInside(boolean inside) {
	}

	public void applyErase() {
	}

	public void finishErase() {
	}

	public Bitmap getFinalBitmap() {
		return ((BitmapDrawable) getDrawable()).getBitmap();
	}
}
