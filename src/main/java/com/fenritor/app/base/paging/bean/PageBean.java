/*
 * Paging parameters sent with a list request; a new instance asks for page 1 with 10 rows and the
 * total count. The paged data source turns a start position into page startPosition / pageSize +
 * 1, so position 20 with size 10 asks for page 3.
 */
package com.fenritor.app.base.paging.bean;

/**
 * Paging of a list request: page number, rows per page, whether the total is wanted.
 */
public class PageBean {

    private int page = 1;

    private int pageSize = 10;

    private boolean showTotal = true;

    public PageBean() {
    }

    public PageBean(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public boolean isShowTotal() {
        return showTotal;
    }

    public void setShowTotal(boolean showTotal) {
        this.showTotal = showTotal;
    }
}
