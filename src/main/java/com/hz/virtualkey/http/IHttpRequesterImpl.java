/*
 * Sends one HTTP request per call on a new DefaultHttpClient. doRequest(url) issues a GET and
 * doPost a form POST, both through request, which returns the body text only on status 200 and
 * null otherwise.
 */
package com.hz.virtualkey.http;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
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
	 * Issues a GET to url, or a form POST of hashmap when it is given.
	 */
	private String request(String url,HashMap<String, String> hashmap) throws ClientProtocolException, IOException {
		String ret = null;
		HttpGet httpget = new HttpGet(url);
		// Both requests are built up front, and only the one chosen by whether hashmap is null is
		// executed. An empty but non-null map therefore still sends a POST with an empty form.
		HttpPost httppost = new HttpPost(url);
		if (hashmap != null) {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// HashMap iteration order is unspecified, so the order of fields in the form body is
			// not fixed.
			for (Map.Entry<String, String> entry : hashmap.entrySet()) {
				params.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
			}
			httppost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
		}
		HttpClient httpClient = new DefaultHttpClient();
		HttpResponse httpResponse = httpClient.execute(hashmap == null ? httpget : httppost);
		if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
			// When the response's Content-Type names no charset, EntityUtils decodes the body as
			// ISO-8859-1.
			ret = EntityUtils.toString(httpResponse.getEntity());
		}
		// Shutting down only after the body has been read releases this client's connections; the
		// client is never reused.
		httpClient.getConnectionManager().shutdown();
		return ret;
	}
	@Override
	public String doRequest(String url, HashMap<String, String> paramMap,
			HashMap<String, String> propterties) {
		return null;
	}
}
