/*
 * Holds one channel's page type and its display, ad and refresh settings. The fields start at
 * defaults, so a config that leaves them out gives WEB type, an empty title, empty metadata and a
 * shown web progress bar. The web URL is not a field of its own; it is read from metadata on each
 * call.
 */
package com.elririx.lib.news.models;

import com.elririx.lib.foundation.models.MetadataModel;

import java.io.Serializable;

/**
 * A channel (top tab) of a category: which page shows it and its settings.
 */
public class NewsChannelModel implements Serializable {
    /** The page a channel opens in. */
    public enum Type {
        // Dopam news stream
        DOPAM,
        // web page at metadata "url"
        WEB,
        // Baidu CPU H5 feed, url made by BaiduCpuUtils
        BAIDU_CPU,
        // Baidu mobads SDK pages
        BAIDU_SDK_CPU,
        BAIDU_SDK_NATIVE_CPU,
        BAIDU_SDK_NOVEL,
        // Pangolin content SDK pages
        PANGOLIN_NEWS_TABS,
        PANGOLIN_NEWS_ONE_TAB,
        PANGOLIN_GRID_VIDEO,
        PANGOLIN_IMMERSIVE_VIDEO,
        // YiLan SDK pages
        YILAN_FEED,
        YILAN_FEED_SINGLE,
        YILAN_SHORT,
        YILAN_SHORT_KUAISHOU,
        // KuaiShou SDK page
        KUAISHOU
    }

    private String title = "";
    /**
     * A channel that gives no type is treated as a web page.
     */
    private Type type = Type.WEB;
    private String keyword;
    private String scid;
    /**
     * Starts non-null, so getUrl and other metadata reads need no null check unless a parser
     * assigns null here.
     */
    private MetadataModel metadata = new MetadataModel();
    private String baiduCpuAppId;
    private boolean showFloatingBtn;
    private boolean transparentTopTabBar;
    private boolean noRecommendNoShow;
    private boolean firstInChooseFragment;
    private boolean whenReselectedFlushContent;
    private boolean whenBottomBarReselectedFlushContent;
    private String adPosition;
    /**
     * These ad settings are held as text, not numbers; any conversion to a count is left to
     * whoever reads them.
     */
    private String minAdInterval;
    private String avgAdInterval;
    private String preventAdIfFetchTimesLessThen;
    private boolean dopamAddHistory;
    private boolean newYnet;
    /**
     * The only flag here that defaults to true; a config must set it to false to hide the progress
     * bar.
     */
    private boolean showWebProgress = true;
    private String webDetailStyle;

    public String getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getScid() {
        return scid;
    }

    public MetadataModel getMetadata() {
        return metadata;
    }

    /** The page of a web channel (metadata "url"). */
    public String getUrl() {
        // Goes through MetadataModel.getString, so a missing url returns null and logs a warning,
        // and a non-string value comes back as its toString.
        return metadata.getString("url");
    }

    public String getBaiduCpuAppId() {
        return baiduCpuAppId;
    }

    public boolean isShowFloatingBtn() {
        return showFloatingBtn;
    }

    public boolean isTransparentTopTabBar() {
        return transparentTopTabBar;
    }

    public boolean isNoRecommendNoShow() {
        return noRecommendNoShow;
    }

    public boolean isFirstInChooseFragment() {
        return firstInChooseFragment;
    }

    public boolean getWhenReselectedFlushContent() {
        return whenReselectedFlushContent;
    }

    public boolean getWhenBottomBarReselectedFlushContent() {
        return whenBottomBarReselectedFlushContent;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public String getMinAdInterval() {
        return minAdInterval;
    }

    public String getAvgAdInterval() {
        return avgAdInterval;
    }

    public String getPreventAdIfFetchTimesLessThen() {
        return preventAdIfFetchTimesLessThen;
    }

    public boolean getDopamAddHistory() {
        return dopamAddHistory;
    }

    public boolean isNewYnet() {
        return newYnet;
    }

    public boolean isShowWebProgress() {
        return showWebProgress;
    }

    public String getWebDetailStyle() {
        return webDetailStyle;
    }
}
