/*
 * Holds the phone's screen size in static fields, so any code can read it without a context.
 */
package com.hz.virtualkey;

import android.app.Application;

public class App extends Application {
	/** The phone's screen size in pixels, measured by MainActivity and sent to the PC. */
	public static int screenWidth;
	public static int screenHeight;
}
