/*
 * Runs the photo-suit editing screen: a background photo is shown, and the user lays sticker
 * images and styled text on top of it, tints a selected sticker from a palette, and saves the
 * finished picture as a PNG. Toolbar taps go through onClick, which opens either the
 * sticker-picker dialog directly or a loading dialog first, depending on a stored preference.
 * Picks come back through the listener callbacks: onImageSelected, onStickerSelected,
 * onColorSelected, onFontSelected, onTextColorChanged and onBgColorChanged. Those callbacks share
 * state on the activity: the static sticker container, the selected image view with its file-type
 * key, and the text dialog's widgets. Banner and interstitial ads are loaded only when the network
 * is available.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

/**
 * The activity is itself the click listener for every toolbar button and the callback target for
 * the sticker, color and font pickers. As a result, most of its fields are set by one method and
 * read by another.
 */
@SuppressWarnings("unused")
public class Act_Suit_Editor extends Activity implements View.OnClickListener, OnStickerActionListener, ColorSelectionListener {

	/**
	 * Toolbar buttons, looked up and wired to onClick in onCreate; each one's view id selects a
	 * branch in onClick.
	 */
	private ImageView textStickerButton, tattooStickerButton, beardButton, bracesButton, capButton, eyeButton, hairButton, mustacheButton, glassesButton, teethButton, stickerButton , saveButton;
	/**
	 * tattooAdView holds only the ad view of the most recently built sticker dialog, because every
	 * dialog build replaces it.
	 */
	private AdView bannerAdView, tattooAdView;
	private InterstitialAd interstitialAd;
	private Dialog tattooDialog;
	private LinearLayout tattooBottomLayout;
	private RelativeLayout tattooBottomRelative;
	private GridView tattooGrid;

	private ImageView tattooExtra2Button, tattooAnimalButton, tattooColorLoveButton, tattooExtra1Button;
	StickerGridAdapter  tattooAdapter;
	SharedPreferences prefs;

	private RelativeLayout suitLayout;
	/**
	 * Static so the static clearStickerSelection can reach it without an instance; it points at
	 * the container of the most recently created editor.
	 */
	static RelativeLayout touchImageContainer;

	/**
	 * Palette strip, shown only while an image-type sticker is selected and hidden whenever a
	 * toolbar action starts.
	 */
	View colorView;
	StickerView stickerView;
	private int colorIndex;

	ImageView keyboardButton, fontButton, textColorButton, textBgColorButton, alignButton, submitButton;
	Dialog textDialog;
	GridView gridView1, gridView2,gridView3, gridView4;
	Adapter_EditText editTextView;
	FontAdapter fontAdapter;
	ThumbnailAdapter textColorAdapter;
	ColorAdapter colorAdapter;
	LinearLayout seekBarLayout;
	private SeekBar seekBar;
	
	/**
	 * Sticker key from onStickerSelected; onColorSelected compares it with "vectorstrfile" to
	 * choose the tint mode, so it must be set before any palette tap.
	 */
	private String fileType;
	/**
	 * View found by id in onStickerSelected; onColorSelected applies the color filter to it.
	 */
	private ImageView selectedImage;
	
	
	int mode = 1;
	int progressCount = 0;
	Dialog progressDialog;
	ProgressBar progressBar;
	TextView progressText;
	AdView progressBannerAd;
	LinearLayout loadingLayout;
	TextView loadingDoneText;
	/**
	 * Created during activity construction, so it is bound to the main thread's Looper.
	 */
	Handler handler = new Handler();

	/**
	 * Asset-relative font paths, 15 entries. Asset lookups are case-sensitive, so the mixed ".ttf"
	 * and ".TTF" endings must match the files exactly.
	 */
	String[] fontPaths = {"fonts/text_type_face_1.ttf","fonts/text_type_face_2.ttf","fonts/text_type_face_3.TTF","fonts/text_type_face_4.ttf","fonts/text_type_face_5.ttf",
						  "fonts/text_type_face_6.ttf","fonts/text_type_face_7.ttf","fonts/text_type_face_8.ttf","fonts/text_type_face_9.TTF","fonts/text_type_face_10.ttf",
						  "fonts/text_type_face_11.ttf","fonts/text_type_face_12.ttf","fonts/text_type_face_13.ttf","fonts/text_type_face_14.TTF","fonts/text_type_face_15.ttf",};
	
	

