/*
 * Copies launch-intent extras into a ProprietorVerifiedActivity's fields when ARouter calls inject
 * with that activity as the target.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.library.member.model.HouseModel;

public class ProprietorVerifiedActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProprietorVerifiedActivity substitute = (ProprietorVerifiedActivity)target;
    // If the intent has no "KEY_SELECTED_HOUSE" extra, houseModel is overwritten with null.
    substitute.houseModel = (com.fenritor.app.library.member.model.HouseModel)substitute.getIntent().getSerializableExtra("KEY_SELECTED_HOUSE");
    // The current divideId is kept when the intent has no extras bundle or the bundle has no
    // "divideId" key.
    substitute.divideId = substitute.getIntent().getExtras() == null ? substitute.divideId : substitute.getIntent().getExtras().getString("divideId", substitute.divideId);
  }
}
