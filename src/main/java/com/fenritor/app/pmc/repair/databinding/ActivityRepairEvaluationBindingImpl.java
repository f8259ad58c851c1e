/*
 * Concrete binding for the evaluation layout. The static block records that the header layout is
 * included at slot 1 and maps each view id to a slot of a 13-entry array. mapBindings fills that
 * array from the view tree, and the private constructor hands each slot to the superclass. The
 * layout declares no variables, so the only state is mDirtyFlags: bit 0 is set when the header
 * reports a change, and bit 1 is set by invalidateAll. Every access to mDirtyFlags is inside
 * synchronized(this), and executeBindings clears the flags and forwards to the header.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.repair.BR;
import com.fenritor.app.pmc.repair.R;

public class ActivityRepairEvaluationBindingImpl extends ActivityRepairEvaluationBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 13 slots, indices 0 to 12, matching the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The root view in slot 0 contains one include, which goes in slot 1 and uses
    // include_layout_activity_head.
    sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
    // The slot numbers here must match the indices cast in the private constructor; for example,
    // R.id.submit maps to 12, which is read as bindings[12] and cast to Button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.radiogroup, 2);
    sViewsWithIds.put(R.id.rb_solve, 3);
    sViewsWithIds.put(R.id.tv_solve, 4);
    sViewsWithIds.put(R.id.rb_un_solve, 5);
    sViewsWithIds.put(R.id.tv_un_solve, 6);
    sViewsWithIds.put(R.id.rating_service_person, 7);
    sViewsWithIds.put(R.id.tv_service_person, 8);
    sViewsWithIds.put(R.id.rating_service_quality, 9);
    sViewsWithIds.put(R.id.tv_service_quality, 10);
    sViewsWithIds.put(R.id.lt_question_desc, 11);
    sViewsWithIds.put(R.id.submit, 12);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityRepairEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and places each view by id into its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityRepairEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, with headBar observed as local field 0, which onFieldChange
    // relies on.
    super(bindingComponent, root, 1
      , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
      , (com.fenritor.app.common.ui.component.limit.LimitInput) bindings[11]
      , (android.widget.RadioGroup) bindings[2]
      , (com.fenritor.app.common.ui.component.rating.RatingBar) bindings[7]
      , (com.fenritor.app.common.ui.component.rating.RatingBar) bindings[9]
      , (android.widget.RadioButton) bindings[3]
      , (android.widget.RadioButton) bindings[5]
      , (android.widget.Button) bindings[12]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      );
    // Registers the header as a child binding so its changes and rebinds go through this binding.
    setContainedBinding(this.headBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag on the root LinearLayout before setRootTag stores this binding on the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so that the first rebind is requested only after every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any pending bit 0, which is harmless because the header is
        // invalidated directly on the next line.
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
    // Bindings are still pending while the header has its own pending work, even when this
    // binding's flags are clear.
    if (headBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  // this layout declares no variables
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are stored, and the method returns true for any id.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included header observes with the same lifecycle.
    headBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is headBar, as registered through the constructor's count of 1.
        return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
    switch (fieldId) {
      // Only BR._all marks this binding dirty; any other field id returns false, and no rebind
      // follows.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the header executes, so a change reported while it runs stays set
      // for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(headBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headBar
      flag 1 (0x2L): null
    flag mapping end*/
}
