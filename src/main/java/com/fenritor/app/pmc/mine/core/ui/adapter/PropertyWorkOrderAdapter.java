/*
 * Shows a list of Children entries in a RecyclerView grid, where entries of type 0 render as
 * full-width section titles and all other entries render as icon-and-name tiles. getItemViewType,
 * onCreateViewHolder and onBindViewHolder all key off the same type field, so the layout picked
 * for a row matches the views looked up when binding it. onAttachedToRecyclerView sets a span
 * lookup so titles fill a whole grid row. Tapping a tile matches its inner link path against fixed
 * strings and opens the matching ARouter route.
 */
package com.fenritor.app.pmc.mine.core.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.common.utils.GlideUtil;
import com.fenritor.app.library.uc.user.model.Children;
import com.fenritor.app.pmc.mine.R;

import java.util.ArrayList;

public class PropertyWorkOrderAdapter extends RecyclerView.Adapter<PropertyWorkOrderAdapter.ItemHolder> {
    private final Context mContext;

    /**
     * 视图类型
     */
    private static final int TYPE_TITLE = 0;//标题
    /**
     * These two values are returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TYPE_CONTENT = 1;//内容

    /**
     * title 布局
     */
    private final int titleLayout;

    /**
     * content 布局
     */
    private final int contentLayout;

    /**
     * 内容数据
     */
    private final ArrayList<Children> cList;


    /**
     * The list is stored as the same reference that is passed in. The title layout must contain
     * property_order_item_title_tv, and the content layout must contain property_order_item_iv and
     * property_order_item_tv, or the lookups in onBindViewHolder return null.
     */
    public PropertyWorkOrderAdapter(Context context, int titleLayout, int contentLayout, ArrayList<Children> cList) {
        this.mContext = context;
        this.titleLayout = titleLayout;
        this.contentLayout = contentLayout;
        this.cList = cList;
    }

    /**
     * 每个视图 确认 类型
     */
    @Override
    public int getItemViewType(int position) {
        // Only type 0 counts as a title; any other value, such as 1 or 5, is treated as content.
        if (this.cList.get(position).getType() == 0) {//0 标题
            return TYPE_TITLE;
        } else {
            return TYPE_CONTENT;
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_TITLE) {
            view = LayoutInflater.from(mContext).inflate(this.titleLayout, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(this.contentLayout, parent, false);
        }
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // The holder's own view type is checked, so the binding always matches the layout inflated
        // for that holder.
        if (holder.getItemViewType() == TYPE_TITLE) {
            TextView mTitle = holder.itemView.findViewById(R.id.property_order_item_title_tv);
            mTitle.setText(this.cList.get(position).getTitle());
        } else {
            Log.e("PropertyOrderAdapter", "onBindViewHolder--> position " + position);
            GlideUtil.loadUrl(((ImageView) holder.itemView.findViewById(R.id.property_order_item_iv)), cList.get(position).getTitleIcon());
            TextView mContentTV = holder.itemView.findViewById(R.id.property_order_item_tv);
            mContentTV.setText(cList.get(position).getName());

            holder.itemView.setOnClickListener(new ClickProxy(v -> {

                // A link path that matches no case leaves the tap with no effect. A null path
                // throws a NullPointerException, because Java's switch on a String dereferences
                // it.
                switch (cList.get(position).getInnerLinkPath()) {
                    case "prinero://CComplaint/listOrder":
                        ARouter.getInstance().build("/complain/ComplainListActivity").navigation();
                        break;
                    case "prinero://CEnquiry/listEnquiry":
                        ARouter.getInstance().build("/inquiry/InquiryListActivity").navigation();
                        break;
                    case "prinero://CInnerRepair/listRepair":
                        // Both repair cases open the same list screen and differ only in the
                        // KEY_BX_AREA_ID extra, "indoor" or "outdoor".
                        ARouter.getInstance().build("/repair/RepairListActivity").withString("KEY_BX_AREA_ID", "indoor").navigation();
                        break;
                    case "prinero://COutRepair/listRepair":
                        ARouter.getInstance().build("/repair/RepairListActivity").withString("KEY_BX_AREA_ID", "outdoor").navigation();
                        break;
                    case "prinero://WebView":
                        // The web page address comes from the entry's out-link path, and the tile
                        // name is passed as the page title.
                        ARouter.getInstance().build("/webview/TokenX5WebViewActivity")
                                .withString("webUrl", cList.get(position).getOutLinkPath())
                                .withString("webUrlTitle", cList.get(position).getName()).navigation();
                        break;
                }
            }));
        }
    }


    @Override
    public int getItemCount() {
        return cList.size();
    }

    /**
     * 适配 GridLayoutManager
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The cast assumes a GridLayoutManager. If no layout manager is set yet, the lookup is
        // skipped and every item takes one span.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        if (gridLayoutManager != null) {
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // For example, with a span count of 4, a title takes all 4 spans and sits
                    // alone on its row, while content tiles take 1 span each, so four fit on a
                    // row.
                    if (cList.get(position).getType() == 0) {//0 标题,占一行
                        Log.e("PropertyOrderAdapter", "onAttachedToRecyclerView--> " + gridLayoutManager.getSpanCount());
                        return gridLayoutManager.getSpanCount();
                    }
                    return 1;//内容占一格
                }
            });
        }
    }


    /**
     * The holder keeps only itemView, so each bind looks its child views up again with
     * findViewById.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {

        public ItemHolder(View itemView) {
            super(itemView);
        }
    }


}
