/*
 * Binds each service task's progress into a row: titles, order code, a tag badge colored by tag
 * key, a step bar with up to four labeled steps, and a button that opens a phone dialog.
 * onBindItem fills the text, then calls resetProgressView and setView so the step layout matches
 * the task's step list. The step whose code equals the task's current step code sets how far the
 * bar is filled. The same helpers run on recycled rows, so every bind rewrites every progress
 * view.
 */
package com.fenritor.app.pmc.main.core.ui.adapter;

import android.content.Context;
import android.view.View;

import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.library.workorder.model.ServicePointVO;
import com.fenritor.app.library.workorder.model.TaskProgressVO;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.ui.fragment.HomeViewModelFragment;
import com.fenritor.app.pmc.main.core.ui.fragment.dialog.ServicePhoneDialog;
import com.fenritor.app.pmc.main.databinding.ServiceProgressItemLayoutBinding;

import java.util.List;
import java.util.Objects;

/**
 * @description ：服务进度解析列表
 */
public class ServiceProgressAdapter extends RVBindingAdapter<ServiceProgressItemLayoutBinding, TaskProgressVO> {

    /**
     * Kept to read the tag-key strings from resources and to open the phone dialog.
     */
    private final Context mContext;

    public ServiceProgressAdapter(Context mContext, int layoutId) {
        super(mContext, layoutId);
        this.mContext = mContext;
    }

    @Override
    public void onBindItem(ServiceProgressItemLayoutBinding binding, TaskProgressVO listItem, int index) {
        binding.serviceProgressTitleTv.setText(listItem.getServiceTypeName());
        // The tag text is set here. Its background is chosen below by comparing the tag key with
        // four string resources, and a key matching none of them, null included, gets the
        // after-sale background.
        binding.serviceProgressTitle2Tv.setText(listItem.getTagName());
        //服务内容
        binding.serviceProgressTipsTv.setText(listItem.getServicePointContent());
        //单号
        binding.serviceProgressOrderCode.setText(listItem.getCodeName());
        //标签
        if (Objects.equals(listItem.getTagKey(), mContext.getString(R.string.mall_order_service_flow))) {
            binding.serviceProgressTitle2Tv.setBackgroundResource(R.drawable.service_progress_fwz_bg);
        } else if (Objects.equals(listItem.getTagKey(), mContext.getString(R.string.mall_order_fast_flow))) {
            binding.serviceProgressTitle2Tv.setBackgroundResource(R.drawable.service_progress_jsd_bg);
        } else if (Objects.equals(listItem.getTagKey(), mContext.getString(R.string.mall_order_wholecity_flow))) {
            binding.serviceProgressTitle2Tv.setBackgroundResource(R.drawable.service_progress_qcp_bg);
        } else if (Objects.equals(listItem.getTagKey(), mContext.getString(R.string.mall_order_aftersale_flow))) {
            binding.serviceProgressTitle2Tv.setBackgroundResource(R.drawable.service_progress_shfw_bg);
        } else {
            binding.serviceProgressTitle2Tv.setBackgroundResource(R.drawable.service_progress_shfw_bg);
        }
        //单号
        binding.serviceProgressOrderCodeTv.setText(listItem.getCode());
        //步骤数量不同
        List<ServicePointVO> servicePointVOList = listItem.getServicePointVOList();
        // If several steps match, the last one wins. If none match, the row shows the step labels
        // with no progress, so a recycled row does not keep the previous order's state. A null
        // step list throws here.
        resetProgressView(binding);
        // Position -1 matches none of setView's progress branches, so this call only sets labels
        // and visibility. An empty list skips it because setView reads element 0.
        if (!servicePointVOList.isEmpty()) {
            setView(binding, servicePointVOList.size(), -1, servicePointVOList);
        }
        for (int i = 0; i < servicePointVOList.size(); i++) {
            if (Objects.equals(listItem.getServicePointCode(), servicePointVOList.get(i).getServicePointCode())) {
                setView(binding, servicePointVOList.size(), i, servicePointVOList);
                //第几个步骤
            }
        }
        binding.serviceProgressTelephoneTv.setOnClickListener(new ClickProxy(v-> {
            // The phone number comes from the static field HomeViewModelFragment.phone. If
            // setPhone throws, the dialog is still shown, just without that number set.
            ServicePhoneDialog servicePhoneDialog = new ServicePhoneDialog(mContext);
            try {
                servicePhoneDialog.setPhone(HomeViewModelFragment.phone);
                servicePhoneDialog.show();
            } catch (Exception ignored) {
                servicePhoneDialog.show();
            }
        }));
    }

