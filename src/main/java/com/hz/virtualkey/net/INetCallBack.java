package com.hz.virtualkey.net;

/**
 * Network task callbacks: started, finished, or interrupted with a message.
 */
public interface INetCallBack {
	/**
	 * http 请求开始回调方法
	 */
	void OnStart();
	/**
	 * http 请求进行完毕回调方法
	 */
	void OnFinish();
	/**
	 * http 请求被中断回调方法
	 * @param msg
	 */
	void OnIntercepted(String msg);
}
