/*
 * Copies string extras from the launching intent into BindAccountActivity's fields when ARouter
 * injects the activity. If the intent has no extras, every field keeps its value. Otherwise each
 * field reads the extra under its key and falls back to its current value when that key is absent.
 */
package com.fenritor.app.pmc.user.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindAccountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindAccountActivity substitute = (BindAccountActivity)target;
    // For example, extras without an "openid" key leave openid unchanged.
    substitute.openid = substitute.getIntent().getExtras() == null ? substitute.openid : substitute.getIntent().getExtras().getString("openid", substitute.openid);
    substitute.loginType = substitute.getIntent().getExtras() == null ? substitute.loginType : substitute.getIntent().getExtras().getString("weibo", substitute.loginType);
    substitute.headIcon = substitute.getIntent().getExtras() == null ? substitute.headIcon : substitute.getIntent().getExtras().getString("headIcon", substitute.headIcon);
    substitute.nickName = substitute.getIntent().getExtras() == null ? substitute.nickName : substitute.getIntent().getExtras().getString("nickName", substitute.nickName);
  }
}
