/*
 * Holds one TCP socket to the PC: the constructor opens it with a five-second limit, send writes a
 * command followed by a newline, and close ends the socket.
 */
package com.hz.virtualkey.net;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * The command connection to the PC: each command goes as one line of UTF-8 text.
 */
public class Connecter {
	private static final int INT_CONNECT_TIMEOUT = 5000;
	private Socket mSocket;
	private OutputStream mOutputStream;

	/** Connects at once; call it off the main thread. */
	public Connecter(String ip, int port) throws IOException {
		mSocket = new Socket();
		mSocket.connect(new InetSocketAddress(ip, port), INT_CONNECT_TIMEOUT);
		mOutputStream = mSocket.getOutputStream();
	}

	/**
	 * Synchronized so that two threads' commands never mix bytes on the line; a broken link
	 * surfaces as the IOException.
	 */
	public synchronized void send(String command) throws IOException {
		mOutputStream.write((command + "\n").getBytes("UTF-8"));
		mOutputStream.flush();
	}

	public void close() {
		try {
			mSocket.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
