/*
 * Shows a searchable, letter-indexed list of cities and hands the chosen one back to the rest of
 * the app. The router fills userModuleService and path, and initViews builds the RecyclerView. The
 * adapter and the item decoration both hold the same cityList object, so every change is made in
 * place on that list and followed by an adapter notification. Hot cities and the division list
 * arrive on separate view-model observers in either order. Both are added to the visible cityList
 * and to primaryCityList, the full copy that searches filter from. A tap saves the city through
 * the user service, posts it under "SELECT_CITY_RESULT" on LiveEventBus, and closes the screen.
 */
package com.fenritor.app.pmc.main.core.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.adapter.TextWatcherAdapter;
import com.fenritor.app.common.utils.ChineseSortUtil;
import com.fenritor.app.library.member.model.CityModel;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.ui.adapter.SelectCityAdapter;
import com.fenritor.app.pmc.main.core.ui.itemDecoration.CityItemDecoration;
import com.fenritor.app.pmc.main.core.viewmodel.CityAreaViewModel;
import com.fenritor.app.pmc.main.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.main.databinding.ActivityHomeSelectCityBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 选择城市
 */
@Route(path = "/main/SelectCityActivity")
public class SelectCityActivity extends BaseHeadViewModelActivity<ActivityHomeSelectCityBinding, CityAreaViewModel> {

    /**
     * Filled by the router from the "/user/service" route and used in the item click handler to
     * save the chosen city.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;


    @Override
    public int getLayoutId() {
        return R.layout.activity_home_select_city;
    }

    /**
     * Injected from the intent extra with this key; keeps its current value when the extra is
     * absent.
     */
    @Autowired(name = "KEY_SWITCHER_DIVIDE_PATH")
    String path;

    @Override
    protected int getColorPrimary() {
        return ContextCompat.getColor(this, R.color.notice_bg);
    }

    private SelectCityAdapter adapter;
    /**
     * Live list shared by the adapter and the item decoration; it must be cleared and refilled,
     * never reassigned, or they would keep showing the old list.
     */
    private List<CityModel> cityList;
    /**
     * Unfiltered list, including the hot-city header row, that search results are taken from.
     */
    private List<CityModel> primaryCityList;
    /**
     * Index letters in the order they first appear in cityList; position i here matches side-bar
     * index i.
     */
    private ArrayList<String> set;

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("选择城市");

        primaryCityList = new ArrayList<>();

        cityList = new ArrayList<>();
        adapter = new SelectCityAdapter(this, cityList);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setHasFixedSize(true);
        final CityItemDecoration itemDecoration = new CityItemDecoration(this, cityList);
        binding.rv.addItemDecoration(itemDecoration);
        binding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener(cityModel -> {
            Log.e("cityActivity", "cityModel----> " + JSONObject.toJSONString(cityModel));


            userModuleService.saveCity(cityModel);

            LiveEventBus.get("SELECT_CITY_RESULT").post(cityModel);
            finish();
        });

