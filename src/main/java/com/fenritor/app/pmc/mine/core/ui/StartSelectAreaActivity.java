/*
 * Drives the first-run screen where the user picks a city and an area before entering the home
 * tab. The city comes from the city saved in the user service. If none is saved and fine location
 * is already granted, the first located city fills it. The saved area is shown only when it
 * belongs to that city. The pickers are other ARouter screens, and their choices come back over
 * LiveEventBus as "SELECT_CITY_RESULT" and "SELECT_AREA_RESULT". The complete button is enabled
 * only while both texts are non-empty.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.permission.PermissionPolicy;
import com.fenritor.app.common.permission.PermissionQuestListener;
import com.fenritor.app.common.permission.PermissionUtil;
import com.fenritor.app.common.permission.Policy;
import com.fenritor.app.common.service.loc.LocationService;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseSkinViewModelActivity;
import com.fenritor.app.common.ui.widget.CommonNavigationCallback;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.common.utils.LiveDataBusUtils;
import com.fenritor.app.library.member.model.CityModel;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.CityAreaViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityStartSelectAreaBinding;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Route(path = "/mine/StartSelectAreaActivity")
public class StartSelectAreaActivity extends BaseSkinViewModelActivity<ActivityStartSelectAreaBinding, CityAreaViewModel> {
    /**
     * Set only in getLocation, so it stays null when locating never started; onDestroy relies on
     * that to skip unregistering.
     */
    private LocationService locationService;
    /**
     * Listener passed to the location service in getLocation and unregistered in onDestroy; it is
     * created just before each applyPermission call, since that call can lead to getLocation.
     */
    private BdLocation bdLocation;
    private PermissionUtil pUtil;
    /**
     * Stays true until a location with a non-empty city arrives; after that, later location
     * updates leave the city text alone.
     */
    private boolean isLoc = true;
    @Override
    protected boolean fullWindowFlag() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_select_area;
    }

    @Override
    protected int getColorPrimary() {
        return 0;
    }
    /**
     * Used without null checks in initViews and the complete button, so it must be injected before
     * initViews runs.
     */
    @Autowired
    IUserModuleService userModuleService;
    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        if(userModuleService.getCity()!=null&&!TextUtils.isEmpty(userModuleService.getCity().getCityName())){
            binding.selectAreaCityTv.setText(userModuleService.getCity().getCityName());
            if(userModuleService.getDivide()!=null&&!TextUtils.isEmpty(userModuleService.getDivide().getDivideId())){
                // Matches by city name, so an area saved for another city is blanked. For example,
                // saved city A with an area whose city is B shows A and an empty area, which keeps
                // complete disabled.
                if(Objects.equals(userModuleService.getCity().getCityName(),userModuleService.getDivide().getCityName())){
                    binding.selectAreaGsIv.setContentText(userModuleService.getDivide().getDivName());
                }else{
                    binding.selectAreaGsIv.setContentText("");
                }
            }else{
                binding.selectAreaGsIv.setContentText("");
            }
        }else{
            // Locates automatically only when fine location is already granted. applyPermission
            // then has nothing to request and calls getLocation directly, so no dialog appears on
            // opening. Without the permission, the screen waits for a tap on the city row.
            if(Policy.getInstance().hasPermission(this,Manifest.permission.ACCESS_FINE_LOCATION)){
                bdLocation = new BdLocation();
                applyPermission();
            }

        }


    }

    @Override
    protected CityAreaViewModel initViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory()).get(CityAreaViewModel.class);
    }
    @Override
    protected void initListener() {
        super.initListener();
        binding.selectAreaCityFlow.setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View listener) {
                // With the permission, the user goes straight to the city list. Without it, the
                // permission flow runs first and either locates (granted) or opens that same list
                // (denied).
                if(Policy.getInstance().hasPermission(StartSelectAreaActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)){
                    ARouter.getInstance().build("/main/SelectCityActivity").navigation();
                }else{
                    bdLocation = new BdLocation();
                    applyPermission();
                }

            }
        }));
        binding.selectAreaGsIv.setOnClickListener(new ClickProxy(listener -> {
            // The area picker needs a city, so an empty city text stops here with a toast and no
            // navigation.
            String cityText = binding.selectAreaCityTv.getText().toString();
            if (TextUtils.isEmpty(cityText)) {
                ToastUtil.show(this, "请选择城市");
                return;
            }
            // Passes the displayed city name, not an id, and this screen's own route as
            // KEY_SWITCHER_DIVIDE_PATH.
            ARouter.getInstance()
                    .build("/mine/SelectAreaActivity")
                    .withString("KEY_LOC_CITY", cityText)
                    .withString("KEY_SWITCHER_DIVIDE_PATH", "/mine/StartSelectAreaActivity")
                    .navigation();
        }));
        // textChanges emits each view's current text on subscribe, so the button gets a state at
        // once and is rechecked on every change to either text. For example, a set city with an
        // empty area gives false.
        Observable.combineLatest(RxTextView.textChanges(binding.selectAreaCityTv),
                        RxTextView.textChanges(binding.selectAreaGsIv.getContentTextView()),
                        (cityName, gsName) -> cityName.toString().length() > 0 && gsName.toString().length() > 0)
                .subscribe(aBoolean -> {
                    binding.selectAreaCompleteTv.setEnabled(aBoolean);
                });

        binding.selectAreaCompleteTv.setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View listener) {
                // Order: clear the current house, post the area result, open the home tab, then
                // finish activities through ActivityUtil.
                UserServiceManager.getInstance().cleaCurHouse();
                // The posted divide comes from the user service, not from the displayed texts.
                DivideModel divide = userModuleService.getDivide();
                divide.setType("3");
                LiveDataBusUtils.postSelectAreaResult(divide);
                ARouter.getInstance()
                        .build("/main/HomeTabViewModelActivity")
                        .navigation(StartSelectAreaActivity.this, new CommonNavigationCallback(StartSelectAreaActivity.this));
                ActivityUtil.finishActivitys();
            }
        }));
    }

    @Override
    protected void initData() {
        super.initData();
        // The area is cleared only when the picked city name differs from the shown one, so
        // re-picking the same city keeps the chosen area.
        LiveEventBus.get("SELECT_CITY_RESULT", CityModel.class)
                .observe(this, cityVoListResult -> {
                    Log.e("SelectAreaActivity", "initData---> " + JSONObject.toJSONString(cityVoListResult));
                    if (cityVoListResult != null) {
                        if(!Objects.equals(binding.selectAreaCityTv.getText().toString(), cityVoListResult.getCityName())){
                            //切换城市
                            binding.selectAreaCityTv.setText(cityVoListResult.getCityName());
                            //清空归属地
                            binding.selectAreaGsIv.setContentText("");
                        }

                    }
                });
        LiveEventBus.get("SELECT_AREA_RESULT", DivideModel.class)
                .observe(this, divideBean -> {
                    Log.e("SelectAreaActivity", "initData--->Area " + JSONObject.toJSONString(divideBean));
                    if (divideBean != null) {
                        binding.selectAreaGsIv.setContentText(divideBean.getDivName());
                    }
                });
    }
    /**
     * Builds one policy for fine and coarse location but queues it only when fine location is
     * missing; coarse is not checked on its own. An empty queue starts locating at once. Otherwise
     * PermissionUtil shows the dialog, and its callbacks choose the next step.
     */
    private void applyPermission(){
        String[] permission = new String[]{
               Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION

        };
        List<PermissionPolicy> permissionPolicies = new ArrayList<>();
        PermissionPolicy permissionPolicy = new PermissionPolicy();
        permissionPolicy.setPermission(permission);
        permissionPolicy.setTitle("定位权限");
        permissionPolicy.setDes("获取社区列表使用");
        permissionPolicy.setIcon(R.drawable.ic_xzxq_location);
        permissionPolicy.setRequest(true);
        //剔除已授权权限
        if (!Policy.getInstance().hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)){
            permissionPolicies.add(permissionPolicy);
        }

        if (permissionPolicies.size()==0){
            //都授权了直接执行定位逻辑
            getLocation();
            return;
        }
        (pUtil =  new PermissionUtil(StartSelectAreaActivity.this, new PermissionQuestListener() {
            @Override
            public void onGranted() {
                Log.d("onGranted", "onGranted");
                //同意后继续执行
                getLocation();
            }

            // A temporary or a permanent denial both fall back to manual city selection instead of
            // locating.
            @Override
            public void onDenied(List<String> deniedPermissions, String desc) {
                super.onDenied(deniedPermissions, desc);
                Log.d("onDenied", "onDenied");
                //拒绝后继续执行
                ARouter.getInstance().build("/main/SelectCityActivity").navigation();
            }

            @Override
            public void onForeverDenied(List<String> foreverDeniedPermissions, String desc) {
                super.onForeverDenied(foreverDeniedPermissions, desc);
                Log.d("onForeverDenied", "onForeverDenied");
                //永久拒绝后继续执行
                ARouter.getInstance().build("/main/SelectCityActivity").navigation();
            }

            @Override
            public void onSetPermission(String desc) {
                super.onSetPermission(desc);
                Log.d("onSetPermission", "onSetPermission");
            }
        })).setPermissionArr(permission);
        pUtil.showDialog(permissionPolicies);
    }
    /**
     * Does nothing when the application has no location service or setLocationOption returns
     * false; no listener is registered, and the city text stays as it was.
     */
    private void getLocation(){
//注册监听
        if(CommonApplication.getInstance().locationService!=null){
            locationService = CommonApplication.getInstance().locationService;
            boolean isInit = locationService.setLocationOption(locationService.getMyLocationClientOption());

            Log.e("SelectAreaActivity", "getLocation--> " + isInit);
            if (isInit) {
                locationService.registerListener(bdLocation);
                locationService.start();
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

    }

    private class BdLocation implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Only the first location with a city fills in the city field
            if (isLoc) {
                Log.e("SelectAreaActivity", "onReceiveLocation-->errorCode----> " + location.getLocationType());
                Log.e("SelectAreaActivity", "onReceiveLocation-->city-------> " + location.getCity());
                // A fix without a city name leaves isLoc true, so a later fix can still fill the
                // city.
                if(!TextUtils.isEmpty(location.getCity())){
                    isLoc = false;
                    binding.selectAreaCityTv.setText(location.getCity());
                }

            }


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationService != null) {
            locationService.unregisterListener(bdLocation);
        }
    }

}
