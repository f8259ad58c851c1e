/*
 * Runs a form for filing an indoor repair order. The user picks a house, a repair type or a
 * service product, a visit time slot, a description typed or dictated, and optional photos. Which
 * of type or service is required depends on what getYgDivide returns for the chosen house. On
 * submit, an internal-phone check may show a confirmation dialog first, then submit validates,
 * photos are uploaded if any, buidRequest fills in the house and contact fields, and the order is
 * created. Pressing and holding a button streams speech recognition into the description, and
 * combineLatest over the form's text views enables or disables the submit button.
 */
package com.fenritor.app.pmc.repair.core.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.fenritor.app.base.util.BitmapUtil;
import com.fenritor.app.base.util.JsonUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.constants.DataConstants;
import com.fenritor.app.common.model.BottomPickerModel;
import com.fenritor.app.common.permission.PermissionPolicy;
import com.fenritor.app.common.permission.PermissionQuestListener;
import com.fenritor.app.common.permission.PermissionUtil;
import com.fenritor.app.common.permission.Policy;
import com.fenritor.app.common.service.VoiceService;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.component.photo.PhotoSelectAdapter;
import com.fenritor.app.common.ui.dialog.CommonSelectDialog;
import com.fenritor.app.common.ui.dialog.ContactNumberDialog;
import com.fenritor.app.common.ui.widget.BottomPicker;
import com.fenritor.app.common.ui.widget.GridItemDecoration;
import com.fenritor.app.common.utils.FileProviderUtil;
import com.fenritor.app.common.utils.Glide4Engine;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.library.core.net.FenritorHttpService;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.portal.dictdata.model.DictDataModel;
import com.fenritor.app.library.upload.model.PicUrl;
import com.fenritor.app.library.workorder.model.Children;
import com.fenritor.app.library.workorder.model.ChildrenX;
import com.fenritor.app.library.workorder.net.request.CreateClientRepairOrderRequest;
import com.fenritor.app.pmc.repair.R;
import com.fenritor.app.pmc.repair.core.viewmodel.CreateRepairViewModel;
import com.fenritor.app.pmc.repair.core.viewmodel.RepairViewModelFactory;
import com.fenritor.app.pmc.repair.databinding.ActivityCreateIndoorRepairOrderBinding;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.aai.AAIClient;
import com.tencent.aai.auth.LocalCredentialProvider;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.exception.ServerException;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Routed screen whose fields are filled in place by pickers, dialogs and an event-bus observer,
 * and read back by submit and buidRequest.
 */
@Route(path = "/repair/CreateIndoorRepairActivity")
public class CreateIndoorRepairActivity extends BaseHeadViewModelActivity<ActivityCreateIndoorRepairOrderBinding, CreateRepairViewModel> {

    /**
     * Supplies the current user, the division shown as subtitle, the house list and the default
     * house.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;


    private PhotoSelectAdapter photoSelectAdapter;
    /**
     * The single order request edited in place by every picker; it is created in initViews, after
     * the event-bus observer is registered but before any event can reach it through the web page.
     */
    CreateClientRepairOrderRequest request;
    List<HouseModel> houseList = new ArrayList<>();
    HouseModel house = new HouseModel();
    /**
     * Date and slot indexes from the last time-picker choice, passed back as the picker's initial
     * positions the next time it opens.
     */
    private int rtDateDefaultPos;
    private int rtTimeDefaultPos;
    /**
     * Same as above, but for the repair-type picker, so the two pickers keep separate positions.
     */
    private int rtDateDefaultPos2;
    private int rtTimeDefaultPos2;

    private AAIClient aaiClient;
    /**
     * True when getYgDivide returned a model for the current house; it switches the form,
     * validation and submit rule from repair type to service product.
     */
    private boolean isYgXM = false;
    /**
     * Set only when the record-audio permission was already held at press time; stop() runs on
     * release only when it is true.
     */
    public boolean isHavePermission = false;
    String[] perArr = new String[]{Manifest.permission.RECORD_AUDIO};
    /**
     * Description text confirmed before the current recognition slice, so interim results are
     * shown as data plus slice without piling up.
     */
    public String data = "";
    private ExecutorService threadPool;
    /**
     * House picker, built on first tap and reused; its list is reset from houseList each time it
     * opens.
     */
    CommonSelectDialog<HouseModel> cDialog = null;
    private List<DictDataModel> dictTimeList = new ArrayList<>();

    /**
     * Level-2 repair categories; cListX holds each one's level-3 list at the same index.
     */
    private final List<Children> cList = new ArrayList<>();
    private final List<List<ChildrenX>> cListX = new ArrayList<>();
    boolean isWorkTime = true;

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("入户维修");
        setSubtitle(userModuleService.getDivide().getDivName());
        setRightTxt(R.string.my_repair);

