/*
 * Fills the annotated fields of a SelectCityActivity: it resolves the user module service through
 * the "/user/service" route and reads the path from the launching intent's extras.
 */
package com.fenritor.app.pmc.main.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

public class SelectCityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectCityActivity substitute = (SelectCityActivity)target;
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
    // With no extras, or extras without this key, getString falls back to the current path, so any
    // value set before injection survives.
    substitute.path = substitute.getIntent().getExtras() == null ? substitute.path : substitute.getIntent().getExtras().getString("KEY_SWITCHER_DIVIDE_PATH", substitute.path);
  }
}
