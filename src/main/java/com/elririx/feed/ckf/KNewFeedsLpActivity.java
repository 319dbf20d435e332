package com.elririx.feed.ckf;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.mobpack.internal.g;
import com.mobpack.internal.i;
import com.mobpack.internal.n;
import com.mobpack.internal.p;

public class KNewFeedsLpActivity extends Activity  {

    public static final String APP_ACTIVITY_IMP_CLASS_NAME = "";
    private Object mProxyActivity = null;
    private static boolean canShowWhenLock = false;
    private static ActionBarColorTheme mSActionBarColorTheme = ActionBarColorTheme.ACTION_BAR_WHITE_THEME;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            if(i.V == null){
                new i(this, new g() {
                    @Override
                    public void success() {
                        callOnCreate(savedInstanceState);
                    }

                    @Override
                    public void failed() {

                    }
                });
            }else {
                callOnCreate(savedInstanceState);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        n.a(mProxyActivity,"onStart", new Object[0]);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        n.a(mProxyActivity,"onRestart", new Object[0]);
    }

    @Override
    protected void onResume() {
        super.onResume();
        n.a(mProxyActivity,"onResume", new Object[0]);
    }

    @Override
    protected void onPause() {
        super.onPause();
        n.a(mProxyActivity,"onPause", new Object[0]);
    }

    @Override
    protected void onStop() {
        super.onStop();
        n.a(mProxyActivity,"onStop", new Object[0]);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        n.a(mProxyActivity,"onDestroy", new Object[0]);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            if ((Boolean) n.a(mProxyActivity,"onKeyDown", new Class[]{int.class,
                    KeyEvent.class},new Object[]{keyCode,event})) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        try {
            if ((Boolean) n.a(mProxyActivity,"onKeyUp", new Class[]{int.class,
                    KeyEvent.class},new Object[]{keyCode,event})) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            n.a(mProxyActivity,"onConfigurationChanged", new Class[]{Configuration.class},
                    new Object[]{newConfig});
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        try {
            n.a(mProxyActivity,"onWindowFocusChanged", new Class[]{boolean.class}, new Object[]{hasFocus});
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * 锁屏时是否可显示该页面，默认不显示
     */
    public static void canLpShowWhenLocked(boolean show){
        canShowWhenLock = show;
        if(i.V != null){
            i.b();
        }
    }

    public static boolean getLpShowWhenLocked(){
        return canShowWhenLock;
    }

    /**
     * actionbar 的色系，不设置时默认使用白色
     */
    public static void setActionBarColorTheme(ActionBarColorTheme colorTheme){
        if(colorTheme != null){
            mSActionBarColorTheme = colorTheme;
        }
        if(i.V != null){
            i.c();
        }
    }

    public static ActionBarColorTheme getActionBarColorTheme(){
        return mSActionBarColorTheme;
    }

    final void callOnCreate(final Bundle savedInstanceState){
        String activityClassName = p.b(APP_ACTIVITY_IMP_CLASS_NAME);
        try {
            Class<?> clazz = Class.forName(activityClassName, true, i.V);
            mProxyActivity = clazz.getConstructor(Activity.class).newInstance(this);
            n.a(mProxyActivity,"onCreate",new Class<?>[]{Bundle.class},
                    new Object[]{savedInstanceState});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
