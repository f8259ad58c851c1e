/*
 * Fills the two routing extras into a SelectAreaActivity. Each field takes the string stored under
 * its key when the intent carries extras, and otherwise keeps the value it already holds.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectAreaActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SelectAreaActivity substitute = (SelectAreaActivity)target;
        // With a default, getString also returns the current value when the bundle exists but
        // lacks the key, so the field's initial value survives both cases.
        substitute.path = substitute.getIntent().getExtras() == null ? substitute.path : substitute.getIntent().getExtras().getString("KEY_SWITCHER_DIVIDE_PATH", substitute.path);
        substitute.locCity = substitute.getIntent().getExtras() == null ? substitute.locCity : substitute.getIntent().getExtras().getString("KEY_LOC_CITY", substitute.locCity);
    }
}
