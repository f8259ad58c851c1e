package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.library.member.model.HouseModel;

/**
 * THIS CLASS IS GENERATE BY ARouter. DO NOT EDIT!
 */
public class ManagerHouseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ManagerHouseActivity substitute = (ManagerHouseActivity)target;
    substitute.houseModel = (HouseModel)substitute.getIntent().getSerializableExtra("KEY_SELECTED_HOUSE");
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
  }
}
