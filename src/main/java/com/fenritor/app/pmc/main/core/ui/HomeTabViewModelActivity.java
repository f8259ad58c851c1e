/*
 * Hosts the main bottom-navigation screen and runs the start-up work tied to it. initViews
 * inflates the navigation graph and starts it on the tab position saved by the user module
 * service, then saves the position again on every destination change. It also starts the app and
 * mini-program update checks, binds a push alias for a logged-in user, routes any notification
 * payload, and replays a splash advertisement after 500 ms. initData fetches the start-up
 * advertisement and caches its image off the main thread. The app update runs update, then
 * applyPermission, then loadApp, then downloadApk, sharing mUpdateAppModel and updateManager.
 */
package com.fenritor.app.pmc.main.core.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.common.model.SerializableMap;
import com.fenritor.app.common.permission.PermissionPolicy;
import com.fenritor.app.common.permission.PermissionQuestListener;
import com.fenritor.app.common.permission.PermissionUtil;
import com.fenritor.app.common.permission.Policy;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseSkinViewModelActivity;
import com.fenritor.app.common.utils.HttpUrlUtil;
import com.fenritor.app.common.utils.PlatformJumpUtil;
import com.fenritor.app.common.utils.UniSDKUtil;
import com.fenritor.app.common.utils.UniUpdateManager;
import com.fenritor.app.common.utils.UpdateManager;
import com.fenritor.app.library.uc.user.model.UpdateAppModel;
import com.fenritor.app.library.uc.user.model.VersionUniInfo;
import com.fenritor.app.library.workorder.model.AdvertisementInfo;
import com.fenritor.app.library.workorder.model.AdvertisingModel;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.viewmodel.HomeTabViewModel;
import com.fenritor.app.pmc.main.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.main.databinding.ActivityHomeBinding;
import com.talleno.cchenglib.TallenoUtils;
import com.talleno.cchenglib.utils.OEUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

@Route(path = "/main/HomeTabViewModelActivity")
public class HomeTabViewModelActivity extends BaseSkinViewModelActivity<ActivityHomeBinding, HomeTabViewModel> {
    /**
     * SharedPreferences key where getAdvertise stores the downloaded ad image file, or "" when
     * there is no ad or the download failed.
     */
    private static final String KEY_ADVERTISEPATH = "KEY_ADVERTISEPATH";
    /**
     * Null until initViews runs, which is why onNewIntent checks it before navigating.
     */
    NavController navController;

    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;


    /**
     * Notification payload; manufacturerChannelHandle resets it to null after each handling, so
     * initViews must read it for the alias decision before that call.
     */
    @Autowired(name = "onSysNoticeOpened")
    SerializableMap serializableMap;
    private final String TAG = this.getClass().getSimpleName();
    /**
     * "-1" is the value that makes initData skip viewModel.record.
     */
    @Autowired(name = "isLogOrNormalOpen")
    String isLogOrNormalOpen = "-1";
    /**
     * JSON of an AdvertisementInfo from the splash click; it is cleared to "" once it has been
     * parsed and handled.
     */
    @Autowired(name = "SPLASH_SCREEN_CLICK")
    String advertisementInfo;
    @Autowired(name = "pageIndex")
    int pageIndex = 0;

    @Override
    protected int getColorPrimary() {
        return 0;
    }

    @Override
    protected boolean fullWindowFlag() {
        return true;
    }

    @Override
    protected HomeTabViewModel initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(HomeTabViewModel.class);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        ActivityUtil.setDefaultClass(getClass());
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        NavInflater navInflater = navController.getNavInflater();
        NavGraph graph = navInflater.inflate(R.navigation.main_navigation);

        // The saved value is a menu position, not a destination id: for example a saved 2 makes
        // the third menu item's destination the start. A value equal to home_page keeps the
        // graph's own start destination.
        int curMenuItemId = userModuleService.getCurPageIndex();
        // The page constants live in string resources and are parsed as ints here and in the
        // listener; a non-numeric resource would throw NumberFormatException.
        if (curMenuItemId != Integer.parseInt(getResources().getString(R.string.home_page))) {
            graph.setStartDestination(binding.homeBnv.getMenu().getItem(curMenuItemId).getItemId());
        }

        // The start destination has to be chosen before setGraph, because setGraph navigates to
        // the graph's start destination.
        navController.setGraph(graph);
        NavigationUI.setupWithNavController(binding.homeBnv, navController);
        // A null tint list makes the navigation bar draw each icon in its own colours instead of a
        // shared tint.
        binding.homeBnv.setItemIconTintList(null);