	 /**
	  * Renders a view into a new ARGB_8888 bitmap at the view's own size. For example, a 400x300
	  * view gives a 400x300 bitmap of 400*300*4 = 480,000 bytes.
	  */
	 public static Bitmap captureView(View v) {// For Screen Shot  
	        Bitmap b = null;
	        // A view that has never been measured reports height 0. It is measured and laid out at
	        // the origin first so that the bitmap gets a non-zero size.
	        if (v.getMeasuredHeight() <= 0) {
	            v.measure(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
	             b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
	            Canvas c = new Canvas(b);
	            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
	            v.draw(c);
	        } else {
	            // An already laid-out view keeps its current bounds; re-applying them before draw
	            // leaves its position unchanged.
	            b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
	            Canvas c = new Canvas(b);
	            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
	            v.draw(c);
	        }
	        return b;
	    }
	
	 
 /**
  * Hides the selection controls of every sticker in the shared container; it is called before each
  * toolbar action and before saving.
  */
 public static  void clearStickerSelection()
	{
	 for (int i = 0; i < Act_Suit_Editor.touchImageContainer.getChildCount(); i++) {
		// Only StickerView children are touched, so other views in the container are left as they
		// are.
		if (Act_Suit_Editor.touchImageContainer.getChildAt(i) instanceof StickerView) {
			((StickerView) Act_Suit_Editor.touchImageContainer.getChildAt(i)).hideControls();
		}
	}	
	}

	/**
	 * Closes the soft keyboard for the window that the given view belongs to.
	 */
	public static void hideKeyboard(Context context, View v) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}
 
 /**
  * Hands the bitmap to SaveBitmapTask and starts it with execute(). The activity is passed both as
  * the context and as the second argument the task expects.
  */
 private void saveImageAsync(Bitmap bitmap) {
	 SaveBitmapTask saveBitmapTask = new SaveBitmapTask(Act_Suit_Editor.this,Act_Suit_Editor.this, bitmap);
 	 saveBitmapTask.execute();
 }
 
