/*
 * getState returns the fixed number given to each constant, not its ordinal, so reordering the
 * constants keeps those values.
 */
package com.fenritor.app.common.model;

/**
 * 页面状态
 */
public enum PageUIState {
    LOADING(0),
    FILLDATA(1),
    EMPTY(2),
    LOAD_FAILED(3);

    private final int state;

    PageUIState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
