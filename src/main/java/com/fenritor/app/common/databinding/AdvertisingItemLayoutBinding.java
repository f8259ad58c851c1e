/*
 * Wraps a view tree inflated from the advertising_item_layout layout in a data-binding object that
 * exposes its single ImageView as a typed field. Callers get an instance in one of two ways:
 * inflate a fresh tree through an inflate overload, or attach to a tree that already exists
 * through bind. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, and those hand the layout id to ViewDataBinding. The
 * ImageView arrives through the protected constructor from a concrete subclass.
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;

public abstract class AdvertisingItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView advertisingItemIv;

    /**
     * Keeps the view a subclass found in the layout; the field is final and marked non-null, so a
     * subclass has to pass a real view here.
     */
    protected AdvertisingItemLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView advertisingItemIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advertisingItemIv = advertisingItemIv;
    }

    @NonNull
    public static AdvertisingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static AdvertisingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates advertising_item_layout using root. When attachToRoot is true the
        // new tree is added to root; when it is false, root only supplies layout parameters.
        return ViewDataBinding.<AdvertisingItemLayoutBinding>inflateInternal(inflater, R.layout.advertising_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AdvertisingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static AdvertisingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root with attachToRoot false, so the returned tree has no parent and the
        // caller must add binding.getRoot() to a container itself.
        return ViewDataBinding.<AdvertisingItemLayoutBinding>inflateInternal(inflater, R.layout.advertising_item_layout, null, false, component);
    }

    public static AdvertisingItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AdvertisingItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from advertising_item_layout; the cast
        // narrows the library's general ViewDataBinding result to this type.
        return (AdvertisingItemLayoutBinding)bind(component, view, R.layout.advertising_item_layout);
    }
}