	/**
	 * Builds a fresh full-screen sticker-picker dialog on each call, replacing the previous
	 * tattooDialog reference. dialogId 0 keeps the bottom category bar; dialogId 1 collapses it.
	 * The grid shows the given drawable ids.
	 */
	final void showTattooDialog(final int dialogId, int[] stickers) {
		
		 // A new Dialog per call means grid and adapter state from an earlier opening is not kept.
		 tattooDialog = new Dialog(Act_Suit_Editor.this, R.style.Theme_AppCompat);
		tattooDialog.setContentView(R.layout.dialog_tattoo);
		tattooDialog.setCancelable(true);
		tattooDialog.setCanceledOnTouchOutside(true);

		// Any exception in ad setup is caught here, so a missing or failing ad view never stops
		// the dialog from opening.
		try {
			if (CreationApp.isNetworkAvailable(Act_Suit_Editor.this.getApplicationContext())) {
				tattooAdView = (AdView) tattooDialog.findViewById(R.id.mainLayout123);
				tattooAdView.setVisibility(View.VISIBLE);
				AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
				tattooAdView.loadAd(adRequest);
			} else {
				// With no network, the ad view's height is set to 0 before show(), so the first
				// layout pass gives it no space.
				tattooAdView = (AdView) tattooDialog.findViewById(R.id.mainLayout123);
				ViewGroup.LayoutParams params = tattooAdView.getLayoutParams();
				params.height = 0;
			}
		} catch (Exception e) {

		}

		tattooGrid = (GridView) tattooDialog.findViewById(R.id.gvTattooEditor);
		tattooBottomLayout = (LinearLayout) tattooDialog.findViewById(R.id.linTattooBottom);
		tattooBottomRelative = (RelativeLayout) tattooDialog.findViewById(R.id.relTattooBottom);
		
		// Only ids 0 and 1 assign a new adapter. Any other id leaves tattooAdapter as it was from
		// the previous call.
		if (dialogId == 0) {
			tattooBottomLayout.setVisibility(View.VISIBLE);
			tattooAdapter = new StickerGridAdapter(Act_Suit_Editor.this, R.layout.item_image3, stickers, Act_Suit_Editor.this, "imagestrfile");
		} else if (dialogId == 1) {
			
			// For id 1 the bottom category area is shrunk to height 0 and its inner row is hidden,
			// leaving the grid and the ad.
			ViewGroup.LayoutParams params = tattooBottomRelative.getLayoutParams();
			params.height = 0;
			tattooBottomLayout.setVisibility(View.GONE);
			
			tattooAdapter = new StickerGridAdapter(Act_Suit_Editor.this, R.layout.item_image3, stickers, Act_Suit_Editor.this, "imagestrfile");
		}

		// The category buttons below get listeners for both ids, even when their bar is hidden.
		tattooGrid.setAdapter(tattooAdapter);

		tattooExtra2Button = (ImageView) tattooDialog.findViewById(R.id.tattooExtra2);
		tattooAnimalButton = (ImageView) tattooDialog.findViewById(R.id.tattooAnimal);
		tattooColorLoveButton = (ImageView) tattooDialog.findViewById(R.id.tattooColorLove);
		tattooExtra1Button = (ImageView) tattooDialog.findViewById(R.id.tattooExtra1);

		tattooExtra2Button.setOnClickListener(new Extra2ClickListener(Act_Suit_Editor.this));
		tattooAnimalButton.setOnClickListener(new AnimalClickListener(Act_Suit_Editor.this));
		tattooColorLoveButton.setOnClickListener(new ColorLoveClickListener(Act_Suit_Editor.this));
		tattooExtra1Button.setOnClickListener(new Extra1ClickListener(Act_Suit_Editor.this));

		tattooDialog.show();
	}

	
	/**
	 * Draws suitLayout (the photo background and whatever it contains) into a bitmap of its
	 * current size. Bitmap.createBitmap throws IllegalArgumentException if that width or height is
	 * 0, for example before the first layout.
	 */
	private Bitmap captureLayout() {
		Bitmap b = Bitmap.createBitmap(suitLayout.getWidth(), suitLayout.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		suitLayout.draw(c);
		return b;
	}
	
	/**
	 * Opens the full-screen text editor dialog, binds its buttons, grids and opacity seek bar to
	 * listener objects that receive this activity, and then forces the soft keyboard open for
	 * typing.
	 */
	private void showTextDialog() {
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.dialog_text);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();

		final RelativeLayout relGrid = (RelativeLayout) textDialog.findViewById(R.id.relGridViewTextDialog);
		// The grid area below the text field is fixed to half of CreationApp.screenHeight. For
		// example, a screen height of 1920 gives 960.
		relGrid.getLayoutParams().height = CreationApp.screenHeight / 2;

		keyboardButton = (ImageView) textDialog.findViewById(R.id.keyboardTextDialog);
		fontButton = (ImageView) textDialog.findViewById(R.id.fontTextDialog);
		textColorButton = (ImageView) textDialog.findViewById(R.id.txtColorTextDialog);
		textBgColorButton = (ImageView) textDialog.findViewById(R.id.txtBgColorTextDialog);
		alignButton = (ImageView) textDialog.findViewById(R.id.alignTextDialog);
		submitButton = (ImageView) textDialog.findViewById(R.id.submitTextDialog);

		editTextView = (Adapter_EditText) textDialog.findViewById(R.id.editTextTextDialog);

		gridView1 = (GridView) textDialog.findViewById(R.id.gv1TextDialog);
		gridView2 = (GridView) textDialog.findViewById(R.id.gv2TextDialog);
		gridView3 = (GridView) textDialog.findViewById(R.id.gv3TextDialog);
		gridView4 = (GridView) textDialog.findViewById(R.id.gv4TextDialog);

		seekBarLayout = (LinearLayout) textDialog.findViewById(R.id.linSeekBarTextDialog);
		seekBar = (SeekBar) textDialog.findViewById(R.id.seek1TextDialog);

		// Text starts centred both ways; the align button's listener can change this later.
		editTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		
		seekBar.setOnSeekBarChangeListener(new BgOpacitySeekListener(Act_Suit_Editor.this));
		submitButton.setOnClickListener(new SubmitClickListener(Act_Suit_Editor.this));
		textBgColorButton.setOnClickListener(new BgColorClickListener(Act_Suit_Editor.this));
		alignButton.setOnClickListener(new AlignClickListener(Act_Suit_Editor.this));
		textColorButton.setOnClickListener(new TextColorClickListener(Act_Suit_Editor.this));
		fontButton.setOnClickListener(new FontClickListener(Act_Suit_Editor.this));
		keyboardButton.setOnClickListener(new KeyboardClickListener(Act_Suit_Editor.this));

		// SHOW_FORCED keeps the keyboard up even though no field has explicitly requested focus at
		// this point.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
	}
	

