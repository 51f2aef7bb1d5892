/*
 * Receives a stream of screen images over a TCP socket and passes each decoded Bitmap to an
 * IScreenPuller. The constructor connects to the host and image port from ProjectEnvironment,
 * sends the phone's screen size as text, and starts a thread on run. run appends incoming bytes to
 * byo, and after enough growth it calls getBitmapBytes to cut images off at the three-byte marker
 * held in end. killSelf stops the loop through the shared isAlive flag.
 */
package com.hz.virtualkey.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.hz.virtualkey.App;
import com.hz.virtualkey.utils.ProjectEnvironment;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.text.SimpleDateFormat;

public class ScreenPuller implements Runnable {
	private IScreenPuller mIScreenPuller = null;
	private Socket mSocket = null;
	private InputStream mInputStream = null;
	private DataOutputStream mOutputStream = null;
	private String tag = "ScreenPuller";
	private Thread thread = null;
	/**
	 * Volatile because killSelf writes it from another thread while run reads it; the flag is
	 * checked only between reads, so a blocked read finishes first.
	 */
	private volatile boolean isAlive = true;
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private static int cache_size = 1024 * 256;
	private static int byte_distance = 65536;
	private ByteArrayOutputStream byo = new ByteArrayOutputStream(cache_size);
	private byte[] end = new byte[3];
	private BufferedInputStream bInputStream;
	public ScreenPuller(IScreenPuller iScreenPuller) {
		end[0] = 0x13;
		end[1] = 0x57;
		end[2] = 0x0b;
		mIScreenPuller = iScreenPuller;
		try {
			// On a connection failure no thread starts; the interrupt callback is called instead.
			mSocket = new Socket(InetAddress.getByName(ProjectEnvironment.STRING_HOST_IP),
					ProjectEnvironment.INT_DEFAULT_PORT_IMG);
			mInputStream = mSocket.getInputStream();
			bInputStream = new BufferedInputStream(mInputStream);
			mOutputStream = new DataOutputStream(mSocket.getOutputStream());
			// YOUR_PHONE_DIMEN, width and height are joined by colons and sent as platform-default
			// bytes.
			String dimen = ProjectEnvironment.YOUR_PHONE_DIMEN + ":" + App.screenWidth + ":"
					+ App.screenHeight;
			mOutputStream.write(dimen.getBytes());
			thread = new Thread(this);
			thread.start();
		} catch (Exception e) {
			e.printStackTrace();
			Log.i(tag, "ScreenPuller:" + e.getMessage());
			mIScreenPuller.OnInterceptedScreen(tag);
		}
	}
	@Override
	public void run() {
		int ret = 0;
		// 计算偏移
		int distance = 0;
		byte[] buf = new byte[8192];
		int bytesize_last = 0;
		Log.i(tag, "接受图片开始");
		while (isAlive) {
			try {
				ret = bInputStream.read(buf);
				if(-1!=ret){
					byo.write(buf,0,ret);
				}else{
					// End of stream: the PC closed the connection.
					mIScreenPuller.OnInterceptedScreen(tag);
					break;
				}
				// bytesize_last is the buffer size after the last search, so with 9997 bytes left
				// over, the next search starts only once byo holds more than 75533 bytes.
				distance = byo.size()-bytesize_last;
				if (Math.abs(distance) > byte_distance) {
					// Every image complete by now is taken, so none piles up between searches.
					int size_before;
					do {
						size_before = byo.size();
						Bitmap screeMap = getBitmapBytes();
						if (screeMap != null) {
							mIScreenPuller.OnFinishPullScreenBitmap(screeMap);
						}
					} while (byo.size() < size_before);
					bytesize_last = byo.size();
				}
			} catch (IOException e) {
				e.printStackTrace();
				// The loop ends here; the socket is closed below.
				mIScreenPuller.OnInterceptedScreen(tag);
				Log.e(tag, "error:" + e.getMessage());
				Log.i(tag, "接受桌面数据异常....");
				break;
			}
		}
		try {
			mSocket.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void killSelf(){
		this.isAlive = false;
	}

	public Bitmap getBitmapBytes() {
		try {
			byte[] data = byo.toByteArray();
			if(data.length>3){
				// The scan starts at index 0, so the first marker in the buffer ends the image.
				for (int i = 0; i <= data.length - 3; i++) {
					byte fisrt19 = data[i];
					byte second87 = data[i + 1];
					byte third11 = data[i + 2];
					// 判断是不是到了图片的尾部了,以0x13 0x57 0x0b结尾
					if (fisrt19 == end[0] && second87 == end[1] && third11 == end[2]) {
						byo.flush();
						byo.reset();
						// Only bytes after the marker stay buffered: 70000 bytes with the marker
						// at 60000 decode bytes 0 to 59999 and keep 9997.
						byo.write(data, i + 3, data.length - (i + 3));
						return BitmapFactory.decodeByteArray(data, 0, i);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(tag, "在 getBitmapBytes 方法中获取图片出错!");
		}
		
		return null;
	}
}
