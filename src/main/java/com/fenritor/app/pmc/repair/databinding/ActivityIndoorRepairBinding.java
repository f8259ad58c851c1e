/*
 * Holds typed references to the views of the activity_indoor_repair layout: a search edit text, a
 * TabLayout, a RecyclerView and the included head layout, which is exposed as its own binding
 * rather than as a view. Every static inflate and bind factory ends in ViewDataBinding with
 * R.layout.activity_indoor_repair. ActivityIndoorRepairBindingImpl fills the final fields from the
 * mapped view array, so callers reach the views through these fields instead of looking them up.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.ui.widget.ForbidEmojiEditText;
import com.fenritor.app.pmc.repair.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityIndoorRepairBinding extends ViewDataBinding {

    @NonNull
    public final ForbidEmojiEditText etSearch;

    @NonNull
    public final IncludeLayoutActivityHeadBinding headBar;

    @NonNull
    public final RecyclerView rvRepairType;

    @NonNull
    public final TabLayout rvTab;

    /**
     * _localFieldCount is the number of observed slots the base class tracks; the subclass passes
     * 1, for the head bar.
     */
    protected ActivityIndoorRepairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ForbidEmojiEditText etSearch
        , IncludeLayoutActivityHeadBinding headBar
        , RecyclerView rvRepairType
        , TabLayout rvTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.headBar = headBar;
        this.rvRepairType = rvRepairType;
        this.rvTab = rvTab;
    }

    @NonNull
    public static ActivityIndoorRepairBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component; with no parent, the inflated root gets layout params only
        // once it is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIndoorRepairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // When attachToParent is true the root is added to root, but the binding is still what
        // comes back.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIndoorRepairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_indoor_repair, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ActivityIndoorRepairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_indoor_repair, null, false, component);
    }

    public static ActivityIndoorRepairBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIndoorRepairBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_indoor_repair layout; the cast relies on
        // the library mapping that layout id to this binding type.
        return (ActivityIndoorRepairBinding)bind(component, view, R.layout.activity_indoor_repair);
    }
}
