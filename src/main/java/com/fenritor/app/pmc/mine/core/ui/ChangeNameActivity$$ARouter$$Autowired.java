/*
 * Gives ChangeNameActivity its two routed extras when inject is called with that activity. The
 * change type is read as a plain string. The user model arrives as a string extra and is parsed
 * into an object by the router's SerializationService.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.library.uc.user.model.UserInfoModel;

public class ChangeNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up again on every inject call, so a service registered
    // later is still picked up.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangeNameActivity substitute = (ChangeNameActivity)target;
    // Without extras, or without this key, getString falls back to the current value, so the field
    // keeps whatever it already held.
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("KEY_USER_INFO_CHANGE_TYPE", substitute.type);
    if (serializationService != null) {
      // The anonymous TypeWrapper subclass keeps the generic type, which lets the service build a
      // UserInfoModel from the string.
      substitute.userInfoModel = serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_USER_INFO"), new TypeWrapper<UserInfoModel>(){}.getType());
    } else {
      // With no service, userInfoModel is left unassigned and only an error is logged.
      Log.e("ARouter::", "You want automatic inject the field 'userInfoModel' in class 'ChangeNameActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
