// Stand-in for the Taichuan intercom SDK's MVP base (not served on Maven Central): what every view offers its presenter.
package com.taichuan.mvp;

public interface MvpBaseInterface {
    void showLoading();

    void hideLoading();

    void showMsg(String msg);

    void showMsg(int resId);

    String getStrById(int resId);
}
