package com.fenritor.app.base;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that keeps the data binding of its item view.
 */
public class BaseBindingViewHolder<D extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final D binding;

    public BaseBindingViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    public D getBinding() {
        return binding;
    }
}