	/**
	 * Shows the interstitial only once it has loaded; otherwise it requests a load so that a later
	 * call can show it.
	 */
	final void showInterstitialAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	/**
	 * Skips a new request while a loaded ad is still waiting. interstitialAd must already exist,
	 * and onCreate creates it before calling this method.
	 */
	final void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * Required by the listener interface; index changes have no effect here.
	 */
	@Override
	public void onIndexChanged(int index) {
		
	}

	/**
	 * Adds a new StickerView for the chosen drawable to the shared container, then closes the
	 * sticker dialog. The StickerView receives this activity as its listener, with a null fourth
	 * argument and the "sticker" tag.
	 */
	@Override
	public void onImageSelected(int drawableId, String stickerType) {
		
		// The palette is hidden because a newly added sticker is not yet the selected image.
		colorView.setVisibility(View.GONE);
		stickerView = new StickerView(this, drawableId, this, null, "sticker", stickerType);
		// Children are drawn in order, so the newest sticker appears above the earlier ones.
		Act_Suit_Editor.touchImageContainer.addView(stickerView);
		// tattooDialog must already have been created by showTattooDialog before this callback
		// runs.
		if(tattooDialog.isShowing())
		{
			tattooDialog.dismiss();
		}
	}
	
	/**
	 * Records which sticker is selected so that onColorSelected knows what to tint and how.
	 */
	@Override
	public void onStickerSelected(int imageViewId, boolean isImageView, String stickerKey) {
		fileType = stickerKey;
		// The id is resolved against the activity's view tree, so the sticker view has to be
		// attached under this activity's layout.
		selectedImage = (ImageView)findViewById(imageViewId);
		if(isImageView)
		{
			colorView.setVisibility(View.VISIBLE);
		}
		else
		{
			colorView.setVisibility(View.GONE);
		}

	}
	
	/**
	 * Shows a non-cancellable progress dialog, starts ProgressRunnable on a new thread, and lets
	 * the done text carry dialogId and stickers on to LoadingDoneClickListener.
	 */
	public void showLoadingDialog(final int dialogId, final int[] stickers) {

		// Reset on every opening, so each loading dialog begins its count from 0.
		progressCount = 0;

		progressDialog = new Dialog(Act_Suit_Editor.this, R.style.theme_sms_receive_dialog);
		progressDialog.setContentView(R.layout.dialog_progress_bar);
		// Not cancellable, so back and outside taps cannot close it; LoadingDoneClickListener is
		// the way forward.
		progressDialog.setCancelable(false);
		progressBar = (ProgressBar) progressDialog.findViewById(R.id.loadingProgressBar);
		progressText = (TextView) progressDialog.findViewById(R.id.txtProgress);
		loadingLayout = (LinearLayout) progressDialog.findViewById(R.id.linLoadingProgress);
		loadingDoneText = (TextView) progressDialog.findViewById(R.id.txtLoadingDone);
 

		try {
			if (CreationApp.isNetworkAvailable(Act_Suit_Editor.this.getApplicationContext())) {

				progressBannerAd = (AdView) progressDialog.findViewById(R.id.bannerAds13);
				progressBannerAd.setVisibility(View.VISIBLE);
				AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
				progressBannerAd.loadAd(adRequest);

			} else {

				progressBannerAd = (AdView) progressDialog.findViewById(R.id.bannerAds13);
				ViewGroup.LayoutParams params = progressBannerAd.getLayoutParams();
				params.height = 0;

			}

		} catch (Exception e) {

		}

		// The thread is started before the dialog is shown and receives the activity, which holds
		// the progress views assigned just above.
		Thread loadingThread = new Thread(new ProgressRunnable(Act_Suit_Editor.this));
		loadingThread.start();

		// The same dialogId and sticker array that onClick chose are passed on, so the picker that
		// follows matches the button that was tapped.
		loadingDoneText.setOnClickListener(new LoadingDoneClickListener(Act_Suit_Editor.this, dialogId, stickers));

		progressDialog.show();
	}
	
	/**
	 * Loads the chosen font from assets and applies it to the text being edited.
	 */
	@Override
	public void onFontSelected(Object fontPath) {
		// toString() of the argument is used as the asset path, for example
		// "fonts/text_type_face_3.TTF". A path with no matching asset makes createFromAsset fail.
		Typeface typeface = Typeface.createFromAsset(getAssets(), fontPath.toString());
		editTextView.setTypeface(typeface);
	}

