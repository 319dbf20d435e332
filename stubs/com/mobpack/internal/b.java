// Stand-in for com.mobpack.internal.b of the Baidu "mobpack" ad SDK (not served): the base of the
// proxy views. init() loads the SDK dex and calls initAd() once it is there; with the stand-in
// loader nothing loads, so the view stays empty.
package com.mobpack.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class b extends RelativeLayout {
    protected Context mContext;

    public b(Context context) {
        super(context);
        mContext = context;
    }

    public b(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    protected void init() {
        if (i.V != null) {
            initAd();
            return;
        }
        new i(mContext, new g() {
            @Override
            public void success() {
                initAd();
            }

            @Override
            public void failed() {
            }
        });
    }

    public void initAd() {
    }
}
