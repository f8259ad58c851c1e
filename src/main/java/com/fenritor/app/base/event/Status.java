package com.fenritor.app.base.event;

/**
 * What a view model asks its screen to show: the loading dialog, the refresh indicator.
 */
public class Status {

    private boolean loadingShow;

    private boolean refresShown;

    public boolean isLoadingShow() {
        return loadingShow;
    }

    public void setLoadingShow(boolean loadingShow) {
        this.loadingShow = loadingShow;
    }

    public boolean isRefresShown() {
        return refresShown;
    }

    public void setRefresShown(boolean refresShown) {
        this.refresShown = refresShown;
    }
}
