/*
 * Stand-in for the image-cropper library's sample crop screen, which no registry serves. Written
 * from its callers: it shows Act_Suit_Slash.selectedBitmap under a crop rectangle that is moved by
 * dragging inside it and resized by dragging its corners; Crop puts the pixels inside it in
 * Act_Suit_Slash.selectedBitmap and starts Act_Suit_Erase. Back returns without cropping.
 */
package com.theartofdev.edmodo.cropper.sample;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dalnetra.man.cricket.photo.suit.Act_Suit_Erase;
import com.dalnetra.man.cricket.photo.suit.Act_Suit_Slash;

public class MainActivity extends Activity implements View.OnClickListener {
	private CropView cropView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cropView = new CropView(this, Act_Suit_Slash.selectedBitmap);
		Button cropButton = new Button(this);
		cropButton.setText("Crop");
		cropButton.setOnClickListener(this);

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(cropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		layout.addView(cropButton);
		setContentView(layout);
	}

	@Override
	public void onClick(View view) {
		RectF crop = cropView.crop;
		int left = Math.round(crop.left);
		int top = Math.round(crop.top);
		Act_Suit_Slash.selectedBitmap = Bitmap.createBitmap(cropView.bitmap, left, top,
				Math.round(crop.right) - left, Math.round(crop.bottom) - top);
		startActivity(new Intent(this, Act_Suit_Erase.class));
	}

	/**
	 * The picture fitted and centred in the view, with the crop rectangle kept in the picture's own
	 * pixels.
	 */
	static class CropView extends View {
		final Bitmap bitmap;
		final RectF crop;
		private final Paint paint = new Paint();
		private final float handle;
		private float scale, left, top, lastX, lastY;
		/** 0 to 3: the corner being dragged (left/right by bit 0, top/bottom by bit 1); 4: the whole rectangle. */
		private int dragged = -1;

		CropView(Context context, Bitmap bitmap) {
			super(context);
			this.bitmap = bitmap;
			crop = new RectF(bitmap.getWidth() / 4f, bitmap.getHeight() / 4f, bitmap.getWidth() * 3 / 4f, bitmap.getHeight() * 3 / 4f);
			handle = 24 * getResources().getDisplayMetrics().density;
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(3);
			paint.setColor(Color.WHITE);
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
			left = (w - bitmap.getWidth() * scale) / 2;
			top = (h - bitmap.getHeight() * scale) / 2;
		}

		@Override
		protected void onDraw(Canvas canvas) {
			canvas.translate(left, top);
			canvas.scale(scale, scale);
			canvas.drawBitmap(bitmap, 0, 0, null);
			paint.setStrokeWidth(3 / scale);
			canvas.drawRect(crop, paint);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			float x = (event.getX() - left) / scale;
			float y = (event.getY() - top) / scale;
			float reach = handle / scale;
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				dragged = crop.contains(x, y) ? 4 : -1;
				for (int corner = 0; corner < 4; corner++) {
					if (Math.abs(x - ((corner & 1) == 0 ? crop.left : crop.right)) < reach
							&& Math.abs(y - ((corner & 2) == 0 ? crop.top : crop.bottom)) < reach) {
						dragged = corner;
					}
				}
			} else if (event.getAction() == MotionEvent.ACTION_MOVE && dragged == 4) {
				crop.offset(Math.max(-crop.left, Math.min(bitmap.getWidth() - crop.right, x - lastX)),
						Math.max(-crop.top, Math.min(bitmap.getHeight() - crop.bottom, y - lastY)));
				invalidate();
			} else if (event.getAction() == MotionEvent.ACTION_MOVE && dragged >= 0) {
				// A corner stops short of the opposite one; the picture's edges come first.
				if ((dragged & 1) == 0) {
					crop.left = Math.max(0, Math.min(crop.right - reach, crop.left + x - lastX));
				} else {
					crop.right = Math.min(bitmap.getWidth(), Math.max(crop.left + reach, crop.right + x - lastX));
				}
				if ((dragged & 2) == 0) {
					crop.top = Math.max(0, Math.min(crop.bottom - reach, crop.top + y - lastY));
				} else {
					crop.bottom = Math.min(bitmap.getHeight(), Math.max(crop.top + reach, crop.bottom + y - lastY));
				}
				invalidate();
			}
			lastX = x;
			lastY = y;
			return true;
		}
	}
}
