/*
 * Screen that looks up a repair payment by order number and shows the result. orderNo is the
 * @Autowired "data" value; initData shows the progress ring, calls RepairViewModel.queryOrder, and
 * when its LiveData delivers, replaces the ring with an icon plus either a failure text or the pay
 * state, order number and amount.
 */
package com.fenritor.app.pmc.repair.core.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.util.JsonUtil;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.pmc.repair.R;
import com.fenritor.app.pmc.repair.core.viewmodel.RepairViewModel;
import com.fenritor.app.pmc.repair.core.viewmodel.RepairViewModelFactory;
import com.fenritor.app.pmc.repair.databinding.ActivityRepariQuerPayBinding;

/**
 * 支付结果查询: opened by RepairPayActivity on return from the pay app with the order number. The
 * ring shows while the pay server is asked; then the order's pay state, number and amount show.
 */
@Route(path = "/repair/RepairPayQueryActivity")
public class RepairPayQueryActivity extends BaseHeadViewModelActivity<ActivityRepariQuerPayBinding, RepairViewModel> {
    /**
     * Read in initData and passed to queryOrder unchecked, so it has to be injected before then.
     */
    @Autowired(name = "data")
    String orderNo;

    @Override
    protected RepairViewModel initViewModel() {
        // Scoped to this activity, so the same RepairViewModel is returned across a configuration
        // change.
        return new ViewModelProvider(this, new RepairViewModelFactory()).get(RepairViewModel.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("支付结果");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repari_quer_pay;
    }

    @Override
    protected void initData() {
        super.initData();
        // Shown before the query starts so the wait is visible; the observer hides it again.
        binding.cp.setVisibility(View.VISIBLE);
        binding.tv1.setText("正在查询支付结果");
        // observe(this, ...) ties delivery to this activity's lifecycle, so results stop arriving
        // once it is destroyed.
        viewModel.queryOrder(orderNo).observe(this, result -> {
            binding.cp.setVisibility(View.GONE);
            binding.ivTp.setVisibility(View.VISIBLE);
            // A failed query posts null (its error is shown by the view model).
            if (result == null) {
                binding.ivTp.setImageResource(R.drawable.ic_orange_circle);
                binding.tv1.setText("支付结果查询失败");
                return;
            }
            // Serialises the result and parses it back so fields are read by name, whatever the
            // result's class.
            JSONObject order = JSONObject.parseObject(JsonUtil.toJson(result));
            // getBooleanValue gives false when isPaid is missing, so an unknown state shows the
            // orange icon.
            boolean paid = order.getBooleanValue("isPaid");
            binding.ivTp.setImageResource(paid ? R.drawable.house_item_green_bg : R.drawable.ic_orange_circle);
            // A missing payStateName gives null, and setText(null) leaves the text empty.
            binding.tv1.setText(order.getString("payStateName"));
            binding.llDd.setVisibility(View.VISIBLE);
            // E.g. orderNo ABC and amount 12.50 show as 订单号：ABC and 支付金额：¥12.50.
            binding.tv2.setText("订单号：" + order.getString("orderNo"));
            binding.tv3.setText("支付金额：¥" + order.getString("amount"));
        });
    }
}
