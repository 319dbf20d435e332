// Stand-in for com.mobpack.internal.g of the Baidu "mobpack" ad SDK (not served): dex-load callback.
package com.mobpack.internal;

public interface g {
    void success();

    void failed();
}
