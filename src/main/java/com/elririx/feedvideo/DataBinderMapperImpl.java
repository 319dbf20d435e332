/*
 * Resolves which binding class to build for each layout in this module, and translates between tag
 * strings, layout resource ids and binding variable names. getDataBinder first turns a resource id
 * into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that constant
 * and builds the binding only if the root view's tag exactly equals "layout/<name>_0". getLayoutId
 * goes the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString maps numeric variable ids to names through InnerBrLookup. Every table is
 * static and filled once in a static initializer.
 */
package com.elririx.feedvideo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elririx.feedvideo.databinding.ActivityAboutUsBindingImpl;
import com.elririx.feedvideo.databinding.ActivityMainBindingImpl;
import com.elririx.feedvideo.databinding.CustomizedBaiduCpuListitemNewsAdLargeImageBindingImpl;
import com.elririx.feedvideo.databinding.CustomizedBaiduCpuListitemNewsVideoThumbBindingImpl;
import com.elririx.feedvideo.databinding.CustomizedDopamItemVideoBindingImpl;
import com.elririx.feedvideo.databinding.DialogSplashBindingImpl;
import com.elririx.feedvideo.databinding.DialogSplashPolicyReminderBindingImpl;
import com.elririx.feedvideo.databinding.DialogX5WebviewBindingImpl;
import com.elririx.feedvideo.databinding.FragmentForCategoryBindingImpl;
import com.elririx.feedvideo.databinding.LayoutTopbarImgBindingImpl;
import com.elririx.feedvideo.databinding.LoadEmptyViewBindingImpl;
import com.elririx.feedvideo.databinding.PopOperateBindingImpl;
import com.elririx.feedvideo.databinding.PopShareBindingImpl;
import com.elririx.feedvideo.databinding.ToastBackPressBindingImpl;
import com.elririx.feedvideo.databinding.WidgetPersimmionAccessCoarseLocationBindingImpl;
import com.elririx.feedvideo.databinding.WidgetPersimmionReadPhoneStateBindingImpl;
import com.elririx.feedvideo.databinding.WidgetPersimmionWriteExternalStorageBindingImpl;
import com.elririx.feedvideo.databinding.WidgetRefreshHeaderVideoBindingImpl;
import com.elririx.feedvideo.databinding.WidgetSmartTabBarItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder treats only values above 0 as known layouts. These numbers are keys for the
   * switch only and are never resource ids.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_CUSTOMIZEDBAIDUCPULISTITEMNEWSADLARGEIMAGE = 3;

  private static final int LAYOUT_CUSTOMIZEDBAIDUCPULISTITEMNEWSVIDEOTHUMB = 4;

  private static final int LAYOUT_CUSTOMIZEDDOPAMITEMVIDEO = 5;

  private static final int LAYOUT_DIALOGSPLASH = 6;

  private static final int LAYOUT_DIALOGSPLASHPOLICYREMINDER = 7;

  private static final int LAYOUT_DIALOGX5WEBVIEW = 8;

  private static final int LAYOUT_FRAGMENTFORCATEGORY = 9;

  private static final int LAYOUT_LAYOUTTOPBARIMG = 10;

  private static final int LAYOUT_LOADEMPTYVIEW = 11;

  private static final int LAYOUT_POPOPERATE = 12;

  private static final int LAYOUT_POPSHARE = 13;

  private static final int LAYOUT_TOASTBACKPRESS = 14;

  private static final int LAYOUT_WIDGETPERSIMMIONACCESSCOARSELOCATION = 15;

  private static final int LAYOUT_WIDGETPERSIMMIONREADPHONESTATE = 16;

  private static final int LAYOUT_WIDGETPERSIMMIONWRITEEXTERNALSTORAGE = 17;

  private static final int LAYOUT_WIDGETREFRESHHEADERVIDEO = 18;

  private static final int LAYOUT_WIDGETSMARTTABBARITEM = 19;

  /**
   * Keys are R.layout resource ids and values are the local constants above; the capacity of 19
   * matches the nineteen entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // A layout added to this module needs an entry here, a constant, a switch case and a tag entry
    // in InnerLayoutIdLookup; without the entry here getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customized_baidu_cpu_listitem_news_ad_large_image, LAYOUT_CUSTOMIZEDBAIDUCPULISTITEMNEWSADLARGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customized_baidu_cpu_listitem_news_video_thumb, LAYOUT_CUSTOMIZEDBAIDUCPULISTITEMNEWSVIDEOTHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customized_dopam_item_video, LAYOUT_CUSTOMIZEDDOPAMITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_splash, LAYOUT_DIALOGSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_splash_policy_reminder, LAYOUT_DIALOGSPLASHPOLICYREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_x5_webview, LAYOUT_DIALOGX5WEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_for_category, LAYOUT_FRAGMENTFORCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_topbar_img, LAYOUT_LAYOUTTOPBARIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_empty_view, LAYOUT_LOADEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_operate, LAYOUT_POPOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share, LAYOUT_POPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_back_press, LAYOUT_TOASTBACKPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_persimmion_access_coarse_location, LAYOUT_WIDGETPERSIMMIONACCESSCOARSELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_persimmion_read_phone_state, LAYOUT_WIDGETPERSIMMIONREADPHONESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_persimmion_write_external_storage, LAYOUT_WIDGETPERSIMMIONWRITEEXTERNALSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_refresh_header_video, LAYOUT_WIDGETREFRESHHEADERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_smart_tab_bar_item, LAYOUT_WIDGETSMARTTABBARITEM);
  }

  /**
   * Builds the binding for a layout with a single root view, or returns null when the layout id is
   * not one of this module's. For a known layout, a missing tag throws RuntimeException and any
   * tag other than the exact expected string throws IllegalArgumentException naming what was
   * received. Example: R.layout.pop_share looks up as 13, the switch picks LAYOUT_POPSHARE, and
   * only the tag "layout/pop_share_0" yields a PopShareBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id yields 0 here, so the if below is skipped and the method falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of other layouts are never
      // required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case returns or throws, and the nineteen cases cover every value in the lookup, so
      // the final return null is reached only for an unknown layout id.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Calling equals on the constant string means a non-String tag fails the match and
          // reaches the throw below instead of being compared by its own equals.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMIZEDBAIDUCPULISTITEMNEWSADLARGEIMAGE: {
          if ("layout/customized_baidu_cpu_listitem_news_ad_large_image_0".equals(tag)) {
            return new CustomizedBaiduCpuListitemNewsAdLargeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customized_baidu_cpu_listitem_news_ad_large_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMIZEDBAIDUCPULISTITEMNEWSVIDEOTHUMB: {
          if ("layout/customized_baidu_cpu_listitem_news_video_thumb_0".equals(tag)) {
            return new CustomizedBaiduCpuListitemNewsVideoThumbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customized_baidu_cpu_listitem_news_video_thumb is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMIZEDDOPAMITEMVIDEO: {
          if ("layout/customized_dopam_item_video_0".equals(tag)) {
            return new CustomizedDopamItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customized_dopam_item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPLASH: {
          if ("layout/dialog_splash_0".equals(tag)) {
            return new DialogSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPLASHPOLICYREMINDER: {
          if ("layout/dialog_splash_policy_reminder_0".equals(tag)) {
            return new DialogSplashPolicyReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_splash_policy_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGX5WEBVIEW: {
          if ("layout/dialog_x5_webview_0".equals(tag)) {
            return new DialogX5WebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_x5_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORCATEGORY: {
          if ("layout/fragment_for_category_0".equals(tag)) {
            return new FragmentForCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_for_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPBARIMG: {
          if ("layout/layout_topbar_img_0".equals(tag)) {
            return new LayoutTopbarImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_topbar_img is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADEMPTYVIEW: {
          if ("layout/load_empty_view_0".equals(tag)) {
            return new LoadEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POPOPERATE: {
          if ("layout/pop_operate_0".equals(tag)) {
            return new PopOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSHARE: {
          if ("layout/pop_share_0".equals(tag)) {
            return new PopShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_share is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTBACKPRESS: {
          if ("layout/toast_back_press_0".equals(tag)) {
            return new ToastBackPressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_back_press is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPERSIMMIONACCESSCOARSELOCATION: {
          if ("layout/widget_persimmion_access_coarse_location_0".equals(tag)) {
            return new WidgetPersimmionAccessCoarseLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_persimmion_access_coarse_location is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPERSIMMIONREADPHONESTATE: {
          if ("layout/widget_persimmion_read_phone_state_0".equals(tag)) {
            return new WidgetPersimmionReadPhoneStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_persimmion_read_phone_state is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPERSIMMIONWRITEEXTERNALSTORAGE: {
          if ("layout/widget_persimmion_write_external_storage_0".equals(tag)) {
            return new WidgetPersimmionWriteExternalStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_persimmion_write_external_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETREFRESHHEADERVIDEO: {
          if ("layout/widget_refresh_header_video_0".equals(tag)) {
            return new WidgetRefreshHeaderVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_refresh_header_video is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSMARTTABBARITEM: {
          if ("layout/widget_smart_tab_bar_item_0".equals(tag)) {
            return new WidgetSmartTabBarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_smart_tab_bar_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Overload for a layout with several root views; no layout in this mapper is handled here, so it
   * returns null unless it throws. A null or empty array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is checked. For a known layout, a missing tag on it throws, and the
      // other views' tags are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a tag string such as "layout/dialog_splash_0" back into R.layout.dialog_splash. A
   * null tag and an unknown string both return 0, which callers can read as "no match".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup result stays boxed until the null check, so an unknown tag returns 0 instead of
    // throwing a NullPointerException on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id, for example 7 gives "viewModel". Any id outside 0
   * to 12 returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the extra mappers consulted next to this one: the base adapters mapper from the androidx
   * data binding library and the mapper in com.elririx.view. A new instance of each is created on
   * every call, and the capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elririx.view.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, this table is built on first access, which is the first
   * convertBrIdToString call, rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 14 is one more than the thirteen entries put below; it affects only the initial
     * allocation.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is the "_all" entry and ids 1 to 12 are variable names. The numbering must stay dense
      // because convertBrIdToString uses the id directly as the key.
      sKeys.put(0, "_all");
      sKeys.put(1, "msg");
      sKeys.put(2, "askOpenThirdAppViewModel");
      sKeys.put(3, "textSizeChangeModel");
      sKeys.put(4, "recommendViewModel");
      sKeys.put(5, "webDetailViewModel");
      sKeys.put(6, "pageTitle");
      sKeys.put(7, "viewModel");
      sKeys.put(8, "model");
      sKeys.put(9, "normalWebWidgetUtil");
      sKeys.put(10, "backgroundColor");
      sKeys.put(11, "webDetailMenuViewModel");
      sKeys.put(12, "shareViewModel");
    }
  }

  /**
   * Built on first access, which is the first getLayoutId call. Its keys are the same strings
   * getDataBinder compares tags against, so renaming a layout means updating both this table and
   * the matching switch case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 19 is rounded up to 32 buckets. With the default 0.75 load factor
     * that gives a threshold of 24, so the nineteen entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each value is the resource id that the same layout maps from in INTERNAL_LAYOUT_ID_LOOKUP,
      // so this lookup and the tag check in getDataBinder stay inverse to each other.
      sKeys.put("layout/activity_about_us_0", com.elririx.feedvideo.R.layout.activity_about_us);
      sKeys.put("layout/activity_main_0", com.elririx.feedvideo.R.layout.activity_main);
      sKeys.put("layout/customized_baidu_cpu_listitem_news_ad_large_image_0", com.elririx.feedvideo.R.layout.customized_baidu_cpu_listitem_news_ad_large_image);
      sKeys.put("layout/customized_baidu_cpu_listitem_news_video_thumb_0", com.elririx.feedvideo.R.layout.customized_baidu_cpu_listitem_news_video_thumb);
      sKeys.put("layout/customized_dopam_item_video_0", com.elririx.feedvideo.R.layout.customized_dopam_item_video);
      sKeys.put("layout/dialog_splash_0", com.elririx.feedvideo.R.layout.dialog_splash);
      sKeys.put("layout/dialog_splash_policy_reminder_0", com.elririx.feedvideo.R.layout.dialog_splash_policy_reminder);
      sKeys.put("layout/dialog_x5_webview_0", com.elririx.feedvideo.R.layout.dialog_x5_webview);
      sKeys.put("layout/fragment_for_category_0", com.elririx.feedvideo.R.layout.fragment_for_category);
      sKeys.put("layout/layout_topbar_img_0", com.elririx.feedvideo.R.layout.layout_topbar_img);
      sKeys.put("layout/load_empty_view_0", com.elririx.feedvideo.R.layout.load_empty_view);
      sKeys.put("layout/pop_operate_0", com.elririx.feedvideo.R.layout.pop_operate);
      sKeys.put("layout/pop_share_0", com.elririx.feedvideo.R.layout.pop_share);
      sKeys.put("layout/toast_back_press_0", com.elririx.feedvideo.R.layout.toast_back_press);
      sKeys.put("layout/widget_persimmion_access_coarse_location_0", com.elririx.feedvideo.R.layout.widget_persimmion_access_coarse_location);
      sKeys.put("layout/widget_persimmion_read_phone_state_0", com.elririx.feedvideo.R.layout.widget_persimmion_read_phone_state);
      sKeys.put("layout/widget_persimmion_write_external_storage_0", com.elririx.feedvideo.R.layout.widget_persimmion_write_external_storage);
      sKeys.put("layout/widget_refresh_header_video_0", com.elririx.feedvideo.R.layout.widget_refresh_header_video);
      sKeys.put("layout/widget_smart_tab_bar_item_0", com.elririx.feedvideo.R.layout.widget_smart_tab_bar_item);
    }
  }
}
