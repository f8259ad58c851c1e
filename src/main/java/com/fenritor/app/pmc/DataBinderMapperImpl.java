/*
 * Maps layout ids and variable ids to data bindings for this package and lists the mappers of the
 * modules it depends on. Its own layout table is empty, so both getDataBinder overloads return
 * null and getLayoutId returns 0 for any tag. Binders have to come from the mappers returned by
 * collectDependencies. convertBrIdToString reads a static table that copies BR's ids.
 */
package com.fenritor.app.pmc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * With an empty table, get returns the default 0 for every layout id, so the "view must have a
   * tag" checks below never throw.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 34 give null, because SparseArray.get returns null for an absent key; for
    // example, 20 gives "notice".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the eleven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenritor.app.base.DataBinderMapperImpl());
    result.add(new com.fenritor.app.common.DataBinderMapperImpl());
    result.add(new com.fenritor.app.pmc.complain.DataBinderMapperImpl());
    result.add(new com.fenritor.app.pmc.inquiry.DataBinderMapperImpl());
    result.add(new com.fenritor.app.pmc.main.DataBinderMapperImpl());
    result.add(new com.fenritor.app.pmc.mine.DataBinderMapperImpl());
    result.add(new com.fenritor.app.pmc.notice.DataBinderMapperImpl());
    result.add(new com.fenritor.app.pmc.repair.DataBinderMapperImpl());
    result.add(new com.fenritor.app.pmc.user.DataBinderMapperImpl());
    result.add(new com.prinero.lifelib.smartentry.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding each table in a nested class means it is built only when first used, under Java's
   * class initialisation rules.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 35 fits ids 0 through 34. Every entry must match the constant of the same
     * name in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "HomeTopIconModel");
      sKeys.put(2, "actModel");
      sKeys.put(3, "activity");
      sKeys.put(4, "callBack");
      sKeys.put(5, "car");
      sKeys.put(6, "children");
      sKeys.put(7, "cityModel");
      sKeys.put(8, "complainList");
      sKeys.put(9, "divideModel");
      sKeys.put(10, "feed");
      sKeys.put(11, "fragment");
      sKeys.put(12, "handleFeed");
      sKeys.put(13, "houseKeep");
      sKeys.put(14, "houseModel");
      sKeys.put(15, "houseParking");
      sKeys.put(16, "infoModel");
      sKeys.put(17, "matter");
      sKeys.put(18, "menu");
      sKeys.put(19, "model");
      sKeys.put(20, "notice");
      sKeys.put(21, "num");
      sKeys.put(22, "outMenu");
      sKeys.put(23, "pModel");
      sKeys.put(24, "pageState");
      sKeys.put(25, "proModel");
      sKeys.put(26, "repair");
      sKeys.put(27, "repairList");
      sKeys.put(28, "repairTypeModel");
      sKeys.put(29, "selectModel");
      sKeys.put(30, "shopProModel");
      sKeys.put(31, "spModel");
      sKeys.put(32, "ssModel");
      sKeys.put(33, "tpModel");
      sKeys.put(34, "user");
    }
  }
}
