/*
 * Copies the launching Intent's extras "type_name" and "type" into CommonNoticeActivity's fields
 * of the same names when ARouter injects the activity. If there are no extras, or a key is absent,
 * the field keeps its current value.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonNoticeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonNoticeActivity substitute = (CommonNoticeActivity)target;
    // For example, a launch with only type_name "Orders" sets type_name to "Orders" and leaves
    // type at its prior value, which is null unless assigned.
    substitute.type_name = substitute.getIntent().getExtras() == null ? substitute.type_name : substitute.getIntent().getExtras().getString("type_name", substitute.type_name);
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
  }
}
