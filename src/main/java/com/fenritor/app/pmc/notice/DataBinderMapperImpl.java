/*
 * Maps this module's four layouts to their binding classes for the data binding library.
 * getDataBinder turns the global R.layout id into a local index 1 to 4 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag string and constructs the matching Impl.
 * getLayoutId goes the other way, from tag to layout id, and convertBrIdToString names BR ids.
 * collectDependencies returns the mappers of three other modules, so their layouts resolve as
 * well.
 */
package com.fenritor.app.pmc.notice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.notice.databinding.ActivityNoticeDetailBindingImpl;
import com.fenritor.app.pmc.notice.databinding.ActivityNoticeListBindingImpl;
import com.fenritor.app.pmc.notice.databinding.ItemNoticeInBindingImpl;
import com.fenritor.app.pmc.notice.databinding.ItemNoticeOutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the notice layouts. activity_notice_detail is also mapped by the mine mapper, which
 * comes first in the app's list, so that layout resolves to the mine binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as a layout that is not this module's.
   */
  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYNOTICELIST = 2;

  private static final int LAYOUT_ITEMNOTICEIN = 3;

  private static final int LAYOUT_ITEMNOTICEOUT = 4;

  /**
   * 4 is only the initial capacity, one slot per layout put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.notice.R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.notice.R.layout.activity_notice_list, LAYOUT_ACTIVITYNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.notice.R.layout.item_notice_in, LAYOUT_ITEMNOTICEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritor.app.pmc.notice.R.layout.item_notice_out, LAYOUT_ITEMNOTICEOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // E.g. a layout id from another module is absent, get returns 0, and the method falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout processed by data binding carries a tag such as layout/item_notice_in_0 on its
      // root; a view without one cannot be matched and throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNOTICEDETAIL: {
          // Only the exact tag string is accepted; any other tag for a known layout throws instead
          // of returning null.
          if ("layout/activity_notice_detail_0".equals(tag)) {
            return new ActivityNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICELIST: {
          if ("layout/activity_notice_list_0".equals(tag)) {
            return new ActivityNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICEIN: {
          if ("layout/item_notice_in_0".equals(tag)) {
            return new ItemNoticeInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICEOUT: {
          if ("layout/item_notice_out_0".equals(tag)) {
            return new ItemNoticeOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_out is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload builds no binding: after checking that the first view has a tag it returns
    // null, as it does for a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null gives 0, the value meaning no layout.
    if (tag == null) {
      return 0;
    }
    // Unknown tags also give 0, since the Integer is unboxed only when present.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not put in InnerBrLookup, i.e. anything but 0 (_all) and 20
    // (notice).
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below, kept in the order listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenritor.app.base.DataBinderMapperImpl());
    result.add(new com.fenritor.app.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its map is built on the first call to convertBrIdToString, not when the mapper
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(20, "notice");
    }
  }

  /**
   * Tag string to global layout id, the reverse of INTERNAL_LAYOUT_ID_LOOKUP's keys; built on the
   * first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_notice_detail_0", com.fenritor.app.pmc.notice.R.layout.activity_notice_detail);
      sKeys.put("layout/activity_notice_list_0", com.fenritor.app.pmc.notice.R.layout.activity_notice_list);
      sKeys.put("layout/item_notice_in_0", com.fenritor.app.pmc.notice.R.layout.item_notice_in);
      sKeys.put("layout/item_notice_out_0", com.fenritor.app.pmc.notice.R.layout.item_notice_out);
    }
  }
}
