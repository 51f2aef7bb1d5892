/*
 * Checks the settings screen's link against a loopback ServerSocket that plays the PC, driving it
 * through typeAndLink with an address, a command port and a picture port. A good link finishes the
 * screen, stores the host and both ports in ProjectEnvironment and leaves a connector under
 * "ConnecterPool" whose sends reach the socket. A blank address or a refused connection leaves the
 * screen open and no connector.
 */
package com.hz.virtualkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hz.virtualkey.net.ConnecterPool;
import com.hz.virtualkey.utils.ProjectEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LinkTest extends AppTestCase {

	@Test
	public void linkKeepsTheConnectionAndThePcAddress() throws Exception {
		// Port 0 takes any free port.
		try (ServerSocket pc = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
			SettingActivity setting = typeAndLink("127.0.0.1", pc.getLocalPort(), 9123);
			waitUntil(setting::isFinishing);
			assertEquals(setting.getString(R.string.setting_activity_setting_link_yourhost), ShadowToast.getTextOfLatestToast());
			assertEquals("127.0.0.1", ProjectEnvironment.STRING_HOST_IP);
			assertEquals(pc.getLocalPort(), ProjectEnvironment.INT_DEFAULT_PORT);
			assertEquals(9123, ProjectEnvironment.INT_DEFAULT_PORT_IMG);
			Socket linked = pc.accept();
			ConnecterPool.getConnectorByKey("ConnecterPool").send("F5");
			// readLine returns only once send has written a line break after the command.
			assertEquals("F5", new BufferedReader(new InputStreamReader(linked.getInputStream(), "UTF-8")).readLine());
		}
	}

	@Test
	public void anEmptyAddressOrASilentPcLeavesNoConnection() throws Exception {
		SettingActivity setting = typeAndLink(" ", 8888, 8889);
		assertEquals(setting.getString(R.string.setting_activity_setting_inputrtip), ShadowToast.getTextOfLatestToast());
		assertTrue(!setting.isFinishing());
		String fail = setting.getString(R.string.setting_activity_setting_link_fail);
		setting = typeAndLink("127.0.0.1", closedPort(), 8889);
		// fail is read first because the lambda cannot capture setting, which is reassigned.
		waitUntil(() -> fail.equals(ShadowToast.getTextOfLatestToast()));
		assertNull(ConnecterPool.getConnectorByKey("ConnecterPool"));
		assertTrue(!setting.isFinishing());
	}
}
