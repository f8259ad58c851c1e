/*
 * Fills in the fragment binding around one included page-state binding and a RecyclerView, with no
 * variables of its own. Construction maps the three slots and registers pageState as a contained
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on pageState, so
 * the child is refreshed and observed together with its parent. executeBindings only clears this
 * binding's flags and then runs any bindings that pageState has pending.
 */
package com.fenritor.app.pmc.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.BR;

public class FragmentConvenienceInfoBindingImpl extends FragmentConvenienceInfoBinding {

  /**
   * Sized to the three binding slots; setIncludes below records that the root in slot 0 holds the
   * layout_list_page_state include, bound into slot 1.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.setIncludes(0, 
            new String[] {"layout_list_page_state"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.layout_list_page_state});
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView has an id but no bindings, so it takes the next free slot, 2.
    sViewsWithIds.put(com.fenritor.app.pmc.main.R.id.convenience_info_rv, 2);
  }


  public FragmentConvenienceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings inflates nothing new here; it fills three slots, one of them with a child
    // binding for the include.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentConvenienceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves local field 0 for pageState, which onFieldChange handles.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.fenritor.app.common.databinding.LayoutListPageStateBinding) bindings[1]
        );
    this.convenienceInfoLayout.setTag(null);
    // Registering the child lets this binding treat it as part of its own tree.
    setContainedBinding(this.pageState);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well means a full refresh reaches the included layout, not just
    // this binding's flags.
    pageState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout counts as pending here, even if this binding's own flags
    // are zero.
    if (pageState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same lifecycle owner so that any observers it holds follow the fragment's
    // lifecycle.
    pageState.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is pageState; any other id is not tracked and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangePageState((com.fenritor.app.common.databinding.LayoutListPageStateBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePageState(com.fenritor.app.common.databinding.LayoutListPageStateBinding PageState, int fieldId) {
    // Only a BR._all notice, meaning the whole child changed, raises bit 0x1 and returns true; a
    // change to one named property returns false and raises no bit here.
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
      mDirtyFlags = 0;
    }
    // This binding has no texts of its own to write, so after clearing its flags it only runs the
    // included layout's pending bindings.
    executeBindingsOn(pageState);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): PageState
      flag 1 (0x2L): null
    flag mapping end*/
}
