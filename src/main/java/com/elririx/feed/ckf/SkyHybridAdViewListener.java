package com.elririx.feed.ckf;

public abstract interface SkyHybridAdViewListener {

	public void onAdShow(int code, String id);
	public void onAdClick(int code, String id);
	public void onAdFailed(int code, String id ,String msg);
}
