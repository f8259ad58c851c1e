/*
 * Called by ARouter when RepairDetailActivity is injected, it copies the intent extras under
 * KEY_PROINSTID, taskId and orderType into the activity's proInstId, taskId and orderType fields.
 */
package com.fenritor.app.pmc.repair.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RepairDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RepairDetailActivity substitute = (RepairDetailActivity)target;
        // Each field keeps its current value when the intent has no extras bundle or its key is
        // absent, so a missing key never overwrites the field's default.
        substitute.proInstId = substitute.getIntent().getExtras() == null ? substitute.proInstId : substitute.getIntent().getExtras().getString("KEY_PROINSTID", substitute.proInstId);
        substitute.taskId = substitute.getIntent().getExtras() == null ? substitute.taskId : substitute.getIntent().getExtras().getString("taskId", substitute.taskId);
        substitute.orderType = substitute.getIntent().getExtras() == null ? substitute.orderType : substitute.getIntent().getExtras().getString("orderType", substitute.orderType);
    }
}
