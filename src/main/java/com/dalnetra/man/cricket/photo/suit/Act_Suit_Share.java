package com.dalnetra.man.cricket.photo.suit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.suit.lib.creation.CreationApp;

import java.io.File;

/**
 * This activity is used to display the final bitmap and 
 * 	perform the Share via WhatsApp, Share to All Apps and to 
 * 	display More Apps from Store to User
 */
public class Act_Suit_Share extends Activity
{
	// Display the final ImageView 
	private ImageView finalImageView;
	
	private AdView bannerAd;
	private LinearLayout whatsappButton, shareAllButton, moreAppsButton;
	
	private Bitmap finalBitmap;
	// Universal Image Loader
	private ImageLoader imageLoader;
	// Universal Display Options
	private DisplayImageOptions displayOptions;
	private File savedFile;
	// Show Editor Web / Ad View
	private WebView adWebView;
	
	
	private String blankText = " ";
	public static String sourceTag = "shine";
	
    /**
     * Set the final result Bitmap 
     * 	inside the ImageView and initialise the Button Listeners.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_finalimage);
		
        /**
         * Ad Initialisation
         */
        finalImageView = (ImageView)findViewById(R.id.imgFinalShareImage);
        
        // With a network the banner loads. Without one, its layout height is set to 0, so it stays
        // in the layout but occupies no space.
        if(CreationApp.isNetworkAvailable(getApplicationContext())) {
    		
        	/** 
			 * Google AdMob Banner View
			 * 	Initialization and Ad Request
			 */
          
    		bannerAd = (AdView) findViewById(R.id.adviewBanner);
           
    		// Every request is tagged as child-directed.
    		AdRequest adRequest = new AdRequest.Builder() 
        	.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
    		.tagForChildDirectedTreatment(true)
        	.build();
        	
        	// Load ad with the above targeting information.
        	bannerAd.loadAd(adRequest);
        } 
        else {
        	
            bannerAd = (AdView) findViewById(R.id.adviewBanner);
            android.view.ViewGroup.LayoutParams adsParams = bannerAd
                    .getLayoutParams();
            adsParams.height = 0;
        } 
        
        // Web view setup failures are swallowed, so the image and the share buttons below are
        // still set up.
        try {
        	
    		adWebView = (WebView) findViewById(R.id.adsWebViewHome);
            
            
            if(CreationApp.isNetworkAvailable(getApplicationContext()))
            {
                adWebView.getSettings().setJavaScriptEnabled(true);
				adWebView.getSettings().setLoadWithOverviewMode(true);
				adWebView.getSettings().setUseWideViewPort(true);
				adWebView.getSettings().setDomStorageEnabled(true);
                // The page address is the decoded CreationApp.configValue followed by
                // "share/prankapps.html".
                adWebView.loadUrl(Act_Suit_Adjust.decryptString(CreationApp.configValue)+"share/"+"prankapps"+".html");
                adWebView.setBackgroundColor(Color.TRANSPARENT);
                adWebView.setVisibility(View.VISIBLE);
            } 
            else
            {
                adWebView.setVisibility(View.GONE);
            }
        } catch(Exception e) {}
        
		imageLoader = ImageLoader.getInstance();

		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loading_view)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).build();

		whatsappButton = (LinearLayout) findViewById(R.id.whatsappFinalShareImage);
		shareAllButton = (LinearLayout) findViewById(R.id.shareAllFinalShareImage);
		moreAppsButton = (LinearLayout) findViewById(R.id.moreappsFinalShareImage);

		// When CreationApp.shareSource is 1, the image comes from CreationApp.imagePath. Otherwise it
		// comes from DCIM/<app name>/saved/<CreationApp.savedFileName>.png on external storage. The
		// view and finalBitmap each build the same path, so both must change together.
		if(CreationApp.shareSource == 1) {

			savedFile = new File(CreationApp.imagePath);
			imageLoader.displayImage("file://" + savedFile, finalImageView, displayOptions);

			// decodeFile returns null when the file is missing or unreadable, so finalBitmap can
			// be null.
			finalBitmap = BitmapFactory.decodeFile(CreationApp.imagePath);
		} else {

			savedFile = new File(Environment.getExternalStorageDirectory()
					.toString() + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) 
					+"/" + "saved" + "/" + CreationApp.savedFileName + ".png");
			
			// Load the Image File 
			imageLoader.displayImage("file://" + savedFile,	finalImageView, displayOptions);

			finalBitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory()
					.toString() + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) 
					+"/" + "saved"+ "/"+CreationApp.savedFileName+".png");
		}

		
		
		// The listeners are attached last, after savedFile and finalBitmap have been set.
		whatsappButton.setOnClickListener(new WhatsappShareClickListener(this));
		shareAllButton.setOnClickListener(new ShareAllClickListener(this));
		moreAppsButton.setOnClickListener(new MoreAppsClickListener(this));
	}
	
	@Override
	protected void onDestroy() {
		if (bannerAd != null)
			bannerAd.destroy();
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		
		// The ad is paused before the activity pauses. In onResume it resumes only after
		// super.onResume, mirroring that order.
		if (bannerAd != null)
			bannerAd.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (bannerAd != null)
			bannerAd.resume();
	}
}
