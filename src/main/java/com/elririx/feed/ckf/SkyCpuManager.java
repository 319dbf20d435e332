package com.elririx.feed.ckf;

import android.content.Context;
import android.text.TextUtils;

import com.mobpack.internal.g;
import com.mobpack.internal.i;
import com.mobpack.internal.n;
import com.mobpack.internal.p;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class SkyCpuManager {

    static final String CPU_MANAGER = p.b("");
    static final String CPU_LISTENER = p.b("");

    public static void getCpuInfoUrl(final  Context context, final String appsid, final  int adCount, final UrlListener listener){
        i.a(appsid);
        init(context, listener, new StartLoadListener() {
            @Override
            public void startRequest() {
                try {
                    Class<?> listenerCla = Class.forName(CPU_LISTENER, true, i.V);
                    n.a(CPU_MANAGER,i.V,"getCpuInfoUrl",
                            new Class[]{Context.class, String.class, int.class, listenerCla},
                            new Object[]{context, appsid, adCount, initListener(listener)});
                }catch (Throwable e){

                }

            }
        });
    }

    private static void getCpuInfoUrl(final  Context context,final  String appsid, final  String adPlaceId, final UrlListener listener){
        i.a(appsid);
        init(context, listener, new StartLoadListener() {
            @Override
            public void startRequest() {

                try {
                    Class<?> listenerCla = Class.forName(CPU_LISTENER, true, i.V);
                    n.a(CPU_MANAGER,i.V,"getCpuInfoUrl",
                            new Class[]{Context.class, String.class, String.class, listenerCla},
                            new Object[]{context, appsid, adPlaceId, initListener(listener)});
                }catch (Throwable e){

                }

            }
        });
    }

    static  Object initListener(UrlListener listener){
        try {
            Class<?> clazz = Class.forName(CPU_LISTENER, true, i.V);
            return Proxy.newProxyInstance(clazz.getClassLoader(),new Class<?>[]{clazz},new InvocationHandlerImp(listener));
        }catch (Exception e){

        }
        return null;
    }

    static class InvocationHandlerImp implements InvocationHandler {

        private UrlListener mListener;

        public InvocationHandlerImp(UrlListener listener) {
            mListener = listener;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            String methodName = method.getName();
            String url = "";
            if(args != null && args.length >= 1){
                url = (String)args[0];
            }
            if(!TextUtils.isEmpty(methodName) && methodName.equals("onUrl")){
                if(mListener != null){
                    mListener.onUrl(url);
                }
            }
            return null;
        }
    }

    static class OnDexLoadedListenerImp implements g {
        private UrlListener mListener;
        private StartLoadListener mLoadListener;

        public OnDexLoadedListenerImp(UrlListener listener, StartLoadListener loadListener) {
            mListener = listener;
            this.mLoadListener = loadListener;
        }

        @Override
        public void success() {
            if (mLoadListener != null) {
                mLoadListener.startRequest();
            }
        }

        @Override
        public void failed() {
            if (mListener != null) {
                mListener.onUrl("");
            }
        }
    }

    private static i loader;
    private static void init(final  Context context, final UrlListener listener, final StartLoadListener startListener) {
        if (i.V == null) {
            try {
                loader = new i(context, new OnDexLoadedListenerImp(listener,startListener));
            }catch (Exception e){
                if(listener != null){
                    listener.onUrl("");
                }
            }
        }else {
            if(startListener != null){
                startListener.startRequest();
            }
        }
    }

    public interface StartLoadListener{
        void startRequest();
    }

    public interface UrlListener{
         void onUrl(String url);
    }

}
