/*
 * Keeps the given bitmap as original and edits a mutable ARGB copy through its own Canvas, in
 * picture coordinates. Touches act by mode: 1 clears along the stroke, 2 clears a like-coloured
 * area at release, 3 draws a lasso that setCutInside applies later, and 4 paints the original
 * back. Each finished change pushes a full snapshot of the earlier picture, which undo and redo
 * swap with the current one. setImageBitmap and both listeners must be set before touches or cuts,
 * since those use them directly.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The eraser's picture view: erases, auto-erases, lasso-cuts and restores its own copy of the
 * picture, one undoable step per stroke, tap or cut.
 */
public class EraseView extends ImageView {

	private static final PorterDuffXfermode CLEAR = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
	private static final PorterDuffXfermode SRC = new PorterDuffXfermode(PorterDuff.Mode.SRC);

	/**
	 * Other values, including the initial 0, make onTouchEvent ignore touches.
	 */
	private int mode;
	private boolean touchEnabled;
	// The seek bars' starting values (offset 500 - 300, radius 18 + 10, threshold 20 + 10):
	// loadFromIntent sets the same progress again, which calls no listener.
	private int offset = 200;
	private int radius = 28;
	private int threshold = 30;
	/**
	 * Screen-pixel sizes are divided by this: at zoom 2, radius 28 gives a brush 28 picture units
	 * wide.
	 */
	private float zoomScale = 1f;
	private EraseUndoRedoCallback undoRedoListener;
	private EraseProgressCallback actionListener;

	private Bitmap original, picture, strokeStart;
	private Canvas canvas;
	private final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint cursor = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path lasso = new Path();
	private float[] last;
	private boolean touching;
	// Each list holds the picture as it was before the step it stands for.
	private final ArrayList<Bitmap> undoSteps = new ArrayList<Bitmap>();
	private final ArrayList<Bitmap> redoSteps = new ArrayList<Bitmap>();

	public EraseView(Context context) {
		super(context);
		brush.setStrokeCap(Paint.Cap.ROUND);
		brush.setStrokeJoin(Paint.Join.ROUND);
		cursor.setStyle(Paint.Style.STROKE);
		cursor.setColor(Color.RED);
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		original = bitmap;
		// A mutable copy, so the canvas can draw into it and cleared pixels keep alpha 0; original
		// stays untouched as the restore source.
		picture = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		picture.setHasAlpha(true);
		canvas = new Canvas(picture);
		super.setImageBitmap(picture);
	}

