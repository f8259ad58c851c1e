/*
 * Lets the user pick an area for a city from a list with text search and a letter side bar. On
 * start the city comes from storage, or is looked up from the located city name and saved; its
 * areas are fetched, sorted by pinyin and kept in primaryDivideList, with recent picks inserted on
 * top under the history label. dList holds the rows on screen, and search and the side bar rebuild
 * it from primaryDivideList. A tap stores the pick in history and as the current area, then the
 * caller's route decides whether to post the result and close or to reopen the home screen. A city
 * arriving on the event bus reloads the list.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.widget.CommonNavigationCallback;
import com.fenritor.app.common.ui.widget.CustomRippleDrawable;
import com.fenritor.app.common.utils.ChineseSortUtilDivide;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.common.utils.LiveDataBusUtils;
import com.fenritor.app.library.member.model.CityModel;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.ui.itemDecoration.AreaItemDecoration;
import com.fenritor.app.pmc.mine.core.viewmodel.CityAreaViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivitySelectAreaBinding;
import com.fenritor.app.pmc.mine.databinding.ItemSelectAreaBinding;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

@Route(path = "/mine/SelectAreaActivity")
public class SelectAreaActivity extends BaseHeadViewModelActivity<ActivitySelectAreaBinding, CityAreaViewModel> implements TextWatcher {

    /**
     * Route of the screen that opened this one; only the two routes checked in the row click lead
     * anywhere after a pick.
     */
    @Autowired(name = "KEY_SWITCHER_DIVIDE_PATH")
    String path = "";

    RVBindingAdapter<ItemSelectAreaBinding, DivideModel> adapter;
    /**
     * Rows currently shown. The item decoration holds this same list object, so it is refilled in
     * place rather than replaced.
     */
    List<DivideModel> dList = new ArrayList<>();
    /**
     * Full list for the city with history rows on top; search always filters from this, never from
     * dList.
     */
    List<DivideModel> primaryDivideList = new ArrayList<>();
    /**
     * Distinct first letters of the shown rows in list order, history label excluded; index i here
     * is side-bar item i.
     */
    private ArrayList<String> set;
    /**
     * Located city name, used only when no stored city with a code exists.
     */
    @Autowired(name = "KEY_LOC_CITY")
    public String locCity = "";

    CityModel cityModel;
    /**
     * Recently picked areas, most recent first; loaded from storage and saved back on every pick.
     */
    private List<DivideModel> historyList;


    @Override
    public int getLayoutId() {
        return R.layout.activity_select_area;
    }

    @Override
    protected int getColorPrimary() {
        return ContextCompat.getColor(this, R.color.notice_bg);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("选择小区");

        setTitleBarColor(ContextCompat.getColor(this, R.color.notice_bg));
        binding.setCallBack(this);
        historyList = new ArrayList<>();
        //adapter
        if (adapter == null) {
            adapter = new RVBindingAdapter<ItemSelectAreaBinding, DivideModel>(this, BR.divideModel) {
                @Override
                public void onBindItem(ItemSelectAreaBinding binding, DivideModel model, int position) {
                    binding.ll.setForeground(new CustomRippleDrawable());
                    binding.ll.setOnClickListener(new ClickProxy(v -> {
                        // A row with an empty org id is refused with a toast, and nothing is saved
                        // or posted.
                        if (TextUtils.isEmpty(model.getOrgId())) {
                            ToastUtil.show2(SelectAreaActivity.this, "项目id为空,请重新选择");
                            return;
                        }
                        // indexOf uses DivideModel's equals. A known pick is swapped with the
                        // head, not moved: history [A, B, C] with C tapped becomes [C, B, A].
                        int index = historyList.indexOf(model);
                        Log.e("SelectAreaActivity", "index--------> " + index);
                        if (index >= 0) {
                            Collections.swap(historyList, index, 0);
                        } else {
                            historyList.add(0, model);
                        }
                        // History and the current area are saved before any navigation, so they
                        // persist even when the route matches neither case.
                        viewModel.getService().saveHistorySelectDivide(historyList);
                        viewModel.getService().saveDivide(model);
                        if ("/main/HomeTabViewModelActivity".equals(path)) {
                            LiveDataBusUtils.postSelectAreaResult(model);
                            finish();

                        } else if ("/mine/StartSelectAreaActivity".equals(path)) {
                            Log.e("selectAreaAct", "是走了这里吗--------》 ");
                            UserServiceManager.getInstance().cleaCurHouse();
                            UserServiceManager.getInstance().cleanPageIndex();
                            model.setType("3");
                            LiveDataBusUtils.postSelectAreaResult(model);
                            ARouter.getInstance().build("/main/HomeTabViewModelActivity")
                                    .navigation(SelectAreaActivity.this, new CommonNavigationCallback(SelectAreaActivity.this));
                            ActivityUtil.finishActivitys();
                        }

                    }));
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_select_area;
                }
            };
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rv.setLayoutManager(layoutManager);
        // The decoration is given dList itself, which is why setDivideList keeps that object.
        binding.rv.addItemDecoration(new AreaItemDecoration(this, dList));
        binding.rv.setHasFixedSize(true);
        binding.rv.setAdapter(adapter);
        binding.etSearch.addTextChangedListener(this);
        // Jumps to the first row whose first letter matches the tapped letter; -1 means no such
        // row, so nothing scrolls.
        binding.sideBar.setOnSelectIndexItemListener(index -> {
            int position = getPosition(index); // 寻找相同下（通过`Pinyin`判断）最顶层position
            if (position != -1) {
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition < 0) { // 由于已经放在onScrolled中来监听当前状态，当 Adapter 数据被清空时，获得到 pos 可能为 -1，因此做此判断
                    return;
                }
                // Rows are sorted by letter, so the first visible row's letter marks the current
                // section; history rows carry the label, which set never holds, so they move no
                // highlight.
                String firstLetter = dList.get(firstVisibleItemPosition).getDivNameFirstPinyin();
                int size = set.size();
                for (int i = 0; i < size; i++) {
                    if (firstLetter != null && firstLetter.equals(set.get(i))) {
                        binding.sideBar.setCurrentIndex(i);
                    }
                }
            }
        });
        // Stored history replaces the empty list only when something was saved.
        List<DivideModel> hList = viewModel.getService().getHistorySelectDivide();
        Log.e("SelectArea", "hList---> " + JSONObject.toJSONString(hList));
        if (hList != null && hList.size() > 0) {
            historyList.clear();
            historyList.addAll(hList);

        }
        Log.e("SelectArea", "locCity---> " + locCity);
        // A stored city with a code skips the lookup; otherwise getCity resolves one from locCity
        // first.
        cityModel = viewModel.getService().getCity();
        if (null == cityModel || TextUtils.isEmpty(cityModel.getCityCode())) {
            getCity();

        } else {
            getCommunity(cityModel.getCityCode());
        }

    }

    @Override
    protected void initData() {
        super.initData();
        // The lambda's cityModel is the event value and shadows the field, so only the list
        // reloads here; the field keeps its old value.
        LiveEventBus.get("SELECT_CITY_RESULT", CityModel.class).observe(this, cityModel -> {

            Log.e("SelectAreaActivity", "initData---> " + JSONObject.toJSONString(cityModel));
            if (null != cityModel) {
                getCommunity(cityModel.getCityCode());
            }
        });
    }

    /**
     * Linear search for the first row with this letter; rows of one letter sit together after
     * sorting.
     */
    private int getPosition(String index) {
        for (int i = 0; i < dList.size(); i++) {
            String pinyin = dList.get(i).getDivNameFirstPinyin();
            if (index.equals(pinyin)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Rebuilt from dList on each call. Example: row letters [history, A, A, B, D] give side-bar
     * items [A, B, D].
     */
    private void getSlideBar() {
        set = new ArrayList<String>();
        for (DivideModel divideModel : dList) {
            if (!Objects.equals(divideModel.getDivNameFirstPinyin(), getString(R.string.history_select))) {
                String headerString = divideModel.getDivNameFirstPinyin();
                if (!set.contains(headerString)) {
                    set.add(headerString);
                }
            }

        }
        binding.sideBar.setIndexItems(set.toArray(new String[0]));
    }

    /**
     * 根据定位城市获取城市，再加载其小区
     */
    private void getCity() {
        // The first match is saved as the city, so the next opening goes straight to getCommunity;
        // a null or empty result leaves the list empty.
        viewModel.getDivisionList(locCity).observe(this, cityModels -> {
            Log.e("SelectAreaActivity", "list---> " + JSONObject.toJSONString(cityModels));
            if (cityModels == null || cityModels.size() < 1) {
                return;
            }
            viewModel.getService().saveCity(cityModels.get(0));
            getCommunity(cityModels.get(0).getCityCode());
        });
    }

    private void getCommunity(String cityCode) {
        // Order matters: sort, copy to primaryDivideList, fill dList, build the side bar, then
        // insert history rows. The side bar is built before history goes in; history [X, Y] with
        // sorted areas [A1, B1] shows [X, Y, A1, B1].
        viewModel.getDivisionListByCityId(cityCode).observe(this, cityModels -> {
            if (cityModels == null || cityModels.size() < 1) {
                return;
            }
            ChineseSortUtilDivide.sortList(cityModels);
            primaryDivideList.clear();
            primaryDivideList.addAll(cityModels);
            setDivideList(cityModels);
            getSlideBar();
            binding.sideBar.setVisibility(View.VISIBLE);
            if (historyList != null && historyList.size() > 0) {
                for (int i = 0, size = historyList.size(); i < size; i++) {
                    // The history models' own pinyin fields are overwritten with the label, which
                    // groups them at the top and lets search and the side bar skip them.
                    historyList.get(i).setDivNamePinyin(getString(R.string.history_select));
                    historyList.get(i).setDivNameFirstPinyin(getString(R.string.history_select));
                    dList.add(i, historyList.get(i));
                    primaryDivideList.add(i, historyList.get(i));

                }
            }
            // Null or empty results return early above, so the adapter keeps its previous rows in
            // that case.
            adapter.setDataList(dList);
        });

    }

    /**
     * Clears and refills the shared list object so the adapter and decoration keep the same
     * reference.
     */
    private void setDivideList(List<DivideModel> dList2) {
        if (dList.size() > 0) {
            dList.clear();
        }
        dList.addAll(dList2);
    }

    /**
     * Opens the city picker; initData's observer reloads the areas when a city arrives on
     * SELECT_CITY_RESULT.
     */
    public void changeCity() {
        ARouter.getInstance().build("/main/SelectCityActivity").navigation();
    }

    @Override
    protected CityAreaViewModel initViewModel() {

        // Assigns the field as well as returning the view model, so both point to the same
        // instance.
        viewModel = new ViewModelProvider(this,
                new ViewModelFactory()).get(CityAreaViewModel.class);
        return viewModel;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Non-empty text keeps areas whose name contains it as a substring, leaving out history
        // rows; cleared text restores the full list, history included.
        if (StringUtil.isNotNullStr(s.toString())) {
            List<DivideModel> sortedList = new ArrayList<>();
            for (DivideModel model : primaryDivideList) {
                if (!Objects.equals(model.getDivNameFirstPinyin(), getString(R.string.history_select))) {
                    if (model.getDivName() != null && model.getDivName().contains(s.toString()))
                        sortedList.add(model);
                }
            }
            setDivideList(sortedList);
        } else {
            setDivideList(primaryDivideList);
        }
        // The side bar is rebuilt so it only offers letters present among the matches.
        getSlideBar();
        adapter.setDataList(dList);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
