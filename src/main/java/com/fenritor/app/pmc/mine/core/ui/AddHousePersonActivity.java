/*
 * Lets the user add a household member to a house or view an existing member's binding. key_type
 * picks the mode. The add mode collects a name, up to three phone numbers and an identity into a
 * SetHouseRefUserRequest. It keeps the submit button enabled only while the name is non-empty and
 * the first phone number matches the pattern. Submitting posts the request through
 * BindingHouseViewModel and then closes with RESULT_OK. The view mode fills the form from the
 * passed member, shows its phone numbers read-only, and preselects its identity. Both modes load
 * identity and relation dictionaries from the view model.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.utils.CheckUtil;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.model.UserHouseRef;
import com.fenritor.app.library.member.net.request.SetHouseRefUserRequest;
import com.fenritor.app.library.portal.dictdata.model.DictDataModel;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.BindingHouseViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityAddHousePersonBinding;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/AddHousePersonActivity")
public class AddHousePersonActivity extends BaseHeadViewModelActivity<ActivityAddHousePersonBinding, BindingHouseViewModel> {
    /**
     * Both house fields, and key_type, are filled from intent extras by ARouter injection before
     * initViews runs.
     */
    @Autowired(name = "KEY_SELECTED_HOUSE")
    HouseModel houseModel;
    @Autowired(name = "KEY_SELECTED_HOUSE_Member")
    UserHouseRef.MemberHouseRef model;
    /**
     * One request object is filled step by step by the identity choice, the house id and the
     * submit handler, then sent as is.
     */
    SetHouseRefUserRequest request = new SetHouseRefUserRequest();
    @Autowired(name = "KEY_type")
    int key_type = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_house_person;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        if (key_type == 0) {
            setHeadTitle("新增成员");
        } else {
            setHeadTitle("成员信息");
        }


        if (key_type == 0) {//add
            // Without a house there is nothing to bind to, so the screen stays bare. The
            // dictionary loading below is skipped as well.
            if (houseModel == null) return;
            request.setHouseId(houseModel.getHouseId());
            // The relation is fixed to the owner_family string, whatever identity the user picks.
            request.setRelation(getString(R.string.owner_family));
            binding.tvSbmit.setVisibility(View.VISIBLE);

            binding.llJs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setImageView(true);
                }
            });
            binding.llZk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setImageView(false);
                }
            });
            // The first tap reveals the second phone row. The second tap reveals the third row and
            // hides the add button, so at most three numbers can be entered.
            binding.llAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (binding.llPhone2.getVisibility() == View.GONE) {
                        binding.llPhone2.setVisibility(View.VISIBLE);
                    } else if (binding.llPhone2.getVisibility() == View.VISIBLE) {
                        binding.llPhone3.setVisibility(View.VISIBLE);
                        binding.llAdd.setVisibility(View.GONE);
                    }
                }
            });
            binding.tvSbmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    request.setName(binding.etCy.getText().toString());
                    // The list is cleared first, so repeat taps do not pile up numbers. The first
                    // phone is always sent, and the second and third only when non-empty.
                    phone.clear();
                    phone.add(binding.etPhone.getText().toString());
                    if (!StringUtil.isEmpty(binding.etPhone2.getText().toString())) {
                        phone.add(binding.etPhone2.getText().toString());
                    }
                    if (!StringUtil.isEmpty(binding.etPhone3.getText().toString())) {
                        phone.add(binding.etPhone3.getText().toString());
                    }
                    request.setPhoneList(phone);
                    fresh();
                }
            });
////添加号码-验证
            Observable<Boolean> age = Observable.combineLatest(
                    RxTextView.textChanges(binding.etCy),
                    RxTextView.textChanges(binding.etPhone),
                    new BiFunction<CharSequence, CharSequence, Boolean>() {
                        @Override
                        public Boolean apply(CharSequence charSequence1, CharSequence charSequence2) throws Exception {
                            if (charSequence1.toString().length() == 0) {
                                return false;
                            }
                            // The pattern matches exactly 11 digits: a listed three-digit prefix
                            // starting with 1, then 8 more digits. For example, "13812345678"
                            // matches as 138 followed by 12345678, while "12812345678" fails the
                            // prefix.
                            String regex = "^(13[0-9]|14[01456879]|15[0-35-9]|16[2567]|17[0-8]|18[0-9]|19[0-35-9])\\d{8}$";
                            boolean b = CheckUtil.getInstance(AddHousePersonActivity.this).isMatch(charSequence2.toString().trim(), regex);
                            if (!b) {
                                return false;
                            }
                            return true;
                        }
                    });
            age.map(new Function<Boolean, Boolean>() {
                @Override
                public Boolean apply(Boolean aBoolean) throws Exception {
                    return aBoolean;
                }
            }).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    // The enabled flag and the background are switched together, so the button's
                    // look always follows whether it can be tapped.
                    if (aBoolean) {
                        binding.tvSbmit.setEnabled(true);
                        binding.tvSbmit.setBackground(getResources().getDrawable(R.drawable.text_ff7957_15dp_shape2));
                    } else {
                        binding.tvSbmit.setEnabled(false);
                        binding.tvSbmit.setBackground(getResources().getDrawable(R.drawable.text_ff7957_15dp_shape3));
                    }
                }
            });
