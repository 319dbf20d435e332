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

public class SkyNativeView extends b {
	public static final String onNativeViewClicked = "";
	public static final String XNativeViewClickListener = "";
	private View mObject;
	private AttributeSet mAttrs;
	private int mDefStyle;
	private INativeViewClickListener mNativeViewListener;




	public SkyNativeView(Context context) {
		this(context, null);
	}

	public SkyNativeView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SkyNativeView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.mAttrs = attrs;
		this.mDefStyle = defStyle;
		init();
	}

	public void initAd() {
		super.initAd();
		Class[] params = {android.content.Context.class, android.util.AttributeSet.class, Integer.TYPE};
		Object[] args = { this.mContext, mAttrs, mDefStyle };
		mObject = (View)n.a(p.b(""), i.V, params, args);
		if (null != mObject) {
			addView(mObject, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}

	/**
	 * 设置具体信息
	 */
	public void setNativeItem(SkyDexFeedNetworkResponse response) {
		if ((null != mObject) && (response != null)) {
			Object nativeResponse = response.getNativeResonse();
			if (nativeResponse != null) {
				Class responseClass = n.a(p.b(""), i.V);
				n.a(p.b(""), mObject, i.V,
						"setNativeItem", new Class[] { responseClass }, new Object[] { nativeResponse });
			}
		}
	}

	/**
	 * 滚动
	 * @param scrollState
	 */
	public void onScrollStateChanged(int scrollState) {
		if (null != mObject) {
			n.a(p.b(""), mObject, i.V,
					"onScrollStateChanged", new Class[] { int.class }, new Object[] { scrollState });
		}
	}

	public void onScroll() {
		if (null != mObject) {
			n.a(p.b(""), mObject, i.V, "onScroll", new Class[0], new Object[0]);
		}
	}

	public void pause() {
		if (null != mObject) {
			n.a(p.b(""), mObject, i.V, "pause", new Class[0], new Object[0]);
		}
	}

	public void resume() {
		if (null != mObject) {
			n.a(p.b(""), mObject, i.V, "resume", new Class[0], new Object[0]);
		}
	}

	public void render() {
		if (null != mObject) {
			n.a(p.b(""), mObject, i.V, "render", new Class[0], new Object[0]);
		}
	}

	public void setNativeViewClickListener(INativeViewClickListener listener) {
		mNativeViewListener = listener;
		try {
			Class listenerClass = Class.forName(p.b(""), true, i.V);
			n.a(p.b(""), mObject, i.V,
					"setNativeViewClickListener", new Class[] { listenerClass }, new Object[] { initListener() });
		} catch (ClassNotFoundException ex) {
		}
	}

	private Object initListener() {
		try {
			Class listenerClass = Class.forName(p.b(""), true, i.V);
			return Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[] { listenerClass }, new InvocationHandlerImp());
		} catch (Exception e) {
		}
		return null;
	}

	public static abstract interface INativeViewClickListener {
		public abstract void onNativeViewClick(SkyNativeView nativeView);
	}

	class InvocationHandlerImp implements InvocationHandler {
		public Object invoke(Object object, Method method, Object[] args) {
			String methodName = method.getName();
			if ((!TextUtils.isEmpty(methodName)) && (methodName.equals(p.b(""))) &&
					(mNativeViewListener != null)) {
				mNativeViewListener.onNativeViewClick(SkyNativeView.this);
			}
			return null;
		}
	}
}
