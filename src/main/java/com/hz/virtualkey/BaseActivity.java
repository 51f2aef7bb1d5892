/*
 * Gives every screen one shape: each builds its views in setUpView, and the sound-loaded callback
 * does nothing unless a screen overrides it.
 */
package com.hz.virtualkey;

import android.app.Activity;
import android.media.SoundPool;

/**
 * The screens' base: each builds its views in setUpView and may play a sound once MediaTool has
 * loaded it.
 */
public abstract class BaseActivity extends Activity implements SoundPool.OnLoadCompleteListener {

	abstract void setUpView();

	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
	}
}
