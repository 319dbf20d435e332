package com.elririx.feed.ckf;

/**
 * An ad of the feed as the SDK returned it; the proxy views hand the SDK's own object back to it.
 */
public interface SkyDexFeedNetworkResponse {
    /**
     * Typed as Object; the caller casts it to the SDK's class before use.
     */
    Object getNativeResonse();
}
