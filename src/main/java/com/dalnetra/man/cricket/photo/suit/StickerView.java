/*
 * Builds a movable sticker: a RelativeLayout that inflates an image, a border and flip, rotate,
 * stretch and delete handles into itself, then wires each handle to its own listener. The
 * listeners use this view's package fields as shared scratch state, such as layoutParams,
 * dragStartX/Y and the start size, margins and rotation, and each resets what it needs on
 * ACTION_DOWN. When locked is set, moving, resizing, rotating, flipping and deleting are all
 * skipped. showControls and hideControls switch the handles on and off for selection.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class StickerView extends RelativeLayout {
	private Bitmap textBitmap;
	int centerX, startWidth;
	int startHeight;
	private ImageView flipButton;
	private ImageView rotateButton;
	int startLeftMargin;
	int startTopMargin;
	String stickerKey;
	boolean locked = false;
	private ImageView stretchButton;
	private ImageView borderView;
	private ImageView deleteButton;
	/**
	 * Meaning depends on the listener: the finger's offset from the margins when dragging, the raw
	 * screen point when resizing, and the vector from the center when rotating.
	 */
	int dragStartX;
	int dragStartY;
	float scaleFactor = 1.0F;
	int centerY;
	OnStickerActionListener listener;
	Context context;
	RelativeLayout.LayoutParams layoutParams;
	RelativeLayout parentLayout;
	public LayoutInflater inflater;
	String type;
	float startRotation;
	RelativeLayout frame;
	ImageView imageView;

	@SuppressLint("ClickableViewAccessibility")
	public StickerView(Context context, int resourceId,
					   OnStickerActionListener listener, Bitmap bitmap,
					   String type, String stickerKey) {
		super(context);
		this.stickerKey = stickerKey;
		this.listener = listener;
		this.textBitmap = bitmap;
		this.type = type;
		this.context = context;
		this.centerX = 0;
		this.centerY = 0;
		// frame is this view, so listeners that move, rotate or remove frame act on the sticker
		// itself.
		this.frame = this;
		this.dragStartX = 0;
		this.dragStartY = 0;
		this.inflater = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		this.inflater.inflate(R.layout.dialog_sticker, this, true);
		this.flipButton = ((ImageView) findViewById(R.id.imgStickerViewFlip));
		this.rotateButton = ((ImageView) findViewById(R.id.imgStickerViewRotate));
		this.stretchButton = ((ImageView) findViewById(R.id.imgStickerViewStretch));
		this.borderView = ((ImageView) findViewById(R.id.imgStickerView1));
		this.deleteButton = ((ImageView) findViewById(R.id.imgStickerViewDelete));
		// Starts at 312 by 312 px; the listeners change this same params object in place and set
		// it back on the frame.
		this.layoutParams = new RelativeLayout.LayoutParams(312, 312);
		this.frame.setLayoutParams(this.layoutParams);
		this.imageView = ((ImageView) findViewById(R.id.imgStickerView2));

		// Text stickers show the given bitmap and ignore resourceId; other types show resourceId
		// and ignore the bitmap.
		if (this.type.equalsIgnoreCase("text")) {
			this.imageView.setImageBitmap(this.textBitmap);
		} else {
			this.imageView.setImageResource(resourceId);
		}
		// The image view takes a fresh value from the static counter as its id; the flip listener
		// finds the image by this id, and selection reports it.
		HairColors.counter += 1;
		this.imageView.setId(HairColors.counter);
		this.setOnTouchListener(new StickerTouchListener(this));

		this.stretchButton.setOnTouchListener(new StickerResizeListener(this));
		this.rotateButton.setOnTouchListener(new StickerRotateListener(this));
		this.flipButton.setOnClickListener(new StickerFlipListener(this));
		this.deleteButton.setOnClickListener(new StickerDeleteListener(this));
	}

	public void hideControls() {
		// The controls keep their space, so hiding them does not shift the layout.
		this.flipButton.setVisibility(View.INVISIBLE);
		this.rotateButton.setVisibility(View.INVISIBLE);
		this.stretchButton.setVisibility(View.INVISIBLE);
		this.borderView.setVisibility(View.INVISIBLE);
		this.deleteButton.setVisibility(View.INVISIBLE);
	}

	public void showControls() {
		this.flipButton.setVisibility(View.VISIBLE);
		this.rotateButton.setVisibility(View.VISIBLE);
		this.stretchButton.setVisibility(View.VISIBLE);
		this.borderView.setVisibility(View.VISIBLE);
		this.deleteButton.setVisibility(View.VISIBLE);
	}

	public ImageView getImageView() {
		return this.imageView;
	}

	/**
	 * Stores the color as the image view's tag, then fires a long click on the frame, the same
	 * signal the resize listener sends after each step.
	 */
	public void setColor(int color) {
		this.imageView.setTag(Integer.valueOf(color));
		this.frame.performLongClick();
	}
}