	/**
	 * Writes DCIM/<app_name>/saved/<CreationApp.savedFileName>.png under external storage and creates
	 * the folder if it is missing, replacing any file of that name. It returns false when the
	 * file cannot be opened or written.
	 */
	public boolean saveBitmapToFile(String folder,int imageQuality , Bitmap b) {

		boolean done = true; 
		// The path is built from the external storage root, the app_name string and "saved". For
		// example, with app_name "Suit", the path becomes <root>/DCIM/Suit/saved/.
		String imageDir = Environment.getExternalStorageDirectory().toString() + "/DCIM/"+ getApplicationContext().getResources().getString(R.string.app_name) +"/"+"saved" + "/" ;
		try {
			File dir = new File(imageDir);
			// The result of mkdirs is not checked. If the folder still does not exist, opening the
			// stream throws FileNotFoundException and the method returns false.
			if (!dir.exists()) {
				dir.mkdirs();
				
			}
			
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();

			// The name comes only from CreationApp.savedFileName, so saving twice under the same
			// name overwrites the earlier file.
			File imgFile = new  File(imageDir,CreationApp.savedFileName+".png");
			
			imgFile.createNewFile();
			FileOutputStream fo = new FileOutputStream(imgFile);
			
			// PNG is lossless, so the quality value 100 has no effect. The whole image is encoded
			// into memory first and then written in one call.
			b.compress(Bitmap.CompressFormat.PNG, 100, bytes);
			try {
				fo.write(bytes.toByteArray());
			} finally {
				// remember close de FileOutput
				fo.close();
			}

			// The media scan broadcast is sent for the written file so the image appears in the
			// gallery.
			Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			// The file URI tells the scanner exactly which file to index.
			Uri contentUri = Uri.fromFile(imgFile);
			scanIntent.setData(contentUri);
			Act_Suit_Editor.this.sendBroadcast(scanIntent);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			done = false;
		} catch (IOException e) {
			e.printStackTrace();
			done = false;
		}
		return done;
	}
	
	/**
	 * Applies the chosen text color. One palette value, the parsed "#123123", opens an
	 * AmbilWarnaDialog picker starting at red instead of being applied.
	 */
	@Override
	public void onTextColorChanged(int color) {
		// Only that exact ARGB value triggers the picker; every other value is set as the text
		// color.
		if(Color.parseColor("#123123") == color)
		{
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(Act_Suit_Editor.this, Color.RED, true,new TextColorPickListener(Act_Suit_Editor.this));
			dialog.show();
		}
		else
		{
			editTextView.setTextColor(color);
		}
		
	}
	
	/**
	 * Last background color chosen for the text; it is set to TRANSPARENT when the "#123123" entry
	 * is picked.
	 */
	int bgColor ;
	/**
	 * Applies the chosen text background. The parsed "#f2f1f0" opens a picker, the parsed
	 * "#123123" clears the background, and any other value is used directly.
	 */
	@Override
	public void onBgColorChanged(int color) {
		
		// The picker branch leaves bgColor and the background unchanged until
		// TextColorPickListener's sibling, BgColorPickListener, receives a result.
		if(Color.parseColor("#f2f1f0") == color)
		{
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(Act_Suit_Editor.this, Color.RED, true,new BgColorPickListener(Act_Suit_Editor.this));
			dialog.show();
		}
		else if(Color.parseColor("#123123") == color)
		{
			// Here the "#123123" value means no background, whereas onTextColorChanged uses the
			// same value to open the picker.
			bgColor = Color.TRANSPARENT; 
			editTextView.setBackgroundColor(Color.TRANSPARENT);
		}
		else
		{
			// Stored as well as applied, so later opacity changes have a base color to work from.
			bgColor = color; 
			editTextView.setBackgroundColor(color);
		}
		// The opacity bar goes back to 255 after every choice, including when only the picker was
		// opened.
		seekBar.setProgress(255);
	}
	
