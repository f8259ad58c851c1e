package com.fenritor.app.common.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.R;

/**
 * Activity over a plain layout (no data binding): onCreate injects the router extras, sets
 * getLayoutId and calls initViews. A view with id back_icon, when present, finishes the screen.
 */
public abstract class BaseHeadActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        if (fullWindowFlag()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(getLayoutId());
        View back = findViewById(R.id.back_icon);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        initViews(savedInstanceState);
    }

    public void initViews(Bundle savedInstanceState) {
    }

    /**
     * true: the window hides the status bar (FLAG_FULLSCREEN).
     */
    protected boolean fullWindowFlag() {
        return false;
    }
}
