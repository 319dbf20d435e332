// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api, not served): loader of the native
// content feed. There is no content server: each page's items are computed from the request (app,
// channel id and page index), so every channel and page gives its own items, placeholder
// addresses on the reserved .example domain and no real pictures.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NativeCPUManager {
    static final int PAGE_SIZE = 10;
    private static final String HOST = "https://cpu.baidu.example";

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String msg, int errorCode);
    }

    private final String appsid;
    private final CPUAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CPUAdRequest request = new CPUAdRequest.Builder().build();

    public NativeCPUManager(Context context, String appsid, CPUAdListener listener) {
        this.appsid = appsid;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    /** Loads page pageIndex (from 1) of channel channelId; the result arrives on the main thread. */
    public void loadAd(final int pageIndex, final int channelId, final boolean isShowAd) {
        // Makes no network request: the items are computed and posted to the main thread on its
        // next turn, while the real SDK downloads each page of the feed from its content server.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (appsid == null || appsid.isEmpty() || pageIndex < 1) {
                    listener.onAdError("bad request: appsid '" + appsid + "', page " + pageIndex, 1);
                    return;
                }
                listener.onAdLoaded(page(pageIndex, channelId, isShowAd));
            }
        });
    }

    private List<IBasicCPUData> page(int pageIndex, int channelId, boolean isShowAd) {
        List<IBasicCPUData> items = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        long now = System.currentTimeMillis();
        for (int k = 0; k < PAGE_SIZE; k++) {
            int index = (pageIndex - 1) * PAGE_SIZE + k;
            int kind = (channelId + index) % 5;
            // With isShowAd false the would-be ad slot becomes a plain news item; with it true the
            // stub still only makes up an item typed ad, where the real SDK would put in an ad it
            // was served.
            if (kind == 3 && !isShowAd) kind = 0;
            String id = channelId + "/" + index;
            Item item = new Item();
            item.title = "频道 " + channelId + " 第 " + pageIndex + " 页 第 " + (k + 1) + " 条";
            item.author = "作者 " + ((channelId + index) % 13 + 1);
            item.label = "";
            item.url = HOST + "/content/" + id + ".html?uid=" + request.customUserId
                    + "&fs=" + request.lpFontSize.getValue();
            // Newer items first: each one is some minutes older than the one before.
            item.updateTime = format.format(new Date(now - (index * 17L + channelId % 7) * 60_000L));
            switch (kind) {
                case 1:
                    item.type = "news";
                    item.smallImageUrls = images(id, 3);
                    break;
                case 2:
                    item.type = "video";
                    item.thumbUrl = HOST + "/img/" + id + "/thumb.jpg";
                    item.playCounts = (channelId * 37 + index * 1531) % 200_000;
                    break;
                case 3:
                    item.type = "ad";
                    item.label = "广告";
                    item.imageUrls = images(id, 1);
                    break;
                default:
                    item.type = "news";
                    item.smallImageUrls = images(id, 1);
                    break;
            }
            items.add(item);
        }
        return items;
    }

    private static List<String> images(String id, int count) {
        List<String> urls = new ArrayList<>();
        for (int j = 0; j < count; j++) {
            urls.add(HOST + "/img/" + id + "/" + j + ".jpg");
        }
        return urls;
    }

    private static class Item implements IBasicCPUData {
        String type;
        String title;
        String author;
        String label;
        String updateTime;
        int playCounts;
        String thumbUrl = "";
        List<String> imageUrls = Collections.emptyList();
        List<String> smallImageUrls = Collections.emptyList();
        String url;

        @Override public String getType() { return type; }
        @Override public String getTitle() { return title; }
        @Override public String getAuthor() { return author; }
        @Override public String getLabel() { return label; }
        @Override public String getUpdateTime() { return updateTime; }
        @Override public int getPlayCounts() { return playCounts; }
        @Override public String getThumbUrl() { return thumbUrl; }
        @Override public List<String> getImageUrls() { return imageUrls; }
        @Override public List<String> getSmallImageUrls() { return smallImageUrls; }
        @Override public String getContentClickUrl() { return url; }

        // No impression or click reporting and no landing page in the stand-in.
        @Override public void onImpression(View view) { }
        @Override public void handleClick(View view) { }
    }
}
