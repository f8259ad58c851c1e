/*
 * Turns an inflated layout root into its generated binding class for this module's 24 layouts, and
 * converts between layout tags, layout resource ids and binding property names. A resource id is
 * first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 24. The root view's
 * tag is then compared with the one string expected for that layout before the matching binding is
 * built. getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. Every table is static and filled once in a static
 * initializer, so lookups only read it.
 */
package com.fenritor.app.pmc.repair;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.repair.databinding.ActivityCreateIndoorRepairOrderBindingImpl;
import com.fenritor.app.pmc.repair.databinding.ActivityCreateOutdoorRepairOrderBindingImpl;
import com.fenritor.app.pmc.repair.databinding.ActivityCreateQuickReportingBindingImpl;
import com.fenritor.app.pmc.repair.databinding.ActivityCreateSuccessBindingImpl;
import com.fenritor.app.pmc.repair.databinding.ActivityIndoorRepairBindingImpl;
import com.fenritor.app.pmc.repair.databinding.ActivityRepairDetailBindingImpl;
import com.fenritor.app.pmc.repair.databinding.ActivityRepairEvaluationBindingImpl;
import com.fenritor.app.pmc.repair.databinding.ActivityRepairIndoorDetailBindingImpl;
import com.fenritor.app.pmc.repair.databinding.ActivityRepairListBindingImpl;
import com.fenritor.app.pmc.repair.databinding.ActivityRepariPayBindingImpl;
import com.fenritor.app.pmc.repair.databinding.ActivityRepariQuerPayBindingImpl;
import com.fenritor.app.pmc.repair.databinding.FragmentRepairListBindingImpl;
import com.fenritor.app.pmc.repair.databinding.ItemRepairListBindingImpl;
import com.fenritor.app.pmc.repair.databinding.ItemRepairPay2BindingImpl;
import com.fenritor.app.pmc.repair.databinding.ItemRepairPayBindingImpl;
import com.fenritor.app.pmc.repair.databinding.ItemRepairTypeBindingImpl;
import com.fenritor.app.pmc.repair.databinding.ItemRepairTypeIconBindingImpl;
import com.fenritor.app.pmc.repair.databinding.ItemRepairTypeTabLayoutBindingImpl;
import com.fenritor.app.pmc.repair.databinding.LayoutEvaluateBindingImpl;
import com.fenritor.app.pmc.repair.databinding.LayoutHandlePersonBindingImpl;
import com.fenritor.app.pmc.repair.databinding.LayoutReportRepairsInfoBindingImpl;
import com.fenritor.app.pmc.repair.databinding.LayoutStepBindingImpl;
import com.fenritor.app.pmc.repair.databinding.MyEvaluateInfoBindingImpl;
import com.fenritor.app.pmc.repair.databinding.RepairBaseInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 24, one per layout. 0 is left unused because SparseIntArray.get
   * returns 0 for a key it doesn't hold, and getDataBinder reads 0 as a layout this class doesn't
   * list.
   */
  private static final int LAYOUT_ACTIVITYCREATEINDOORREPAIRORDER = 1;

  private static final int LAYOUT_ACTIVITYCREATEOUTDOORREPAIRORDER = 2;

  private static final int LAYOUT_ACTIVITYCREATEQUICKREPORTING = 3;

  private static final int LAYOUT_ACTIVITYCREATESUCCESS = 4;

  private static final int LAYOUT_ACTIVITYINDOORREPAIR = 5;

  private static final int LAYOUT_ACTIVITYREPAIRDETAIL = 6;

  private static final int LAYOUT_ACTIVITYREPAIREVALUATION = 7;

  private static final int LAYOUT_ACTIVITYREPAIRINDOORDETAIL = 8;

  private static final int LAYOUT_ACTIVITYREPAIRLIST = 9;

  private static final int LAYOUT_ACTIVITYREPARIPAY = 10;

  private static final int LAYOUT_ACTIVITYREPARIQUERPAY = 11;

  private static final int LAYOUT_FRAGMENTREPAIRLIST = 12;

  private static final int LAYOUT_ITEMREPAIRLIST = 13;

  private static final int LAYOUT_ITEMREPAIRPAY = 14;

  private static final int LAYOUT_ITEMREPAIRPAY2 = 15;

  private static final int LAYOUT_ITEMREPAIRTYPE = 16;

  private static final int LAYOUT_ITEMREPAIRTYPEICON = 17;

  private static final int LAYOUT_ITEMREPAIRTYPETABLAYOUT = 18;

  private static final int LAYOUT_LAYOUTEVALUATE = 19;

  private static final int LAYOUT_LAYOUTHANDLEPERSON = 20;

  private static final int LAYOUT_LAYOUTREPORTREPAIRSINFO = 21;

  private static final int LAYOUT_LAYOUTSTEP = 22;

  private static final int LAYOUT_MYEVALUATEINFO = 23;

  private static final int LAYOUT_REPAIRBASEINFO = 24;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. It is sized 24, so its
   * arrays start large enough for the 24 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each put ties one resource id to its local number. A layout added here also needs a
    // constant, a switch case in getDataBinder and an entry in InnerLayoutIdLookup, or the tables
    // fall out of step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_indoor_repair_order, LAYOUT_ACTIVITYCREATEINDOORREPAIRORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_outdoor_repair_order, LAYOUT_ACTIVITYCREATEOUTDOORREPAIRORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_quick_reporting, LAYOUT_ACTIVITYCREATEQUICKREPORTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_success, LAYOUT_ACTIVITYCREATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_indoor_repair, LAYOUT_ACTIVITYINDOORREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_detail, LAYOUT_ACTIVITYREPAIRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_evaluation, LAYOUT_ACTIVITYREPAIREVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_indoor_detail, LAYOUT_ACTIVITYREPAIRINDOORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_list, LAYOUT_ACTIVITYREPAIRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repari_pay, LAYOUT_ACTIVITYREPARIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repari_quer_pay, LAYOUT_ACTIVITYREPARIQUERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repair_list, LAYOUT_FRAGMENTREPAIRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_list, LAYOUT_ITEMREPAIRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_pay, LAYOUT_ITEMREPAIRPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_pay2, LAYOUT_ITEMREPAIRPAY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_type, LAYOUT_ITEMREPAIRTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_type_icon, LAYOUT_ITEMREPAIRTYPEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_type_tab_layout, LAYOUT_ITEMREPAIRTYPETABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_evaluate, LAYOUT_LAYOUTEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_handle_person, LAYOUT_LAYOUTHANDLEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_report_repairs_info, LAYOUT_LAYOUTREPORTREPAIRSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_step, LAYOUT_LAYOUTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_evaluate_info, LAYOUT_MYEVALUATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repair_base_info, LAYOUT_REPAIRBASEINFO);
  }

  /**
   * Builds the binding for a single root view. It resolves layoutId to a local number, checks the
   * view's tag against the one string expected for that layout, and constructs the matching
   * binding class with the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layoutId missing from the table the lookup yields 0, so the block below is skipped and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must already be set on the root. A null tag throws instead of returning null, even
      // when the layout is one this class lists.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. equals is called on the literal, so a tag that
      // isn't a String fails the match instead of throwing ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREATEINDOORREPAIRORDER: {
          if ("layout/activity_create_indoor_repair_order_0".equals(tag)) {
            return new ActivityCreateIndoorRepairOrderBindingImpl(component, view);
          }
          // A present but different tag, for example one belonging to another layout, is rejected,
          // and the received tag goes into the message so the mismatch shows.
          throw new IllegalArgumentException("The tag for activity_create_indoor_repair_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEOUTDOORREPAIRORDER: {
          if ("layout/activity_create_outdoor_repair_order_0".equals(tag)) {
            return new ActivityCreateOutdoorRepairOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_outdoor_repair_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEQUICKREPORTING: {
          if ("layout/activity_create_quick_reporting_0".equals(tag)) {
            return new ActivityCreateQuickReportingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_quick_reporting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATESUCCESS: {
          if ("layout/activity_create_success_0".equals(tag)) {
            return new ActivityCreateSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDOORREPAIR: {
          if ("layout/activity_indoor_repair_0".equals(tag)) {
            return new ActivityIndoorRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_indoor_repair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRDETAIL: {
          if ("layout/activity_repair_detail_0".equals(tag)) {
            return new ActivityRepairDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIREVALUATION: {
          if ("layout/activity_repair_evaluation_0".equals(tag)) {
            return new ActivityRepairEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRINDOORDETAIL: {
          if ("layout/activity_repair_indoor_detail_0".equals(tag)) {
            return new ActivityRepairIndoorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_indoor_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRLIST: {
          if ("layout/activity_repair_list_0".equals(tag)) {
            return new ActivityRepairListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPARIPAY: {
          if ("layout/activity_repari_pay_0".equals(tag)) {
            return new ActivityRepariPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repari_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPARIQUERPAY: {
          if ("layout/activity_repari_quer_pay_0".equals(tag)) {
            return new ActivityRepariQuerPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repari_quer_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPAIRLIST: {
          if ("layout/fragment_repair_list_0".equals(tag)) {
            return new FragmentRepairListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repair_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPAIRLIST: {
          if ("layout/item_repair_list_0".equals(tag)) {
            return new ItemRepairListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPAIRPAY: {
          if ("layout/item_repair_pay_0".equals(tag)) {
            return new ItemRepairPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_pay is invalid. Received: " + tag);
        }
        // item_repair_pay2 has its own local number (15) and tag, separate from item_repair_pay
        // (14). Passing one layout's id with the other's tag throws.
        case  LAYOUT_ITEMREPAIRPAY2: {
          if ("layout/item_repair_pay2_0".equals(tag)) {
            return new ItemRepairPay2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_pay2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPAIRTYPE: {
          if ("layout/item_repair_type_0".equals(tag)) {
            return new ItemRepairTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPAIRTYPEICON: {
          if ("layout/item_repair_type_icon_0".equals(tag)) {
            return new ItemRepairTypeIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_type_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPAIRTYPETABLAYOUT: {
          if ("layout/item_repair_type_tab_layout_0".equals(tag)) {
            return new ItemRepairTypeTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_type_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEVALUATE: {
          if ("layout/layout_evaluate_0".equals(tag)) {
            return new LayoutEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHANDLEPERSON: {
          if ("layout/layout_handle_person_0".equals(tag)) {
            return new LayoutHandlePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_handle_person is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREPORTREPAIRSINFO: {
          if ("layout/layout_report_repairs_info_0".equals(tag)) {
            return new LayoutReportRepairsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_report_repairs_info is invalid. Received: " + tag);
        }
        // Example: layoutId R.layout.layout_step maps to 22 and takes this case. A root tagged
        // "layout/layout_step_0" yields a LayoutStepBindingImpl, while the same id with the tag
        // "layout/layout_evaluate_0" throws.
        case  LAYOUT_LAYOUTSTEP: {
          if ("layout/layout_step_0".equals(tag)) {
            return new LayoutStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_step is invalid. Received: " + tag);
        }
        case  LAYOUT_MYEVALUATEINFO: {
          if ("layout/my_evaluate_info_0".equals(tag)) {
            return new MyEvaluateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_evaluate_info is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAIRBASEINFO: {
          if ("layout/repair_base_info_0".equals(tag)) {
            return new RepairBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repair_base_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId absent from INTERNAL_LAYOUT_ID_LOOKUP, because the table holds
    // only the values 1 to 24 and each of those cases either returns or throws.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array and, in every other case,
   * constructs no binding for any layout listed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and only for listed layouts. A null tag there throws
    // just as in the single-view version, and any other tag still ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the switch: maps a tag string such as "layout/layout_step_0" to its R.layout
   * resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is turned into 0 here; unboxing the null directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Yields null for any id not in the table, because SparseArray.get returns null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the data-binding library's base adapters and of the base, common and user
   * modules of the app. A new list, sized for its four entries, is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenritor.app.base.DataBinderMapperImpl());
    result.add(new com.fenritor.app.common.DataBinderMapperImpl());
    result.add(new com.fenritor.app.pmc.user.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. Its table is filled when the class is first used, which is the first
   * convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds eight of the 35 BR ids. Any other id, such as 1 (HomeTopIconModel), comes back null
     * from convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // These eight names carry the app-wide ids of the BR fields of the same name.
      sKeys.put(0, "_all");
      sKeys.put(3, "activity");
      sKeys.put(4, "callBack");
      sKeys.put(24, "pageState");
      sKeys.put(26, "repair");
      sKeys.put(27, "repairList");
      sKeys.put(28, "repairTypeModel");
      sKeys.put(34, "user");
    }
  }

  /**
   * Holder class for getLayoutId, filled on the first call to that method. It holds the same 24
   * layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed the other way round, by tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 24 gives a table of 32 slots and, at the default 0.75 load factor, a resize
     * threshold of 24, so the 24 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key is the same literal that getDataBinder accepts for that layout. Editing one
      // without the other breaks the round trip from tag to resource id to binding.
      sKeys.put("layout/activity_create_indoor_repair_order_0", com.fenritor.app.pmc.repair.R.layout.activity_create_indoor_repair_order);
      sKeys.put("layout/activity_create_outdoor_repair_order_0", com.fenritor.app.pmc.repair.R.layout.activity_create_outdoor_repair_order);
      sKeys.put("layout/activity_create_quick_reporting_0", com.fenritor.app.pmc.repair.R.layout.activity_create_quick_reporting);
      sKeys.put("layout/activity_create_success_0", com.fenritor.app.pmc.repair.R.layout.activity_create_success);
      sKeys.put("layout/activity_indoor_repair_0", com.fenritor.app.pmc.repair.R.layout.activity_indoor_repair);
      sKeys.put("layout/activity_repair_detail_0", com.fenritor.app.pmc.repair.R.layout.activity_repair_detail);
      sKeys.put("layout/activity_repair_evaluation_0", com.fenritor.app.pmc.repair.R.layout.activity_repair_evaluation);
      sKeys.put("layout/activity_repair_indoor_detail_0", com.fenritor.app.pmc.repair.R.layout.activity_repair_indoor_detail);
      sKeys.put("layout/activity_repair_list_0", com.fenritor.app.pmc.repair.R.layout.activity_repair_list);
      sKeys.put("layout/activity_repari_pay_0", com.fenritor.app.pmc.repair.R.layout.activity_repari_pay);
      sKeys.put("layout/activity_repari_quer_pay_0", com.fenritor.app.pmc.repair.R.layout.activity_repari_quer_pay);
      sKeys.put("layout/fragment_repair_list_0", com.fenritor.app.pmc.repair.R.layout.fragment_repair_list);
      sKeys.put("layout/item_repair_list_0", com.fenritor.app.pmc.repair.R.layout.item_repair_list);
      sKeys.put("layout/item_repair_pay_0", com.fenritor.app.pmc.repair.R.layout.item_repair_pay);
      sKeys.put("layout/item_repair_pay2_0", com.fenritor.app.pmc.repair.R.layout.item_repair_pay2);
      sKeys.put("layout/item_repair_type_0", com.fenritor.app.pmc.repair.R.layout.item_repair_type);
      sKeys.put("layout/item_repair_type_icon_0", com.fenritor.app.pmc.repair.R.layout.item_repair_type_icon);
      sKeys.put("layout/item_repair_type_tab_layout_0", com.fenritor.app.pmc.repair.R.layout.item_repair_type_tab_layout);
      sKeys.put("layout/layout_evaluate_0", com.fenritor.app.pmc.repair.R.layout.layout_evaluate);
      sKeys.put("layout/layout_handle_person_0", com.fenritor.app.pmc.repair.R.layout.layout_handle_person);
      sKeys.put("layout/layout_report_repairs_info_0", com.fenritor.app.pmc.repair.R.layout.layout_report_repairs_info);
      sKeys.put("layout/layout_step_0", com.fenritor.app.pmc.repair.R.layout.layout_step);
      sKeys.put("layout/my_evaluate_info_0", com.fenritor.app.pmc.repair.R.layout.my_evaluate_info);
      sKeys.put("layout/repair_base_info_0", com.fenritor.app.pmc.repair.R.layout.repair_base_info);
    }
  }
}
