/*
 * Hosts a page whose behaviour lives in an object loaded at run time. onCreate builds that object
 * with this activity as its constructor argument and hands it the saved state. Pause, resume,
 * destroy, focus, window attach and detach, and finish each run the platform behaviour first and
 * then forward the same call by name through n.a. Back presses and touches let the remote result
 * decide whether the default handling runs. If construction fails, mProxyActivity stays null and
 * the stack trace is printed.
 */
package com.elririx.feed.ckf;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

import com.mobpack.internal.i;
import com.mobpack.internal.n;
import com.mobpack.internal.p;

import java.lang.reflect.Constructor;

/**
 *将生命周期转发给远程页面的代理页面
 */

public class SkyRewardActivity extends Activity {
    /**
     * The remote page object. It stays null until onCreate succeeds.
     */
    private Object mProxyActivity = null;
    public static final String REMOTE_ACTIVITY = "xjfW38p68ta0QNmtrhgyuaHG2AcQ16mjhDyql4qEAZhflgjdr8TGmMFUAD7eqWXq";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Class<?> activityClass = Class.forName(p.b(REMOTE_ACTIVITY), true, i.V);
            // getConstructor finds only public constructors. A remote class without a public
            // constructor taking an Activity therefore ends up in the catch below.
            Constructor<?> constructor = activityClass.getConstructor(Activity.class);
            mProxyActivity = constructor.newInstance(this);
            n.a(mProxyActivity, "onCreate",
                    new Class<?>[]{Bundle.class}, new Object[]{savedInstanceState});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Platform work comes first, and then the remote page receives the same event.
        n.a(p.b(REMOTE_ACTIVITY), mProxyActivity, i.V, "onPause", new Class<?>[]{}, new Object[]{});
    }

    @Override
    protected void onResume() {
        super.onResume();
        n.a(p.b(REMOTE_ACTIVITY), mProxyActivity, i.V, "onResume", new Class<?>[]{}, new Object[]{});
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        n.a(p.b(REMOTE_ACTIVITY), mProxyActivity, i.V, "onDestroy", new Class<?>[]{}, new Object[]{});
    }

    @Override
    public void onBackPressed() {
        // A null or false result means the remote page did not handle the press, so the default
        // back handling runs. Only true suppresses it.
        Object object = n.a(p.b(REMOTE_ACTIVITY), mProxyActivity, i.V, "onBackPressed",
                new Class<?>[]{}, new Object[]{});
        if (object == null) {
            super.onBackPressed();
        } else {
            if (!(boolean) object) {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        n.a(p.b(REMOTE_ACTIVITY), mProxyActivity, i.V, "onWindowFocusChanged",
                new Class<?>[]{boolean.class}, new Object[]{hasFocus});
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Follows the same rule as back presses. True is reported as consumed, while null or false
        // falls back to Activity's own handling.
        Object object = n.a(p.b(REMOTE_ACTIVITY), mProxyActivity, i.V, "onTouchEvent",
                new Class<?>[]{MotionEvent.class}, new Object[]{ event });
        if (object == null) {
            return super.onTouchEvent(event);
        }
        if ((boolean) object) {
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        n.a(p.b(REMOTE_ACTIVITY), mProxyActivity, i.V, "onAttachedToWindow", new Class<?>[]{}, new Object[]{});
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        n.a(p.b(REMOTE_ACTIVITY), mProxyActivity, i.V, "onDetachedFromWindow", new Class<?>[]{}, new Object[]{});
    }

    @Override
    public void finish() {
        // The remote page is told after the platform has started finishing this activity.
        super.finish();
        n.a(p.b(REMOTE_ACTIVITY), mProxyActivity, i.V, "finish", new Class<?>[]{}, new Object[]{});
    }
}
