package com.fenritor.app.common.service.main;

import com.fenritor.app.common.service.IBaseModuleService;

/**
 * 首页模块对外开放的接口
 */
public interface IMainModuleService extends IBaseModuleService {
}
