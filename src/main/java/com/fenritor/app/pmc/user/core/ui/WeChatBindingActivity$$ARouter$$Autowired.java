/*
 * Copies the intent's "AUTHBYCODEMODEL" serializable extra into the target activity's
 * authByCodeModel field when inject runs; the field ends up null if the intent has no such extra.
 */
package com.fenritor.app.pmc.user.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.library.uc.user.model.AuthByCodeModel;

public class WeChatBindingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be a WeChatBindingActivity; any other object throws
    // ClassCastException.
    WeChatBindingActivity substitute = (WeChatBindingActivity)target;
    substitute.authByCodeModel = (com.fenritor.app.library.uc.user.model.AuthByCodeModel) substitute.getIntent().getSerializableExtra("AUTHBYCODEMODEL");
  }
}