        // Speech recognition client shared by start, stop and onDestroy; VoiceService drives it
        // and releases it when the screen is destroyed.
        aaiClient = new AAIClient(this,
                0, 0,
                "YOUR_SECRET_ID",
                new LocalCredentialProvider("YOUR_SECRET_KEY"));
        // Five worker threads used by start and stop; onDestroy shuts the pool down.
        threadPool = Executors.newFixedThreadPool(5);
        Glide.with(this)
                .asGif()
                .load(R.raw.gif)
                .into(binding.ivCa);

        // Receives the service product picked on the web page opened from llWxfw in getYgDivide.
        // It copies the name and id into the request and sets fixed category levels so the order
        // still carries a category while the type picker is hidden. A missing key throws inside
        // the try, is logged, and leaves any fields set before it in place.
        LiveEventBus.get("selectedData").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object mes) {
                if (mes != null) {
                    try {
                        JSONObject jsonObject = JSONObject.parseObject(mes.toString());
                        request.getBizData().setService_product_name(jsonObject.get("ServiceProductName").toString());
                        request.getBizData().setService_product_id(jsonObject.get("ServiceProductId").toString());
                        request.getBizData().setCateLv1Id("indoor_repair");
                        request.getBizData().setCateLv1("户内报修类");
                        request.getBizData().setCateLv2Id("hl_others");
                        request.getBizData().setCateLv2("其他");
                        request.getBizData().setCateLv3Id("others");
                        request.getBizData().setCateLv3("其他");
                        binding.repairWxfwTv.setText(jsonObject.get("ServiceProductName").toString());
                    } catch (Exception e) {
                        Log.d("tag", e.toString());
                    }
                }
            }
        });


        request = new CreateClientRepairOrderRequest();
        // Marks every order from this screen with the indoor area.
        if (request.getBizData() != null) {
            request.getBizData().setArea("户内");
            request.getBizData().setAreaId("indoor");
        }

        houseList = userModuleService.getHouses();
        this.house = userModuleService.getDefaultHouse();

        binding.phone.setText(userModuleService.getUser().getMobile());
        binding.phone.setInputType(InputType.TYPE_NULL);
        binding.name.setText(userModuleService.getUser().getFullname());

        // The room label is the building name followed by the house code; the same format is used
        // when another house is picked.
        binding.roomTv.setText(house.getBuildingName() + house.getHouseCode());
        // Decides, for the default house, whether the form asks for a repair type or a service
        // product.
        getYgDivide(house.getDivideId());

        selectPng();
    }

    /**
     * Switches the form between repair-type mode (null model) and service-product mode for the
     * given division. Both branches clear any service product chosen before and reset the label to
     * the placeholder text, which the combineLatest check in initListener treats as "not chosen",
     * so the submit button is disabled until a new choice is made. It is called again on every
     * house change.
     */
    public void getYgDivide(String divideId) {
        viewModel.getYgDivide(divideId).observe(this, model -> {
            if (model == null) {
                isYgXM = false;
                binding.llType.setVisibility(View.VISIBLE);
                binding.llWxfw.setVisibility(View.GONE);
                request.getBizData().setService_product_name("");
                request.getBizData().setService_product_id("");
                request.getBizData().setService_product_name("");
                binding.repairWxfwTv.setText("请选择维修服务");

            } else {
                isYgXM = true;
                binding.llType.setVisibility(View.GONE);
                binding.llWxfw.setVisibility(View.VISIBLE);
                request.getBizData().setService_product_id("");
                request.getBizData().setService_product_name("");
                binding.repairWxfwTv.setText("请选择维修服务");
                // The listener captures this model, so the divide code sent to the web page is the
                // one for the house current when it was set.
                binding.llWxfw.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, String> param = new HashMap<>();
                        // A null divide code is sent as an empty string rather than left out.
                        param.put("communityCode", model.getDivideCode()==null?"":model.getDivideCode());
                        param.put("source", "yyyz");
                        // The result comes back through the "selectedData" event observed in
                        // initViews.
                        ARouter.getInstance().build("/webview/X5WebViewActivity").withString("webUrl", FenritorHttpService.getInstance().getBaseUrl() + "/h5/uni_ccpg/#/pages/chooseService/chooseService").withSerializable("base_params", (Serializable) param).navigation();
                    }
                });
            }
        });

    }

    /**
     * Called on each press of the voice button. If the permission is already held it records
     * immediately; otherwise it shows the permission dialog, and start() is not called from this
     * method for that press.
     */
    public void getVoicePermission() {
        ArrayList<PermissionPolicy> policys = new ArrayList<>();
        final PermissionPolicy photoPolicy = new PermissionPolicy();
        photoPolicy.setPermission(perArr);
        photoPolicy.setTitle("录音权限");
        photoPolicy.setDes("报事报修语音描述问题转换成文字");
        photoPolicy.setIcon(R.mipmap.icon_storage);
        photoPolicy.setRequest(true);
        if (!Policy.getInstance().hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
            policys.add(photoPolicy);
        }
        if (policys.size() == 0) {
            isHavePermission = true;
            start();
        } else {
            PermissionUtil permissionUtil = new PermissionUtil(this, new PermissionQuestListener() {
                @Override
                public void onGranted() {

                }
            });

            permissionUtil.setPermissionArr(perArr);
            permissionUtil.showDialog(policys);
        }
    }


    /**
     * Starts recognition and swaps the button to its recording look. Saving the current
     * description into data first makes dictated text append to what was typed instead of
     * replacing it.
     */
    public void start() {
        binding.llLongPress.setBackground(getResources().getDrawable(R.drawable.shape_quick_reporting2));
        binding.llAz.setVisibility(View.GONE);
        binding.ivCa.setVisibility(View.VISIBLE);
        data = binding.complainContentEt.getText().toString();
        // A zero-delay timer moves startAudioRecognize off the main thread; its errors are logged
        // and shown as a toast.
        Observable.timer(0, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.from(threadPool))
                .subscribeOn(Schedulers.io())
                .subscribe(l -> VoiceService.getInstance().startAudioRecognize(aaiClient, new VoiceService.MyAudioRecognizeResultlistener() {
                    @Override
                    public void onSuccess(AudioRecognizeRequest audioRecognizeRequest, String result) {
                        super.onSuccess(audioRecognizeRequest, result);
                        Log.d("onSuccess", result.toString());

                    }

                    @Override
                    public void onSegmentSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int seq) {
                        super.onSegmentSuccess(request, result, seq);
                        Log.d("onSegmentSuccess", JsonUtil.toJson(result));

                    }

                    @Override
                    public void onSliceSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int seq) {
                        super.onSliceSuccess(request, result, seq);
                        Log.d("onSliceSuccess", JsonUtil.toJson(result));

                        // Recognition callbacks arrive off the main thread, so the text view is
                        // updated on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (result != null) {
                                    // For example, with data "Door broken, " an interim slice "tap
                                    // lea" shows "Door broken, tap lea"; the next slice overwrites
                                    // it, and only a final slice (type 2) moves the full text into
                                    // data.
                                    binding.complainContentEt.setText(data + result.getText());
                                    //result.getSliceType() 为1返回的是中间值，需要更新reault;为2的时候返回的是最终值，需要new一个新的变量进行拼接
                                    if (result.getSliceType() == 2) {
                                        data = binding.complainContentEt.getText().toString();
                                    }
                                }
                            }
                        });
                    }


                    @Override
                    public void onFailure(AudioRecognizeRequest request, ClientException clientException, ServerException serverException, String response) {
                        super.onFailure(request, clientException, serverException, response);
                        Log.d("ClientException", String.valueOf(clientException));
                        Log.d("ServerException", String.valueOf(serverException));
                    }

                }), e -> {
                    Log.d("Observable", e.toString());
                    ToastUtil.show(this,e.toString());
                });
    }

    /**
     * Restores the idle look and stops recognition on a worker thread; it runs on release of the
     * voice button.
     */
    public void stop() {
        binding.llLongPress.setBackground(getResources().getDrawable(R.drawable.shape_quick_reporting));
        binding.llAz.setVisibility(View.VISIBLE);
        binding.ivCa.setVisibility(View.GONE);
        // With two subscribeOn calls, the one nearest the source wins, so the stop call runs on
        // threadPool.
        Observable.just("松开事件处理")
                .subscribeOn(Schedulers.from(threadPool))
                .subscribeOn(Schedulers.io())
                .subscribe(s -> {
                    VoiceService.getInstance().stopAudioRecognize(aaiClient);
                }, e -> {
                    ToastUtil.show(this,e.toString());
                    Log.d("Observable2", e.toString());
                });

    }

    /**
     * Confirmation shown when checkPhone flags the number as internal; confirming dismisses it and
     * goes on to submit, while closing it files nothing.
     */
    public void showDialog() {
        ContactNumberDialog contactNumberDialog = new ContactNumberDialog(CreateIndoorRepairActivity.this, Gravity.CENTER, new ContactNumberDialog.OnSaveClickListener() {
            @Override
            public void onSaveClick(String number, AlertDialog dialog) {
                dialog.dismiss();
                submit();
            }
        });
        contactNumberDialog.setTopIv(View.GONE);
        contactNumberDialog.setTvTitle("提示");
        contactNumberDialog.setContactNumberPhoneTv(View.GONE);
        contactNumberDialog.setTvContent("系统发现您提交的工单与物业人员信息存在关联，请确认：\n"
                + "   1、手机号为自有房产登记号码\n"
                + "   2、报修地址与产权信息一致\n\n" +
                "提交后客户经理将跟进处理。");
        contactNumberDialog.setTvContactNumberDial("继续提交");
        contactNumberDialog.show();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // RxBinding emits the current text on subscribe and then on each change, so the counter
        // and button state are set right away.
        RxTextView.textChanges(binding.complainContentEt).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This only checks for non-empty text; the combineLatest subscription
                        // below also writes the button's enabled state.
                        binding.submitBtn.setEnabled(!TextUtils.isEmpty(charSequence));
                        // At 241 characters or more, a toast is shown and the counter keeps its
                        // last value, because return skips the update.
                        if (charSequence.length() > 240) {
                            ToastUtil.show(CreateIndoorRepairActivity.this, "最多只能输入240个字");
                            return;
                        }
                        binding.complainTxtNumTv.setText(String.format("%s/240", charSequence.length()));
                    }
                });

            }
        });


        // Press-and-hold: DOWN starts recording, and UP or CANCEL stops it. isPressed makes sure a
        // release is handled only after a press seen by this listener.
        binding.llLongPress.setOnTouchListener(new View.OnTouchListener() {
            private boolean isPressed = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isPressed = true;
                        Log.d("isPressed", "按下");
                        getVoicePermission();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (isPressed) {
                            isPressed = false;

                            // Without the permission, start() never ran, so there is nothing to
                            // stop.
                            if (isHavePermission) {
                                Log.d("isPressed", "松开事件处理");
                                stop();
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Returning true for every event, DOWN included, is what makes Android deliver the
                // later UP and CANCEL events to this listener.
                return true;
            }
        });

        binding.submitBtn.

                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Asks the server whether the entered phone belongs to staff before
                        // submitting; a null answer is treated as not internal.
                        viewModel.checkPhone(binding.phone.getText().toString()).observe(CreateIndoorRepairActivity.this, isRepeatPhone -> {
                            if (isRepeatPhone != null && isRepeatPhone.getIsInternalPhone() == 1) {
                                showDialog();
                            } else {
                                submit();
                            }
                        });
                    }
                });

        binding.llRoom.

                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Building the dialog once keeps one listener; picking a house refreshes
                        // office hours, the room label and the type/service mode.
                        if (cDialog == null) {
                            cDialog = new CommonSelectDialog<>(CreateIndoorRepairActivity.this, new CommonSelectDialog.OnSaveClickListener<HouseModel>() {
                                @Override
                                public void onSaveClick(HouseModel housel, AlertDialog popupDialog) {
                                    house = housel;
                                    getOfficeHours(house.getOrgId());
                                    binding.roomTv.setText(housel.getBuildingName() + housel.getHouseCode());
                                    getYgDivide(house.getDivideId());
                                }
                            });
                            cDialog.setCommonSwitchAreaTv(View.GONE);
                            cDialog.setCommonSelectSaveTv("确认");
                            cDialog.setTitle("选择房号");
                            cDialog.showSwitchArea();


                        }
                        // The list is set on every open, so the dialog shows the current
                        // houseList.
                        cDialog.getAdapter().setDataList(houseList);
                        cDialog.show();
                    }
                });

        binding.llTime.

                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Stores the chosen date, slot key and slot name on the request;
                        // selectTime has already updated the visible label.
                        selectTime(new SelectTimeOnclickListener() {
                            @Override
                            public void selectTimeOnclick(String date, String timeKey, String time) {
                                if (request.getBizData() != null) {
                                    request.getBizData().setAppointTime(date);
                                    request.getBizData().setAppointTimePeriodId(timeKey);
                                    request.getBizData().setAppointTimePeriod(time);
                                }
                            }
                        });

                    }
                });

        binding.llType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The level-1 category is fixed for indoor repair; levels 2 and 3 come from the
                // picked category pair.
                repairType(new RepairTypeClickListener() {
                    @Override
                    public void onTypeClick(Children data1, ChildrenX data2) {
                        if (request.getBizData() != null) {
                            request.getBizData().setCateLv1Id("indoor_repair");
                            request.getBizData().setCateLv1("户内报修类");
                            request.getBizData().setCateLv2Id(data1.getDataKey());
                            request.getBizData().setCateLv2(data1.getDataName());
                            request.getBizData().setCateLv3Id(data2.getDataKey());
                            request.getBizData().setCateLv3(data2.getDataName());
                        }
                    }
                });
            }
        });

        // Each quick-label tap replaces the whole description with the label's text.
        binding.complainFastLabelTv1.

                setOnClickListener(view -> {
                    binding.complainContentEt.setText("");
                    binding.complainContentEt.setText(binding.complainFastLabelTv1.getText().toString());
                });
        binding.complainFastLabelTv2.

                setOnClickListener(view -> {
                    binding.complainContentEt.setText("");
                    binding.complainContentEt.setText(binding.complainFastLabelTv2.getText().toString());
                });
        binding.complainFastLabelTv3.

                setOnClickListener(view -> {
                    binding.complainContentEt.setText("");
                    binding.complainContentEt.setText(binding.complainFastLabelTv3.getText().toString());
                });


        // Re-checks the form whenever the description, room, type, service or time label changes.
        // Because textChanges emits at once, the first result is produced on subscribe. The third
        // argument, named String, is the repair-type text. isYgXM picks which of type or service
        // must hold a real choice instead of its placeholder, and the description and a chosen
        // time are always required.
        Observable.combineLatest(RxTextView.textChanges(binding.complainContentEt),
                RxTextView.textChanges(binding.roomTv),
                RxTextView.textChanges(binding.repairTypeTv),
                RxTextView.textChanges(binding.repairWxfwTv),
                RxTextView.textChanges(binding.subscribeTimeTv),
                (charSequence, charSequence3, String, charSequence5, charSequence6) -> {
                    boolean checkType = false;
                    if (isYgXM) {
                        checkType = !TextUtils.isEmpty(charSequence5) && !"请选择维修服务".equals(charSequence5);
                    } else {
                        checkType = !TextUtils.isEmpty(String) && !"请选择报修类型".equals(String);
                    }
                    return !TextUtils.isEmpty(charSequence) && checkType && !TextUtils.isEmpty(charSequence6) && !"请选择预约上门时间".equals(charSequence6);
                }).

                subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean canPush) throws Exception {

                        // The result is applied to the button on the UI thread.
                        CreateIndoorRepairActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.submitBtn.setEnabled(canPush);
                            }
                        });
                    }
                });
    }


    /**
     * Builds a two-level picker of dates and time slots from dictTimeList, then reports the chosen
     * date with the matching slot key and name. With no slots loaded, it only shows a toast.
     */
    private void selectTime(SelectTimeOnclickListener d) {
        if (dictTimeList == null || dictTimeList.size() == 0) {
            ToastUtil.show(this, "暂无预约上门时间");
            return;
        }
        long dateTime = System.currentTimeMillis();

        List<BottomPickerModel> bottomPickerModels = new ArrayList<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // Offers today and the next eight days (i from 0 to 8).
        for (int i = 0; i < 9; i++) {
            BottomPickerModel model = new BottomPickerModel();
            model.setData(getOldDate(i));
            List<String> dataList1 = new ArrayList<>();
            if (i == 0) {
                // today: only periods whose start time has not passed yet
                for (DictDataModel dictDataModel : dictTimeList) {
                    // The start time is the part of the slot name before "~"; for example, a name
                    // "08:00~12:00" gives today's date plus "08:00", parsed with the yyyy-MM-dd
                    // HH:mm pattern. A null name leaves only the date and a space, which fails to
                    // parse and is skipped.
                    String key = model.getData() + " " + (dictDataModel.getName() == null ? "" : dictDataModel.getName().split("~")[0]);
                    try {
                        // A slot whose start is at or after the current time stays; one that has
                        // already begun is dropped.
                        if (simpleDateFormat.parse(key).getTime() >= dateTime) {
                            dataList1.add(dictDataModel.getName());
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
                // If every slot for today has already started, today is left out, so picker
                // position 0 is then tomorrow.
                if (dataList1.size() == 0) {
                    continue;
                }
            } else {
                for (DictDataModel dictDataModel : dictTimeList) {
                    dataList1.add(dictDataModel.getName());
                }
            }
            model.setDataList(dataList1);
            bottomPickerModels.add(model);
        }

        // The picker reports positions into bottomPickerModels, not into the loop index, so the
        // skipped day does not shift the lookup.
        BottomPicker.buildBottomPicker(CreateIndoorRepairActivity.this, bottomPickerModels, rtDateDefaultPos, rtTimeDefaultPos, (position, subPosition) -> {
            rtDateDefaultPos = position;
            rtTimeDefaultPos = subPosition;

            BottomPickerModel data = bottomPickerModels.get(position);
            binding.subscribeTimeTv.setText(String.format("%s  %s", data.getData(), data.getDataList().get(subPosition)));
            if (d == null) return;
            String timeKey = null;
            String timeName = null;
            // The slot key is found by matching the displayed name against the dictionary; if
            // several entries share a name, the last one wins.
            for (DictDataModel dModle : dictTimeList) {
                if (dModle.getName() == null) continue;
                if (dModle.getName().equals(data.getDataList().get(subPosition))) {
                    timeKey = dModle.getKey();
                    timeName = dModle.getName();
                }
            }
            // If no entry matches, the request is not updated, though the label above has already
            // changed.
            if (!TextUtils.isEmpty(timeKey) && !TextUtils.isEmpty(timeName)) {
                d.selectTimeOnclick(data.getData(), timeKey, timeName);
            } else {
                ToastUtil.show(CreateIndoorRepairActivity.this, "时间选择出错");
            }
        });
    }


    public interface SelectTimeOnclickListener {
        void selectTimeOnclick(String date, String s, String time);
    }

    /**
     * Returns the date count days from today as yyyy-MM-dd; getOldDate(0) is today.
     */
    public static String getOldDate(int count) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        Date date = new Date();

        Calendar calendar = Calendar.getInstance();

        calendar.setTime(date);
        // today plus count days
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + count);


        Date dt = null;
        try {
            // On a parse failure dt stays null, and formatting it would throw.
            dt = dateFormat.parse(dateFormat.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFormat.format(dt);

    }


    /**
     * Builds a two-level picker of level-2 category names, each with its level-3 names. It shows
     * "loading" while setRepairType has not yet run.
     */
    private void repairType(RepairTypeClickListener d) {
        if (cList == null || cList.size() == 0) {
            ToastUtil.show(this, "数据加载中..");
            return;
        }
        List<BottomPickerModel> bottomPickerModels = new ArrayList<>();

        for (int i = 0; i < cList.size(); i++) {
            BottomPickerModel model = new BottomPickerModel();
            model.setData(cList.get(i).getDataName());
            List<ChildrenX> datalist = cList.get(i).getChildren();
            // A category with no children gets no sub-list; choosing it is ignored in the callback
            // below.
            if (datalist != null && datalist.size() > 0) {
                List<String> dataList1 = new ArrayList<>();
                for (int j = 0; j < datalist.size(); j++) {
                    dataList1.add(datalist.get(j).getDataName());
                }
                model.setDataList(dataList1);
            }

            bottomPickerModels.add(model);
        }
        Log.d("Tag", JsonUtil.toJson(bottomPickerModels));


        // Positions in bottomPickerModels follow cList one to one, since no category is skipped
        // here.
        BottomPicker.buildBottomPicker(CreateIndoorRepairActivity.this, bottomPickerModels, rtDateDefaultPos2, rtTimeDefaultPos2, (position, subPosition) -> {
            rtDateDefaultPos2 = position;
            rtTimeDefaultPos2 = subPosition;
            if (bottomPickerModels.get(position).getDataList() == null || bottomPickerModels.get(position).getDataList().isEmpty()) {
                return;
            }
            // The label is the level-2 name, a hyphen, then the level-3 name.
            String d1 = String.format("%s-%s", bottomPickerModels.get(position).getData(), bottomPickerModels.get(position).getDataList().get(subPosition));
            binding.repairTypeTv.setText(d1);
            if (d == null) return;
            // cList and cListX are matched by index; setRepairType adds an empty list to cListX
            // for a Children whose child list is null.
            d.onTypeClick(cList.get(position), cListX.get(position).get(subPosition));
        });
    }

    public interface RepairTypeClickListener {
        void onTypeClick(Children data1, ChildrenX data2);
    }

    /**
     * Appends to cList and cListX in step so the indexes used by repairType line up. A null child
     * list becomes an empty list to keep that alignment.
     */
    public void setRepairType(List<Children> data) {
        cList.addAll(data);
        for (Children datum : data) {
            if (datum.getChildren() != null) {
                cListX.add(datum.getChildren());
            } else {
                cListX.add(new ArrayList<>());
            }
        }
    }

    /**
     * Fetches office hours for the house's organization, with null sent as an empty string. When
     * the answer says it is outside working time, the notice dialog is shown; a null answer
     * changes nothing.
     */
    private void getOfficeHours(String orgId) {
        viewModel.getOfficeHours(orgId == null ? "" : orgId).observe(this, model -> {
            if (model == null) return;
            isWorkTime = model.isWorkTime();
            if (!isWorkTime) {
                OfficeHoursDialog();
            }
        });
    }


    /**
     * Out-of-hours notice; its confirm button dials the service number from resources, and the
     * cancel button just closes it.
     */
    public void OfficeHoursDialog() {
        ContactNumberDialog contactNumberDialog = new ContactNumberDialog(CreateIndoorRepairActivity.this, Gravity.CENTER, new ContactNumberDialog.OnSaveClickListener() {
            @Override
            public void onSaveClick(String number, AlertDialog dialog) {
                Util.callPhone2(CreateIndoorRepairActivity.this, getString(R.string.service_phone3));
            }
        });
        contactNumberDialog.setTopIv(View.GONE);
        contactNumberDialog.setTvTitle("提示");
        contactNumberDialog.setContactNumberPhoneTv(View.GONE);
        contactNumberDialog.setTvContent("非常抱歉，该时段管家暂时无法及时响应，您可联系客服400进行反馈，我们将在上班后第一时间给您处理，感谢您的理解与支持！");
        contactNumberDialog.setTvContactNumberDial("立即拨打");
        contactNumberDialog.setTvContactNumberCancel("我已知悉");
        contactNumberDialog.show();
    }

    @Override
    protected void initData() {
        super.initData();

        // Uses the default house set in initViews, so initData has to run after initViews.
        getOfficeHours(house.getOrgId());
        //预约上门时间
        viewModel.getByTypeKey("appoint_time_period").observe(CreateIndoorRepairActivity.this, dataModels -> {
            if (dataModels != null && dataModels.size() > 0) {
                // An empty or null answer keeps the previous slot list, and selectTime then
                // reports that no times are available.
                this.dictTimeList = dataModels;
            }
        });
        // Only a non-empty child list is passed on, so the type picker keeps showing "loading"
        // until one arrives.
        viewModel.getIndoorRepairType().observe(this, model -> {
            if (model != null && model.getChildren() != null && model.getChildren().size() > 0) {
                List<Children> data = model.getChildren();
                setRepairType(data);
            }

        });

    }


    /**
     * The ViewModel comes from RepairViewModelFactory through ViewModelProvider, so it survives
     * configuration changes.
     */
    @Override
    protected CreateRepairViewModel initViewModel() {
        RepairViewModelFactory factory = new RepairViewModelFactory();
        ViewModel viewModel = new ViewModelProvider(this, factory).get(CreateRepairViewModel.class);
        return (CreateRepairViewModel) viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_indoor_repair_order;
    }

    /**
     * Final check before sending: the request data must exist, a house id must be set, the type or
     * service required by isYgXM must be chosen, and a visit date must be set. Each failure shows
     * a toast and stops. With photos, they are uploaded first; otherwise the order is created
     * without pictures.
     */
    public void submit() {
        if (request.getBizData() == null) {
            ToastUtil.show(this, "数据出错");
            return;
        }
        if (TextUtils.isEmpty(house.getHouseId())) {
            ToastUtil.show(this, "请选择房产");
            return;
        }
        if (!isYgXM) {
            if (TextUtils.isEmpty(request.getBizData().getCateLv2())) {
                ToastUtil.show(this, "请选择报修类型");
                return;
            }
        } else {
            if (TextUtils.isEmpty(request.getBizData().getService_product_id())) {
                ToastUtil.show(this, "请选择服务类型");
                return;
            }
        }


        if (TextUtils.isEmpty(request.getBizData().getAppointTime())) {
            ToastUtil.show(this, "请选择预约上门时间");
            return;
        }


        if (photoSelectAdapter.getSelectedPhotos() != null && photoSelectAdapter.getSelectedPhotos().size() > 0) {
            uploadImages();
        } else {
            upload(null);
        }
    }

    /**
     * Copies the current house, the contact fields and the description into the request right
     * before sending. Picker choices were already written to it as they were made.
     */
    private CreateClientRepairOrderRequest buidRequest() {
        if (request.getBizData() != null) {
            request.getBizData().setHouse(house.getHouseName());
            request.getBizData().setHouseId(house.getHouseId());
            request.getBizData().setOrgId(house.getOrgId());
            request.getBizData().setDivideName(house.getDivideName());
            request.getBizData().setCommunityId(house.getDivideId());
            request.getBizData().setMobile(binding.phone.getText().toString());
            request.getBizData().setUserName(binding.name.getText().toString());
            request.getBizData().setContent(binding.complainContentEt.getText().toString());

        }
        return request;
    }


    /**
     * Uploads the selected photos. Only a non-null result goes on to create the order; a null
     * result shows the failure toast and leaves the form open.
     */
    private void uploadImages() {
        viewModel.uploadImages(photoSelectAdapter.getSelectedPhotos()).observe(this, uploadResult -> {
            hideLoading();
            if (uploadResult != null) {
                upload(uploadResult);
            } else {
                ToastUtil.show(getApplicationContext(), R.string.upload_pic_failed);
            }
        });
    }

    /**
     * Creates the order with the uploaded picture URLs, or null when there are none. A returned
     * instance opens the success screen with its process id.
     */
    private void upload(List<PicUrl> uploadResult) {


        viewModel.createClientRepairOrder(buidRequest(), uploadResult).observe(this, instanceIdModel -> {
            if (instanceIdModel != null) {
                ARouter.getInstance().
                        build("/complain/SubmitSuccessActivity")
                        .withString("ORDER_TYPE", getString(R.string.indoor_type_repair))
                        .withString("KEY_PROINSTID", instanceIdModel.getProcInstId())
                        .navigation();
            } else {
                ToastUtil.show(this, "流程启动成功");
            }
            // The screen closes after any answer, whether or not an instance came back.
            finish();
        });
    }


    /**
     * Sets up a four-column photo grid with spacing, limited to KEHUTOUSU_IMAGE_SIZE photos, and
     * opens the Matisse picker from the add button.
     */
    private void selectPng() {
        photoSelectAdapter = new PhotoSelectAdapter(this, DataConstants.IMAGE_SIZE.KEHUTOUSU_IMAGE_SIZE);
        binding.complainImgRv.setLayoutManager(new GridLayoutManager(this, 4));
        binding.complainImgRv.setAdapter(photoSelectAdapter);
        int imageMargin = getResources().getDimensionPixelSize(com.fenritor.app.common.R.dimen.dp_8);
        GridItemDecoration itemDecoration = new GridItemDecoration(4, imageMargin);
        binding.complainImgRv.addItemDecoration(itemDecoration);

        photoSelectAdapter.setAddListener(params -> {
            // Once the limit is reached, tapping add only shows a toast.
            if (photoSelectAdapter.getSelectedPhotos().size() >= DataConstants.IMAGE_SIZE.KEHUTOUSU_IMAGE_SIZE) {
                ToastUtil.show(CreateIndoorRepairActivity.this, com.fenritor.app.common.R.string.upload_pic_max);
                return;
            }
            // params[0] also turns on the camera inside the picker.
            if (params[0] || params[1]) {
                // The picker allows only what is left of the limit; for example, with a limit of 9
                // and 2 photos chosen, 7 more can be picked. Results return to onActivityResult
                // with code 103.
                Matisse.from(CreateIndoorRepairActivity.this)
                        .choose(MimeType.ofImage())
                        .captureStrategy(new CaptureStrategy(true, "com.prinero.post.fileprovider"))
                        .capture(params[0])
                        .countable(true)
                        .maxSelectable(DataConstants.IMAGE_SIZE.KEHUTOUSU_IMAGE_SIZE - photoSelectAdapter.getSelectedPhotos().size())
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new Glide4Engine())
                        .forResult(103);
            }
        }, this);
    }

    /**
     * Opens the list of this user's indoor repair orders.
     */
    @Override
    public void onRightOptionClick(View view) {
        super.onRightOptionClick(view);
        ARouter.getInstance().build("/complain/ComplainListActivity").withString("ORDER_TYPE", getString(R.string.indoor_repair_work_order)).navigation();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,
                resultCode, data);
        // 103 is the request code passed to forResult in selectPng; a cancelled pick returns null
        // data and is ignored.
        if (requestCode == 103) {
            if (data == null) {
                return;
            }

            List<Uri> photos = Matisse.obtainResult(data);
            if (photos != null && photos.size() > 0) {
                for (Uri uri : photos) {
                    addWater(uri);
                }
            }
        }
    }

    /**
     * Resolves the file path on the calling thread, stamps a time watermark on that file on an io
     * thread, and then adds the Uri to the grid on the UI thread. Photos are therefore added one
     * by one as each stamp finishes, not necessarily in the order picked.
     */
    public void addWater(Uri uri) {
        Observable.just(FileProviderUtil.getUploadImagePath(uri))
                .subscribeOn(Schedulers.io())
                .subscribe(s -> {
                    BitmapUtil.AddTimeWatermark(s);
                    runOnUiThread(() -> photoSelectAdapter.addPhotos(Collections.singletonList(uri)));
                });

    }

    /**
     * Releases the speech client and stops the worker pool so recognition work is not left running
     * after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        VoiceService.getInstance().release(aaiClient);
        //关闭线程池
        threadPool.shutdown();

    }
}
