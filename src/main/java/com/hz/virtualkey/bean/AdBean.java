/*
 * Carries one ad's id, description, title and link as plain strings, through getters and setters
 * that do no checks; ProjectEnvironment keeps a shared list of these.
 */
package com.hz.virtualkey.bean;

public class AdBean {
	private String adId;
	private String adDesc;
	private String adTitle;
	private String adUrl;

	public String getAdId() {
		return adId;
	}

	public void setAdId(String adId) {
		this.adId = adId;
	}

	public String getAdDesc() {
		return adDesc;
	}

	public void setAdDesc(String adDesc) {
		this.adDesc = adDesc;
	}

	public String getAdTitle() {
		return adTitle;
	}

	public void setAdTitle(String adTitle) {
		this.adTitle = adTitle;
	}

	public String getAdUrl() {
		return adUrl;
	}

	public void setAdUrl(String adUrl) {
		this.adUrl = adUrl;
	}
}
