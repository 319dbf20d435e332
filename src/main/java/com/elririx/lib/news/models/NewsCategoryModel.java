package com.elririx.lib.news.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A bottom-bar category of the feed and its channels (top tabs).
 */
public class NewsCategoryModel implements Serializable {
    private String title = "";
    private List<NewsChannelModel> channels = new ArrayList<>();
    // Hidden while personalised recommendation is off
    private boolean noRecommendNoShow;
    // Links from this category's web pages open in a new window
    private boolean openInNewWindow;

    public String getTitle() {
        return title;
    }

    public List<NewsChannelModel> getChannels() {
        return channels;
    }

    public boolean isNoRecommendNoShow() {
        return noRecommendNoShow;
    }

    public boolean isOpenInNewWindow() {
        return openInNewWindow;
    }
}
