/*
 * Shows a house-binding form for the relation held in houseModel and lets the user confirm it
 * through a property owner's phone number. initViews fills the labels, switches the layout between
 * the owner, family and tenant variants, and starts an observer that collects the owners' phone
 * numbers into ownerPhone. submit and noSubmit both go through selectPhone, which reads that list,
 * so until the phone lookup has delivered, the list counts as empty.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.widget.BottomPicker;
import com.fenritor.app.common.utils.CheckUtil;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.model.PhoneByHouseIdModel;
import com.fenritor.app.library.member.model.Relations;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.BindingHouseViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityProprietorVerifiedBinding;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ProprietorVerifiedActivity extends BaseHeadViewModelActivity<ActivityProprietorVerifiedBinding, BindingHouseViewModel> {
    String divideId;
    HouseModel houseModel;

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("业主绑定");
        // Hands this activity to the data-binding layout as its callback object.
        binding.setCallBack(this);
        binding.setHouseModel(houseModel);
        Log.e("housemodel", new Gson().toJson(houseModel));
        binding.tvDivideName.setText(houseModel.getDivideName());
        binding.tvHouseName.setText(houseModel.getHouseName());
        binding.tvIdentityName.setTextColor(getResources().getColor(R.color.title_text_icon_color));
        if ("family".equals(houseModel.getRelationName())) {
            binding.tvIdentityName.setText("家人");
        }
        // The owner variant hides the relation row and shows the second tip; the family and tenant
        // variants below hide that tip and relabel the button.
        if ("owner".equals(houseModel.getRelationName())) {
            binding.llRelation.setVisibility(View.GONE);
            binding.lineRelation.setVisibility(View.GONE);
            binding.tvTipFirst.setText(getResources().getString(R.string.txt_binding_house_tip));
            binding.btnRight.setText("提交");
            binding.tvTipSecond.setVisibility(View.VISIBLE);
        }
        if ("family".equals(houseModel.getRelationName())) {
            binding.tvIdentityName.setText("家人");
            binding.llRelation.setVisibility(View.VISIBLE);
            binding.lineRelation.setVisibility(View.VISIBLE);
            binding.tvTipFirst.setText(getResources().getString(R.string.txt_binding_house_tip_other));
            binding.btnRight.setText("通知业主认证");
            binding.tvTipSecond.setVisibility(View.GONE);
            binding.tvRelationName.setTextColor(getResources().getColor(R.color.title_text_icon_color));
            // Turns the relation key into a display name from the dictionary; every matching entry
            // sets the text, so with duplicate keys the last one wins.
            viewModel.getByTypeKey("member_house_ref_relationship").observe(this, dictDataModels -> {
                for (int i = 0; i < dictDataModels.size(); i++) {
                    if (dictDataModels.get(i).getKey().equals(houseModel.getRelationName())) {
                        binding.tvRelationName.setText(dictDataModels.get(i).getName());
                    }
                }
            });
        }
        if ("tenant".equals(houseModel.getRelationName())) {
            binding.tvIdentityName.setText("租户");
            binding.llRelation.setVisibility(View.GONE);
            binding.lineRelation.setVisibility(View.GONE);
            binding.tvTipFirst.setText(getResources().getString(R.string.txt_binding_house_tip_other));
            binding.btnRight.setText("通知业主认证");
            binding.tvTipSecond.setVisibility(View.GONE);
        }

        // Each delivery replaces ownerPhone with a fresh list of the cell phones of every relation
        // marked PropertyOwner; a null model or null relation list leaves the previous list as it
        // was.
        viewModel.getPhoneByHouseId(houseModel.getHouseId(), divideId).observe(this, new Observer<PhoneByHouseIdModel>() {
            @Override
            public void onChanged(PhoneByHouseIdModel phoneByHouseIdModel) {
                if (phoneByHouseIdModel != null && phoneByHouseIdModel.getRelation() != null) {
                    ownerPhone = new ArrayList<>();

                    for (Relations relations : phoneByHouseIdModel.getRelation()) {
                        if ("PropertyOwner".equals(relations.getRelation())) {
                            ownerPhone.addAll(relations.getCellPhone());

                        }
                    }
                }

            }
        });
    }

    /**
     * Resolves one owner phone for the caller. With no numbers it reports failure with a null
     * error and shows a notice that the name is not registered. With exactly one it answers at
     * once. With several it opens a bottom picker given rtPerson and answers with ownerPhone at
     * the picked index.
     */
    private void selectPhone(CallBack<String> listener) {
        if (ownerPhone == null || ownerPhone.size() == 0) {
            listener.onFaild(null);
            new com.fenritor.app.common.ui.dialog.AlertDialog(this).builder()
                    .setTitle("提示")
                    .setMsg("您的姓名未在物业系统登记，或与登记信息不一致，" + " 请联系物业管家核对")
                    .setPositiveButton("我知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
            return;
        }

        if (ownerPhone.size() == 1) {
            listener.call(ownerPhone.get(0));
        } else {
            BottomPicker.buildBottomPicker(this, ownerPhone, rtPerson, new BottomPicker.OnItemPickListener() {
                @Override
                public void onPick(int index, String content) {
                    listener.call(ownerPhone.get(index));
                }
            });

        }

    }

    /**
     * Returns silently unless the phone is a 1 followed by 2 to 9, or 92 or 98, then nine digits:
     * 13800000000 passes, while the ten-digit 1380000000 fails. On any result from the send call
     * it routes to /mine/TrsPasswordActivity with the phone and a finish count of 2.
     */
    public void sendVerifyCodeSMS(String phone, String url) {
        if (!CheckUtil.getInstance(this).isMatch(phone, "^(1[2-9]|92|98)[0-9]{9}$")) {
            return;
        }
        viewModel.sendVerifyCodeSMS(phone).observe(this, s -> {
            ARouter.getInstance().build("/mine/TrsPasswordActivity")
                    .withInt("KEY_FINISH_NUM", 2)
                    .withString("KEY_PHONE", phone)
                    .navigation();
        });
    }

    /**
     * Closes the screen once an owner phone is resolved; when none is found, the selectPhone
     * notice shows and the activity stays open.
     */
    public void noSubmit() {
        selectPhone(new CallBack<String>() {
            @Override
            public void call(String phone) {
                submit(phone, false);
            }

            @Override
            public void onFaild(Throwable error) {

            }
        });
    }

    /**
     * Resolves the phone the same way as noSubmit but passes true to the private submit.
     */
    public void submit() {
        selectPhone(new CallBack<String>() {
            @Override
            public void call(String phone) {
                submit(phone, true);
            }

            @Override
            public void onFaild(Throwable error) {

            }
        });
    }

    /**
     * Only a false flag has an effect here: it finishes the activity.
     */
    private void submit(String phone, boolean flag) {
        if (!flag){
            finish();
        }
    }

    @Override
    protected BindingHouseViewModel initViewModel() {
        // Stores the view model in the inherited field as well as returning it.
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(BindingHouseViewModel.class);

        return viewModel;
    }

    AlertDialog dialog;
    /**
     * Index handed to the bottom picker in selectPhone.
     */
    private int rtPerson = 0;
    /**
     * Owner phone numbers; null until the lookup in initViews first delivers a non-null result.
     */
    List<String> ownerPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_proprietor_verified;
    }


}
