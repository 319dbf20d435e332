// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api, not served): font size of the content pages.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    SMALL("sml"), REGULAR("reg"), LARGE("lrg"), EXTRA_LARGE("xlg"), XX_LARGE("xxl");

    private final String value;

    CpuLpFontSize(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
