/*
 * Fills a RepairListActivity's fields when ARouter injects into it: the area id from an intent
 * string extra, and a user-module service looked up by route path. The target must be a
 * RepairListActivity, or the cast throws.
 */
package com.fenritor.app.pmc.repair.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class RepairListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RepairListActivity substitute = (RepairListActivity)target;
    // When extras are missing or lack the key, the field's current value is kept.
    substitute.bxAreaId = substitute.getIntent().getExtras() == null ? substitute.bxAreaId : substitute.getIntent().getExtras().getString("KEY_BX_AREA_ID", substitute.bxAreaId);
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