	public void setMODE(int mode) {
		this.mode = mode;
		// Drops any lasso so a half-drawn one is neither shown nor cut in the new mode.
		lasso.reset();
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

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!touchEnabled || mode < 1 || mode > 4) {
			return false;
		}
		// The working point sits offset screen pixels above the finger, whatever the zoom.
		float[] point = { event.getX(), event.getY() - offset / zoomScale };
		// Inverting the image matrix maps view coordinates to picture pixels; with offset 200 and
		// zoom 2, the point starts 100 view pixels above the finger.
		Matrix toBitmap = new Matrix();
		getImageMatrix().invert(toBitmap);
		toBitmap.mapPoints(point);

		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			touching = true;
			if (mode == 3) {
				lasso.reset();
				lasso.moveTo(point[0], point[1]);
			} else if (mode != 2) {
				// Taken before the first dab, so the whole stroke becomes one undo step on
				// release.
				strokeStart = snapshot();
				// Mode 4 writes the original's pixels back at the same place with SRC, while mode
				// 1 clears them.
				brush.setXfermode(mode == 4 ? SRC : CLEAR);
				brush.setShader(mode == 4 ? new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) : null);
				brush.setStrokeWidth(2 * radius / zoomScale);
				paintBrush(point, point);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == 3) {
				lasso.lineTo(point[0], point[1]);
			} else if (mode != 2) {
				paintBrush(last, point);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			touching = false;
			if (mode == 3) {
				lasso.close();
			} else if (mode == 2) {
				Bitmap before = snapshot();
				// The area is taken at the release point, and a step is added only when something
				// was cleared.
				if (fill((int) point[0], (int) point[1])) {
					addStep(before);
				}
			} else {
				addStep(strokeStart);
			}
			break;
		}
		last = point;
		invalidate();
		return true;
	}

	private void paintBrush(float[] from, float[] to) {
		canvas.drawLine(from[0], from[1], to[0], to[1], brush);
		canvas.drawCircle(to[0], to[1], brush.getStrokeWidth() / 2, brush);
	}

	/**
	 * Clears the 4-connected area around (x, y) whose red, green and blue each lie within the
	 * threshold of that pixel's. False when nothing was cleared.
	 */
	private boolean fill(int x, int y) {
		int w = picture.getWidth();
		int h = picture.getHeight();
		if (x < 0 || y < 0 || x >= w || y >= h) {
			return false;
		}
		int[] pixels = new int[w * h];
		picture.getPixels(pixels, 0, w, 0, 0, w, h);
		// Every comparison is against this seed, not the neighbour, so a gradual change of shade
		// cannot carry the area away.
		int seed = pixels[y * w + x];
		if (Color.alpha(seed) == 0) {
			return false;
		}
		// A pixel is cleared when it is pushed, so none is pushed twice.
		int[] stack = new int[w * h];
		int count = 0;
		stack[count++] = y * w + x;
		pixels[y * w + x] = 0;
		while (count > 0) {
			int i = stack[--count];
			int column = i % w;
			// Left and right are skipped at the row's edges so they don't wrap, while above and
			// below fall out through the range check; with w = 10, i = 20 gives 21, 10 and 30.
			for (int j : new int[] { column > 0 ? i - 1 : -1, column < w - 1 ? i + 1 : -1, i - w, i + w }) {
				if (j >= 0 && j < pixels.length && isNear(pixels[j], seed)) {
					pixels[j] = 0;
					stack[count++] = j;
				}
			}
		}
		picture.setPixels(pixels, 0, w, 0, 0, w, h);
		return true;
	}

	private boolean isNear(int color, int seed) {
		// With threshold 30 and a seed red of 100, a red of 130 passes and 131 fails.
		return Color.alpha(color) != 0
				&& Math.abs(Color.red(color) - Color.red(seed)) <= threshold
				&& Math.abs(Color.green(color) - Color.green(seed)) <= threshold
				&& Math.abs(Color.blue(color) - Color.blue(seed)) <= threshold;
	}

	/**
	 * Clears inside the lasso path (true) or everything outside it (false).
	 */
	public void setCutInside(boolean inside) {
		if (lasso.isEmpty()) {
			return;
		}
		Bitmap before = snapshot();
		Path area = new Path(lasso);
		// INVERSE_WINDING fills everything outside the path, so the same drawPath clears the
		// outside.
		area.setFillType(inside ? Path.FillType.WINDING : Path.FillType.INVERSE_WINDING);
		brush.setXfermode(CLEAR);
		brush.setShader(null);
		canvas.drawPath(area, brush);
		lasso.reset();
		addStep(before);
		invalidate();
		actionListener.onProgress(5);
	}

	/**
	 * Takes the last step back.
	 */
	public void undo() {
		if (!undoSteps.isEmpty()) {
			redoSteps.add(snapshot());
			show(undoSteps.remove(undoSteps.size() - 1));
		}
	}

	/**
	 * Applies the last step taken back again.
	 */
	public void redo() {
		if (!redoSteps.isEmpty()) {
			undoSteps.add(snapshot());
			show(redoSteps.remove(redoSteps.size() - 1));
		}
	}

	private Bitmap snapshot() {
		return picture.copy(Bitmap.Config.ARGB_8888, false);
	}

	private void show(Bitmap state) {
		// SRC replaces every pixel, alpha included, so areas cleared in the saved state come back
		// cleared.
		brush.setXfermode(SRC);
		brush.setShader(null);
		canvas.drawBitmap(state, 0, 0, brush);
		invalidate();
		reportSteps();
	}

	private void addStep(Bitmap before) {
		undoSteps.add(before);
		// A new step after an undo discards the redo chain.
		redoSteps.clear();
		reportSteps();
	}

	private void reportSteps() {
		undoRedoListener.onUndoChanged(!undoSteps.isEmpty());
		undoRedoListener.onRedoChanged(!redoSteps.isEmpty());
	}

	@Override
	protected void onDraw(Canvas viewCanvas) {
		super.onDraw(viewCanvas);
		viewCanvas.save();
		viewCanvas.concat(getImageMatrix());
		cursor.setStrokeWidth(2 / zoomScale);
		viewCanvas.drawPath(lasso, cursor);
		if (touching) {
			// Modes 1 and 4 show the brush radius, the others a fixed 10.
			viewCanvas.drawCircle(last[0], last[1], (mode == 1 || mode == 4 ? radius : 10) / zoomScale, cursor);
		}
		viewCanvas.restore();
	}

	/**
	 * The picture as erased, cleared pixels transparent.
	 */
	public Bitmap getFinalBitmap() {
		// A separate mutable copy, so later edits in the view don't change the returned bitmap.
		return picture.copy(Bitmap.Config.ARGB_8888, true);
	}
}
