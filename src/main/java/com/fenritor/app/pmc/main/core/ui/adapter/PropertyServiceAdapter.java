/*
 * Shows a list of Children entries as rows of icon, name and description. Tapping a row opens the
 * entry's outLinkPath in a web view route through ARouter. The list is held by reference and
 * counted directly, so it must be non-null, and changes to it appear only after the caller
 * notifies the adapter.
 */
package com.fenritor.app.pmc.main.core.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.common.utils.GlideUtil;
import com.fenritor.app.library.uc.user.model.Children;
import com.fenritor.app.pmc.main.R;

import java.util.ArrayList;

public class PropertyServiceAdapter extends RecyclerView.Adapter<PropertyServiceAdapter.ItemHolder> {
    private Context mContext;
    private ArrayList<Children> shkList;
    private LayoutInflater inflater;
    public PropertyServiceAdapter(Context mContext,ArrayList<Children> shkList) {
        this.mContext = mContext;
        this.shkList = shkList;
        // The inflater is fetched once here and reused for every row.
        this.inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent and attachToRoot false applies the parent's layout params
        // while leaving RecyclerView to attach the view.
        View view = inflater.inflate(R.layout.property_service_item_layout, viewGroup, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder itemHolder, int i) {
        GlideUtil.loadUrl(itemHolder.itemIv,shkList.get(i).getTitleIcon());
        itemHolder.itemTv.setText(shkList.get(i).getName());
        // Falls back to the name when the module description is null or empty.
        itemHolder.explainTv.setText(TextUtils.isEmpty(shkList.get(i).getModuleDesc())?shkList.get(i).getName():shkList.get(i).getModuleDesc());
        // The link comes from the entry at the position bound here, read when the row is tapped,
        // and is passed as the "webUrl" extra.
        itemHolder.itemView.setOnClickListener(new ClickProxy(v -> ARouter
                .getInstance()
                .build("/webview/TokenX5WebViewActivity")
                .withString("webUrl", shkList.get(i).getOutLinkPath())
                .navigation()));
    }


    @Override
    public int getItemCount() {
        return shkList.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        ImageView itemIv;
        TextView itemTv,explainTv;

        public ItemHolder(View view) {
            super(view);
            itemIv = (ImageView) view.findViewById(R.id.property_service_item_iv);
            itemTv = (TextView) view.findViewById(R.id.property_service_item_tv);
            explainTv = (TextView) view.findViewById(R.id.property_service_item_explain_tv);
        }
    }


}
