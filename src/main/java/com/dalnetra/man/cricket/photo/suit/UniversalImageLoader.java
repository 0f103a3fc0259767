package com.dalnetra.man.cricket.photo.suit;

import android.app.Application;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * This Class Is Responsible for loading the Images to a predefined Imageview
 *
 */
public class UniversalImageLoader extends Application{
	
	@Override
	public void onCreate() {
		
		// Runs once per process before any activity. The loader set up here is therefore
		// configured before Act_Suit_Share calls ImageLoader.getInstance().
		super.onCreate();

		//  Default Configuration for Images loaded by Universal Image Loader 
		//Initializes ImageLoader for use with the Desired Configuration
		ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(getApplicationContext())
						.threadPoolSize(5)
						.threadPriority(Thread.NORM_PRIORITY - 1)
						.denyCacheImageMultipleSizesInMemory()
						.memoryCache(new WeakMemoryCache())
						.memoryCache(new LruMemoryCache(10 * 1024 * 1024)) // 10 MB
						.diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
						.defaultDisplayImageOptions(new DisplayImageOptions.Builder().showStubImage(R.drawable.loading_view)
						.cacheInMemory().cacheOnDisc()
						.imageScaleType(ImageScaleType.EXACTLY).build())
						.build());
	}
}
