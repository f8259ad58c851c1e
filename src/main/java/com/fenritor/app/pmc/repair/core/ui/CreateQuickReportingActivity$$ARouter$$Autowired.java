/*
 * Fills the quick-report screen's fields when ARouter injects it: inject looks up the
 * serialization service, casts the target to the activity, then sets userModuleService from the
 * provider routed at "/user/service".
 */
package com.fenritor.app.pmc.repair.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class CreateQuickReportingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateQuickReportingActivity substitute = (CreateQuickReportingActivity)target;
    // The activity reads this service as soon as its views are set up, so this assignment must
    // come first.
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
