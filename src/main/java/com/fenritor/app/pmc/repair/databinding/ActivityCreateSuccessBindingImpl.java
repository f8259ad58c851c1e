/*
 * Wires the activity_create_success view tree into the binding fields and keeps the included
 * header's bindings in step with this one. The constructor maps the tree once into a four-slot
 * array (root, header binding, left button, right button), hands the slots to the parent
 * constructor, and then marks everything dirty. Dirty state lives in the mDirtyFlags bit mask,
 * guarded by synchronized(this): header changes set 0x1, invalidateAll sets 0x2, and
 * executeBindings clears the mask and runs the header's pending bindings. The lifecycle owner and
 * pending-binding queries are forwarded to the header as well.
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

public class ActivityCreateSuccessBindingImpl extends ActivityCreateSuccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The slot count of 4 matches the array size passed to mapBindings; slot 0, the root, holds
    // the include tag, and its header binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"include_layout_activity_head"},
        new int[] {1},
        new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
    // Views found by id go to the listed slots, so left_btn fills slot 2 and right_btn fills slot
    // 3.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.left_btn, 2);
    sViewsWithIds.put(R.id.right_btn, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ActivityCreateSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityCreateSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Registers this binding as the header's container so that the header's rebind requests go
    // through it; this must follow super, which assigns headBar.
    setContainedBinding(this.headBar);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag used during mapping; setRootTag then links root to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last so that every view is in place before the first rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the mask instead of ORing into it, which drops the 0x1 header bit because the
        // header is invalidated directly on the next line.
        mDirtyFlags = 0x2L;
    }
    headBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    headBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the only tracked field, matching the count of 1 in the constructor; any
      // other id returns false.
      case 0: {
        return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeHeadBar(
      com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
    // Only a whole-object change (BR._all) counts; a change to a single property of the header
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the header runs, so a change that arrives during the run marks the mask
      // dirty again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(headBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and stores nothing, so setting a variable always reports success.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headBar
      flag 1 (0x2L): null
  flag mapping end*/
}
