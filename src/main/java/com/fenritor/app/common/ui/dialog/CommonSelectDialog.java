/*
 * Shows a bottom-anchored, single-choice list dialog and hands the chosen row to a save callback.
 * The constructor builds the whole view tree in initView, so every setter that touches binding
 * works right after construction. Tapping a row clears the select flag on every row in the
 * adapter's list, sets it on the tapped row, stores that row in mData and rebinds all rows. Save
 * refuses to proceed while mData is null; otherwise it passes mData and the dialog to the listener
 * and dismisses. Only HouseModel and CommonSelectModel rows are drawn or selectable; rows of any
 * other type stay unbound and never change the selection.
 */
package com.fenritor.app.common.ui.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.R;
import com.fenritor.app.common.databinding.CommonSelectDialogItemLayoutBinding;
import com.fenritor.app.common.databinding.CommonSelectDialogLayoutBinding;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.ui.dialog.model.CommonSelectModel;
import com.fenritor.app.common.ui.widget.CustomRippleDrawable;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.library.member.model.HouseModel;

import java.util.List;

public class CommonSelectDialog<T> extends AlertDialog {

    private final Context mContext;


    private CommonSelectDialogLayoutBinding binding;


    public interface OnSaveClickListener<T> {
        void onSaveClick(T data, AlertDialog dialog);
    }

    /**
     * Save calls this without a null check, so it must be non-null by the time save is tapped.
     */
    private OnSaveClickListener<T> mListener;
    private CommonSelectDialog<T>.ListSelectAdapter lAdapter;


    public CommonSelectDialog(Context context, OnSaveClickListener<T> listener) {
        super(context);
        mContext = context;
        mListener = listener;
        initView();
    }

    /**
     * Takes a View visibility constant such as View.GONE.
     */
    public void setCommonSwitchAreaTv(int visibility) {
        binding.commonSwitchAreaTv.setVisibility(visibility);
    }
    public void setCommonSelectSaveTv(String text) {
        binding.commonSelectSaveTv.setText(text);
    }

    private void initView() {
        Window window = getWindow();
        if (window != null) {
            // A ColorDrawable with no color is transparent, so the layout's own background shows
            // instead of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable());
            window.setGravity(Gravity.BOTTOM);
        }
        // The binding is inflated with no parent and attached only by setView at the end of this
        // method.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.common_select_dialog_layout, null, false);
        binding.commonSelectCloseIv.setOnClickListener(v -> dismiss());
        binding.commonSwitchAreaTv.setBackground(new CustomRippleDrawable());
        binding.commonSwitchAreaTv.setOnClickListener(new ClickProxy(view1 -> {
            ARouter.getInstance().build("/mine/StartSelectAreaActivity").navigation();
            dismiss();
        }));
        binding.commonSelectSaveTv.setOnClickListener(new ClickProxy(view -> {
            // mData stays null until a row is tapped or setCurData is called.
            if (mData == null) {
                ToastUtil.show(mContext, mContext.getString(R.string.please_select));
                return;
            }

            // The dialog is passed to the listener, but it is dismissed right after the call in
            // any case.
            mListener.onSaveClick(mData, CommonSelectDialog.this);
            dismiss();
        }));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.commonSelectRv.setLayoutManager(linearLayoutManager);
        binding.commonSelectRv.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        // The divider is added only if this drawable resolves; otherwise the list has no
        // decoration at all.
        Drawable itemSpace = ContextCompat.getDrawable(mContext, R.drawable.item_space);
        if (itemSpace != null) {
            dividerItemDecoration.setDrawable(itemSpace);
            binding.commonSelectRv.addItemDecoration(dividerItemDecoration);
        }
        // Passes 0 as the layout id; the row layout is also returned by the getLayoutId override
        // below.
        lAdapter = new ListSelectAdapter(mContext, 0);
        binding.commonSelectRv.setAdapter(lAdapter);
        lAdapter.setOnItemClick((view, entity) -> {
            // The list cast assumes every row has the tapped row's type; a mixed list would throw
            // ClassCastException in the loop. Example: with three rows, tapping the second sets
            // all three to false, sets the second to true, stores it in mData and rebinds rows 0
            // to 2, so the old highlight clears.
            if (entity instanceof HouseModel) {
                HouseModel checkedData = (HouseModel) entity;
                List<HouseModel> dataList = (List<HouseModel>) lAdapter.getDataList();
                // On a null or empty list nothing changes, and mData keeps its previous value.
                if (dataList != null && dataList.size() > 0) {
                    for (HouseModel data : dataList) {
                        data.setSelect(false);
                    }
                    checkedData.setSelect(true);
                    mData = (T) checkedData;
                    lAdapter.notifyItemRangeChanged(0, dataList.size());
                }
            }
            if (entity instanceof CommonSelectModel) {
                CommonSelectModel checkedData = (CommonSelectModel) entity;
                List<CommonSelectModel> dataList = (List<CommonSelectModel>) lAdapter.getDataList();
                if (dataList != null && dataList.size() > 0) {
                    for (CommonSelectModel data : dataList) {
                        data.setSelect(false);
                    }
                    checkedData.setSelect(true);
                    mData = (T) checkedData;
                    lAdapter.notifyItemRangeChanged(0, dataList.size());
                }
            }
        });
        setView(binding.getRoot());
    }

    public void setTitle(String title) {
        binding.commonSelectTitleTv.setText(title);
    }

    /**
     * Makes the title view visible; it does not touch commonSwitchAreaTv.
     */
    public void showSwitchArea() {
        binding.commonSelectTitleTv.setVisibility(View.VISIBLE);
    }

    private T mData;

    /**
     * Preselects the value that save will pass on without changing any row flags, so the highlight
     * still follows each item's own select flag.
     */
    public void setCurData(T data) {
        mData = data;
    }


    public class ListSelectAdapter extends RVBindingAdapter<CommonSelectDialogItemLayoutBinding, T> {

        protected ListSelectAdapter(Context mContext, int layoutId) {
            super(mContext, layoutId);
        }

        @Override
        public void onBindItem(CommonSelectDialogItemLayoutBinding binding, T item, int position) {
            // The building name and house code are joined with no separator, so building "A" with
            // code "101" shows "A101" in bold, with the division name on the second line.
            if (item instanceof HouseModel) {
                HouseModel entity = (HouseModel) item;
                binding.commonSelectItemTv.setVisibility(View.VISIBLE);
                binding.commonSelectItemTv.setTypeface(Typeface.DEFAULT_BOLD);
                binding.commonSelectItemTv.setText(String.format("%s%s", entity.getBuildingName(), entity.getHouseCode()));
                binding.commonSelectItemTv1.setVisibility(View.VISIBLE);
                binding.commonSelectItemTv1.setText(entity.getDivideName());
                binding.commonSelectItemLayout.setSelected(entity.getSelect());
            } else if (item instanceof CommonSelectModel) {
                CommonSelectModel entity = (CommonSelectModel) item;
                binding.commonSelectItemTv.setVisibility(View.VISIBLE);
                binding.commonSelectItemTv.setText(entity.getText());
                binding.commonSelectItemLayout.setSelected(entity.isSelect());
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.common_select_dialog_item_layout;
        }
    }

    /**
     * Callers fill the list through this adapter, and row clicks read their data back from it.
     */
    public ListSelectAdapter getAdapter() {
        return lAdapter;
    }

    public LayoutListPageStateBinding pageStateBinding() {
        return binding.pageState;
    }

    /**
     * Replaces the listener given to the constructor.
     */
    public void setOnSaveClickListener(OnSaveClickListener<T> listener) {
        mListener = listener;
    }
}
