/*
 * Shows a RecyclerView list of cities in which the first row can be a grid of hot cities instead
 * of a single name. getItemViewType picks the row kind, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it and wires its clicks. Both row kinds report the chosen
 * city through the one OnItemClickListener set by setOnItemClickListener; until one is set, clicks
 * do nothing.
 */
package com.fenritor.app.pmc.main.core.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.library.member.model.CityModel;
import com.fenritor.app.pmc.main.R;

import java.util.List;

/**
 * @description ：热门城市列表
 */
public class SelectCityAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    private final Context mContext;
    /**
     * Element 0 carries the hot city list that decides whether row 0 is a grid; the other elements
     * are shown by city name.
     */
    private final List<CityModel> cList;
    private final int COMMON_USER_CITY = 0;
    private final int NORMAL_CITY = 1;

    public SelectCityAdapter(Context context, List<CityModel> cList) {
        mContext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.cList = cList;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can become the grid, and only when element 0's hot list has entries;
        // with an empty hot list, element 0 is bound as an ordinary name row. For example, 5
        // elements with 3 hot cities give a grid at row 0 and name rows 1 to 4.
        if (cList.get(0).getHotList().size() > 0) {
            if (position == 0) {
                return COMMON_USER_CITY;
            }
        }
        return NORMAL_CITY;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == COMMON_USER_CITY) {
            View view = inflater.inflate(R.layout.select_city_common_user_layout, parent, false);
            return new CommonUserHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_select_city, parent, false);
            return new SelectCityHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommonUserHolder) {
            CommonUserHolder commonUserHolder = (CommonUserHolder) holder;
            // A fresh grid adapter is built on every bind, so a recycled grid row always shows the
            // current hot list.
            CommonUserCityAdapter commonUserCityAdapter = new CommonUserCityAdapter(mContext);
            commonUserHolder.hotCityGv.setAdapter(commonUserCityAdapter);
            commonUserCityAdapter.setDataList(cList.get(position).getHotList());
            commonUserHolder.hotCityGv.setOnItemClickListener((parent, view, position1, id) -> {
                // The grid click builds a new CityModel from the tapped hot entry rather than
                // passing the entry itself. It maps the entry's parentId to the id, divCode to the
                // city code and divName to the city name.
                CityModel cityModel = new CityModel();
                cityModel.setId(cList.get(position).getHotList().get(position1).getParentId());
                cityModel.setCityCode(cList.get(position).getHotList().get(position1).getDivCode());
                cityModel.setCityName(cList.get(position).getHotList().get(position1).getDivName());
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(cityModel);
                }
            });
        } else if (holder instanceof SelectCityHolder) {
            SelectCityHolder selectCityHolder = (SelectCityHolder) holder;
            selectCityHolder.cityTv.setText(cList.get(position).getCityName());
            holder.itemView.setOnClickListener(new ClickProxy(v -> {
                if (onItemClickListener != null) {
                    // The position is read when the click happens, so a row that has moved since
                    // binding still reports the city it now shows.
                    onItemClickListener.onItemClick(cList.get(holder.getAdapterPosition()));
                }
            }));
        }
    }

    @Override
    public int getItemCount() {
        return cList == null ? 0 : cList.size();
    }

    public static class SelectCityHolder extends RecyclerView.ViewHolder {
        public TextView cityTv;

        public SelectCityHolder(View itemView) {
            super(itemView);
            cityTv = itemView.findViewById(R.id.select_city_name_tv);
        }
    }

    public static class CommonUserHolder extends RecyclerView.ViewHolder {
        GridView hotCityGv;

        public CommonUserHolder(View inflate) {
            super(inflate);
            hotCityGv = inflate.findViewById(R.id.common_user_city_gv);
        }
    }

    private OnItemClickListener onItemClickListener;


    public interface OnItemClickListener {
        void onItemClick(CityModel cityModel);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
