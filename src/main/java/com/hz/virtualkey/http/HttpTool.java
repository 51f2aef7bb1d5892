/*
 * Fetches url with a GET through a fresh IHttpRequesterImpl on each call, returning the body, or
 * null unless the status is 200.
 */
package com.hz.virtualkey.http;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;

public class HttpTool {
	/***
	 * 执行HTTP请求
	 * 
	 * @param url
	 * @return
	 */
	public static String requestUrl(String url) throws ClientProtocolException, IOException {
		IHttpRequesterImpl httpimpl = new IHttpRequesterImpl();
		return httpimpl.doRequest(url);
	}
}
