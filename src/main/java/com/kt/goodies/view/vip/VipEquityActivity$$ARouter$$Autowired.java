/*
 * Copies the "position", "vipPrice" and "vipEnable" intent extras into VipEquityActivity's fields
 * when inject is handed that activity.
 */
package com.kt.goodies.view.vip;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VipEquityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipEquityActivity substitute = (VipEquityActivity)target;
    // Each getter falls back to the field's current value, so a missing extra leaves 0, 0.0 or
    // false in place.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.vipPrice = substitute.getIntent().getDoubleExtra("vipPrice", substitute.vipPrice);
    substitute.vipEnable = substitute.getIntent().getBooleanExtra("vipEnable", substitute.vipEnable);
  }
}
