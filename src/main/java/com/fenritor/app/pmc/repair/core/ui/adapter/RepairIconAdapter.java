/*
 * Supplies rows to an AdapterView from a list of Door records, each showing the door's name and an
 * icon decoded from the app's assets. Rows are recycled, with a ViewHolder kept as each view's tag
 * so its child views are looked up only once. setData swaps in a new list and asks the view to
 * redraw.
 */
package com.fenritor.app.pmc.repair.core.ui.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenritor.app.library.workorder.model.Door;
import com.fenritor.app.pmc.repair.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class RepairIconAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    //定义数据集合
    private List<Door> models = new ArrayList<>();

    public RepairIconAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int i) {
        return models.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        if (view == null) {
            view = layoutInflater.inflate(R.layout.item_repair_type_icon, null);
            viewHolder = new ViewHolder();

            viewHolder.iv_repair_icon = view.findViewById(R.id.iv_repair_icon);
            viewHolder.tv_repair_icon = view.findViewById(R.id.tv_repair_icon);
            //通过setTag()将viewHolder绑定到convertView上
            view.setTag(viewHolder);
        } else {
            //然后当listView再次被重绘的时候，我们通过getTag()直接获取viewHolder。
            viewHolder = (ViewHolder) view.getTag();
        }
        if (view != null) {
           Door door= models.get(i);
           if(door!=null){
               viewHolder.tv_repair_icon.setText(door.getDataName());
               // The asset name comes from the data key with spaces removed, hyphens turned into
               // underscores and all letters lowercased, plus ".png"; for example "Water - Pipe"
               // becomes "Water-Pipe", then "Water_Pipe", then "water_pipe.png".
               viewHolder.iv_repair_icon.setImageBitmap(getResource(door.getDataKey().replaceAll(" ", "").replaceAll("-", "_").toLowerCase()+".png"));
           }

        }

        return view;
    }


    class ViewHolder {
        ImageView iv_repair_icon;
        TextView tv_repair_icon;
    }
    /**
     * A file that is missing or cannot be opened has its IOException printed and yields null,
     * which leaves the ImageView with no image.
     */
    public Bitmap getResource(String imageString){
        Bitmap bitmap = null;
        AssetManager assetManager = context.getAssets();
        try {
            InputStream inputStream = assetManager.open(imageString);
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * The caller's list is kept by reference, not copied, so later changes to it appear after the
     * next redraw; passing null makes getCount throw.
     */
    public void setData(List<Door> models) {
        this.models = models;
        notifyDataSetChanged();
    }
}
