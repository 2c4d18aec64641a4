/*
 * Shows an orientation-matched splash image over the Unity player while the activity is created,
 * removes it after 3000 ms, and starts loading ads when the wrapper base class calls onSuccess.
 */
package com.brabedex.android;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.changwansk.sdkwrapper.WrapperUnityPlayerActivity;
import com.hypnocatstudio.putiton.R;

public class UnityGameActivity extends WrapperUnityPlayerActivity
{
	static final int HANDLER_MSG_CALLJAVA = 1000;
	ImageView imageView;//开启启动页
	/**
	 * Every message, HANDLER_MSG_CALLJAVA included, is passed on to the base Handler without any
	 * other action.
	 */
	final Handler handler = new Handler(Looper.getMainLooper()){
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what) {
			case HANDLER_MSG_CALLJAVA: {
				break;
			}
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Android accepts window features only before content is added, so this comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);	
		super.onCreate(savedInstanceState);
		imageView = new ImageView(this);
		//根据方向选择背景图片
		Resources resources = getResources();
		Configuration configuration = resources.getConfiguration();
		// Orientation is read only once, so rotating within the 3 seconds keeps the first image.
		boolean isPortrait = (configuration.orientation == Configuration.ORIENTATION_PORTRAIT);
		if (isPortrait){
		    imageView.setImageResource(R.drawable.faker_android_v_splash);
		}
		else{
		    imageView.setImageResource(R.drawable.faker_android_h_splash);
		}
		imageView.setScaleType(ScaleType.CENTER_CROP);
		// This must follow super.onCreate because it uses mUnityPlayer.
		mUnityPlayer.addViewToPlayer(imageView, false);
		// Created in onCreate, this Handler posts to the main thread, as the view removal
		// requires.
		new Handler().postDelayed(new Runnable() { 
			public void run() { 
				mUnityPlayer.removeViewFromPlayer(imageView);
			} 
		}, 3000);
	}

    @Override
    public void onSuccess() {
		GameAdWrapper.LoadAd();
    }

}
