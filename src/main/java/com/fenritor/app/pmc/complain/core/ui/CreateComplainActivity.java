/*
 * Collects a complaint from the form in complainLayout and submits it as a client complaint order.
 * initViews creates the single request object; initData fills its community fields, and the
 * DEFAULT_HOUSE event fills its employee fields. initListener enables submit only while the
 * required fields are non-empty. Pressing submit checks the user's phone and may show a
 * confirmation dialog, then submit() validates, uploads any photos through the view model and
 * calls createClientComplainOrder with buildRequest(). An office-hours lookup sets isWorkTime,
 * which shows a notice outside hours and is sent as the night-service flag.
 */
package com.fenritor.app.pmc.complain.core.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.service.VoiceService;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.dialog.ContactNumberDialog;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.common.view.WorkOrderLayout;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.model.OfficeHoursModel;
import com.fenritor.app.library.member.model.PersonnelModel;
import com.fenritor.app.library.upload.model.PicUrl;
import com.fenritor.app.library.workorder.net.request.CreateClientComplainOrderRequest;
import com.fenritor.app.pmc.complain.R;
import com.fenritor.app.pmc.complain.core.viewmodel.ComplainViewModelFactory;
import com.fenritor.app.pmc.complain.core.viewmodel.CreateComplainViewModel;
import com.fenritor.app.pmc.complain.databinding.ActivityCreateComplainBinding;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

@Route(path = "/complain/CreateComplainActivity")
public class CreateComplainActivity extends BaseHeadViewModelActivity<ActivityCreateComplainBinding, CreateComplainViewModel> {


