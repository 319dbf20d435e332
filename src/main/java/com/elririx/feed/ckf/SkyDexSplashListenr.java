package com.elririx.feed.ckf;

/**
 * Base of the splash / landing-page listeners.
 */
public interface SkyDexSplashListenr {
}
