/*
 * Checks that a slideshow button's sound plays only after SoundPool reports it loaded, using
 * Robolectric's ShadowSoundPool on MediaTool.soundPool.
 */
package com.hz.virtualkey.tool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.hz.virtualkey.AppTestCase;
import com.hz.virtualkey.PptAssistantActivity;
import com.hz.virtualkey.R;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSoundPool;

public class MediaToolTest extends AppTestCase {

	@Test
	public void aButtonSoundPlaysOnceLoaded() throws Exception {
		try (ServerSocket pc = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
			// Linked first, since without a connector the click would open the settings instead.
			link(pc, closedPort());
			PptAssistantActivity ppt = Robolectric.buildActivity(PptAssistantActivity.class).setup().get();
			ppt.findViewById(R.id.buttonPptNext).performClick();
			ShadowSoundPool sounds = shadowOf(MediaTool.soundPool);
			assertFalse(sounds.wasResourcePlayed(R.raw.ken_down));
			// Only this load report, not the click itself, makes ken_down play.
			sounds.notifyResourceLoaded(R.raw.ken_down, true);
			assertTrue(sounds.wasResourcePlayed(R.raw.ken_down));
		}
	}
}
