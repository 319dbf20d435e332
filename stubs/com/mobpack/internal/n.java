// Stand-in for com.mobpack.internal.n of the Baidu "mobpack" ad SDK (not served): its reflection
// helpers. They do real reflection and give null when the class, method or target is missing.
package com.mobpack.internal;

import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class n {
    private static final String TAG = "mobpack";

    /** The class named cls, or null. */
    public static Class<?> a(String cls, ClassLoader loader) {
        try {
            return Class.forName(cls, true, loader);
        } catch (Throwable e) {
            Log.d(TAG, "no class " + cls);
            return null;
        }
    }

    /** A new instance of cls built with the constructor of these parameter types. */
    public static Object a(String cls, ClassLoader loader, Class<?>[] types, Object[] args) {
        Class<?> clazz = a(cls, loader);
        if (clazz == null) return null;
        try {
            return clazz.getConstructor(types).newInstance(args);
        } catch (Throwable e) {
            Log.d(TAG, "cannot create " + cls, e);
            return null;
        }
    }

    /** Calls method on target, looked up on class cls. */
    public static Object a(String cls, Object target, ClassLoader loader, String method, Class<?>[] types, Object[] args) {
        if (target == null) return null;
        Class<?> clazz = a(cls, loader);
        if (clazz == null) return null;
        return invoke(clazz, target, method, types, args);
    }

    /** Calls the static method of class cls. */
    public static Object a(String cls, ClassLoader loader, String method, Class<?>[] types, Object[] args) {
        Class<?> clazz = a(cls, loader);
        if (clazz == null) return null;
        return invoke(clazz, null, method, types, args);
    }

    /** Calls the method of target named method that takes as many parameters as args holds. */
    public static Object a(Object target, String method, Object[] args) {
        if (target == null) return null;
        int count = args == null ? 0 : args.length;
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(method) && m.getParameterTypes().length == count) {
                    return invoke(m, target, args);
                }
            }
        }
        return null;
    }

    /** Calls method on target with these parameter types. */
    public static Object a(Object target, String method, Class<?>[] types, Object[] args) {
        if (target == null) return null;
        return invoke(target.getClass(), target, method, types, args);
    }

    /** A proxy implementing the interface cls that sends its calls to handler. */
    public static Object a(String cls, ClassLoader loader, InvocationHandler handler) {
        Class<?> clazz = a(cls, loader);
        if (clazz == null || !clazz.isInterface()) return null;
        return Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, handler);
    }

    private static Object invoke(Class<?> clazz, Object target, String method, Class<?>[] types, Object[] args) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                return invoke(c.getDeclaredMethod(method, types), target, args);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        Log.d(TAG, "no method " + method + " on " + clazz.getName());
        return null;
    }

    private static Object invoke(Method m, Object target, Object[] args) {
        try {
            m.setAccessible(true);
            return m.invoke(target, args);
        } catch (Throwable e) {
            Log.d(TAG, "call of " + m.getName() + " failed", e);
            return null;
        }
    }
}
