/*
 * Shows a vertical, paged list of neighbourhood activities to logged-in users and a login prompt
 * to everyone else. setUpView creates the adapter and item decoration that setUpData and
 * setUpListener later use, so it has to run before them. getData decides between list and login
 * prompt on every load, refresh and area change. Tapping an item checks login and the user's mdm
 * record, may ask for location permission, and then opens a uni-app page built from the activity
 * type and user details.
 */
package com.fenritor.app.pmc.main.core.ui.fragment;

import android.Manifest;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.BaseViewModelFragment;
import com.fenritor.app.base.util.ClickProxy;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.model.ActivityInfoModel;
import com.fenritor.app.common.model.AppJumParams;
import com.fenritor.app.common.permission.PermissionPolicy;
import com.fenritor.app.common.permission.PermissionQuestListener;
import com.fenritor.app.common.permission.PermissionUtil;
import com.fenritor.app.common.permission.Policy;
import com.fenritor.app.common.utils.PlatformJumpUtil;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.ssyun.model.ActivityModel;
import com.fenritor.app.library.uc.user.model.UserModel;
import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.ui.adapter.NeighAdapter;
import com.fenritor.app.pmc.main.core.ui.itemDecoration.NeighItemDecoration;
import com.fenritor.app.pmc.main.core.viewmodel.NeighTabViewModel;
import com.fenritor.app.pmc.main.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.main.databinding.FragmentNeighBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 邻里
 */
public class NeighViewModelFragment extends BaseViewModelFragment<FragmentNeighBinding, NeighTabViewModel> implements AppBarLayout.OnOffsetChangedListener{
    /**
     * Created in setUpView; the NULL_DATA observer and setUpListener dereference it, so both rely
     * on setUpView having run first.
     */
    private NeighAdapter mAdapter;
    /**
     * Kept as a field so the NULL_DATA observer can switch on its bottom view after it was
     * attached to the RecyclerView.
     */
    private NeighItemDecoration neighItemDecoration;
    /**
     * The paged source currently observed; kept so getPublicActivityList can detach it before
     * replacing it, otherwise every reload would leave an older source also calling submitList.
     */
    private LiveData<PagedList<ActivityModel>> publicActivityList;
    public static NeighViewModelFragment newInstance() {
        NeighViewModelFragment answer = new NeighViewModelFragment();
        return answer;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_neigh;
    }

    @Override
    protected NeighTabViewModel initViewModel() {
        // Scoped to this fragment, so the same NeighTabViewModel is returned until the fragment is
        // finally destroyed.
        return new ViewModelProvider(this, new ViewModelFactory()).get(NeighTabViewModel.class);
    }

    @Override
    protected void setUpView() {
        LinearLayoutManager llm = new LinearLayoutManager(requireContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.neighActivityRv.setLayoutManager(llm);
        binding.neighActivityRv.setHasFixedSize(true);

        neighItemDecoration = new NeighItemDecoration(requireContext());

        binding.neighActivityRv.addItemDecoration(neighItemDecoration);

        // BR.actModel is the binding variable id each row is filled through, and the diff callback
        // lets the paged adapter compare old and new items.
        mAdapter = new NeighAdapter(requireContext(), BR.actModel, Util.<ActivityModel>mDiffCallback());
        binding.neighActivityRv.setAdapter(mAdapter);
    }

    @Override
    protected void setUpData() {
        // A null payload marks the end of the data: the decoration shows its bottom view and the
        // last item is redrawn so the change appears; any non-null payload hides the list.
        LiveEventBus.get("NULL_DATA").observe(this, data -> {
            if (data == null) {
                neighItemDecoration.showBottomView(true);
                mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
            } else {
                binding.neighActivityRv.setVisibility(View.GONE);
            }
        });

        // Any area selection reloads the list; the DivideModel itself is not read here.
        LiveEventBus.get("SELECT_AREA_RESULT",
                DivideModel.class).observe(this, divideModel -> getData());

        getData();
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        binding.neighRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is stopped at once rather than waiting for the new data.
            binding.neighRefreshLayout.setRefreshing(false);
            getData();
        });

        binding.appBar.addOnOffsetChangedListener(this);
        binding.neighGoLoginTv.setOnClickListener(new ClickProxy(view -> toLogin()));

