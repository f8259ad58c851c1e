/*
 * Shows the about screen: the app version, rows that open agreement and policy pages in the web
 * view, and a check-for-update row. An update tap asks the view model for version info and filters
 * out answers that offer nothing new. It then opens a version dialog through UpdateManager. When
 * the user accepts, storage permission is requested if needed, and the APK download starts from
 * the stored update model. The shared state between these steps is the mUpdateAppModel and
 * updateManager fields.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.BasicApplication;
import com.fenritor.app.base.util.DeviceUtil;
import com.fenritor.app.common.permission.PermissionPolicy;
import com.fenritor.app.common.permission.PermissionQuestListener;
import com.fenritor.app.common.permission.PermissionUtil;
import com.fenritor.app.common.permission.Policy;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.dialog.EmpowerDialog;
import com.fenritor.app.common.ui.widget.CustomRippleDrawable;
import com.fenritor.app.common.utils.UpdateManager;
import com.fenritor.app.library.uc.user.model.UpdateAppModel;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityAboutUsBinding;

import java.util.ArrayList;

/**
 * ARouter opens this screen by this path, so callers must build exactly this string.
 */
@Route(path = "/mine/AboutUsActivity")
public class AboutUsActivity extends BaseHeadViewModelActivity<ActivityAboutUsBinding, SettingViewModel> {

    /**
     * Stays null until update() runs. loadApp relies on it being set before any download starts.
     */
    private UpdateManager updateManager = null;





    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.txt_about_us);
        // Each clickable row gets its own drawable instance, because one Drawable object cannot be
        // shared safely between views.
        binding.llService.setBackground(new CustomRippleDrawable());
        binding.llPrivacy.setBackground(new CustomRippleDrawable());
        binding.llLicenceInfo.setBackground(new CustomRippleDrawable());

        binding.llService.setOnClickListener(view -> {
            // The web-view rows go to the shared X5WebViewActivity route. They pass the page
            // address under webUrl and the header text under webUrlTitle.
            ARouter.getInstance().build("/webview/X5WebViewActivity").withString("webUrl", "https://docs.vendor.example/media/html/privacy/stage/protocol.html").withString("webUrlTitle", "用户协议")
                    .navigation();
        });
        binding.llPrivacy.setOnClickListener(view -> {
            ARouter.getInstance().build("/webview/X5WebViewActivity").withString("webUrl", "https://docs.vendor.example/media/html/privacy/stage/privacy_android.html").withString("webUrlTitle", "隐私政策")
                    .navigation();
        });
        binding.llBah.setOnClickListener(view -> {
            // Only webUrl is passed here, so the web view gets no title extra for this page.
            ARouter.getInstance().build("/webview/X5WebViewActivity").withString("webUrl", "https://beian.miit.gov.cn")

                    .navigation();
        });
        binding.llLicenceInfo.setOnClickListener(view -> {

            // Opens the certificate screen with no extras.
            ARouter.getInstance().build("/mine/CertifiCateActivity")
                    .navigation();
        });

        // Prefixes the installed version name with "v". For example, a version name of 2.3.1 shows
        // as "v2.3.1".
        binding.aboutUsAppVersionTv.setText(String.format("v%s", DeviceUtil.getVersionName(BasicApplication.getInstance())));

        binding.llThreeSdkDescription.setOnClickListener(view -> {
            ARouter.getInstance().build("/webview/X5WebViewActivity").withString("webUrl", "https://docs.vendor.example/media/html/privacy/stage/android_sdk.html").withString("webUrlTitle", "第三方SDK")
                    .navigation();
        });

        binding.llUp.setOnClickListener(v -> updateApp());

    }


    @Override
    protected SettingViewModel initViewModel() {
        // ViewModelFactory builds the SettingViewModel. Because the provider is scoped to this
        // activity, the same instance survives configuration changes.
        return new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
    }

    /**
     * 应用更新
     */
    private void updateApp() {
        // Each tap asks the view model again and observes the result for as long as this activity
        // lives.
        viewModel.updateApp().observe(this, mUpdateAppModel -> {
            if (mUpdateAppModel == null) {
                return;
            }
            // Only an explicit false stops here. A null flag falls through, so an answer with a
            // version string but no flag still opens the dialog.
            if (mUpdateAppModel.getHasNewVersion() != null && !mUpdateAppModel.getHasNewVersion()) {
                return;
            }
            // A missing or empty version string is treated as no update.
            if (TextUtils.isEmpty(mUpdateAppModel.getVersion())) {
                return;
            }
            // Kept so that loadApp, which runs later from the permission callback, knows what to
            // download.
            this.mUpdateAppModel = mUpdateAppModel;
            update(mUpdateAppModel);


        });
    }

    private EmpowerDialog empowerDialog;

    /**
     * Starts the APK download for the stored model. It is reached only through applyPermission,
     * after update() has already set updateManager and mUpdateAppModel.
     */
    public void loadApp() {
        Log.e("AboutUsActivity", "loadApp---> 888888888888");
        if (mUpdateAppModel != null){
            updateManager.downloadApk(mUpdateAppModel);
        }

    }

    private UpdateAppModel mUpdateAppModel;

    private void update(UpdateAppModel updateAppModel) {
            // A new manager is made for each accepted update check. Its load callback runs the
            // permission step, and back does nothing.
            updateManager = new UpdateManager(this, new UpdateManager.UpdateListener() {
                @Override
                public void load() {
                    applyPermission();
                }

                @Override
                public void back() {

                }
            });
        updateManager.showVersionDialog(updateAppModel,true);


    }

    /**
     * Checks only the write-storage permission to decide whether a dialog is needed. When that
     * permission is already held, the list stays empty and the download starts at once.
     */
    private void applyPermission(){
        String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        ArrayList<PermissionPolicy> policys = new ArrayList<>();
        PermissionPolicy policyOne = new PermissionPolicy();
        policyOne.setPermission(permission);
        policyOne.setTitle("存储权限");
        policyOne.setDes("APP内更新下载安装包需要使用。");
        policyOne.setIcon(R.mipmap.icon_storage);
        policyOne.setRequest(true);
        if(!Policy.getInstance().hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            policys.add(policyOne);
        }
        if(policys.size() == 0){
            loadApp();
            return;
        }
        // After the user grants the requested permissions, the download starts. The dialog shows
        // the single storage policy, but both read and write permissions are requested.
        PermissionUtil permissionUtil = new PermissionUtil(this, new PermissionQuestListener( ) {
            @Override
            public void onGranted() {
                loadApp();
            }
        });
        permissionUtil.setPermissionArr(permission);
        permissionUtil.showDialog(policys );
    }

}
