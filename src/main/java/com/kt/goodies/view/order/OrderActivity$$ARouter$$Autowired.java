/*
 * Copies the boolean "showMyWelfare" intent extra into OrderActivity.showMyWelfare; when the extra
 * is absent the field keeps its current value, false unless it was set beforehand.
 */
package com.kt.goodies.view.order;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class OrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderActivity substitute = (OrderActivity)target;
    substitute.showMyWelfare = substitute.getIntent().getBooleanExtra("showMyWelfare", substitute.showMyWelfare);
  }
}
