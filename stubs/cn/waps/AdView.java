// Stand-in for the ad SDK's banner (the ad service is not rebuilt here): a plain placeholder
// banner in the given layout.
package cn.waps;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdView {
	private Context context;
	private LinearLayout layout;

	public AdView(Context context, LinearLayout layout) {
		this.context = context;
		this.layout = layout;
	}

	public void DisplayAd() {
		TextView banner = new TextView(context);
		banner.setText("广告位(广告服务替身)");
		banner.setGravity(Gravity.CENTER);
		banner.setTextColor(0xFF333333);
		banner.setBackgroundColor(0xFFFFE082);
		layout.addView(banner, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 96));
	}
}
