/*
 * Registered at the ARouter path /main/service as the main module's IMainModuleService; init only
 * stores the given Context.
 */
package com.fenritor.app.pmc.main.api;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritor.app.common.service.main.IMainModuleService;

@Route(path = "/main/service")
public class MainServiceImpl implements IMainModuleService {

    private Context mContext;


    @Override
    public void init(Context context) {
        this.mContext = context;
    }


}
