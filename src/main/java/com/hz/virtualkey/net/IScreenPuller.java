package com.hz.virtualkey.net;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * ScreenPuller calls these from its own reader thread, not from the UI thread.
 */
public interface IScreenPuller {
	void OnStartPullScreen();
	/**
	 * 屏幕图片获取完毕回调方法
	 * @param drawable
	 */
	void OnFinishPullScreen(Drawable drawable);
	/**
	 * 屏幕图片获取完毕回调方法
	 * @param bmap
	 */
	void OnFinishPullScreenBitmap(Bitmap bmap);
	/**
	 * 屏幕数据接收被中断回调方法
	 * @param msg
	 */
	void OnInterceptedScreen(String msg);
}
