/*
 * Binds a home-fragment layout of twelve view slots to typed fields, with one slot holding a
 * nested app-bar binding. The static tables tell mapBindings where each view lands, and the
 * constructor hands those views to the superclass. The nested binding is tracked as local field 0,
 * so its changes raise flag 0x1 via onFieldChange. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to that nested binding as well.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;

public class FragmentHome1BindingImpl extends FragmentHome1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve is the size of the bindings array: slot 0 is the root, slot 1 the coordinator,
        // slot 2 the include and slots 3 to 11 the ID'd views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The layout included inside the view in slot 1 is bound separately and stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_fragment_home_appbar"},
            new int[] {2},
            new int[] {R.layout.include_fragment_home_appbar});
        // Each ID maps to the array index later cast in the constructor, so the numbers here must
        // match the indexes there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.gv_pm_icons, 4);
        sViewsWithIds.put(R.id.notice_list, 5);
        sViewsWithIds.put(R.id.mv_community_notice, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.rg_banner, 8);
        sViewsWithIds.put(R.id.ll_activity, 9);
        sViewsWithIds.put(R.id.exercise_more, 10);
        sViewsWithIds.put(R.id.rv_community_plan, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    /**
     * Starts with all bits set so a binding counts as pending before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentHome1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHome1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.fenritor.app.pmc.main.core.ui.widget.WrapContentHeightViewPager) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.GridView) bindings[4]
            , (com.fenritor.app.pmc.main.databinding.IncludeFragmentHomeAppbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.stx.xmarqueeview.XMarqueeView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.fenritor.app.common.ui.widget.GSwipeRefreshLayout) bindings[3]
            );
        // Registers the nested binding as a child of this one.
        setContainedBinding(this.includeAppBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag on each bound view, together with setRootTag, completes the binding's
        // tag setup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing any earlier bits.
                mDirtyFlags = 0x2L;
        }
        includeAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are clear.
        if (includeAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the nested binding observe lifecycle-aware data too.
        includeAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is cast here because field 0 is always the nested app-bar binding.
                return onChangeIncludeAppBar((com.fenritor.app.pmc.main.databinding.IncludeFragmentHomeAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAppBar(com.fenritor.app.pmc.main.databinding.IncludeFragmentHomeAppbarBinding IncludeAppBar, int fieldId) {
        // Only a whole-binding change is recorded; changes to single fields return false.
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
            // Flags are cleared before the nested binding runs, so a change arriving during that
            // run sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeAppBar);
    }
    /* flag mapping
        flag 0 (0x1L): includeAppBar
        flag 1 (0x2L): null
    flag mapping end*/
}
