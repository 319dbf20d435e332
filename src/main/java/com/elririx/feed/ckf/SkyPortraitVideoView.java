/*
 * Wraps a portrait video view that is created at run time and held only as a plain View. The view
 * exposes typed methods for it. The constructor stores the attributes and then calls init. initAd
 * creates the inner view with those same arguments and adds it to fill this layout. Each control
 * method checks that the inner view exists and then passes its method name, parameter types and
 * arguments to n.a together with mObject. Calls made before the inner view exists do nothing, and
 * the getters then return false or 0. Playback events come back through a dynamic proxy, and its
 * handler calls whatever listener is held in mFeedVideoListener at that moment.
 */
package com.elririx.feed.ckf;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.mobpack.internal.b;
import com.mobpack.internal.i;
import com.mobpack.internal.n;
import com.mobpack.internal.p;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 *竖屏页面
 *
 */

public class SkyPortraitVideoView extends b {
    /**
     * The caller's listener, read on every proxy call. When it is null, events are dropped.
     */
    private IPortraitVideoListener mFeedVideoListener;
    /**
     * The inner view from initAd. While it is null, every forwarding method returns early.
     */
    private View mObject;
    /**
     * Kept so that initAd can give the inner view the same constructor arguments as this view.
     */
    private AttributeSet mAttrs;
    private int mDefStyle;

    /**
     * These strings are only used after passing through p.b. The result for FeedPortraitListener
     * is loaded with Class.forName as the listener type. The last three are compared with method
     * names inside the proxy handler.
     */
    public static final String FeedPortraitVideoView = "xjfW38p68ta0QNmtrhgyuaCJWK8ggxLBwwsOPkL1fTl1ZozIjgbuQ0w1NTVvkA+FltE/Y7ABGRPb63P/Qv24dQ==";
    public static final String FeedPortraitListener = "xjfW38p68ta0QNmtrhgyuS1mY7QiuC7hniJZY19u10cCOWWZ3yZAFlMMi7+W9GYVltE/Y7ABGRPb63P/Qv24dQ==";
    public static final String PlayCompletion = "4BIBhlqtej3Mn/wPpJ5+dg==";
    public static final String PlayError = "jNLRZgbYDF+wBAxc0ej+vA==";
    public static final String PlayRenderingStart = "5PNi7KE1QsWMJbu/bbcKfxKWs5od4WuRFLE/z8/1DQ8=";

    /**
     * Callbacks that the host app implements. They run on whichever thread invokes the proxy.
     */
    public interface IPortraitVideoListener {
        //播放开始绘制
        void playRenderingStart();

        //广告播放完成回调
        void playCompletion();

        //播放失败回调
        void playError();
    }

    public SkyPortraitVideoView(Context context) {
        this(context, null);
    }

