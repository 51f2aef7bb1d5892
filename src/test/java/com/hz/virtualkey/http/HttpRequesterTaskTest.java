/*
 * Runs HttpRequesterTask with an AdBeanParser against a local HttpServer and records what reaches
 * the callback. fetch starts the task and waits for it to finish, server answers every /ads
 * request with a fixed body and notes the method and request body, and fetchFrom pairs the two and
 * stops the server afterwards. IHttpRequesterImpl.doPost is checked against the same server.
 */
package com.hz.virtualkey.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.AsyncTask;

import com.hz.virtualkey.AppTestCase;
import com.hz.virtualkey.bean.AdBean;
import com.hz.virtualkey.parser.AdBeanParser;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.junit.Test;

public class HttpRequesterTaskTest extends AppTestCase {

	/** What the callback was told. */
	private static class Calls implements HttpCallBack<AdBean> {
		/**
		 * One entry per OnComplete call, which may be null; an empty list means OnComplete never
		 * ran.
		 */
		List<List<AdBean>> completed = new ArrayList<List<AdBean>>();
		Exception exception;

		public void OnStart() {
		}

		public void onDoing() {
		}

		public Object OnComplete(List<AdBean> resultList) {
			completed.add(resultList);
			return null;
		}

		public void OnException(Exception e) {
			exception = e;
		}
	}

	private static Calls fetch(String url) throws Exception {
		Calls calls = new Calls();
		HttpRequesterTask<AdBean> task = new HttpRequesterTask<AdBean>(calls, new AdBeanParser());
		task.execute(url);
		// The callbacks are read only after the task's status reaches FINISHED.
		waitUntil(() -> task.getStatus() == AsyncTask.Status.FINISHED);
		return calls;
	}

	/** The method and body of the last request the server got. */
	private static volatile String lastRequest;

	private static HttpServer server(String body) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/ads", exchange -> {
			lastRequest = exchange.getRequestMethod() + " " + new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
			byte[] bytes = body.getBytes("UTF-8");
			// An empty body is sent with length -1, which HttpServer takes as no body at all; 0
			// would mean chunked.
			exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
		return server;
	}

	private static Calls fetchFrom(String body) throws Exception {
		HttpServer server = server(body);
		try {
			return fetch("http://127.0.0.1:" + server.getAddress().getPort() + "/ads");
		} finally {
			// A delay of 0 closes the server at once, after the fetch has finished or failed.
			server.stop(0);
		}
	}

	@Test
	public void theAdListReachesOnComplete() throws Exception {
		List<AdBean> ads = fetchFrom("[{\"advAttachmentId\":\"7\",\"advId\":\"1\",\"advTitle\":\"T1\",\"advContent\":\"D1\","
				+ "\"advUrl\":\"http://a/1\"},{\"advAttachmentId\":\"8\",\"advTitle\":\"T2\"}]").completed.get(0);
		assertEquals(2, ads.size());
		AdBean first = ads.get(0);
		// The first ad has both advId 1 and advAttachmentId 7 and yields id 1; the second has only
		// advAttachmentId 8 and yields 8, and its missing advUrl gives null.
		assertEquals("1 T1 D1 http://a/1", first.getAdId() + " " + first.getAdTitle() + " " + first.getAdDesc() + " " + first.getAdUrl());
		assertEquals("8", ads.get(1).getAdId());
		assertNull(ads.get(1).getAdUrl());
	}

	@Test
	public void anEmptyBodyGivesNullAndTextOrAFailureGivesNoList() throws Exception {
		// An empty body still reaches OnComplete, with a null list, whereas text that is not JSON
		// goes to OnException as a JSONException.
		assertNull(fetchFrom("").completed.get(0));
		Calls text = fetchFrom("no ads today");
		assertTrue(text.completed.isEmpty());
		assertTrue(text.exception instanceof JSONException);
		Calls refused = fetch("http://127.0.0.1:" + closedPort() + "/ads");
		assertTrue(refused.exception != null);
		assertTrue(refused.completed.isEmpty());
	}

	@Test
	public void doPostSendsItsParametersAsAForm() throws Exception {
		HttpServer server = server("posted");
		try {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("advId", "1");
			assertEquals("posted", new IHttpRequesterImpl().doPost("http://127.0.0.1:" + server.getAddress().getPort() + "/ads", params));
			// The HashMap travels as a form body, here advId=1.
			assertEquals("POST advId=1", lastRequest);
		} finally {
			server.stop(0);
		}
	}
}
