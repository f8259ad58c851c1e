/*
 * Both fields start null. dataList holds the second column's choices that belong to this one
 * first-column entry, so each entry carries its own list.
 */
package com.fenritor.app.common.model;

import java.util.List;

/**
 * 底部两级选择器的一项：第一列的文字和第二列的选项
 */
public class BottomPickerModel {
    private String data;
    private List<String> dataList;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public List<String> getDataList() {
        return dataList;
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
    }
}
