/*
 * Fills the @Autowired field of a ConvenientPurchaseViewModel through ARouter. inject looks up the
 * service registered at the path /user/service and assigns it to the target's userModuleService.
 * Until inject runs for a view model, that field stays null.
 */
package com.fenritor.app.pmc.main.core.viewmodel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class ConvenientPurchaseViewModel$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a ConvenientPurchaseViewModel.
    ConvenientPurchaseViewModel substitute = (ConvenientPurchaseViewModel)target;
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
