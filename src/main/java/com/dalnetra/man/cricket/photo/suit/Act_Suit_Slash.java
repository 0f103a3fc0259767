package com.dalnetra.man.cricket.photo.suit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.suit.lib.creation.CreationApp;
import com.suit.lib.gallery.Act_Suit_Gallery;
import com.suit.lib.gallery.GalleryBitmapLoader;
import com.theartofdev.edmodo.cropper.sample.MainActivity;

/** 
 * Initial Activity Class
 * - check for Storage Permission
 * - Assign Button Listeners
 * - Google Ad's Initialization
 * - Ad Handling, Ad Listeners
 * - Show Permission and Exit Dialogs
 * 
 *
 */
public class Act_Suit_Slash extends Activity {
	
	/**
	 * These are the four bottom panels. onCreate gives each its own click listener.
	 */
	RelativeLayout startPanel, savedCropPanel, savedPanel, morePanel;
	private InterstitialAd interstitialAd;
	private WebView adWebView;
	
	/**
	 * Full-screen dialog with a transparent background that a touch outside cannot dismiss. Both
	 * buttons receive the dialog along with this activity.
	 */
	private void showPermissionDialog()
    {
	   Dialog dialog = new Dialog(Act_Suit_Slash.this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
       dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
       dialog.setContentView(R.layout.dialog_permition);
       dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
       dialog.setCanceledOnTouchOutside(false);

       // set the custom dialog buttons
       Button ok = (Button) dialog.findViewById(R.id.warning_later);
       Button open = (Button) dialog.findViewById(R.id.warning_dos);
       
	       ok.setOnClickListener(new PermissionLaterClickListener(this, dialog)); 
	       open.setOnClickListener(new PermissionOpenClickListener(this, dialog));
	       dialog.show();
    }
	 
	/** 
	 * If an Interstitial Ad is Loaded the show it
	 * else load the interstial again
	 */
	final void showInterstitial() {
	
		// The ad is shown only when fully loaded. Otherwise a new load is requested so a later
		// call can show it.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/** 
	 * Ad request for 
	 * 	Interstitial Ad
	 */
	final void loadInterstitial() {
		// Load the ad if it is not loaded yet.
		if (!interstitialAd.isLoaded()) {
			// This is reached only while no ad is loaded. interstitialAd must already exist, and
			// onCreate creates it before the first call.
			AdRequest interstitialRequest = new AdRequest.Builder()
			.tagForChildDirectedTreatment(true)
			.build();           
			interstitialAd.loadAd(interstitialRequest);
		}
	}

	/** 
	 * Check for Storage Permission
	 */
	@SuppressLint("NewApi")
	public boolean ensureStoragePermission() {
		
		//  Check for Storage access permission SDK >= 23 ,Android M
	    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
	        // The runtime check applies only on API 23 and up. Older versions return true at once.
	        int writeStoragePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
	        if (writeStoragePermission!= PackageManager.PERMISSION_GRANTED) {
	            // Request code 1. The answer arrives in onRequestPermissionsResult. The method
	            // returns false while the request is pending, so callers must not continue.
	            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
	            return false;
	        }
	    }
	    return true;
	}
	 
	/** 
	 * Open Gallery for Image Selection
	 */
	public void getImages(View view) {

		// selectedBitmap is static. The previous pick is recycled here, so no other holder may
		// draw it afterwards.
		if(selectedBitmap != null)
		{
			selectedBitmap.recycle();
			selectedBitmap = null;
		}
		
		// Request code 100 must match the check in onActivityResult.
		Intent photoPickerIntent = new Intent(this, Act_Suit_Gallery.class);
		photoPickerIntent.setType("image/*");
		// starting activity for a result with request code = 100
		startActivityForResult(photoPickerIntent, 100);
	}

	/**
	 * Static, so the picked bitmap outlives this activity and any class can read it.
	 */
	public static Bitmap selectedBitmap;
	
	@Override
	/** 
	 * This method is called after selecting the image from the Gallery 
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {

		// Result code is RESULT_OK only if the user selects an Image
		if (resultCode == Activity.RESULT_OK && requestCode == 100 && imageReturnedIntent != null) {
			Intent editor;

			try {
				// Getting the path of the selected
				String path = imageReturnedIntent.getStringExtra("path");

				// If the selected image exceeds 1000x1000 then use half of the screen size as bounds,
				//  otherwise use the full screen size
				BitmapFactory.Options options = new BitmapFactory.Options();
				// Bounds-only decode: reads the width and height without allocating pixels.
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(path, options);
				int boundWidth = CreationApp.screenWidth;
				int boundHeight= CreationApp.screenHeight;
				// Either side over 1000 halves both bounds. On a 1080x1920 screen, a 3000x2000
				// photo is bounded to 540x960, while an 800x600 photo keeps 1080x1920.
				if(options.outWidth > 1000 || options.outHeight > 1000 ){
					boundWidth = CreationApp.screenWidth/2;
					boundHeight= CreationApp.screenHeight/2;
				}
				
				// Get the selected image as a Bitmap in predefined bounds
				selectedBitmap = GalleryBitmapLoader.loadScaledBitmap(this, boundWidth, boundHeight, true, null, path);

			} catch (Exception e) {
				// On failure the editor is not opened, and selectedBitmap stays null as getImages
				// left it.
				e.printStackTrace();
				return;
			}

			editor = new Intent(this, MainActivity.class);

			CreationApp.flag = false;
			// start the editor activity for processing the selected image
			startActivity(editor);
		}
	}
    
			@Override
	public void onBackPressed() {
		try {
			// Online, this goes to the exit screen and finishes this activity. Offline, it asks
			// for confirmation with Yes and No listeners.
			if (CreationApp.isNetworkAvailable(getApplicationContext())) {
				Intent iExit = new Intent(Act_Suit_Slash.this, Act_Suit_Exit.class);
				iExit.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				iExit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(iExit);
				finish();
			} else {

				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage("Are you sure want to Exit ?");

				builder.setCancelable(true);
				builder.setPositiveButton("Yes", new ExitYesClickListener(this));
				builder.setNegativeButton("No", new ExitNoClickListener(this));

				builder.create().show();
			}

		} catch (Exception e) {

		}

	}

	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	@Override
	/** 
	 * Main Entry Method
	 * -Ad Loading, Initialising Buttons
	 */

	public void onCreate(Bundle savedInstanceState) {

		// The screen size is stored in CreationApp here, because onActivityResult uses it to bound
		// the decoded picture.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_slash);

		CreationApp.appName = getResources().getString(R.string.app_name);

		// getting the Screen Size and Density
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		CreationApp.screenWidth = size.x;
		CreationApp.screenHeight = size.y;
		CreationApp.density = getResources().getDisplayMetrics().density;

		// Interstitial Ad Initialisation
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_int));
		interstitialAd.setAdListener(new InterstitialAdListener(this));
		// The first load starts at startup, so an ad may be ready when showInterstitial is called.
		loadInterstitial();
		
		
		try
		{
		// Web view setup failures are swallowed, so the panels below are still wired.
		adWebView = (WebView) findViewById(R.id.adsWebViewHome);

        if (CreationApp.isNetworkAvailable(getApplicationContext())) {
            
        	adWebView.getSettings().setJavaScriptEnabled(true);
			adWebView.getSettings().setLoadWithOverviewMode(true);
			adWebView.getSettings().setUseWideViewPort(true);
			adWebView.getSettings().setDomStorageEnabled(true);
            // The page address is the decoded CreationApp.configValue followed by
            // "start/prankapps.html".
            adWebView.loadUrl(Act_Suit_Adjust.decryptString(CreationApp.configValue)+"start/"+"prankapps"+".html");
            adWebView.setBackgroundColor(Color.TRANSPARENT);
            adWebView.setVisibility(View.VISIBLE);
        } 
        else
        {
            adWebView.setVisibility(View.GONE);
        }
		}
		catch(Exception e){
			
		}

	

		// Assigning the Bottom Button Panes
		startPanel = (RelativeLayout) findViewById(R.id.photoPickStart);
		// Each panel receives this activity through its own listener.
		savedCropPanel = (RelativeLayout) findViewById(R.id.photoPickSavedCrop);
		savedPanel = (RelativeLayout) findViewById(R.id.photoPickSaved);
		morePanel = (RelativeLayout) findViewById(R.id.photoPickMore);

		// assigning the listeners
		startPanel.setOnClickListener(new StartPanelClickListener(this));
		
		savedCropPanel.setOnClickListener(new SavedCropPanelClickListener(this));
		
		savedPanel.setOnClickListener(new SavedPanelClickListener(this));
		
		morePanel.setOnClickListener(new MorePanelClickListener(this));
		
	}

	@SuppressLint("NewApi")
	@Override
	/** 
	 * Request Permission Results Listener for Required Permissions
	 */
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		// Only the first result is checked, matching the single permission requested. An empty
		// result, as from a cancelled request, shows no dialog.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED)
		{
			showPermissionDialog();
		}
		
	}

}
