/*
 * Copies the launching intent's "nickname" string extra into EditorChangeActivity's nickname field
 * when inject is handed that activity.
 */
package com.kt.goodies.view.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditorChangeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditorChangeActivity substitute = (EditorChangeActivity)target;
    // With no extras bundle, or with extras that lack the key, the field keeps its initial value
    // rather than becoming null.
    substitute.nickname = substitute.getIntent().getExtras() == null ? substitute.nickname : substitute.getIntent().getExtras().getString("nickname", substitute.nickname);
  }
}
