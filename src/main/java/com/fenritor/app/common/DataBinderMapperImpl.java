/*
 * Resolves data-binding objects for this module's layouts. getDataBinder turns an R.layout id into
 * a private index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one
 * string expected for that layout, and constructs the matching BindingImpl. getLayoutId goes the
 * other way, from a tag string to an R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString maps BR ids to property names through InnerBrLookup. Every table is filled
 * in a static initializer and only read afterwards, and unknown ids or tags yield null or 0 rather
 * than failing.
 */
package com.fenritor.app.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.ActivityLoginX5WebViewBindingImpl;
import com.fenritor.app.common.databinding.ActivityPrimitveWebViewBindingImpl;
import com.fenritor.app.common.databinding.ActivityScannerBindingImpl;
import com.fenritor.app.common.databinding.ActivityX5WebViewBindingImpl;
import com.fenritor.app.common.databinding.AdvertisingItemLayoutBindingImpl;
import com.fenritor.app.common.databinding.BottomSelectDialogLayoutBindingImpl;
import com.fenritor.app.common.databinding.CommonSelectDialogItemLayoutBindingImpl;
import com.fenritor.app.common.databinding.CommonSelectDialogLayoutBindingImpl;
import com.fenritor.app.common.databinding.ComplainAgainDialogLayoutBindingImpl;
import com.fenritor.app.common.databinding.ComplainLayoutStepBindingImpl;
import com.fenritor.app.common.databinding.ContactNumberDialogLayoutBindingImpl;
import com.fenritor.app.common.databinding.EvaluateDialogLayoutBindingImpl;
import com.fenritor.app.common.databinding.EvaluateResultDialogLayoutBindingImpl;
import com.fenritor.app.common.databinding.GalleryViewLayoutBindingImpl;
import com.fenritor.app.common.databinding.GoSelectItemViewLayoutBindingImpl;
import com.fenritor.app.common.databinding.HorizontalAxisLayoutBindingImpl;
import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBindingImpl;
import com.fenritor.app.common.databinding.LayoutDetialLoadingBindingImpl;
import com.fenritor.app.common.databinding.LayoutEmptyBindingImpl;
import com.fenritor.app.common.databinding.LayoutLinearPhotoBindingImpl;
import com.fenritor.app.common.databinding.LayoutListLoadingBindingImpl;
import com.fenritor.app.common.databinding.LayoutListPageBindingImpl;
import com.fenritor.app.common.databinding.LayoutListPageStateBindingImpl;
import com.fenritor.app.common.databinding.LayoutLoadFailedBindingImpl;
import com.fenritor.app.common.databinding.LayoutPageBindingImpl;
import com.fenritor.app.common.databinding.LayoutPageStateBindingImpl;
import com.fenritor.app.common.databinding.LayoutPolicyBindingImpl;
import com.fenritor.app.common.databinding.LayoutStepBindingImpl;
import com.fenritor.app.common.databinding.LlSearchHistoryBindingImpl;
import com.fenritor.app.common.databinding.MessageReadLayoutBindingImpl;
import com.fenritor.app.common.databinding.TipDialogBindingImpl;
import com.fenritor.app.common.databinding.WorkOrderDetailLayoutBindingImpl;
import com.fenritor.app.common.databinding.WorkOrderHandInfoLayoutBindingImpl;
import com.fenritor.app.common.databinding.WorkOrderLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A layout is supported only when four things agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder, and an InnerLayoutIdLookup tag
 * entry. Adding or renaming a layout means touching all four, or lookups in one direction will
 * silently miss.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private indexes run 1 to 34 with no gaps and no zero, because 0 is what SparseIntArray.get
   * returns for a missing key and getDataBinder treats anything not above 0 as "not this module's
   * layout".
   */
  private static final int LAYOUT_ACTIVITYLOGINX5WEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYPRIMITVEWEBVIEW = 2;

  private static final int LAYOUT_ACTIVITYSCANNER = 3;

  private static final int LAYOUT_ACTIVITYX5WEBVIEW = 4;

  private static final int LAYOUT_ADVERTISINGITEMLAYOUT = 5;

  private static final int LAYOUT_BOTTOMSELECTDIALOGLAYOUT = 6;

  private static final int LAYOUT_COMMONSELECTDIALOGITEMLAYOUT = 7;

  private static final int LAYOUT_COMMONSELECTDIALOGLAYOUT = 8;

  private static final int LAYOUT_COMPLAINAGAINDIALOGLAYOUT = 9;

  private static final int LAYOUT_COMPLAINLAYOUTSTEP = 10;

  private static final int LAYOUT_CONTACTNUMBERDIALOGLAYOUT = 11;

  private static final int LAYOUT_EVALUATEDIALOGLAYOUT = 12;

  private static final int LAYOUT_EVALUATERESULTDIALOGLAYOUT = 13;

  private static final int LAYOUT_GALLERYVIEWLAYOUT = 14;

  private static final int LAYOUT_GOSELECTITEMVIEWLAYOUT = 15;

  private static final int LAYOUT_HORIZONTALAXISLAYOUT = 16;

  private static final int LAYOUT_INCLUDELAYOUTACTIVITYHEAD = 17;

  private static final int LAYOUT_LAYOUTDETIALLOADING = 18;

  private static final int LAYOUT_LAYOUTEMPTY = 19;

  private static final int LAYOUT_LAYOUTLINEARPHOTO = 20;

  private static final int LAYOUT_LAYOUTLISTLOADING = 21;

  private static final int LAYOUT_LAYOUTLISTPAGE = 22;

  private static final int LAYOUT_LAYOUTLISTPAGESTATE = 23;

  private static final int LAYOUT_LAYOUTLOADFAILED = 24;

  private static final int LAYOUT_LAYOUTPAGE = 25;

  private static final int LAYOUT_LAYOUTPAGESTATE = 26;

  private static final int LAYOUT_LAYOUTPOLICY = 27;

  private static final int LAYOUT_LAYOUTSTEP = 28;

  private static final int LAYOUT_LLSEARCHHISTORY = 29;

  private static final int LAYOUT_MESSAGEREADLAYOUT = 30;

  private static final int LAYOUT_TIPDIALOG = 31;

  private static final int LAYOUT_WORKORDERDETAILLAYOUT = 32;

  private static final int LAYOUT_WORKORDERHANDINFOLAYOUT = 33;

  private static final int LAYOUT_WORKORDERLAYOUT = 34;

  /**
   * Capacity 34 equals the number of layouts registered below, so the array is sized for every
   * entry at once. Keys are R.layout resource ids and values are the LAYOUT_ indexes above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Each put pairs a resource id with its index; since the switch in getDataBinder dispatches on
    // the index, an entry pointing at the wrong constant would build the wrong binding class for
    // that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_x5_web_view, LAYOUT_ACTIVITYLOGINX5WEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_primitve_web_view, LAYOUT_ACTIVITYPRIMITVEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanner, LAYOUT_ACTIVITYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_x5_web_view, LAYOUT_ACTIVITYX5WEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advertising_item_layout, LAYOUT_ADVERTISINGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_select_dialog_layout, LAYOUT_BOTTOMSELECTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_select_dialog_item_layout, LAYOUT_COMMONSELECTDIALOGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_select_dialog_layout, LAYOUT_COMMONSELECTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complain_again_dialog_layout, LAYOUT_COMPLAINAGAINDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complain_layout_step, LAYOUT_COMPLAINLAYOUTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_number_dialog_layout, LAYOUT_CONTACTNUMBERDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_dialog_layout, LAYOUT_EVALUATEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_result_dialog_layout, LAYOUT_EVALUATERESULTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_view_layout, LAYOUT_GALLERYVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.go_select_item_view_layout, LAYOUT_GOSELECTITEMVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_axis_layout, LAYOUT_HORIZONTALAXISLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_activity_head, LAYOUT_INCLUDELAYOUTACTIVITYHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detial_loading, LAYOUT_LAYOUTDETIALLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_linear_photo, LAYOUT_LAYOUTLINEARPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_loading, LAYOUT_LAYOUTLISTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_page, LAYOUT_LAYOUTLISTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_page_state, LAYOUT_LAYOUTLISTPAGESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_load_failed, LAYOUT_LAYOUTLOADFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_page, LAYOUT_LAYOUTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_page_state, LAYOUT_LAYOUTPAGESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_policy, LAYOUT_LAYOUTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_step, LAYOUT_LAYOUTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ll_search_history, LAYOUT_LLSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_read_layout, LAYOUT_MESSAGEREADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tip_dialog, LAYOUT_TIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_order_detail_layout, LAYOUT_WORKORDERDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_order_hand_info_layout, LAYOUT_WORKORDERHANDINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_order_layout, LAYOUT_WORKORDERLAYOUT);
  }

  /**
   * Builds the binding for a single root view, or returns null when the layout id is not one of
   * this module's. It throws when the layout is known but the view carries no tag, or a tag that
   * differs from the expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout id from outside this table comes
    // back as 0 here. Example: R.layout.tip_dialog gives 31, while an unregistered id gives 0 and
    // falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check runs before the switch, so every registered layout requires a tagged root; a
      // view whose tag is null fails here with a RuntimeException, while views of unregistered
      // layouts are never inspected at all.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: compare the tag with one exact string, construct the binding
      // on a match, otherwise throw. The switch has no default, which is fine because the only
      // values that reach it are the indexes 1 to 34 stored in the lookup table.
      switch(localizedLayoutId) {
        // String.equals is called on the literal, so a tag of any type is compared without a cast;
        // a non-String tag simply never matches and takes the throw path.
        case  LAYOUT_ACTIVITYLOGINX5WEBVIEW: {
          if ("layout/activity_login_x5_web_view_0".equals(tag)) {
            return new ActivityLoginX5WebViewBindingImpl(component, view);
          }
          // The message names the layout and prints the received tag, e.g. a view tagged
          // "layout/layout_page_0" passed with the activity_login_x5_web_view id reports that tag
          // here.
          throw new IllegalArgumentException("The tag for activity_login_x5_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIMITVEWEBVIEW: {
          if ("layout/activity_primitve_web_view_0".equals(tag)) {
            return new ActivityPrimitveWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_primitve_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNER: {
          if ("layout/activity_scanner_0".equals(tag)) {
            return new ActivityScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYX5WEBVIEW: {
          if ("layout/activity_x5_web_view_0".equals(tag)) {
            return new ActivityX5WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_x5_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADVERTISINGITEMLAYOUT: {
          if ("layout/advertising_item_layout_0".equals(tag)) {
            return new AdvertisingItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for advertising_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSELECTDIALOGLAYOUT: {
          if ("layout/bottom_select_dialog_layout_0".equals(tag)) {
            return new BottomSelectDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_select_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSELECTDIALOGITEMLAYOUT: {
          if ("layout/common_select_dialog_item_layout_0".equals(tag)) {
            return new CommonSelectDialogItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_select_dialog_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSELECTDIALOGLAYOUT: {
          if ("layout/common_select_dialog_layout_0".equals(tag)) {
            return new CommonSelectDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_select_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAINAGAINDIALOGLAYOUT: {
          if ("layout/complain_again_dialog_layout_0".equals(tag)) {
            return new ComplainAgainDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complain_again_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAINLAYOUTSTEP: {
          if ("layout/complain_layout_step_0".equals(tag)) {
            return new ComplainLayoutStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complain_layout_step is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTNUMBERDIALOGLAYOUT: {
          if ("layout/contact_number_dialog_layout_0".equals(tag)) {
            return new ContactNumberDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_number_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALUATEDIALOGLAYOUT: {
          if ("layout/evaluate_dialog_layout_0".equals(tag)) {
            return new EvaluateDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluate_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALUATERESULTDIALOGLAYOUT: {
          if ("layout/evaluate_result_dialog_layout_0".equals(tag)) {
            return new EvaluateResultDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluate_result_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYVIEWLAYOUT: {
          if ("layout/gallery_view_layout_0".equals(tag)) {
            return new GalleryViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GOSELECTITEMVIEWLAYOUT: {
          if ("layout/go_select_item_view_layout_0".equals(tag)) {
            return new GoSelectItemViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for go_select_item_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HORIZONTALAXISLAYOUT: {
          if ("layout/horizontal_axis_layout_0".equals(tag)) {
            return new HorizontalAxisLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_axis_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELAYOUTACTIVITYHEAD: {
          if ("layout/include_layout_activity_head_0".equals(tag)) {
            return new IncludeLayoutActivityHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_layout_activity_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDETIALLOADING: {
          if ("layout/layout_detial_loading_0".equals(tag)) {
            return new LayoutDetialLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_detial_loading is invalid. Received: " + tag);
        }
        // Same pattern as every case: the expected tag is "layout/" plus the resource name plus
        // "_0", and it must match InnerLayoutIdLookup's key for the same layout so getLayoutId and
        // this check stay consistent.
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new LayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLINEARPHOTO: {
          if ("layout/layout_linear_photo_0".equals(tag)) {
            return new LayoutLinearPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_linear_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTLOADING: {
          if ("layout/layout_list_loading_0".equals(tag)) {
            return new LayoutListLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTPAGE: {
          if ("layout/layout_list_page_0".equals(tag)) {
            return new LayoutListPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTPAGESTATE: {
          if ("layout/layout_list_page_state_0".equals(tag)) {
            return new LayoutListPageStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_page_state is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADFAILED: {
          if ("layout/layout_load_failed_0".equals(tag)) {
            return new LayoutLoadFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_load_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAGE: {
          if ("layout/layout_page_0".equals(tag)) {
            return new LayoutPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAGESTATE: {
          if ("layout/layout_page_state_0".equals(tag)) {
            return new LayoutPageStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_page_state is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOLICY: {
          if ("layout/layout_policy_0".equals(tag)) {
            return new LayoutPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTEP: {
          if ("layout/layout_step_0".equals(tag)) {
            return new LayoutStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_step is invalid. Received: " + tag);
        }
        case  LAYOUT_LLSEARCHHISTORY: {
          if ("layout/ll_search_history_0".equals(tag)) {
            return new LlSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ll_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEREADLAYOUT: {
          if ("layout/message_read_layout_0".equals(tag)) {
            return new MessageReadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_read_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TIPDIALOG: {
          if ("layout/tip_dialog_0".equals(tag)) {
            return new TipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tip_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKORDERDETAILLAYOUT: {
          if ("layout/work_order_detail_layout_0".equals(tag)) {
            return new WorkOrderDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_order_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKORDERHANDINFOLAYOUT: {
          if ("layout/work_order_hand_info_layout_0".equals(tag)) {
            return new WorkOrderHandInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_order_hand_info_layout is invalid. Received: " + tag);
        }
        // Last index, 34; a new layout gets 35 and needs its own case here, since an index present
        // in the lookup table but missing from the switch would drop out of the switch and return
        // null.
        case  LAYOUT_WORKORDERLAYOUT: {
          if ("layout/work_order_layout_0".equals(tag)) {
            return new WorkOrderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_order_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every registered layout
    // either returns a binding or throws inside the switch. The null lets the caller consult other
    // mappers, such as those from collectDependencies.
    return null;
  }

  /**
   * Variant for layouts whose inflation produces several root views. A null or empty array returns
   * null at once; otherwise the first view's tag is checked for a registered layout, and no
   * binding is constructed on any path that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guarding length before reading views[0] keeps an empty array from raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same miss rule as the single-view overload: an unregistered layout id gives 0 and skips the
    // tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for an empty input, an unregistered layout, and a registered layout with a tagged
    // first view alike, so callers cannot tell these cases apart from the result alone.
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout id. Null and unknown tags both return 0, so 0
   * means "not found" here.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this guard get(null) would simply miss; the explicit
    // check just returns the same 0 earlier.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/tip_dialog_0" returns R.layout.tip_dialog, while "layout/tip_dialog_1" or
    // any other unlisted string returns null here and becomes 0 on the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes the Integer only when it is non-null, which avoids a
    // NullPointerException on a miss.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for a BR id. SparseArray.get returns null for an absent key, so any
   * id other than 0, 4 or 24 yields null rather than a default name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: localId 24 returns "pageState", and localId 5 returns null because the table is
    // sparse and holds no neighbours.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult for layouts and ids this class does not register. A new
   * list with two fresh instances is built on every call; nothing is cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx base-adapters mapper, the first entry in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper from another package of the same app, referenced by its fully qualified name
    // because its simple name is the same as this class's.
    result.add(new com.fenritor.app.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR id to property name table. Ids here are the app-wide BR ids, and 0 is "_all", so id 0 is a valid key and
   * not a miss marker like the layout lookup's 0.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three ids put below; the ids are not contiguous, which is why a
     * SparseArray is used instead of a plain array indexed by id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      // Ids 4 and 24 are the only named properties this module's bindings expose; any other BR id
      // is unknown to this table.
      sKeys.put(4, "callBack");
      sKeys.put(24, "pageState");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId; it is a separate nested class, so its static block runs
   * the first time getLayoutId reads sKeys, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are root-view tag strings, values are R.layout ids. Capacity 34 matches the entry
     * count, and each key must be identical to the string the matching switch case in
     * getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // The key must be exactly the string the matching switch case accepts; a typo here makes
      // getLayoutId return 0 for a tag that getDataBinder would still accept.
      sKeys.put("layout/activity_login_x5_web_view_0", R.layout.activity_login_x5_web_view);
      sKeys.put("layout/activity_primitve_web_view_0", R.layout.activity_primitve_web_view);
      sKeys.put("layout/activity_scanner_0", R.layout.activity_scanner);
      sKeys.put("layout/activity_x5_web_view_0", R.layout.activity_x5_web_view);
      sKeys.put("layout/advertising_item_layout_0", R.layout.advertising_item_layout);
      sKeys.put("layout/bottom_select_dialog_layout_0", R.layout.bottom_select_dialog_layout);
      sKeys.put("layout/common_select_dialog_item_layout_0", R.layout.common_select_dialog_item_layout);
      sKeys.put("layout/common_select_dialog_layout_0", R.layout.common_select_dialog_layout);
      sKeys.put("layout/complain_again_dialog_layout_0", R.layout.complain_again_dialog_layout);
      sKeys.put("layout/complain_layout_step_0", R.layout.complain_layout_step);
      sKeys.put("layout/contact_number_dialog_layout_0", R.layout.contact_number_dialog_layout);
      sKeys.put("layout/evaluate_dialog_layout_0", R.layout.evaluate_dialog_layout);
      sKeys.put("layout/evaluate_result_dialog_layout_0", R.layout.evaluate_result_dialog_layout);
      sKeys.put("layout/gallery_view_layout_0", R.layout.gallery_view_layout);
      sKeys.put("layout/go_select_item_view_layout_0", R.layout.go_select_item_view_layout);
      sKeys.put("layout/horizontal_axis_layout_0", R.layout.horizontal_axis_layout);
      sKeys.put("layout/include_layout_activity_head_0", R.layout.include_layout_activity_head);
      sKeys.put("layout/layout_detial_loading_0", R.layout.layout_detial_loading);
      sKeys.put("layout/layout_empty_0", R.layout.layout_empty);
      sKeys.put("layout/layout_linear_photo_0", R.layout.layout_linear_photo);
      sKeys.put("layout/layout_list_loading_0", R.layout.layout_list_loading);
      sKeys.put("layout/layout_list_page_0", R.layout.layout_list_page);
      sKeys.put("layout/layout_list_page_state_0", R.layout.layout_list_page_state);
      sKeys.put("layout/layout_load_failed_0", R.layout.layout_load_failed);
      sKeys.put("layout/layout_page_0", R.layout.layout_page);
      sKeys.put("layout/layout_page_state_0", R.layout.layout_page_state);
      sKeys.put("layout/layout_policy_0", R.layout.layout_policy);
      sKeys.put("layout/layout_step_0", R.layout.layout_step);
      sKeys.put("layout/ll_search_history_0", R.layout.ll_search_history);
      sKeys.put("layout/message_read_layout_0", R.layout.message_read_layout);
      sKeys.put("layout/tip_dialog_0", R.layout.tip_dialog);
      sKeys.put("layout/work_order_detail_layout_0", R.layout.work_order_detail_layout);
      sKeys.put("layout/work_order_hand_info_layout_0", R.layout.work_order_hand_info_layout);
      sKeys.put("layout/work_order_layout_0", R.layout.work_order_layout);
    }
  }
}
