package com.fenritor.app.base.paging.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list: its rows and the total over all pages.
 */
public class PageResult<T> {

    private Integer total = 0;

    private List<T> rows = new ArrayList<>();

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }
}
