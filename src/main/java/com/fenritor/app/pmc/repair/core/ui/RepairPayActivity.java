/*
 * Shows a repair order's charges, lets the user pick one of two payment options, then requests a
 * payment order from RepairViewModel and sends its app-pay data to the UnifyPay plugin. The
 * injected RepairDetailModel supplies the fee, the material rows and the order code. zffs holds
 * the choice, 0 or 1, which sets both the channel string sent to pay and which plugin method runs.
 * isCall and isResume together detect the return from the payment app: onPause clears isResume,
 * and the next onRestart after a sent request opens the payment query screen with the order
 * number.
 */
package com.fenritor.app.pmc.repair.core.ui;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.base.util.JsonUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.library.workorder.model.RepairDetailModel;
import com.fenritor.app.library.workorder.model.RepairMaterials;
import com.fenritor.app.library.workorder.model.RepairPayResult;
import com.fenritor.app.pmc.repair.BR;
import com.fenritor.app.pmc.repair.R;
import com.fenritor.app.pmc.repair.core.viewmodel.RepairViewModel;
import com.fenritor.app.pmc.repair.core.viewmodel.RepairViewModelFactory;
import com.fenritor.app.pmc.repair.databinding.ActivityRepariPayBinding;
import com.fenritor.app.pmc.repair.databinding.ItemRepairPay2Binding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/repair/RepairPayActivity")
public class RepairPayActivity extends BaseHeadViewModelActivity<ActivityRepariPayBinding, RepairViewModel> {
    /**
     * Injected under the key "data"; when it is absent, initViews returns right after setting the
     * title, so no list is filled and no click handler is set.
     */
    @Autowired(name = "data")
    RepairDetailModel repairDetailModel;
    public RepairPayResult repairPayResult;
    /**
     * Selected option: 0 is the default with rlWx highlighted, 1 highlights rlZfb; it is sent to
     * pay as the text "0" or "1" and decides between payWX and payAliPay.
     */
    int zffs = 0;
    /**
     * Set once a request has gone to the plugin; onRestart consumes it, so the query screen opens
     * only once per request.
     */
    boolean isCall = false;
    @Override
    protected RepairViewModel initViewModel() {
        return new ViewModelProvider(this, new RepairViewModelFactory()).get(RepairViewModel.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("选择支付方式");
        if(repairDetailModel ==null){
            return;
        }
        binding.tvFy.setText(repairDetailModel.getHandle_fee());
        binding.tvPayFy.setText("¥"+repairDetailModel.getHandle_fee());
        binding.rcCl.setLayoutManager(new LinearLayoutManager(this));

        RVBindingAdapter<ItemRepairPay2Binding, RepairMaterials> adapter = new RVBindingAdapter<ItemRepairPay2Binding, RepairMaterials>(this, BR._all) {
            @Override
            public void onBindItem(ItemRepairPay2Binding binding1, RepairMaterials item, int position) {
                binding1.tvT1.setText(""+item.getName());
                binding1.tvT4.setText("¥"+item.getTotal_price());
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_repair_pay2;
            }
        };
        binding.rcCl.setAdapter(adapter);

        // The fee row is appended last, so it shows after the material rows. This adds to the
        // model's own list when it has one, not a copy.
        List<RepairMaterials> materials = repairDetailModel.getSub_repair_materials()!=null?repairDetailModel.getSub_repair_materials():new ArrayList<>();
        if(repairDetailModel.getArtificial_cost()!=null){
            RepairMaterials repairMaterials = new RepairMaterials();
            repairMaterials.setName("服务费");
            repairMaterials.setTotal_price(repairDetailModel.getArtificial_cost());
            materials.add(repairMaterials);
        }

        adapter.setDataList(materials);
        // Each option's listener acts only when the other option is selected, so tapping the
        // current option changes nothing; the two backgrounds are always swapped together.
        binding.rlWx.setOnClickListener(view->{
            if(zffs==1){
                zffs = 0;
                binding.rlWx.setBackground(getResources().getDrawable(R.drawable.shape_pay_selected));
                binding.rlZfb.setBackground(getResources().getDrawable(R.drawable.shape_pay));
            }

        });
        binding.rlZfb.setOnClickListener(view->{
            if(zffs==0){
                zffs = 1;
                binding.rlWx.setBackground(getResources().getDrawable(R.drawable.shape_pay));
                binding.rlZfb.setBackground(getResources().getDrawable(R.drawable.shape_pay_selected));
            }

        });

        binding.tvZf.setOnClickListener(view->{
            // The fee goes through Double.parseDouble and back to text, so "12" is sent as "12.0",
            // and a fee that is not numeric throws NumberFormatException here. A failed request
            // posts nothing, so this observer fires only on success, and the null branch covers
            // only a null result handed back by the service.
            viewModel.pay(repairDetailModel.getYg_order_code(),""+Double.parseDouble(repairDetailModel.getHandle_fee()),zffs+"").observe(this,repairPayResult1 -> {
                if(repairPayResult1==null){
                    ToastUtil.show(RepairPayActivity.this,"生产订单失败");
                    return;
                }
                // Kept in the field so onRestart can pass its order number to the query screen.
                repairPayResult = repairPayResult1;
                if(zffs==0){
                    payWX(repairPayResult);
                }
                else if(zffs==1){
                    payAliPay(repairPayResult);

                }

            });


        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repari_pay;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Serializes the server's app-pay request into payData and sends it through the plugin
     * instance for this context. The listener only logs, so the outcome is checked on the query
     * screen opened from onRestart.
     */
    private void payWX(RepairPayResult repairPayResult) {
        com.chinaums.pppay.unify.UnifyPayRequest msg = new com.chinaums.pppay.unify.UnifyPayRequest();
        msg.payChannel= "01";
        msg.payData = JsonUtil.toJson(repairPayResult.getAppPayRequest());
        Log.e("ddebug", "payWX ===> " + msg.payData);
        Log.e("ddebug", "payWX ===> " + JSONObject.toJSONString(msg));

        UnifyPayPlugin.getInstance(this).setListener(new UnifyPayListener() {
            public void onResult(String resultCode,String resultInfo){
                Log.e("onResult", "payWX ===> " + JSONObject.toJSONString(resultCode));
                Log.e("onResult", "payWX ===> " + JSONObject.toJSONString(resultInfo));
            }
        });
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);
        // Marks a request as outstanding; it stays set until an onRestart that finds isResume
        // false.
        isCall = true;

    }
    /**
     * Starts true, is cleared by onPause and is set again only inside onRestart's branch, so after
     * a pause it stays false until that branch runs.
     */
    boolean isResume = true;
    /**
     * Same flow as payWX, with the channel its own comment marks as Alipay; this listener also
     * only logs.
     */
    private void payAliPay(RepairPayResult repairPayResult) {

        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel= "02";//支付通道支付宝
        msg.payData = JsonUtil.toJson(repairPayResult.getAppPayRequest());
        Log.e("ddebug", "payAliPay ===> " + msg.payData);

        UnifyPayPlugin.getInstance(this).setListener(new UnifyPayListener() {
            public void onResult(String resultCode,String resultInfo){
                Log.e("ddebug", "payZfb ===> " + JSONObject.toJSONString(resultCode));
                Log.e("ddebug", "payZfb ===> " + JSONObject.toJSONString(resultInfo));


            }
        });
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);
        isCall = true;
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Both conditions are needed: a request was sent, and the activity has been paused since.
        // Both flags are reset before navigating so a later restart does not open the query screen
        // again; with no stored result an empty order number is passed.
        if(isCall && !isResume){
            isCall = false;
            isResume = true;
            ARouter.getInstance().build("/repair/RepairPayQueryActivity")
                    .withString("data",repairPayResult!=null?repairPayResult.getOrderNo():"")
                    .navigation();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
    }
}
