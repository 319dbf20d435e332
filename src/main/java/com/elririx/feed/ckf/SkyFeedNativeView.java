package com.elririx.feed.ckf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mobpack.internal.b;
import com.mobpack.internal.i;
import com.mobpack.internal.n;
import com.mobpack.internal.p;

public class SkyFeedNativeView extends b {
    private static final String changeViewLayoutParams = "";
    private static final String getAdContainerHeight = "";
    private static final String getAdContainerWidth = "";
    private static final String getContainerView = "";
    private static final String setAdData = "";

    private View mObject;
    private String mClassName = "";
    private AttributeSet mAttrs;
    private int mDefStyle;

    public SkyFeedNativeView(Context context) {
        this(context, null);
    }

    public SkyFeedNativeView(Context context,
            AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkyFeedNativeView(Context context,
            AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mAttrs = attrs;
        this.mDefStyle = defStyle;
        this.mClassName =  p.b("");
        init();

    }

    @Override
    public void initAd() {
        super.initAd();
        Class[] paramTypes = { Context.class, AttributeSet.class,
                Integer.TYPE };
        Object[] args = { this.mContext, this.mAttrs,this.mDefStyle

        };
        this.mObject = ((View) n.a(mClassName,
                i.V, paramTypes, args));
        if (mObject != null) {
            addView(mObject, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setAdData(SkyDexFeedNetworkResponse response) {
        if ((mObject != null) && (response != null)) {
            Object nativeResponse = response
                    .getNativeResonse();
            if (nativeResponse != null) {
                Class responseClass = n.a(p.b(""),
                        i.V);
                n.a(mClassName, mObject,
                        i.V,  p.b(""),
                        new Class[] { responseClass }, new Object[] { nativeResponse });
            }
        }
    }

    public  void changeViewLayoutParams(Object params){

        if (mObject != null) {

            n.a(mClassName, mObject,
                    i.V,  p.b(""),
                    new Class[] {Object.class }, new Object[] { params });
        }
    }

    /**
     * 获取AdContainer的宽度
     */
    public int getAdContainerWidth() {
        int width = 0;
        if (mObject != null) {
            Object result = n.a(mClassName, mObject,
                    i.V,  p.b(""),
                    new Class[] {}, new Object[] {});
            if ((result instanceof Integer)) {
                width = ((Integer) result).intValue();
            }
        }
        return width;
    }

    /**
     * 获取AdContainer的高度
     */
    public int getAdContainerHeight() {
        int height = 0;
        if (mObject != null) {
            Object result = n.a(mClassName, mObject,
                    i.V,  p.b(""),
                    new Class[] {}, new Object[] {});
            if ((result instanceof Integer)) {
                height = ((Integer) result).intValue();
            }
        }
        return height;
    }

    /**
     * 获取广告容器
     */
    public RelativeLayout getContainerView() {
        RelativeLayout containerView = null;
        if (mObject != null) {
            Object result = n.a(mClassName, mObject,
                    i.V,  p.b(""),
                    new Class[] {}, new Object[] {});
            if ((result instanceof RelativeLayout)) {
                containerView = (RelativeLayout) result;
            }
        }
        return containerView;
    }


}
