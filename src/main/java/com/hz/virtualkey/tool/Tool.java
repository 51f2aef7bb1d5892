/*
 * Gathers small helpers the screens share: a WiFi strength toast, folder creation, copying an
 * asset into a folder, starting an activity with or without one string extra, and the steps taken
 * when the PC's link is lost.
 */
package com.hz.virtualkey.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.widget.Toast;

import com.hz.virtualkey.R;
import com.hz.virtualkey.SettingActivity;
import com.hz.virtualkey.net.ConnecterPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Tool {
	/** Tells the WiFi signal's strength, from 0 to 4, or that WiFi is off. */
	public static void showWifiStrenth(Context context) {
		WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		if (!wifiManager.isWifiEnabled()) {
			Toast.makeText(context, "WiFi未打开,请先连接电脑所在的WiFi!", Toast.LENGTH_LONG).show();
			return;
		}
		// calculateSignalLevel maps the RSSI into five levels, 0 to 4, which is why the toast
		// shows the level out of 4.
		int level = WifiManager.calculateSignalLevel(wifiManager.getConnectionInfo().getRssi(), 5);
		Toast.makeText(context, "当前WiFi信号强度: " + level + "/4", Toast.LENGTH_SHORT).show();
	}

	public static boolean mkdir(String path) {
		// Creates any missing parent folders too, and also returns false when the folder already
		// exists.
		return new File(path).mkdirs();
	}

	/** Copies the asset fileName into the folder dir, under the same name. */
	public static void copyAssetFile2Sdcard(Context context, String fileName, String dir) throws IOException {
		InputStream in = context.getAssets().open(fileName);
		OutputStream out = new FileOutputStream(new File(dir, fileName));
		try {
			byte[] buf = new byte[8192];
			// Copies in 8 KB blocks; read returns -1 only at the end of the asset, and n may be
			// smaller than a full block, so only n bytes are written.
			for (int n; (n = in.read(buf)) != -1;) {
				out.write(buf, 0, n);
			}
		} finally {
			in.close();
			out.close();
		}
	}

	public static void startOtherActivity(Context context, Class<?> claz) {
		context.startActivity(new Intent(context, claz));
	}

	public static void startOtherActivity2(Context context, Class<?> claz, String key, String value) {
		context.startActivity(new Intent(context, claz).putExtra(key, value));
	}

	/** The PC is lost: says so, drops the dead connection and opens the settings to link again. */
	public static void doNetLost(Activity activity) {
		Toast.makeText(activity, R.string.app_lost_host, Toast.LENGTH_LONG).show();
		// Removing from the pool closes the dead socket, so the next gamepad screen finds no
		// connection until the settings link again.
		ConnecterPool.removeConnector("ConnecterPool");
		startOtherActivity(activity, SettingActivity.class);
	}
}
