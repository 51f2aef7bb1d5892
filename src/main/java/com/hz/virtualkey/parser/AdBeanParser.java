/*
 * Turns JSON array text into AdBean objects, copying each known key of every element object onto a
 * new bean.
 */
package com.hz.virtualkey.parser;

import android.util.Log;

import com.hz.virtualkey.bean.AdBean;
import com.hz.virtualkey.types.AbstractParser;
import com.hz.virtualkey.utils.StringUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdBeanParser extends AbstractParser<AdBean>{
	private String tag = "AdBeanParser";
	public static  String ADVATTACHMENTID = "advAttachmentId";
	public static  String ADVCONTENT = "advContent";
	public static  String ADVID = "advId";
	public static  String ADVTITLE = "advTitle";
	public static  String ADVURL = "advUrl";

	@Override
	public ArrayList<AdBean> parseArrayListFromJsonStr(String content)
			throws JSONException {
		ArrayList<AdBean> adbeanList = null;
		// Empty text yields null rather than an empty list, and so does "[]", since the list is
		// created only for a non-empty array.
		if(StringUtils.isEmpty(content)){
			Log.e(tag, "return not json array");
		}else{
			// Text that is not a JSON array throws JSONException here, as does any element that is
			// not an object at getJSONObject.
			JSONArray array = new JSONArray(content);
			Log.d(tag,"  array : "+array);
			if(array.length()>0){
				adbeanList = new ArrayList<AdBean>();
				for(int j=0,jsize=array.length();j<jsize;j++){
					JSONObject adObj = array.getJSONObject(j);
					AdBean adBean = new AdBean();
					// Each key is optional; a missing one leaves that bean field unset.
					if(adObj.has(ADVATTACHMENTID)){
						adBean.setAdId(adObj.getString(ADVATTACHMENTID));
					}
					if(adObj.has(ADVCONTENT)){
						adBean.setAdDesc(adObj.getString(ADVCONTENT));
					}
					if(adObj.has(ADVID)){
						adBean.setAdId(adObj.getString(ADVID));
					}
					if(adObj.has(ADVTITLE)){
						adBean.setAdTitle(adObj.getString(ADVTITLE));
					}
					if(adObj.has(ADVURL)){
						adBean.setAdUrl(adObj.getString(ADVURL));
					}
					adbeanList.add(adBean);
				}
			}
		}
		return adbeanList;
	}
}
