package com.elririx.feed.ckf;

public interface SkyLpCloseListener extends SkyDexSplashListenr{
	void onLpClosed();
}
