/*
 * Copies the type and url extras into ExplainActivity's autowired fields when inject is given that
 * activity.
 */
package com.kt.goodies.view.webview;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ExplainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExplainActivity substitute = (ExplainActivity)target;
    // A missing extra keeps the field's current value.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    // The string goes through getExtras, so a null Bundle is checked first. getIntExtra on the int
    // field copes with missing extras by itself and falls back to the current value.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
  }
}
