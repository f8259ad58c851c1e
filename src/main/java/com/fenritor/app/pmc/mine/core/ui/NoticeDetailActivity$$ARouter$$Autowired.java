/*
 * Fills the annotated fields of a NoticeDetailActivity from its launching intent. inject reads
 * "id" from the extras bundle and keeps the current value when the extras are absent or lack that
 * key. It reads "data" as a serializable extra, which is null when none was passed.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.library.uc.user.net.response.MessagesResponse;

public class NoticeDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NoticeDetailActivity substitute = (NoticeDetailActivity)target;
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    substitute.data = (MessagesResponse)substitute.getIntent().getSerializableExtra("data");
  }
}
