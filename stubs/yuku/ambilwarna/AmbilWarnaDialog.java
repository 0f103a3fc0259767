/*
 * Stand-in for the AmbilWarna colour-picker dialog, which no registry serves. A small working
 * picker: hue, saturation, value (and alpha when asked for) bars over a preview; OK hands the
 * chosen colour to the listener, Cancel calls onCancel.
 */
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class AmbilWarnaDialog {

	public interface OnAmbilWarnaListener {
		void onCancel(AmbilWarnaDialog dialog);

		void onOk(AmbilWarnaDialog dialog, int color);
	}

	private final AlertDialog dialog;
	private final float[] hsv = new float[3];
	private int alpha;
	private final View preview;

	public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, final OnAmbilWarnaListener listener) {
		Color.colorToHSV(color, hsv);
		alpha = supportsAlpha ? Color.alpha(color) : 255;

		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		preview = new View(context);
		layout.addView(preview, LinearLayout.LayoutParams.MATCH_PARENT, 120);
		// Plain seek bars stand in for the library's vertical hue strip and saturation-value
		// square.
		addBar(context, layout, 0, 360, hsv[0]);
		addBar(context, layout, 1, 100, hsv[1] * 100);
		addBar(context, layout, 2, 100, hsv[2] * 100);
		if (supportsAlpha) {
			addBar(context, layout, 3, 255, alpha);
		}
		showColor();

		dialog = new AlertDialog.Builder(context)
				.setView(layout)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						listener.onOk(AmbilWarnaDialog.this, getColor());
					}
				})
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						listener.onCancel(AmbilWarnaDialog.this);
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface d) {
						listener.onCancel(AmbilWarnaDialog.this);
					}
				})
				.create();
	}

	/** Bar 0 is the hue in degrees, 1 and 2 the saturation and value in percent, 3 the alpha. */
	private void addBar(Context context, LinearLayout layout, final int channel, int max, float value) {
		SeekBar bar = new SeekBar(context);
		bar.setMax(max);
		bar.setProgress(Math.round(value));
		bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				if (channel == 3) {
					alpha = progress;
				} else {
					// Hue moves in whole degrees and saturation and value in whole percents,
					// coarser than the library's continuous touch picking.
					hsv[channel] = channel == 0 ? progress : progress / 100f;
				}
				showColor();
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		layout.addView(bar);
	}

	private int getColor() {
		return Color.HSVToColor(alpha, hsv);
	}

	private void showColor() {
		preview.setBackgroundColor(getColor());
	}

	public void show() {
		dialog.show();
	}
}
