package com.elririx.feed.ckf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mobpack.internal.b;
import com.mobpack.internal.i;
import com.mobpack.internal.n;
import com.mobpack.internal.p;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class SkyCpuView extends b {

    private static final String CPU_VIEW = p.b("");
    private static final String CPU_LISTENER = p.b("");

    private View mObject;
    private String mBlockId, mAppsid;

    public SkyCpuView(Context context, String appsid, String blockId, SkyCpuManager.UrlListener listener) {
        super(context);
        mAppsid = appsid;
        mBlockId = blockId;
        i.a(appsid);
        init();
    }

    @Override
    public void initAd(){
        super.initAd();
        try {
            Class<?> listenerCla = Class.forName(CPU_LISTENER, true, i.V);
            Class<?>[] paramTypes = {Context.class, String.class, String.class, listenerCla};
            Object[] args = {mContext, mAppsid, mBlockId, initListener()};
            mObject = (View) n.a(CPU_VIEW, i.V, paramTypes, args);
            if (mObject != null) {
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                addView(mObject, layoutParams);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private Object initListener() {
        try {
            Class<?> clazz = Class.forName(CPU_LISTENER, true, i.V);
            return Proxy.newProxyInstance(clazz.getClassLoader(), new Class[]{clazz}, new InvocationHandlerImp());
        } catch (Exception e) {

        }
        return null;
    }

    class InvocationHandlerImp implements InvocationHandler {

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            return null;
        }
    }

}
