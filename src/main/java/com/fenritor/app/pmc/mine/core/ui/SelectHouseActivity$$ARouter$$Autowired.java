/*
 * Fills the injected fields of SelectHouseActivity when ARouter injection runs. It reads the
 * selected-house flag from the launching intent and looks up the user module service by its route
 * path.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class SelectHouseActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SelectHouseActivity substitute = (SelectHouseActivity)target;
        // The field's current value is the default, so a missing extra leaves selectedHouse
        // unchanged.
        substitute.selectedHouse = substitute.getIntent().getBooleanExtra("KEY_SELECTED_HOUSE", substitute.selectedHouse);
        substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
    }
}
