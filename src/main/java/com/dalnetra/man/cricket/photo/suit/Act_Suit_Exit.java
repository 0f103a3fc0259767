/*
 * Shows the exit screen. Each image button gets a click listener that holds this activity. When
 * CreationApp reports a network, the WebView loads exit/prankapps.html appended to the address
 * that Act_Suit_Adjust.decryptString returns for CreationApp.configValue. Without a network the
 * WebView is hidden.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.suit.lib.creation.CreationApp;

public class Act_Suit_Exit extends Activity
{
	public static String sourceTag = "htka";
 ImageView exitCloseButton,exitBackButton;
 private WebView adWebView;
 private int screenWidth;
 @SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exit);

		exitCloseButton=(ImageView)findViewById(R.id.imgExitClose);
		exitBackButton=(ImageView)findViewById(R.id.imgExitBack);
		 
		exitCloseButton.setOnClickListener(new ExitCloseClickListener(this)); 
		exitBackButton.setOnClickListener(new ExitBackClickListener(this)); 
		 
		try
		{
		adWebView = (WebView) findViewById(R.id.adsWebViewHome);

        screenWidth = getWindowManager().getDefaultDisplay().getWidth();

        if (CreationApp.isNetworkAvailable(getApplicationContext())) {
            
            android.view.ViewGroup.LayoutParams webviewParams = adWebView.getLayoutParams();
            adWebView.setLayoutParams(webviewParams);
        	adWebView.getSettings().setJavaScriptEnabled(true);
			adWebView.getSettings().setLoadWithOverviewMode(true);
			adWebView.getSettings().setUseWideViewPort(true);
			adWebView.getSettings().setDomStorageEnabled(true);
            // The string "exit/prankapps.html" is appended directly to the decoded base, so any
            // separator must come from the base. The share and start screens add share/ and start/
            // to the same base.
            adWebView.loadUrl(Act_Suit_Adjust.decryptString(CreationApp.configValue)+"exit/"+"prankapps"+".html");
            adWebView.setBackgroundColor(Color.TRANSPARENT);
            adWebView.setVisibility(View.VISIBLE);
        } 
        else
        {
            // GONE, unlike INVISIBLE, gives the web view's layout space back to the other views.
            adWebView.setVisibility(View.GONE);
        }
		}
		catch(Exception e){
			
		}
		
	}
	
}
