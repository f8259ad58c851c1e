/*
 * Shows a full-width dialog at the bottom of the screen with a non-cyclic wheel of strings, and
 * reports the chosen entry. The constructor stores the list and listener, then builds everything
 * in init. The wheel writes each selection into a shared counter. The confirm button reads that
 * counter, passes the index and string to the listener, and dismisses.
 */
package com.fenritor.app.common.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.fenritor.app.common.R;
import com.fenritor.app.common.databinding.BottomSelectDialogLayoutBinding;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BottomSelectDialog extends AlertDialog {

    private final Context mContext;
    private final List<String> sList;
    private final OnItemPickListener itemPickListener;

    public BottomSelectDialog(@NonNull Context context, List<String> list, OnItemPickListener pickListener) {
        super(context);
        itemPickListener = pickListener;
        mContext = context;
        sList = list;

        init();
    }

    private void init() {

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // A ColorDrawable with no colour is transparent, and zero decor padding plus
            // MATCH_PARENT width lets the layout run edge to edge.
            window.setBackgroundDrawable(new ColorDrawable());
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // Touches outside are ignored, so only the close icon or the confirm button ends the
        // dialog.
        setCanceledOnTouchOutside(false);
        BottomSelectDialogLayoutBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.bottom_select_dialog_layout, null, false);
        // Mutable holder shared by the wheel listener and the confirm handler; it starts at 0 to
        // match setCurrentItem(0), so confirming without scrolling picks the first entry.
        AtomicInteger atomicInteger = new AtomicInteger(0);
        binding.selectDialogListWv.setCyclic(false);
        ArrayWheelAdapter<String> arrayWheelAdapter = new ArrayWheelAdapter<>(sList);
        binding.selectDialogListWv.setAdapter(arrayWheelAdapter);
        binding.selectDialogListWv.setOnItemSelectedListener(atomicInteger::set);
        binding.selectDialogListWv.setCurrentItem(0);

        binding.selectDialogListWv.setDividerColor(ContextCompat.getColor(mContext, R.color.text_orange_color));
        binding.selectDialogListWv.setTextSize(mContext.getResources().getDimensionPixelSize(R.dimen.sp_16));
        binding.selectDialogCloseIv.setOnClickListener(v -> dismiss());
        binding.selectDialogConfirmBtn.setOnClickListener(v -> {
            int index = atomicInteger.get();
            // An out-of-range index is clamped to the last entry, e.g. index 5 on a three-item
            // list becomes 2; the list must be non-empty, since clamping would otherwise give -1.
            index = index >= sList.size() ? sList.size() - 1 : index;
            itemPickListener.onPick(index, sList.get(index));
            dismiss();
        });
        setView(binding.getRoot());
    }

    public interface OnItemPickListener {
        void onPick(int index, String name);
    }
}
