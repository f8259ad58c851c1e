/*
 * Builds the activity_repair_detail binding from a view tree and forwards binding work to the
 * included header. A three-slot array from mapBindings supplies the root layout, the header
 * binding and the detail view. The constructor then registers itself as the header's container and
 * invalidates everything. mDirtyFlags, read and written under synchronized(this), records pending
 * work: 0x1 after a whole-object header change, and 0x2 after invalidateAll. executeBindings
 * clears the mask and runs the header's pending bindings, while hasPendingBindings and
 * setLifecycleOwner also query or update the header.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenritor.app.pmc.repair.BR;
import com.fenritor.app.pmc.repair.R;

public class ActivityRepairDetailBindingImpl extends ActivityRepairDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 is the root that holds the include, 1 is the header binding, and 2 is the
    // detail view.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"include_layout_activity_head"},
        new int[] {1},
        new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
    sViewsWithIds = new android.util.SparseIntArray();
    // Only detail_layout is looked up by id; the header reaches slot 1 through sIncludes instead.
    sViewsWithIds.put(R.id.detail_layout, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ActivityRepairDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityRepairDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are passed out of order, 2 before 1, to match the parent's parameter order; the 1
    // is the count of observed local fields.
    super(bindingComponent, root, 1
        , (com.fenritor.app.common.view.WorkOrderDetailLayout) bindings[2]
        , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
        );
    setContainedBinding(this.headBar);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the header here makes its views refresh as well when executeBindingsOn runs it.
    headBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This binding's own flags are checked first; the header is only queried when this mask is
      // zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner, so both bindings observe with the same lifecycle.
    headBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeHeadBar(
      com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Sets the header bit; returning true tells the base class the change matters, so a
          // rebind gets requested.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the header's bindings inside this pass instead of leaving them to a separate rebind.
    executeBindingsOn(headBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable as handled without storing it.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headBar
      flag 1 (0x2L): null
  flag mapping end*/
}
