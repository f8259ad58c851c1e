/*
 * Callback that receives the tapped view together with the data item bound to it.
 */
package com.fenritor.app.base.event;

import android.view.View;

public interface ItemClickListener<M> {

    void onItemClicked(View view, M data);
}
