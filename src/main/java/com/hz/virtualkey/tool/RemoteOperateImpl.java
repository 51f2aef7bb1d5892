/*
 * Wraps a Connecter so callers never block: sendCommand hands each send to one worker thread, and
 * an IOException is posted back to the main thread as OnIntercepted with the exception's text.
 */
package com.hz.virtualkey.tool;

import android.os.Handler;
import android.os.Looper;

import com.hz.virtualkey.net.Connecter;
import com.hz.virtualkey.net.INetCallBack;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends commands to the PC in order, off the main thread; a send that fails reaches the callback's
 * OnIntercepted on the main thread.
 */
public class RemoteOperateImpl {
	/**
	 * Static and single-threaded, so sends from every instance run one at a time in the order they
	 * were queued; a tap's commands therefore reach the PC in tap order.
	 */
	private static final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
	private Connecter mConnecter;
	private INetCallBack mNetCallBack;
	private Handler mHandler = new Handler(Looper.getMainLooper());

	public RemoteOperateImpl(Connecter connecter, INetCallBack netCallBack) {
		mConnecter = connecter;
		mNetCallBack = netCallBack;
	}

	public void sendCommand(final String command) {
		mExecutor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					mConnecter.send(command);
				} catch (final IOException e) {
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							mNetCallBack.OnIntercepted(e.toString());
						}
					});
				}
			}
		});
	}
}