        // Saves the position of each of the five tabs so the next launch opens on the same tab;
        // any other destination leaves the saved value unchanged.
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
                int destinationID = destination.getId();
                if (destinationID == R.id.navigation_home) {
                    //首页
                    userModuleService.saveCurPageIndex(Integer.parseInt(getResources().getString(R.string.home_page)));
                } else if (destinationID == R.id.navigation_service) {
                    //服务
                    userModuleService.saveCurPageIndex(Integer.parseInt(getResources().getString(R.string.service_page)));
                } else if (destinationID == R.id.navigation_convenient_purchase) {
                    //便购
                    userModuleService.saveCurPageIndex(Integer.parseInt(getResources().getString(R.string.blg_page)));
                } else if (destinationID == R.id.navigation_neigh) {
                    //邻里
                    userModuleService.saveCurPageIndex(Integer.parseInt(getResources().getString(R.string.act_page)));
                } else if (destinationID == R.id.navigation_mine) {
                    //我的
                    userModuleService.saveCurPageIndex(Integer.parseInt(getResources().getString(R.string.mine_page)));
                }
            }
        });

        // Both checks observe LiveData with this activity as owner, so their results are delivered
        // only while the activity is started.
        update();
        uniUpdate();
        UniSDKUtil.acceptUniMPEvent();

        if (isLogin()) {
            // 用人员id设置推送别名
            Log.e("MainAct", "account---> " + userModuleService.getCurUser().getAccount());
            OEUtil.getInstance().init(this,userModuleService.getCurUser().getAccount());
            // The alias is added only when the screen was not opened with a notification payload.
            if (serializableMap == null){
                Log.e("MainAct", "userId---> " + userModuleService.getUserId());
                PushServiceFactory.getCloudPushService().addAlias(userModuleService.getUserId(), new CommonCallback() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "addAlias---->onSuccess " + s);
                        OEUtil.getInstance().bindAccountSuccess(userModuleService.getUserId(), userModuleService.getCurUser().getAccount(), HomeTabViewModelActivity.this);
                    }

                    @Override
                    public void onFailed(String s, String msg) {
                        Log.d(TAG, "bindAccount failed -- errorcode:" + s + " -- errorMessage:" + msg);

                    }
                });
            }
        }
        // Must follow the null check above, because this call always clears the field.
        manufacturerChannelHandle(serializableMap);

        if (StringUtil.isNotNullStr(advertisementInfo)){
            // mHandler is created at construction, so it is ready here; the 500 ms delay postpones
            // the ad jump until after the rest of initViews has run.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // If parsing or banImageView throws, the exception is only logged and
                        // advertisementInfo keeps its text.
                        AdvertisementInfo advertisementInfo1 = JSONObject.parseObject(advertisementInfo,AdvertisementInfo.class);
                        banImageView(advertisementInfo1);
                        advertisementInfo =  "";
                    }catch (Exception e){
                        Log.d("AdvertisementInfo",e.toString());
                    }
                }
            },500);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent without the extra yields null, so no stale payload is handled again.
        this.serializableMap = (SerializableMap) intent.getSerializableExtra("onSysNoticeOpened");
        manufacturerChannelHandle(serializableMap);
        // A missing "pageIndex" gives 0. Any value other than home_page is used as a menu
        // position, for example 3 navigates to the fourth item's destination.
        int menuItemI = intent.getIntExtra("pageIndex", 0);
        if (menuItemI != Integer.parseInt(getResources().getString(R.string.home_page))) {
            if (navController != null) {
                navController.navigate(binding.homeBnv.getMenu().getItem(menuItemI).getItemId());
            }
        }
    }

    /**
     * Routes a notification payload by "einwinType". "default" passes bizData to PlatformJumpUtil,
     * "zeroOneDoor" passes the parsed bizData map to TallenoUtils.startCall, and other types are
     * ignored. Exceptions are only printed, and the field is always reset to null.
     */
    private void manufacturerChannelHandle(SerializableMap serializableMap) {
        try {
            Log.e("mAct", "serializableMap---> " + JSONObject.toJSONString(serializableMap));
            if (serializableMap != null) {
                String type = serializableMap.getMap().get("einwinType");
                String bizData = serializableMap.getMap().get("bizData");
                // bizData is parsed whatever the type, so text that fastjson cannot turn into a
                // map throws here, and the catch skips both jumps.
                HashMap<String, String> parse = JSONObject.parseObject(bizData, HashMap.class);
                if (Objects.equals(type, "default")) {
                    PlatformJumpUtil.Jump(bizData, this);
                } else if (Objects.equals(type, "zeroOneDoor")) {
                    TallenoUtils.startCall(this, parse);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.serializableMap = null;
        }
    }

    private void uniUpdate() {
        // A null list is ignored. Each entry that UniSDKUtil.checkVersion accepts for its app id
        // and version number is handed to UniUpdateManager for download, so several mini-programs
        // can download from one result.
        viewModel.versionUniCheck("yyyz").observe(this, new Observer<List<VersionUniInfo>>() {
            @Override
            public void onChanged(List<VersionUniInfo> versionUniInfos) {
                if (versionUniInfos == null) {
                    return;
                }
                for (int i = 0; i < versionUniInfos.size(); i++) {
                    VersionUniInfo item = versionUniInfos.get(i);
                    if (UniSDKUtil.checkVersion(item.getAppId(), item.getVersionNo())) {
                        UniUpdateManager.getInstance().downloadUni(item, HomeTabViewModelActivity.this);
                    }
                }
            }
        });
    }

    /**
     * Jumps to the ad's extraData and does nothing when it is empty. A skipState of "1" needs a
     * logged-in user and opens the login screen otherwise; any other skipState, including null,
     * jumps directly.
     */
    public void banImageView(AdvertisementInfo item){
        if (StringUtil.isEmpty(item.getExtraData())) {
            return;
        }
        if ("1".equals(item.getSkipState())) {
            if (isLogin()) {
                PlatformJumpUtil.Jump(item.getExtraData(), this);
            }else {
                toLogin();
            }
        }else {
            PlatformJumpUtil.Jump(item.getExtraData(), this);
        }

    }
    private Handler mHandler = new Handler();
    private void toLogin(){
        ARouter.getInstance().build("/user/LoginActivity").withInt("pageIndex",0).navigation();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void update() {

        // Stops on a null model, an explicit false hasNewVersion or an empty version. A null
        // hasNewVersion with a version such as "2.0" still shows the dialog.
        viewModel.updateApp().observe(this, mUpdateAppModel -> {
            Log.e("SplashViewModelActivity", "updateApp---> " + JSONObject.toJSONString(mUpdateAppModel));
            if (mUpdateAppModel == null) return;
            if (mUpdateAppModel.getHasNewVersion() != null && !mUpdateAppModel.getHasNewVersion()) {
                return;
            }
            if (TextUtils.isEmpty(mUpdateAppModel.getVersion())) {
                return;
            }
            // Kept for downloadApk, which runs later after the permission and install checks.
            this.mUpdateAppModel = mUpdateAppModel;
            // A new UpdateManager is made for each emitted model; choosing update in its dialog
            // starts the storage permission step.
            updateManager = new UpdateManager(HomeTabViewModelActivity.this, new UpdateManager.OnUpdateListener() {
                @Override
                public void onUpdate() {
                    applyPermission();
                }
            });
            updateManager.showVersionDialog(mUpdateAppModel, true);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private UpdateAppModel mUpdateAppModel;

    public void loadApp() {
        // From Android 8.0 installing an APK needs the unknown-sources permission, so without it
        // the user is sent to that settings screen first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                Log.e("SplashViewModelActivity", "loadApp---> " + "888888888888");
                downloadApk();
            } else {
                //请求安装未知应用来源的权限
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                // Request code 10086 is matched in onActivityResult to resume the download.
                startActivityForResult(intent, 10086);
            }
        } else {
            Log.e("SplashViewModelActivity", "loadApp---> " + "888888888888");
            downloadApk();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 10086 starts the download; any other result is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10086:
                    downloadApk();
                    break;
            }
        }
    }

    public void downloadApk() {
        // mUpdateAppModel is set just before updateManager in update(), so a non-null model means
        // updateManager exists too.
        if (mUpdateAppModel != null) {
            updateManager.downloadApk(mUpdateAppModel);
        }
    }

    private UpdateManager updateManager = null;

    private PermissionUtil pUtil;

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked, but both storage permissions are requested. If it is
     * already held, the download path starts at once. Otherwise a PermissionUtil dialog asks for
     * them: granting continues to loadApp, and a denial that names a permission runs this method
     * again with a new PermissionUtil. Permanent denial stops the update.
     */
    final void applyPermission() {
        String[] perStorage = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        ArrayList<PermissionPolicy> policyList = new ArrayList<>();
        PermissionPolicy storagePolicy = new PermissionPolicy();
        storagePolicy.setPermission(perStorage);
        storagePolicy.setTitle("1.存储权限:");
        storagePolicy.setDes("APP内更新下载安装包需要使用。");
        storagePolicy.setIcon(R.mipmap.icon_storage);
        storagePolicy.setRequest(true);
        if (!Policy.getInstance().hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            policyList.add(storagePolicy);
        }

        // 已有存储权限时直接更新
        if (policyList.size() == 0) {
            loadApp();
            return;
        }
        pUtil = new PermissionUtil(this, new PermissionQuestListener() {
            @Override
            public void onGranted() {
                loadApp();
            }

            @Override
            public void onDenied(List<String> list, String permissionNameStr) {
                if (!TextUtils.isEmpty(permissionNameStr)) {
                    applyPermission();
                }
            }

            @Override
            public void onForeverDenied(List<String> list, String s) {

            }
        });

        pUtil.setPermissionArr(perStorage);
        pUtil.showDialog(policyList);
    }

    @Override
    protected void initData() {
        super.initData();
        getAdvertise();
        // Records the open only for a logged-in user whose launch intent carried
        // "isLogOrNormalOpen"; the default "-1" skips it.
        if (isLogin() && !"-1".equals(isLogOrNormalOpen)) {
            viewModel.record(this, isLogOrNormalOpen);
        }
    }

    private void getAdvertise() {
        viewModel.getAdvertisingList(getString(R.string.app_startup)).observe(this, new Observer<List<AdvertisingModel>>() {
            @Override
            public void onChanged(List<AdvertisingModel> models) {
                if (models == null) return;
                // The map step runs on an io thread because Glide's downloadOnly(...).get() blocks
                // until the file is fetched. It yields the cached file path, or "" when there is
                // no ad or any step throws. The ad JSON is saved under "SP_KEY_ADVERTISEPATH_DATA"
                // before the download, so it stays saved even if the download fails.
                Observable.just(models).map(new Function<List<AdvertisingModel>, String>() {
                    @Override
                    public String apply(List<AdvertisingModel> models) {
                        try{
                            AdvertisementInfo advertisementInfo = dealWithAdvertisingModel(models);
                            if (advertisementInfo == null){
                                return "";
                            }
                            Log.d("AdvertisementInfo-10", JSONObject.toJSONString(advertisementInfo));
                            SPUtils.put(HomeTabViewModelActivity.this, "SP_KEY_ADVERTISEPATH_DATA", JSONObject.toJSONString(advertisementInfo));

                            return Glide.with(HomeTabViewModelActivity.this).load(HttpUrlUtil.getImageServerUrl(advertisementInfo.getPhotoUrl())).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get().getAbsoluteFile().getAbsolutePath();
                        }catch (Exception e){
                            e.printStackTrace();
                            return "";
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String advertisePath) throws Exception {
                        if (StringUtil.isNotNullStr(advertisePath)) {
                            Log.e("getAdvertise", advertisePath);
                            SPUtils.put(HomeTabViewModelActivity.this, KEY_ADVERTISEPATH, new File(advertisePath));
                        } else {
                            SPUtils.put(HomeTabViewModelActivity.this, KEY_ADVERTISEPATH, "");
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns the first AdvertisementInfo of the first model, for example [m1{infos:[a, b]}, m2]
     * gives a. It returns null for a null or empty list, for a first model with no infos, or when
     * any step throws, such as a null first element.
     */
    public AdvertisementInfo dealWithAdvertisingModel(List<AdvertisingModel> models){
        if (models == null) return null;
        try {
            if (models.size() == 0) return null;
            if (models.get(0).getAdvertisementInfos() != null && models.get(0).getAdvertisementInfos().size() != 0) {
                return models.get(0).getAdvertisementInfos().get(0);
            }
        }catch (Exception e){
            return null;
        }
        return null;
    }


    /**
     * Logged in means the user module service has a user whose id is non-empty.
     */
    private boolean isLogin() {
        return userModuleService.getUser() != null && !TextUtils.isEmpty(userModuleService.getUser().getId());
    }
}
