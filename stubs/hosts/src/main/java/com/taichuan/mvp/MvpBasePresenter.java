// Stand-in for the Taichuan intercom SDK's MVP base (not served on Maven Central): a presenter
// holding its view weakly between attachView and detachView.
package com.taichuan.mvp;

import java.lang.ref.WeakReference;

public class MvpBasePresenter<V extends MvpBaseInterface> {
    protected String TAG = getClass().getSimpleName();

    private WeakReference<V> mViewRef;

    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    public V getView() {
        return mViewRef == null ? null : mViewRef.get();
    }
}
