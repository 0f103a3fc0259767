package com.dalnetra.man.cricket.photo.suit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.suit.lib.creation.CreationApp;

/**
 * This activity is used to display the Selected Final Bitmap to Fullscreen
 * 	also display the delete and share button
 *
 */
public class Act_Suit_Show_Image extends Activity
{
	AlertDialog.Builder dialogBuilder;
	private AdView bannerAd;
	private Bitmap bitmap;
	private ImageView imageView;
	private LinearLayout deleteButton, shareButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_save_image_show);
	
		// If ad setup fails, the exception is swallowed and the image is still loaded below.
		try
		{
			if(CreationApp.isNetworkAvailable(getApplicationContext()))
			{
	
				/** 
				 * Google AdMob Banner View
				 * 	Initialization and Ad Request
				*/
				
				bannerAd = (AdView) findViewById(R.id.adviewBanner);
	          
				AdRequest adRequest = new AdRequest.Builder() 
				.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
				.tagForChildDirectedTreatment(true) 
				.build();
				
				// Load ad with the above targeting information.
				bannerAd.loadAd(adRequest);
				}
			else
			{
			
				// Offline, the banner gets zero height, so it occupies no space.
				bannerAd = (AdView) findViewById(R.id.adviewBanner);
				LayoutParams adsParams = bannerAd.getLayoutParams();
				adsParams.height = 0;
			}
		}
		catch(Exception ex)
		{
		 
		}

		imageView = (ImageView)findViewById(R.id.imgShareBitmap);
		deleteButton = (LinearLayout)findViewById(R.id.linDeleteBtn);
		shareButton = (LinearLayout)findViewById(R.id.linShareBtn);

		// The "imgPath" extra is stored in the shared CreationApp.imagePath. Act_Suit_Share reads
		// it when CreationApp.shareSource is 1.
		CreationApp.imagePath = getIntent().getStringExtra("imgPath");
	 	
		// A missing extra or an unreadable file gives a null bitmap, and the ImageView then shows
		// nothing.
		bitmap = BitmapFactory.decodeFile(CreationApp.imagePath);
		imageView.setImageBitmap(bitmap);
		imageView.invalidate();
		
		// Delete Button Listener
		deleteButton.setOnClickListener(new DeleteImageClickListener(this));

		// Share Button Listener
		shareButton.setOnClickListener(new ShareImageClickListener(this));
	}
	
	@Override
	protected void onDestroy() {
		// The decoded bitmap is recycled on destroy to release its pixels. Nothing may draw it
		// after this point.
		if(bitmap != null)
		{
			bitmap.recycle();
			bitmap = null;
		}
		System.gc();
		
		if (bannerAd != null)
			bannerAd.destroy();
		super.onDestroy();
	}
 
	@Override
	public void onPause() {
		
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
