/*
 * ARouter calls this to copy extras from the activity's launch intent into its @Autowired fields.
 * It does this by direct field writes, which is why those fields are not private. The extra keys
 * here are the same names as in the field annotations.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.model.UserHouseRef;

public class AddHousePersonActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddHousePersonActivity substitute = (AddHousePersonActivity)target;
    // If an extra is missing, its field becomes null. initViews returns early in that case.
    substitute.houseModel = (HouseModel)substitute.getIntent().getSerializableExtra("KEY_SELECTED_HOUSE");
    substitute.model = (UserHouseRef.MemberHouseRef)substitute.getIntent().getSerializableExtra("KEY_SELECTED_HOUSE_Member");
    // When KEY_type is absent, the field keeps its own default value of 1.
    substitute.key_type = substitute.getIntent().getIntExtra("KEY_type", substitute.key_type);
  }
}
