package com.fenritor.app.base.paging.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * Body of a paged list request: paging and the request's fields as parameters.
 */
public class Query {

    public static final String SORT_DESC = "DESC";

    private PageBean pageBean = new PageBean();

    private Map<String, Object> params = new HashMap<>();

    public PageBean getPageBean() {
        return pageBean;
    }

    public void setPageBean(PageBean pageBean) {
        this.pageBean = pageBean;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }
}
