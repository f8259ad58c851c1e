/*
 * Maps the inquiry module's four layouts to their binding classes. getDataBinder turns a layout
 * resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the
 * view's tag equals the "layout/<name>_0" string for that layout before building the matching
 * BindingImpl. getLayoutId runs the other way, from tag string to resource id through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. collectDependencies lists the
 * mappers of the four modules this one builds on.
 */
package com.fenritor.app.pmc.inquiry;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.inquiry.databinding.ActivityCreateInquiryBindingImpl;
import com.fenritor.app.pmc.inquiry.databinding.ActivityInquiryDetailBindingImpl;
import com.fenritor.app.pmc.inquiry.databinding.ActivityInquiryListBindingImpl;
import com.fenritor.app.pmc.inquiry.databinding.ItemInquiryListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYCREATEINQUIRY = 1;

  private static final int LAYOUT_ACTIVITYINQUIRYDETAIL = 2;

  private static final int LAYOUT_ACTIVITYINQUIRYLIST = 3;

  private static final int LAYOUT_ITEMINQUIRYLIST = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_inquiry, LAYOUT_ACTIVITYCREATEINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquiry_detail, LAYOUT_ACTIVITYINQUIRYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquiry_list, LAYOUT_ACTIVITYINQUIRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inquiry_list, LAYOUT_ITEMINQUIRYLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_inquiry_list gives 4, while any layout not put in the lookup
    // gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged view cannot be matched to a layout variant, so it throws here instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREATEINQUIRY: {
          // Only the _0 form of each tag is accepted; any other tag for this layout throws instead
          // of binding views that may not match.
          if ("layout/activity_create_inquiry_0".equals(tag)) {
            return new ActivityCreateInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRYDETAIL: {
          if ("layout/activity_inquiry_detail_0".equals(tag)) {
            return new ActivityInquiryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRYLIST: {
          if ("layout/activity_inquiry_list_0".equals(tag)) {
            return new ActivityInquiryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINQUIRYLIST: {
          if ("layout/item_inquiry_list_0".equals(tag)) {
            return new ItemInquiryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inquiry_list is invalid. Received: " + tag);
        }
      }
    }
    // A null result means this mapper has no binding for layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup or tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout whose first view has a tag still ends at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gives 0, the same result as an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0; a known tag gives the layout's resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 8 give null, because SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenritor.app.base.DataBinderMapperImpl());
    result.add(new com.fenritor.app.common.DataBinderMapperImpl());
    result.add(new com.fenritor.app.pmc.user.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      // complainList is the name behind BR.complainList, which InquiryListActivity passes to its
      // list adapter.
      sKeys.put(8, "complainList");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // These keys must equal the tag strings checked in getDataBinder, or the two lookups
      // disagree on the same layout.
      sKeys.put("layout/activity_create_inquiry_0", com.fenritor.app.pmc.inquiry.R.layout.activity_create_inquiry);
      sKeys.put("layout/activity_inquiry_detail_0", com.fenritor.app.pmc.inquiry.R.layout.activity_inquiry_detail);
      sKeys.put("layout/activity_inquiry_list_0", com.fenritor.app.pmc.inquiry.R.layout.activity_inquiry_list);
      sKeys.put("layout/item_inquiry_list_0", com.fenritor.app.pmc.inquiry.R.layout.item_inquiry_list);
    }
  }
}
