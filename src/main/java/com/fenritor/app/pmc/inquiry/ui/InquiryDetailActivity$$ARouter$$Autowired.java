/*
 * Fills the activity's proInstId and taskId fields from its launch intent extras.
 */
package com.fenritor.app.pmc.inquiry.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InquiryDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an InquiryDetailActivity, or this cast throws ClassCastException.
    InquiryDetailActivity substitute = (InquiryDetailActivity)target;
    // If the intent has no extras bundle, or the key is absent, the field keeps the value it
    // already held.
    substitute.proInstId = substitute.getIntent().getExtras() == null ? substitute.proInstId : substitute.getIntent().getExtras().getString("KEY_PROINSTID", substitute.proInstId);
    substitute.taskId = substitute.getIntent().getExtras() == null ? substitute.taskId : substitute.getIntent().getExtras().getString("taskId", substitute.taskId);
  }
}
