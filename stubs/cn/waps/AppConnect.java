// Stand-in for the ad SDK's connection (the ad service is not rebuilt here): the offers wall is a
// plain notice.
package cn.waps;

import android.content.Context;
import android.widget.Toast;

public class AppConnect {
	private static AppConnect instance;

	public static synchronized AppConnect getInstance(Context context) {
		if (instance == null) {
			instance = new AppConnect();
		}
		return instance;
	}

	public void showOffers(Context context) {
		Toast.makeText(context, "推荐应用(广告服务替身)", Toast.LENGTH_SHORT).show();
	}
}