        // A tap on a side-bar letter scrolls to the first row with that first-pinyin value and
        // puts it at the top; getPosition returns -1 when no row has it, and nothing happens.
        binding.sideBar.setOnSelectIndexItemListener(index -> {
            int position = getPosition(index);
            if (position != -1) {
                layoutManager.scrollToPositionWithOffset(position, 0);
            }

        });

        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Returns a negative value when no row is laid out, for example after a search
                // with no matches, so the early return avoids a bad get.
                int position = layoutManager.findFirstVisibleItemPosition();
                if (position < 0) {
                    return;
                }
                String py = cityList.get(position).getCityNameFirstPinyin();
                if (set != null && set.size() != 0) {
                    int size = set.size();

                    // Entries in set are unique, so at most one index matches; the hot-city
                    // header's value is excluded from set and never moves the side bar.
                    for (int i = 0; i < size; i++) {
                        if (py.equals(set.get(i))) {
                            Log.e("SelcectCityActivity", "onScrolled--> py " + set.get(i) + " i " + i);
                            binding.sideBar.setCurrentIndex(i);
                        }
                    }
                }
            }
        });

        getHotCity();
        getCity();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.etSearch.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // A city matches if its Chinese name contains the query as typed, or its pinyin
                // contains the upper-cased query. For example, typing "sh" searches the pinyin for
                // "SH".
                if (!TextUtils.isEmpty(s.toString())) {
                    List<CityModel> list = new ArrayList<>();
                    for (CityModel model : primaryCityList) {
                        boolean containC = false;
                        boolean containEn = false;
                        if (model.getCityName() != null && model.getCityName().contains(s.toString())) {
                            containC = true;
                        }
                        if (model.getCityNamePinyin() != null && model.getCityNamePinyin().contains(s.toString().toUpperCase())) {
                            containEn = true;
                        }
                        if (containC || containEn) {
                            Log.e("initListener", "model---> " + JSONObject.toJSONString(model));
                            list.add(model);
                        }
                    }
                    setCityList(list);
                } else {
                    // An empty query restores the whole list, including the hot-city header.
                    setCityList(primaryCityList);
                }
            }
        });
    }

    private void getHotCity() {
        viewModel.getHotCity().observe(this, arrayList -> {
            if (arrayList != null && arrayList.size() > 0) {
                // The header row is a synthetic model whose pinyin fields both hold the hot_city
                // string, which lets getSlideBar leave it out of the index. The row carries the
                // hot list.
                CityModel model = new CityModel();
                model.setCityNamePinyin(getString(R.string.hot_city));
                model.setCityNameFirstPinyin(getString(R.string.hot_city));
                // Inserted at index 0 so the header stays first even if the division list arrived
                // earlier; the same model object goes into both lists.
                cityList.add(0, model);
                adapter.notifyItemInserted(0);
                cityList.get(0).setHotList(arrayList);
                primaryCityList.add(0, model);
                primaryCityList.get(0).setHotList(arrayList);
            }
        });
    }

    private void getCity() {
        viewModel.getDivisionList("").observe(this, arrayList -> {
            if (arrayList != null && arrayList.size() >= 1) {
                // The list is sorted before it is appended, and getSlideBar keeps first-appearance
                // order, so the side-bar letters follow this sorted order.
                ChineseSortUtil.sortList(arrayList);
                primaryCityList.addAll(arrayList);
                // The range starts after any rows already present. With the header in place and 30
                // cities, items 1 to 30 are reported as inserted.
                int start = cityList.size();
                cityList.addAll(arrayList);

                adapter.notifyItemRangeInserted(start, arrayList.size());

                getSlideBar();
                binding.sideBar.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Clears and reports a full change first, then reports the new rows as inserted from 0. The
     * index letters are rebuilt so they only list letters present in the shown rows.
     */
    private void setCityList(List<CityModel> list) {
        if (cityList.size() > 0) {
            cityList.clear();
            adapter.notifyDataSetChanged();
        }

        cityList.addAll(list);
        adapter.notifyItemRangeInserted(0, cityList.size());

        getSlideBar();
    }

    /**
     * Collects the distinct first-pinyin values while skipping the header row. For rows with
     * firsts "A", "A", "B", the result is ["A", "B"].
     */
    private void getSlideBar() {
        set = new ArrayList<>();
        for (CityModel entity : cityList) {
            if (!Objects.equals(entity.getCityNamePinyin(), getString(R.string.hot_city)) && !set.contains(entity.getCityNameFirstPinyin())) {
                set.add(entity.getCityNameFirstPinyin());
            }
        }
        binding.sideBar.setIndexItems(set.toArray(new String[0]));
    }

    /**
     * Linear scan that returns the first row whose first-pinyin equals tag.
     */
    private int getPosition(String tag) {
        for (int i = 0; i < cityList.size(); i++) {
            if (tag.equals(cityList.get(i).getCityNameFirstPinyin())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected CityAreaViewModel initViewModel() {
        // Stores the view model in the inherited field as well as returning it.
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(CityAreaViewModel.class);
        return viewModel;
    }
}
