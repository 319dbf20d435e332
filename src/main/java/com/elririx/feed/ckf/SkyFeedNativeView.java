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

    public SkyFeedNativeView(Context paramContext) {
        this(paramContext, null);
    }

    public SkyFeedNativeView(Context paramContext,
            AttributeSet paramAttributeSet) {
        this(paramContext, paramAttributeSet, 0);
    }

    public SkyFeedNativeView(Context paramContext,
            AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        this.mAttrs = paramAttributeSet;
        this.mDefStyle = paramInt;
        this.mClassName =  p.b("");
        init();

    }

    @Override
    public void initAd() {
        super.initAd();
        Class[] arrayOfClass = { Context.class, AttributeSet.class,
                Integer.TYPE };
        Object[] arrayOfObject = { this.mContext, this.mAttrs,this.mDefStyle

        };
        this.mObject = ((View) n.a(mClassName,
                i.V, arrayOfClass, arrayOfObject));
        if (mObject != null) {
            addView(mObject, new ViewGroup.LayoutParams(-1, -1));
        }
    }

    public void setAdData(SkyDexFeedNetworkResponse paramSkyDexFeedNetworkResponse) {
        if ((mObject != null) && (paramSkyDexFeedNetworkResponse != null)) {
            Object NativeResonse = paramSkyDexFeedNetworkResponse
                    .getNativeResonse();
            if (NativeResonse != null) {
                Class localClass = n.a(p.b(""),
                        i.V);
                n.a(mClassName, mObject,
                        i.V,  p.b(""),
                        new Class[] { localClass }, new Object[] { NativeResonse });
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
        int NativeResonse = 0;
        if (mObject != null) {
            Object localObject = n.a(mClassName, mObject,
                    i.V,  p.b(""),
                    new Class[] {}, new Object[] {});
            if ((localObject instanceof Integer)) {
                NativeResonse = ((Integer) localObject).intValue();
            }
        }
        return NativeResonse;
    }

    /**
     * 获取AdContainer的高度
     */
    public int getAdContainerHeight() {
        int NativeResonse = 0;
        if (mObject != null) {
            Object localObject = n.a(mClassName, mObject,
                    i.V,  p.b(""),
                    new Class[] {}, new Object[] {});
            if ((localObject instanceof Integer)) {
                NativeResonse = ((Integer) localObject).intValue();
            }
        }
        return NativeResonse;
    }

    /**
     * 获取广告容器
     */
    public RelativeLayout getContainerView() {
        RelativeLayout NativeResonse = null;
        if (mObject != null) {
            Object localObject = n.a(mClassName, mObject,
                    i.V,  p.b(""),
                    new Class[] {}, new Object[] {});
            if ((localObject instanceof RelativeLayout)) {
                NativeResonse = (RelativeLayout) localObject;
            }
        }
        return NativeResonse;
    }


}
