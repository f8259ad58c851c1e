/*
 * Lets view models report loading-dialog and refresh-indicator state to their screen through one
 * LiveData of Status objects. Each call builds a fresh Status, sets one flag and sends it; send
 * picks the LiveData method by the calling thread.
 */
package com.fenritor.app.base;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenritor.app.base.event.Status;

/**
 * Base of the view models. The screen observes singleLiveEvent: loadingShow drives its loading
 * dialog, refresShown its refresh indicator.
 */
public class BaseViewModel extends ViewModel {

    /**
     * A LiveData keeps only its latest value, so an observer that attaches late sees just the last
     * Status sent.
     */
    public final MutableLiveData<Status> singleLiveEvent = new MutableLiveData<>();

    public MutableLiveData<Status> getLiveEvent() {
        return singleLiveEvent;
    }

    public void showLoading() {
        Status status = new Status();
        status.setLoadingShow(true);
        send(status);
    }

    public void hideLoading() {
        Status status = new Status();
        status.setLoadingShow(false);
        send(status);
    }

    public void stopRefresh() {
        Status status = new Status();
        status.setRefresShown(false);
        send(status);
    }

    /**
     * setValue is allowed only on the main thread and delivers at once. postValue works from any
     * thread but hands the value over later; if two posts land before the main thread runs, only
     * the second is delivered.
     */
    private void send(Status status) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            singleLiveEvent.setValue(status);
        } else {
            singleLiveEvent.postValue(status);
        }
    }
}