        mAdapter.setOnItemClick((view, data) -> {
            // 判断登录及登录用户的身份
            if (!isLogin()) {
                toLogin();
                return;
            }
            UserModel curUser = viewModel.getUserModuleService().getCurUser();
            // A user without attributes or an mdm record cannot supply the name and phone that
            // toUni reads, so they are sent to login instead.
            if (curUser == null || curUser.getUserAttrs() == null || curUser.getUserAttrs().getMdmUser() == null) {
                toLogin();
            } else {
                    // 判断位置权限
                    applyPermission(curUser,data);
            }
        });
    }

    /**
     * Callers must already have checked that getUserAttrs().getMdmUser() is non-null. The user
     * fields and activity id go into an ActivityInfoModel, which is serialised to JSON,
     * URI-encoded and appended as activityInfo to a page path chosen by activity type.
     */
    public void toUni(UserModel curUser,ActivityModel data) {
        //需要构造参数
        String userName = curUser.getUserAttrs().getMdmUser().getUserName();
        String userPhone = curUser.getUserAttrs().getMdmUser().getPhoneNum();
        String userIcon = curUser.getUserAttrs().getMdmUser().getImageUrl();

        // A missing phone number stops the jump with a toast.
        if (TextUtils.isEmpty(userPhone)) {
            ToastUtil.show(requireContext(),"社商用户手机号为空");
            return;
        }

        ActivityInfoModel info = new ActivityInfoModel();
        info.setActivityId(data.getId());
        info.setUserName(userName);
        info.setPhoneNumber(userPhone);
        info.setUserIcon(userIcon);

        // Uri.encode escapes the JSON so it stays one query value; for example {"a":1} becomes
        // %7B%22a%22%3A1%7D.
        String encode = Uri.encode(JSONObject.toJSONString(info));


        String routeName = null;

        // The type is compared with integers parsed from string resources; each path ends in '?'
        // so the query can be appended directly.
        if (data.getActivityType()==Integer.parseInt(getResources().getString(R.string.act_zero))) {
            routeName = "/pages/activityDetail/activityDetail?";
        }else if(data.getActivityType()==Integer.parseInt(getResources().getString(R.string.act_one))){
            routeName = "/pages/voteDetailOnlyWords/voteDetailOnlyWords?";
        }else if(data.getActivityType()==Integer.parseInt(getResources().getString(R.string.act_two))){
            routeName = "/pages/voteDetail/voteDetail?";
        }else if(data.getActivityType()==Integer.parseInt(getResources().getString(R.string.act_five))){
            routeName = "/pagesPublish/serviceActivityDetails/serviceActivityDetails?";
        }
        // Activity types outside these four open nothing.
        if (routeName == null) {
            return;
        }

        routeName += "activityInfo=" + encode;


        AppJumParams params = new AppJumParams("prinero://Uni", routeName, "__UNI_APP_ID__");
        PlatformJumpUtil.Jump(JSON.toJSONString(params), requireContext());
    }

    /**
     * Only fine location is checked, so the dialog is skipped whenever it is already granted. The
     * policy list then holds either nothing or one entry covering both location permissions.
     */
    private void applyPermission(UserModel curUser,ActivityModel data) {
        String[] PERMISSIONS_STORAGE = {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};

        String permissionTitle = "位置信息";
        String description = "具体活动获取用户位置信息";
        int icon = R.drawable.ic_xzxq_location2;




        ArrayList<PermissionPolicy> policies = new ArrayList<>();
        PermissionPolicy permissionPolicy = new PermissionPolicy();
        permissionPolicy.setPermission(PERMISSIONS_STORAGE);
        permissionPolicy.setTitle(permissionTitle);
        permissionPolicy.setDes(description);
        permissionPolicy.setIcon(icon);

        permissionPolicy.setRequest(true);

        if (!Policy.getInstance().hasPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            policies.add(permissionPolicy);
        }

        if (policies.size() == 0) {
            toUni(curUser,data);
            return;
        }

        // Granted, denied and permanently denied all continue to toUni, so the jump happens
        // whatever the user chooses.
        PermissionUtil permissionUtil = new PermissionUtil(getContext(), new PermissionQuestListener() {
            @Override
            public void onGranted() {
                toUni(curUser,data);
            }

            @Override
            public void onDenied(List<String> deniedPermissions, String message) {
                super.onDenied(deniedPermissions, message);
                Log.d("onDenied", "onDenied");
                toUni(curUser,data);
            }

            @Override
            public void onForeverDenied(List<String> permissions, String message) {
                super.onForeverDenied(permissions, message);
                Log.d("onForeverDenied", "onForeverDenied");
                toUni(curUser,data);
            }
        });
        permissionUtil.setPermissionArr(PERMISSIONS_STORAGE);
        permissionUtil.showDialog(policies);
    }


    /**
     * Logged out hides both the list and the page-state view, so neither can show over the login
     * prompt.
     */
    private void getData() {
        if (isLogin()) {
            binding.neighLoginGroup.setVisibility(View.GONE);
            binding.neighActivityRv.setVisibility(View.VISIBLE);
            getPublicActivityList();
        } else {
            binding.neighLoginGroup.setVisibility(View.VISIBLE);
            binding.neighActivityRv.setVisibility(View.GONE);
            binding.pageState.getRoot().setVisibility(View.GONE);
        }
    }

    private void getPublicActivityList() {
        // Removing the old observers before the new source arrives keeps two paged lists from
        // feeding the adapter in turn.
        if (publicActivityList != null) {
            publicActivityList.removeObservers(this);
        }
        // The page-state binding is passed along with the request, and the observer below swaps
        // each new paged list into the adapter.
        publicActivityList = viewModel.getPublicActivityList(binding.pageState);
        publicActivityList.observe(this, detailModelPagedList -> {
            mAdapter.submitList(detailModelPagedList);
        });
    }

    private boolean isLogin() {
        // Logged in means getUser() returns an object with a non-empty id; a user whose id is null
        // or empty counts as logged out.
        return viewModel.getUserModuleService().getUser() != null && !TextUtils.isEmpty(viewModel.getUserModuleService().getUser().getId());
    }

    private void toLogin() {
        ARouter.getInstance().build("/user/LoginActivity").navigation();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // AppBarLayout reports 0 only when fully expanded and a negative offset while collapsing,
        // so pull-to-refresh works only at the top and a downward drag otherwise expands the app
        // bar.
        binding.neighRefreshLayout.setEnabled(offset == 0);
    }
}
