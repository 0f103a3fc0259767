package com.dalnetra.man.cricket.photo.suit;

import android.app.Application;

import com.a.a.b.f_2;
import com.a.a.b.g_2;

/**
 * This Class Is Responsible for loading the Images to a predefined Imageview
 *
 */
public class UniversalImageLoader extends Application{
	
	@Override
	public void onCreate() {
		
		// Runs once per process before any activity. The loader set up here is therefore
		// configured before Act_Suit_Share calls g_2.a().
		super.onCreate();

		//  Default Configuration for Images loaded by Universal Image Loader 
		//Initializes ImageLoader for use with the Desired Configuration
		g_2.a().a(new com.a.a.b.j(getApplicationContext())
						.a(5)
						.b(5 - 1)
						.a()
						.a(new com.a.a.a.b.a.d())
						.a(new com.a.a.a.b.a.b(10 * 1024 * 1024)) // 10 MB
						.a(new com.a.a.a.a.b.b())
						.a(new f_2().a(R.drawable.loading_view)
						.a().b()
						.a(com.a.a.b.a.e.EXACTLY).c())
						.b());
	}
}
