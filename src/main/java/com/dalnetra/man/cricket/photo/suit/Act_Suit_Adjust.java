/*
 * Builds the suit screen from three stacked images in adjustFrame: the face bitmap read from the
 * static Act_Suit_Erase.sharedBitmap, a suit and a background. The suit and background both start
 * at index 0. The face gets a ZoomTouchListener, and each button gets a listener built with this
 * activity. selectPicture dismisses the dialog field set by showSelectorDialog, so it must come
 * after one. openEditor renders the frame as laid out into the static CreationApp.bitmap before
 * starting Act_Suit_Editor.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import com.suit.lib.creation.CreationApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The suit screen: the cut-out face, moved and scaled by touch, under a suit over a background,
 * composed into CreationApp.bitmap for the editor.
 */
public class Act_Suit_Adjust extends Activity {

	/**
	 * The selector grid lists these in order, so a grid position indexes straight into them; index
	 * 0 is shown at start.
	 */
	static final int[] suits = { R.drawable.suit_body_1, R.drawable.suit_body_2,
			R.drawable.suit_body_3, R.drawable.suit_body_4 };
	static final int[] backgrounds = { R.drawable.suit_background_1, R.drawable.suit_background_2,
			R.drawable.suit_background_3, R.drawable.suit_background_4 };

	ImageView suitImage;
	private ImageView backgroundImage;
	private View composeLayout;
	private Dialog selectorDialog;

	/**
	 * The address strings in this app are kept hidden; this hands its argument back as it is.
	 */
	public static String decryptString(String value) {
		return value;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_adjust);
		composeLayout = findViewById(R.id.adjustFrame);
		backgroundImage = (ImageView) findViewById(R.id.adjustBackground);
		suitImage = (ImageView) findViewById(R.id.adjustSuit);
		ImageView faceImage = (ImageView) findViewById(R.id.adjustFace);

		// Whatever the static field holds when this screen is created is what gets shown and
		// moved.
		faceImage.setImageBitmap(Act_Suit_Erase.sharedBitmap);
		faceImage.setOnTouchListener(new ZoomTouchListener());
		suitImage.setImageResource(suits[0]);
		backgroundImage.setImageResource(backgrounds[0]);

		findViewById(R.id.adjustSuitButton).setOnClickListener(new AdjustClickListener(this));
		findViewById(R.id.adjustBackgroundButton).setOnClickListener(new AdjustOptionClickListener(this));
		findViewById(R.id.adjustFlipButton).setOnClickListener(new FilterClickListener(this));
		findViewById(R.id.adjustDoneButton).setOnClickListener(new AdjustDoneClickListener(this));
	}

	/** which 1 offers the suits, 2 the backgrounds. */
	final void showSelectorDialog(int which) {
		List<Map<String, Integer>> items = new ArrayList<Map<String, Integer>>();
		// Any value other than 1 selects the backgrounds.
		for (int picture : which == 1 ? suits : backgrounds) {
			// SimpleAdapter binds an Integer value to an ImageView as a resource id, so each cell
			// shows its drawable.
			items.add(Collections.singletonMap("picture", picture));
		}
		// A new dialog each call replaces the field, so selectPicture always dismisses the latest
		// one.
		selectorDialog = new Dialog(this);
		selectorDialog.setContentView(R.layout.grid_pictures);
		GridView grid = (GridView) selectorDialog.findViewById(R.id.gridPictures);
		grid.setAdapter(new SimpleAdapter(this, items, R.layout.item_image3,
				new String[] { "picture" }, new int[] { R.id.imgItem2 }));
		grid.setOnItemClickListener(new SelectorItemClickListener(this, which));
		selectorDialog.show();
	}

	final void selectPicture(int which, int position) {
		if (which == 1) {
			suitImage.setImageResource(suits[position]);
		} else {
			backgroundImage.setImageResource(backgrounds[position]);
		}
		selectorDialog.dismiss();
	}

	/** Draws the background, face and suit as shown into CreationApp.bitmap and opens the editor. */
	final void openEditor() {
		// Sized to the frame as laid out; before layout its width is 0 and createBitmap throws.
		Bitmap bitmap = Bitmap.createBitmap(composeLayout.getWidth(), composeLayout.getHeight(),
				Bitmap.Config.ARGB_8888);
		// draw renders the frame and its children as they appear now, so the face's current move
		// and scale are kept.
		composeLayout.draw(new Canvas(bitmap));
		CreationApp.bitmap = bitmap;
		startActivity(new Intent(this, Act_Suit_Editor.class));
	}

	/** A mirrored copy of bitmap, left and right swapped. */
	Bitmap flipHorizontal(Bitmap bitmap) {
		Matrix matrix = new Matrix();
		// preScale(-1, 1) mirrors about x = 0, and createBitmap shifts the result back into its
		// bounds, so on a 100-wide bitmap column 0 becomes column 99.
		matrix.preScale(-1, 1);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
	}
}
