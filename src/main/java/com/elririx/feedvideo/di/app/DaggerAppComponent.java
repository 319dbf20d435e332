/*
 * Builds the application-wide Dagger component and, from it, one child component per screen: main,
 * about-us and debug. Each plus call wraps the given activity module in a new inner component.
 * That component's inject method creates a view model by calling the factories' static provide
 * helpers directly, then sets it on the activity through its members injector. The parent holds no
 * state and nothing is cached, so every inject call builds a new view model and asks the module
 * for its activity again; a caller must get the child component from plus before calling inject.
 */
package com.elririx.feedvideo.di.app;

import com.elririx.feedvideo.App;
import com.elririx.feedvideo.data.viewmodel.AboutUsViewModel;
import com.elririx.feedvideo.data.viewmodel.DebugViewModel;
import com.elririx.feedvideo.data.viewmodel.MainViewModel;
import com.elririx.feedvideo.di.aboutusactivity.AboutUsActivityComponent;
import com.elririx.feedvideo.di.aboutusactivity.AboutUsActivityModule;
import com.elririx.feedvideo.di.aboutusactivity.AboutUsActivityModule_ProvideAboutUsModelViewModelFactory;
import com.elririx.feedvideo.di.aboutusactivity.AboutUsActivityModule_ProvideActivityFactory;
import com.elririx.feedvideo.di.debugactivity.DebugActivityComponent;
import com.elririx.feedvideo.di.debugactivity.DebugActivityModule;
import com.elririx.feedvideo.di.debugactivity.DebugActivityModule_ProvideActivityFactory;
import com.elririx.feedvideo.di.debugactivity.DebugActivityModule_ProvideDebugViewModelFactory;
import com.elririx.feedvideo.di.mainactivity.MainActivityComponent;
import com.elririx.feedvideo.di.mainactivity.MainActivityModule;
import com.elririx.feedvideo.di.mainactivity.MainActivityModule_ProvideActivityFactory;
import com.elririx.feedvideo.di.mainactivity.MainActivityModule_ProvideConfigsFactory;
import com.elririx.feedvideo.di.mainactivity.MainActivityModule_ProvideMainViewModelFactory;
import com.elririx.feedvideo.ui.activity.AboutUsActivity;
import com.elririx.feedvideo.ui.activity.AboutUsActivity_MembersInjector;
import com.elririx.feedvideo.ui.activity.DebugActivity;
import com.elririx.feedvideo.ui.activity.DebugActivity_MembersInjector;
import com.elririx.feedvideo.ui.activity.MainActivity;
import com.elririx.feedvideo.ui.activity.MainActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {
  private DaggerAppComponent() {

  }

  /**
   * Returns a fresh builder; create() below is the shortcut when nothing needs to be set on it.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static AppComponent create() {
    return new Builder().build();
  }

  /**
   * Each of the three plus overloads throws NullPointerException on a null module and returns a
   * new child component, so two calls with the same module give two separate components that share
   * that module.
   */
  @Override
  public MainActivityComponent plus(MainActivityModule mainActivityModule) {
    Preconditions.checkNotNull(mainActivityModule);
    return new MainActivityComponentImpl(mainActivityModule);
  }

  @Override
  public AboutUsActivityComponent plus(AboutUsActivityModule aboutUsActivityModule) {
    Preconditions.checkNotNull(aboutUsActivityModule);
    return new AboutUsActivityComponentImpl(aboutUsActivityModule);
  }

  @Override
  public DebugActivityComponent plus(DebugActivityModule debugActivityModule) {
    Preconditions.checkNotNull(debugActivityModule);
    return new DebugActivityComponentImpl(debugActivityModule);
  }

  @Override
  public void inject(App app) {
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * Throws NullPointerException on a null module and returns this same builder so calls can be
     * chained.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Each call returns a new component; it has no fields, so separate instances behave the same.
     */
    public AppComponent build() {
      return new DaggerAppComponent();
    }
  }

  /**
   * Child component for MainActivity that keeps only the module, which supplies both the activity
   * and the configs used to build the view model.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private final MainActivityModule mainActivityModule;

    private MainActivityComponentImpl(MainActivityModule mainActivityModule) {

      this.mainActivityModule = mainActivityModule;
    }

    /**
     * The activity is fetched from the module before the configs, since Java evaluates arguments
     * left to right, and both go straight into the module's view model method; a null from any of
     * the three module calls raises NullPointerException.
     */
    private MainViewModel getMainViewModel() {
      return MainActivityModule_ProvideMainViewModelFactory.provideMainViewModel(mainActivityModule, MainActivityModule_ProvideActivityFactory.provideActivity(mainActivityModule), MainActivityModule_ProvideConfigsFactory.provideConfigs(mainActivityModule));
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets the view model through the members injector and returns the same activity instance,
     * with a new view model made on every call.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectViewModel(instance, getMainViewModel());
      return instance;
    }
  }

  /**
   * Child component for AboutUsActivity; the view model is built from the module's own activity,
   * not from the instance handed to inject.
   */
  private final class AboutUsActivityComponentImpl implements AboutUsActivityComponent {
    private final AboutUsActivityModule aboutUsActivityModule;

    private AboutUsActivityComponentImpl(AboutUsActivityModule aboutUsActivityModule) {

      this.aboutUsActivityModule = aboutUsActivityModule;
    }

    private AboutUsViewModel getAboutUsViewModel() {
      return AboutUsActivityModule_ProvideAboutUsModelViewModelFactory.provideAboutUsModelViewModel(aboutUsActivityModule, AboutUsActivityModule_ProvideActivityFactory.provideActivity(aboutUsActivityModule));
    }

    @Override
    public void inject(AboutUsActivity activity) {
      injectAboutUsActivity(activity);
    }

    private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
      AboutUsActivity_MembersInjector.injectViewModel(instance, getAboutUsViewModel());
      return instance;
    }
  }

  /**
   * Child component for DebugActivity following the same pattern: the view model comes from the
   * module's provideActivity result, and inject only receives it.
   */
  private final class DebugActivityComponentImpl implements DebugActivityComponent {
    private final DebugActivityModule debugActivityModule;

    private DebugActivityComponentImpl(DebugActivityModule debugActivityModule) {

      this.debugActivityModule = debugActivityModule;
    }

    private DebugViewModel getDebugViewModel() {
      return DebugActivityModule_ProvideDebugViewModelFactory.provideDebugViewModel(debugActivityModule, DebugActivityModule_ProvideActivityFactory.provideActivity(debugActivityModule));
    }

    @Override
    public void inject(DebugActivity activity) {
      injectDebugActivity(activity);
    }

    private DebugActivity injectDebugActivity(DebugActivity instance) {
      DebugActivity_MembersInjector.injectViewModel(instance, getDebugViewModel());
      return instance;
    }
  }
}
