/*
 * Checks the slideshow screen's buttons: linked through link to a loopback ServerSocket, each
 * click must put its command on the socket as one line and the play button must switch its
 * picture. Without a working connector each click opens SettingActivity, and a dropped connector
 * is also removed from ConnecterPool.
 */
package com.hz.virtualkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.hz.virtualkey.net.ConnecterPool;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PptAssistantActivityTest extends AppTestCase {

	/**
	 * Play comes first and last so its picture is checked after both the first and the second
	 * press.
	 */
	private static final int[] BUTTONS = { R.id.buttonPptPlay, R.id.buttonPptPrevious, R.id.buttonPptNext, R.id.buttonUp,
			R.id.buttonDown, R.id.buttonOpenDocument, R.id.buttonCloseDocument, R.id.buttonPptPlay };

	@Test
	public void eachButtonSendsItsCommandAndPlayTogglesItsPicture() throws Exception {
		try (ServerSocket pc = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
			Socket linked = link(pc, closedPort());
			PptAssistantActivity ppt = Robolectric.buildActivity(PptAssistantActivity.class).setup().get();
			BufferedReader commands = new BufferedReader(new InputStreamReader(linked.getInputStream(), "UTF-8"));
			StringBuilder got = new StringBuilder();
			for (int button : BUTTONS) {
				ppt.findViewById(button).performClick();
				got.append(commands.readLine()).append(' ');
				if (button == R.id.buttonPptPlay) {
					// After the first play got is "F5 " (length 3), so pause is expected; after
					// the last it is much longer, so play is back.
					int picture = got.length() < 4 ? R.drawable.pause : R.drawable.play;
					assertEquals(picture, shadowOf(ppt.findViewById(button).getBackground()).getCreatedFromResId());
				}
			}
			assertEquals("F5 LEFT RIGHT UP DOWN ENTER ALT+F4 ESC ", got.toString());
		}
	}

	@Test
	public void withoutALinkEachButtonOpensTheSettings() {
		PptAssistantActivity ppt = Robolectric.buildActivity(PptAssistantActivity.class).setup().get();
		for (int button : BUTTONS) {
			ppt.findViewById(button).performClick();
			// Each call takes the intent off the queue, so every button must start its own.
			Intent next = shadowOf(ppt).getNextStartedActivity();
			assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
		}
	}

	@Test
	public void aDroppedLinkIsForgottenAndTheSettingsOpen() throws Exception {
		try (ServerSocket pc = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
			// Closing the accepted socket drops the link from the PC side before the screen
			// starts.
			link(pc, closedPort()).close();
			PptAssistantActivity ppt = Robolectric.buildActivity(PptAssistantActivity.class).setup().get();
			String lost = ppt.getString(R.string.app_lost_host);
			// The first sends after the PC closes may still go out; a later one fails.
			waitUntil(() -> {
				ppt.findViewById(R.id.buttonPptNext).performClick();
				return lost.equals(ShadowToast.getTextOfLatestToast());
			});
			// The failed send has removed the connector from the pool.
			assertNull(ConnecterPool.getConnectorByKey("ConnecterPool"));
			Intent next = shadowOf(ppt).getNextStartedActivity();
			assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
		}
	}
}
