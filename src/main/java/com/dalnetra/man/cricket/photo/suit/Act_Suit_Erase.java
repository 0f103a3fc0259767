/*
 * Runs the image erase screen. onCreate sets up ads, loads animations and binds views through
 * bindViews, then posts loadFromIntent so the image is sized to the laid-out imageLayout.
 * loadFromIntent stacks two EraseView layers, a green-tinted maskView under the editable
 * eraseView. onClick and selectMode switch the eraseView mode, panel visibility and highlighted
 * tool row. showSaveDialog stores the final bitmap in the static sharedBitmap for the dialog
 * button handlers, and saveToGallery writes a PNG under DCIM and asks the media scanner to index
 * it.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.suit.lib.creation.CreationApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import yuku.ambilwarna.AmbilWarnaDialog;

public class Act_Suit_Erase extends Activity implements View.OnClickListener {
	RelativeLayout offsetLayout;
	public static String appFolder = "apps";
	/**
	 * Static, so it outlives this activity instance; showSaveDialog fills it with eraseView's
	 * final bitmap before offering the save and edit choices.
	 */
	public static Bitmap sharedBitmap = null;
	private Point screenSize;
	/**
	 * Stays null until loadFromIntent runs, and onClick relies on that null to refuse tool actions
	 * before an image is loaded.
	 */
	EraseView eraseView;
	/**
	 * A second EraseView under eraseView that shows a green-tinted copy of the image; selectMode
	 * makes it visible only in restore mode.
	 */
	private EraseView maskView;
	private RelativeLayout imageLayout, insideCutLayout, outsideCutLayout,
			bottomLayout, colorLayout, downLayout;

	RelativeLayout upButtonsLayout, mainLayout, downUpLayout;
	private TextView headerText;
	private LinearLayout saveLayout, radiusSeekLayout, offsetThresholdLayout,
			logosLayout, lassoCutLayout;
	ImageButton undoButton, redoButton;
	private ImageButton autoButton, manualButton, lassoButton, zoomButton,
			hideArrowButton, restoreButton, colorButton;
	private ImageView doneImage;
	private SeekBar radiusSeekBar, thresholdSeekBar, manualOffsetSeekBar,
			autoOffsetSeekBar, lassoOffsetSeekBar;
	private Animation slideUpAnimation, slideDownAnimation, scaleAnimation;
	SharedPreferences myPrefs;
	/**
	 * These four arrays run in parallel with the same index per tool: 0 manual, 1 auto, 2 lasso, 3
	 * restore, 4 zoom, as filled in bindViews; selectMode walks them together.
	 */
	private View[] modeRows = new View[5];
	private View[] modeLayouts = new View[5];
	private TextView[] modeTitles = new TextView[5];
	private TextView[] modeLabels = new TextView[5];
	TextView autoTitle, autoLabel, manualTitle, manualLabel, lassoTitle,
			lassoLabel, restoreTitle, restoreLabel, zoomTitle, zoomLabel;
	private TextView colorText;
	private AlertDialog.Builder alertBuilder;
	private AdView bannerAdView;
	private InterstitialAd interstitialAd;
	private SharedPreferences sharedPrefs;
	private SharedPreferences.Editor prefsEditor;

	@SuppressLint("NewApi")
	void loadFromIntent(Uri uri) {
		// Both views are created before the try, so eraseView is non-null even if resizing throws,
		// and onClick's guard then lets tool actions through.
		eraseView = new EraseView(Act_Suit_Erase.this);
		maskView = new EraseView(Act_Suit_Erase.this);
		try {
			// Scales Act_Suit_Slash.selectedBitmap to imageLayout's current size, which is why
			// this must run after layout; before the first layout pass the width and height are
			// still 0.
			Bitmap bitmap = BitmapLoader.resizeBitmap(
					Act_Suit_Slash.selectedBitmap,
					imageLayout.getWidth(), imageLayout.getHeight());
			eraseView.setImageBitmap(bitmap);

			// The mask gets the same-sized bitmap with a green wash from overlayTint, so the two
			// layers line up pixel for pixel.
			maskView.setImageBitmap(overlayTint(bitmap));

			eraseView.enableTouch(false);

			// Mode 0 with touch off is also the zoom state; no drawing tool is active until the
			// user picks one.
			eraseView.setMODE(0);
			eraseView.invalidate();

			// Starting values for the bars. selectMode writes eraseView.getOffset() + 300 into the
			// offset bars, so an offset of 0 shows as progress 300.
			manualOffsetSeekBar.setProgress(500);
			radiusSeekBar.setProgress(18);
			thresholdSeekBar.setProgress(20);
		} catch (Exception e) {
			e.printStackTrace();
		}

		mainLayout = (RelativeLayout) findViewById(R.id.mainrelatiview);

		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainLayout
				.getLayoutParams();
		params.addRule(RelativeLayout.END_OF);

		// Clears any earlier layers and resets the scale to 1 before stacking. maskView is added
		// first, so eraseView, added later, draws above it.
		imageLayout.removeAllViews();
		imageLayout.setScaleX(1.0f);
		imageLayout.setScaleY(1.0f);
		imageLayout.addView(maskView);
		imageLayout.addView(eraseView);
		mainLayout.setLayoutParams(params);
		maskView.setMODE(5);
		maskView.enableTouch(false);
		eraseView.invalidate();
		maskView.setVisibility(View.GONE);

		// Listeners are attached last, after both views hold their bitmaps and modes.
		eraseView.setUndoRedoListener(new EraseUndoRedoListener(this));
		eraseView.setActionListener(new EraseProgressListener(this));
	}

	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
		final Point point = new Point();
		try {
			// Display.getSize is missing on old platform versions and throws NoSuchMethodError
			// there, so the catch falls back to the older width and height getters.
			display.getSize(point);
		} catch (java.lang.NoSuchMethodError ignore) { // Older device
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	private void setPanelVisible(boolean isVisible) {
		// Each branch checks the current visibility first, so repeated calls do not restart an
		// animation. Hiding only starts the slide-down here and does not change visibility itself.
		if (isVisible) {
			if (upButtonsLayout.getVisibility() != View.VISIBLE) {
				upButtonsLayout.setVisibility(View.VISIBLE);
				upButtonsLayout.startAnimation(slideUpAnimation);
				slideUpAnimation
						.setAnimationListener(new HideAfterAnimationListener(
								this));
			}
		} else {
			if (upButtonsLayout.getVisibility() == View.VISIBLE) {
				upButtonsLayout.startAnimation(slideDownAnimation);
				slideDownAnimation
						.setAnimationListener(new EraseAnimationListener(this));
			}
		}
	}

	final void saveInBackground(Bitmap finalImage) {
		// SaveImageTask receives this activity twice, as context and as owner, together with the
		// bitmap to write off the UI thread.
		new SaveImageTask(this, this, finalImage).execute();
	}

	private void bindViews() {
		offsetLayout = (RelativeLayout) findViewById(R.id.ofsetrelthress);
		
		headerText = (TextView) findViewById(R.id.relativeTxtHeader);
		imageLayout = (RelativeLayout) findViewById(R.id.imgrelatiview);
		offsetThresholdLayout = (LinearLayout) findViewById(R.id.ofsetandthreshold_ekbarlinyer);
		radiusSeekLayout = (LinearLayout) findViewById(R.id.offset_redius_linyerskbar);
		lassoCutLayout = (LinearLayout) findViewById(R.id.lassocutlinyerview);
		insideCutLayout = (RelativeLayout) findViewById(R.id.cut_insidetxtview);
		outsideCutLayout = (RelativeLayout) findViewById(R.id.cut_outsidelinyer);
		undoButton = (ImageButton) findViewById(R.id.undoo_butnimgview);
		redoButton = (ImageButton) findViewById(R.id.redo_butn_imgview);
		hideArrowButton = (ImageButton) findViewById(R.id.button_hide_arrow);
		upButtonsLayout = (RelativeLayout) findViewById(R.id.rel_up_btns);
		downUpLayout = (RelativeLayout) findViewById(R.id.downupreativiews);
		downLayout = (RelativeLayout) findViewById(R.id.rel_down);
		bottomLayout = (RelativeLayout) findViewById(R.id.buttonrelativ_bottom);
		autoButton = (ImageButton) findViewById(R.id.auto_img_button);
		manualButton = (ImageButton) findViewById(R.id.maula_imgutton);
		restoreButton = (ImageButton) findViewById(R.id.btn_resote);
		lassoButton = (ImageButton) findViewById(R.id.lassoo_button);
		zoomButton = (ImageButton) findViewById(R.id.zoom_imgbuttond);
		colorLayout = (RelativeLayout) findViewById(R.id.color_relatiview);
		colorButton = (ImageButton) findViewById(R.id.color_imgbuttond);
		colorText = (TextView) findViewById(R.id.color_txtviews);
		saveLayout = (LinearLayout) findViewById(R.id.savephotoeditors);
		doneImage = (ImageView) findViewById(R.id.ibDone123);
		// Tool buttons, undo, redo, panel toggles and cut options go through this class's onClick.
		// The color, save and done views get their own listener objects.
		bottomLayout.setOnClickListener(this);
		hideArrowButton.setOnClickListener(this);
		downLayout.setOnClickListener(this);
		colorLayout.setOnClickListener(new ColorLayoutClickListener(this));
		colorButton.setOnClickListener(new ColorButtonClickListener(this));
		colorText.setOnClickListener(new ColorTextClickListener(this));
		undoButton.setOnClickListener(this);
		redoButton.setOnClickListener(this);
		// Undo and redo start disabled because there is no history before any edit.
		undoButton.setEnabled(false);
		redoButton.setEnabled(false);
		saveLayout.setOnClickListener(new EraseSaveClickListener(this));
		doneImage.setOnClickListener(new EraseShareClickListener(this));
		manualButton.setOnClickListener(this);
		autoButton.setOnClickListener(this);
		lassoButton.setOnClickListener(this);
		restoreButton.setOnClickListener(this);
		zoomButton.setOnClickListener(this);
		insideCutLayout.setOnClickListener(this);
		outsideCutLayout.setOnClickListener(this);

		modeRows[0] = findViewById(R.id.manualrelatiview);
		modeRows[1] = findViewById(R.id.auto_relatiview);
		modeRows[2] = findViewById(R.id.lassoo_relativeview);
		modeRows[3] = findViewById(R.id.resotre_relatiview);
		modeRows[4] = findViewById(R.id.zoom_relatiview);

		modeLayouts[0] = findViewById(R.id.manual_relative);
		modeLayouts[1] = findViewById(R.id.auto_relative);
		modeLayouts[2] = findViewById(R.id.lasoo_relative);
		modeLayouts[3] = findViewById(R.id.restore_relative);
		modeLayouts[4] = findViewById(R.id.zoom_relative);

		modeTitles[0] = (TextView) findViewById(R.id.manailtxtview);
		modeTitles[1] = (TextView) findViewById(R.id.auto_txtviews);
		modeTitles[2] = (TextView) findViewById(R.id.lassoo_textview);
		modeTitles[3] = (TextView) findViewById(R.id.restore_txtviews);
		modeTitles[4] = (TextView) findViewById(R.id.zoom_txtviews);

		modeLabels[0] = (TextView) findViewById(R.id.manul_txtview);
		modeLabels[1] = (TextView) findViewById(R.id.auto_txtview);
		modeLabels[2] = (TextView) findViewById(R.id.lasso_txtview);
		modeLabels[3] = (TextView) findViewById(R.id.restore_txtview);
		modeLabels[4] = (TextView) findViewById(R.id.zoom_txtview);

		manualOffsetSeekBar = (SeekBar) findViewById(R.id.skbar_offset);
		autoOffsetSeekBar = (SeekBar) findViewById(R.id.ofsetskbarsecond);
		lassoOffsetSeekBar = (SeekBar) findViewById(R.id.skabr_ofset_three);

		// One listener instance serves all three offset bars, one each for the manual, auto and
		// lasso panels.
		OffsetSeekBarListener offsetListener = new OffsetSeekBarListener(this);
		manualOffsetSeekBar.setOnSeekBarChangeListener(offsetListener);
		autoOffsetSeekBar.setOnSeekBarChangeListener(offsetListener);
		lassoOffsetSeekBar.setOnSeekBarChangeListener(offsetListener);

		radiusSeekBar = (SeekBar) findViewById(R.id.skbar_radius);
		radiusSeekBar
				.setOnSeekBarChangeListener(new RadiusSeekBarListener(this));

		thresholdSeekBar = (SeekBar) findViewById(R.id.skbar_threshold);
		thresholdSeekBar
				.setOnSeekBarChangeListener(new ThresholdSeekBarListener(this));
	}

	final void showAd() {
		// Shows the interstitial only once it is loaded; otherwise it requests one so a later call
		// can show it.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
			return;
		}

		loadAd();
	}

	final void loadAd() {
		// Needs interstitialAd to be non-null. onCreate creates it just before its first call
		// here. A request is skipped while an ad is already loaded.
		if (!interstitialAd.isLoaded()) {
			AdRequest interstitialAdRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(interstitialAdRequest);
		}
	}

	public Bitmap overlayTint(Bitmap bmp) {
		// Copies bmp into a new bitmap of the same size and config, then drawPaint covers the
		// whole canvas with green at alpha 80 of 255, about 31 percent. Fully transparent pixels
		// therefore also come out faint green.
		Bitmap result = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(),
				bmp.getConfig());
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		paint.setColor(Color.GREEN);
		paint.setAlpha(80);

		canvas.drawBitmap(bmp, 0, 0, null);
		canvas.drawPaint(paint);
		return result;
	}

	protected void openColorPicker() {
		// The picker opens with Color.RED selected, and ColorPickerListener gets the chosen color.
		AmbilWarnaDialog ambilWarnaDialog = new AmbilWarnaDialog(
				this, Color.RED,
				true, new ColorPickerListener(this));
		ambilWarnaDialog.show();
	}

	@SuppressLint("NewApi")
	public void selectMode(int id, boolean isEnabled) {
		for (int index = 0; index < modeRows.length; index++) {
			if (modeRows[index].getId() != id) {
				modeRows[index].setBackgroundColor(Color.TRANSPARENT);
				modeLayouts[index].setBackgroundColor(Color.TRANSPARENT);
			} else {
				if (isEnabled) {
					modeRows[index].setBackgroundColor(getResources().getColor(
							R.color.suit_color_4));
					modeLayouts[index].setBackgroundColor(getResources()
							.getColor(R.color.suit_color_4));
				} else {
					modeRows[index].setBackgroundColor(Color.TRANSPARENT);
					modeLayouts[index].setBackgroundColor(Color.TRANSPARENT);
				}
			}
		}

		if (id == R.id.manualrelatiview) {
			// Manual and restore both use the manual offset bar and the radius panel. Auto and
			// lasso have their own offset bars and panels.
			manualOffsetSeekBar.setProgress(eraseView.getOffset() + 300);
			radiusSeekLayout.setVisibility(View.VISIBLE);
			offsetThresholdLayout.setVisibility(View.GONE);
			lassoCutLayout.setVisibility(View.GONE);
			headerText.setText(getResources().getString(R.string.btn_erase));
		}

		if (id == R.id.auto_relatiview) {
			autoOffsetSeekBar.setProgress(eraseView.getOffset() + 300);
			radiusSeekLayout.setVisibility(View.GONE);
			offsetThresholdLayout.setVisibility(View.VISIBLE);
			lassoCutLayout.setVisibility(View.GONE);
			headerText.setText(getResources().getString(R.string.btn_auto));
		}

		if (id == R.id.lassoo_relativeview) {
			lassoOffsetSeekBar.setProgress(eraseView.getOffset() + 300);
			radiusSeekLayout.setVisibility(View.GONE);
			offsetThresholdLayout.setVisibility(View.GONE);
			lassoCutLayout.setVisibility(View.VISIBLE);
			headerText.setText(getResources().getString(R.string.btn_lasso));
		}

		if (id == R.id.resotre_relatiview) {
			manualOffsetSeekBar.setProgress(eraseView.getOffset() + 300);
			radiusSeekLayout.setVisibility(View.VISIBLE);
			offsetThresholdLayout.setVisibility(View.GONE);
			lassoCutLayout.setVisibility(View.GONE);
			headerText.setText(getResources().getString(R.string.btn_restore));
		}

		// Zoom hides all three settings panels and leaves every offset bar unchanged.
		if (id == R.id.zoom_relatiview) {
			radiusSeekLayout.setVisibility(View.GONE);
			offsetThresholdLayout.setVisibility(View.GONE);
			lassoCutLayout.setVisibility(View.GONE);
			headerText.setText(getResources().getString(R.string.btn_zoom));
		}

		if (id == R.id.resotre_relatiview) {
			maskView.setVisibility(View.VISIBLE);
		} else {
			maskView.setVisibility(View.GONE);
		}

		// For every tool except zoom, eraseView receives imageLayout's current scale, so it
		// matches whatever scale the layout has been left at.
		if (id != R.id.zoom_relatiview) {
			eraseView.setZoomScale(imageLayout.getScaleX());
		}
	}

	public void showImageOnUi(ImageView target, int backgroundRes,
			boolean enabled) {
		// Hands the button update to runOnUiThread, so callers on a background thread can use it.
		this.runOnUiThread(new ButtonStateRunnable(this, target, backgroundRes,
				enabled));
	}

	public boolean saveToGallery(String fileName, int imageQuality,
			Bitmap bm) {
		boolean success = true;
		// Save the image in the path
		String path = Environment.getExternalStorageDirectory().toString()
				+ "/DCIM/"
				+ getApplicationContext().getResources().getString(
						R.string.app_name) + "/";
		File file = null;
		FileOutputStream fos = null;
		try {
			file = new File(path);
			if (!file.exists()) {
				file.mkdirs();
			}

			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			final File newFile = new File(path, CreationApp.savedFileName
					+ ".png");

			// createNewFile just returns false if the file already exists. The FileOutputStream
			// that follows truncates it, so an older save with the same name is overwritten.
			newFile.createNewFile();
			fos = new FileOutputStream(newFile);
			// PNG is lossless, so the whole bitmap including transparency is encoded into memory
			// first and then written in one call. The finally block closes the stream even if the
			// write fails.
			bm.compress(Bitmap.CompressFormat.PNG, 100, bytes);
			byte[] byteArray = bytes.toByteArray();
			try {
				fos.write(byteArray);
			} finally {
				fos.close();
			}

			// The scan broadcast makes the new file show up in gallery apps without waiting for a
			// full media rescan.
			Intent mediaScanIntent = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			Uri contentUri = Uri.fromFile(newFile);
			mediaScanIntent.setData(contentUri);
			sendBroadcast(mediaScanIntent);
		} catch (FileNotFoundException fileNotFoundException) {
			fileNotFoundException.printStackTrace();
			success = false;
		} catch (IOException ioException) {
			ioException.printStackTrace();
			success = false;
		}
		// Returns false only for the two caught I/O failures; any other exception propagates to
		// the caller.
		return success;
	}

	protected void showSaveDialog() {

		// The bitmap is captured before the dialog opens, so both buttons see the same image.
		// Cancelling the dialog still leaves it in sharedBitmap.
		sharedBitmap = eraseView.getFinalBitmap();
		alertBuilder = new AlertDialog.Builder(
				this);
		alertBuilder
				.setMessage("Erase Image Option : (1)Save & Edit (2) Only Edit");
		alertBuilder.setCancelable(true);

		alertBuilder.setPositiveButton("Save & Edit",
				new ConfirmDialogListener(this));

		alertBuilder.setNegativeButton("Only Edit",
				new StartAdjustDialogListener(this));

		AlertDialog alert = alertBuilder.create();
		alert.show();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@SuppressLint("ShowToast")
	@Override
	public void onClick(View v) {
		// Every action needs a loaded eraseView except the back button. Otherwise a short toast
		// asks for an image.
		if (eraseView != null || v.getId() == R.id.backimgview) {
			switch (v.getId()) {

			case R.id.cut_insidetxtview:
				offsetLayout.setVisibility(View.VISIBLE);
				eraseView.setCutInside(true);
				insideCutLayout.clearAnimation();
				outsideCutLayout.clearAnimation();
				break;
			case R.id.cut_outsidelinyer:
				offsetLayout.setVisibility(View.VISIBLE);
				eraseView.setCutInside(false);
				insideCutLayout.clearAnimation();
				outsideCutLayout.clearAnimation();
				break;
			case R.id.undoo_butnimgview:
				// Undo and redo show a non-cancelable spinner and run on a new thread. The
				// runnable receives the dialog so it can close it when the work is done.
				final ProgressDialog undoDialog = ProgressDialog.show(
						Act_Suit_Erase.this, "", getString(R.string.btn_undoing)
								+ "...", true);
				undoDialog.setCancelable(false);
				new Thread(new UndoRunnable(this, undoDialog)).start();
				break;

			case R.id.redo_butn_imgview:
				final ProgressDialog redoDialog = ProgressDialog.show(
						Act_Suit_Erase.this, "", getString(R.string.btn_redoing)
								+ "...", true);
				redoDialog.setCancelable(false);
				new Thread(new RedoRunnable(this, redoDialog)).start();

				break;
			// Tapping the bottom bar or the arrow both open the tool panel. rel_down closes it.
			case R.id.buttonrelativ_bottom:
			case R.id.button_hide_arrow:
				setPanelVisible(true);
				break;

			case R.id.rel_down:
				setPanelVisible(false);
				break;
			case R.id.auto_img_button:
				// Each drawing tool follows the same sequence: highlight its row, give touch to
				// eraseView, drop any zoom listener from imageLayout so gestures are not shared,
				// set the mode number, redraw and close the panel. The mode numbers used are auto
				// 2, manual 1, lasso 3 and restore 4.
				selectMode(R.id.auto_relatiview, true);
				eraseView.enableTouch(true);
				imageLayout.setOnTouchListener(null);
				eraseView.setMODE(2);
				eraseView.invalidate();
				setPanelVisible(false);
				break;
			case R.id.maula_imgutton:
				selectMode(R.id.manualrelatiview, true);
				eraseView.enableTouch(true);
				imageLayout.setOnTouchListener(null);
				eraseView.setMODE(1);
				eraseView.invalidate();
				setPanelVisible(false);
				break;
			case R.id.btn_resote:
				selectMode(R.id.resotre_relatiview, true);
				eraseView.enableTouch(true);
				imageLayout.setOnTouchListener(null);
				eraseView.setMODE(4);
				eraseView.invalidate();
				setPanelVisible(false);
				break;
			case R.id.lassoo_button:
				selectMode(R.id.lassoo_relativeview, true);
				eraseView.enableTouch(true);
				imageLayout.setOnTouchListener(null);
				eraseView.setMODE(3);
				eraseView.invalidate();
				setPanelVisible(false);
				break;

			case R.id.zoom_imgbuttond:
				// Zoom is the reverse of the drawing tools: eraseView stops taking touch and
				// imageLayout gets the gesture listener. Mode 0 is the same mode loadFromIntent starts
				// in.
				eraseView.enableTouch(false);
				imageLayout.setOnTouchListener(new ZoomTouchListener());
				selectMode(R.id.zoom_relatiview, true);
				eraseView.setMODE(0);
				eraseView.invalidate();
				setPanelVisible(false);
				break;
			case R.id.color_relatiview:
				// Opens the same red-start picker that openColorPicker shows.
				AmbilWarnaDialog ambilWarnaDialog = new AmbilWarnaDialog(
						Act_Suit_Erase.this, Color.RED, true,
						new ColorPickerListener(Act_Suit_Erase.this));
				ambilWarnaDialog.show();
				break;
			default:
				break;
			}
		}

		else {
			Toast.makeText(this, "Please import image!!!", Toast.LENGTH_SHORT).show();
			return;
		}

	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_eraser);
		try {

			// Ad setup sits in a try, so a failure here still lets the editor open. The rest of
			// onCreate runs either way.
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getString(R.string.ads_int));
			interstitialAd.setAdListener(new EraseAdListener(this));

			loadAd();

			// This is the same view bindViews later stores as headerText, so the tool names that
			// selectMode writes are hidden while the banner is shown.
			TextView adText = (TextView) findViewById(R.id.relativeTxtHeader);

			if (CreationApp.isNetworkAvailable(getApplicationContext())) {
				bannerAdView = (AdView) findViewById(R.id.adviewBanner);
				bannerAdView.setVisibility(View.VISIBLE);
				adText.setVisibility(View.GONE);
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
						.tagForChildDirectedTreatment(true).build();
				bannerAdView.loadAd(adRequest);
			} else {
				bannerAdView = (AdView) findViewById(R.id.adviewBanner);
				adText.setVisibility(View.VISIBLE);
				bannerAdView.setVisibility(View.GONE);
				// Setting the height to 0 as well as GONE collapses the banner's space in the
				// layout.
				bannerAdView.getLayoutParams().height = 0;
			}

		} catch (Exception e) {
			// Ad setup failures are ignored
		}

		final WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		final Display display = windowManager.getDefaultDisplay();
		screenSize = getDisplaySize(display);

		sharedPrefs = getSharedPreferences("myshare", Context.MODE_PRIVATE);
		prefsEditor = sharedPrefs.edit();

		slideUpAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.image_slide_up);
		slideDownAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.image_down);
		scaleAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.image_scale);

		// bindViews must run before the post below, because imageLayout and the seek bars it binds
		// are used by loadFromIntent.
		bindViews();

		logosLayout = (LinearLayout) findViewById(R.id.linlogos);

		// These refer to the same views that bindViews put into modeTitles and modeLabels.
		manualTitle = (TextView) findViewById(R.id.manailtxtview);
		autoTitle = (TextView) findViewById(R.id.auto_txtviews);
		lassoTitle = (TextView) findViewById(R.id.lassoo_textview);
		restoreTitle = (TextView) findViewById(R.id.restore_txtviews);
		zoomTitle = (TextView) findViewById(R.id.zoom_txtviews);
		manualLabel = (TextView) findViewById(R.id.manul_txtview);
		autoLabel = (TextView) findViewById(R.id.auto_txtview);
		lassoLabel = (TextView) findViewById(R.id.lasso_txtview);
		restoreLabel = (TextView) findViewById(R.id.restore_txtview);
		zoomLabel = (TextView) findViewById(R.id.zoom_txtview);

		myPrefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);

		// Posting through imageLayout defers the work until after the first layout pass, when the
		// layout has a real size for loadFromIntent.
		imageLayout.post(new IntentDataRunnable(this));
	}

	@Override
	public void onDestroy() {
		// bannerAdView can still be null if ad setup threw before it was looked up, hence the
		// checks in all three lifecycle methods.
		if (bannerAdView != null) {
			bannerAdView.destroy();
		}
		// The banner is destroyed before super.onDestroy, and in onPause it is paused before
		// super.onPause.
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (bannerAdView != null) {
			bannerAdView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// On resume the order is reversed: the activity resumes first, then the banner.
		if (bannerAdView != null) {
			bannerAdView.resume();
		}
	}
}
