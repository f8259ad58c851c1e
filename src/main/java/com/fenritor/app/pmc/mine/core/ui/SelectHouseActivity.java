/*
 * Lists the signed-in user's houses in a paged list with swipe support, and lets the user make one
 * of them the default. loadData puts the user id on the view model's request and hands each paged
 * list it emits to the adapter. initViews, swipe-to-refresh, the FRESH_HOUSE bus event and a
 * successful default change all call loadData. Each row's look depends on its relation name and
 * its default flag. After a default change, getAllHouse saves a house and its divide through
 * UserServiceManager and posts the divide for other screens.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.we.swipe.helper.WeSwipe;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.adapter.RVPageListAdapter;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.common.utils.LiveDataBusUtils;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.BindingHouseViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivitySelectHouseBinding;
import com.fenritor.app.pmc.mine.databinding.SelectHouseItemLayoutBinding;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;
import java.util.Objects;

@Route(path = "/mine/SelectHouseActivity")
public class SelectHouseActivity extends BaseHeadViewModelActivity<ActivitySelectHouseBinding, BindingHouseViewModel> {

    /**
     * Built in initViews only when null, so a later initViews call reuses this adapter instead of
     * replacing it.
     */
    RVPageListAdapter<SelectHouseItemLayoutBinding, HouseModel> mAdapter;
    /**
     * Set by the generated injector from the boolean intent extra of the same name.
     */
    @Autowired(name = "KEY_SELECTED_HOUSE")
    boolean selectedHouse;

    /**
     * Supplies the user id for every house query, which means it must be set before initViews
     * calls loadData.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    @Override
    protected BindingHouseViewModel initViewModel() {
        return new ViewModelProvider(this,
                new ViewModelFactory()).get(BindingHouseViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_house;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("我的房产");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rv.setLayoutManager(layoutManager);
        if (mAdapter == null) {
            // BR.houseModel is the binding variable each row's model is assigned to. mDiffCallback
            // is a field initializer, so it is already set when initViews builds the adapter here.
            mAdapter = new RVPageListAdapter<SelectHouseItemLayoutBinding, HouseModel>(this, BR.houseModel, mDiffCallback) {
                @Override
                public void onBindItem(SelectHouseItemLayoutBinding binding, HouseModel model, HouseModel model1) {
                    // Any exception while binding a row is logged and swallowed, so a bad model
                    // leaves that row partly bound instead of crashing the list.
                    try {
                        Log.e("SelectHouseActivity", "onBindItem----> " + JSONObject.toJSONString(model));
                        // The address is the divide, building and house names joined with no
                        // separator, for example "A" + "3" + "101" gives "A3101". A null name
                        // appears as the text "null".
                        binding.houseCode.setText(model.getDivideName() + model.getBuildingName() + model.getHouseName());
                        binding.tvType.setText(model.getRelationName());
                        // The relation name picks the badge and action label. Owner family and
                        // tenant get round1 and round2 with the details label. Property owner gets
                        // round3 with the manage-members label. Any other value, including null,
                        // gets round4 with details.
                        if (getString(R.string.owner_family_txt).equals(model.getRelationName())) {
                            binding.ivType.setBackground(SelectHouseActivity.this.getResources().getDrawable(R.drawable.round1));
                            binding.tvTurnDown.setText("查看详情");
                        } else if (getString(R.string.tenant_txt).equals(model.getRelationName())) {
                            binding.ivType.setBackground(SelectHouseActivity.this.getResources().getDrawable(R.drawable.round2));
                            binding.tvTurnDown.setText("查看详情");
                        } else if (getString(R.string.property_owner_txt).equals(model.getRelationName())) {
                            binding.ivType.setBackground(SelectHouseActivity.this.getResources().getDrawable(R.drawable.round3));
                            binding.tvTurnDown.setText("管理成员");
                        } else {
                            binding.ivType.setBackground(ContextCompat.getDrawable(SelectHouseActivity.this, R.drawable.round4));
                            binding.tvTurnDown.setText("查看详情");
                        }
                        // Both labels open the same manager screen and pass the row's model as a
                        // Serializable extra under KEY_SELECTED_HOUSE.
                        binding.tvTurnDown.setOnClickListener(v -> {
                            ARouter.getInstance().build("/mine/ManagerHouseActivity").withSerializable("KEY_SELECTED_HOUSE", model).navigation();
                        });
                        // The default flag is compared as the string "1". The default row gets a
                        // 16-em limit on its address, the first background, a hidden set-default
                        // control and divider, and a visible current marker. Other rows get 12 ems
                        // and the opposite visibility.
                        if ("1".equals(model.isDefault())) {
                            binding.houseCode.setMaxEms(16);
                            binding.rlBg.setBackground(SelectHouseActivity.this.getResources().getDrawable(R.drawable.layout_rectangle_15dp_shape));
                            binding.llSetting.setVisibility(View.GONE);
                            binding.vLine.setVisibility(View.GONE);
                            binding.tvCurrent.setVisibility(View.VISIBLE);
                        } else {
                            binding.houseCode.setMaxEms(12);
                            binding.rlBg.setBackground(SelectHouseActivity.this.getResources().getDrawable(R.drawable.layout_rectangle_15dp_shape2));
                            binding.llSetting.setVisibility(View.VISIBLE);
                            binding.vLine.setVisibility(View.VISIBLE);
                            binding.tvCurrent.setVisibility(View.GONE);
                        }
                        binding.llSetting.setOnClickListener(new ClickProxy(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each tap starts a new setDefaultHouse request and observes the
                                // LiveData that request returns, tied to this activity's
                                // lifecycle.
                                viewModel.setDefaultHouse(model.getHouseId()).observe(SelectHouseActivity.this, aBoolean -> {
                                    if (aBoolean) {
                                        ToastUtil.show(getApplicationContext(), "设置成功");
                                        List<HouseModel> houses = userModuleService.getHouses();
                                        if (houses != null) {
                                            int length = houses.size();
                                            for (int i = 0; i < length; i++) {
                                                if (java.util.Objects.equals(model.getHouseId(), houses.get(i).getHouseId())) {

                                                }
                                            }
                                        }
                                        // getAllHouse and loadData each start their own request,
                                        // so the list refresh does not wait for the new default to
                                        // be saved.
                                        getAllHouse(model);
                                        SelectHouseActivity.this.loadData();
                                    } else {
                                        ToastUtil.show(getApplicationContext(), "设置失败");
                                    }
                                });
                            }
                        }));
                    } catch (Exception ex) {
                        Log.e("SelectHouseActivity", "onBindItem failed", ex);
                    }

                }

                @Override
                public int getLayoutId() {
                    return R.layout.select_house_item_layout;
                }

            };
        }
        binding.rv.setAdapter(mAdapter);
        WeSwipe.attach(binding.rv);
        // The first load runs during initViews, so viewModel and userModuleService must already be
        // set by this point.
        loadData();
    }

    @Override
    protected void initData() {
        super.initData();
        // A post on the FRESH_HOUSE channel reloads the list whatever its payload is, and only
        // while this activity's lifecycle allows the observer.
        LiveEventBus.get("FRESH_HOUSE").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                loadData();
            }
        });
    }

    @Override
    public void onRightOptionClick(View view) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.submit.setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/mine/SelectAreaActivity").navigation();
            }
        }));
        binding.swipeRefresh.setColorSchemeColors(getColorPrimary());
        binding.swipeRefresh.setOnRefreshListener(() -> {
                    // The spinner is cleared at once, before the reload it starts has finished.
                    binding.swipeRefresh.setRefreshing(false);
                    loadData();
                }
        );
    }

    /**
     * Each call observes a new LiveData returned by getHouseIdsByUserId. Each paged list it emits
     * is submitted, and the adapter diffs it against the current list using mDiffCallback.
     */
    private void loadData() {
        viewModel.getHouseRequest().setMemberId(userModuleService.getUserId());
        viewModel.getHouseIdsByUserId(binding.pageState).observe(this, pagedList -> {
            Log.e("SelectHouseActivity", "observe----> " + JSONObject.toJSONString(pagedList));
            mAdapter.submitList(pagedList);
        });
    }

    /**
     * Two rows are the same item when their house ids match; Objects.equals also treats two null
     * ids as equal. Contents count as unchanged only for the identical instance, so a newly
     * fetched model rebinds its row even when its fields are equal.
     */
    private DiffUtil.ItemCallback<HouseModel> mDiffCallback = new DiffUtil.ItemCallback<HouseModel>() {
        @Override
        public boolean areItemsTheSame(HouseModel model1, HouseModel model2) {
            return Objects.equals(model1.getHouseId(), model2.getHouseId());
        }

        @Override
        public boolean areContentsTheSame(HouseModel model1, HouseModel model2) {
            return model1 == model2;
        }
    };

    /**
     * Saves the first of all houses as default, or the given house when none come back.
     */
    private void getAllHouse(HouseModel houseModel) {
        // Every call registers another observer, on the LiveData that getAllHouse returns for this
        // call.
        viewModel.getAllHouse().observe(this, divideModelHistoryDivideBaseResult -> {
            if (divideModelHistoryDivideBaseResult == null || divideModelHistoryDivideBaseResult.isEmpty()) {
                setHouseAndDivide(houseModel);
            } else {
                setHouseAndDivide(divideModelHistoryDivideBaseResult.get(0));
            }
        });
    }

    /**
     * The house is saved as the default first. A DivideModel is then filled from the house's org,
     * divide id, divide name and saas id and saved. Type "4" is set after saveDivideModel is
     * called and before the model is posted as the select-area result.
     */
    private void setHouseAndDivide(HouseModel houseModel) {
        UserServiceManager.getInstance().saveDefaultHouse(houseModel);

        DivideModel divideModel = new DivideModel();
        divideModel.setOrgId(houseModel.getOrgId());
        divideModel.setDivideId(houseModel.getDivideId());
        divideModel.setDivName(houseModel.getDivideName());
        divideModel.setSaasid(houseModel.getSaasid());
        UserServiceManager.getInstance().saveDivideModel(divideModel);
        divideModel.setType("4");
        LiveDataBusUtils.postSelectAreaResult(divideModel);
    }
}
