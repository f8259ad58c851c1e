/*
 * Binds a layout rooted in a LinearLayout whose only mapped member is an included header, using a
 * two-slot bindings array. The public constructor fills the array with mapBindings, and the
 * private one stores the header and the root and then marks everything dirty. Dirty bit 0x1
 * records a change inside headBar, and 0x2 records a full refresh. executeBindings clears the bits
 * and only runs the header's bindings. The binding has no variables of its own.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.BR;

public class ActivityCertficateBindingImpl extends ActivityCertficateBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root LinearLayout and slot 1 is the included header, which gives two slots,
    // matching the 2 passed to mapBindings.
    sIncludes = new IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"include_layout_activity_head"},
        new int[] {1},
        new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
    // No id-tagged view needs its own slot, so mapBindings gets null and only the include fills a
    // slot beyond the root.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCertficateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityCertficateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The value 1 is the observed field count, and its only field, local field 0, is headBar.
    super(bindingComponent, root, 1
        , (IncludeLayoutActivityHeadBinding) bindings[1]
        );
    setContainedBinding(this.headBar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty with a rebind requested, so the first pass will run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-refresh bit here, because 0x1 belongs to headBar. Assigning it
        // replaces any pending bits.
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
    // A pending change in the header counts even when this binding's own bits are zero.
    if (headBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables: every id returns true and the value is dropped without being stored.
    switch(variableId) {
      default: 
        return true;
    }
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header observes under the same lifecycle owner.
    this.headBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeadBar((IncludeLayoutActivityHeadBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeadBar(IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1. Any other field id returns false, and no
    // rebind follows.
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
      // The bits are cleared under the lock first, so a change that arrives while the header binds
      // sets a fresh bit.
      mDirtyFlags = 0;
    }
    // The header's bindings are the only work done in this pass.
    executeBindingsOn(headBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
