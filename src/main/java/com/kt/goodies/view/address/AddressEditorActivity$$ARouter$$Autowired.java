/*
 * When ARouter injects an AddressEditorActivity, copies the intent's "id" string and "type" int
 * extras into its fields; each field keeps its current value when its extra is missing.
 */
package com.kt.goodies.view.address;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddressEditorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressEditorActivity substitute = (AddressEditorActivity)target;
    String tempId;
    // getExtras() is checked first because a Bundle is needed for getString; with no extras at
    // all, id stays as it was, "" by default.
    tempId = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id",substitute.id);
    substitute.id = tempId;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
