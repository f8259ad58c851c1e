/*
 * Builds a centered message dialog with a title, a body and one acknowledge button, inflated
 * through data binding. The constructor sets a transparent window background and the bound view
 * before the dialog is first shown. setTitle and setContent then write into the bound text views.
 * A tap on the button calls OnUnderstandClickListener with the dialog, so the caller decides
 * whether to dismiss it.
 */
package com.fenritor.app.pmc.main.core.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.databinding.MessDialogBinding;

/**
 * 消息弹窗
 */
public class MessDialog extends AlertDialog {
    private static final String TAG = "CommonSelectDialog";
    private final Context mContext;
    private MessDialogBinding binding;
    private OnUnderstandClickListener mListener;

    public MessDialog(Context mContext, OnUnderstandClickListener mListener) {
        super(mContext);
        this.mContext = mContext;
        this.mListener = mListener;
        initView();
    }


    /**
     * This runs from the constructor so the custom view is handed to setView before the dialog is
     * created and shown. The window settings are skipped if getWindow returns null.
     */
    private void initView() {
        Window window = getWindow();
        //设置背景透明
        if (window != null) {
            // A ColorDrawable made without a color has color 0, which is fully transparent, so
            // only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable());
            //设置显示位置
            window.setGravity(Gravity.CENTER);
        }
        //获取布局管理器，将LayoutInflater转换成View
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.mess_dialog, null, false);

        binding.tvLj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mListener != null) {
                    mListener.onUnderstandClick(MessDialog.this);
                }
            }
        });

        //RecyclerView布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        //设置布局
        setView(binding.getRoot());
    }
    /**
     * This overloads AlertDialog.setTitle(CharSequence). A call with a String argument picks this
     * version and writes to the layout's title view, not to the dialog's built-in title.
     */
    public void setTitle(String content) {
        binding.tvTitle.setText(content);
    }

    public void setContent(String content) {
        binding.tvContent.setText(content);
    }

    /**
     * This replaces the listener given to the constructor. Passing null makes a tap on the button
     * do nothing.
     */
    public void setOnSaveClickListener(OnUnderstandClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * 回调接口
     */
    public interface OnUnderstandClickListener {
        void onUnderstandClick(AlertDialog dialog);
    }
}
