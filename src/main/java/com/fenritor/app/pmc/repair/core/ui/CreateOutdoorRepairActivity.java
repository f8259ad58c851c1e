/*
 * Screen for filing either a public-area repair or an enquiry for the user's current division,
 * built on a WorkOrderLayout form. On start it asks the view model for office hours, and outside
 * them it shows a notice offering a call to the service line; that answer also sets the
 * night-service flag sent with enquiries. On submit it first checks whether the user's phone is
 * internal and asks for confirmation if so. It then validates the form, uploads any photos and
 * sends a repair or enquiry order depending on the selected complaint type. Both request objects
 * are created once in initViews and refilled on every submit.
 */
package com.fenritor.app.pmc.repair.core.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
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
import com.fenritor.app.library.upload.model.PicUrl;
import com.fenritor.app.library.workorder.net.request.CreateClientEnquiryOrderRequest;
import com.fenritor.app.library.workorder.net.request.CreateClientRepairOrderRequest;
import com.fenritor.app.pmc.repair.R;
import com.fenritor.app.pmc.repair.core.viewmodel.CreateRepairViewModel;
import com.fenritor.app.pmc.repair.core.viewmodel.RepairViewModelFactory;
import com.fenritor.app.pmc.repair.databinding.ActivityCreateOutdoorRepairOrderBinding;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

/**
 * 创建公区报事报修
 */
@Route(path = "/repair/CreateOutdoorRepairActivity")
public class CreateOutdoorRepairActivity extends BaseHeadViewModelActivity<ActivityCreateOutdoorRepairOrderBinding, CreateRepairViewModel> {


    /**
     * Created in initViews and refilled by buildRequest on each submit; used only when the
     * complaint type equals the property-services string.
     */
    CreateClientRepairOrderRequest request;
    /**
     * Request used for every other complaint type, refilled by buildRequestReport.
     */
    CreateClientEnquiryOrderRequest reportRequest;
    /**
     * Resolved by ARouter's Autowired injection and dereferenced from initViews onward, so it must
     * be set before that. It supplies the division, the user phone and the default house.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_outdoor_repair_order;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("报事报修");
        setSubtitle(userModuleService.getDivide().getDivName());
        setRightTxt(R.string.my_report);
        request = new CreateClientRepairOrderRequest();
        reportRequest = new CreateClientEnquiryOrderRequest();
        binding.publicRepairLayout.initData(userModuleService);
    }

    @Override
    protected CreateRepairViewModel initViewModel() {
        return new ViewModelProvider(this, new RepairViewModelFactory()).get(CreateRepairViewModel.class);
    }


    @Override
    protected void initData() {
        super.initData();
        getOfficeHours();
    }

    /**
     * Starts as true. If the office-hours answer has not arrived yet or comes back null, no notice
     * is shown and enquiries send night service "0".
     */
    boolean isWorkTime = true;


    private void getOfficeHours() {
        // A missing division sends an empty org id instead of failing. A null answer leaves
        // isWorkTime unchanged.
        viewModel.getOfficeHours(userModuleService.getDivide() == null?"":userModuleService.getDivide().getOrgId()).observe(this, officeHoursModel -> {
            if (officeHoursModel != null) {
                isWorkTime = officeHoursModel.isWorkTime();
                if (!isWorkTime) {
                    OfficeHoursDialog();
                }
            }
        });
    }

    /**
     * 非工作时间提示弹窗
     */
    public void OfficeHoursDialog() {
        ContactNumberDialog contactNumberDialog = new ContactNumberDialog(this, Gravity.CENTER, new ContactNumberDialog.OnSaveClickListener() {
            @Override
            public void onSaveClick(String content, AlertDialog alertDialog) {
                // This listener only places the call to the service number from resources; it does
                // not dismiss the dialog itself.
                Util.callPhone2(CreateOutdoorRepairActivity.this,getString(R.string.service_phone3));
            }
        });
        // The contact dialog is reused as a plain notice: its top image and phone line are hidden
        // and its buttons are relabelled.
        contactNumberDialog.setTopIv(View.GONE);
        contactNumberDialog.setTvTitle("提示");
        contactNumberDialog.setContactNumberPhoneTv(View.GONE);
        contactNumberDialog.setTvContent("非常抱歉，该时段管家暂时无法及时响应，您可联系客服400进行反馈，我们将在上班后第一时间给您处理，感谢您的理解与支持！");
        contactNumberDialog.setTvContactNumberDial("立即拨打");
        contactNumberDialog.setTvContactNumberCancel("我已知悉");
        contactNumberDialog.show();
    }


    boolean isNeedShow = false;

