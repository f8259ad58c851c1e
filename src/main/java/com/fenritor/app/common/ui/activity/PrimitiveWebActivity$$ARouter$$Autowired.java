/*
 * Fills a PrimitiveWebActivity's fields from its launching Intent and the router. The URL and
 * title keep their current values when the Intent has no extras or lacks the key. The params
 * Bundle and base_params map are read directly and stay null if absent. The user service is looked
 * up by its route path.
 */
package com.fenritor.app.common.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.service.user.IUserModuleService;

import java.util.HashMap;

public class PrimitiveWebActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a PrimitiveWebActivity; any other object makes this cast throw.
        PrimitiveWebActivity substitute = (PrimitiveWebActivity) target;
        substitute.webUrl = substitute.getIntent().getExtras() == null ? substitute.webUrl : substitute.getIntent().getExtras().getString("webUrl", substitute.webUrl);
        substitute.webTitle = substitute.getIntent().getExtras() == null ? substitute.webTitle : substitute.getIntent().getExtras().getString("webUrlTitle", substitute.webTitle);
        substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("params");
        substitute.userModuleService = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
        substitute.baseJumpParams = (HashMap<String, Object>) substitute.getIntent().getSerializableExtra("base_params");
    }
}
