/*
 * Base for activities that pair with a presenter: onCreate creates it and attaches this activity
 * as its view, and onDestroy detaches it.
 */
package com.prinero.lifelib.smartentry.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.taichuan.mvp.MvpBaseInterface;
import com.taichuan.mvp.MvpBasePresenter;

public abstract class MvpBaseActivity<V extends MvpBaseInterface, P extends MvpBasePresenter<V>> extends AppCompatActivity {

    protected P mPresenter;

    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass may return null, and then nothing is attached. The cast assumes the subclass
        // implements V.
        mPresenter = createPresenter();
        if (mPresenter != null)
            mPresenter.attachView((V) this);
    }

    @Override
    protected void onDestroy() {
        // Detach runs after super.onDestroy. Subclass code in onDestroy that runs before its super
        // call still has the view attached.
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.detachView();
    }
}
