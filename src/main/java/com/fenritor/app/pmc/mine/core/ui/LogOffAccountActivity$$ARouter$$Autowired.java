/*
 * Fills LogOffAccountActivity's userModuleService by looking up the "/user/service" route through
 * ARouter and casting the result to IUserModuleService.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class LogOffAccountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LogOffAccountActivity substitute = (LogOffAccountActivity)target;
    // This assigns straight to the package-private field, so the activity must stay in this
    // package. The cast fails if the route yields some other type.
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
