/*
 * Gives typed access to the nine views of the complaint step layout: eight ImageViews, named rect1
 * to rect4 and round2 to round5, and one TextView, txt4. The layout declares no bindable variable,
 * so the class only holds view references. The static inflate and bind overloads pass
 * layout_complain_step to the data binding runtime, which creates the subclass and supplies the
 * views to the protected constructor, and overloads without a component use the default one.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.complain.R;

public abstract class LayoutComplainStepBinding extends ViewDataBinding {
    @NonNull
    public final ImageView rect1;

    @NonNull
    public final ImageView rect2;

    @NonNull
    public final ImageView rect3;

    @NonNull
    public final ImageView rect4;

    @NonNull
    public final ImageView round2;

    @NonNull
    public final ImageView round3;

    @NonNull
    public final ImageView round4;

    @NonNull
    public final ImageView round5;

    @NonNull
    public final TextView txt4;

    /**
     * The eight ImageView parameters share a type. Arguments must come as rect1 to rect4, then
     * round2 to round5, then txt4, and a swap compiles but fills the wrong field.
     */
    protected LayoutComplainStepBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView rect1,
        ImageView rect2, ImageView rect3, ImageView rect4, ImageView round2, ImageView round3, ImageView round4,
        ImageView round5, TextView txt4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rect1 = rect1;
        this.rect2 = rect2;
        this.rect3 = rect3;
        this.rect4 = rect4;
        this.round2 = round2;
        this.round3 = round3;
        this.round4 = round4;
        this.round5 = round5;
        this.txt4 = txt4;
    }

    @NonNull
    public static LayoutComplainStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutComplainStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only if attachToRoot is true; the cast relies on the
        // runtime producing this type for this layout id.
        return (LayoutComplainStepBinding)ViewDataBinding.<LayoutComplainStepBinding>inflateInternal(inflater, R.layout.layout_complain_step, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutComplainStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutComplainStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the view gets no layout params from a
        // parent.
        return (LayoutComplainStepBinding)ViewDataBinding.<LayoutComplainStepBinding>inflateInternal(inflater, R.layout.layout_complain_step, null, false, component);
    }

    public static LayoutComplainStepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutComplainStepBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout instead of inflating a fresh one.
        return (LayoutComplainStepBinding)bind(component, view, R.layout.layout_complain_step);
    }
}
