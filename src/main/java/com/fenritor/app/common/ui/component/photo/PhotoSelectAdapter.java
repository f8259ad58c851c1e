/*
 * Keeps an in-memory list of picked photo Uris and shows them in a RecyclerView with one trailing
 * add cell. addPhotos and the remove buttons change that list, rebind the whole grid and hand the
 * same list to the ItemChangeListener. Tapping a photo opens PhotoShowActivity on the paths from
 * getImagePaths, and tapping the add cell runs a permission dialog whose result is turned into a
 * two-flag array for the AddPhotoClickListener. The activity is held only through a weak
 * reference, so both taps do nothing once it is gone.
 */
package com.fenritor.app.common.ui.component.photo;

import android.Manifest;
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
import com.fenritor.app.common.permission.PermissionQuestListener;
import com.fenritor.app.common.permission.PermissionUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the photos picked so far (local Uris) followed by one "add" cell, hidden once maxSize
 * photos are picked. Tapping "add" asks for the camera and storage permissions and then tells the
 * AddPhotoClickListener which of the two were granted ([0] camera, [1] storage).
 */
public class PhotoSelectAdapter extends RecyclerView.Adapter<PhotoSelectAdapter.ViewHolder> {

    /**
     * Single source of truth for the grid: positions 0 to size-1 map to it, and position size is
     * the add cell.
     */
    private final List<Uri> selectedPhotos = new ArrayList<>();
    private AddPhotoClickListener listener;
    private ItemChangeListener itemChangeListener;
    private final int maxSize;
    /**
     * Weak so the adapter does not keep a finished activity alive; every use reads it and checks
     * for null.
     */
    private WeakReference<Activity> weakReference;

    public PhotoSelectAdapter(Activity activity, int maxSize) {
        weakReference = new WeakReference<>(activity);
        this.maxSize = maxSize;
    }

    public void setItemChangeListener(ItemChangeListener itemChangeListener) {
        this.itemChangeListener = itemChangeListener;
    }

    /**
     * Also replaces the activity used for permission requests and previews.
     */
    public void setAddListener(AddPhotoClickListener listener, Activity activity) {
        this.listener = listener;
        weakReference = new WeakReference<>(activity);
    }

    /**
     * Adds every given photo without checking maxSize; once the count reaches maxSize the add cell
     * is hidden.
     */
    public void addPhotos(List<Uri> photos) {
        selectedPhotos.addAll(photos);
        notifyDataSetChanged();
        if (itemChangeListener != null) {
            itemChangeListener.onChange(selectedPhotos);
        }
    }

    /**
     * The adapter's live list.
     */
    public List<Uri> getSelectedPhotos() {
        return selectedPhotos;
    }

    public List<String> getImagePaths() {
        List<String> paths = new ArrayList<>();
        for (Uri uri : selectedPhotos) {
            paths.add(uri.toString());
        }
        return paths;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the add cell, so an empty list still yields one item: 0 photos gives
        // a count of 1.
        return selectedPhotos.size() + 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position == selectedPhotos.size()) {
            holder.fl.setVisibility(View.GONE);
            holder.layoutAdd.setVisibility(View.VISIBLE);
            // The add cell stays in the count but is set GONE once the limit is reached; with
            // maxSize 9 it disappears at the ninth photo.
            holder.itemView.setVisibility(selectedPhotos.size() >= maxSize ? View.GONE : View.VISIBLE);
            holder.tvAddPhotoDesc.setText(selectedPhotos.size() + "/" + maxSize);
            holder.itemView.setOnClickListener(null);
            holder.layoutAdd.setOnClickListener(v -> requestAdd());
            return;
        }
        // A recycled holder may come from the add cell, which can be GONE, so the visibility of
        // all three parts is reset for photo cells.
        holder.itemView.setVisibility(View.VISIBLE);
        holder.fl.setVisibility(View.VISIBLE);
        holder.layoutAdd.setVisibility(View.GONE);
        Uri photo = selectedPhotos.get(position);
        Glide.with(holder.imgPhoto.getContext())
                .load(photo)
                .centerCrop()
                .placeholder(R.mipmap.place_holder_img)
                .error(R.mipmap.place_holder_img)
                .into(holder.imgPhoto);
        // Reads the holder's position at tap time rather than the bound position, which may have
        // shifted after removals.
        holder.imgPhoto.setOnClickListener(v -> {
            Activity activity = weakReference.get();
            if (activity != null) {
                PhotoShowActivity.start(activity, holder.getAdapterPosition(), (ArrayList<String>) getImagePaths());
            }
        });
        holder.imgRemove.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // getAdapterPosition is -1 while the holder is being rebound, and the add cell's index
            // equals the list size, so both are ignored.
            if (pos < 0 || pos >= selectedPhotos.size()) {
                return;
            }
            selectedPhotos.remove(pos);
            notifyDataSetChanged();
            if (itemChangeListener != null) {
                itemChangeListener.onChange(selectedPhotos);
            }
        });
    }

    /**
     * Does nothing without a listener or a live activity. Otherwise a new PermissionUtil is made
     * per tap and its dialog shown, and each of the three outcomes ends in one onAddClick call.
     */
    private void requestAdd() {
        Activity activity = weakReference.get();
        if (listener == null || activity == null) {
            return;
        }
        PermissionUtil permissionUtil = new PermissionUtil(activity, new PermissionQuestListener() {
            @Override
            public void onGranted() {
                listener.onAddClick(new boolean[]{true, true});
            }

            @Override
            public void onDenied(List<String> deniedPermission, String remindStr) {
                listener.onAddClick(granted(deniedPermission));
            }

            @Override
            public void onForeverDenied(List<String> deniedPermission, String remindStr) {
                listener.onAddClick(granted(deniedPermission));
            }
        });
        permissionUtil.showDialog();
    }

    /**
     * Maps the denied list to [camera, storage]. Storage counts as granted only when neither read
     * nor write storage was denied, and a null list means both are granted; for example, denied =
     * [WRITE_EXTERNAL_STORAGE] gives {true, false}.
     */
    private static boolean[] granted(List<String> denied) {
        boolean camera = denied == null || !denied.contains(Manifest.permission.CAMERA);
        boolean storage = denied == null || (!denied.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                && !denied.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        return new boolean[]{camera, storage};
    }

    /**
     * Each holder carries both layouts, fl for a photo with its remove button and layoutAdd for
     * the add cell, and onBindViewHolder toggles which one is visible.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        final View fl;
        final ImageView imgPhoto;
        final ImageView imgRemove;
        final View layoutAdd;
        final TextView tvAddPhotoDesc;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            fl = itemView.findViewById(R.id.fl);
            imgPhoto = itemView.findViewById(R.id.img_photo);
            imgRemove = itemView.findViewById(R.id.img_remove);
            layoutAdd = itemView.findViewById(R.id.layout_add);
            tvAddPhotoDesc = itemView.findViewById(R.id.tv_add_photo_desc);
        }
    }

    /**
     * Called after a photo is added or removed, with the adapter's live list.
     */
    public interface ItemChangeListener {
        void onChange(List<Uri> list);
    }

    /**
     * Receives which permissions were granted: [0] camera, [1] storage.
     */
    public interface AddPhotoClickListener {
        void onAddClick(boolean[] permission);
    }
}