    /**
     * Lays out the step bar for a task with size steps and fills it up to the step at position.
     * Step 0 always labels the first slot, and the last step labels the fourth slot; the middle
     * slots are hidden or labeled by step count. Progress is 6 and 12 for two steps, 3, 6 and 12
     * for three, and 2, 4, 8 and 12 for four, so the last step is always 12. For example, size 4
     * with position 2 sets 8. Any other size only sets the first label, and an out-of-range
     * position leaves progress unchanged.
     */
    public void setView(ServiceProgressItemLayoutBinding binding, int size, int position, List<ServicePointVO> servicePointVOList) {
        binding.serviceProgressTv1.setText(servicePointVOList.get(0).getServicePointName());//待接单
        // With two steps, both middle slots are hidden and the second step's name goes into the
        // fourth slot.
        if (size == 2) {
            //工单只有两个步骤
            binding.tv2.setVisibility(View.GONE);
            binding.serviceProgressTv2.setVisibility(View.GONE);
            binding.iv2.setVisibility(View.GONE);
            binding.serviceProgressIv2.setVisibility(View.GONE);
            binding.tv3.setVisibility(View.GONE);
            binding.serviceProgressTv3.setVisibility(View.GONE);
            binding.iv3.setVisibility(View.GONE);
            binding.serviceProgressIv3.setVisibility(View.GONE);
            binding.serviceProgressTv4.setText(servicePointVOList.get(1).getServicePointName());//已反馈
            //设置进度
            if (position == 0) {
                binding.serviceProgress.setProgress(6);//待接单
            } else if (position == 1) {
                binding.serviceProgress.setProgress(12);//已完成
            }
        } else if (size == 3) {
            // Each branch sets visibility explicitly rather than relying on earlier state. With
            // three steps, slot 2 shows the second step's name and slot 3 is hidden.
            binding.tv2.setVisibility(View.VISIBLE);
            binding.serviceProgressTv2.setVisibility(View.VISIBLE);
            binding.iv2.setVisibility(View.VISIBLE);
            binding.serviceProgressIv2.setVisibility(View.VISIBLE);
            binding.serviceProgressTv2.setText(servicePointVOList.get(1).getServicePointName());//已接单
            binding.tv3.setVisibility(View.GONE);
            binding.serviceProgressTv3.setVisibility(View.GONE);
            binding.iv3.setVisibility(View.GONE);
            binding.serviceProgressIv3.setVisibility(View.GONE);

            binding.serviceProgressTv4.setText(servicePointVOList.get(2).getServicePointName());//已反馈
            if (position == 0) {
                binding.serviceProgress.setProgress(3);//待接单
            } else if (position == 1) {
                binding.serviceProgress.setProgress(6);//已接单
            } else if (position == 2) {
                binding.serviceProgress.setProgress(12);//已完成
            }
        } else if (size == 4) {
            //工单有四个步骤
            binding.serviceProgressTv2.setText(servicePointVOList.get(1).getServicePointName());//已接单
            binding.serviceProgressTv3.setText(servicePointVOList.get(2).getServicePointName());//已执行
            binding.serviceProgressTv4.setText(servicePointVOList.get(3).getServicePointName());//已反馈

            binding.tv2.setVisibility(View.VISIBLE);
            binding.serviceProgressTv2.setVisibility(View.VISIBLE);
            binding.iv2.setVisibility(View.VISIBLE);
            binding.serviceProgressIv2.setVisibility(View.VISIBLE);

            binding.tv3.setVisibility(View.VISIBLE);
            binding.serviceProgressTv3.setVisibility(View.VISIBLE);
            binding.iv3.setVisibility(View.VISIBLE);
            binding.serviceProgressIv3.setVisibility(View.VISIBLE);
            if (position == 0) {
                binding.serviceProgress.setProgress(2);//待接单
            } else if (position == 1) {
                binding.serviceProgress.setProgress(4);//已接单
            } else if (position == 2) {
                binding.serviceProgress.setProgress(8);//已执行
            } else if (position == 3) {
                binding.serviceProgress.setProgress(12);//已完成
            }
        }
    }

    /**
     * Empties the bar, clears all four labels and shows both middle slots, undoing whatever a
     * previous bind left on this recycled row.
     */
    private void resetProgressView(ServiceProgressItemLayoutBinding binding) {
        binding.serviceProgress.setProgress(0);
        binding.serviceProgressTv1.setText("");
        binding.serviceProgressTv2.setText("");
        binding.serviceProgressTv3.setText("");
        binding.serviceProgressTv4.setText("");
        binding.tv2.setVisibility(View.VISIBLE);
        binding.serviceProgressTv2.setVisibility(View.VISIBLE);
        binding.iv2.setVisibility(View.VISIBLE);
        binding.serviceProgressIv2.setVisibility(View.VISIBLE);
        binding.tv3.setVisibility(View.VISIBLE);
        binding.serviceProgressTv3.setVisibility(View.VISIBLE);
        binding.iv3.setVisibility(View.VISIBLE);
        binding.serviceProgressIv3.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.service_progress_item_layout;
    }
}
