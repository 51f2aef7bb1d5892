package com.hz.virtualkey.http;

import java.util.HashMap;

/***
 * Http组件的抽象类
 */
public abstract class AbstractRequester {
	/***
	 * 执行请求方法
	 * 
	 * @return
	 * @throws Exception
	 */
	public abstract String doRequest(String url) throws Exception;

	/***
	 * 执行请求方法,带参数
	 * 
	 * @return
	 * @throws Exception
	 */
	public abstract String doRequest(String url, HashMap<String, String> paramMap, HashMap<String, String> properties) throws Exception;

	/***
	 * 执行请求方法(POST)
	 * 
	 * @return
	 * @throws Exception
	 */
	public abstract String doPost(String url, HashMap<String, String> paramMap) throws Exception;
}
