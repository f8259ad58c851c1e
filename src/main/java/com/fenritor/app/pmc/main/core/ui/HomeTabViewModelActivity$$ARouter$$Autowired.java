/*
 * Fills HomeTabViewModelActivity's injected fields: the user module service comes from the
 * "/user/service" route, and four values come from the target's launch intent. The string and int
 * fields keep their current values when their extra, or for strings the whole extras bundle, is
 * missing. serializableMap becomes null when "onSysNoticeOpened" is absent.
 */
package com.fenritor.app.pmc.main.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.model.SerializableMap;
import com.fenritor.app.common.service.user.IUserModuleService;

public class HomeTabViewModelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeTabViewModelActivity substitute = (HomeTabViewModelActivity)target;
    substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
    substitute.serializableMap = (SerializableMap)substitute.getIntent().getSerializableExtra("onSysNoticeOpened");
    // The null check is needed because getString is called on the Bundle itself; with no extras at
    // all, isLogOrNormalOpen stays "-1".
    substitute.isLogOrNormalOpen = substitute.getIntent().getExtras() == null ? substitute.isLogOrNormalOpen : substitute.getIntent().getExtras().getString("isLogOrNormalOpen", substitute.isLogOrNormalOpen);
    substitute.advertisementInfo = substitute.getIntent().getExtras() == null ? substitute.advertisementInfo : substitute.getIntent().getExtras().getString("SPLASH_SCREEN_CLICK", substitute.advertisementInfo);
    substitute.pageIndex = substitute.getIntent().getIntExtra("pageIndex", substitute.pageIndex);
  }
}
