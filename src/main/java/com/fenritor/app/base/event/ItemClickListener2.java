/*
 * Click callback that receives the tapped view, its data item and the item's position in the list.
 */
package com.fenritor.app.base.event;

import android.view.View;

public interface ItemClickListener2<M> {

    void onItemClicked(View view, M data, int position);
}
