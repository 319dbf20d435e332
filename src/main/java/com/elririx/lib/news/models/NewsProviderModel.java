/*
 * Root of the feed layout config. The no-argument constructor leaves the defaults in place, so a
 * parsed config that leaves out fields still has DOPAM as provider and empty categories and
 * metadata.
 */
package com.elririx.lib.news.models;

import com.elririx.lib.foundation.models.MetadataModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The feed's layout: its categories and channels, from KCS (see NewsProvider).
 */
public class NewsProviderModel implements Serializable {
    public enum NewsProvider {
        BAIDU,
        DOPAM
    }

    private NewsProvider majorProvider = NewsProvider.DOPAM;
    private List<NewsCategoryModel> newsCategoryModels = new ArrayList<>();
    private MetadataModel metadata = new MetadataModel();
    private String baiduCpuAppId;
    // Cookies are cleared once when this changes
    private String clearCookiesVersion;

    public NewsProviderModel() {
    }

    /**
     * Stores the given list and metadata as passed, without copying, and leaves baiduCpuAppId and
     * clearCookiesVersion null; passing null replaces the non-null defaults.
     */
    public NewsProviderModel(NewsProvider majorProvider, List<NewsCategoryModel> newsCategoryModels, MetadataModel metadata) {
        this.majorProvider = majorProvider;
        this.newsCategoryModels = newsCategoryModels;
        this.metadata = metadata;
    }

    public NewsProvider getMajorProvider() {
        return majorProvider;
    }

    public List<NewsCategoryModel> getNewsCategoryModels() {
        return newsCategoryModels;
    }

    public MetadataModel getMetadata() {
        return metadata;
    }

    public String getBaiduCpuAppId() {
        return baiduCpuAppId;
    }

    public String getClearCookiesVersion() {
        return clearCookiesVersion;
    }
}
