/*
 * Binds each task progress record into a row with a title, a tag badge, a tips line and a
 * four-slot step bar. onBindItem fills the texts and the badge and clears the bar with
 * resetProgressView. It then calls setView once to lay out the step labels, and again for each
 * step whose code matches the task's current code, to set the bar's progress. When there are fewer
 * than four steps, slots two or three are hidden so that the last step's name sits in the fourth
 * slot. The phone link reads a static phone value from HomeViewModelFragment.
 */
package com.fenritor.app.pmc.main.core.ui.adapter;

import android.content.Context;
import android.view.View;

import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.library.workorder.model.ServicePointVO;
import com.fenritor.app.library.workorder.model.TaskProgressVO;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.ui.fragment.HomeViewModelFragment;
import com.fenritor.app.pmc.main.core.ui.fragment.dialog.ServicePhoneDialog;
import com.fenritor.app.pmc.main.databinding.HomeServiceProgressItemLayoutBinding;

import java.util.List;
import java.util.Objects;

public class HomeServiceProgressAdapter extends RVBindingAdapter<HomeServiceProgressItemLayoutBinding, TaskProgressVO> {

    /**
     * Used to resolve the tag key strings and to build the phone dialog.
     */
    private final Context mContext;

    public HomeServiceProgressAdapter(Context context, int layoutId) {
        super(context, layoutId);
        mContext = context;
    }

    @Override
    public void onBindItem(HomeServiceProgressItemLayoutBinding binding, TaskProgressVO taskProgressVO, int position) {

        binding.serviceProgressTitleTv.setText(taskProgressVO.getServiceTypeName());
        binding.serviceProgressTitle2Tv.setText(taskProgressVO.getTagName());

        binding.serviceProgressTipsTv.setText(taskProgressVO.getServicePointContent());

        // The tag key is compared with string resources to choose the badge background. Keys that
        // match none of them get the same background as the after-sale flow.
        if (Objects.equals(taskProgressVO.getTagKey(), mContext.getString(R.string.mall_order_service_flow))) {
            binding.serviceProgressTitle2Tv.setBackgroundResource(R.drawable.service_progress_fwz_bg);
        } else if (Objects.equals(taskProgressVO.getTagKey(), mContext.getString(R.string.mall_order_fast_flow))) {
            binding.serviceProgressTitle2Tv.setBackgroundResource(R.drawable.service_progress_jsd_bg);
        } else if (Objects.equals(taskProgressVO.getTagKey(), mContext.getString(R.string.mall_order_wholecity_flow))) {
            binding.serviceProgressTitle2Tv.setBackgroundResource(R.drawable.service_progress_qcp_bg);
        } else if (Objects.equals(taskProgressVO.getTagKey(), mContext.getString(R.string.mall_order_aftersale_flow))) {
            binding.serviceProgressTitle2Tv.setBackgroundResource(R.drawable.service_progress_shfw_bg);
        } else {
            binding.serviceProgressTitle2Tv.setBackgroundResource(R.drawable.service_progress_shfw_bg);
        }


        // The point list must be non-null. setView runs for a point whose code equals the task's
        // current code. If no point matches, the row shows the step labels with no progress, so a
        // recycled row does not keep an earlier binding's state.
        List<ServicePointVO> datas = taskProgressVO.getServicePointVOList();
        resetProgressView(binding);
        if (!datas.isEmpty()) {
            setView(binding, datas.size(), -1, datas);
        }

        // setView runs again for every matching point, so if several points share the current
        // code, the last match decides the progress.
        for (int i = 0; i < datas.size(); i++) {
            if (Objects.equals(taskProgressVO.getServicePointCode(), datas.get(i).getServicePointCode())) {
                setView(binding, datas.size(), i, datas);
            }
        }

        // The phone value is read when the link is tapped, not when the row is bound, so a later
        // change to HomeViewModelFragment.phone is picked up. If setPhone throws, the dialog still
        // opens without the number.
        binding.serviceProgressTelephoneTv.setOnClickListener((v) -> {
            //自定义提示对话框
            ServicePhoneDialog phoneDialog = new ServicePhoneDialog(mContext);
            try {
                phoneDialog.setPhone(HomeViewModelFragment.phone);
                phoneDialog.show();
            } catch (Exception e) {
                phoneDialog.show();
            }
        });

    }

