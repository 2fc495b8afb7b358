/*
 * Copies the int "type" intent extra into MainActivity.tabType; when the extra is absent the field
 * keeps its current value, which initListeners then uses to pick the starting tab.
 */
package com.kt.goodies.view.main;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    substitute.tabType = substitute.getIntent().getIntExtra("type", substitute.tabType);
  }
}