    @Override
    protected void initListener() {
        super.initListener();

        binding.publicRepairLayout.setOrderOnclickListener(new WorkOrderLayout.OrderOnclickListener() {
            @Override
            public void submitOnclick(Button button) {
                // Every tap starts a new internal-phone check with a new observer. A value of 1
                // routes through the confirmation dialog, while any other value or a null result
                // submits directly.
                viewModel.checkPhone(userModuleService.getUserPhone()).observe(CreateOutdoorRepairActivity.this, data -> {
                    if (data != null) {  // 调用接口判断是否是内部手机号
                        if (data.getIsInternalPhone() == 1) {
                            showDialog();
                        } else {
                            submit();
                        }
                    } else {
                        submit();
                    }

                });

            }

            @Override
            public void checkOnclick(boolean isAnonymous) {

            }
        });

        // Enables submit only when the required fields are non-empty. For the property-services
        // type all four fields are required; for other types the fault address is not.
        // combineLatest emits only once each field has emitted, which RxTextView does right away
        // on subscribe.
        Observable.combineLatest(
                RxTextView.textChanges(binding.publicRepairLayout.getFaultAddressEt()),
                RxTextView.textChanges(binding.publicRepairLayout.getContentEt()),
                RxTextView.textChanges(binding.publicRepairLayout.getNameEt()),
                RxTextView.textChanges(binding.publicRepairLayout.getPhoneEt()),
                (charSequence, charSequence2, charSequence3, charSequence4) -> {
                    // The complaint type is read at each text change, not observed. Switching the
                    // type alone therefore does not recompute the button state until some field
                    // changes.
                    if (Objects.equals(binding.publicRepairLayout.getComplainType(), getString(R.string.property_services_0))) {
                        return !(TextUtils.isEmpty(charSequence) || TextUtils.isEmpty(charSequence2) || TextUtils.isEmpty(charSequence3) || TextUtils.isEmpty(charSequence4));
                    } else {
                        return !(TextUtils.isEmpty(charSequence2) || TextUtils.isEmpty(charSequence3) || TextUtils.isEmpty(charSequence4));
                    }
                }
        ).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // The enable state is applied on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.publicRepairLayout.setSubmitBtnEnable(aBoolean);
                    }
                });
            }
        });
    }
    /**
     * 内部手机号提交确认弹窗
     */
    public void showDialog() {
        ContactNumberDialog contactNumberDialog = new ContactNumberDialog(this, Gravity.CENTER, new ContactNumberDialog.OnSaveClickListener() {
            @Override
            public void onSaveClick(String content, AlertDialog alertDialog) {
                alertDialog.dismiss();
                // Confirming dismisses the dialog and continues on the normal submit path, so
                // validation and upload still follow.
                submit();

            }
        });
        contactNumberDialog.setTopIv(View.GONE);
        contactNumberDialog.setTvTitle("提示");
        contactNumberDialog.setContactNumberPhoneTv(View.GONE);
        contactNumberDialog.setTvContent("系统发现您提交的工单与物业人员信息存在关联，请确认：\n" +
                "   1、手机号为自有房产登记号码\n" +
                "   2、报修地址与产权信息一致\n" +
                "\n" +
                "提交后客户经理将跟进处理。");
        contactNumberDialog.setTvContactNumberDial("继续提交");
        contactNumberDialog.show();
    }

    @Override
    public void onRightOptionClick(View view) {
        super.onRightOptionClick(view);
        // Opens the complaint list with the repair work-order string passed as ORDER_TYPE.
        ARouter.getInstance()
                .build("/complain/ComplainListActivity")
                .withString("ORDER_TYPE", getString(R.string.repair_work_order))
                .navigation();
    }

    /**
     * 提交
     */
    public void submit() {
        // Validation runs after the internal-phone check. An invalid form may therefore pass
        // through the confirmation dialog before stopping here.
        if (!binding.publicRepairLayout.isCheckData())
            return;
        // With at least one photo, the images are uploaded first and the order carries their URLs;
        // otherwise the order goes out with a null picture list.
        if (binding.publicRepairLayout.getPhotos() != null && binding.publicRepairLayout.getPhotos().size() > 0) {
            uploadImages();
        } else {
            upload(null);
        }
    }

    /**
     * Fills the shared repair request from the division and the form. If getBizData() is null,
     * nothing is set and the request is returned unchanged.
     */
    private CreateClientRepairOrderRequest buildRequest() {
        if (request.getBizData() != null) {

            // Area and area id are fixed values that mark the order as a public-area repair,
            // unlike the division-derived fields below.
            request.getBizData().setArea("公区");
            request.getBizData().setAreaId("outdoor");
            request.getBizData().setOrgId(userModuleService.getDivide().getOrgId());

            request.getBizData().setCommunityId(userModuleService.getDivide().getDivideId());
            request.getBizData().setDivideName(userModuleService.getDivide().getDivName());
            // The anonymous flag is sent as the string "1", otherwise as "0".
            if (!binding.publicRepairLayout.isAnonymous()) {
                request.getBizData().setAnonymous("0");
            } else {
                request.getBizData().setAnonymous("1");
            }

            request.getBizData().setMobile(binding.publicRepairLayout.getPhone());
            request.getBizData().setUserName(binding.publicRepairLayout.getUserName());
            request.getBizData().setContent(binding.publicRepairLayout.getContent());
            request.getBizData().setFaultArea(binding.publicRepairLayout.getFaultAddress());
            HouseModel houseModel = userModuleService.getDefaultHouse();
            // House details come only from a default house that has an id. Anonymous orders still
            // send the owner id but clear the house name and id. Without such a house, these
            // fields are left as they were.
            if (houseModel != null && !TextUtils.isEmpty(houseModel.getHouseId())) {
                request.getBizData().setOwnerId(houseModel.getOwnerId());
                if (!binding.publicRepairLayout.isAnonymous()) {
                    request.getBizData().setHouse(houseModel.getHouseName());
                    request.getBizData().setHouseId(houseModel.getHouseId());
                } else {
                    request.getBizData().setHouse(null);
                    request.getBizData().setHouseId(null);
                }
            }
        }
        return request;
    }

    /**
     * Fills the enquiry request the same way as buildRequest, without area, org or fault-address
     * fields but with a night-service flag.
     */
    private CreateClientEnquiryOrderRequest buildRequestReport(){
        if(reportRequest.getBizData() != null){
            reportRequest.getBizData().setCommunityId(userModuleService.getDivide().getDivideId());
            reportRequest.getBizData().setDivideName(userModuleService.getDivide().getDivName());
            if (!binding.publicRepairLayout.isAnonymous()) {
                reportRequest.getBizData().setAnonymous("0");
            } else {
                reportRequest.getBizData().setAnonymous("1");
            }
            reportRequest.getBizData().setMobile(binding.publicRepairLayout.getPhone());
            reportRequest.getBizData().setUserName(binding.publicRepairLayout.getUserName());
            reportRequest.getBizData().setContent(binding.publicRepairLayout.getContent());

            HouseModel houseModel = userModuleService.getDefaultHouse();
            if (houseModel != null && !TextUtils.isEmpty(houseModel.getHouseId())) {
                reportRequest.getBizData().setOwnerId(houseModel.getOwnerId());
                if (!binding.publicRepairLayout.isAnonymous()) {
                    reportRequest.getBizData().setHouse(houseModel.getHouseName());
                    reportRequest.getBizData().setHouseId(houseModel.getHouseId());
                } else {
                    reportRequest.getBizData().setHouse(null);
                    reportRequest.getBizData().setHouseId(null);
                }
            }
            // Uses the latest office-hours answer: outside working hours this sends "1", otherwise
            // "0".
            reportRequest.getBizData().setNightService(isWorkTime ? "0":"1");
        }
        return  reportRequest;
    }

    private void uploadImages() {

        viewModel.uploadImages(binding.publicRepairLayout.getPhotos()).observe(this, picUrls -> {
            // The loading indicator is hidden as soon as any result arrives. A null list means the
            // upload failed, so a toast is shown and no order is created.
            hideLoading();
            if (picUrls != null) {
                upload(picUrls);
            } else {
                ToastUtil.show(getApplicationContext(), R.string.upload_pic_failed);
            }
        });

    }

    private void upload(List<PicUrl> pictures) {
        // The complaint type picks the endpoint: the property-services type creates a repair order
        // and anything else an enquiry. Either one opens the success screen with the process
        // instance id when a result comes back.
        if (Objects.equals(binding.publicRepairLayout.getComplainType(), getString(R.string.property_services_0))) {
            viewModel.createClientRepairOrder(buildRequest(), pictures).observe(this, resultModel -> {
                if (resultModel != null) {
                    ARouter.getInstance()
                            .build("/complain/SubmitSuccessActivity")
                            .withString("ORDER_TYPE", getString(R.string.type_repair))
                            .withString("KEY_PROINSTID", resultModel.getProcInstId())
                            .navigation();

                } else {
                    // A null result still shows this toast, and in both branches the activity
                    // finishes afterwards.
                    ToastUtil.show(this,"流程启动成功");
                }
                finish();
            });
        }else {
            viewModel.createInquiryOrder(buildRequestReport(),pictures).observe(this, resultModel -> {
                if (resultModel != null) {
                    ARouter.getInstance()
                            .build("/complain/SubmitSuccessActivity")
                            .withString("ORDER_TYPE", getString(R.string.type_enquiry))
                            .withString("KEY_PROINSTID", resultModel.getProcInstId())
                            .navigation();

                } else {
                    ToastUtil.show(this,"流程启动成功");
                }
                finish();
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 103 with non-null data is handled. Each selected Matisse image Uri is
        // passed to the form's addWater.
        if (requestCode == 103) {
            if (data == null)
                return;
            List<Uri> mSelected = Matisse.obtainResult(data);
            if (mSelected != null && mSelected.size() > 0) {
                for (Uri im : mSelected) {
                            binding.publicRepairLayout.addWater(im);
                }
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Releases the form's speech client and shuts down its thread pool if one exists. Any
            // exception from this cleanup is caught so destruction still completes.
            VoiceService.getInstance().release(binding.publicRepairLayout.getAaiClient());
            if (binding.publicRepairLayout.getThreadPool() != null) {
                binding.publicRepairLayout.getThreadPool().shutdown();
            }
        }catch (Exception e){

        }

    }
}
