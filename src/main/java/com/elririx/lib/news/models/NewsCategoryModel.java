package com.elririx.lib.news.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A bottom-bar category of the feed and its channels (top tabs).
 */
public class NewsCategoryModel implements Serializable {
    /** The bottom-tab icon: image URLs, or a tag naming a bundled drawable. */
    public static class Icon implements Serializable {
        /**
         * No defaults; any of these may be null.
         */
        private String normalUrl;
        private String selectedUrl;
        private String tag;

        public String getNormalUrl() {
            return normalUrl;
        }

        public String getSelectedUrl() {
            return selectedUrl;
        }

        public String getTag() {
            return tag;
        }
    }

    /**
     * Initialised so an object built without these values gives an empty title, icon and channel
     * list rather than null.
     */
    private String title = "";
    private Icon icon = new Icon();
    private String badgeValue;
    // The badge shows again on the next start, even after the tab was opened
    private boolean resetBadgeOnExit;
    private boolean hiddenToolBar;
    private List<NewsChannelModel> channels = new ArrayList<>();
    // Hidden while personalised recommendation is off
    private boolean noRecommendNoShow;
    // Links from this category's web pages open in a new window
    private boolean openInNewWindow;

    public String getTitle() {
        return title;
    }

    public Icon getIcon() {
        return icon;
    }

    public String getBadgeValue() {
        return badgeValue;
    }

    public boolean isResetBadgeOnExit() {
        return resetBadgeOnExit;
    }

    public boolean isHiddenToolBar() {
        return hiddenToolBar;
    }

    /**
     * The list itself is returned, so changing it changes this model.
     */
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
