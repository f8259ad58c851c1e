/*
 * Copies the ORDER_TYPE string extra into ComplainListActivity.orderType for ARouter, keeping the
 * field's current value when the intent has no extras.
 */
package com.fenritor.app.pmc.complain.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ComplainListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ComplainListActivity substitute = (ComplainListActivity) target;
    // getString with a default returns the existing orderType when the key is missing, so a
    // missing key and missing extras end the same way.
    substitute.orderType = substitute.getIntent().getExtras() == null ? substitute.orderType : substitute.getIntent().getExtras().getString("ORDER_TYPE", substitute.orderType);
  }
}
