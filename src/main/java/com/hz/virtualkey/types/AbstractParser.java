/*
 * Declares one step for subclasses: turning a response's text into a list of T, failing with
 * JSONException.
 */
package com.hz.virtualkey.types;

import java.util.List;

import org.json.JSONException;

/**
 * Turns the text of a response into a list of beans.
 */
public abstract class AbstractParser<T> {
	public abstract List<T> parseArrayListFromJsonStr(String content) throws JSONException;
}
