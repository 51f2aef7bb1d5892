/*
 * Asserts nothing: the launch intent names the activity, reflection loads it, and Robolectric
 * brings it up. The text of its buttons, tools, banner and latest toast then goes to standard
 * output, and the window is drawn to a PNG.
 */
package com.hz.virtualkey;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's example, not part of the test run: starts the app from its launcher intent, prints
 * what the main screen shows and saves a picture of it as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.hz.virtualkey");
		// Loads whichever class the manifest marks as launcher; the generic cast cannot be
		// checked, hence the suppressed warning.
		Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
		Activity screen = Robolectric.buildActivity(main, launcher).setup().get();
		// Runs work posted to the main looper during start before anything is read.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Started " + main.getSimpleName());
		System.out.println("Buttons: " + ((Button) screen.findViewById(R.id.buttonLinkHost)).getText() + " | "
				+ ((Button) screen.findViewById(R.id.buttonGetPc)).getText());
		GridView tools = (GridView) screen.findViewById(R.id.gridViewTools);
		for (int i = 0; i < tools.getAdapter().getCount(); i++) {
			System.out.println("Tool " + i + ": " + tools.getAdapter().getItem(i));
		}
		LinearLayout ad = (LinearLayout) screen.findViewById(R.id.AdLinearLayout);
		System.out.println("Ad banner: " + ((TextView) ad.getChildAt(0)).getText());
		System.out.println("Notice: " + ShadowToast.getTextOfLatestToast());
		View window = screen.getWindow().getDecorView();
		// NATIVE graphics mode makes the draw fill real pixels; the bitmap takes the size the
		// decor view was laid out to.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		// FileOutputStream does not create directories, so target must already exist; PNG is
		// lossless, so the quality of 100 is ignored.
		try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture: target/main-screen.png");
	}
}
