/*
 * Backs a BaseAdapter grid of picked photo URIs that ends with one extra add cell and is capped at
 * maxSize photos. The add cell shows a count text. On tap, from Android 6.0 up, it checks the
 * camera permission: if the permission is missing it requests it and stops, otherwise it calls
 * AddPhotoClickListener with the current count. Photo cells open PhotoShowActivity on tap and
 * delete themselves with the remove icon, then tell the change listener. The Activity is held
 * weakly, and the inflater used for views and Glide is taken from it once in the constructor.
 */
package com.fenritor.app.common.ui.component.photo;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.fenritor.app.common.R;
import com.fenritor.app.common.application.CommonApplication;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PhotoSelectNineAdapter extends BaseAdapter {

    /**
     * Static, so a change applies to every instance of this adapter at once.
     */
    public static int maxSize = 9;
    private LayoutInflater layoutInflater;
    private List<Uri> selectedPhotos = new ArrayList<>();
    private AddPhotoClickListener listener;
    private PhotoSelectAdapter.ItemChangeListener itemChangeListener;



    private int CAMERA_OK = 0;
    private WeakReference<Activity> weakReference;

    public PhotoSelectNineAdapter(Activity activity) {
        super();

        if (weakReference != null) {
            weakReference.clear();
        }
        weakReference = new WeakReference<>(activity);
        // The inflater keeps the constructor's Activity as its context; setAddListener later swaps
        // the weak reference but not this inflater or the Glide context taken from it.
        layoutInflater = LayoutInflater.from(weakReference.get());
    }

    @Override
    public int getCount() {
        // The extra slot is the add cell, so an empty list still yields one item.
        return selectedPhotos.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return selectedPhotos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh view is inflated and tagged with a holder, and a recycled one reuses its tag.
        // Inflating with a null parent drops the root's XML layout params.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_photo_nine_select, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (position == selectedPhotos.size()) {
            holder.layoutAdd.setVisibility(View.VISIBLE);
            // The count is passed as text into the format string, which is resolved through the
            // application instance, not the Activity.
            holder.tvAddPhotoDesc.setText(CommonApplication.getInstance().getResources().getString(R.string.add_photo_desc_nine,String.valueOf(selectedPhotos.size())));
            holder.imgPhoto.setVisibility(View.INVISIBLE);
            holder.imgRemove.setVisibility(View.INVISIBLE);
            // With maxSize 9, holding 9 photos gives a count of 10, so the fl container goes GONE;
            // the returned view itself is kept.
            if (getCount() >= maxSize + 1) {
                holder.fl.setVisibility(View.GONE);
            } else {
                holder.fl.setVisibility(View.VISIBLE);
            }
            holder.layoutAdd.setOnClickListener(view -> {
                if (listener != null) {
                    Activity activity = weakReference.get();
                    if (activity == null) {
                        return;
                    }
                    // Below API 23 permissions are granted at install, so the listener is called
                    // directly. After requestPermissions this click ends; the result goes to the
                    // Activity with request code CAMERA_OK, and nothing here calls onAddClick
                    // afterwards.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
                            //权限还没有授予，需要在这里写申请权限的代码
                            ActivityCompat.requestPermissions(activity,
                                    new String[]{Manifest.permission.CAMERA}, CAMERA_OK);
                        } else {
                            //权限已经被授予，在这里直接写要执行的相应方法即可
                            listener.onAddClick(selectedPhotos.size());
                        }
                    } else {
                        listener.onAddClick(selectedPhotos.size());
                    }

                }
            });
        } else {
            holder.fl.setVisibility(View.VISIBLE);
            holder.layoutAdd.setVisibility(View.INVISIBLE);
            holder.imgPhoto.setVisibility(View.VISIBLE);
            holder.imgRemove.setVisibility(View.VISIBLE);
            Uri photo = selectedPhotos.get(position);
            // With the Activity gone the cell is returned with its visibility set but no listeners
            // or image load.
            Activity activity = weakReference.get();
            if (activity == null) {
                return  convertView;
            }
            holder.fl.setOnClickListener(view -> PhotoShowActivity.start(activity, position, (ArrayList<String>) getImagePaths()));
            holder.imgRemove.setOnClickListener(view -> {
                // Removes by Uri equality, so with duplicate URIs the first equal entry goes.
                selectedPhotos.remove(photo);
                if (itemChangeListener != null) {
                    itemChangeListener.onChange(selectedPhotos);
                }
                notifyDataSetChanged();
            });
            Glide.with(layoutInflater.getContext()).
                    load(photo).
                    load(photo).
                    centerCrop()
                    .placeholder(R.mipmap.place_holder_img).
                    error(R.mipmap.place_holder_img).
                    into(holder.imgPhoto);
        }
        return convertView;
    }

    /**
     * Takes the listener type nested in PhotoSelectAdapter, not the one declared in this class.
     */
    public void setItemChangeListener(PhotoSelectAdapter.ItemChangeListener itemChangeListener) {
        this.itemChangeListener = itemChangeListener;
    }

    public void setAddListener(AddPhotoClickListener listener, Activity activity) {
        this.listener = listener;
        if (weakReference != null) {
            weakReference.clear();
        }
        weakReference = new WeakReference<>(activity);
    }


    class ViewHolder {

        ImageView imgPhoto;
        ImageView imgRemove;
        TextView tvAddPhotoDesc;
        View layoutAdd;
        View fl;


        public ViewHolder(View itemLayout) {
            fl = itemLayout.findViewById(R.id.fl);
            imgPhoto = itemLayout.findViewById(R.id.img_photo);
            layoutAdd = itemLayout.findViewById(R.id.layout_add);
            imgRemove = itemLayout.findViewById(R.id.img_remove);
            tvAddPhotoDesc = itemLayout.findViewById(R.id.tv_add_photo_desc);
        }
    }

    public interface AddPhotoClickListener {

        public void onAddClick(int currentPosition);
    }


    /**
     * Index-aligned with grid positions, which lets PhotoShowActivity open at the tapped photo.
     */
    public List<String> getImagePaths() {
        List<String> photoUriStrings = new ArrayList<>();
        if (selectedPhotos!= null) {
            for (Uri photoUri : selectedPhotos) {
                photoUriStrings.add(photoUri.toString());
            }
        }
        return photoUriStrings;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Uri> getSelectedPhotos() {
        return selectedPhotos;
    }



    /**
     * Appends without a cap at maxSize; the add cell stays hidden whenever the count is at least
     * maxSize.
     */
    public void addPhotos(List<Uri> photoUri) {
        selectedPhotos.addAll(photoUri);
        notifyDataSetChanged();


    }

    public interface ItemChangeListener {

        public void onChange(List<Uri> list);
    }
}
