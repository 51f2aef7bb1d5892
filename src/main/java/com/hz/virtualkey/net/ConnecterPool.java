/*
 * Keeps one shared map from key to open connection behind static synchronized methods, so threads
 * see whole updates; putting or removing a connection closes the one it displaces.
 */
package com.hz.virtualkey.net;

import java.util.HashMap;

/**
 * The open connections by key; the screens share the PC's under "ConnecterPool".
 */
public class ConnecterPool {
	private static HashMap<String, Connecter> mConnecters = new HashMap<String, Connecter>();

	public static synchronized Connecter getConnectorByKey(String key) {
		return mConnecters.get(key);
	}

	/** Keeps connecter under key, closing the one it replaces. */
	public static synchronized void putConnector(String key, Connecter connecter) {
		Connecter old = mConnecters.put(key, connecter);
		// Putting the same connection again does not close it.
		if (old != null && old != connecter) {
			old.close();
		}
	}

	/** Closes and forgets the connection under key. */
	public static synchronized void removeConnector(String key) {
		Connecter old = mConnecters.remove(key);
		if (old != null) {
			old.close();
		}
	}
}
