/*
 * Tests the gamepad screen end to end against local server sockets that act as the PC: placing and
 * sending keys, saving and reopening a case, and the screen link's pictures and failures. place
 * and tap drive the real views, while the ScreenPuller tests watch a bare puller through the
 * Screens counter.
 */
package com.hz.virtualkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hz.virtualkey.net.IScreenPuller;
import com.hz.virtualkey.net.ScreenPuller;
import com.hz.virtualkey.tool.SeariesTool;
import com.hz.virtualkey.utils.ProjectEnvironment;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class KeyBoardActivityTest extends AppTestCase {

	/** Counts what a ScreenPuller reports. */
	private static class Screens implements IScreenPuller {
		/**
		 * Atomic because the puller reports from its own thread while the test thread polls the
		 * counts.
		 */
		final AtomicInteger pictures = new AtomicInteger();
		final AtomicInteger intercepted = new AtomicInteger();

		public void OnStartPullScreen() {
		}

		public void OnFinishPullScreen(Drawable drawable) {
		}

		public void OnFinishPullScreenBitmap(Bitmap bmap) {
			pictures.incrementAndGet();
		}

		public void OnInterceptedScreen(String msg) {
			intercepted.incrementAndGet();
		}
	}

	private static void place(KeyBoardActivity keyboard, int keyPosition, float x, float y) {
		ListView keys = (ListView) keyboard.findViewById(R.id.listViewCharactor);
		// Choosing row keyPosition sets the current key, and the tap then places it, since each
		// test starts unlocked.
		keys.performItemClick(null, keyPosition, keyPosition);
		tap(keyboard, x, y);
	}

	private static void tap(KeyBoardActivity keyboard, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// One ACTION_DOWN is enough, because the key area acts on nothing else.
		keyboard.findViewById(R.id.mouseView).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	@Test
	public void placedKeysAreSentOnceLocked() throws Exception {
		try (ServerSocket pc = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
			Socket linked = link(pc, closedPort());
			KeyBoardActivity keyboard = Robolectric.buildActivity(KeyBoardActivity.class).setup().get();
			// Row 8 is A, placed at (100, 100); row 9 is B, placed at (300, 200).
			place(keyboard, 8, 100, 100);
			assertEquals("A", ((TextView) keyboard.findViewById(R.id.textViewChractor)).getText().toString());
			place(keyboard, 9, 300, 200);
			assertEquals(2, ((FrameLayout) keyboard.findViewById(R.id.mouseView)).getChildCount());
			shadowOf(keyboard).clickMenuItem(R.id.menuItemLock);
			// (20, 300) is 80 from A in x and 280 from B in x, both at least 48, so it hits
			// neither square and only the lock notice appears.
			tap(keyboard, 20, 300);
			assertEquals(keyboard.getString(R.string.keyboard_activity_lock_notify), ShadowToast.getTextOfLatestToast());
			// (310, 190) is 10 from B on both axes and (90, 110) is 10 from A, so both hit, B
			// first.
			tap(keyboard, 310, 190);
			tap(keyboard, 90, 110);
			BufferedReader commands = new BufferedReader(new InputStreamReader(linked.getInputStream(), "UTF-8"));
			// The PC reads one line per key in the order tapped, since sends run one at a time;
			// readLine waits until each line arrives.
			assertEquals("B", commands.readLine());
			assertEquals("A", commands.readLine());
		}
	}

	@Test
	public void aNamedCaseIsSavedAndShowsItsKeysAgain() throws Exception {
		KeyBoardActivity keyboard = Robolectric.buildActivity(KeyBoardActivity.class).setup().get();
		// No key is chosen yet, so the tap places nothing and asks for a choice.
		tap(keyboard, 100, 100);
		assertEquals(keyboard.getString(R.string.keyboard_activity_noty), ShadowToast.getTextOfLatestToast());
		place(keyboard, 0, 100, 100);
		shadowOf(keyboard).clickMenuItem(R.id.menuItemSave);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// An empty name is refused and nothing is written.
		dialog.findViewById(R.id.buttonAgree).performClick();
		assertEquals(keyboard.getString(R.string.keyboard_activity_save_hint), ShadowToast.getTextOfLatestToast());
		assertTrue(SeariesTool.loadCaseList(keyboard).isEmpty());
		((EditText) dialog.findViewById(R.id.editTextFileName)).setText("race");
		dialog.findViewById(R.id.buttonAgree).performClick();
		assertEquals(Arrays.asList("race"), SeariesTool.loadCaseList(keyboard));
		// Reopening with the case name must put the saved UP key back as the key area's first
		// child.
		Intent open = new Intent(keyboard, KeyBoardActivity.class).putExtra(ProjectEnvironment.STRING_CASE_KEY, "race");
		KeyBoardActivity again = Robolectric.buildActivity(KeyBoardActivity.class, open).setup().get();
		FrameLayout keys = (FrameLayout) again.findViewById(R.id.mouseView);
		assertEquals("UP", ((TextView) keys.getChildAt(0)).getText().toString());
	}

	@Test
	public void thePcScreenIsTheKeyAreasBackground() throws Exception {
		try (ServerSocket pc = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
				ServerSocket screen = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
			// This time the screen port is real, so the gamepad's puller connects.
			link(pc, screen.getLocalPort());
			ActivityController<KeyBoardActivity> controller = Robolectric.buildActivity(KeyBoardActivity.class).setup();
			Socket puller = screen.accept();
			byte[] hello = new byte[64];
			// The puller speaks first, sending the dimension label with the 320 by 470 size that
			// resetSharedState set.
			String asked = new String(hello, 0, puller.getInputStream().read(hello), "UTF-8");
			assertEquals("YOUR_PHONE_DIMEN:320:470", asked);
			OutputStream out = puller.getOutputStream();
			// A marker is looked for once 64 KB more have come, so the PC sends pictures on and on.
			for (int picture = 0; picture < 2; picture++) {
				// Each picture holds 320 × 470 × 3 = 451200 bytes of pixels, far over 64 KB, so
				// two of them carry the stream well past a search point.
				ImageIO.write(new BufferedImage(320, 470, BufferedImage.TYPE_3BYTE_BGR), "bmp", out);
				out.write(new byte[] { 0x13, 0x57, 0x0b });
			}
			out.flush();
			View keyArea = controller.get().findViewById(R.id.mouseView);
			// The picture arrives on the puller's thread and is set on the main thread, so the
			// looper must run before the background changes.
			waitUntil(() -> keyArea.getBackground() instanceof BitmapDrawable);
			assertEquals(320, ((BitmapDrawable) keyArea.getBackground()).getBitmap().getWidth());
			// Destroying the screen runs onDestroy, which calls killSelf on the puller.
			controller.destroy();
		}
	}

	@Test
	public void picturesThatPileUpBetweenSearchesAreAllShown() throws Exception {
		try (ServerSocket screen = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
			ProjectEnvironment.STRING_HOST_IP = "127.0.0.1";
			ProjectEnvironment.INT_DEFAULT_PORT_IMG = screen.getLocalPort();
			Screens shown = new Screens();
			// A bare puller connects to the host and screen port set just above in
			// ProjectEnvironment.
			new ScreenPuller(shown);
			try (Socket pc = screen.accept()) {
				ByteArrayOutputStream picture = new ByteArrayOutputStream();
				// A 32 × 32 BMP holds 3072 bytes of pixels, so each picture with its header and
				// marker is about 3.1 KB and twenty stay under 65536 bytes.
				ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_3BYTE_BGR), "bmp", picture);
				picture.write(new byte[] { 0x13, 0x57, 0x0b });
				// 20 pictures come in under 64 KB; as many bytes again start the next search.
				for (int i = 0; i < 20; i++) {
					pc.getOutputStream().write(picture.toByteArray());
				}
				// 65537 more bytes cross the next search point, and all twenty pictures already
				// waiting must then be reported.
				pc.getOutputStream().write(new byte[65537]);
				waitUntil(() -> shown.pictures.get() == 20);
			}
		}
	}

	@Test
	public void theScreenLinkTellsWhenItFailsOrEnds() throws Exception {
		ProjectEnvironment.STRING_HOST_IP = "127.0.0.1";
		ProjectEnvironment.INT_DEFAULT_PORT_IMG = closedPort();
		Screens refused = new Screens();
		new ScreenPuller(refused);
		// No wait is needed: the refused connection is reported before the constructor returns.
		assertEquals(1, refused.intercepted.get());
		try (ServerSocket screen = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
			ProjectEnvironment.INT_DEFAULT_PORT_IMG = screen.getLocalPort();
			Screens ended = new Screens();
			new ScreenPuller(ended);
			try (Socket pc = screen.accept()) {
				// The PC reads the greeting and hangs up, which the puller must report exactly
				// once.
				pc.getInputStream().read(new byte[64]);
			}
			waitUntil(() -> ended.intercepted.get() == 1);
		}
	}
}
