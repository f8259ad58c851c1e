/*
 * Copies the int extra "butlerservice_type" from the target ButlerServiceActivity's launch intent
 * into its type field. When the extra is absent, the field keeps its current value.
 */
package com.fenritor.app.pmc.main.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ButlerServiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ButlerServiceActivity substitute = (ButlerServiceActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("butlerservice_type", substitute.type);
  }
}
