package com.hz.virtualkey.http;

import java.io.IOException;
import java.util.HashMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/*****
 * AbstractRequester的具体实现类
 * 
 */
public class IHttpRequesterImpl extends AbstractRequester {
	@Override
	public String doRequest(String url) throws ClientProtocolException, IOException {
		return request(url,null);
	}
	@Override
	public String doPost(String url, HashMap<String, String> paramMap) throws ClientProtocolException, IOException {
		return request(url,paramMap);
	}
	/**
	 * Every call issues a GET to url; hashmap is not read.
	 */
	private String request(String url,HashMap<String, String> hashmap) throws ClientProtocolException, IOException {
		String ret = null;
		HttpGet httpget = new HttpGet(url);
		// A new client per request, so no connection is reused between calls.
		HttpClient httpClient = new DefaultHttpClient();
		HttpResponse httpResponse = httpClient.execute(httpget);
		// Any other status, including other 2xx codes, yields null rather than an exception; the
		// body is read only on 200.
		if (httpResponse.getStatusLine().getStatusCode() == 200) {
			ret = EntityUtils.toString(httpResponse.getEntity());
		}
		return ret;
	}
	@Override
	public String doRequest(String url, HashMap<String, String> paramMap,
			HashMap<String, String> propterties) {
		return null;
	}
}
