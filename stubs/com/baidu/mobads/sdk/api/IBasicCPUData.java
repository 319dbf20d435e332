// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api, not served): one item of the native content feed.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getType();

    String getTitle();

    String getAuthor();

    String getLabel();

    String getUpdateTime();

    int getPlayCounts();

    String getThumbUrl();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getContentClickUrl();

    void onImpression(View view);

    void handleClick(View view);
}
