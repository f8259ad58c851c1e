package com.fenritor.app.base.paging.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Body of a paged list request: paging, conditions, sorting and free parameters.
 */
public class Query {

    public static final String SORT_ASC = "ASC";

    public static final String SORT_DESC = "DESC";

    private PageBean pageBean = new PageBean();

    private List<QueryItem> querys = new ArrayList<>();

    private List<Map<String, String>> sorter = new ArrayList<>();

    private Map<String, Object> params = new HashMap<>();

    public PageBean getPageBean() {
        return pageBean;
    }

    public void setPageBean(PageBean pageBean) {
        this.pageBean = pageBean;
    }

    public List<QueryItem> getQuerys() {
        return querys;
    }

    public void setQuerys(List<QueryItem> querys) {
        this.querys = querys;
    }

    public void addQuery(String property, Object value) {
        querys.add(new QueryItem<>(property, value));
    }

    public List<Map<String, String>> getSorter() {
        return sorter;
    }

    public void setSorter(List<Map<String, String>> sorter) {
        this.sorter = sorter;
    }

    public void addSorter(String property, String direction) {
        Map<String, String> sort = new HashMap<>();
        sort.put("property", property);
        sort.put("direction", direction);
        sorter.add(sort);
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }
}