	/**
	 * Tints the selected sticker with a hair-palette color. The tapped swatch's drawable id
	 * chooses the color, and fileType chooses the blend mode.
	 */
	@Override
	public void onColorSelected(final int colorViewId) {
		
		// There are 30 cases, one for each swatch: hair_color_view_N uses
		// HairColors.hairColorHexes[N-1]. For example, hair_color_view_3 parses entry 2. Any other
		// id falls through with no change.
		switch(colorViewId)
		{
		case R.drawable.hair_color_view_1 :
			// "vectorstrfile" stickers use SRC_ATOP, which paints the color flat over the opaque
			// pixels. Other stickers use MULTIPLY, which keeps their shading under the tint. The
			// comparison ignores case.
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[0]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[0]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			
			
			break;
			
		case R.drawable.hair_color_view_2 :
			
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[1]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[1]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			break;
			
		case R.drawable.hair_color_view_3 :
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[2]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[2]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			break;
			
		case R.drawable.hair_color_view_4 :
			
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[3]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[3]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			break;
			
		case R.drawable.hair_color_view_5 :
			
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[4]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[4]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			break;
			
		case R.drawable.hair_color_view_6 :
			
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[5]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[5]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			break;
			
		case R.drawable.hair_color_view_7 :
			
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[6]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[6]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			break;
			
		case R.drawable.hair_color_view_8 :
			
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[7]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[7]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			break;
			
		case R.drawable.hair_color_view_9 :
			
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[8]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[8]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			break;
			
		case R.drawable.hair_color_view_10 :
			
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[9]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[9]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			break;
			
		case R.drawable.hair_color_view_11 :
			
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[10]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[10]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			break;
			
		case R.drawable.hair_color_view_12 :
			
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[11]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[11]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			break;
			
		case R.drawable.hair_color_view_13 :
			
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[12]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[12]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			break;
			
		case R.drawable.hair_color_view_14 :
			
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[13]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[13]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			break;
			
		case R.drawable.hair_color_view_15 :
			
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[14]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[14]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			break;
			
		case R.drawable.hair_color_view_16 :
			
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[15]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[15]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			break;
			
		case R.drawable.hair_color_view_17 :
			
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[16]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[16]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			break;
			
		case R.drawable.hair_color_view_18 :
			
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[17]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[17]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			break;
			
		case R.drawable.hair_color_view_19 :
			
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[18]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[18]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			break;
			
		case R.drawable.hair_color_view_20 :
			
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[19]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[19]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			break;
			
		case R.drawable.hair_color_view_21 :
			
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[20]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[20]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			break;
			
		case R.drawable.hair_color_view_22 :
			
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[21]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[21]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			break;
			
		case R.drawable.hair_color_view_23 :
			
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[22]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[22]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			break;
			
		case R.drawable.hair_color_view_24 :
			
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[23]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[23]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			break;
			
		case R.drawable.hair_color_view_25 :
			
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[24]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[24]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			break;
			
		case R.drawable.hair_color_view_26 :
			
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[25]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[25]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			break;
			
		case R.drawable.hair_color_view_27 :
			
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[26]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[26]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			break;
			
		case R.drawable.hair_color_view_28 :
			
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[27]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[27]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			break;
			
		case R.drawable.hair_color_view_29 :
			
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[28]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[28]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			break;
			
		case R.drawable.hair_color_view_30 :
			
			if(fileType.equalsIgnoreCase("vectorstrfile"))
			{
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColors.hairColorHexes[29]), PorterDuff.Mode.SRC_ATOP));
			}
			else
			{
				selectedImage.setColorFilter(Color.parseColor(HairColors.hairColorHexes[29]), android.graphics.PorterDuff.Mode.MULTIPLY);
			}
			break;
			
		}
	}

	/**
	 * Dispatches toolbar taps by view id. Every branch clears sticker selection; all branches
	 * except save also hide the palette.
	 */
	@Override
	public void onClick(View v) {

		
		// Text opens the text editor dialog directly and involves no loading step.
		if (v.getId() ==  R.id.imgTxtStickerText) {
			clearStickerSelection();
			colorView.setVisibility(View.GONE);
			showTextDialog();
		} else if (v.getId() ==  R.id.imgTxtStickerTattoo) {
			colorView.setVisibility(View.GONE);
			clearStickerSelection();
			
			// A stored "bannder_ads_loader" value of exactly 1 skips the loading dialog. A missing
			// key reads as 0, so the first use goes through showLoadingDialog. Only the tattoo
			// button uses dialogId 0; every other category uses 1.
			if (prefs.getInt("bannder_ads_loader", 0) == 1) {
				showTattooDialog(0, FrameDrawables.tattoos);
			} else {
				showLoadingDialog(0, FrameDrawables.tattoos);
			}
		} else if (v.getId() ==  R.id.imgTxtStickerBeard) {
			colorView.setVisibility(View.GONE);
			clearStickerSelection();
			if (prefs.getInt("bannder_ads_loader", 0) == 1) {
				showTattooDialog(1, StickerDrawables.beards);
			} else {
				showLoadingDialog(1, StickerDrawables.beards);
			}

		}

		else if (v.getId() ==  R.id.imgTxtStickerBraces) {
			colorView.setVisibility(View.GONE);
			clearStickerSelection();
			if (prefs.getInt("bannder_ads_loader", 0) == 1) {
				showTattooDialog(1, StickerDrawables.braces);
			} else {
				showLoadingDialog(1, StickerDrawables.braces);
			}
		}

		else if (v.getId() ==  R.id.imgTxtStickerCap) {
			colorView.setVisibility(View.GONE);
			clearStickerSelection();
			if (prefs.getInt("bannder_ads_loader", 0) == 1) {
				showTattooDialog(1, StickerDrawables.caps);
			} else {
				showLoadingDialog(1, StickerDrawables.caps);
			}
		}

		else if (v.getId() ==  R.id.imgTxtStickerEye) {
			colorView.setVisibility(View.GONE);
			clearStickerSelection();
			if (prefs.getInt("bannder_ads_loader", 0) == 1) {
				showTattooDialog(1, StickerDrawables.eyes);
			} else {
				showLoadingDialog(1, StickerDrawables.eyes);
			}
		}

		else if (v.getId() ==  R.id.imgTxtStickerHair) {
			colorView.setVisibility(View.GONE);
			clearStickerSelection();
			if (prefs.getInt("bannder_ads_loader", 0) == 1) {
				showTattooDialog(1, StickerDrawables.hairs);
			} else {
				showLoadingDialog(1, StickerDrawables.hairs);
			}
		}

		else if (v.getId() ==  R.id.imgTxtStickerMustache) {
			colorView.setVisibility(View.GONE);
			clearStickerSelection();
			if (prefs.getInt("bannder_ads_loader", 0) == 1) {
				showTattooDialog(1, StickerDrawables.mustaches);
			} else {
				showLoadingDialog(1, StickerDrawables.mustaches);
			}
		}

		else if (v.getId() ==  R.id.imgTxtStickerGlasses) {
			colorView.setVisibility(View.GONE);
			clearStickerSelection();
			if (prefs.getInt("bannder_ads_loader", 0) == 1) {
				showTattooDialog(1, StickerDrawables.glasses);
			} else {
				showLoadingDialog(1, StickerDrawables.glasses);
			}
		}

		else if (v.getId() ==  R.id.imgTxtStickerTeeth) {			
			colorView.setVisibility(View.GONE);
			clearStickerSelection();
			if (prefs.getInt("bannder_ads_loader", 0) == 1) {
				showTattooDialog(1, StickerDrawables.teeth);
			} else {
				showLoadingDialog(1, StickerDrawables.teeth);
			}
		}
		
		else if (v.getId() ==  R.id.imgTxtStickerSticker) {
			colorView.setVisibility(View.GONE);
			clearStickerSelection();
			if (prefs.getInt("bannder_ads_loader", 0) == 1) {
				showTattooDialog(1, ExtraStickerDrawables.stickers);
			} else {
				showLoadingDialog(1, ExtraStickerDrawables.stickers);
			}
		}
		
		else if (v.getId() ==  R.id.imgTxtStickerSave) {
			// Selection controls are hidden before the layout is captured.
			clearStickerSelection();
			
			try
			{
				// captureLayout renders a second time for the bitmap that is saved. If the layout
				// has no size, createBitmap throws and the empty catch leaves the tap without
				// effect.
				if(captureLayout() != null)
				{
					Bitmap bitmap = captureLayout();
					saveImageAsync(bitmap);
					
				}
				else
				{
					Toast.makeText(Act_Suit_Editor.this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
				}
			}
			catch(Exception e)
			{
				
			}
			
		}
	

	}


	/**
	 * Sets up the screen: preferences, the interstitial, and the banner or the header text
	 * depending on the network, then the photo background, the sticker container, the palette and
	 * the toolbar listeners.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_photo_editor);
		// Read by onClick to choose between the loading dialog and the direct sticker dialog.
		prefs = PreferenceManager.getDefaultSharedPreferences(Act_Suit_Editor.this);
		
		
		try {
			// The interstitial must be constructed and given its unit id and listener before
			// loadInterstitialAd dereferences it.
			interstitialAd = new InterstitialAd(Act_Suit_Editor.this);
			
			interstitialAd.setAdUnitId(getString(R.string.ads_int));
			
			interstitialAd.setAdListener(new InterstitialListener(Act_Suit_Editor.this));
			loadInterstitialAd();

			final TextView promoTxt = (TextView) findViewById(R.id.relativeTxtHeader);
			// With a network connection, the banner replaces the header text. Without one, the
			// header shows and the banner is hidden with zero height.
			if (CreationApp.isNetworkAvailable(Act_Suit_Editor.this.getApplicationContext())) {
				bannerAdView = (AdView) findViewById(R.id.adviewBanner);
				promoTxt.setVisibility(View.GONE);
				bannerAdView.setVisibility(View.VISIBLE);
				AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
			
				bannerAdView.loadAd(adRequest);
			} else {
				bannerAdView = (AdView) findViewById(R.id.adviewBanner);
				promoTxt.setVisibility(View.VISIBLE);
				bannerAdView.setVisibility(View.GONE);
				ViewGroup.LayoutParams params = bannerAdView.getLayoutParams();
				params.height = 0;
			}
		} catch (Exception e) {

		}
		// The palette container; it is toggled by the sticker callbacks and by onClick.
		colorView =  findViewById(R.id.colorHSC);
		
		suitLayout = (RelativeLayout) findViewById(R.id.relativeViewImgSuit);
		// The photo comes from the static CreationApp.bitmap and must be set before this activity
		// starts.
		suitLayout.setBackgroundDrawable(new BitmapDrawable(CreationApp.bitmap));

		// Assigned to the static field here, so clearStickerSelection and onImageSelected only
		// work after onCreate has run.
		touchImageContainer = (RelativeLayout) findViewById(R.id.relativeTouchImageView);

		LinearLayout colorNameView = (LinearLayout) findViewById(R.id.linColorView);
		// colorIndex is not assigned anywhere in this class, so its default 0 is passed in.
		ColorPaletteBuilder.populateColors(Act_Suit_Editor.this, colorNameView, Act_Suit_Editor.this, colorIndex);
		
		// Taps on empty container space go to TouchListener, which receives this activity.
		touchImageContainer.setOnClickListener(new TouchListener(Act_Suit_Editor.this));

		textStickerButton = (ImageView) findViewById(R.id.imgTxtStickerText);
		tattooStickerButton = (ImageView) findViewById(R.id.imgTxtStickerTattoo);

		beardButton = (ImageView) findViewById(R.id.imgTxtStickerBeard);
		bracesButton = (ImageView) findViewById(R.id.imgTxtStickerBraces);
 		capButton = (ImageView) findViewById(R.id.imgTxtStickerCap);
		eyeButton = (ImageView) findViewById(R.id.imgTxtStickerEye);
		hairButton = (ImageView) findViewById(R.id.imgTxtStickerHair);
		mustacheButton = (ImageView) findViewById(R.id.imgTxtStickerMustache);
		glassesButton = (ImageView) findViewById(R.id.imgTxtStickerGlasses);
		teethButton = (ImageView) findViewById(R.id.imgTxtStickerTeeth);
		stickerButton = (ImageView) findViewById(R.id.imgTxtStickerSticker);
		saveButton = (ImageView) findViewById(R.id.imgTxtStickerSave);

		// Every toolbar button shares this activity's onClick and is told apart there by view id.
		textStickerButton.setOnClickListener(this);
		tattooStickerButton.setOnClickListener(this);

		beardButton.setOnClickListener(this);
		bracesButton.setOnClickListener(this);
		capButton.setOnClickListener(this);
		eyeButton.setOnClickListener(this);
		hairButton.setOnClickListener(this);
		mustacheButton.setOnClickListener(this);
		glassesButton.setOnClickListener(this);
		teethButton.setOnClickListener(this);
		stickerButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);
	}

	/**
	 * Destroys the banner and the latest sticker-dialog ad before the activity itself is torn
	 * down.
	 */
	@Override
	public void onDestroy() {
		if (bannerAdView != null) {
			bannerAdView.destroy();
		}
		if (tattooAdView != null) {
			tattooAdView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Ads are paused before super.onPause(), while the activity is still in its resumed state.
	 */
	@Override
	public void onPause() {
		if (bannerAdView != null) {
			bannerAdView.pause();
		}
		if (tattooAdView != null) {
			tattooAdView.pause();
		}
		super.onPause();
	}

	/**
	 * super.onResume() runs first, so ads resume only once the activity is active again.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (bannerAdView != null) {
			bannerAdView.resume();
		}
		if (tattooAdView != null) {
			tattooAdView.resume();
		}
	}
	
}
