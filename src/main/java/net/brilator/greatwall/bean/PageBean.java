/*
 * One page of T items. totalRow is a boxed Long, so unlike the int fields it can be null.
 */
package net.brilator.greatwall.bean;

import java.io.Serializable;
import java.util.List;

/** 分页数据 */
public class PageBean<T> implements Serializable {
	public int currentPage;
	public int pageRow;
	public Long totalRow;
	public List<T> dataList;
}
