/*
 * Lists receipt addresses and routes to the add-address screen. initViews builds a vertical
 * RecyclerView spaced by a drawable divider and fills its adapter with ten HouseModel items.
 * initListener wires the add row to the router.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.ui.adapter.ReceiptAddressAdapter;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityReceiptAddressBinding;

import java.util.ArrayList;
import java.util.List;

public class ReceiptAddressActivity extends BaseHeadViewModelActivity<ActivityReceiptAddressBinding, SettingViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_receipt_address;
    }

    @Override
    protected SettingViewModel initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The header shows the title plus an edit label on the right; onRightOptionClick only
        // defers to the base handler.
        setHeadTitle(R.string.txt_receipt_address_manager);
        setRightTxt(R.string.text_edit);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.receiptAddressRv.setLayoutManager(manager);
        binding.receiptAddressRv.setHasFixedSize(true);
        Drawable spaceDrawable = ContextCompat.getDrawable(this, R.drawable.item_space_20);
        // The divider is added only when the spacing drawable resolves; a null drawable leaves the
        // list without spacing instead of failing.
        if (null != spaceDrawable) {
            DividerItemDecoration spaceDividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            spaceDividerItemDecoration.setDrawable(spaceDrawable);
            binding.receiptAddressRv.addItemDecoration(spaceDividerItemDecoration);
        }
        ReceiptAddressAdapter adapter = new ReceiptAddressAdapter(this, 0);
        binding.receiptAddressRv.setAdapter(adapter);
        List<HouseModel> _list = new ArrayList<>();
        // All ten entries come from the no-argument constructor, so each row binds a HouseModel
        // holding only that constructor's defaults.
        for (int i = 0; i < 10; i++) {
            _list.add(new HouseModel());
        }
        adapter.setDataList(_list);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Tapping the add row navigates by route path to /mine/AddReceiptAddressActivity with no
        // extras.
        binding.receiptAddressAddLl.setOnClickListener(v -> {
            ARouter.getInstance().build("/mine/AddReceiptAddressActivity").navigation();
        });
    }

    @Override
    public void onRightOptionClick(View v) {
        super.onRightOptionClick(v);
    }
}
