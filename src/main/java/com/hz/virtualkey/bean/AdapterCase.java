/*
 * Lists saved case names through BoxAdapter; the names are copied into a new list, so later
 * changes to the caller's list do not reach the adapter.
 */
package com.hz.virtualkey.bean;

import android.content.Context;

import com.hz.virtualkey.adapter.BoxAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved case names, one row each, through BoxAdapter.
 */
public class AdapterCase extends BoxAdapter {
	public AdapterCase(Context context, List<String> caseNames) {
		super(new ArrayList<String>(caseNames), context);
	}
}
