package com.fenritor.app.common.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 模块对外服务的基类
 */
public interface IBaseModuleService extends IProvider {
}