    public SkyPortraitVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The fields must be stored before init() runs, because initAd reads mAttrs and mDefStyle.
     */
    public SkyPortraitVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mAttrs = attrs;
        this.mDefStyle = defStyleAttr;
        init();
    }

    @Override
    public void initAd() {
        super.initAd();
        // The Class array lists the parameter types in the same order as the values. The result is
        // cast to View before it is kept.
        mObject = (View)n.a(p.b(FeedPortraitVideoView), i.V, new Class[]{Context.class, AttributeSet.class, int.class}, new Object[]{mContext, mAttrs, mDefStyle});
        if (mObject != null) {
            // MATCH_PARENT in both directions makes the inner view fill this container.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            addView(mObject, params);
        }
    }

    /**
     * 设置广告数据
     *
     * @param adData ：广告数据
     */
    public void setAdData(SkyDexFeedNetworkResponse adData) {
        // Calls made before the inner view exists, or with no data, are ignored without error.
        if (mObject == null || adData == null) {
            return;
        }
        Object nativeResponse = adData.getNativeResonse();
        if (nativeResponse == null) {
            return;
        }
        // Loads the declared parameter type at run time, so it can go into the Class array
        // alongside nativeResponse.
        Class<?> cls = n.a(p.b("rDNPbigU5NvA5m4G41S5JnrM6GlQSSBiGotcIR1NFmuFGqIkXLiXcNgtmrxCX6+h"), i.V);
        n.a(p.b(FeedPortraitVideoView), mObject, i.V,
                "setAdData", new Class<?>[]{cls}, new Object[]{nativeResponse});
    }

    /**
     * 播放
     */
    public void play() {
        if (mObject != null) {
            n.a(p.b(FeedPortraitVideoView), mObject, i.V,
                    "play", new Class<?>[]{}, new Object[]{});
        }
    }

    /**
     * 暂停
     */
    public void pause() {
        if (mObject != null) {
            n.a(p.b(FeedPortraitVideoView), mObject, i.V,
                    "pause", new Class<?>[]{}, new Object[]{});
        }
    }

    /**
     * 继续播放
     */
    public void resume() {
        if (mObject != null) {
            n.a(p.b(FeedPortraitVideoView), mObject, i.V,
                    "resume", new Class<?>[]{}, new Object[]{});
        }
    }

    /**
     * 停止播放
     */
    public void stop() {
        if (mObject != null) {
            n.a(p.b(FeedPortraitVideoView), mObject, i.V,
                    "stop", new Class<?>[]{}, new Object[]{});
        }
    }

    /**
     * 设置静音状态
     *
     * @param mute :true 静音 false 非静音
     */
    public void setVideoMute(boolean mute) {
        if (mObject != null) {
            n.a(p.b(FeedPortraitVideoView), mObject, i.V,
                    "setVideoMute", new Class<?>[]{boolean.class}, new Object[]{mute});
        }
    }

    /**
     * 播放状态
     *
     * @return :true 正在播放 false 非播放状态
     */
    public boolean isPlaying() {
        if (mObject != null) {
            // Returns the inner view's answer unboxed. Without an inner view, it reports not
            // playing.
            return (boolean) n.a(p.b(FeedPortraitVideoView), mObject, i.V,
                    "isPlaying", new Class<?>[]{}, new Object[]{});
        }
        return false;
    }

    /**
     * 获取当前播放时长
     */
    public long getCurrentPosition() {
        if (mObject != null) {
            // Without an inner view, both position and duration report 0. A progress ratio
            // computed from them, such as 0 divided by 0, must therefore guard against a zero
            // duration.
            return (long) n.a(p.b(FeedPortraitVideoView), mObject, i.V,
                    "getCurrentPosition", new Class<?>[]{}, new Object[]{});
        }
        return 0L;
    }

    /**
     * 获取总时长
     */
    public long getDuration() {
        if (mObject != null) {
            return (long) n.a(p.b(FeedPortraitVideoView), mObject, i.V,
                    "getDuration", new Class<?>[]{}, new Object[]{});
        }
        return 0L;
    }

    /**
     * 是否可以点击视频
     */
    public void setCanClickVideo(boolean enabled) {
        if (mObject != null) {
            n.a(p.b(FeedPortraitVideoView), mObject, i.V,
                    "setCanClickVideo", new Class<?>[]{boolean.class}, new Object[]{enabled});
        }
    }

    /**
     * 是否显示结束帧
     */
    public boolean isShowEndFrame() {
        if (mObject != null) {
            return (boolean) n.a(p.b(FeedPortraitVideoView), mObject, i.V,
                    "isShowEndFrame", new Class<?>[]{}, new Object[]{});
        }
        return false;
    }

    //动态代理实现
    class InvocationHandlerImp implements InvocationHandler {

        /**
         * Dispatches on the method name alone and ignores the arguments. For example, a call whose
         * name equals p.b(PlayError) reaches playError(). Any other name is ignored, and every
         * call returns null.
         */
        @Override
        public Object invoke(Object o, Method method, Object[] objects) {
            String methodName = method.getName();
            if (TextUtils.isEmpty(methodName)) {
                return null;
            }
            if (methodName.equals(p.b(PlayCompletion))) {
                if (mFeedVideoListener != null) {
                    mFeedVideoListener.playCompletion();
                }
            } else if (methodName.equals(p.b(PlayError))) {
                if (mFeedVideoListener != null) {
                    mFeedVideoListener.playError();
                }
            } else if (methodName.equals(p.b(PlayRenderingStart))) {
                if (mFeedVideoListener != null) {
                    mFeedVideoListener.playRenderingStart();
                }
            }
            return null;
        }
    }

    //初始化代理
    private Object initListener() {
        try {
            // Loads the listener interface with initialization, using i.V as the class loader.
            // Then it builds a proxy that implements it and routes its calls to
            // InvocationHandlerImp. Any failure yields null.
            Class<?> listenerClass = Class.forName(p.b(FeedPortraitListener), true, i.V);
            InvocationHandlerImp handler = new InvocationHandlerImp();
            return Proxy.newProxyInstance(listenerClass.
                    getClassLoader(), new Class<?>[]{listenerClass}, handler);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 设置播放状态变化回调
     */
    public void setFeedPortraitListener(IPortraitVideoListener listener) {
        // The listener is stored first, so the handler can reach it even if registration below
        // fails. If the interface cannot be loaded, the exception is swallowed and the inner view
        // is not given a proxy.
        this.mFeedVideoListener = listener;
        try {
            Class<?> listenerClass = Class.forName(p.b(FeedPortraitListener), true, i.V);
            // A new proxy is created on each call. Every proxy reads the same mFeedVideoListener
            // field.
            n.a(p.b(FeedPortraitVideoView), mObject, i.V, "setFeedPortraitListener",
                    new Class<?>[]{listenerClass}, new Object[]{initListener()});
        } catch (ClassNotFoundException e) {
        }
    }
}
