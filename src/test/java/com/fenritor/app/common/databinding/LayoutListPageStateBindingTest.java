/*
 * Inflates the generated list-state binding, sets page states and flushes each one with
 * executePendingBindings, because data binding otherwise defers applying them. EMPTY must show the
 * block with its empty child visible and its loading child hidden. FILLDATA must hide the whole
 * block.
 */
package com.fenritor.app.common.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import com.fenritor.app.common.model.PageUIState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lists' state block (generated binding → PageUIStateAdapter): empty shows the empty view, data hides the block. */
@RunWith(RobolectricTestRunner.class)
public class LayoutListPageStateBindingTest {

    @Test
    public void thePageStateIsBoundIntoTheLayout() {
        LayoutListPageStateBinding state = LayoutListPageStateBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));

        // getState() yields the int value that the binding variable holds; the enum itself is not
        // what gets bound.
        state.setPageState(PageUIState.EMPTY.getState());
        state.executePendingBindings();
        assertEquals(View.VISIBLE, state.getRoot().getVisibility());
        assertEquals(View.VISIBLE, state.page.empty.getRoot().getVisibility());
        assertEquals(View.GONE, state.page.loading.getRoot().getVisibility());

        state.setPageState(PageUIState.FILLDATA.getState());
        state.executePendingBindings();
        assertEquals(View.GONE, state.getRoot().getVisibility());
    }
}
