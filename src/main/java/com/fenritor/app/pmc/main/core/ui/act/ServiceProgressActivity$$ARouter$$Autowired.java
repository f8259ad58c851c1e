/*
 * Fills a ServiceProgressActivity's user module service field by navigating to the "/user/service"
 * route.
 */
package com.fenritor.app.pmc.main.core.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class ServiceProgressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ServiceProgressActivity substitute = (ServiceProgressActivity)target;
    // The cast throws ClassCastException if the route yields an object of another type.
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