    /**
     * Created in initViews and then changed by initData, the personnel event, submit and
     * buildRequest. initData dereferences it, so it relies on initViews having run before
     * initData.
     */
    private CreateClientComplainOrderRequest request;
    @Autowired
    IUserModuleService userModuleService;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_complain;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("投诉建议");
        setSubtitle(userModuleService.getDivide().getDivName());
        setRightTxt(R.string.my_complaint);
        request = new CreateClientComplainOrderRequest();
        binding.complainLayout.initData(userModuleService);
    }

    /**
     * Assumed true until the office-hours result arrives. buildRequest turns it into nightService
     * "0" or "1", so a submit made before the lookup finishes is sent as daytime.
     */
    boolean isWorkTime = true;

    /**
     * Shown when the office-hours lookup reports non-working time. Its dial action places a call
     * to the service_phone3 string resource.
     */
    public void OfficeHoursDialog() {
        ContactNumberDialog onlineDialog = new ContactNumberDialog(this, Gravity.CENTER, new ContactNumberDialog.OnSaveClickListener() {
            @Override
            public void onSaveClick(String phone, AlertDialog dialog) {
                Util.callPhone2(CreateComplainActivity.this, getString(R.string.service_phone3));
            }
        });
        onlineDialog.setTopIv(View.GONE);
        onlineDialog.setTvTitle("提示");
        onlineDialog.setContactNumberPhoneTv(View.GONE);
        onlineDialog.setTvContent("非常抱歉，该时段管家暂时无法及时响应，您可联系客服400进行反馈，我们将在上班后第一时间给您处理，感谢您的理解与支持！");
        onlineDialog.setTvContactNumberDial("立即拨打");
        onlineDialog.setTvContactNumberCancel("我已知悉");
        onlineDialog.show();
    }

    @Override
    protected CreateComplainViewModel initViewModel() {
        ComplainViewModelFactory factory = new ComplainViewModelFactory();
        return new ViewModelProvider(this, factory).get(CreateComplainViewModel.class);
    }

    @Override
    protected void initData() {
        super.initData();
        // bizData is checked for null throughout because this class never creates it. When it is
        // null these fields stay empty, and submit later stops with an error toast.
        if (request.getBizData() != null) {
            request.getBizData().setCommunityId(userModuleService.getDivide().getDivideId());
            request.getBizData().setDivideName(userModuleService.getDivide().getDivName());
        }

        // Each DEFAULT_HOUSE event sets the personnel name shown in the form and the employee the
        // complaint targets. The observer is tied to this activity's lifecycle.
        LiveEventBus.get("DEFAULT_HOUSE", PersonnelModel.class).observe(this, personnelModel -> {
            binding.complainLayout.setPersonnel(personnelModel.getFullname());
            if (request.getBizData() != null) {
                request.getBizData().setEmployeeId(personnelModel.getUserId());
                request.getBizData().setEmployeeName(personnelModel.getFullname());
            }
        });

        getOfficeHours();
    }

    private void getOfficeHours() {
        // An empty org id is sent when the user has no divide. A null result leaves isWorkTime
        // unchanged, so no notice is shown.
        viewModel.getOfficeHours(userModuleService.getDivide() == null ? "" : userModuleService.getDivide().getOrgId()).observe(this, new Observer<OfficeHoursModel>() {
            @Override
            public void onChanged(OfficeHoursModel officeHoursModel) {
                if (officeHoursModel != null) {
                    isWorkTime = officeHoursModel.isWorkTime();
                    if (!isWorkTime) {
                        OfficeHoursDialog();
                    }
                }
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.complainLayout.setOrderOnclickListener(new WorkOrderLayout.OrderOnclickListener() {
            @Override
            public void submitOnclick(Button button) {
                // A phone flagged with isInternalPhone == 1 must be confirmed through showDialog
                // before submitting. Any other result, including null, submits directly.
                viewModel.checkPhone(userModuleService.getUserPhone()).observe(CreateComplainActivity.this, phoneModel -> {
                    if (phoneModel != null && phoneModel.getIsInternalPhone() == 1) {
                        showDialog();
                    } else {
                        submit();
                    }
                });
            }

            @Override
            public void checkOnclick(boolean isAnonymous) {

            }
        });
        // combineLatest emits only after all four text streams have emitted, and then again on
        // every edit. RxTextView emits the current text on subscription, so the button state is
        // set right away.
        Observable.combineLatest(RxTextView.textChanges(binding.complainLayout.getPersonnelTv()),
                RxTextView.textChanges(binding.complainLayout.getContentEt()),
                RxTextView.textChanges(binding.complainLayout.getNameEt()),
                RxTextView.textChanges(binding.complainLayout.getPhoneEt()),
                (CharSequence tvPersonnel, CharSequence content, CharSequence name, CharSequence phone) -> {
                    // For the property_services_0 complaint type no staff member is needed, so the
                    // personnel field is left out of the check. For example, with content, name
                    // and phone filled but personnel empty, submit is enabled only for that type.
                    if (Objects.equals(binding.complainLayout.getComplainType(), getString(R.string.property_services_0))) {
                        return !(TextUtils.isEmpty(content) || TextUtils.isEmpty(name) || TextUtils.isEmpty(phone));
                    } else {
                        return !(TextUtils.isEmpty(tvPersonnel) || TextUtils.isEmpty(content) || TextUtils.isEmpty(name) || TextUtils.isEmpty(phone));
                    }


                }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // runOnUiThread puts the button update on the main thread, whichever thread
                // delivered the text event.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.complainLayout.setSubmitBtnEnable(aBoolean);
                    }
                });
            }
        });
    }

    /**
     * Confirmation dialog for internal phones. Its action dismisses the dialog and runs submit(),
     * so the order is sent only after the user confirms.
     */
    public void showDialog() {
        ContactNumberDialog onlineDialog = new ContactNumberDialog(this, Gravity.CENTER, new ContactNumberDialog.OnSaveClickListener() {
            @Override
            public void onSaveClick(String phone, AlertDialog dialog) {
                dialog.dismiss();
                submit();
            }
        });
        onlineDialog.setTopIv(View.GONE);
        onlineDialog.setTvTitle("提示");
        onlineDialog.setContactNumberPhoneTv(View.GONE);
        onlineDialog.setTvContent("系统发现您提交的工单与物业人员信息存在关联，请确认：\n" +
                "   1、手机号为自有房产登记号码\n" +
                "   2、报修地址与产权信息一致\n\n" +
                "提交后客户经理将跟进处理。");
        onlineDialog.setTvContactNumberDial("继续提交");
        onlineDialog.show();
    }

    @Override
    public void onRightOptionClick(View view) {
        super.onRightOptionClick(view);
        // Opens the complaint list with ORDER_TYPE set to complain_work_order, which
        // ComplainListActivity maps to the my_complain title.
        ARouter.getInstance().build("/complain/ComplainListActivity").withString("ORDER_TYPE", getString(R.string.complain_work_order)).navigation();
    }

    /**
     * Validation stops at the first failure, either with a toast or with the layout's own check.
     * Only when every check passes does it send the order, uploading photos first if there are
     * any.
     */
    public void submit() {

        if (request.getBizData() == null) {
            ToastUtil.show(this, "数据出错");
            return;
        }
        if (!binding.complainLayout.isCheckData()) return;
        // The request must already carry a complain type. The branch below then overwrites it with
        // one of two fixed strings chosen from the layout's current selection.
        if (TextUtils.isEmpty(request.getBizData().getComplainType())) {
            ToastUtil.show(this, "请选择投诉类型");
            return;
        }
        // property_services_0 clears the employee fields, so no staff member is sent. Any other
        // selection is sent as property_personnel_1 and requires an employee id, which comes from
        // the DEFAULT_HOUSE event.
        if (Objects.equals(binding.complainLayout.getComplainType(), getString(R.string.property_services_0))) {
            request.getBizData().setComplainType(getString(R.string.property_services_0));
            request.getBizData().setEmployeeId(null);
            request.getBizData().setEmployeeName(null);
        } else {
            request.getBizData().setComplainType(getString(R.string.property_personnel_1));
            if (TextUtils.isEmpty(request.getBizData().getEmployeeId())) {
                ToastUtil.show(this, "请选择物业人员");
                return;
            }
        }

        // With no photos the upload is skipped and a null url list is sent; otherwise uploadImages
        // calls upload with the returned urls.
        if (binding.complainLayout.getPhotos() == null || binding.complainLayout.getPhotos().size() <= 0) {
            upload(null);
        } else {
            uploadImages();
        }

    }

    /**
     * Fills the remaining bizData fields from the form, the default house and isWorkTime just
     * before sending, and returns the same request instance.
     */
    private CreateClientComplainOrderRequest buildRequest() {
        if (request.getBizData() != null) {
            // An anonymous complaint is encoded as the string "1" and a named one as "0".
            if (!binding.complainLayout.isAnonymous()) {
                request.getBizData().setAnonymous("0");
            } else {
                request.getBizData().setAnonymous("1");
            }
            HouseModel model = userModuleService.getDefaultHouse();
            // House fields are set only when the default house has an id. The owner id is then
            // always sent, but the house name and id are cleared for anonymous complaints.
            if (model != null && !TextUtils.isEmpty(model.getHouseId())) {
                request.getBizData().setOwnerId(model.getOwnerId());
                if (!binding.complainLayout.isAnonymous()) {
                    request.getBizData().setHouse(model.getHouseName());
                    request.getBizData().setHouseId(model.getHouseId());
                } else {
                    request.getBizData().setHouse(null);
                    request.getBizData().setHouseId(null);
                }
            }

            request.getBizData().setMobile(binding.complainLayout.getPhone());

            request.getBizData().setUserName(binding.complainLayout.getUserName());
            request.getBizData().setContent(binding.complainLayout.getContent());

            request.getBizData().setNightService(isWorkTime ? "0" : "1");

        }

        return request;
    }

    private void uploadImages() {
        // hideLoading runs when the upload result arrives. A null list is treated as a failure,
        // and nothing is submitted.
        viewModel.uploadImages(binding.complainLayout.getPhotos()).observe(this, picUrls -> {
            hideLoading();
            if (picUrls != null) {
                upload(picUrls);

            } else {
                ToastUtil.show(getApplicationContext(), R.string.upload_pic_failed);
            }
        });
    }

    private void upload(List<PicUrl> urls) {
        // On success the success screen receives the complain order type and the process instance
        // id. finish() runs for both outcomes, so this screen closes even when the result is null.
        viewModel.createClientComplainOrder(buildRequest(), urls).observe(this, model -> {
            if (model != null) {
                ARouter.getInstance().build("/complain/SubmitSuccessActivity")
                        .withString("ORDER_TYPE", getString(R.string.type_complain))
                        .withString("KEY_PROINSTID", model.getProcInstId())
                        .navigation();
            } else {
                ToastUtil.show(this, "流程启动成功");

            }
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request code 103 are parsed as Matisse picks, and each chosen uri is passed
        // to addWater on the form. A null intent returns early.
        if (requestCode == 103) {
            if (data == null) return;
            List<Uri> uriList = Matisse.obtainResult(data);
            if (uriList != null && uriList.size() > 0) {
                for (Uri uri : uriList) {
                    binding.complainLayout.addWater(uri);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the voice client and shuts down the form's thread pool. Any exception here is
        // caught and ignored, so onDestroy completes either way.
        try {
            VoiceService.getInstance().release(binding.complainLayout.getAaiClient());
            //释放线程池资源
            if (binding.complainLayout.getThreadPool() != null) {
                binding.complainLayout.getThreadPool().shutdown();
            }
        } catch (Exception e) {

        }
    }
}
