/*
 * Provides the base for the app's Robolectric tests. Before each test it drops any pooled PC
 * connection, unlocks the gamepad and sets a 320 by 470 screen, since these live in static fields
 * that outlive a test. Its helpers drive the real settings screen to link to a local server
 * socket, and waitUntil lets work that other threads post to the main looper run while it polls.
 */
package com.hz.virtualkey;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.hz.virtualkey.net.ConnecterPool;
import com.hz.virtualkey.utils.ProjectEnvironment;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's shared state made new for each test, and the steps that tests share. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

	@Before
	public void resetSharedState() {
		ConnecterPool.removeConnector("ConnecterPool");
		ProjectEnvironment.BOOLEAN_LOCK_KEYBOAED = false;
		App.screenWidth = 320;
		App.screenHeight = 470;
	}

	/** Runs the main looper until done holds, for at most five seconds. */
	public static void waitUntil(BooleanSupplier done) throws InterruptedException {
		// 250 rounds of 20 ms give the five seconds; each round idles the main looper so posted
		// runnables, such as the link result, get to run.
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Fails the test if the condition still does not hold after the last round.
		assertTrue(done.getAsBoolean());
	}

	/** Types the address and ports into the settings screen and presses link; returns that screen. */
	public static SettingActivity typeAndLink(String ip, int port, int screenPort) {
		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
		((EditText) setting.findViewById(R.id.editTextIp)).setText(ip);
		((EditText) setting.findViewById(R.id.editTextPort)).setText(String.valueOf(port));
		((EditText) setting.findViewById(R.id.editTextPortScreen)).setText(String.valueOf(screenPort));
		setting.findViewById(R.id.buttonLink).performClick();
		return setting;
	}

	/** Links to the test's own PC socket as the user does; returns the connection the PC accepted. */
	public static Socket link(ServerSocket pc, int screenPort) throws Exception {
		typeAndLink("127.0.0.1", pc.getLocalPort(), screenPort);
		// The pool fills only after the link thread has posted its result and the looper has run
		// it.
		waitUntil(() -> ConnecterPool.getConnectorByKey("ConnecterPool") != null);
		// The phone has already connected, so accept returns the queued connection at once.
		return pc.accept();
	}

	/**
	 * Binds a free port and closes it again, leaving a port number that nothing listens on, so a
	 * connection to it is refused.
	 */
	public static int closedPort() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}
}
