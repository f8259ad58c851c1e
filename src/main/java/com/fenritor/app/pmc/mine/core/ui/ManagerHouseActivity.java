package com.fenritor.app.pmc.mine.core.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.component.WrapLinearLayoutManager;
import com.fenritor.app.common.ui.dialog.AlertDialog;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.model.HouseRefuser;
import com.fenritor.app.library.member.model.UserHouseRef;
import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.BindingHouseViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityManagerHouseBinding;
import com.fenritor.app.pmc.mine.databinding.ItemManagerHousePersonBinding;

import java.util.List;

/**
 * 房屋管理
 */
@Route(path = "/mine/ManagerHouseActivity")
public class ManagerHouseActivity extends BaseHeadViewModelActivity<ActivityManagerHouseBinding, BindingHouseViewModel> {
    /**
     * Request code for AddHousePersonActivity. onActivityResult ignores the result, so the member
     * list is refreshed by onResume instead.
     */
    public static final Integer REQUEST_CODE = 1;
    /**
     * True only when the current user's relation to this house is the owner text. It controls the
     * add button, the delete buttons and the click behaviour.
     */
    private boolean isManage = false;
    @Autowired(name = "KEY_SELECTED_HOUSE")
    HouseModel houseModel;
    List<UserHouseRef.MemberHouseRef> members;
    RVBindingAdapter<ItemManagerHousePersonBinding, UserHouseRef> memberAdapter;
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    @Override
    public int getLayoutId() {
        return R.layout.activity_manager_house;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("房产详情");
        setRightTxtColor(R.color.text_orange_color);
        binding.tvBuildingName.setText(houseModel.getDivideName());
        binding.tvHouseName.setText(String.format("%s%s", houseModel.getBuildingName(), houseModel.getHouseName()));
        binding.tvIdentityName.setText(houseModel.getRelationName() + "");
        // Compares the display name of the relation against a string resource, so it depends on
        // the server returning exactly that text.
        if (getString(R.string.property_owner_txt).equals(houseModel.getRelationName())) {
            isManage = true;
        }
        // Rows are recycled. Phones 1 to 3 and the divider are set visible or gone on every bind
        // so a previous row's numbers and divider state do not stay on screen.
        memberAdapter = new RVBindingAdapter<ItemManagerHousePersonBinding, UserHouseRef>(this, BR.houseModel) {
            @Override
            public void onBindItem(ItemManagerHousePersonBinding binding, UserHouseRef model, int position) {
                Log.e("ownerAdapter", "model " + JSONObject.toJSONString(model));
                binding.tvName.setText(model.getName());
                binding.tvTye.setText(String.format("%s:  ", model.getRelationName() + ""));
                // The relation code is compared with the owner resource. Owner rows never show
                // delete, whatever isManage is.
                if (model.getRelation() != null && model.getRelation().equals(getString(R.string.property_owner))) {
                    //业主隐藏删除按钮
                    binding.llEdit.setVisibility(View.GONE);
                    if (!StringUtil.isEmpty(model.getCellphone())) {
                        binding.phone1.setVisibility(View.VISIBLE);
                        binding.phone1.setText(hidePhoneNum(model.getCellphone()));
                    } else binding.phone1.setVisibility(View.GONE);
                    if (!StringUtil.isEmpty(model.getCellphone2())) {
                        binding.phone2.setVisibility(View.VISIBLE);
                        binding.phone2.setText(hidePhoneNum(model.getCellphone2()));
                    } else binding.phone2.setVisibility(View.GONE);
                    if (!StringUtil.isEmpty(model.getCellphone3())) {
                        binding.phone3.setVisibility(View.VISIBLE);
                        binding.phone3.setText(hidePhoneNum(model.getCellphone3()));
                    } else binding.phone3.setVisibility(View.GONE);
                } else {
                    // Non-owner rows show delete only when the current user manages the house.
                    binding.llEdit.setVisibility(isManage ? View.VISIBLE : View.GONE);
                    if (!StringUtil.isEmpty(model.getCellphone())) {
                        binding.phone1.setVisibility(View.VISIBLE);
                        binding.phone1.setText(hidePhoneNum(model.getCellphone()));
                    } else binding.phone1.setVisibility(View.GONE);
                    if (!StringUtil.isEmpty(model.getCellphone2())) {
                        binding.phone2.setVisibility(View.VISIBLE);
                        binding.phone2.setText(hidePhoneNum(model.getCellphone2()));
                    } else binding.phone2.setVisibility(View.GONE);
                    if (!StringUtil.isEmpty(model.getCellphone3())) {
                        binding.phone3.setVisibility(View.VISIBLE);
                        binding.phone3.setText(hidePhoneNum(model.getCellphone3()));
                    } else binding.phone3.setVisibility(View.GONE);
                }
                binding.llEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isManage) {
                            delete(model);
                        } else {//非业主显示提示框
                            showDailog();
                        }
                    }
                });
                // Hides the divider under the last row.
                if (position == getDataList().size() - 1) {
                    binding.vLine.setVisibility(View.GONE);
                } else {
                    binding.vLine.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_manager_house_person;
            }
        };
        binding.rvMember.setLayoutManager(new WrapLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvMember.setAdapter(memberAdapter);
        binding.addPerson.setVisibility(isManage ? View.VISIBLE : View.GONE);
        binding.addPerson.setOnClickListener(view -> {
            if (isManage) {
                submit();
            } else {//非业主显示提示框
                showDailog();
            }

        });
    }

    private void delete(UserHouseRef model) {
        new AlertDialog(this).builder().setTitle("温馨提示").setMsg("确定要删除成员" + model.getName())
                .setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setPositiveButton(getResources().getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reloads the member list once the removal LiveData emits, whatever value it
                // carries.
                viewModel.removeHouseRefUserState(model.getHouseOwnerRefId()).
                        observe(ManagerHouseActivity.this, o -> fresh());
            }
        }).show();
    }

    public void showDailog() {
        new AlertDialog(this).builder().setTitle("温馨提示").setMsg("如需要更改信息 \n请联系管家进行修改")
                .setNegativeButton("我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }


    @Override
    protected void initListener() {
        super.initListener();

    }

    @Override
    public void onRightOptionClick(View v) {
        super.onRightOptionClick(v);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here also picks up members added in AddHousePersonActivity when the user
        // returns.
        fresh();
    }

    private void fresh() {
        viewModel.getHouseRefuser(new HouseRefuser(houseModel.getHouseId(), "0", "0")).
                observe(this, list -> filterUserHouseRefs(list));
    }

    private void filterUserHouseRefs(List<UserHouseRef> list) {
        // A null result keeps the rows already shown.
        if (list == null) return;
        memberAdapter.setDataList(list);
    }


    public void submit() {
        // Passes type 0 and the whole house model. The target screen reads them by these keys.
        ARouter.getInstance().build("/mine/AddHousePersonActivity").withInt("KEY_type", 0)
                .withSerializable("KEY_SELECTED_HOUSE", houseModel).navigation(this, REQUEST_CODE);
    }


    @Override
    protected BindingHouseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(BindingHouseViewModel.class);
        return viewModel;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Masks the middle four digits of each run of 11 digits, for example "13812345678" gives
     * "138****5678". Shorter numbers come back unchanged, and null or empty input gives "".
     */
    public static String hidePhoneNum(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            return "";
        }
        phoneNum = phoneNum.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        return phoneNum;
    }
}
