/*
 * Wraps one shared SoundPool of up to four streams: load returns the sample's id before the sound
 * is ready, and the listener most recently set by addLoadListener is told when it can be played.
 */
package com.hz.virtualkey.tool;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

/**
 * Button sounds: load starts loading a sound, and the registered listener is told when it is ready.
 */
public class MediaTool {
	static SoundPool soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);

	public static void addLoadListener(SoundPool.OnLoadCompleteListener listener) {
		soundPool.setOnLoadCompleteListener(listener);
	}

	public static int load(Context context, int resId) {
		return soundPool.load(context, resId, 1);
	}

	public static void play(int sampleId) {
		// Full volume on both sides, no loop, normal rate.
		soundPool.play(sampleId, 1, 1, 0, 0, 1);
	}
}
