package com.elririx.feed.ckf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.mobpack.internal.g;
import com.mobpack.internal.i;
import com.mobpack.internal.n;
import com.mobpack.internal.p;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class SkyHybridAdManager {
	public static final String injectJavaScriptBridge = "";
	public static final String onPageStarted = "";
	public static final String shouldOverrideUrlLoading = "";
	public static final String SkyHybridAdViewListener = "";
	public static final String onAdShow = "";
	public static final String onAdClick = "";
	public static final String onReceivedError = "";
	public static final String onAdFailed = "";
	public static final String SkyHybridAdManager_2 = "";
	public static final String setListener = "";
	private static final String TAG = SkyHybridAdManager.class.getName();
	private static int WAIT_TIME = 2000;
	private SkyHybridAdViewListener mSkyHybridAdViewListener;
	private boolean mHasCallback = false;
	private i mLoader;
	private Object mHybridAdManager;
	private Context context = null;
	private Handler mHandler;
	private SkipRunnable mSkipRunnable;
	private String mAppSid = "";

	/**
	 * 初始化HybridAdManager
	 */
	public SkyHybridAdManager(Context context, String sid) {
		mAppSid = sid;
		this.context = context;
		mHandler = new Handler(Looper.getMainLooper());
		this.mSkipRunnable = new SkipRunnable(context);
		init();
	}

	public SkyHybridAdManager(Context context) {
		this(context, "");
	}

	/**
	 * 设置广告监听
	 */
	public void setSkyHybridAdViewListener(SkyHybridAdViewListener listener) {
		this.mSkyHybridAdViewListener = listener;

		if (mHybridAdManager != null) {
			Class listenerClass = n.a(
					p.b(""),
					i.V);

			Object listenerProxy = n.a(
					p.b(""),
					i.V,
					new InvocationHandlerImp());

			n.a(
					p.b(""),
					mHybridAdManager,
					i.V,
					p.b( ""),
					new Class[] { listenerClass }, new Object[] { listenerProxy });
		}
	}

	/**
	 * 注册WebView
	 */
	public void injectJavaScriptBridge(WebView webView) {
		if (mHybridAdManager != null) {
			n.a(
					p.b( ""),
					mHybridAdManager,
					i.V,
					p.b(""),
					new Class[] { WebView.class }, new Object[] { webView });
		}

	}

	/**
	 * 页面开始加载
	 */
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		if (mHybridAdManager != null) {
			n.a(
					p.b(""),
					mHybridAdManager,
					i.V,
					p.b(""),
					new Class[] { WebView.class, String.class, Bitmap.class }, new Object[] { view, url, favicon });
		}
	}

	/**
	 * 页面拦截
	 */
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		boolean shouldOverride = false;
		if (mHybridAdManager != null) {
			Object result = n.a(
					p.b(""),
					mHybridAdManager,
					i.V,
					p.b( ""),
					new Class[] { WebView.class, String.class }, new Object[] { view, url });

			if (result != null) {
				shouldOverride = ((Boolean) result).booleanValue();
			}
		}
		return shouldOverride;
	}

	/**
	 * 页面异常
	 */
	public void onReceivedError(WebView view, int errorCode,String description, String failingUrl) {
		if (mHybridAdManager != null) {
			n.a(
					p.b(""),
					mHybridAdManager,
					i.V,
					p.b(""),
					new Class[] { WebView.class, Integer.TYPE, String.class, String.class }, new Object[] { view,errorCode,description,failingUrl });
		}
	}

	private void init() {
		this.mHandler.postDelayed(this.mSkipRunnable, WAIT_TIME);
		if (i.V == null) {
			try {
				i.a(mAppSid);
				mLoader = new i(this.context, new OnDexLoadedListenerImp());
				return ;
			} catch (Exception e) {
				e.printStackTrace();
				callBackOnAdFailed(0, "", "classLoader==null");
				return ;
			}
		}
		initAd();
	}

	private void initAd() {
		this.mHandler.removeCallbacks(this.mSkipRunnable);
		try {
			i.a(this.context, "", mAppSid);
			this.mHybridAdManager = n.a(
					p.b(""),
					i.V, new Class[0], new Object[0]);
			if (this.mSkyHybridAdViewListener != null) {
				setSkyHybridAdViewListener(this.mSkyHybridAdViewListener);
			}
			return;
		} catch (Exception e) {
			e.printStackTrace();
			callBackOnAdFailed(0, "", String.valueOf(e.getMessage()));
		}
	}

	/**
	 * 回调失败的方法
	 */
	private void callBackOnAdFailed(int code, String id, String msg) {
		try {
			if ((!this.mHasCallback) && (this.mSkyHybridAdViewListener != null)) {
				this.mHasCallback = true;
				this.mSkyHybridAdViewListener.onAdFailed(code, id, msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	class SkipRunnable implements Runnable {
		private Context mApplicationContext;

		public SkipRunnable(Context context) {
			this.mApplicationContext = context.getApplicationContext();
		}

		public void run() {
			callBackOnAdFailed(0, "", "getClassLoader超时");
			p.a(this.mApplicationContext, new Object[] { "spl_timeout_skip" });
		}
	}

	class OnDexLoadedListenerImp implements g {
		public void success() {
			initAd();
		}

		public void failed() {
			callBackOnAdFailed(0, "", "");
		}
	}

	class InvocationHandlerImp implements InvocationHandler {
		public Object invoke(Object proxy, Method method,
				Object[] objects) {
			String methodName = method.getName();
			int code= 0;
			String id ="";
			String msg ="";
			if ((objects != null) && (objects.length > 1)) {
				code = ((Integer)objects[0]).intValue();
				id = (String)objects[1];
			}
			if (methodName.equals(p.b(""))) {
				if (SkyHybridAdManager.this.mSkyHybridAdViewListener != null){
					SkyHybridAdManager.this.mSkyHybridAdViewListener.onAdShow(code, id);}
			} else if (methodName.equals(p.b(""))) {
				if (SkyHybridAdManager.this.mSkyHybridAdViewListener != null) {

					SkyHybridAdManager.this.mSkyHybridAdViewListener.onAdClick(code, id);
				}
			} else if (methodName.equals(p.b(""))) {
				if ((objects != null) && (objects.length > 2))
					msg = (String) objects[2];
				callBackOnAdFailed(code, id, msg);
			}
			return null;
		}
	}
}