    /**
     * Lays out step labels and progress for 2, 3 or 4 steps. A pointPosition of -1 sets only the
     * labels and visibility and leaves the progress as it is. For any other count only the first
     * label is set and the rest keep their reset state. datas must hold at least one item and at
     * least servicePointSize items.
     */
    public void setView(HomeServiceProgressItemLayoutBinding binding,
                        int servicePointSize, int pointPosition, List<ServicePointVO> datas) {
        binding.serviceProgressTv1.setText(datas.get(0).getServicePointName());
        // With two steps the second name goes to slot four, and the bar reads 6 and then 12. For
        // example, a task at step index 1 shows progress 12.
        if (servicePointSize == 2) {
            //只有两个节点时，设定后面两个为隐藏
            binding.tv2.setVisibility(View.GONE);
            binding.serviceProgressTv2.setVisibility(View.GONE);
            binding.iv2.setVisibility(View.GONE);
            binding.serviceProgressIv2.setVisibility(View.GONE);

            binding.tv3.setVisibility(View.GONE);
            binding.serviceProgressTv3.setVisibility(View.GONE);
            binding.iv3.setVisibility(View.GONE);
            binding.serviceProgressIv3.setVisibility(View.GONE);

            //将第2个节点的文本内容给第四个节点文本
            binding.serviceProgressTv4.setText(datas.get(1).getServicePointName());

            //根据节点位置设定进度进度条值
            if (pointPosition == 0) {
                binding.serviceProgress.setProgress(6);
            } else if (pointPosition == 1) {
                binding.serviceProgress.setProgress(12);
            }

        } else if (servicePointSize == 3) {
            //有三个节点，第二个节点文本给第二个控件，

            binding.tv2.setVisibility(View.VISIBLE);
            binding.serviceProgressTv2.setVisibility(View.VISIBLE);
            binding.iv2.setVisibility(View.VISIBLE);
            binding.serviceProgressIv2.setVisibility(View.VISIBLE);
            binding.serviceProgressTv2.setText(datas.get(1).getServicePointName());


            //第三个数据给第四个控件，第三个控件隐藏
            binding.tv3.setVisibility(View.GONE);
            binding.serviceProgressTv3.setVisibility(View.GONE);
            binding.iv3.setVisibility(View.GONE);
            binding.serviceProgressIv3.setVisibility(View.GONE);

            binding.serviceProgressTv4.setText(datas.get(2).getServicePointName());


            // Three steps map to 3, 6 and 12, so the middle visible slot (slot two) is reached at
            // 6.
            if (pointPosition == 0) {
                binding.serviceProgress.setProgress(3);
            } else if (pointPosition == 1) {
                binding.serviceProgress.setProgress(6);
            } else if (pointPosition == 2) {
                binding.serviceProgress.setProgress(12);
            }

        } else if (servicePointSize == 4) {
            //有四个节点，给到每一个节点的数据
            binding.serviceProgressTv2.setText(datas.get(1).getServicePointName());
            binding.serviceProgressTv3.setText(datas.get(2).getServicePointName());
            binding.serviceProgressTv4.setText(datas.get(3).getServicePointName());

            binding.tv2.setVisibility(View.VISIBLE);
            binding.serviceProgressTv2.setVisibility(View.VISIBLE);
            binding.iv2.setVisibility(View.VISIBLE);
            binding.serviceProgressIv2.setVisibility(View.VISIBLE);

            binding.tv3.setVisibility(View.VISIBLE);
            binding.serviceProgressTv3.setVisibility(View.VISIBLE);
            binding.iv3.setVisibility(View.VISIBLE);
            binding.serviceProgressIv3.setVisibility(View.VISIBLE);


            // With four steps the values 2, 4, 8 and 12 mark the slots in order. Index 3 gives 12,
            // the same end value as the shorter layouts.
            if (pointPosition == 0) {
                binding.serviceProgress.setProgress(2);
            } else if (pointPosition == 1) {
                binding.serviceProgress.setProgress(4);
            } else if (pointPosition == 2) {
                binding.serviceProgress.setProgress(8);
            } else if (pointPosition == 3) {
                binding.serviceProgress.setProgress(12);
            }

        }
    }

    /**
     * Clears the progress and all four labels and makes slots two and three visible again, so
     * setView starts from the same state whatever the row showed before.
     */
    private void resetProgressView(HomeServiceProgressItemLayoutBinding binding) {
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
        return R.layout.home_service_progress_item_layout;
    }


}
