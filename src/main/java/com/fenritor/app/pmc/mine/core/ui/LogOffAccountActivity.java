/*
 * Screen where a user applies to cancel their account. It shows the stored mobile number, lets the
 * user pick a cancellation reason from server dictionary data, and submits a CancelAccountRequest
 * through SettingViewModel. On the first tap, the reason picker loads the "zxyy" dictionary and
 * caches it in typeLists, then opens a CommonSelectDialog; the choice lands in the
 * CommonSelectModel field, which logOffAccount later reads. An Rx combination of the phone and
 * reason texts enables the submit button, so a reason must be picked before submitting. The
 * header's right icon opens a help dialog.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.model.BaseTypeSelectPopModle;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.dialog.CommonSelectDialog;
import com.fenritor.app.common.ui.dialog.ContactNumberDialog;
import com.fenritor.app.common.ui.dialog.model.CommonSelectModel;
import com.fenritor.app.common.utils.CheckUtil;
import com.fenritor.app.library.uc.user.net.request.CancelAccountRequest;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityLogOffAccountBinding;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/LogOffAccountActivity")
public class LogOffAccountActivity extends BaseHeadViewModelActivity<ActivityLogOffAccountBinding, SettingViewModel> {

    /**
     * Cached reason options. They are filled from the dictionary response and reused, so later
     * taps skip the request.
     */
    public List<CommonSelectModel> typeLists = new ArrayList<>();
    /**
     * Set by the generated ARouter syringe for this class. initViews dereferences it, so injection
     * must happen before initViews.
     */
    IUserModuleService userModuleService;
    /**
     * Holds the currently chosen reason and is replaced by the picker's selection. It shares its
     * name with its type, so inside this class an expression such as CommonSelectModel.getKey()
     * refers to this field.
     */
    public CommonSelectModel CommonSelectModel = new CommonSelectModel();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected SettingViewModel initViewModel() {
        // Uses the module's ViewModelFactory and also stores the result in the base class's
        // viewModel field.
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_log_off_account;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.log_off_account_title);
        binding.headBar.ivRightOption.setBackgroundResource(R.drawable.ic_doubt);
        // Resizes the header's right icon to 24dp square with a 20dp end margin. The cast assumes
        // the icon's parent is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.headBar.ivRightOption.getLayoutParams();
        layoutParams.width = getResources().getDimensionPixelSize(R.dimen.dp_24);
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp_24);
        layoutParams.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.dp_20));
        binding.headBar.ivRightOption.setLayoutParams(layoutParams);
        binding.headBar.tvRightTitle.setVisibility(View.GONE);

        // Pre-fills the phone field with the logged-in user's mobile number, which also feeds the
        // button-enable check set up in initListener.
        binding.logOffPhoneEt.setText(userModuleService.getUser().getMobile());
    }

    @Override
    public void onOptionClick(View v) {
        super.onOptionClick(v);
        // Tapping the header's right option, the doubt icon set in initViews, shows the help
        // dialog.
        openDialog();
    }

    private void openDialog() {
        ContactNumberDialog contactNumberDialog = new ContactNumberDialog(this, new ContactNumberDialog.OnSaveClickListener() {
            @Override
            public void onSaveClick(String time, AlertDialog dialog) {
                // The dialog's only action just dismisses it; nothing is saved.
                dialog.dismiss();
            }
        });

        contactNumberDialog.setTopIv(View.GONE);
        contactNumberDialog.setTvTitle("温馨提示");
        contactNumberDialog.setContactNumberPhoneTv(View.GONE);

        contactNumberDialog.setTvContent("如注销账号过程中遇到疑问欢迎拨打");
        // This overrides the earlier GONE call, so the phone line is shown beneath the content
        // text.
        contactNumberDialog.setContactNumberPhoneTv(View.VISIBLE);

        contactNumberDialog.setTvContactNumberDial("知道了");
        contactNumberDialog.setTvContactNumberCancelTv("取消");
        // The cancel button is labeled and then hidden, leaving a single confirm button.
        contactNumberDialog.setTvContactNumberCancelTv(View.GONE);

        contactNumberDialog.setVLine(View.GONE);

        contactNumberDialog.show();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.logOffReasonView.setContentOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty cache means the options were never loaded or the last response had no
                // matching entries; in either case the dictionary is requested again.
                if(typeLists.size()==0){
                    viewModel.getDictionaryData("zxyy").observeForever(new Observer<List<BaseTypeSelectPopModle>>() {
                        @Override
                        public void onChanged(List<BaseTypeSelectPopModle> baseTypeSelectPopModles) {
                            // A null emission is ignored, so no picker opens for it.
                            if (baseTypeSelectPopModles == null) {
                                return;
                            }
                            typeLists.clear();
                            for(int i = 0;i < baseTypeSelectPopModles.size();i++){
                                // Only groups keyed "zxyy" contribute. Each child becomes an
                                // option whose name serves as both display name and text, and
                                // whose key is later sent as the reason code.
                                if("zxyy".equals(baseTypeSelectPopModles.get(i).getKeyName())) {
                                    List<BaseTypeSelectPopModle> baseTypeSelectPopModleList = baseTypeSelectPopModles.get(i).getBaseTypeSelectPopModleList();
                                    for(int j = 0;j < baseTypeSelectPopModleList.size();j++) {
                                        CommonSelectModel commonSelectModel = new CommonSelectModel();
                                        commonSelectModel.setName(baseTypeSelectPopModleList.get(j).getName());
                                        commonSelectModel.setKey(baseTypeSelectPopModleList.get(j).getKey());
                                        commonSelectModel.setText(baseTypeSelectPopModleList.get(j).getName());
                                        typeLists.add(commonSelectModel);
                                    }
                                }
                            }
                            // Opens the picker even when no group matched, in which case the list
                            // is empty.
                            showDialog();
                        }
                    });
                }else {
                    showDialog();
                }
            }
        });
        //申请按钮是否可用
        Observable.combineLatest(RxTextView.textChanges(binding.logOffPhoneEt), RxTextView.textChanges(binding.logOffReasonView.getContentTextView()),
                (phone, reason) -> {
                    // The phone must be exactly 11 digits with an allowed three-digit prefix. For
                    // example, 138 followed by eight digits passes, while a number starting 120
                    // fails because 12 is not among the prefixes.
                    if(!CheckUtil.getInstance(LogOffAccountActivity.this).isMatch(phone.toString().trim(), "^(13[0-9]|14[01456879]|15[0-35-9]|16[2567]|17[0-8]|18[0-9]|19[0-35-9])\\d{8}$")){
                        return false;
                    }
                    // The reason text view is only filled by the picker, so this stays false until
                    // a reason is chosen.
                    if(reason.toString().length() == 0) return false;
                    return true;
                })
                .map(aBoolean -> aBoolean)
                .subscribe(isEnable -> binding.cancelAccountBtn.setEnabled(isEnable));
        binding.cancelAccountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logOffAccount();
            }
        });
    }

    public void logOffAccount() {
        CancelAccountRequest cancelAccountRequest = new CancelAccountRequest();
        // Reason text and code both come from the option stored by the picker's save callback.
        cancelAccountRequest.setLogoutReason(CommonSelectModel.getText());
        cancelAccountRequest.setLogoutReasonCode(CommonSelectModel.getKey());
        // Only the "other" reason sends the free-text field, which the picker makes visible for
        // that key.
        if(CommonSelectModel.getKey().equals("other")) {
            cancelAccountRequest.setOtherReason(binding.logOffOtherReasonEt.getText().toString());
        }
        viewModel.cancelAccount(cancelAccountRequest)
                .observe(this, success -> {
                    if (success) {
                        ToastUtil.show(this, "注销申请已提交");
                        finish();
                    }
                });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void showDialog() {
        CommonSelectDialog commonSelectDialog = new CommonSelectDialog(this, new CommonSelectDialog.OnSaveClickListener<CommonSelectModel>()   {
            @Override
            public void onSaveClick(CommonSelectModel commonSelectModel, AlertDialog dialog) {
                // Storing the selection here is what logOffAccount later submits.
                CommonSelectModel = commonSelectModel;
                binding.logOffReasonView.setContentText(commonSelectModel.getName());
                if(commonSelectModel.getKey().equals("other")) {
                    // The extra free-text field is shown only for the "other" key and hidden again
                    // for any other choice.
                    binding.logOffOtherReasonEt.setVisibility(View.VISIBLE);
                } else {
                    binding.logOffOtherReasonEt.setVisibility(View.GONE);
                }
            }
        });
        commonSelectDialog.setCommonSwitchAreaTv(View.GONE);

        //确定按钮文字
        commonSelectDialog.setCommonSelectSaveTv("确认");
        //设置弹窗标题
        commonSelectDialog.setTitle("选择注销原因");
        //显示切换小区按钮
        commonSelectDialog.showSwitchArea();
        //设置弹窗数据
        commonSelectDialog.getAdapter().setDataList(typeLists);
        commonSelectDialog.show();
    }
}
