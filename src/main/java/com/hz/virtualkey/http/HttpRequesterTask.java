/*
 * Runs one GET off the UI thread and hands the parsed result to an HttpCallBack. OnStart fires on
 * the UI thread before the request. onDoing and any network OnException fire on the worker thread.
 * Parsing with the constructor's AbstractParser and the OnComplete call run back on the UI thread.
 */
package com.hz.virtualkey.http;

import android.os.AsyncTask;
import android.util.Log;

import com.hz.virtualkey.types.AbstractParser;

import java.util.List;

import org.json.JSONException;

public class HttpRequesterTask<T> extends AsyncTask<String,Integer,String> {
	
	private HttpCallBack<T> httpCallback = null;
	private AbstractParser<T> absParser = null;
	private String tag = "HttpRequesterTask";
	
	public HttpRequesterTask(HttpCallBack<T> httpCallback,AbstractParser<T> absParser){
		this.httpCallback = httpCallback;
		this.absParser = absParser;
	}
	@Override
	protected void onPreExecute() {
		httpCallback.OnStart();
		super.onPreExecute();
	}
	@Override
	protected String doInBackground(String... param) {
		httpCallback.onDoing();
		// Only the first string passed to execute is used, as the URL.
		String url = param[0];
		String ret = "";
		try {
			ret = HttpTool.requestUrl(url);
		} catch (Exception e) {
			httpCallback.OnException(e);
			Log.e(tag, "request exception");
			e.printStackTrace();
			// Once cancel is called, AsyncTask runs onCancelled instead of onPostExecute, so a
			// failed request never reaches the parser or OnComplete.
			cancel(isCancelled());
		}
		return ret;
	}
	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
		Log.i(tag, "receive progress:" + values[0]);
	}
	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		try {
			// Unparseable text goes to OnException instead of OnComplete.
			List<T> alist = absParser.parseArrayListFromJsonStr(result);
			httpCallback.OnComplete(alist);
		} catch (JSONException e) {
			e.printStackTrace();
			httpCallback.OnException(e);
		}
		// result is null when the server did not answer with 200
		Log.i(tag, String.valueOf(result));
	}
}
