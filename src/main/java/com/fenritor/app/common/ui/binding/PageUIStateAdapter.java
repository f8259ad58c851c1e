/*
 * Drives an overlay layout's visibility from a page state code by comparing it with the state
 * values of PageUIState. Each method takes the data-binding object attached to the child with id
 * page, then shows or hides its loading, load-failed and empty sub-layouts. The two methods differ
 * in the binding class they cast to, so that child must be inflated from the matching layout. A
 * code that matches none of the four states leaves every view unchanged.
 */
package com.fenritor.app.common.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenritor.app.common.R;
import com.fenritor.app.common.databinding.LayoutListPageBinding;
import com.fenritor.app.common.databinding.LayoutPageBinding;
import com.fenritor.app.common.model.PageUIState;

public class PageUIStateAdapter {

    public static void page_state(View layout, int pageState){
        // getBinding returns the binding already bound to that view, and the cast must match its
        // layout class.
        LayoutPageBinding pageBinding = (LayoutPageBinding) DataBindingUtil.getBinding(layout.findViewById(R.id.page));
        if (pageState == PageUIState.FILLDATA.getState()){
            // Filled data hides the whole overlay without touching its children, so they keep
            // their last visibility.
            layout.setVisibility(View.GONE);
        }else if (pageState ==PageUIState.EMPTY.getState()){
            pageBinding.loading.getRoot().setVisibility(View.GONE);
            pageBinding.loadFailed.getRoot().setVisibility(View.GONE);
            pageBinding.empty.getRoot().setVisibility(View.VISIBLE);
            layout.setVisibility(View.VISIBLE);
        }else if (pageState ==PageUIState.LOADING.getState()){
            // Loading hides the failed and empty views, but leaves the loading view and the
            // overlay's own visibility as they were.
            pageBinding.loadFailed.getRoot().setVisibility(View.GONE);
            pageBinding.empty.getRoot().setVisibility(View.GONE);
        }else if (pageState ==PageUIState.LOAD_FAILED.getState()){
            // Failure shows the failed view and hides empty, leaving the loading view and overlay
            // visibility untouched.
            pageBinding.loadFailed.getRoot().setVisibility(View.VISIBLE);
            pageBinding.empty.getRoot().setVisibility(View.GONE);
        }
    }
    public static void page_list_state(View layout, int pageState){
        // Same steps as page_state, applied to the list-page binding.
        LayoutListPageBinding pageBinding = (LayoutListPageBinding) DataBindingUtil.getBinding(layout.findViewById(R.id.page));
        if (pageState == PageUIState.FILLDATA.getState()){
            layout.setVisibility(View.GONE);
        }else if (pageState ==PageUIState.LOADING.getState()){
            pageBinding.loadFailed.getRoot().setVisibility(View.GONE);
            pageBinding.empty.getRoot().setVisibility(View.GONE);
        }else if (pageState ==PageUIState.EMPTY.getState()){
            pageBinding.loading.getRoot().setVisibility(View.GONE);
            pageBinding.loadFailed.getRoot().setVisibility(View.GONE);
            pageBinding.empty.getRoot().setVisibility(View.VISIBLE);
            layout.setVisibility(View.VISIBLE);
        }else if (pageState ==PageUIState.LOAD_FAILED.getState()){
            pageBinding.loadFailed.getRoot().setVisibility(View.VISIBLE);
            pageBinding.empty.getRoot().setVisibility(View.GONE);
        }
    }
}
