package com.hz.virtualkey.http;

import java.util.List;

/**
 * Callbacks for one request; OnComplete receives the list the parser produced.
 */
public interface HttpCallBack<T> {
	/**
	 * http 请求开始回调方法
	 */
	void OnStart();
	/**
	 * http 请求进行时回调方法
	 */
	void onDoing();
	/**
	 * http 请求进行完毕回调方法
	 * @param resultList
	 */
	Object OnComplete(List<T> resultList);
	/**
	 * http 请求遇上异常回调方法
	 * @param e
	 */
	void OnException(Exception e);
}