////添加号码-验证
        } else {
            // View mode needs the passed member and shows nothing of it when the member is absent.
            if (model == null) return;
            request.setMdmHouseId(model.getHouseId());
            binding.tvTiem.setText(model.getCreationDate() + "");
            binding.llTiem.setVisibility(View.VISIBLE);
            binding.llEit.setVisibility(View.VISIBLE);
            if (!StringUtil.isEmpty(model.getMemberTel())) {
                binding.etPhone.setVisibility(View.VISIBLE);
                // The suffix is added to the shown text, and the field is disabled, so the stored
                // number cannot be edited here directly.
                binding.etPhone.setText(model.getMemberTel() + "(点击以修改)");
                binding.etPhone.setEnabled(false);
            }
            if (!StringUtil.isEmpty(model.getMemberTel2())) {
                binding.etPhone2.setVisibility(View.VISIBLE);
                binding.etPhone2.setText(model.getMemberTel2() + "(点击以修改)");
                binding.etPhone2.setEnabled(false);
            }
            if (!StringUtil.isEmpty(model.getMemberTel3())) {
                binding.etPhone3.setVisibility(View.VISIBLE);
                binding.etPhone3.setText(model.getMemberTel3() + "(点击以修改)");
                binding.etPhone3.setEnabled(false);
            }
            // The identity is compared on the model side, so it must be non-null. A value matching
            // neither string leaves both icons unselected.
            if (model.getIdentity().equals(getString(R.string.owner_family))) {
                setImageView(true);
            } else if (model.getIdentity().equals(getString(R.string.tenant))) {
                setImageView(false);
            }


            binding.llJs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setImageView(true);
                }
            });
            binding.llZk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setImageView(false);
                }
            });
            binding.tvSc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    delete(model);
                }
            });
            binding.tvBc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    save(model);
                }
            });
            binding.llAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The second tap shows the third phone row. The add button is hidden only in
                    // the branch after that.
                    if (binding.llPhone2.getVisibility() == View.GONE) {
                        binding.llPhone2.setVisibility(View.VISIBLE);

                    } else if (binding.llPhone2.getVisibility() == View.VISIBLE) {
                        binding.llPhone3.setVisibility(View.VISIBLE);
                    } else if (binding.llPhone3.getVisibility() == View.VISIBLE) {
                        binding.llAdd.setVisibility(View.GONE);
                    }

                }
            });
        }
        // Gives the layout a reference to this activity, so bound expressions can call its public
        // methods.
        binding.setCallBack(this);
        viewModel.getByTypeKey("member_house_ref_identity_relation").observe(this, dictDataModels -> {
            for (DictDataModel dictDataModel : dictDataModels) {
                // The property_owner entry is left out, so it cannot be chosen for a member.
                // Entries with a null key are kept.
                if (dictDataModel.getKey() != null && dictDataModel.getKey().equals(getString(R.string.property_owner))) {
                    continue;
                }
                identityDictDataMoels.add(dictDataModel);
            }
        });
        // Replaces the relation list with each emitted list as a whole.
        viewModel.getByTypeKey("member_house_ref_relationship").observe(this, dictDataModels ->
                relationDictDataMoels = dictDataModels);
    }

    List<DictDataModel> identityDictDataMoels = new ArrayList<>();
    List<DictDataModel> relationDictDataMoels = new ArrayList<>();
    List<String> phone = new ArrayList<>();

    /**
     * Acts as a radio pair keyed on the request's current identity. Tapping the option already
     * selected does nothing, and tapping the other one swaps both icons and the stored identity.
     * When no identity is set yet, which is the starting state, either tap selects. For example, a
     * null identity followed by a tap on llZk selects tenant.
     */
    public void setImageView(boolean b) {
        if (getString(R.string.owner_family).equals(request.getIdentity())) {
            if (!b) {
                binding.ivJs.setImageResource(R.mipmap.list_ic_default);
                binding.ivZk.setImageResource(R.mipmap.list_ic_sel);
                request.setIdentity(getString(R.string.tenant));
            }
        } else if (getString(R.string.tenant).equals(request.getIdentity())) {
            if (b) {
                binding.ivJs.setImageResource(R.mipmap.list_ic_sel);
                binding.ivZk.setImageResource(R.mipmap.list_ic_default);
                request.setIdentity(getString(R.string.owner_family));
            }
        } else {
            if (b) {
                binding.ivJs.setImageResource(R.mipmap.list_ic_sel);
                binding.ivZk.setImageResource(R.mipmap.list_ic_default);
                request.setIdentity(getString(R.string.owner_family));
            } else {
                binding.ivJs.setImageResource(R.mipmap.list_ic_default);
                binding.ivZk.setImageResource(R.mipmap.list_ic_sel);
                request.setIdentity(getString(R.string.tenant));
            }

        }
    }

    private void delete(UserHouseRef.MemberHouseRef item) {

    }


    private void save(UserHouseRef.MemberHouseRef item) {
    }

    /**
     * The emitted value is not inspected. Every emission shows the success toast, sets RESULT_OK
     * and closes the screen, so the calling screen can refresh on that result.
     */
    public void fresh() {
        viewModel.setHouseRefUser(request).observe(this, o -> {
            ToastUtil.show(CommonApplication.getInstance(), "绑定成功");
            setResult(Activity.RESULT_OK);
            this.finish();

        });

    }

    @Override
    protected BindingHouseViewModel initViewModel() {

        // The field is assigned here as well as returned, so viewModel is usable as soon as this
        // method runs.
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(BindingHouseViewModel.class);
        return viewModel;
    }
}
