/*
 * Maps this module's complaint screens and list items to their data binding classes, and maps
 * binding property ids and layout tags back to names and resource ids. Each layout gets a small
 * local id from 1 to 21, which INTERNAL_LAYOUT_ID_LOOKUP holds against its R.layout resource id.
 * getDataBinder turns a resource id into that local id, checks the root view's tag against the
 * layout's expected "layout/<name>_0" string, and builds the matching binding class. getLayoutId
 * goes the other way, from a tag string to a resource id, through the InnerLayoutIdLookup table.
 * convertBrIdToString names a property id through InnerBrLookup, and collectDependencies lists the
 * mappers of four other modules so their layouts can be reached as well.
 */
package com.fenritor.app.pmc.complain;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.complain.databinding.ActivityComplainCreateSuccessBindingImpl;
import com.fenritor.app.pmc.complain.databinding.ActivityComplainDetailBindingImpl;
import com.fenritor.app.pmc.complain.databinding.ActivityComplainEvaluationBindingImpl;
import com.fenritor.app.pmc.complain.databinding.ActivityComplainListBindingImpl;
import com.fenritor.app.pmc.complain.databinding.ActivityCreateComplainBindingImpl;
import com.fenritor.app.pmc.complain.databinding.ActivityPropertyPersonnelBindingImpl;
import com.fenritor.app.pmc.complain.databinding.ActivitySubmitSuccessBindingImpl;
import com.fenritor.app.pmc.complain.databinding.ComplainBaseInfoBindingImpl;
import com.fenritor.app.pmc.complain.databinding.ComplainCommonLayoutBindingImpl;
import com.fenritor.app.pmc.complain.databinding.ComplainEvaluateInfoBindingImpl;
import com.fenritor.app.pmc.complain.databinding.FragmentComplainListBindingImpl;
import com.fenritor.app.pmc.complain.databinding.FragmentMyReportBindingImpl;
import com.fenritor.app.pmc.complain.databinding.ItemComplainListBindingImpl;
import com.fenritor.app.pmc.complain.databinding.ItemComplainTypeIconBindingImpl;
import com.fenritor.app.pmc.complain.databinding.ItemComplainTypeTabLayoutBindingImpl;
import com.fenritor.app.pmc.complain.databinding.LayoutComplainEvaluateBindingImpl;
import com.fenritor.app.pmc.complain.databinding.LayoutComplainHandlePersonBindingImpl;
import com.fenritor.app.pmc.complain.databinding.LayoutComplainSingleHandlePersonBindingImpl;
import com.fenritor.app.pmc.complain.databinding.LayoutComplainStepBindingImpl;
import com.fenritor.app.pmc.complain.databinding.LayoutReportComplainInfoBindingImpl;
import com.fenritor.app.pmc.complain.databinding.PropertyPersonnelItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper base class, so every public method here overrides a lookup
 * that the binding framework calls with a layout id, a tag or a property id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run 1 to 21 with no gaps and no zero, because SparseIntArray.get returns 0 for a
   * missing key and the code below reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYCOMPLAINCREATESUCCESS = 1;

  private static final int LAYOUT_ACTIVITYCOMPLAINDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCOMPLAINEVALUATION = 3;

  private static final int LAYOUT_ACTIVITYCOMPLAINLIST = 4;

  private static final int LAYOUT_ACTIVITYCREATECOMPLAIN = 5;

  private static final int LAYOUT_ACTIVITYPROPERTYPERSONNEL = 6;

  private static final int LAYOUT_ACTIVITYSUBMITSUCCESS = 7;

  private static final int LAYOUT_COMPLAINBASEINFO = 8;

  private static final int LAYOUT_COMPLAINCOMMONLAYOUT = 9;

  private static final int LAYOUT_COMPLAINEVALUATEINFO = 10;

  private static final int LAYOUT_FRAGMENTCOMPLAINLIST = 11;

  private static final int LAYOUT_FRAGMENTMYREPORT = 12;

  private static final int LAYOUT_ITEMCOMPLAINLIST = 13;

  private static final int LAYOUT_ITEMCOMPLAINTYPEICON = 14;

  private static final int LAYOUT_ITEMCOMPLAINTYPETABLAYOUT = 15;

  private static final int LAYOUT_LAYOUTCOMPLAINEVALUATE = 16;

  private static final int LAYOUT_LAYOUTCOMPLAINHANDLEPERSON = 17;

  private static final int LAYOUT_LAYOUTCOMPLAINSINGLEHANDLEPERSON = 18;

  private static final int LAYOUT_LAYOUTCOMPLAINSTEP = 19;

  private static final int LAYOUT_LAYOUTREPORTCOMPLAININFO = 20;

  private static final int LAYOUT_PROPERTYPERSONNELITEMLAYOUT = 21;

  /**
   * Initial capacity 21 matches the 21 puts in the static block, one for each local id constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Keys are R.layout resource ids and values are the local ids, so the switch in getDataBinder
    // can branch on the small constants above. A layout added to this table also needs a case in
    // that switch and an entry in InnerLayoutIdLookup, or it will not bind.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain_create_success, LAYOUT_ACTIVITYCOMPLAINCREATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain_detail, LAYOUT_ACTIVITYCOMPLAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain_evaluation, LAYOUT_ACTIVITYCOMPLAINEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain_list, LAYOUT_ACTIVITYCOMPLAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_complain, LAYOUT_ACTIVITYCREATECOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_personnel, LAYOUT_ACTIVITYPROPERTYPERSONNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_success, LAYOUT_ACTIVITYSUBMITSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complain_base_info, LAYOUT_COMPLAINBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complain_common_layout, LAYOUT_COMPLAINCOMMONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complain_evaluate_info, LAYOUT_COMPLAINEVALUATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complain_list, LAYOUT_FRAGMENTCOMPLAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_report, LAYOUT_FRAGMENTMYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complain_list, LAYOUT_ITEMCOMPLAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complain_type_icon, LAYOUT_ITEMCOMPLAINTYPEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complain_type_tab_layout, LAYOUT_ITEMCOMPLAINTYPETABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_complain_evaluate, LAYOUT_LAYOUTCOMPLAINEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_complain_handle_person, LAYOUT_LAYOUTCOMPLAINHANDLEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_complain_single_handle_person, LAYOUT_LAYOUTCOMPLAINSINGLEHANDLEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_complain_step, LAYOUT_LAYOUTCOMPLAINSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_report_complain_info, LAYOUT_LAYOUTREPORTCOMPLAININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_personnel_item_layout, LAYOUT_PROPERTYPERSONNELITEMLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id owned by another module the lookup yields 0, the if below is skipped, and
    // the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view's tag holds the layout's tag string, and the check on it below guards against
      // binding a view that was not inflated from the layout named by layoutId.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails at once with a RuntimeException, before
        // any case is tried, so the case bodies can call equals on a non-null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with one literal, build that layout's
      // binding, or throw. For example, R.layout.item_complain_list looks up as 13, so case 13
      // expects "layout/item_complain_list_0" and returns an ItemComplainListBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPLAINCREATESUCCESS: {
          // The literal sits on the left of equals, so the comparison is by string value and a tag
          // of another type, such as an Integer, simply fails the match.
          if ("layout/activity_complain_create_success_0".equals(tag)) {
            return new ActivityComplainCreateSuccessBindingImpl(component, view);
          }
          // A tag that does not match, for example "layout/item_complain_list_0" reaching this
          // case, throws IllegalArgumentException, and the message carries the received tag so the
          // wrong view can be traced.
          throw new IllegalArgumentException("The tag for activity_complain_create_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINDETAIL: {
          if ("layout/activity_complain_detail_0".equals(tag)) {
            return new ActivityComplainDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINEVALUATION: {
          if ("layout/activity_complain_evaluation_0".equals(tag)) {
            return new ActivityComplainEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINLIST: {
          if ("layout/activity_complain_list_0".equals(tag)) {
            return new ActivityComplainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECOMPLAIN: {
          if ("layout/activity_create_complain_0".equals(tag)) {
            return new ActivityCreateComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPERTYPERSONNEL: {
          if ("layout/activity_property_personnel_0".equals(tag)) {
            return new ActivityPropertyPersonnelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_property_personnel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITSUCCESS: {
          if ("layout/activity_submit_success_0".equals(tag)) {
            return new ActivitySubmitSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_success is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAINBASEINFO: {
          if ("layout/complain_base_info_0".equals(tag)) {
            return new ComplainBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complain_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAINCOMMONLAYOUT: {
          if ("layout/complain_common_layout_0".equals(tag)) {
            return new ComplainCommonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complain_common_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAINEVALUATEINFO: {
          if ("layout/complain_evaluate_info_0".equals(tag)) {
            return new ComplainEvaluateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complain_evaluate_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINLIST: {
          if ("layout/fragment_complain_list_0".equals(tag)) {
            return new FragmentComplainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complain_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYREPORT: {
          if ("layout/fragment_my_report_0".equals(tag)) {
            return new FragmentMyReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINLIST: {
          if ("layout/item_complain_list_0".equals(tag)) {
            return new ItemComplainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complain_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINTYPEICON: {
          if ("layout/item_complain_type_icon_0".equals(tag)) {
            return new ItemComplainTypeIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complain_type_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINTYPETABLAYOUT: {
          if ("layout/item_complain_type_tab_layout_0".equals(tag)) {
            return new ItemComplainTypeTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complain_type_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPLAINEVALUATE: {
          if ("layout/layout_complain_evaluate_0".equals(tag)) {
            return new LayoutComplainEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_complain_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPLAINHANDLEPERSON: {
          if ("layout/layout_complain_handle_person_0".equals(tag)) {
            return new LayoutComplainHandlePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_complain_handle_person is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPLAINSINGLEHANDLEPERSON: {
          if ("layout/layout_complain_single_handle_person_0".equals(tag)) {
            return new LayoutComplainSingleHandlePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_complain_single_handle_person is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPLAINSTEP: {
          if ("layout/layout_complain_step_0".equals(tag)) {
            return new LayoutComplainStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_complain_step is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREPORTCOMPLAININFO: {
          if ("layout/layout_report_complain_info_0".equals(tag)) {
            return new LayoutReportComplainInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_report_complain_info is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTYPERSONNELITEMLAYOUT: {
          if ("layout/property_personnel_item_layout_0".equals(tag)) {
            return new PropertyPersonnelItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_personnel_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because each case in the
    // switch either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // being read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it must be non-null for any of this module's
      // layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // For this module's layouts, and for unknown ids alike, the method ends with null once the tag
    // check passes; it never builds a binding from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and 0 is the same result the caller gets for
    // a tag this module does not know.
    if (tag == null) {
      return 0;
    }
    // The map key is the full tag string, so "layout/fragment_my_report_0" gives
    // R.layout.fragment_my_report, while "fragment_my_report" without prefix and suffix gives
    // null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null result from the map becomes 0 here rather than being unboxed, which would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric property id into the property name held in InnerBrLookup; for example 24 gives
   * "pageState" and 34 gives "user".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, and that null is passed straight back
    // to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, so a caller can keep or change it without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below: the androidx base adapters mapper and the
    // mappers of the base, common and repair modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenritor.app.base.DataBinderMapperImpl());
    result.add(new com.fenritor.app.common.DataBinderMapperImpl());
    result.add(new com.fenritor.app.pmc.repair.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is built the first time convertBrIdToString reads sKeys,
   * not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 covers the nine entries below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 maps to "_all"; the other keys are spread out, at 3, 4, 8 and 24 to 34, which suits a
      // SparseArray better than an array indexed up to 34.
      sKeys.put(0, "_all");
      sKeys.put(3, "activity");
      sKeys.put(4, "callBack");
      sKeys.put(8, "complainList");
      sKeys.put(24, "pageState");
      sKeys.put(26, "repair");
      sKeys.put(27, "repairList");
      sKeys.put(28, "repairTypeModel");
      sKeys.put(34, "user");
    }
  }

  /**
   * A nested holder class, like InnerBrLookup, so its map is filled on the first getLayoutId call
   * and not before.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With capacity 21 a HashMap rounds its table up to 32 buckets, which with the default load
     * factor of 0.75 holds 24 entries, so the 21 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key is the same tag string that getDataBinder compares against, and each value is the
      // R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local id. getLayoutId therefore
      // returns an id that getDataBinder accepts for a view carrying that tag.
      sKeys.put("layout/activity_complain_create_success_0", R.layout.activity_complain_create_success);
      sKeys.put("layout/activity_complain_detail_0", R.layout.activity_complain_detail);
      sKeys.put("layout/activity_complain_evaluation_0", R.layout.activity_complain_evaluation);
      sKeys.put("layout/activity_complain_list_0", R.layout.activity_complain_list);
      sKeys.put("layout/activity_create_complain_0", R.layout.activity_create_complain);
      sKeys.put("layout/activity_property_personnel_0", R.layout.activity_property_personnel);
      sKeys.put("layout/activity_submit_success_0", R.layout.activity_submit_success);
      sKeys.put("layout/complain_base_info_0", R.layout.complain_base_info);
      sKeys.put("layout/complain_common_layout_0", R.layout.complain_common_layout);
      sKeys.put("layout/complain_evaluate_info_0", R.layout.complain_evaluate_info);
      sKeys.put("layout/fragment_complain_list_0", R.layout.fragment_complain_list);
      sKeys.put("layout/fragment_my_report_0", R.layout.fragment_my_report);
      sKeys.put("layout/item_complain_list_0", R.layout.item_complain_list);
      sKeys.put("layout/item_complain_type_icon_0", R.layout.item_complain_type_icon);
      sKeys.put("layout/item_complain_type_tab_layout_0", R.layout.item_complain_type_tab_layout);
      sKeys.put("layout/layout_complain_evaluate_0", R.layout.layout_complain_evaluate);
      sKeys.put("layout/layout_complain_handle_person_0", R.layout.layout_complain_handle_person);
      sKeys.put("layout/layout_complain_single_handle_person_0", R.layout.layout_complain_single_handle_person);
      sKeys.put("layout/layout_complain_step_0", R.layout.layout_complain_step);
      sKeys.put("layout/layout_report_complain_info_0", R.layout.layout_report_complain_info);
      sKeys.put("layout/property_personnel_item_layout_0", R.layout.property_personnel_item_layout);
    }
  }
}
