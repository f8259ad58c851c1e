/*
 * Shows a grid or list of PicUrlModel images in a RecyclerView, loading each path through
 * GlideUtil. The list is set only through updateList, and getItemCount reports 0 until then.
 * Tapping an item opens PhotoShowActivity with the tapped position and the full path list from
 * getImagePaths. That list turns relative paths into server URLs.
 */
package com.fenritor.app.common.ui.component.photo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.R;
import com.fenritor.app.common.model.PicUrlModel;
import com.fenritor.app.common.utils.GlideUtil;
import com.fenritor.app.common.utils.HttpUrlUtil;

import java.util.ArrayList;
import java.util.List;

public class PhotoListAdapter extends RecyclerView.Adapter<PhotoListAdapter.PhotoItemViewHolder> {

    /**
     * The first list given to updateList is kept by reference, and later lists are copied into it,
     * so the caller's first list is cleared and refilled.
     */
    private List<PicUrlModel> picList;
    private final Context mContext;

    public PhotoListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public PhotoItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LinearLayout.inflate(mContext, R.layout.photo_list_item_layout, null);
        return new PhotoItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PhotoItemViewHolder holder, int position) {
        // picList is non-null here because getItemCount returns 0 while it is null.
        PicUrlModel model = picList.get(position);
        if (model != null && model.getPath() != null) {
            GlideUtil.loadUrl3(holder.itemIv, model.getPath());
        }

        // The listener is set again on every bind so it captures this holder's current position.
        holder.itemView.setOnClickListener(v -> {
            PhotoShowActivity.start(mContext, position, (ArrayList) getImagePaths());
        });
    }

    @Override
    public int getItemCount() {
        return picList == null ? 0 : picList.size();
    }

    /**
     * 更新数据
     *
     * @param list 数据列表
     */
    public void updateList(List<PicUrlModel> list) {
        // Example: updateList(a) keeps a, then updateList(b) empties a and copies b into it, while
        // updateList(a) again only refreshes.
        if (picList == null) {
            picList = list;
        } else if (picList != list) {
            picList.clear();
            picList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<String> getImagePaths() {
        List<String> images = new ArrayList<>();
        if (picList != null) {
            for (PicUrlModel model : picList) {
                if (model != null && model.getPath() != null) {
                    // Paths beginning with "http" (which covers "https") are kept as they are;
                    // others such as "a/b.jpg" are passed to getImageServerUrl.
                    if (!model.getPath().startsWith("http") && !model.getPath().startsWith("https")) {
                        images.add(HttpUrlUtil.getImageServerUrl(model.getPath()));
                    } else {
                        images.add(model.getPath());
                    }
                }
            }
        }
        return images;
    }

    public static class PhotoItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView itemIv;

        public PhotoItemViewHolder(View itemView) {
            super(itemView);
            itemIv = itemView.findViewById(R.id.photo_list_item_iv);
        }
    }
}
