// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api, not served): request settings of the native content feed.
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {
    final CpuLpFontSize lpFontSize;
    final String customUserId;

    private CPUAdRequest(Builder b) {
        lpFontSize = b.lpFontSize;
        customUserId = b.customUserId;
    }

    public static class Builder {
        private CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;
        private String customUserId = "";

        public Builder setLpFontSize(CpuLpFontSize size) {
            lpFontSize = size;
            return this;
        }

        public Builder setCustomUserId(String id) {
            customUserId = id;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
