/*
 * Backs a RecyclerView grid of picked photos that ends with one extra "add" cell, so the item
 * count is the photo count plus one. Tapping the add cell opens a PermissionUtil dialog. Only
 * after a grant does it ask AddPhotoClickListener for more photos, and callers then push the
 * results in through addPhotos or setSelectedPhotos. Photo cells load network or local images with
 * Glide, open PhotoShowActivity on tap, and delete themselves with the remove icon, reporting the
 * new list to ItemChangeListener. The Activity is held through a WeakReference, and binding and
 * the add click both stop early once it has been collected.
 */
package com.fenritor.app.common.ui.component.photo;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenritor.app.common.R;
import com.fenritor.app.common.model.PicUrlModel;
import com.fenritor.app.common.permission.PermissionQuestListener;
import com.fenritor.app.common.permission.PermissionUtil;
import com.fenritor.app.common.utils.HttpUrlUtil;
import com.fenritor.app.common.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PhotoSelectAdapter2 extends RecyclerView.Adapter<PhotoSelectAdapter2.ViewHolder> {


    /**
     * Backing list for every cell except the last. It is mutated in place, and both getters hand
     * out this same list rather than a copy.
     */
    private List<PicUrlModel> selectedPhotos = new ArrayList<>();
    private LayoutInflater inflater;
    private AddPhotoClickListener listener;
    private ItemChangeListener itemChangeListener;

    private int CAMERA_OK = 0;
    /**
     * Cap on photos: once the list holds maxSize entries the add cell is hidden. It is read only
     * in onBindViewHolder, so a change shows after the next rebind.
     */
    public int maxSize = 4;
    /**
     * Held weakly so the adapter does not keep the host Activity alive. Binding and the add click
     * check get() for null before using it.
     */
    private WeakReference<Activity> weakReference;

    public PhotoSelectAdapter2(Activity activity) {
        if (weakReference != null) {
            weakReference.clear();
        }
        weakReference = new WeakReference<>(activity);
    }

    /**
     * Same as the one-argument constructor but also sets maxSize; the Integer is unboxed, so
     * passing null throws a NullPointerException.
     */
    public PhotoSelectAdapter2(Activity activity, Integer value) {
        if (weakReference != null) {
            weakReference.clear();
        }
        weakReference = new WeakReference<>(activity);
        maxSize = value;
    }

    public void setActivity(Activity activity) {
        weakReference = new WeakReference<>(activity);
    }

    public void setItemChangeListener(ItemChangeListener itemChangeListener) {
        this.itemChangeListener = itemChangeListener;
    }

    /**
     * Returns the live list, so edits by the caller change what the adapter shows without any
     * notify call.
     */
    public List<PicUrlModel> getSelectPhotos() {
        return selectedPhotos;
    }

    /**
     * 回显
     */
    public void setSelectedPhotos(List<PicUrlModel> selectedPhotos) {
        // Copies into the existing list instead of replacing the field, so earlier getSelectPhotos
        // results stay in sync. Passing that same list back empties it, because clear runs before
        // addAll.
        this.selectedPhotos.clear();
        this.selectedPhotos.addAll(selectedPhotos);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.item_photo_select, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position one past the photos is the add cell: with 2 photos, positions 0 and 1 are
        // photos and 2 is the add cell.
        if (position == selectedPhotos.size()) {
            holder.layoutAdd.setVisibility(View.VISIBLE);
            holder.imgPhoto.setVisibility(View.INVISIBLE);
            holder.imgRemove.setVisibility(View.INVISIBLE);

            // getItemCount is size + 1, so this hides the add cell once size reaches maxSize. With
            // maxSize 4 and 4 photos the count is 5, and 5 >= 5 makes it GONE.
            if (getItemCount() >= maxSize + 1) {
                holder.itemView.setVisibility(View.GONE);
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
            }
            holder.layoutAdd.setOnClickListener(view -> {
                if (listener != null) {
                    Activity activity = weakReference.get();
                    if (activity == null) {
                        return;
                    }
                    // onAddClick runs only from onGranted and passes the photo count read at grant
                    // time; a denial only logs.
                    PermissionUtil permissionUtil = new PermissionUtil(weakReference.get(), new PermissionQuestListener() {
                        @Override
                        public void onGranted() {
                           listener.onAddClick(selectedPhotos.size());
                        }

                        @Override
                        public void onDenied(List<String> deniedPermission, String conflictDec) {
                            LogUtil.log("PhotoSelectAdapter", "onDenied-------------->");
                        }

                    });
                    permissionUtil.showDialog();
                }
            });
        } else {
            // Visibility is reset for every photo cell because a recycled holder may come from the
            // add cell, which can be GONE or have its photo views hidden.
            holder.itemView.setVisibility(View.VISIBLE);
            holder.layoutAdd.setVisibility(View.INVISIBLE);
            holder.imgPhoto.setVisibility(View.VISIBLE);
            holder.imgRemove.setVisibility(View.VISIBLE);
            Uri photo = selectedPhotos.get(position).getUri();
            Activity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            // The cast holds because getImagePaths builds an ArrayList, and its indexes line up
            // with adapter positions.
            holder.itemView.setOnClickListener(view -> PhotoShowActivity.start(activity, position, (ArrayList<String>) getImagePaths()));

            holder.imgRemove.setOnClickListener(view -> {
                // Removes by the position captured at bind time. The full notify then rebinds
                // every cell, including the add cell, so the captured positions are refreshed.
                selectedPhotos.remove(selectedPhotos.get(position));
                if (itemChangeListener != null) {
                    itemChangeListener.onChange(selectedPhotos);
                }
                notifyDataSetChanged();
            });

            // Network entries pass only the Uri path through HttpUrlUtil.getImageServerUrl to form
            // the load address, while local entries load the Uri itself. Both show the placeholder
            // while loading and on error.
            if  (selectedPhotos.get(position).isNetwork()) {
                Glide.with(inflater.getContext()).
                        load(HttpUrlUtil.getImageServerUrl(photo.getPath())).
                        centerCrop().placeholder(R.mipmap.place_holder_img)
                        .error(R.mipmap.place_holder_img).into(holder.imgPhoto);
            } else {
                Glide.with(inflater.getContext()).
                        load(photo).
                        load(photo).
                        centerCrop()
                        .placeholder(R.mipmap.place_holder_img).
                        error(R.mipmap.place_holder_img).
                        into(holder.imgPhoto);

            }
        }
    }

    /**
     * Without a listener, taps on the add cell do nothing; the Activity reference is replaced at
     * the same time.
     */
    public void setAddListener(AddPhotoClickListener listener, Activity activity) {
        this.listener = listener;
        if (weakReference != null) {
            weakReference.clear();
        }
        weakReference = new WeakReference<>(activity);
    }


    /**
     * Appends everything given, with no cap at maxSize; the add cell stays hidden whenever size is
     * at least maxSize.
     */
    public void addPhotos(List<PicUrlModel> photoUri) {
        selectedPhotos.addAll(photoUri);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra slot is the add cell, so an empty list still yields one item.
        return selectedPhotos.size() + 1;
    }

    /**
     * Each Uri becomes its toString form in list order, so index i matches photo position i.
     */
    public List<String> getImagePaths() {
        List<String> photoUriStrings = new ArrayList<>();
        if (selectedPhotos != null) {
            for (PicUrlModel photoUri : selectedPhotos) {
                photoUriStrings.add(photoUri.getUri().toString());
            }
        }
        return photoUriStrings;
    }

    public List<PicUrlModel> getSelectedPhotos() {
        return selectedPhotos;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgPhoto;
        ImageView imgRemove;
        TextView tvAddPhotoDesc;
        View layoutAdd;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgPhoto = itemView.findViewById(R.id.img_photo);
            layoutAdd = itemView.findViewById(R.id.layout_add);
            imgRemove = itemView.findViewById(R.id.img_remove);
            tvAddPhotoDesc = itemView.findViewById(R.id.tv_add_photo_desc);
        }
    }


    public interface ItemChangeListener {

        public void onChange(List<PicUrlModel> list);
    }

    /**
     * currentPosition is the photo count when permission was granted.
     */
    public interface AddPhotoClickListener {

        public void onAddClick(int currentPosition);
    }
}
