/*
 * Turns layout resource IDs and root-view tags into concrete data-binding classes for this
 * module's 41 layouts, and answers the reverse lookups that the data binding library asks of a
 * mapper. A layout ID is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * The switch in getDataBinder then picks the binding class, but only after the root view's tag
 * matches the expected "layout/<name>_0" string. getLayoutId goes the other way, from that tag
 * string back to the resource ID, through the lazily built InnerLayoutIdLookup map.
 * convertBrIdToString reads InnerBrLookup, and collectDependencies names the two further mappers
 * to consult.
 */
package com.elririx.view;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elririx.view.databinding.ActivityDebugBindingImpl;
import com.elririx.view.databinding.ActivitySimpleWebContainerBindingImpl;
import com.elririx.view.databinding.ActivityUpgradeBindingImpl;
import com.elririx.view.databinding.ActivityVideoWebDetailContainerBindingImpl;
import com.elririx.view.databinding.ActivityWebDetailContainerBindingImpl;
import com.elririx.view.databinding.BaiduCpuListitemNewsAdLargeImageBindingImpl;
import com.elririx.view.databinding.BaiduCpuListitemNewsImageBindingImpl;
import com.elririx.view.databinding.BaiduCpuListitemNewsImageListBindingImpl;
import com.elririx.view.databinding.BaiduCpuListitemNewsVideoThumbBindingImpl;
import com.elririx.view.databinding.BaiduCpuWidgetNewsInfoGroupBindingImpl;
import com.elririx.view.databinding.BaiduCpuWidgetVideoInfoGroupBindingImpl;
import com.elririx.view.databinding.BaiduRecycleViewBindingImpl;
import com.elririx.view.databinding.DialogAskOpenThirdAppBindingImpl;
import com.elririx.view.databinding.DopamItemAdContainerBindingImpl;
import com.elririx.view.databinding.DopamItemAdImageOneBindingImpl;
import com.elririx.view.databinding.DopamItemAdImageThreeBindingImpl;
import com.elririx.view.databinding.DopamItemAdLargeImageBindingImpl;
import com.elririx.view.databinding.DopamItemImageOneBindingImpl;
import com.elririx.view.databinding.DopamItemImageThreeBindingImpl;
import com.elririx.view.databinding.DopamItemTextBindingImpl;
import com.elririx.view.databinding.DopamItemVideoBindingImpl;
import com.elririx.view.databinding.DopamRecycleViewBindingImpl;
import com.elririx.view.databinding.FragmentContainerBindingImpl;
import com.elririx.view.databinding.FragmentDopamListBindingImpl;
import com.elririx.view.databinding.PopDebugBindingImpl;
import com.elririx.view.databinding.PopNegativeFeedbackBindingImpl;
import com.elririx.view.databinding.PopNegativeFeedbackGroupBindingImpl;
import com.elririx.view.databinding.PopNegativeFeedbackGroupItemBindingImpl;
import com.elririx.view.databinding.PopNegativeFeedbackMainBindingImpl;
import com.elririx.view.databinding.PopNegativeFeedbackNoArrowBindingImpl;
import com.elririx.view.databinding.PopTextSizeChangedBindingImpl;
import com.elririx.view.databinding.WidgetAdInfoGroupBindingImpl;
import com.elririx.view.databinding.WidgetDebugItemBindingImpl;
import com.elririx.view.databinding.WidgetNewsInfoGroupBindingImpl;
import com.elririx.view.databinding.WidgetNormalWebBindingImpl;
import com.elririx.view.databinding.WidgetRecommendBindingImpl;
import com.elririx.view.databinding.WidgetRefreshHeaderBindingImpl;
import com.elririx.view.databinding.WidgetToastBindingImpl;
import com.elririx.view.databinding.WidgetVideoFullScreenBindingImpl;
import com.elririx.view.databinding.WidgetVideoInfoGroupBindingImpl;
import com.elririx.view.databinding.WidgetWebToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this package's layouts; all state is static and filled in once in static
 * initializers, so instances carry no fields of their own and any number of them behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 41 with no gaps; 0 is never used because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYDEBUG = 1;

  private static final int LAYOUT_ACTIVITYSIMPLEWEBCONTAINER = 2;

  private static final int LAYOUT_ACTIVITYUPGRADE = 3;

  private static final int LAYOUT_ACTIVITYVIDEOWEBDETAILCONTAINER = 4;

  private static final int LAYOUT_ACTIVITYWEBDETAILCONTAINER = 5;

  private static final int LAYOUT_BAIDUCPULISTITEMNEWSADLARGEIMAGE = 6;

  private static final int LAYOUT_BAIDUCPULISTITEMNEWSIMAGE = 7;

  private static final int LAYOUT_BAIDUCPULISTITEMNEWSIMAGELIST = 8;

  private static final int LAYOUT_BAIDUCPULISTITEMNEWSVIDEOTHUMB = 9;

  private static final int LAYOUT_BAIDUCPUWIDGETNEWSINFOGROUP = 10;

  private static final int LAYOUT_BAIDUCPUWIDGETVIDEOINFOGROUP = 11;

  private static final int LAYOUT_BAIDURECYCLEVIEW = 12;

  private static final int LAYOUT_DIALOGASKOPENTHIRDAPP = 13;

  private static final int LAYOUT_DOPAMITEMADCONTAINER = 14;

  private static final int LAYOUT_DOPAMITEMADIMAGEONE = 15;

  private static final int LAYOUT_DOPAMITEMADIMAGETHREE = 16;

  private static final int LAYOUT_DOPAMITEMADLARGEIMAGE = 17;

  private static final int LAYOUT_DOPAMITEMIMAGEONE = 18;

  private static final int LAYOUT_DOPAMITEMIMAGETHREE = 19;

  private static final int LAYOUT_DOPAMITEMTEXT = 20;

  private static final int LAYOUT_DOPAMITEMVIDEO = 21;

  private static final int LAYOUT_DOPAMRECYCLEVIEW = 22;

  private static final int LAYOUT_FRAGMENTCONTAINER = 23;

  private static final int LAYOUT_FRAGMENTDOPAMLIST = 24;

  private static final int LAYOUT_POPDEBUG = 25;

  private static final int LAYOUT_POPNEGATIVEFEEDBACK = 26;

  private static final int LAYOUT_POPNEGATIVEFEEDBACKGROUP = 27;

  private static final int LAYOUT_POPNEGATIVEFEEDBACKGROUPITEM = 28;

  private static final int LAYOUT_POPNEGATIVEFEEDBACKMAIN = 29;

  private static final int LAYOUT_POPNEGATIVEFEEDBACKNOARROW = 30;

  private static final int LAYOUT_POPTEXTSIZECHANGED = 31;

  private static final int LAYOUT_WIDGETADINFOGROUP = 32;

  private static final int LAYOUT_WIDGETDEBUGITEM = 33;

  private static final int LAYOUT_WIDGETNEWSINFOGROUP = 34;

  private static final int LAYOUT_WIDGETNORMALWEB = 35;

  private static final int LAYOUT_WIDGETRECOMMEND = 36;

  private static final int LAYOUT_WIDGETREFRESHHEADER = 37;

  private static final int LAYOUT_WIDGETTOAST = 38;

  private static final int LAYOUT_WIDGETVIDEOFULLSCREEN = 39;

  private static final int LAYOUT_WIDGETVIDEOINFOGROUP = 40;

  /**
   * Highest local number; it equals the count of layouts, the capacity given to both lookup tables
   * and the number of switch cases in getDataBinder, so adding a layout means touching all four
   * places.
   */
  private static final int LAYOUT_WIDGETWEBTOOLBAR = 41;

  /**
   * Resource ID to local number; 41 is only the initial capacity, and a put beyond it would still
   * grow the array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each put pairs a resource ID from R.layout with its constant; a resource ID missing here
    // makes getDataBinder return null for that layout even if a matching case exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug, LAYOUT_ACTIVITYDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_web_container, LAYOUT_ACTIVITYSIMPLEWEBCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_web_detail_container, LAYOUT_ACTIVITYVIDEOWEBDETAILCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_detail_container, LAYOUT_ACTIVITYWEBDETAILCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baidu_cpu_listitem_news_ad_large_image, LAYOUT_BAIDUCPULISTITEMNEWSADLARGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baidu_cpu_listitem_news_image, LAYOUT_BAIDUCPULISTITEMNEWSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baidu_cpu_listitem_news_image_list, LAYOUT_BAIDUCPULISTITEMNEWSIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baidu_cpu_listitem_news_video_thumb, LAYOUT_BAIDUCPULISTITEMNEWSVIDEOTHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baidu_cpu_widget_news_info_group, LAYOUT_BAIDUCPUWIDGETNEWSINFOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baidu_cpu_widget_video_info_group, LAYOUT_BAIDUCPUWIDGETVIDEOINFOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baidu_recycle_view, LAYOUT_BAIDURECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ask_open_third_app, LAYOUT_DIALOGASKOPENTHIRDAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dopam_item_ad_container, LAYOUT_DOPAMITEMADCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dopam_item_ad_image_one, LAYOUT_DOPAMITEMADIMAGEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dopam_item_ad_image_three, LAYOUT_DOPAMITEMADIMAGETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dopam_item_ad_large_image, LAYOUT_DOPAMITEMADLARGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dopam_item_image_one, LAYOUT_DOPAMITEMIMAGEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dopam_item_image_three, LAYOUT_DOPAMITEMIMAGETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dopam_item_text, LAYOUT_DOPAMITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dopam_item_video, LAYOUT_DOPAMITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dopam_recycle_view, LAYOUT_DOPAMRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_container, LAYOUT_FRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dopam_list, LAYOUT_FRAGMENTDOPAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_debug, LAYOUT_POPDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_negative_feedback, LAYOUT_POPNEGATIVEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_negative_feedback_group, LAYOUT_POPNEGATIVEFEEDBACKGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_negative_feedback_group_item, LAYOUT_POPNEGATIVEFEEDBACKGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_negative_feedback_main, LAYOUT_POPNEGATIVEFEEDBACKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_negative_feedback_no_arrow, LAYOUT_POPNEGATIVEFEEDBACKNOARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_text_size_changed, LAYOUT_POPTEXTSIZECHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_ad_info_group, LAYOUT_WIDGETADINFOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_debug_item, LAYOUT_WIDGETDEBUGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_news_info_group, LAYOUT_WIDGETNEWSINFOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_normal_web, LAYOUT_WIDGETNORMALWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_recommend, LAYOUT_WIDGETRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_refresh_header, LAYOUT_WIDGETREFRESHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_toast, LAYOUT_WIDGETTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_video_full_screen, LAYOUT_WIDGETVIDEOFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_video_info_group, LAYOUT_WIDGETVIDEOINFOGROUP);
    // The same 41 layouts appear, by tag string, in InnerLayoutIdLookup; the two tables must list
    // the same layouts or the forward and reverse lookups disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_web_toolbar, LAYOUT_WIDGETWEBTOOLBAR);
  }

  /**
   * Builds the binding for a single root view: resource ID to local number, then tag check, then
   * the constructor for that layout. It returns null for layouts not in the table and throws for a
   * known layout whose view tag is absent or wrong. Example: R.layout.pop_debug maps to 25, the
   * switch reaches LAYOUT_POPDEBUG, and a tag of "layout/pop_debug_0" yields a new
   * PopDebugBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never put yields 0, the SparseIntArray default, rather than an
    // exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive result means the layout belongs to this mapper; everything else falls
    // through to the final return null without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case below, so each case only compares it against
      // its own expected string.
      final Object tag = view.getTag();
      // A view inflated from one of these layouts is expected to carry its tag; a null tag is
      // treated as a hard error for all 41 layouts, not as "unknown layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: exact string match on the tag, return a new binding built
      // from component and view, otherwise throw. No case falls through to the next one.
      switch(localizedLayoutId) {
        // Local number 1; the block braces keep each case's scope separate.
        case  LAYOUT_ACTIVITYDEBUG: {
          // The literal is on the left of equals, so a tag of any type is accepted; a tag that is
          // not a String with this exact text never matches and leads to the throw below.
          if("layout/activity_debug_0".equals(tag)) {
            return new ActivityDebugBindingImpl(component, view);
          }
          // Reached when the tag is present but differs, for example a view whose tag belongs to
          // another layout; the message quotes the received tag to show which one.
          throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLEWEBCONTAINER: {
          if("layout/activity_simple_web_container_0".equals(tag)) {
            return new ActivitySimpleWebContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_web_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADE: {
          if("layout/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOWEBDETAILCONTAINER: {
          if("layout/activity_video_web_detail_container_0".equals(tag)) {
            return new ActivityVideoWebDetailContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_web_detail_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBDETAILCONTAINER: {
          if("layout/activity_web_detail_container_0".equals(tag)) {
            return new ActivityWebDetailContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_detail_container is invalid. Received: " + tag);
        }
        case  LAYOUT_BAIDUCPULISTITEMNEWSADLARGEIMAGE: {
          if("layout/baidu_cpu_listitem_news_ad_large_image_0".equals(tag)) {
            return new BaiduCpuListitemNewsAdLargeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baidu_cpu_listitem_news_ad_large_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BAIDUCPULISTITEMNEWSIMAGE: {
          if("layout/baidu_cpu_listitem_news_image_0".equals(tag)) {
            return new BaiduCpuListitemNewsImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baidu_cpu_listitem_news_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BAIDUCPULISTITEMNEWSIMAGELIST: {
          if("layout/baidu_cpu_listitem_news_image_list_0".equals(tag)) {
            return new BaiduCpuListitemNewsImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baidu_cpu_listitem_news_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BAIDUCPULISTITEMNEWSVIDEOTHUMB: {
          if("layout/baidu_cpu_listitem_news_video_thumb_0".equals(tag)) {
            return new BaiduCpuListitemNewsVideoThumbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baidu_cpu_listitem_news_video_thumb is invalid. Received: " + tag);
        }
        case  LAYOUT_BAIDUCPUWIDGETNEWSINFOGROUP: {
          if("layout/baidu_cpu_widget_news_info_group_0".equals(tag)) {
            return new BaiduCpuWidgetNewsInfoGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baidu_cpu_widget_news_info_group is invalid. Received: " + tag);
        }
        case  LAYOUT_BAIDUCPUWIDGETVIDEOINFOGROUP: {
          if("layout/baidu_cpu_widget_video_info_group_0".equals(tag)) {
            return new BaiduCpuWidgetVideoInfoGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baidu_cpu_widget_video_info_group is invalid. Received: " + tag);
        }
        case  LAYOUT_BAIDURECYCLEVIEW: {
          if("layout/baidu_recycle_view_0".equals(tag)) {
            return new BaiduRecycleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baidu_recycle_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGASKOPENTHIRDAPP: {
          if("layout/dialog_ask_open_third_app_0".equals(tag)) {
            return new DialogAskOpenThirdAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ask_open_third_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DOPAMITEMADCONTAINER: {
          if("layout/dopam_item_ad_container_0".equals(tag)) {
            return new DopamItemAdContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dopam_item_ad_container is invalid. Received: " + tag);
        }
        case  LAYOUT_DOPAMITEMADIMAGEONE: {
          if("layout/dopam_item_ad_image_one_0".equals(tag)) {
            return new DopamItemAdImageOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dopam_item_ad_image_one is invalid. Received: " + tag);
        }
        case  LAYOUT_DOPAMITEMADIMAGETHREE: {
          if("layout/dopam_item_ad_image_three_0".equals(tag)) {
            return new DopamItemAdImageThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dopam_item_ad_image_three is invalid. Received: " + tag);
        }
        case  LAYOUT_DOPAMITEMADLARGEIMAGE: {
          if("layout/dopam_item_ad_large_image_0".equals(tag)) {
            return new DopamItemAdLargeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dopam_item_ad_large_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DOPAMITEMIMAGEONE: {
          if("layout/dopam_item_image_one_0".equals(tag)) {
            return new DopamItemImageOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dopam_item_image_one is invalid. Received: " + tag);
        }
        case  LAYOUT_DOPAMITEMIMAGETHREE: {
          if("layout/dopam_item_image_three_0".equals(tag)) {
            return new DopamItemImageThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dopam_item_image_three is invalid. Received: " + tag);
        }
        case  LAYOUT_DOPAMITEMTEXT: {
          if("layout/dopam_item_text_0".equals(tag)) {
            return new DopamItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dopam_item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DOPAMITEMVIDEO: {
          if("layout/dopam_item_video_0".equals(tag)) {
            return new DopamItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dopam_item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DOPAMRECYCLEVIEW: {
          if("layout/dopam_recycle_view_0".equals(tag)) {
            return new DopamRecycleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dopam_recycle_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTAINER: {
          if("layout/fragment_container_0".equals(tag)) {
            return new FragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOPAMLIST: {
          if("layout/fragment_dopam_list_0".equals(tag)) {
            return new FragmentDopamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dopam_list is invalid. Received: " + tag);
        }
        // Local number 25. A view whose tag reads "layout/pop_debug_0" gets a PopDebugBindingImpl;
        // any other non-null tag throws IllegalArgumentException.
        case  LAYOUT_POPDEBUG: {
          if("layout/pop_debug_0".equals(tag)) {
            return new PopDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_POPNEGATIVEFEEDBACK: {
          if("layout/pop_negative_feedback_0".equals(tag)) {
            return new PopNegativeFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_negative_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_POPNEGATIVEFEEDBACKGROUP: {
          if("layout/pop_negative_feedback_group_0".equals(tag)) {
            return new PopNegativeFeedbackGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_negative_feedback_group is invalid. Received: " + tag);
        }
        case  LAYOUT_POPNEGATIVEFEEDBACKGROUPITEM: {
          if("layout/pop_negative_feedback_group_item_0".equals(tag)) {
            return new PopNegativeFeedbackGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_negative_feedback_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POPNEGATIVEFEEDBACKMAIN: {
          if("layout/pop_negative_feedback_main_0".equals(tag)) {
            return new PopNegativeFeedbackMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_negative_feedback_main is invalid. Received: " + tag);
        }
        case  LAYOUT_POPNEGATIVEFEEDBACKNOARROW: {
          if("layout/pop_negative_feedback_no_arrow_0".equals(tag)) {
            return new PopNegativeFeedbackNoArrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_negative_feedback_no_arrow is invalid. Received: " + tag);
        }
        case  LAYOUT_POPTEXTSIZECHANGED: {
          if("layout/pop_text_size_changed_0".equals(tag)) {
            return new PopTextSizeChangedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_text_size_changed is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETADINFOGROUP: {
          if("layout/widget_ad_info_group_0".equals(tag)) {
            return new WidgetAdInfoGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_ad_info_group is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETDEBUGITEM: {
          if("layout/widget_debug_item_0".equals(tag)) {
            return new WidgetDebugItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_debug_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETNEWSINFOGROUP: {
          if("layout/widget_news_info_group_0".equals(tag)) {
            return new WidgetNewsInfoGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_news_info_group is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETNORMALWEB: {
          if("layout/widget_normal_web_0".equals(tag)) {
            return new WidgetNormalWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_normal_web is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETRECOMMEND: {
          if("layout/widget_recommend_0".equals(tag)) {
            return new WidgetRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETREFRESHHEADER: {
          if("layout/widget_refresh_header_0".equals(tag)) {
            return new WidgetRefreshHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_refresh_header is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTOAST: {
          if("layout/widget_toast_0".equals(tag)) {
            return new WidgetToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETVIDEOFULLSCREEN: {
          if("layout/widget_video_full_screen_0".equals(tag)) {
            return new WidgetVideoFullScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_video_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETVIDEOINFOGROUP: {
          if("layout/widget_video_info_group_0".equals(tag)) {
            return new WidgetVideoInfoGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_video_info_group is invalid. Received: " + tag);
        }
        // Last case, local number 41. Since the constants are 1 to 41 and every one has a case, a
        // positive local number always either returns or throws inside this switch.
        case  LAYOUT_WIDGETWEBTOOLBAR: {
          if("layout/widget_web_toolbar_0".equals(tag)) {
            return new WidgetWebToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_web_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // this mapper has no binding for that layout.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. The array must be non-empty, and
   * only the first view's tag is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An absent or empty array returns null before any lookup, so no element access can fail here.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-ID-to-local-number step as the single-view method, with 0 meaning the layout
    // is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag; the tags of the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout with a non-null tag control leaves it and
      // the method returns null. For a known layout with a null tag, the check above still throws.
      switch(localizedLayoutId) {
      }
    }
    // Every path that does not throw ends here, so this method returns null for every input.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string such as "layout/widget_toast_0"
   * into R.layout.widget_toast. The result 0 means "unknown", including for a null tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guarded before the map lookup, so a null tag gives 0 instead of being looked up as a key.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here runs its static initializer on first use, so the 41-entry
    // map is built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unmatched tag gives a null Integer, replaced by 0 before unboxing so the int return
    // cannot throw; a matched one unboxes to the resource ID.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local binding-variable ID into its name through InnerBrLookup. Example: 7 gives
   * "viewModel" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so IDs outside 0 to 9, including negatives,
    // give null rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the two further mappers to consult for layouts outside this module: the library's
   * base-adapters mapper and the mapper in com.chad.library. A new list with new mapper instances
   * is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 2 matches the two entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper for the data binding library's own base adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second dependency mapper; its layouts are not in either lookup table here.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the ID-to-name table behind convertBrIdToString. Being a nested class, it is
   * initialized on first access rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 11 with ten entries put below, keys 0 through 9.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Key 0 maps to "_all"; the other names correspond to binding variables used by this
      // module's layouts.
      sKeys.put(0, "_all");
      sKeys.put(1, "msg");
      sKeys.put(2, "askOpenThirdAppViewModel");
      sKeys.put(3, "textSizeChangeModel");
      sKeys.put(4, "recommendViewModel");
      sKeys.put(5, "webDetailViewModel");
      sKeys.put(6, "pageTitle");
      sKeys.put(7, "viewModel");
      sKeys.put(8, "model");
      // Highest key put; any larger ID falls outside the table and convertBrIdToString returns
      // null for it.
      sKeys.put(9, "normalWebWidgetUtil");
    }
  }

  /**
   * Holder for the tag-to-resource-ID map used by getLayoutId, initialized on first access as with
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 41, one per layout; a HashMap resizes once it passes its load factor, so
     * this number is a starting size, not a limit on entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Keys are exactly the tag strings that getDataBinder compares against, so a tag accepted
      // there resolves here to the same layout it was checked for.
      sKeys.put("layout/activity_debug_0", R.layout.activity_debug);
      sKeys.put("layout/activity_simple_web_container_0", R.layout.activity_simple_web_container);
      sKeys.put("layout/activity_upgrade_0", R.layout.activity_upgrade);
      sKeys.put("layout/activity_video_web_detail_container_0", R.layout.activity_video_web_detail_container);
      sKeys.put("layout/activity_web_detail_container_0", R.layout.activity_web_detail_container);
      sKeys.put("layout/baidu_cpu_listitem_news_ad_large_image_0", R.layout.baidu_cpu_listitem_news_ad_large_image);
      sKeys.put("layout/baidu_cpu_listitem_news_image_0", R.layout.baidu_cpu_listitem_news_image);
      sKeys.put("layout/baidu_cpu_listitem_news_image_list_0", R.layout.baidu_cpu_listitem_news_image_list);
      sKeys.put("layout/baidu_cpu_listitem_news_video_thumb_0", R.layout.baidu_cpu_listitem_news_video_thumb);
      sKeys.put("layout/baidu_cpu_widget_news_info_group_0", R.layout.baidu_cpu_widget_news_info_group);
      sKeys.put("layout/baidu_cpu_widget_video_info_group_0", R.layout.baidu_cpu_widget_video_info_group);
      sKeys.put("layout/baidu_recycle_view_0", R.layout.baidu_recycle_view);
      sKeys.put("layout/dialog_ask_open_third_app_0", R.layout.dialog_ask_open_third_app);
      sKeys.put("layout/dopam_item_ad_container_0", R.layout.dopam_item_ad_container);
      sKeys.put("layout/dopam_item_ad_image_one_0", R.layout.dopam_item_ad_image_one);
      sKeys.put("layout/dopam_item_ad_image_three_0", R.layout.dopam_item_ad_image_three);
      sKeys.put("layout/dopam_item_ad_large_image_0", R.layout.dopam_item_ad_large_image);
      sKeys.put("layout/dopam_item_image_one_0", R.layout.dopam_item_image_one);
      sKeys.put("layout/dopam_item_image_three_0", R.layout.dopam_item_image_three);
      sKeys.put("layout/dopam_item_text_0", R.layout.dopam_item_text);
      sKeys.put("layout/dopam_item_video_0", R.layout.dopam_item_video);
      sKeys.put("layout/dopam_recycle_view_0", R.layout.dopam_recycle_view);
      sKeys.put("layout/fragment_container_0", R.layout.fragment_container);
      sKeys.put("layout/fragment_dopam_list_0", R.layout.fragment_dopam_list);
      sKeys.put("layout/pop_debug_0", R.layout.pop_debug);
      sKeys.put("layout/pop_negative_feedback_0", R.layout.pop_negative_feedback);
      sKeys.put("layout/pop_negative_feedback_group_0", R.layout.pop_negative_feedback_group);
      sKeys.put("layout/pop_negative_feedback_group_item_0", R.layout.pop_negative_feedback_group_item);
      sKeys.put("layout/pop_negative_feedback_main_0", R.layout.pop_negative_feedback_main);
      sKeys.put("layout/pop_negative_feedback_no_arrow_0", R.layout.pop_negative_feedback_no_arrow);
      sKeys.put("layout/pop_text_size_changed_0", R.layout.pop_text_size_changed);
      sKeys.put("layout/widget_ad_info_group_0", R.layout.widget_ad_info_group);
      sKeys.put("layout/widget_debug_item_0", R.layout.widget_debug_item);
      sKeys.put("layout/widget_news_info_group_0", R.layout.widget_news_info_group);
      sKeys.put("layout/widget_normal_web_0", R.layout.widget_normal_web);
      sKeys.put("layout/widget_recommend_0", R.layout.widget_recommend);
      sKeys.put("layout/widget_refresh_header_0", R.layout.widget_refresh_header);
      sKeys.put("layout/widget_toast_0", R.layout.widget_toast);
      sKeys.put("layout/widget_video_full_screen_0", R.layout.widget_video_full_screen);
      sKeys.put("layout/widget_video_info_group_0", R.layout.widget_video_info_group);
      // Last of the 41 entries; it mirrors LAYOUT_WIDGETWEBTOOLBAR, so a tag reaching getLayoutId
      // and then getDataBinder ends in WidgetWebToolbarBindingImpl.
      sKeys.put("layout/widget_web_toolbar_0", R.layout.widget_web_toolbar);
    }
  }
}
