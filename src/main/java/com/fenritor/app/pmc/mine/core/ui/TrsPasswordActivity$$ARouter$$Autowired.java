/*
 * Copies the route extras for TrsPasswordActivity into its fields when that activity's onCreate
 * calls ARouter inject. Each extra is read under the key named in that field's Autowired
 * annotation, and any missing extra leaves the field's current value in place.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TrsPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService  serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TrsPasswordActivity substitute = (TrsPasswordActivity)target;
    // String extras are read only when the extras bundle exists; otherwise the field keeps its
    // value. The int extra is read through getIntExtra, with the field's value as the default.
    substitute.phone =  substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("KEY_PHONE", substitute.phone);
    substitute.id =  substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    substitute.finishNum = substitute.getIntent().getIntExtra("KEY_FINISH_NUM", substitute.finishNum);
    substitute.teantId =  substitute.getIntent().getExtras() == null ? substitute.teantId : substitute.getIntent().getExtras().getString("teantId", substitute.teantId);
  }
}
